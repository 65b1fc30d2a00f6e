/*
 * Holds one day as separate year, month and day fields alongside a Date instant. It can be built
 * from the current time, Unix seconds, a string parsed by the shared DateToISO8601StringFormatter
 * formatter, calendar fields or a Calendar, and it formats the day as fixed-pattern,
 * locale-dependent or formatter strings. month is zero-based, as Calendar uses it, and the
 * fixed-pattern outputs add one to it.
 */
package eu.valtavik.valtra_app.misc;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateModel {
    private int year;
    private int month;
    private int day;
    private Date dateTime;

    public DateModel(){
        this(Calendar.getInstance());
    }

    public DateModel(long seconds){
        // Seconds are scaled to milliseconds in long arithmetic, for example 1700000000 s becomes
        // 1700000000000 ms.
        setFromDate(new Date(seconds * 1000));
    }

    public DateModel(String iso8601String){
        SimpleDateFormat formatter = DateToISO8601StringFormatter.formatter;
        try {
            setFromDate(formatter.parse(iso8601String));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setFromDate(Date dateTime){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        this.dateTime = dateTime;
    }

    public DateModel(int year, int month, int day){
        // The Calendar starts at the current instant, so dateTime keeps the current time of day
        // and only the date fields are replaced. A day beyond the month rolls into the next month
        // in dateTime, while the fields keep the raw values.
        Calendar calendar = Calendar.getInstance();
        this.year = year;
        calendar.set(Calendar.YEAR, year);
        this.month = month;
        calendar.set(Calendar.MONTH, month);
        this.day = day;
        calendar.set(Calendar.DAY_OF_MONTH, day);
        this.dateTime = calendar.getTime();

    }
    public DateModel(Calendar calendar){
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        this.dateTime = calendar.getTime();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getDate() {
        // For example, day 5 and month 0 give "05.01." followed by the year padded to four digits.
        return String.format("%1$02d.%2$02d.%3$04d", day, month + 1, year);
    }

    public String getLocaleFormattedTime(){
        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
        return timeFormat.format(dateTime);
    }

    public String getLocaleFormattedDate(){
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        return dateFormat.format(dateTime);
    }

    public String getLocaleFormattedDateTime(){
        DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
        return formatter.format(dateTime);
    }

    public Date getDateTime(){
        return dateTime;
    }

    public String toISO8601String(){
        return DateToISO8601StringFormatter.formatter.format(dateTime);
    }

    @Override
    public String toString(){
        // Unlike getDate, the year here is not padded.
        return year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", day);
    }
}
