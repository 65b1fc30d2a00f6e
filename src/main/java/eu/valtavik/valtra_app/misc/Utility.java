/*
 * Static UI helpers: one pair records alarms hidden per machine in shared preferences, and another
 * hands out colours from a fixed palette in rotation through a static counter. Others build
 * attachment URLs, turn markers and URLs in text into HTML anchors for a TextView, and set plain
 * text with a "--" placeholder for empty input. The hidden-alarm state persists in preferences,
 * while the colour position lives only in the process.
 */
package eu.valtavik.valtra_app.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import eu.valtavik.valtra_app.R;

import java.util.Locale;

public class Utility {

    public static boolean checkHidden(long machineId, long alarmId, Context context) {
        return checkHidden(machineId, alarmId, PreferenceManager.getDefaultSharedPreferences(context));
    }

    public static boolean checkHidden(long machineId, long alarmId, SharedPreferences preferences) {
        // A key that is absent returns -1, so it counts as not hidden; only a positive stored
        // timestamp means hidden.
        long ts = preferences.getLong(alarmPreferenceKey(machineId, alarmId), -1L);
        return ts > 0;
    }

    public static void markHidden(long machineId, long alarmId, Context context) {
        markHidden(machineId, alarmId, PreferenceManager.getDefaultSharedPreferences(context));
    }

    public static void markHidden(long machineId, long alarmId, SharedPreferences preferences) {
        // The stored value is the current time in milliseconds, which is positive, so checkHidden
        // sees the alarm as hidden from then on.
        preferences.edit().putLong(alarmPreferenceKey(machineId, alarmId), System.currentTimeMillis()).apply();
    }

    private static String alarmPreferenceKey(long machineId, long alarmId) {
        // For example, machine 12 and alarm 7 give the key "12|7".
        return machineId + "|" + alarmId;
    }

    /**
     * Index of the next palette entry, shared by every caller in the process.
     */
    private static int _counter = 0;

    private static final int[] _colorResources = {
            R.color.indigo500,
            R.color.gold500,
            R.color.purple500,
            R.color.teal500,
            R.color.amber500,

            R.color.turqoise500,
            R.color.lime500,
            R.color.lightBlue500,
            R.color.green500,
            R.color.amber500,
    };

    private static int getColorResource() {
        // The index wraps: with ten entries, the eleventh call returns entry 0 again.
        if (_counter >= _colorResources.length) {
            _counter = 0;
        }
        return _colorResources[_counter++];
    }

    public static int getColor(Context context) {
        return ContextCompat.getColor(context, getColorResource());
    }

    public static float getColorHue(Context context) {
        return getColorHue(getColor(context));
    }

    private static float getColorHue(int color) {
        // Convert to HSV
        float[] HSV = new float[3];
        Color.colorToHSV(color,  HSV);

        // Hue value has range 0-360
        return HSV[0];
    }

    public static String AttachmentURL(Context context, String attachmentId) {
        // The host is built from two string resources around a fixed middle part, and attachmentId
        // is appended as given.
        String host = context.getString(R.string.backend1) + "serviceportal." + context.getString(R.string.backend3);
        String base = "https://"+ host;
        return base + "/api/servicecodes/data/attachment?id=" + attachmentId;
    }

    private static String parseLinks(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }

        // Parse VDDB links
        String VDDB = "{{ VDDBImage(";
        int idx = text.indexOf(VDDB);
        if (idx != -1) {
            int end = text.indexOf(") }}");
            if (end != -1) {
                // The bounds skip one character after the opening parenthesis and one before the
                // closing marker. For example, {{ VDDBImage("42") }} has its marker at 0, its ")
                // }}" at 17 and yields substring(14, 16), which is 42. The end marker is searched
                // from the start of the text, and only the first occurrence is replaced.
                String id = text.substring(idx + VDDB.length() + 1, end - 1);
                String url = AttachmentURL(context, id);
                String linkHTML = String.format(Locale.ENGLISH, "<a href=%s>%s</a>", url, id);
                // The +4 drops the four characters of ") }}" along with the marker.
                text = text.substring(0, idx) + linkHTML + text.substring(end + 4);
            }
        }

        // Parse Tech Connect links
        String tcURL = "https://techconnect.example/";
        // Only the first Tech Connect URL is replaced, up to the first ".html" after it.
        idx = text.indexOf(tcURL);
        if (idx != -1) {
            String html = ".html";
            // The search for ".html" starts at the URL, so the end cannot fall before it.
            int end = text.indexOf(html, idx);
            if (end != -1) {
                end += html.length();
                String url = text.substring(idx, end);
                // The URL is replaced by an anchor with fixed link text.
                text = text.substring(0, idx) + String.format(Locale.ENGLISH, "<a href=%s>%s</a>", url, "View Tech Connect Details") + text.substring(end);
            }
        }
        return text;
    }

    public static void setSpanned(Context context, TextView view, String text) {
        String html = parseLinks(context, text);

        if (TextUtils.isEmpty(html)) {
            // If text is empty, TextView is set to default value
            view.setText("--");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            view.setText(Html.fromHtml(html));
        }

        // LinkMovementMethod makes the anchors created by parseLinks respond to taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setText(TextView view, String text) {
        // The literal string "null" is also treated as empty; other text is trimmed before
        // display.
        if (TextUtils.isEmpty(text) || text.equals("null")) {
            // If text is empty, TextView is set to default value
            view.setText("--");
        } else {
            view.setText(text.trim());
        }
    }
}
