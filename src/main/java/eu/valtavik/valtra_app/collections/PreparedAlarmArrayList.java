/*
 * Keeps a list of prepared alarms together with a count of those still unread, where read means
 * hidden in the given SharedPreferences under the machine id and alarm id through Utility. add
 * counts an alarm only if it is not already hidden, markAsRead hides it and lowers the count once,
 * and clear empties the list and resets the count to zero. Reads go straight to the backing
 * ArrayList.
 */
package eu.valtavik.valtra_app.collections;

import android.content.SharedPreferences;

import eu.valtavik.valtra_app.data.PreparedAlarm;
import eu.valtavik.valtra_app.misc.Utility;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class PreparedAlarmArrayList<T extends PreparedAlarm>
        extends AbstractList<T> {
    private final SharedPreferences preferences;
    private final List<T> elements =
            new ArrayList<>();

    /**
     * set leaves this count unchanged, so replacing an element does not recount its hidden state.
     */
    private int unreadSize =
            0;

    public PreparedAlarmArrayList(SharedPreferences preferences) {
        this.preferences =
                preferences;
    }

    /**
     * This is the only way to add: the inherited add(T) throws UnsupportedOperationException
     * because add(int, T) is not overridden.
     */
    public boolean add(T preparedAlarm, long machineId) {
        boolean hidden =
                Utility.checkHidden(machineId, preparedAlarm.alarm.id, preferences);

        if (!hidden) {
            unreadSize += 1;
        }

        return elements.add(
                preparedAlarm
        );
    }

    /**
     * Returns true only on the first call for an alarm and machine. It hides the alarm and lowers
     * the unread count once, so repeat calls leave the count unchanged.
     */
    public boolean markAsRead(T preparedAlarm, long machineId) {
        boolean hidden =
                Utility.checkHidden(machineId, preparedAlarm.alarm.id, preferences);

        if (!hidden) {
            Utility.markHidden(machineId, preparedAlarm.alarm.id, preferences);
            unreadSize -= 1;

            return true;
        }

        return false;
    }

    @Override
    public T set(int index, T element) {
        return elements.set(
                index, element
        );
    }

    @Override
    public void clear() {
        // Hidden flags stay in preferences, so alarms re-added after a clear are counted only if
        // still unhidden.
        elements.clear();
        unreadSize = 0;
    }

    @Override
    public T get(int index) {
        return elements.get(
                index
        );
    }

    @Override
    public boolean contains(Object element) {
        return elements.contains(
                element
        );
    }

    @Override
    public int size() {
        return elements.size();
    }

    public int unreadSize() {
        return unreadSize;
    }
}
