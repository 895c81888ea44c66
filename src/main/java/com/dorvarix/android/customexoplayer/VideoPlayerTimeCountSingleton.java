/*
 * Keeps one lazily created shared Handler for counting video playing time, which callers can set,
 * check, fetch and remove.
 */
package com.dorvarix.android.customexoplayer;

import android.os.Handler;

class VideoPlayerTimeCountSingleton {

    private static VideoPlayerTimeCountSingleton single_instance = null;
    Handler videoPlayingTimeCountHandler = null;

    public static VideoPlayerTimeCountSingleton getInstance() {

        if (single_instance == null)
            single_instance = new VideoPlayerTimeCountSingleton();

        return single_instance;
    }

    Boolean checkHandlerIsExist() {
        return videoPlayingTimeCountHandler != null;
    }

    Handler getHandler() {
        return videoPlayingTimeCountHandler;
    }

    void removeHandler() {
        // A handler must be set first; clearing its queued callbacks before dropping it stops
        // pending count updates from running later.
        videoPlayingTimeCountHandler.removeCallbacksAndMessages(null);
        videoPlayingTimeCountHandler = null;
    }

    void setHandler() {
        // Binds to the calling thread's Looper and replaces any earlier handler without clearing
        // its queue.
        videoPlayingTimeCountHandler = new Handler();
    }
}
