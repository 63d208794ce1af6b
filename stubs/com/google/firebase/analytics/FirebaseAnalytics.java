/*
 * STAND-IN for Firebase Analytics, which is not served here. It sends nothing anywhere: it keeps
 * each logged event's name and parameters in memory, where a test can read them.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(Pair.create(name, params));
    }
}
