/*
 * Fetches one day's statistics for a machine and keeps the latest result as a cache. getStatistics
 * returns the cached PreparedStatistics when the machine and date match and the date is not the
 * current one. Otherwise fetchStatistics turns the date into a start and end timestamp and queries
 * the API. Only one statistics call is tracked at a time; starting a new one cancels the previous
 * one.
 */
package eu.valtavik.valtra_app.services;

import android.content.Context;

import eu.valtavik.valtra_app.data.PreparedFleet;
import eu.valtavik.valtra_app.data.PreparedStatistics;
import eu.valtavik.valtra_app.data.Statistics;
import eu.valtavik.valtra_app.misc.DateModel;
import eu.valtavik.valtra_app.misc.DateToISO8601StringFormatter;
import eu.valtavik.valtra_app.networking.API;
import eu.valtavik.valtra_app.networking.ValtraNetworkCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class StatisticsService {
    public interface StatisticsCallback {
        void success(PreparedStatistics statistics);

        void success(PreparedFleet fleet);

        void error(Throwable e);
    }

    private final API _api;
    private final Context _context;

    private PreparedStatistics _statistics;

    private Call<Statistics> _statisticsCall;

    public StatisticsService(API api, Context context) {
        _api = api;
        _context = context;
    }

    /**
     * Cancels any running call and drops the cache, unlike cancelAll, which keeps the cache.
     */
    public void clear() {
        if (_statisticsCall != null) {
            _statisticsCall.cancel();
        }
        _statistics = null;
    }

    public void getStatistics(long machineId, final String date, final StatisticsCallback callback) {
        Calendar cal = Calendar.getInstance();
        DateModel currentDate = new DateModel(cal);
        // Today's date is never served from the cache, so the current day is always requested
        // again.
        if (_statistics != null
                && _statistics.getMachineId() == machineId
                && _statistics.getDate() != null
                && _statistics.getDate().equals(date)
                && !date.equals(currentDate.toString())) {
            callback.success(_statistics);
        } else {
            fetchStatistics(machineId, date, callback);
        }

    }

    public void cancelAll() {
        if (_statisticsCall != null) {
            _statisticsCall.cancel();
        }
    }

    private void fetchStatistics(long machineId, final String dateStr, final StatisticsCallback callback) {
        // Expects dates such as "2020-03-15", parsed with Locale.US so the device locale cannot
        // change how they are read.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        final Date date;
        try {
            date = dateFormat.parse(dateStr);
        } catch (Exception e) {
            // An unparseable date returns without calling the callback and without sending a
            // request.
            return;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Moves the midnight start to 23:59:59 of the same day, so the query covers the whole day.
        calendar.add(Calendar.HOUR, 23);
        calendar.add(Calendar.MINUTE, 59);
        calendar.add(Calendar.SECOND, 59);
        Date endDate = calendar.getTime();

        final String startDateString = DateToISO8601StringFormatter.formatter.format(date);
        final String endDateString = DateToISO8601StringFormatter.formatter.format(endDate);

        // Cancelling the earlier call keeps a slower, older response from arriving after this one.
        if (_statisticsCall != null) {
            _statisticsCall.cancel();
        }
        _statisticsCall = _api.statistics(machineId, startDateString, endDateString);
        _statisticsCall.enqueue(new ValtraNetworkCallback<Statistics>() {
            @Override
            protected void onSuccess(Response<Statistics> response) {
                // The requested date string is stored with the result, so that getStatistics can
                // match it later.
                _statistics = new PreparedStatistics(response.body(), dateStr, _context);
                callback.success(_statistics);
            }

            @Override
            protected void onFailure(Throwable throwable) {
                callback.error(throwable);
            }
        });
    }
}
