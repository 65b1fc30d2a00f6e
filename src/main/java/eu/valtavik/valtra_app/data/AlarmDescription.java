package eu.valtavik.valtra_app.data;

/**
 * Description of a trouble code in one language. No field of it is read yet; it is passed along
 * with its alarm.
 */
public class AlarmDescription {
}
