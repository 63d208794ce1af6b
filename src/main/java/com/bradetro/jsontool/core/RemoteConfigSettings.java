/*
 * Settings block that ConfigManager passes to remoteConfigSettings. A single shared instance casts
 * its argument to FirebaseRemoteConfigSettings.Builder and sets a 300-second minimum fetch
 * interval, so fetches within five minutes of the last one are served from cached values.
 */
package com.bradetro.jsontool.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RemoteConfigSettings extends Lambda implements Function1 {
    public static final RemoteConfigSettings instance = new RemoteConfigSettings();

    public final void configure(FirebaseRemoteConfigSettings.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setMinimumFetchIntervalInSeconds(300L);
    }

    public Object invoke(Object settings) {
        this.configure((FirebaseRemoteConfigSettings.Builder) settings);
        return Unit.INSTANCE;
    }

    RemoteConfigSettings() {
        // Arity 1 matches the Function1 interface this lambda implements.
        super(1);
    }
}
