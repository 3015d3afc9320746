// Stand-in for com.google.firebase:firebase-perf (not served by any registry): FirebasePerfUrlConnection.instrument(), which hands the connection back to be used as is, without recording network telemetry.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** The real SDK wraps HTTP(S) connections in a timing delegate; the connection itself behaves the same either way. */
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
