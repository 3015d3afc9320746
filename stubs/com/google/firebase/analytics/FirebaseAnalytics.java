// Stand-in for com.google.firebase:firebase-analytics FirebaseAnalytics (not served by any registry): no analytics backend, so logged events are kept in memory (newest last) and written to the log.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<Bundle> events = new ArrayList<>();

    /**
     * Takes no Context, unlike the library's getInstance(Context); events never leave the process.
     */
    public static synchronized FirebaseAnalytics getInstance() {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("name", name);
        event.putBundle("params", params == null ? new Bundle() : new Bundle(params));
        synchronized (events) {
            events.add(event);
        }
        Log.d("FirebaseAnalytics", "event " + name + " " + params);
    }

    /** Events logged so far: each bundle holds "name" and "params". */
    public List<Bundle> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }
}
