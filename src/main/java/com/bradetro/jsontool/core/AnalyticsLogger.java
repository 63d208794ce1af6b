package com.bradetro.jsontool.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's events, each with its key/values as a Bundle, to analytics.
 */
public final class AnalyticsLogger {
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    public void logEvent(String name, JsonToolApplication.StringKeyValue... keyValues) {
        Bundle bundle = new Bundle();
        for (JsonToolApplication.StringKeyValue keyValue : keyValues) {
            bundle.putString(keyValue.key, keyValue.value);
        }
        FirebaseAnalytics.getInstance(JsonToolApplication.getInstance()).logEvent(name, bundle);
    }
}
