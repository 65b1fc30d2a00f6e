/*
 * Fetches statistics for one machine and date from a StatisticsService, keeps the latest result,
 * and reports willLoad, onLoad or error to one observer. Each load first calls the service's
 * cancelAll, then requests anew; a successful answer is stored before onLoad fires, so the
 * observer can read it through get.
 */
package eu.valtavik.valtra_app.models;

import eu.valtavik.valtra_app.data.Machine;
import eu.valtavik.valtra_app.data.PreparedFleet;
import eu.valtavik.valtra_app.data.PreparedStatistics;
import eu.valtavik.valtra_app.data.User;
import eu.valtavik.valtra_app.misc.DateModel;
import eu.valtavik.valtra_app.services.StatisticsService;

public class MachineInfoStatisticsModel
{
    private final StatisticsService statisticsService;
    private final Machine machine;
    private final User currentUser;
    private MachineInfoStatisticsModelNotifier notifier;
    /**
     * Null until the first successful load; a later success replaces it, and an error leaves the
     * previous value in place.
     */
    private PreparedStatistics statisticsStore;

    public MachineInfoStatisticsModel(User currentUser,
                                      Machine machine,
                                      StatisticsService statisticsService)
    {
        this.statisticsService = statisticsService;
        this.machine = machine;
        this.currentUser = currentUser;
    }

    public void setMachineInfoStatisticsModelObserver(MachineInfoStatisticsModelNotifier observer)
    {
        this.notifier = observer;
    }

    /**
     * An observer must be set before load, since notifier is called without a null check.
     * date.toString() is the date argument sent to the service.
     */
    public void load(DateModel date)
    {
        cancelAll();
        notifier.willLoad();

        statisticsService.getStatistics(machine.getId(), date.toString(),
                new StatisticsService.StatisticsCallback()
                {
                    public void success(PreparedStatistics statistics)
                    {
                        statisticsStore = statistics;
                        notifier.onLoad();
                    }

                    // The callback interface also carries a fleet result; this model ignores it.
                    public void success(PreparedFleet fleet) {}

                    // The explicit outer reference reads the notifier field when the error
                    // arrives, so an observer swapped after load receives it.
                    public void error(Throwable e)
                    {
                        MachineInfoStatisticsModel.this.notifier.error(e);
                    }
                });
    }

    public void cancelAll()
    {
        statisticsService.cancelAll();
    }

    public PreparedStatistics get()
    {
        return this.statisticsStore;
    }

    public Machine getMachine()
    {
        return machine;
    }

    public User getCurrentUser()
    {
        return this.currentUser;
    }

    public interface MachineInfoStatisticsModelNotifier
    {
        void willLoad();
        void onLoad();
        void error(Throwable throwable);
    }
}
