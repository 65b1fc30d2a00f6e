package eu.valtavik.valtra_app.services;

import android.content.SharedPreferences;

/**
 * The user's own settings, kept in the shared preferences across logins.
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATIONS_ENABLED = "notifications_enabled";

    private final SharedPreferences preferences;

    public UserPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Push notifications are on until the user turns them off.
     */
    public boolean getNotificationsEnabled() {
        return preferences.getBoolean(KEY_NOTIFICATIONS_ENABLED, true);
    }

    public void setNotificationsEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, enabled).apply();
    }
}
