/*
 * Loads the app's feature settings from Firebase Remote Config and caches them as an immutable
 * AppConfig. The constructor sets a minimum fetch interval and XML defaults. fetchConfig then
 * suspends the calling coroutine until a config is available: it answers at once from the cache,
 * or starts fetchAndActivate with a ConfigFetchListener that fills the cache and resumes the
 * caller. The static accessors let that listener reach the Remote Config instance and store the
 * cache. AppConfig turns the raw value map into six typed settings, with a fallback for each
 * missing key.
 */
package com.bradetro.jsontool.core;

import android.app.Activity;

import androidx.annotation.Keep;

import com.bradetro.jsontool.premium.R;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ConfigManager {
    private final FirebaseRemoteConfig remoteConfig;
    /**
     * Null until a fetch succeeds; once the listener sets it, fetchConfig returns it without
     * contacting Remote Config.
     */
    private AppConfig appConfig;

    public ConfigManager() {
        this.remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        // Neither returned task is awaited; RemoteConfigSettings sets a 300-second minimum fetch
        // interval.
        this.remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(RemoteConfigSettings.instance));
        // The XML resource supplies values used until fetched values are activated.
        this.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    public static final AppConfig getAppConfig(ConfigManager manager) {
        return manager.appConfig;
    }

    public static final FirebaseRemoteConfig getRemoteConfig(ConfigManager manager) {
        return manager.remoteConfig;
    }

    public static final void setAppConfig(ConfigManager manager, AppConfig appConfig) {
        manager.appConfig = appConfig;
    }

    /**
     * Follows the suspending-function calling convention: the continuation is the caller's
     * coroutine, and the return value is either the AppConfig itself or the COROUTINE_SUSPENDED
     * marker, in which case the config arrives later through the continuation.
     */
    public final Object fetchConfig(Activity activity, Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Must follow construction so that cancelling the caller's job also cancels this
        // continuation.
        cancellable.initCancellability();
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            // Resuming before getResult makes getResult return the config directly, so the caller
            // never suspends on a cache hit.
            cancellable.resumeWith(appConfig);
        } else {
            // Registering with the activity ties the listener to that activity's lifecycle, as the
            // Tasks API removes activity-scoped listeners when the activity stops.
            this.remoteConfig
                    .fetchAndActivate()
                    .addOnCompleteListener(
                            activity,
                            new ConfigFetchListener(cancellable, this));
        }

        // Still COROUTINE_SUSPENDED if the fetch has not completed yet; the debug probe is then
        // told about the suspension.
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return result;
    }

    @Keep
    public static final class ConfigException extends Exception {
        public ConfigException(Throwable throwable) {
            super(throwable);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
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

        public AppConfig(Map<String, ? extends FirebaseRemoteConfigValue> map) {
            super();
            Intrinsics.checkNotNullParameter(map, "map");
            // getAll also includes default values, so these code fallbacks apply only to keys
            // absent from both fetched and default values.
            FirebaseRemoteConfigValue value = map.get("IN_APP_REVIEWS_ENABLED");
            boolean booleanValue;
            if (value != null) {
                booleanValue = value.asBoolean();
            } else {
                booleanValue = false;
            }

            this.inAppReviewsEnabled = booleanValue;
            value = map.get("IN_APP_REVIEWS_INTERVAL");
            long longValue;
            if (value != null) {
                longValue = value.asLong();
            } else {
                longValue = 10L;
            }

            this.inAppReviewsInterval = longValue;
            value = map.get("IN_APP_REVIEWS_TRY_CUSTOM_SOLUTION");
            boolean tryCustomSolution;
            if (value != null) {
                tryCustomSolution = value.asBoolean();
            } else {
                tryCustomSolution = false;
            }

            this.inAppReviewsTryCustomSolution = tryCustomSolution;
            value = map.get("QUOTA_LIMIT_ENABLED");
            if (value != null) {
                booleanValue = value.asBoolean();
            } else {
                booleanValue = false;
            }

            this.quotaLimitEnabled = booleanValue;
            value = map.get("QUOTA_LIMIT_INITIAL_VALUE");
            if (value != null) {
                longValue = value.asLong();
            } else {
                longValue = 5L;
            }

            this.quotaLimitInitialValue = longValue;
            value = map.get("QUOTA_LIMIT_REWARD_VALUE");
            if (value != null) {
                longValue = value.asLong();
            } else {
                longValue = 10L;
            }

            this.quotaLimitRewardValue = longValue;
        }

        public final boolean getInAppReviewsEnabled() {
            return this.inAppReviewsEnabled;
        }

        /**
         * Compared against whole minutes since the session start in
         * JsonToolApplication.shouldRequestReview.
         */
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
