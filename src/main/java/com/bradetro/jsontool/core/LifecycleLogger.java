package com.bradetro.jsontool.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Logs each activity's lifecycle to Crashlytics as "Lifecycle ::: name ::: hash ::: event".
 */
public final class LifecycleLogger implements Application.ActivityLifecycleCallbacks {
    private final FirebaseCrashlytics crashlytics;

    public LifecycleLogger(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    private void log(Activity activity, String event) {
        crashlytics.log("Lifecycle ::: " + activity.getClass().getSimpleName() + " ::: "
                + activity.hashCode() + " ::: " + event);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, "onCreate");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        log(activity, "onStart");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "onResume");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "onPause");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, "onStop");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        log(activity, "onSaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "onDestroy");
    }
}
