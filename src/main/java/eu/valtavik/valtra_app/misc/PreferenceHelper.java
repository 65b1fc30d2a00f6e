/*
 * Stores and reads the chosen map type under one key in the app's default shared preferences,
 * falling back to GoogleMap.MAP_TYPE_NORMAL when nothing is stored. clear erases every key in that
 * file, not only the map type, and all writes use apply.
 */
package eu.valtavik.valtra_app.misc;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.google.android.gms.maps.GoogleMap;

public class PreferenceHelper {
    private static final String PREFERENCE_MAP_TYPE = "map_type";

    public static void clear(Context context)
    {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .clear()
                .apply();
    }

    public static void storeMapTypeSelection(Context context, int type) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putInt(PREFERENCE_MAP_TYPE, type)
                .apply();
    }

    public static int getMapTypeSelection(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREFERENCE_MAP_TYPE, GoogleMap.MAP_TYPE_NORMAL);
    }

}
