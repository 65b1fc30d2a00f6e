/*
 * Shows one machine's daily statistics: working and idle shares, engine hours, fuel use, optional
 * harvesting figures, a list of work sessions and a map of the day's route with the last known
 * position. A date chosen with the calendar, the arrow keys or the refresh button goes through
 * onDateSet, which asks the MachineInfoStatisticsModel to load that day. The willLoad, onLoad and
 * error callbacks then switch the screen between loading, loaded, empty and error states, and
 * onLoad fills the views from the model's PreparedStatistics. The map is drawn only once both the
 * GoogleMap is ready and the map view has had its first layout; onMapReady and a one-shot layout
 * listener share this check.
 */
package eu.valtavik.valtra_app.ui.screens.machine.statistics;

import static eu.valtavik.valtra_app.misc.Utility.setText;
import static eu.valtavik.valtra_app.misc.unitconverter.UnitConverter.areaOf;
import static eu.valtavik.valtra_app.misc.unitconverter.UnitConverter.volumeOf;
import static eu.valtavik.valtra_app.misc.unitconverter.UnitConverter.weightOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import eu.valtavik.valtra_app.App;
import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Machine;
import eu.valtavik.valtra_app.data.PreparedStatistics;
import eu.valtavik.valtra_app.data.User;
import eu.valtavik.valtra_app.misc.DateModel;
import eu.valtavik.valtra_app.misc.PreferenceHelper;
import eu.valtavik.valtra_app.models.MachineInfoStatisticsModel;
import eu.valtavik.valtra_app.networking.ValtraError;
import eu.valtavik.valtra_app.ui.BaseFragment;
import eu.valtavik.valtra_app.ui.ViewModelFactory;
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel;
import eu.valtavik.valtra_app.ui.views.ActivityMeter;
import eu.valtavik.valtra_app.ui.views.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Statistics fragment used in machine scope
 */

public class StatisticsFragment extends BaseFragment<MachineInfoStatisticsModel> implements OnMapReadyCallback, DatePicker.OnDateSetListener, MachineInfoStatisticsModel.MachineInfoStatisticsModelNotifier, StatisticsAdapter.StatisticsAdapterListener, NestedScrollView.OnScrollChangeListener {

    private TextView time_h;
    private TextView time_min;
    private TextView _consumption;
    private TextView _avgConsumption;
    private TextView _percentIdle;
    private TextView _percentWorking;
    private TextView _date;
    private MachinesViewModel viewModel;
    private Machine machine;
    private ConstraintLayout _calButton;
    private ProgressBar workProgressBar;
    private ProgressBar idleProgressBar;
    private TextView fuelConsumptionUnit;
    private TextView averageFuelConsumptionUnit;
    private TextView emptyStateTextView;

    // Map
    private SupportMapFragment _fragmentDeviceStatisticsMap;
    private GoogleMap _map;

    // Container views
    private LinearLayout emptyView;
    private ProgressBar _progressBar;
    private View headerShadow;
    private NestedScrollView _scrollView;

    // Work session views
    private ActivityMeter _activityMeter;
    private LinearLayout workSessionListView;
    private TextView _workSessionsListDateTextView;

    // Date views
    private ImageView dateselectorLeftArrow;
    private ImageView dateselectorRightArrow;
    /**
     * The day whose statistics are shown; onDateSet replaces it, and the arrow buttons, the
     * calendar picker and the fullscreen map all read it.
     */
    private DateModel selectedDate = new DateModel();
    private MachineInfoStatisticsModel machineInfoStatisticsModel;
    /**
     * Root view kept so that setWorkBarStartAndEndTimes can look up the bar's time labels after
     * onViewCreated.
     */
    private View view;
    private Button refreshButton;
    /**
     * Captured in onCreateView and used later for strings, the map style, preferences and
     * dimensions.
     */
    private Context context;

