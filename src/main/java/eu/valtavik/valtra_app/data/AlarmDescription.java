package eu.valtavik.valtra_app.data;

/**
 * Description of a trouble code in one language: a short title and the text that tells what to do.
 */
public class AlarmDescription {
    public String title;
    public String description;
}
