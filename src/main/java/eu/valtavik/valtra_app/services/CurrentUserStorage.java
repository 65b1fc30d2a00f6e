package eu.valtavik.valtra_app.services;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import eu.valtavik.valtra_app.data.User;

/**
 * Keeps the signed-in user as JSON under one key of the shared preferences. Each read parses a
 * new instance, so editing a returned user does not change the stored one until it is set again.
 */
public class CurrentUserStorage {
    private static final String KEY = "current_user";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public CurrentUserStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Null until a user is set, and again after clear().
     */
    @Nullable
    public User getCurrentUser() {
        String json = preferences.getString(KEY, null);
        return json == null ? null : gson.fromJson(json, User.class);
    }

    public void setCurrentUser(@Nullable User user) {
        preferences.edit().putString(KEY, gson.toJson(user)).apply();
    }

    /**
     * Removes only this key; the other stores share the same preferences.
     */
    public void clear() {
        preferences.edit().remove(KEY).apply();
    }
}
