/*
 * Receives LastSearchDelAsyncTask's result: true after clearing, false on failure.
 */
package com.dorvarix.android.text.iet.base;

public interface LastSearchDelAsyncTaskCallback {
    void lastSearchDelResponse(Boolean output);
}
