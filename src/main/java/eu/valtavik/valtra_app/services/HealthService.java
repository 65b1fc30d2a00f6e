/*
 * Loads a machine's alarms page by page and splits them into alarms and notifications. The inner
 * LoadPager requests one page, fetches a description for each alarm in it, and only after every
 * description call has answered marks the batch complete. While a batch is in flight, items are
 * added to the lists silently. The item that completes the batch sorts both lists newest first and
 * fires a single DataChangeNotifier callback. Both lists and the pager are instance state, so load
 * must run before loadMore.
 */
package eu.valtavik.valtra_app.services;

import android.content.SharedPreferences;
import android.text.TextUtils;

import eu.valtavik.valtra_app.collections.PreparedAlarmArrayList;
import eu.valtavik.valtra_app.data.Alarm;
import eu.valtavik.valtra_app.data.AlarmDescription;
import eu.valtavik.valtra_app.data.PreparedAlarm;
import eu.valtavik.valtra_app.misc.DateModel;
import eu.valtavik.valtra_app.networking.API;
import eu.valtavik.valtra_app.networking.NetworkingQueryPager;
import eu.valtavik.valtra_app.networking.ValtraNetworkCallback;
import eu.valtavik.valtra_app.networking.models.responseModels.PageMetaData;
import eu.valtavik.valtra_app.networking.models.responseModels.ResponseAlarms;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class HealthService {

    /**
     * Receives one DataChanged per finished batch, or an Error when the page request itself fails.
     */
    public interface DataChangeNotifier {
        void DataChangeNotifier_DataChanged();

        void DataChangeNotifier_Error(Throwable throwable);
    }

    private final API api;
    private LoadPager loadPager;

    private final PreparedAlarmArrayList<PreparedAlarm> alarms;
    private final PreparedAlarmArrayList<PreparedAlarm> notifications;

    public HealthService(SharedPreferences preferences, API api) {
        this.api = api;
        this.loadPager = new LoadPager(LOAD_BATCH_LIMIT);
        this.alarms = new PreparedAlarmArrayList<>(preferences);
        this.notifications = new PreparedAlarmArrayList<>(preferences);

    }


    /**
     * A fresh pager has zero total items and zero loaded items, so this stays false until the
     * first batch completes.
     */
    public boolean canLoadMore() {
        return loadPager.canLoadMore();
    }

    /**
     * Starts over: the lists are emptied and a new pager resets the page number and the counters,
     * so the first request asks for page 0.
     */
    public void load(long machineId, final DataChangeNotifier dataChangeNotifier) {
        alarms.clear();
        notifications.clear();
        this.loadPager = new LoadPager(LOAD_BATCH_LIMIT);
        loadPager.load(machineId, dataChangeNotifier);
    }

    /**
     * Reuses the current pager, which asks for currentPage + 1 while pages remain. After a
     * response with number 0 and totalPages 3, the next request asks for page 1.
     */
    public void loadMore(long machineId, final DataChangeNotifier dataChangeNotifier) {
        loadPager.load(machineId, dataChangeNotifier);
    }


    public int getAlarmCount ( ) {
        return alarms.size();
    }

    public PreparedAlarm getAlarm ( int n ) {
        return alarms.get(n);
    }

    /**
     * Returns the live list that later loads keep changing.
     */
    public PreparedAlarmArrayList<PreparedAlarm> getAlarms ( ) {
        return alarms;
    }

    public int getNotificationCount ( ) {
        return notifications.size();
    }

    public PreparedAlarm getNotification( int n ) {
        return notifications.get(n);
    }

    public PreparedAlarmArrayList<PreparedAlarm> getNotifications ( ) {
        return notifications;
    }

    /**
     * Severity code "A" goes to alarms, and every other code, including null, goes to
     * notifications.
     */
    private void addAlarm(PreparedAlarm alarmModel, long machineId, DataChangeNotifier dataChangeNotifier){
        if ("A".equals(alarmModel.alarm.severityCode)) {
            alarms.add(alarmModel, machineId);
        } else {
            notifications.add(alarmModel, machineId);
        }
        // Loading is false only after itemLoaded has called loadCompleted for the last description
        // of a batch. That final add therefore sorts and notifies once, covering the whole batch.
        if (!loadPager.isLoading()) {
            sortAlarms(alarms);
            sortAlarms(notifications);
            notifyDataChange(dataChangeNotifier);
        }
    }

    /**
     * Sort alarms, top elements = latest alarms
     */
    private void sortAlarms(List<PreparedAlarm> data) {
        // The comparator compares the second date to the first, which gives descending order so
        // the latest modified alarm comes first.
        Collections.sort(data, (l1, l2) -> {
            DateModel dateModel1 = new DateModel(l1.alarm.modified);
            DateModel dateModel2 = new DateModel(l2.alarm.modified);
            return dateModel2.getDateTime().compareTo(dateModel1.getDateTime());
        });
    }

    private void notifyDataChange(DataChangeNotifier dataChangeNotifier){

        dataChangeNotifier.DataChangeNotifier_DataChanged();
    }

    private interface AlarmDescriptionCallback {
        void AlarmDescriptionCallback_gotData(AlarmDescription alarmDescription);

        void AlarmDescriptionCallback_gotError();
    }

    /**
     * Counts description responses so the pager finishes a batch only after every alarm in the
     * page has been answered, in whatever order the answers arrive.
     */
    private final class LoadPager extends NetworkingQueryPager {

        private int loadedAlarmsCount = 0;
        private int loadedAlarmDescriptionsCount = 0;

        LoadPager(int itemBatchSize) {
            super(itemBatchSize);
        }

        void load(long machineId, final DataChangeNotifier dataChangeNotifier) {
            loadStarted();
            // loadStarted comes before the request, so items arriving from it are added without
            // triggering a sort or a notification.
            api.alarms(machineId, nextPage(), itemBatchSize)
                    .enqueue(new ValtraNetworkCallback<ResponseAlarms>() {
                        @Override
                        protected void onSuccess(Response<ResponseAlarms> response) {
                            List<Alarm> alarms = response.body().content;
                            PageMetaData pageMetaData = response.body().pageMetadata;
                            // An empty page notifies at once without calling loadCompleted, so the
                            // pager's page and item counts keep their previous values.
                            if (alarms.size() == 0) {
                                notifyDataChange(dataChangeNotifier);
                            } else {
                                // Sets the number of description answers the batch waits for. With
                                // a page of 3 alarms, the third answer completes the batch.
                                loadedAlarmsCount = alarms.size();
                                for (Alarm alarm : alarms) {
                                    fetchAlarmDescription(alarm, new AlarmDescriptionCallback() {
                                        @Override
                                        public void AlarmDescriptionCallback_gotData(AlarmDescription alarmDescription) {
                                            itemLoaded(alarm, alarmDescription, pageMetaData, machineId, dataChangeNotifier);
                                        }

                                        @Override
                                        public void AlarmDescriptionCallback_gotError() {
                                            // A failed description still counts toward the batch,
                                            // and the alarm is kept with a null description.
                                            itemLoaded(alarm, null, pageMetaData, machineId, dataChangeNotifier);
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        protected void onFailure(Throwable throwable) {
                            dataChangeNotifier.DataChangeNotifier_Error(throwable);
                        }
                    });
        }

        private void fetchAlarmDescription(Alarm alarm, final AlarmDescriptionCallback callback) {
            final Locale locale = Locale.getDefault();
            // Builds a tag from the device locale, for example "en_US" for English in the United
            // States.
            final String language = locale.getLanguage() + '_' + locale.getCountry();
            if (!TextUtils.isEmpty(alarm.dtctoken)) {
                api.alarmDescriptionDtc(alarm.dtctoken, language).enqueue(new ValtraNetworkCallback<AlarmDescription>() {
                    @Override
                    protected void onSuccess(Response<AlarmDescription> response) {
                        AlarmDescription description = response.body();
                        if (description == null) {
                            callback.AlarmDescriptionCallback_gotError();
                        } else {
                            callback.AlarmDescriptionCallback_gotData(description);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        callback.AlarmDescriptionCallback_gotError();
                    }
                });
            } else {
                // Without a dtctoken no request is made, and the error callback runs
                // synchronously.
                callback.AlarmDescriptionCallback_gotError();
            }
        }

        private void itemLoaded(Alarm alarm, AlarmDescription description, PageMetaData pageMetaData, long machineId, DataChangeNotifier dataChangeNotifier) {
            loadedAlarmDescriptionsCount++;
            // loadCompleted must run before addAlarm, so that addAlarm sees loading as false for
            // this last item. Resetting the counters prepares them for the next page.
            if (loadedAlarmsCount == loadedAlarmDescriptionsCount) {
                loadCompleted(pageMetaData, loadedAlarmsCount);
                loadedAlarmsCount = 0;
                loadedAlarmDescriptionsCount = 0;
            }
            addAlarm(new PreparedAlarm(alarm, description), machineId, dataChangeNotifier);
        }
    }


    /**
     * Page size used for every pager this service creates.
     */
    private final int LOAD_BATCH_LIMIT = 20;
}
