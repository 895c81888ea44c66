/*
 * Keeps at most one Handler for counting video playing time, created on the calling thread's
 * Looper by setHandler and discarded by removeHandler.
 */
package com.dorvarix.android.customexoplayer;

import android.os.Handler;

/**
 * 影片播放時間計算工具
 */
class VideoPlayerTimeCountUtil {


    Handler videoPlayingTimeCountHandler = null;

    Boolean checkHandlerIsExist(){
        return videoPlayingTimeCountHandler != null;
    }

    Handler getHandler(){
        return videoPlayingTimeCountHandler;
    }

    /**
     * Call only while a handler exists (checkHandlerIsExist is true): pending callbacks are
     * dropped before the reference is cleared.
     */
    void removeHandler(){
        videoPlayingTimeCountHandler.removeCallbacksAndMessages(null);
        videoPlayingTimeCountHandler = null;
    }

    void setHandler(){
        videoPlayingTimeCountHandler = new Handler();
    }
}
