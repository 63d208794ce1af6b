/*
 * Completion callback for a Remote Config fetch-and-activate task that resumes or cancels a
 * coroutine suspended in ConfigManager.fetchConfig. On success it reads every activated value,
 * builds an AppConfig, caches it on the manager and resumes the waiter with it. On failure it
 * cancels the waiter with the task's exception. If the waiter was already cancelled, nothing
 * happens.
 */
package com.bradetro.jsontool.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import timber.log.Timber;

final class ConfigFetchListener implements OnCompleteListener {
    final CancellableContinuation cancellable;
    final ConfigManager configManager;

    ConfigFetchListener(CancellableContinuation cancellable, ConfigManager configManager) {
        this.cancellable = cancellable;
        this.configManager = configManager;
    }

    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // A late result after cancellation is neither cached nor delivered.
        if (!cancellable.isCancelled()) {
            if (task.isSuccessful()) {
                try {
                    Map all = ConfigManager.getRemoteConfig(configManager).getAll();
                    Intrinsics.checkNotNullExpressionValue(all, "remoteConfig.all");
                    ConfigManager.AppConfig config = new ConfigManager.AppConfig(all);
                    // Caching before resuming means later fetchConfig calls on this manager answer
                    // from the cache without fetching again.
                    ConfigManager.setAppConfig(configManager, config);
                    cancellable.resumeWith(config);
                } catch (Throwable e) {
                    // After logging and reporting the exception, the waiter receives the task's
                    // getException() value, not the caught exception.
                    Timber.e(e);
                    FirebaseCrashlytics.getInstance().recordException(new ConfigManager.ConfigException(e));
                    cancellable.cancel(task.getException());
                }

            } else {
                // A failed fetch leaves the manager's cache untouched, so a manager with no cached
                // config fetches again on its next fetchConfig call.
                this.cancellable.cancel(task.getException());
            }
        }
    }
}
