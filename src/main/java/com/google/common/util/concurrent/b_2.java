/*
 * Helpers for futures. a schedules the inner runnable a_2 on the given executor through the
 * future's e method. b reads a future's value after passing its isDone state to h_2.o. When a_2
 * runs, it calls b and hands the value to the callback's a method, or the failure to its b method.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import o3.h_2;

public abstract class b_2 extends c_2 {
    public static void a(d_2 future, com.google.common.util.concurrent.a_2 callback,
            Executor executor) {
        h_2.i(callback);
        future.e(new a_2(future, callback), executor);
    }

    public static Object b(Future future) throws ExecutionException {
        h_2.o(future.isDone(), "Future was expected to be done: %s", future);
        return e_2.a(future);
    }

    private static final class a_2 implements Runnable {
        final Future a;
        final com.google.common.util.concurrent.a_2 b;

        a_2(Future future, com.google.common.util.concurrent.a_2 callback) {
            this.a = future;
            this.b = callback;
        }

        @Override
        public void run() {
            Future future = this.a;

            Object result;
            try {
                // Only ExecutionException can be thrown here as a checked exception, because b
                // declares no others.
                result = b_2.b(future);
            } catch (ExecutionException e) {
                // The callback receives the wrapped cause rather than the ExecutionException
                // itself, while the next branch passes Errors and RuntimeExceptions through
                // unchanged.
                this.b.b(e.getCause());
                return;
            } catch (Error | RuntimeException e) {
                this.b.b(e);
                return;
            }

            // This call is outside the try, so an exception thrown by the callback's a method is
            // not routed to its b method.
            this.b.a(result);
        }

        @Override
        public String toString() {
            return o3.d_2.a(this).c(this.b).toString();
        }
    }
}
