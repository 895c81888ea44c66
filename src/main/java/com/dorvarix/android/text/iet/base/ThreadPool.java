/*
 * Keeps one process-wide ThreadPool that hands out a single-thread executor whose threads are
 * named "AsyncTask #n". getInstance creates the instance on its first call, under the class lock,
 * and keeps the context from that call. getExecutorService replaces the executor with a new
 * single-thread one whenever it is null or shut down, and setExecutorService lets callers swap it.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPool {
    private Context context;
    private static ThreadPool threadPool = null;

    private static final ThreadFactory asyncThreadFactory = new ThreadFactory() {
        // A static counter shared by every executor built from this factory, so thread numbers
        // keep rising across recreated executors: 1, 2, 3 and so on.
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "AsyncTask #" + this.mCount.getAndIncrement());
        }
    };

    public static ThreadFactory getAsyncthreadfactory() {
        return asyncThreadFactory;
    }

    private ExecutorService executorService = Executors.newSingleThreadExecutor(asyncThreadFactory);

    private ThreadPool(Context context) {
        this.context = context;
    }

    public static synchronized ThreadPool getInstance(Context context) {
        if(threadPool == null) {
            threadPool = new ThreadPool(context);
        }
        return threadPool;
    }

    public void setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public ExecutorService getExecutorService() {

        // A null set through setExecutorService, or a shut down executor, is replaced here on the
        // next call.
        if(executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor(asyncThreadFactory);
        }
        return executorService;
    }
}
