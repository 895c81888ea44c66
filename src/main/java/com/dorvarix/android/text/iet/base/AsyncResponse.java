package com.dorvarix.android.text.iet.base;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Callback of the legacy AsyncTasks in this package: each task hands its parsed result to the one
 * method that fits its shape, on the main thread, from onPostExecute.
 */
public interface AsyncResponse {

    /** A single JSON object read as a map (ArticleAsyncTask). */
    void processFinish(Map<String, Object> output);

    /** A JSON array read as a list of maps (HomeListAsync, HomeListPostAsync). */
    void listFinish(ArrayList<Map<String, Object>> output);

    /** The images of an article (ImageZoomListAsync). */
    void getImageList(List<Object> output);

    /** A JSON object with the tag the task was started with (RelatedStocksAsyncTask). */
    void objectFinish(Map<String, Object> output, String type);

    /** Whether a download finished. */
    void DownloadFinish(Boolean output);
}
