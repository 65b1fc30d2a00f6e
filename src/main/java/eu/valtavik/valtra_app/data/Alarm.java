package eu.valtavik.valtra_app.data;

/**
 * One alarm or notice of a machine. severityCode "A" marks an alarm; created (first seen) and
 * modified are ISO-8601 times. description is not part of the server's alarm: it is filled in
 * after the trouble code description for dtctoken has been fetched, so Gson skips it.
 */
public class Alarm {
    public long id;
    public String severityCode;
    public String modified;
    public String created;
    public String dtctoken;
    public transient AlarmDescription description;
}
