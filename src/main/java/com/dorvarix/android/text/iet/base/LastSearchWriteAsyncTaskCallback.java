/*
 * Receives LastSearchWriteAsyncTask's result: false for a null term, otherwise true.
 */
package com.dorvarix.android.text.iet.base;

public interface LastSearchWriteAsyncTaskCallback {
    void lastSearchWriteResponse(Boolean response);
}
