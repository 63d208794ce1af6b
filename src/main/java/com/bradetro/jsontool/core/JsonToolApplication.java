/*
 * Application singleton that owns the ConfigManager and keeps per-device usage state in
 * preferences: output format, a usage quota counter, a one-shot review flag and a session start
 * time. getInstance and getConfigManager return null until onCreate has run. onCreate also
 * initializes ads and registers lifecycle logging to Crashlytics. The quota and review checks take
 * an AppConfig from ConfigManager.fetchConfig and combine it with the stored values and the
 * premium flavor flag.
 */
package com.bradetro.jsontool.core;

import android.app.Application;

import androidx.annotation.Keep;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import output.OutputOptions;
import timber.log.Timber;
import util.AdsHelper;
import util.Flavor;
import util.Prefs;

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

    public OutputOptions getOutputPrefs() {
        boolean xml = Prefs.getBoolean(this, "PREF_OUTPUT_XML_FILE", false);
        boolean formatted = Prefs.getBoolean(this, "PREF_OUTPUT_FORMATTED", true);
        return new OutputOptions(xml, formatted);
    }

    /**
     * Never exceeded when Flavor.isPremium() is true or quotas are off. Before a limit is stored, the
     * config's initial value applies: with initial 5, used=5 reports exceeded.
     */
    public boolean isQuotaExceeded(ConfigManager.AppConfig appConfig) {
        boolean quotaExceeded = false;
        if (!Flavor.isPremium() && appConfig.getQuotaLimitEnabled()) {
            long quotaUsed = Prefs.getLong(this, "PREF_QUOTA_USED", 0L);
            Timber.i("Quota used: %d", quotaUsed);

            long quotaLimit = Prefs.getLong(this, "PREF_QUOTA_LIMIT", appConfig.getQuotaLimitInitialValue());
            Timber.i("Quota limit: %d", quotaLimit);

            // A stored count above the limit is clamped down to the limit, and exceeded is still
            // reported. For example, used 7 with limit 5 stores 5 and returns true.
            if (quotaUsed > quotaLimit) {
                Prefs.putLong(this, "PREF_QUOTA_USED", quotaLimit);
            }

            if (quotaUsed >= quotaLimit) {
                quotaExceeded = true;
            }
        }
        return quotaExceeded;
    }

    public boolean consumeCustomSolutionFlag() {
        // The default true makes the first call return true; the flag is cleared right away, so
        // every later call returns false.
        boolean tryCustomSolution = Prefs.getBoolean(this, "IN_APP_REVIEWS_TRY_CUSTOM_SOLUTION", true);
        Prefs.putBoolean(this, "IN_APP_REVIEWS_TRY_CUSTOM_SOLUTION", false);
        return tryCustomSolution;
    }

    public long incrementQuotaUsed(ConfigManager.AppConfig appConfig) {
        long quotaUsed = Prefs.getLong(this, "PREF_QUOTA_USED", 0L);
        Timber.i("Quota used: %d", quotaUsed);

        // A null config counts as quota enabled, so usage is counted before a config is available.
        // In premium builds the count is never incremented, and the stored value is returned
        // unchanged.
        if (!Flavor.isPremium() && (appConfig == null || appConfig.getQuotaLimitEnabled())) {
            quotaUsed += 1L;
            Timber.i("New quota used: %d", quotaUsed);
            Prefs.putLong(this, "PREF_QUOTA_USED", quotaUsed);
        }
        return quotaUsed;
    }

    public void logEvent(String name, StringKeyValue... keyValues) {
        AnalyticsLogger.INSTANCE.logEvent(name, keyValues);
    }

    public void markSessionStart() {
        // Read back by shouldRequestReview to measure elapsed time.
        Prefs.putLong(this, "PREF_SESSION_START", System.currentTimeMillis());
    }

    public boolean shouldRequestReview(ConfigManager.AppConfig appConfig, boolean reviewFlowCompleted) {
        if (reviewFlowCompleted) {
            return false;
        }

        if (!appConfig.getInAppReviewsEnabled()) {
            return false;
        }

        // -1 means markSessionStart has never run, so no review is requested.
        long sessionStartMillis = Prefs.getLong(this, "PREF_SESSION_START", -1L);
        if (sessionStartMillis == -1L) {
            return false;
        }

        Date sessionStart = new Date(sessionStartMillis);
        long millisSinceSessionStart = new Date().getTime() - sessionStart.getTime();
        long minutesSinceLastSessionStart = TimeUnit.MILLISECONDS.toMinutes(millisSinceSessionStart);
        Timber.i("Minutes passed since last session start: %d", minutesSinceLastSessionStart);

        // With interval 10, a start 12 minutes ago gives true and one 9 minutes ago gives false. A
        // clock set back past the start yields negative minutes and false.
        return minutesSinceLastSessionStart >= appConfig.getInAppReviewsInterval();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so the singleton is available to everything initialized after it.
        instance = this;
        configManager = new ConfigManager();
        AdsHelper.init(this);
        registerActivityLifecycleCallbacks(new LifecycleLogger(FirebaseCrashlytics.getInstance()));
    }
}
