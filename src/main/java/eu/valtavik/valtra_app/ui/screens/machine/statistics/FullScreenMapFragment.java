/*
 * Shows one machine's work routes for a single day on a full-screen map. onActivityCreated reads
 * the date and machine id from the arguments, sets up the toolbar and asks the statistics service
 * for that day's data. The map is requested only after the data arrives, so onMapReady finds
 * statistics set and can draw the route polylines, an optional last-location pin and a camera fit
 * around them. The map type (normal or hybrid) is read from and written to preferences, so the
 * chosen type is kept between visits.
 */
package eu.valtavik.valtra_app.ui.screens.machine.statistics;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eu.valtavik.valtra_app.App;
import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Machine;
import eu.valtavik.valtra_app.data.PreparedFleet;
import eu.valtavik.valtra_app.data.PreparedStatistics;
import eu.valtavik.valtra_app.misc.PreferenceHelper;
import eu.valtavik.valtra_app.misc.Utility;
import eu.valtavik.valtra_app.networking.ValtraError;
import eu.valtavik.valtra_app.services.StatisticsService;
import eu.valtavik.valtra_app.ui.Fragment;
import eu.valtavik.valtra_app.ui.ViewModelFactory;
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel;

public class FullScreenMapFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Argument keys; the caller must supply these in the fragment's arguments bundle, which is
     * read without a null check.
     */
    public static final String EXTRA_STATISTICS_DATE = "statistics_date";
    public static final String EXTRA_STATISTICS_TOOLBAR_DATE = "toolbar_date";
    public static final String EXTRA_MACHINE_NAME = "machine_name";
    public static final String EXTRA_MACHINE_ID = "machine_id";

    /**
     * Null until onMapReady runs; the button handlers and helpers check it before use.
     */
    private GoogleMap map;
    /**
     * Null until the statistics request succeeds.
     */
    private PreparedStatistics statistics;
    private float lastZoom;
    /**
     * Selected machine from the activity-scoped view model, used only to pick the pin icon; it may
     * be null when nothing is selected.
     */
    private Machine machine;
    private SupportMapFragment mapFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_full_map, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        App app = (App)getActivity().getApplication();
        ViewModelFactory factory = new ViewModelFactory(app);
        // Scoped to the activity, so this reads the same selection that other fragments in that
        // activity set.
        MachinesViewModel machinesViewModel = new ViewModelProvider(requireActivity(), factory).get(MachinesViewModel.class);
        machine = machinesViewModel.getSelected().getValue();

        final String date = getArguments().getString(EXTRA_STATISTICS_DATE);
        final String machineName = getArguments().getString(EXTRA_MACHINE_NAME);
        // Defaults to -1 when the id argument is missing.
        final long machineId = getArguments().getLong(EXTRA_MACHINE_ID, -1L);

        Toolbar toolbar = getView().findViewById(R.id.toolbar);

        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener((v) -> Navigation.findNavController(getView()).navigateUp());

        toolbar.setTitle(getString(R.string.statistics_work_path_title));
        toolbar.setSubtitle(machineName);

        // The map is a child fragment declared in the inflated layout, so it is found through the
        // child fragment manager once the view exists.
        mapFragment = (SupportMapFragment)getChildFragmentManager().findFragmentById(R.id.fragment_device_statistics_map_full_screen);

        app.getStatisticsService().getStatistics(machineId, date, new StatisticsService.StatisticsCallback() {
            @Override
            public void success(PreparedStatistics statistics) {
                // Stored before the map is requested so that updateMap, called from onMapReady,
                // sees the data.
                FullScreenMapFragment.this.statistics = statistics;

                // If the child map fragment was not found, getMapAsync throws a
                // NullPointerException, which is reported through error like a failed request.
                try {
                    mapFragment.getMapAsync(FullScreenMapFragment.this);
                } catch (NullPointerException npe) {
                    error(npe);
                }
            }

            @Override
            public void success(PreparedFleet preparedFleet) {

            }

            @Override
            public void error(Throwable throwable) {
                // Nothing is shown when there is no throwable or the fragment is no longer
                // attached to an activity.
                if(throwable != null && getActivity() != null) {
                    ValtraError.presentError(getActivity().findViewById(android.R.id.content), throwable);
                }
            }
        });

        // Refits the camera to the day's bounds; it does nothing until statistics have loaded or
        // the map is ready.
        getView().findViewById(R.id.show_all).setOnClickListener((View v) -> {
            if(statistics != null) zoomTo(statistics.getBounds());
        });
        getView().findViewById(R.id.toggle_map_style).setOnClickListener((View v) -> {
            if(map != null) toggleMapType(getStoredMapType());
        });
        setToolbarDateValue(getArguments().getString(EXTRA_STATISTICS_TOOLBAR_DATE));
    }

    private void setToolbarDateValue(String date) {
        Utility.setText(getView().findViewById(R.id.dateValueOnToolbar), date);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public synchronized void onMapReady(GoogleMap map) {
        this.map = map;
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_style));
        setStoredMapType();
        // Keeps lastZoom equal to the camera's zoom after each move.
        map.setOnCameraMoveListener(() -> {
            CameraPosition position = map.getCameraPosition();

            if(position.zoom != lastZoom) {
                lastZoom = position.zoom;
            }
        });
        updateMap();
    }

    private void setStoredMapType() {
        if(map != null) {
            int type = getStoredMapType();
            map.setMapType(type);
            setMapTypeIcon(type);
        }
    }

    private int getStoredMapType() {
        return PreferenceHelper.getMapTypeSelection(getContext());
    }

    private void toggleMapType(int currentType) {
        // Normal switches to hybrid and any other type switches to normal; the new type is
        // applied, its icon is set, and it is stored for next time.
        int type = currentType == GoogleMap.MAP_TYPE_NORMAL ? GoogleMap.MAP_TYPE_HYBRID : GoogleMap.MAP_TYPE_NORMAL;
        map.setMapType(type);
        setMapTypeIcon(type);
        storeMapType(type);
    }

    private void storeMapType(int type) {
        PreferenceHelper.storeMapTypeSelection(getContext(), type);
    }

    private void setMapTypeIcon(int mapType) {
        FloatingActionButton button = getView().findViewById(R.id.toggle_map_style);
        // Map types other than normal and hybrid leave the button icon unchanged.
        if(mapType == GoogleMap.MAP_TYPE_NORMAL) button.setImageResource(R.drawable.globe);
        else if(mapType == GoogleMap.MAP_TYPE_HYBRID) button.setImageResource(R.drawable.map);
    }

    private void updateMap() {
        if(statistics != null) {
            // The pin appears only when there is a last location and the statistics ask for it.
            if(statistics.getPreparedLastLocation() != null && statistics.isShowPin()) {
                Bitmap markerBitmap = createMapMarker(this.machine);
                addMapMarker(statistics.getPreparedLastLocation().latLng(), markerBitmap);
            }
            drawRoutes(statistics);
            zoomTo(statistics.getBounds());
        }
    }

    private void drawRoutes(PreparedStatistics statistics) {
        if(map != null && statistics != null && statistics.getPreparedRoute() != null) {
            for(PreparedStatistics.PreparedRoute route : statistics.getPreparedRoute()) {
                if(route.getPolylineOptions() != null)map.addPolyline(route.getPolylineOptions());
            }
        }
    }

    /**
     * Fits the whole box with a padding taken from a dimension resource, in pixels on every side;
     * moveCamera jumps without animating.
     */
    private void zoomTo(LatLngBounds bounds) {
        if(map != null && bounds != null) {
            int padding = getResources().getDimensionPixelSize(R.dimen.fullscreen_map_padding);
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
        }
    }

    private void addMapMarker(LatLng latLng, Bitmap marker) {
        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(marker));
        map.addMarker(options);
    }

    /**
     * A null machine gets the same "off" icon as a stopped one. The cast requires both drawables
     * to be bitmap resources.
     */
    private Bitmap createMapMarker(Machine machine) {
        BitmapDrawable icon;
        if(machine == null) {
            icon = (BitmapDrawable)getResources().getDrawable(R.drawable.icon_machine_off);
        } else if(machine.isRunning()) {
            icon = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_machine_on);
        } else {
            icon = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_machine_off);
        }

        return icon.getBitmap();
    }
}
