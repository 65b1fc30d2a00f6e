/*
 * Pairs an alarm with its description in final fields so both travel as one list element.
 */
package eu.valtavik.valtra_app.data;

public class PreparedAlarm {

    public final Alarm alarm;
    public final AlarmDescription alarmDescription;

    public PreparedAlarm(Alarm alarm, AlarmDescription alarmDescription) {
        this.alarm = alarm;
        this.alarmDescription = alarmDescription;
    }
}
