package com.bradetro.jsontool.core;

import android.app.Application;

import androidx.annotation.Keep;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import p5.c_2;

import q5.a_2;

import app.json.loader.b_2;
import app.json.loader.g_2;
import app.json.loader.j_2;

/**
 * Holds the process-wide ConfigManager plus the preference-backed quota and review state.
 */
public class JsonToolApplication extends Application {
    private static JsonToolApplication instance;
    private ConfigManager configManager;

    @Keep
    public static class StringKeyValue {
        public final String key;
        public final String value;

        public StringKeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static JsonToolApplication getInstance() {
        return instance;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public a_2 getOutputPrefs() {
        boolean xml = j_2.a(this, "PREF_OUTPUT_XML_FILE", false);
        boolean formatted = j_2.a(this, "PREF_OUTPUT_FORMATTED", true);
        return new a_2(xml, formatted);
    }

    /**
     * Never exceeded when b_2.a() is true or quotas are off. Before a limit is stored, the
     * config's initial value applies: with initial 5, used=5 reports exceeded.
     */
    public boolean isQuotaExceeded(ConfigManager.AppConfig appConfig) {
        boolean quotaExceeded = false;
        if (!b_2.a() && appConfig.getQuotaLimitEnabled()) {
            long quotaUsed = j_2.b(this, "PREF_QUOTA_USED", 0L);
            u7.a_2.e("Quota used: %d", quotaUsed);

            long quotaLimit = j_2.b(this, "PREF_QUOTA_LIMIT", appConfig.getQuotaLimitInitialValue());
            u7.a_2.e("Quota limit: %d", quotaLimit);

            // A count above the limit is written back as the limit, e.g. used 7, limit 5 gives 5;
            // the check below still uses 7.
            if (quotaUsed > quotaLimit) {
                j_2.e(this, "PREF_QUOTA_USED", quotaLimit);
            }

            if (quotaUsed >= quotaLimit) {
                quotaExceeded = true;
            }
        }
        return quotaExceeded;
    }

    /**
     * Reads the flag, true when unset, and then writes false, so true is returned at most once
     * until the flag is set again.
     */
    public boolean consumeCustomSolutionFlag() {
        boolean tryCustomSolution = j_2.a(this, "IN_APP_REVIEWS_TRY_CUSTOM_SOLUTION", true);
        j_2.d(this, "IN_APP_REVIEWS_TRY_CUSTOM_SOLUTION", false);
        return tryCustomSolution;
    }

    public long incrementQuotaUsed(ConfigManager.AppConfig appConfig) {
        long quotaUsed = j_2.b(this, "PREF_QUOTA_USED", 0L);
        u7.a_2.e("Quota used: %d", quotaUsed);

        // A null config counts as quota enabled, so usage is counted before the config has loaded.
        // Returns the new count, or the old one when skipped.
        if (!b_2.a() && (appConfig == null || appConfig.getQuotaLimitEnabled())) {
            quotaUsed += 1L;
            u7.a_2.e("New quota used: %d", quotaUsed);
            j_2.e(this, "PREF_QUOTA_USED", quotaUsed);
        }
        return quotaUsed;
    }

    public void logEvent(String name, StringKeyValue... keyValues) {
        t5.a_2.a.a(name, keyValues);
    }

    public void markSessionStart() {
        j_2.e(this, "PREF_SESSION_START", System.currentTimeMillis());
    }

    public boolean shouldRequestReview(ConfigManager.AppConfig appConfig, boolean reviewFlowCompleted) {
        if (reviewFlowCompleted) {
            return false;
        }

        if (!appConfig.getInAppReviewsEnabled()) {
            return false;
        }

        // The -1 default means no session start was recorded, so no review is requested.
        long sessionStartMillis = j_2.b(this, "PREF_SESSION_START", -1L);
        if (sessionStartMillis == -1L) {
            return false;
        }

        Date sessionStart = new Date(sessionStartMillis);
        long reviewInterval = new Date().getTime() - sessionStart.getTime();
        // Whole minutes only: a start 12.5 minutes ago with interval 10 gives 12 >= 10, true.
        long minutesSinceLastSessionStart = TimeUnit.MILLISECONDS.toMinutes(reviewInterval);
        u7.a_2.e("Minutes passed since last session start: %d", minutesSinceLastSessionStart);

        return minutesSinceLastSessionStart >= appConfig.getInAppReviewsInterval();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set first; getConfigManager() returns null until the next line runs.
        instance = this;
        configManager = new ConfigManager();
        g_2.a.c(this);
        registerActivityLifecycleCallbacks(new c_2(com.google.firebase.crashlytics.a_2.a()));
    }
}
