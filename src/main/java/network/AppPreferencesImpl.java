/*
 * Implements AppPreferences on the SharedPreferences inside a SharedPrefsHolder, mapping each
 * setting to one fixed key. Getters supply defaults when a key is absent: "" for strings, 0 for
 * ints, true for the first-launch flag. Setters each open an editor, write one value and call
 * apply(), so the write is visible in memory at once and saved to disk asynchronously without
 * reporting failure.
 */
package network;

import storage.SharedPrefsHolder;

/**
 * 应用程序首选项实现
 */
public final class AppPreferencesImpl implements AppPreferences {

    public final SharedPrefsHolder storage;

    public AppPreferencesImpl(SharedPrefsHolder storage) {
        this.storage = storage;
    }

    @Override
    public String getRemoteUrl() {
        return storage.prefs.getString("remote_url", "");
    }

    @Override
    public void setRemoteUrl(String value) {
        storage.prefs.edit().putString("remote_url", value).apply();
    }

    @Override
    public int getRegister() {
        return storage.prefs.getInt("register", 0);
    }

    @Override
    public void setRegister(int value) {
        storage.prefs.edit().putInt("register", value).apply();
    }

    @Override
    public boolean isFirstLaunchApp() {
        // A fresh store reads true until setFirstLaunchApp(false) is stored.
        return storage.prefs.getBoolean("first_launch_app", true);
    }

    @Override
    public void setFirstLaunchApp(boolean value) {
        storage.prefs.edit().putBoolean("first_launch_app", value).apply();
    }

    @Override
    public int getDeposit() {
        return storage.prefs.getInt("deposit", 0);
    }

    @Override
    public void setDeposit(int value) {
        storage.prefs.edit().putInt("deposit", value).apply();
    }

    @Override
    public String getToken() {
        String token = storage.prefs.getString("token", "");
        // The token and uuid getters turn a null result into "", unlike getRemoteUrl.
        return token != null ? token : "";
    }

    @Override
    public void setToken(String token) {
        storage.prefs.edit().putString("token", token).apply();
    }

    @Override
    public String getUuid() {
        String token = storage.prefs.getString("uuid", "");
        return token != null ? token : "";
    }

    @Override
    public void setUuid(String token) {
        storage.prefs.edit().putString("uuid", token).apply();
    }

}