    // Harvester statistics
    private TextView harvestingStatistics_totalOutputView;
    private TextView harvestingStatistics_areaView;
    private TextView harvestingStatistics_yieldView;
    private TextView harvestingStatistics_areaPerformanceView;
    private TextView harvestingStatistics_totalPerformanceView;
    private LinearLayout harvester_statisticsTopContainer;
    private TextView harvester_total_output_unit;
    private TextView harvester_yield_unit;
    private TextView harvester_totalPerformance_unit;
    private TextView harvester_areaPerformance_unit;
    private TextView harvester_area_unit;

    public static StatisticsFragment newInstance() {
        return new StatisticsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The context is stored before any view exists because the map and load callbacks use it
        // later.
        context = getContext();
        return inflater.inflate(R.layout.fragment_machine_statistics, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        App app = (App) getActivity().getApplication();
        // The view model is scoped to the activity, so the selected machine is shared with the
        // screens that set it.
        viewModel = new ViewModelProvider(requireActivity(), new ViewModelFactory(app)).get(MachinesViewModel.class);
        machine = viewModel.getSelected().getValue();

        User currentUser = app.getCurrentUserStorage().getCurrentUser();
        // The model is built once per view, for the current user and the selected machine, and
        // reports back to this fragment as its observer.
        machineInfoStatisticsModel = new MachineInfoStatisticsModel(currentUser, machine, app.getStatisticsService());
        machineInfoStatisticsModel.setMachineInfoStatisticsModelObserver(this);

        this.view = view;

        // Container views
        workSessionListView = view.findViewById(R.id.item_list);
        emptyStateTextView = view.findViewById(R.id.empty_state_textview);
        _scrollView = view.findViewById(R.id.fragment_device_statistics_scrollView);
        emptyView = view.findViewById(R.id.empty_state);
        _progressBar = view.findViewById(R.id.fragment_device_statistics_progressBar);
        time_h = view.findViewById(R.id.fragment_device_statistics_time_h);
        time_min = view.findViewById(R.id.fragment_device_statistics_time_min);
        _consumption = view.findViewById(R.id.fragment_device_statistics_consumption);
        _avgConsumption = view.findViewById(R.id.fragment_device_statistics_avgConsumption);
        _percentWorking = view.findViewById(R.id.fragment_device_statistics_percentWorking);
        _percentIdle = view.findViewById(R.id.fragment_device_statistics_percentIdle);
        _date = view.findViewById(R.id.fragment_device_statistics_dateTextView);
        workProgressBar = view.findViewById(R.id.fragment_device_statistics_work_progressBar);
        idleProgressBar = view.findViewById(R.id.fragment_device_statistics_idle_progressBar);
        fuelConsumptionUnit = view.findViewById(R.id.fuelConsumptionUnit);
        averageFuelConsumptionUnit = view.findViewById(R.id.averageFuelConsumtionUnit);

        // Work session views
        _activityMeter = view.findViewById(R.id.fragment_device_statistics_activityMeter);
        _workSessionsListDateTextView = view.findViewById(R.id.fragment_device_statistics_workSessionsListDateTextView);

        _calButton = view.findViewById(R.id.fragment_device_statistics_calendarConstraintLayout);
        dateselectorLeftArrow = view.findViewById(R.id.fragment_device_statistics_dateselector_left_imageview);
        dateselectorRightArrow = view.findViewById(R.id.fragment_device_statistics_dateselector_right_imageview);
        refreshButton = view.findViewById(R.id.refresh);
        // Refresh always jumps to the current day, whichever date is selected.
        refreshButton.setOnClickListener(clickedView -> refresh());

        // On right-to-left layouts the arrow images are swapped so each arrow points in reading
        // direction; the click handlers stay the same, so the left view still moves one day back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int layoutDirection = getResources().getConfiguration().getLayoutDirection();
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                dateselectorLeftArrow.setImageResource(R.drawable.arrow_right);
                dateselectorRightArrow.setImageResource(R.drawable.arrow_left);
            }
        }

