/*
 * Wraps one SharedPreferences in a final field; AppPreferencesImpl reads and writes through it.
 */
package storage;

import android.content.SharedPreferences;

public final class SharedPrefsHolder {

    public final SharedPreferences prefs;

    public SharedPrefsHolder(SharedPreferences prefs) {
        this.prefs = prefs;
    }

}
