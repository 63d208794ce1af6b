package com.bradetro.jsontool.core;

import java.util.Map;

import o2.d_2;
import o2.h_2;

import t6.l_2;

import u7.a_2;

import w5.k_2;

final class ConfigFetchListener implements d_2 {
    final l_2 cancellable;
    final ConfigManager configManager;

    ConfigFetchListener(l_2 cancellable, ConfigManager configManager) {
        this.cancellable = cancellable;
        this.configManager = configManager;
    }

    public final void a(h_2 it) {
        j6.l_2.e(it, "task");
        // When the waiter is cancelled, nothing is built, cached or completed.
        if (!cancellable.isCancelled()) {
            if (it.n()) {
                try {
                    Map all = ConfigManager.getRemoteConfig(configManager).j();
                    j6.l_2.d(all, "remoteConfig.all");
                    ConfigManager.AppConfig config = new ConfigManager.AppConfig(all);
                    ConfigManager manager = configManager;
                    z5.d_2 continuation = cancellable;
                    // The config is cached before the waiter is resumed, so the resumed caller
                    // already finds it stored.
                    ConfigManager.setAppConfig(manager, config);
                    continuation.j(k_2.a(config));
                } catch (Throwable e) {
                    // After logging and reporting the exception, the waiter receives the task's
                    // j() value, not the caught exception.
                    a_2.d(e);
                    com.google.firebase.crashlytics.a_2.a().d(new ConfigManager.ConfigException(e));
                    cancellable.m(it.j());
                }

            } else {
                this.cancellable.m(it.j());
            }
        }
    }
}