        harvestingStatistics_totalOutputView = view.findViewById(R.id.harvester_total_output);
        harvestingStatistics_areaView = view.findViewById(R.id.harvester_area);
        harvestingStatistics_yieldView = view.findViewById(R.id.harvester_yield);
        harvestingStatistics_areaPerformanceView = view.findViewById(R.id.harvester_areaPerformance);
        harvestingStatistics_totalPerformanceView = view.findViewById(R.id.harvester_totalPerformance);
        harvester_statisticsTopContainer = view.findViewById(R.id.harvester_statistics);
        harvester_total_output_unit = view.findViewById(R.id.harvester_total_output_unit);
        harvester_yield_unit = view.findViewById(R.id.harvester_yield_unit);
        harvester_totalPerformance_unit = view.findViewById(R.id.harvester_totalPerformance_unit);
        harvester_areaPerformance_unit = view.findViewById(R.id.harvester_areaPerformance_unit);
        harvester_area_unit = view.findViewById(R.id.harvester_area_unit);

        // This must run after the arrows, calendar button and refresh button are found, because it
        // wires their listeners and sets the arrow state.
        setupDatePickerHeader();
        // Also sets headerShadow, which onScrollChange uses, so it must run before any scrolling
        // can happen.
        setupGlobalSubviews(view);
        setupWorkPathSection(view);
        // Force presentation of icon
        view.findViewById(R.id.calendar_icon).setVisibility(View.VISIBLE);

        // Hides the content, the empty view and the progress bar and disables the date controls
        // until the first load starts.
        selectView(State.STARTING);
        setWorkBarStartAndEndTimes();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The machine is read again here, so a selection changed while paused is picked up; with
        // no machine, nothing is loaded and the stored map type is not applied.
        machine = viewModel.getSelected().getValue();
        if (machine == null) {
            return;
        }

        setStoredMapType();

