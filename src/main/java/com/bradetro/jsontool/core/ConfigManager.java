package com.bradetro.jsontool.core;

import a6.b_2;

import android.app.Activity;

import androidx.annotation.Keep;

import b6.h_2;

import com.bradetro.jsontool.premium.R;

import j6.l_2;

import java.util.Map;

import t6.m_2;

import w5.k_2;

import y4.a_2;

import z5.d_2;

/**
 * Fetches the app's remote settings once and caches them as an AppConfig; later calls to
 * fetchConfig reuse that copy.
 */
public final class ConfigManager {
    private final com.google.firebase.remoteconfig.a_2 remoteConfig;
    private AppConfig appConfig;

    /**
     * Settings and the bundled defaults resource are applied here, before any fetch can start.
     */
    public ConfigManager() {
        this.remoteConfig = e5.a_2.a(a_2.a);
        this.remoteConfig.u(e5.a_2.b(RemoteConfigSettings.instance));
        this.remoteConfig.w(R.xml.remote_config_defaults);
    }

    /**
     * These static accessors let ConfigFetchListener read and set the private fields.
     */
    public static final AppConfig getAppConfig(ConfigManager manager) {
        return manager.appConfig;
    }

    public static final com.google.firebase.remoteconfig.a_2 getRemoteConfig(ConfigManager manager) {
        return manager.remoteConfig;
    }

    public static final void setAppConfig(ConfigManager manager, AppConfig appConfig) {
        manager.appConfig = appConfig;
    }

    /**
     * Returns the config directly, or the pending marker when completion is left to
     * ConfigFetchListener; in that case the caller is resumed through continuation.
     */
    public final Object fetchConfig(Activity activity, d_2 continuation) {
        m_2 cancellable = new m_2(b_2.b(continuation), 1);
        cancellable.C();
        // Only a null cache starts a fetch; once a config is stored, this method never replaces
        // it.
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            cancellable.j(k_2.a(appConfig));
        } else {
            this.remoteConfig
                    .i()
                    .b(
                            activity,
                            new ConfigFetchListener(cancellable, this));
        }

        // If the listener has not completed the waiter yet, this is the pending marker and is
        // returned to the caller unchanged.
        Object result = cancellable.z();
        if (result == b_2.c()) {
            h_2.c(continuation);
        }

        return result;
    }

    /**
     * Wraps a failure raised while building the config, so it can be reported as one exception
     * type.
     */
    @Keep
    public static final class ConfigException extends Exception {
        public ConfigException(Throwable throwable) {
            super(throwable);
            l_2.e(throwable, "throwable");
        }
    }

    @Keep
    public static final class AppConfig {
        private final boolean inAppReviewsEnabled;
        private final long inAppReviewsInterval;
        private final boolean inAppReviewsTryCustomSolution;
        private final boolean quotaLimitEnabled;
        private final long quotaLimitInitialValue;
        private final long quotaLimitRewardValue;

        /**
         * Each missing key falls back to a fixed value: reviews off with interval 10, custom
         * solution off, quota off with initial 5 and reward 10.
         */
        public AppConfig(Map<String, ? extends a5.k_2> map) {
            super();
            l_2.e(map, "map");
            a5.k_2 value = map.get("IN_APP_REVIEWS_ENABLED");
            boolean booleanValue;
            if (value != null) {
                booleanValue = value.b();
            } else {
                booleanValue = false;
            }

            this.inAppReviewsEnabled = booleanValue;
            value = map.get("IN_APP_REVIEWS_INTERVAL");
            long longValue;
            if (value != null) {
                longValue = value.a();
            } else {
                longValue = 10L;
            }

            this.inAppReviewsInterval = longValue;
            value = map.get("IN_APP_REVIEWS_TRY_CUSTOM_SOLUTION");
            boolean tryCustomSolution;
            if (value != null) {
                tryCustomSolution = value.b();
            } else {
                tryCustomSolution = false;
            }

            this.inAppReviewsTryCustomSolution = tryCustomSolution;
            value = map.get("QUOTA_LIMIT_ENABLED");
            if (value != null) {
                booleanValue = value.b();
            } else {
                booleanValue = false;
            }

            this.quotaLimitEnabled = booleanValue;
            value = map.get("QUOTA_LIMIT_INITIAL_VALUE");
            if (value != null) {
                longValue = value.a();
            } else {
                longValue = 5L;
            }

            this.quotaLimitInitialValue = longValue;
            value = map.get("QUOTA_LIMIT_REWARD_VALUE");
            if (value != null) {
                longValue = value.a();
            } else {
                longValue = 10L;
            }

            this.quotaLimitRewardValue = longValue;
        }

        public final boolean getInAppReviewsEnabled() {
            return this.inAppReviewsEnabled;
        }

        public final long getInAppReviewsInterval() {
            return this.inAppReviewsInterval;
        }

        public final boolean getInAppReviewsTryCustomSolution() {
            return this.inAppReviewsTryCustomSolution;
        }

        public final boolean getQuotaLimitEnabled() {
            return this.quotaLimitEnabled;
        }

        public final long getQuotaLimitInitialValue() {
            return this.quotaLimitInitialValue;
        }

        public final long getQuotaLimitRewardValue() {
            return this.quotaLimitRewardValue;
        }

        public String toString() {
            return "AppConfig(inAppReviewsEnabled="
                    + this.inAppReviewsEnabled
                    + ", inAppReviewsInterval="
                    + this.inAppReviewsInterval
                    + ", inAppReviewsTryCustomSolution="
                    + this.inAppReviewsTryCustomSolution
                    + ", quotaLimitEnabled="
                    + this.quotaLimitEnabled
                    + ", quotaLimitInitialValue="
                    + this.quotaLimitInitialValue
                    + ", quotaLimitRewardValue="
                    + this.quotaLimitRewardValue
                    + ')';
        }
    }
}
