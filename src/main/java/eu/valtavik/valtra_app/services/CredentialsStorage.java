package eu.valtavik.valtra_app.services;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import eu.valtavik.valtra_app.networking.models.requestModels.RequestLogin;

/**
 * Keeps the credentials of the last successful login, as JSON under one key of the shared
 * preferences, so the app can log in again on its own.
 */
public class CredentialsStorage {
    private static final String KEY = "credentials";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public CredentialsStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Null until credentials are set, and again after clear().
     */
    @Nullable
    public RequestLogin getCredentials() {
        String json = preferences.getString(KEY, null);
        return json == null ? null : gson.fromJson(json, RequestLogin.class);
    }

    public void setCredentials(@Nullable RequestLogin credentials) {
        preferences.edit().putString(KEY, gson.toJson(credentials)).apply();
    }

    /**
     * Removes only this key; the other stores share the same preferences.
     */
    public void clear() {
        preferences.edit().remove(KEY).apply();
    }
}
