// Stand-in for com.google.firebase:firebase-config FirebaseRemoteConfig (not served by any registry): no Remote Config backend, so a fetch activates nothing and values are those set in code (setDefaultsAsync) or the SDK's static defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    /** The SDK's value for a key with no default and no fetched value. */
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static FirebaseRemoteConfig instance;
    private final Map<String, Object> defaults = new HashMap<>();

    /**
     * Needs no initialized FirebaseApp here, unlike the SDK, whose getInstance throws without one.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Sets in-code default values, used while no fetched value is active. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** Completes successfully; true only when newly fetched values were activated (never: there is no backend). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public synchronized long getLong(String key) {
        Object value = defaults.get(key);
        if (value instanceof Number) return ((Number) value).longValue();
        if (value != null) {
            try {
                return Long.parseLong(value.toString().trim());
            } catch (NumberFormatException ignored) {
                // the SDK falls back to the static default for values that are not longs
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
    }
}
