/*
 * Loads health data for one machine through a HealthService and reports progress to the observer
 * passed to load: willLoad fires at once, then the service's data-changed or error callback
 * becomes didLoad or error. The alarm and notification lists are taken from the service at each
 * call rather than stored here.
 */
package eu.valtavik.valtra_app.models;

import android.content.SharedPreferences;

import eu.valtavik.valtra_app.collections.PreparedAlarmArrayList;
import eu.valtavik.valtra_app.data.Machine;
import eu.valtavik.valtra_app.data.PreparedAlarm;
import eu.valtavik.valtra_app.services.HealthService;

public class MachineInfoModel
{
    private final Machine machine;
    private final HealthService healthService;

    public MachineInfoModel(Machine machine,
                            SharedPreferences preferences,
                            HealthService healthService)
    {
        this.machine = machine;
        this.healthService = healthService;
    }

    /**
     * The observer must be non-null, since each notify helper calls it directly; the anonymous
     * callback keeps it for when the service answers.
     */
    public void load(MachineInfoModelNotifier observer)
    {
        notifyAboutToLoad(observer);

        healthService.load(machine.getId(), new HealthService.DataChangeNotifier()
        {
            @Override
            public void DataChangeNotifier_DataChanged()
            {
                notifyDidLoad(observer);
            }

            @Override
            public void DataChangeNotifier_Error(Throwable error)
            {
                notifyError(error, observer);
            }
        });
    }

    public Machine getMachine()
    {
        return this.machine;
    }

    /**
     * Returns whatever list the service holds when called, so results before load completes depend
     * on the service.
     */
    public PreparedAlarmArrayList<PreparedAlarm> getAlarms()
    {
        return healthService.getAlarms();
    }

    public PreparedAlarmArrayList<PreparedAlarm> getNotifications()
    {
        return healthService.getNotifications();
    }

    private void notifyAboutToLoad(MachineInfoModelNotifier notifier)
    {
        notifier.willLoad();
    }

    private void notifyDidLoad(MachineInfoModelNotifier notifier)
    {
        notifier.didLoad();
    }

    private void notifyError(Throwable throwable, MachineInfoModelNotifier notifier)
    {
        notifier.error(throwable);
    }

    public interface MachineInfoModelNotifier
    {
        void willLoad();

        void didLoad();

        void error(Throwable throwable);
    }
}
