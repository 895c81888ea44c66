/*
 * execute runs onPreExecute on the calling thread and submits doInBackground. It then posts the
 * result to the main looper, where a shared flag chooses between onPostExecute and onCancelled.
 * publishProgress posts each update on its own, and cancel sets the flag and cancels the future.
 */
package com.dorvarix.android.text.iet.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Background task for the download screen: doInBackground runs on the executor set with
 * setsExecutor (a single background thread if none is set), and onProgressUpdate and
 * onPostExecute run on the main thread, in the order of android.os.AsyncTask.
 */
public abstract class AsyncTask<Params, Progress, Result> {
    /**
     * One handler, shared by all tasks and bound to the main looper, delivers progress, results
     * and cancellation on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ExecutorService executor;
    private Future<?> future;
    /**
     * volatile because the worker thread and cancel write it while the main thread reads it.
     */
    private volatile boolean cancelled = false;

    public void setsExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    protected void onPreExecute() {
    }

    protected abstract Result doInBackground(Params... params);

    @SuppressWarnings("unchecked")
    protected void onProgressUpdate(Progress... values) {
    }

    protected void onPostExecute(Result result) {
    }

    protected void onCancelled() {
    }

    @SafeVarargs
    protected final void publishProgress(final Progress... values) {
        // Updates published after cancel are dropped, but ones already posted still run.
        if (cancelled) return;
        MAIN.post(() -> onProgressUpdate(values));
    }

    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> execute(final Params... params) {
        onPreExecute();
        boolean ownExecutor = false;
        // A shut-down executor would reject the submit, so a new single-thread executor is made in
        // its place.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
            ownExecutor = true;
        }
        future = executor.submit(() -> {
            Result r = null;
            try {
                r = doInBackground(params);
            } catch (RuntimeException e) {
                cancelled = true;
            }
            final Result result = r;
            MAIN.post(() -> {
                // The flag is read at delivery on the main thread, so a cancel that comes after
                // doInBackground has finished still turns onPostExecute into onCancelled.
                if (cancelled) {
                    onCancelled();
                } else {
                    onPostExecute(result);
                }
            });
        });
        if (ownExecutor) {
            // shutdown lets the task already submitted finish and then ends the thread; the next
            // execute makes a new executor.
            executor.shutdown();
        }
        return this;
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        // Before execute there is no future, so this returns true; either way, the flag makes the
        // main-thread step call onCancelled.
        return future == null || future.cancel(mayInterruptIfRunning);
    }

    public final boolean isCancelled() {
        return cancelled;
    }
}