        // Data is reloaded for the kept date on each resume, but only for machines with an active
        // subscription; otherwise the screen stays in its current state.
        if (machine.isSubscriptionActive()) {
            onDateSet(selectedDate);
        }
    }

    @Override
    public void setData(MachineInfoStatisticsModel machineInfoStatisticsModel) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // After the map view's first layout this field is set to null, so from then on the map
        // fragment calls here and in onDestroyView and onDestroy are skipped.
        if (_fragmentDeviceStatisticsMap != null) {
            _fragmentDeviceStatisticsMap.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (_fragmentDeviceStatisticsMap != null) {
            _fragmentDeviceStatisticsMap.onDestroyView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes markers and polylines from the map before the fragment goes away.
        if (_map != null) {
            _map.clear();
        }
        if (_fragmentDeviceStatisticsMap != null) {
            _fragmentDeviceStatisticsMap.onDestroy();
            _fragmentDeviceStatisticsMap = null;
        }
    }

    //region: OnMapReadyCallback
    @Override
    public synchronized void onMapReady(GoogleMap googleMap) {
        _map = googleMap;
        // The style comes from a raw resource; the stored map type is then applied so the user's
        // choice is kept.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style));
        setStoredMapType();

        // Scroll and zoom are turned off, so the camera only moves through zoomTo; the fullscreen
        // map is the place for free panning.
        _map.getUiSettings().setScrollGesturesEnabled(false);
        _map.getUiSettings().setZoomGesturesEnabled(false);
        _map.getUiSettings().setMapToolbarEnabled(false);
        // Returning true consumes the marker click, so the map does not centre on the marker or
        // open its info window.
        _map.setOnMarkerClickListener(marker -> {
            // Disable native behaviour
            return true;
        });

        // A null map fragment field means the layout listener has already run, so the map can be
        // drawn now; if not, that listener draws it once layout is done. Both paths are
        // synchronized on this fragment.
        if (_fragmentDeviceStatisticsMap == null) {
            updateMap(machineInfoStatisticsModel.get());
        }
    }
    //endregion

    //    region: BaseFragment
    @Override
    public void willLoad() {
        selectView(State.LOADING);
    }

    @Override
    public void onLoad() {
        // A result that arrives while the fragment is not visible is dropped; the next onResume
        // loads again.
        if (!isVisible()) {
            return;
        }
        PreparedStatistics data = machineInfoStatisticsModel.get();

        // A day counts as having data only when it has a non-empty route; otherwise the empty
        // state shows a message naming the machine.
        if (hasStatistics(data)) {
            // StatisticsAdapter adds its rows through onStatisticsChildViewCreated, so old rows
            // are removed first, or sessions from earlier loads would pile up.
            workSessionListView.removeAllViews();
            setValues(data);
            selectView(State.LOADED);
        } else {
            selectView(State.EMPTY);
            setText(emptyStateTextView, context.getString(R.string.statistics_empty_body, data.getMachineName()));
        }
    }

    @Override
    public void error(Throwable e) {
        showError(e);
    }
//    endregion

    //region: StatisticsAdapterListener
    @Override
    public void onStatisticsChildViewCreated(View childView) {
        // Called by StatisticsAdapter once for each session row it creates, adding the rows to the
        // list in that order.
        workSessionListView.addView(childView);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        setHeaderDropshadowAlpha(scrollY);
    }
    //endregion

    //    region: Private methods
    private void setWorkBarStartAndEndTimes() {
        // Set start time by setting 00:00:00.000 on a default calendar, and then
        // inserting the locale formatted time into the bar chart start label
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        DateModel startOfDayTimeDateModel = new DateModel(calendar);

        ((TextView)view.findViewById(R.id.session_bar_start_time)).setText(startOfDayTimeDateModel.getLocaleFormattedTime());

        // Set end time by setting 23:59:00.000 on a default calendar, and then
        // inserting the locale formatted time into the bar chart end label
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        DateModel endOfDayTimeDateModel = new DateModel(calendar);

        ((TextView)view.findViewById(R.id.session_bar_end_time)).setText(endOfDayTimeDateModel.getLocaleFormattedTime());
    }

    /**
     * The shadow fades in along the first 110 pixels of scroll, from 0 up to 0.6 alpha. For
     * example, scrollY 55 gives 55 × (100/110) × 0.6 / 100 = 0.3, and anything above 110 stays at
     * 0.6.
     */
    private void setHeaderDropshadowAlpha(int scrollY) {
        if (scrollY == 0) {
            headerShadow.setAlpha(0f);
        } else if (scrollY <= 110) {
            headerShadow.setAlpha(scrollY * (100f / 110) * 0.6f / 100f);
        } else {
            headerShadow.setAlpha(0.6f);
        }
    }

    /**
     * Has no effect until onMapReady has set _map; onMapReady calls it again for this reason.
     */
    private void setStoredMapType() {
        if (_map != null) {
            int currentMapType = PreferenceHelper.getMapTypeSelection(context);
            _map.setMapType(currentMapType);
        }
    }

    private void showError(Throwable e) {
        // A null throwable is ignored, and the screen keeps its current state.
        if (e != null) {
            selectView(State.ERROR);
            if (getActivity() != null) {
                // The error is shown on the activity's content view, so it is still visible while
                // this fragment's content is hidden.
                ValtraError.presentError(getActivity().findViewById(android.R.id.content), e);
            }
        }
    }

    @Override
    protected void selectView(State state) {
        // The date controls are disabled only in STARTING and LOADING, so no new date can be asked
        // for while a load is running. Every other state enables them again. The default branch
        // covers ERROR, where both the content and the empty view are hidden.
        switch (state) {
            case STARTING:
                disableDatepickers();
                _progressBar.setVisibility(View.GONE);
                _scrollView.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.INVISIBLE);
                break;
            case LOADING:
                disableDatepickers();
                _progressBar.setVisibility(View.VISIBLE);
                _scrollView.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.INVISIBLE);
                break;
            case EMPTY:
                enableDatepickers();
                _scrollView.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                _progressBar.setVisibility(View.GONE);
                break;
            case LOADED:
                enableDatepickers();
                _scrollView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                _progressBar.setVisibility(View.GONE);
                break;
            default: // Error
                enableDatepickers();
                _scrollView.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.INVISIBLE);
                _progressBar.setVisibility(View.GONE);
        }
    }

    private void refresh() {
        analytics.logEvent("refresh_statistics", null);
        Calendar calendar = Calendar.getInstance();

        onDateSet(new DateModel(calendar));
    }

    @Override
    public void onDateSet(DateModel newValue) {
        // The new date is stored first, because convertSelectedDateToCalendar reads the field and
        // not the argument.
        selectedDate = newValue;

        // When the selected day is today, the right arrow is hidden and refresh is shown, so the
        // arrows never step past today.
        setRightArrowActiveState(!DateUtils.isToday(convertSelectedDateToCalendar().getTimeInMillis()));

        // Call model to load new data
        machineInfoStatisticsModel.load(newValue);

        // Set every date text view in this view to the new value
        setOnScreenDateTextViewsTo(newValue);
    }

    /**
     * Null and zero-length routes both count as no data.
     */
    private boolean hasStatistics(PreparedStatistics data) {
        return data.getPreparedRoute() != null && data.getPreparedRoute().length != 0;
    }

    private void setValues(PreparedStatistics data) {
        // The map is cleared first so this day's polylines and marker do not stack on top of a
        // previous day's.
        if (_map != null) {
            _map.clear();
        }

        if (data.getPreparedLastLocation() != null) {
            // The refresh button's label becomes the time of the last known location, formatted
            // for the locale.
            setText(refreshButton, new DateModel(data.getPreparedLastLocation().getTimestamp()).getLocaleFormattedTime());
        }

        updateMap(data);
        _activityMeter.setData(data);

        if (data.getPreparedRoute() != null) {
            StatisticsAdapter adapter = new StatisticsAdapter(context, workSessionListView, this);
            adapter.createItemList(data);
        }

        String systemOfUnits = machineInfoStatisticsModel.getCurrentUser().getSystemOfUnits();

        // Total fuel is shown as a whole number and average fuel with two decimals.
        setUnitSystemSpecificFields(data, systemOfUnits, "%d", "%.2f");

        // Locale.ENGLISH keeps Western digits and a dot as decimal separator, whatever the device
        // locale.
        String workingPercentage = String.format(Locale.ENGLISH, "%d", data.getWorking());
        setText(_percentWorking, workingPercentage);
        workProgressBar.setProgress(data.getWorking());

        String idlePercentage = String.format(Locale.ENGLISH, "%d", data.getIdle());
        setText(_percentIdle, idlePercentage);
        idleProgressBar.setProgress(data.getIdle());

        // Engine hours arrive as decimal hours and are split into an hours label and a minutes
        // label.
        Pair<String, String> time = formatTime(data.getTotalEngineHours());

        setText(time_h, time.first);
        setText(time_min, time.second);

        // The harvesting block is shown only when the day has a positive total output; with zero
        // or less it is hidden and its fields are not updated.
        if (data.getHarvestingStatistics_totalOutput() > 0) {
            harvester_statisticsTopContainer.setVisibility(View.VISIBLE);
            setUnitSystemSpecificHarvestingFields(data, systemOfUnits, "%.2f");
        } else {
            harvester_statisticsTopContainer.setVisibility(View.GONE);
        }
    }

    private void setUnitSystemSpecificHarvestingFields(PreparedStatistics data, String systemOfUnits, String decimalFormat) {
        double totalOutput = data.getHarvestingStatistics_totalOutput();
        double totalPerformance = data.getHarvestingStatistics_totalPerformance();
        double area = data.getHarvestingStatistics_area();
        double yield = data.getHarvestingStatistics_yield();
        double areaPerformance = data.getHarvestingStatistics_areaPerformance();

        int totalOutputUnitResource;
        int yieldUnitResource;
        int totalPerformanceUnitResource;
        int areaPerformanceUnitResource;
        int areaUnitResource;

        // Any unit system other than "SI" takes the imperial branch, converting tons to short tons
        // and hectares to acres.
        if (!systemOfUnits.equals(Unit.SI.getUnit())) {
            totalOutput = weightOf(totalOutput).fromTons().toShortTons();
            totalPerformance = weightOf(totalPerformance).fromTons().toShortTons();
            area = areaOf(area).fromHectares().toAcres();
            areaPerformance = areaOf(areaPerformance).fromHectares().toAcres();
            // Yield is a rate per area. Treating it as an amount in acres and converting that to
            // hectares multiplies it by hectares per acre, which turns a per-hectare figure into a
            // per-acre one before tons become short tons.
            yield = weightOf(areaOf(yield).fromAcres().toHectares()).fromTons().toShortTons();

            totalOutputUnitResource = R.string.statistics_total_output_unit;
            yieldUnitResource = R.string.statistics_yield_unit;
            totalPerformanceUnitResource = R.string.statistics_performance_tons_per_hour_unit;
            areaPerformanceUnitResource = R.string.statistics_performance_ha_per_hour_title_unit;
            areaUnitResource = R.string.statistics_area_unit;
        } else {
            totalOutputUnitResource = R.string.statistics_tons_unit;
            yieldUnitResource = R.string.statistics_tons_per_ha_unit;
            totalPerformanceUnitResource = R.string.statistics_tons_per_hour_unit;
            areaPerformanceUnitResource = R.string.statistics_ha_per_hour_unit;
            areaUnitResource = R.string.statistics_ha_unit;
        }

        // All five figures use the same two-decimal format, for example 12.345 becomes "12.35".
        setText(harvestingStatistics_totalOutputView, String.format(Locale.ENGLISH, decimalFormat, totalOutput));
        setText(harvestingStatistics_totalPerformanceView, String.format(Locale.ENGLISH, decimalFormat, totalPerformance));
        setText(harvestingStatistics_areaView, String.format(Locale.ENGLISH, decimalFormat, area));
        setText(harvestingStatistics_yieldView, String.format(Locale.ENGLISH, decimalFormat, yield));
        setText(harvestingStatistics_areaPerformanceView, String.format(Locale.ENGLISH, decimalFormat, areaPerformance));

        harvester_total_output_unit.setText(totalOutputUnitResource);
        harvester_yield_unit.setText(yieldUnitResource);
        harvester_totalPerformance_unit.setText(totalPerformanceUnitResource);
        harvester_areaPerformance_unit.setText(areaPerformanceUnitResource);
        harvester_area_unit.setText(areaUnitResource);
    }

    private void setUnitSystemSpecificFields(PreparedStatistics data, String systemOfUnits, String integerFormat, String decimalFormat) {
        int consumption = data.getTotalFuelUsage();
        double avgFuelUsage = data.getAvgFuelUsage();

        int fuelUnitResource;
        int avgFuelUnitResource;

        // Same "SI" test as for the harvesting fields; anything else gets gallon values and gallon
        // unit labels.
        if (!systemOfUnits.equals(Unit.SI.getUnit())) {
            // Consumption should be in US Gallons
            consumption = (int) Math.round(volumeOf(consumption).fromLiters().toGallons());
            avgFuelUsage = volumeOf(avgFuelUsage).fromLiters().toGallons();

            fuelUnitResource = R.string.statistics_fuel_consumption_us_unit;
            avgFuelUnitResource = R.string.statistics_average_consumption_us_unit;
        } else {
            fuelUnitResource = R.string.statistics_fuel_consumption_unit;
            avgFuelUnitResource = R.string.statistics_average_consumption_unit;
        }

        // When the data is not valid, both fuel fields show the trip-reset text instead of
        // numbers, but the unit labels below are still set.
        if (!data.isValid()) {
            String tripReset = context.getString(R.string.statistics_trip_reset_title);
            setText(_consumption, tripReset);
        } else {
            setText(_consumption, String.format(Locale.ENGLISH, integerFormat, consumption));
        }

        if (!data.isValid()) {
            String tripReset = context.getString(R.string.statistics_trip_reset_title);
            setText(_avgConsumption, tripReset);
        } else {
            setText(_avgConsumption, String.format(Locale.ENGLISH, decimalFormat, avgFuelUsage));
        }

        fuelConsumptionUnit.setText(fuelUnitResource);
        averageFuelConsumptionUnit.setText(avgFuelUnitResource);
    }

    /**
     * An active right arrow is shown and the refresh button hidden, and the other way round, so
     * exactly one of the two is visible in that spot.
     */
    private void setRightArrowActiveState(boolean active) {
        dateselectorRightArrow.setActivated(active);
        dateselectorRightArrow.setVisibility(active ? View.VISIBLE : View.INVISIBLE);

        refreshButton.setVisibility(active ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Calendar.add handles month and year rollover; for example, stepping back from 1 March gives
     * the last day of February.
     */
    private void daySwitcherHandler(boolean isToIncrease) {
        Calendar calendar = convertSelectedDateToCalendar();
        calendar.add(Calendar.DATE, isToIncrease ? 1 : -1);
        DateModel newDate = new DateModel(calendar);
        onDateSet(newDate);
    }

    private Calendar convertSelectedDateToCalendar() {
        // ** Important ** Should be 1900 for this to work
        Date selectedCalendarDate = new Date(selectedDate.getYear() - 1900, selectedDate.getMonth(), selectedDate.getDay());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedCalendarDate);
        return calendar;
    }

    private void updateMap(PreparedStatistics data) {
        // Returns without drawing until both the data and the map exist; onMapReady and the layout
        // listener call it again later.
        if (data == null || _map == null) {
            return;
        }

        // The last-position pin is added only when a location exists and the data asks for a pin.
        if (data.getPreparedLastLocation() != null && data.isShowPin()) {
            Bitmap bitmap = createMapMarker(machine);
            addMapMarker(data.getPreparedLastLocation().latLng(), bitmap);
        }

        drawRoutes(data);

        // The camera moves only when bounds are present; without them the map keeps its previous
        // view.
        if (data.getBounds() != null) {
            zoomTo(data.getBounds());
        }
    }

    private void zoomTo(LatLngBounds bounds) {
        if (_map == null || bounds == null) {
            return;
        }
        // The padding is a dimension resource in pixels, kept clear around the bounds when the
        // camera fits them.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.statistics_map_padding);
        _map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
    }

    /**
     * Only called from updateMap, which has already checked _map for null. Routes with no polyline
     * options are skipped.
     */
    private void drawRoutes(PreparedStatistics data) {
        if (data.getPreparedRoute() != null && data.getPreparedRoute().length > 0) {
            for (PreparedStatistics.PreparedRoute r : data.getPreparedRoute()) {
                if (r.getPolylineOptions() != null) {
                    _map.addPolyline(r.getPolylineOptions());
                }
            }
        }
    }

    private void addMapMarker(LatLng position, Bitmap bitmap) {
        MarkerOptions options = new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        _map.addMarker(options);
    }

    /**
     * A null machine or a machine that is not running gets the "off" icon. The casts expect both
     * drawables to be bitmap resources.
     */
    private Bitmap createMapMarker(@Nullable Machine machine) {
        BitmapDrawable markerDrawable;
        if (machine == null) {
            markerDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_machine_off);
        } else {
            markerDrawable = machine.isRunning() ? (BitmapDrawable) getResources().getDrawable(R.drawable.icon_machine_on) : (BitmapDrawable) getResources().getDrawable(R.drawable.icon_machine_off);
        }
        return markerDrawable.getBitmap();
    }

    /**
     * Splits decimal hours into hours and minutes by turning the fraction into minutes. For
     * example, 3.75 gives "3", then 0.75 × 100 × 0.6 = 45, shown as "45"; a fraction like 0.05
     * gives 3 minutes, shown as "03".
     */
    private Pair<String, String> formatTime(double decimalTime) {
        String h = String.valueOf((int) decimalTime);
        double min = decimalTime % 1;
        min *= 100;
        min *= 0.6;
        String minutes = String.format(Locale.US, "%02d", (int) min);
        return Pair.create(h, minutes);
    }

    /**
     * The header and the session list heading always show the same locale-formatted date.
     */
    private void setOnScreenDateTextViewsTo(DateModel selectedDate) {
        String date = selectedDate.getLocaleFormattedDate();
        setText(_date, date);
        setText(_workSessionsListDateTextView, date);
    }
    //    endregion

    //    region: Initialization helper methods
    private void setupGlobalSubviews(View view) {
        _scrollView.setOnScrollChangeListener(this);
        headerShadow = view.findViewById(R.id.header_shadow);
    }

    private void setupWorkPathSection(View view) {
        // The map child fragment must be in the layout under this id; getMapAsync later calls
        // onMapReady on this fragment.
        _fragmentDeviceStatisticsMap = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_device_statistics_map);
        _fragmentDeviceStatisticsMap.getMapAsync(this);

        // newLatLngBounds camera updates need a map view that has been laid out, so the first draw
        // waits for this one-shot layout callback.
        _fragmentDeviceStatisticsMap.getView()
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself right away, so it runs only once per view.
                        if (_fragmentDeviceStatisticsMap != null && _fragmentDeviceStatisticsMap.getView() != null) {
                            _fragmentDeviceStatisticsMap.getView()
                                    .getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);

                            synchronized (StatisticsFragment.this) {
                                // Setting the field to null marks layout as done for onMapReady;
                                // the map is drawn here only if it is already ready, otherwise
                                // onMapReady draws it.
                                _fragmentDeviceStatisticsMap = null;
                                if (_map != null) {
                                    updateMap(machineInfoStatisticsModel.get());
                                }
                            }
                        }
                    }
                });

        ImageView mapFullscreenImageView = view.findViewById(R.id.fragment_device_statistics_map_full_screen);
        mapFullscreenImageView.setOnClickListener(v -> {
            // Reads the date at click time, so the fullscreen map opens on the day currently
            // shown.
            DateModel selectedDate = StatisticsFragment.this.selectedDate;
            startFullscreenMap(selectedDate.toString(), selectedDate.getLocaleFormattedDate());
        });
    }

    private void setupDatePickerHeader() {
        _calButton.setOnClickListener(v -> {
            DatePicker datePicker = DatePicker.newInstance(StatisticsFragment.this.selectedDate);
            // This fragment is the picker's target and implements its date-set listener, so a
            // picked date goes through onDateSet like the arrow buttons.
            datePicker.setTargetFragment(StatisticsFragment.this, 300);
            datePicker.show(getParentFragmentManager(), "DatePicker");
        });

        dateselectorLeftArrow.setOnClickListener(v -> daySwitcherHandler(false));

        dateselectorRightArrow.setOnClickListener(v -> daySwitcherHandler(true));

        // Until the first onDateSet, the right arrow is hidden and refresh is shown.
        setRightArrowActiveState(false);
    }

    private void startFullscreenMap(String date, String toolbarDate) {
        Bundle transferredData = new Bundle();
        // The fullscreen map gets the machine and two forms of the date: the DateModel's string
        // for loading and the localized date for its toolbar.
        transferredData.putString(FullScreenMapFragment.EXTRA_MACHINE_NAME, machineInfoStatisticsModel.getMachine().getDisplayName());
        transferredData.putLong(FullScreenMapFragment.EXTRA_MACHINE_ID, machineInfoStatisticsModel.getMachine().getId());
        transferredData.putString(FullScreenMapFragment.EXTRA_STATISTICS_DATE, date);
        transferredData.putString(FullScreenMapFragment.EXTRA_STATISTICS_TOOLBAR_DATE, toolbarDate);

        Navigation.findNavController(getView()).navigate(R.id.action_machineFragment_to_fullScreenMapFragment, transferredData);
    }

    private void disableDatepickers() {
        _calButton.setEnabled(false);
        dateselectorLeftArrow.setEnabled(false);
        dateselectorRightArrow.setEnabled(false);
    }

    private void enableDatepickers() {
        _calButton.setEnabled(true);
        dateselectorLeftArrow.setEnabled(true);
        dateselectorRightArrow.setEnabled(true);
    }
    //    endregion

    private enum Unit {
        SI("SI");

        private final String unit;

        Unit(String unit) {
            this.unit = unit;
        }

        String getUnit() {
            return unit;
        }
    }
}
