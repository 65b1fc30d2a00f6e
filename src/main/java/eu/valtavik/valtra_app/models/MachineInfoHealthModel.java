/*
 * Holds one machine's alarm and notification lists, answers index and count queries for them, and
 * records items as read. Marking an item routes it to the list that holds it, then pushes three
 * fresh unread counts, total, alarms only and notifications only, to up to three optional
 * observers. Read state is queried through the machine id, the item's alarm id and the shared
 * preferences.
 */
package eu.valtavik.valtra_app.models;

import android.content.SharedPreferences;

import eu.valtavik.valtra_app.collections.PreparedAlarmArrayList;
import eu.valtavik.valtra_app.data.Machine;
import eu.valtavik.valtra_app.data.PreparedAlarm;
import eu.valtavik.valtra_app.misc.Utility;

public class MachineInfoHealthModel
{
    /**
     * Receives the combined unread count; each of the three observers may stay null, and notifying
     * skips any that is unset.
     */
    private MachineInfoModelHealthNotifier notifier;
    private MachineInfoModelHealthNotifier unreadAlarmsNotifier;
    private MachineInfoModelHealthNotifier unreadNotificationsNotifier;
    private final Machine machine;
    private final SharedPreferences preferences;
    private final PreparedAlarmArrayList<PreparedAlarm> alarms;
    private final PreparedAlarmArrayList<PreparedAlarm> notifications;

    public MachineInfoHealthModel(Machine machine,
                                  SharedPreferences preferences,
                                  PreparedAlarmArrayList<PreparedAlarm> alarms,
                                  PreparedAlarmArrayList<PreparedAlarm> notifications)
    {
        this.machine = machine;
        this.preferences = preferences;
        this.alarms = alarms;
        this.notifications = notifications;
    }

    public void setMachineInfoModelHealthObserver(MachineInfoModelHealthNotifier notifier)
    {
        this.notifier = notifier;
    }

    public void setUnreadAlarmsObserver(MachineInfoModelHealthNotifier notifier)
    {
        this.unreadAlarmsNotifier = notifier;
    }

    public void setUnreadNotificationsObserver(MachineInfoModelHealthNotifier notifier)
    {
        this.unreadNotificationsNotifier = notifier;
    }

    public PreparedAlarm getAlarm(int index)
    {
        return this.alarms.get(index);
    }

    public int getAlarmCount()
    {
        return this.alarms.size();
    }

    public PreparedAlarm getNotification(int index)
    {
        return this.notifications.get(index);
    }

    public int getNotificationCount()
    {
        return this.notifications.size();
    }

    public void markHealthItemAsRead(PreparedAlarm healthItem)
    {
        // Marking comes first so the unread sizes read below reflect it.
        markHealthItemAsRead(machine.getId(), healthItem);

        // Example: with 3 unread alarms and 2 unread notifications reported after the mark, the
        // observers get 5, 3 and 2 in that order.
        notifyUnreadHealthItemCount(alarms.unreadSize() + notifications.unreadSize());
        notifyUnreadAlarmsCount(alarms.unreadSize());
        notifyUnreadNotificationsCount(notifications.unreadSize());
    }

    public Boolean isHealthItemMarkedAsRead(PreparedAlarm healthItem)
    {
        // Reads the state through Utility.checkHidden keyed by this machine's id and the item's
        // alarm id, not from the lists.
        return isHealthItemMarkedAsRead(machine.getId(), healthItem.alarm.id);
    }

    public int getUnreadItemCount()
    {
        return alarms.unreadSize() + notifications.unreadSize();
    }

    public int getUnreadAlarmsCount()
    {
        return alarms.unreadSize();
    }

    public int getUnreadNotificationsCount()
    {
        return notifications.unreadSize();
    }

    private void markHealthItemAsRead(long machineId, PreparedAlarm healthItem)
    {
        // Any item not found among the alarms is handed to the notifications list without a
        // membership check.
        if (alarms.contains(healthItem))
        {
            alarms.markAsRead(healthItem, machineId);
        }
        else
        {
            notifications.markAsRead(healthItem, machineId);
        }
    }

    private Boolean isHealthItemMarkedAsRead(long machineId, long healthItemId)
    {
        return Utility.checkHidden(machineId, healthItemId, preferences);
    }

    private void notifyUnreadHealthItemCount(int unreadHealthItemCount)
    {
        if (notifier != null)
        {
            notifier.didUpdateUnreadHealthItemCount(unreadHealthItemCount);
        }
    }

    private void notifyUnreadAlarmsCount(int unreadHealthItemCount)
    {
        if (unreadAlarmsNotifier != null)
        {
            unreadAlarmsNotifier.didUpdateUnreadHealthItemCount(unreadHealthItemCount);
        }
    }

    private void notifyUnreadNotificationsCount(int unreadHealthItemCount)
    {
        if (unreadNotificationsNotifier != null)
        {
            unreadNotificationsNotifier.didUpdateUnreadHealthItemCount(unreadHealthItemCount);
        }
    }

    /**
     * One callback shape shared by all three observers, so each receives a plain count and which
     * observer fired tells what the count means.
     */
    public interface MachineInfoModelHealthNotifier
    {
        void didUpdateUnreadHealthItemCount(int unreadHealthItemCount);
    }
}
