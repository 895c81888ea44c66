/*
 * Clears the readArticleEntry table off the main thread and reports whether it succeeded.
 * doInBackground builds a ReadArticleDBHelper and hands it to delLastReadArticle, which queries
 * every row and deletes each one by its articleId, then closes the cursor and database.
 * onPostExecute passes the resulting Boolean to the callback on the main thread.
 */
package com.dorvarix.android.text.iet.database

import android.content.Context
import android.database.Cursor
import android.os.AsyncTask

class LastReadArticleAsynTask(private val lastReadArticleAsynTask: LastReadArticleAsynTaskCallback, private val context: Context) : AsyncTask<String, Void, Boolean>() {

    private var readArticleDBHelper: ReadArticleDBHelper? = null

    override fun doInBackground(vararg strings: String): Boolean {
        readArticleDBHelper = ReadArticleDBHelper(context)
        return delLastReadArticle(readArticleDBHelper!!)
    }

    override fun onPostExecute(isCompleted: Boolean?) {
        super.onPostExecute(isCompleted)

        try {
            // Exceptions thrown by the callback are caught and ignored.
            lastReadArticleAsynTask.lastReadArticleDelResponse(isCompleted)
        } catch (e: Exception) {
        }

    }

    fun delLastReadArticle(readArticleDBHelper: ReadArticleDBHelper) : Boolean {
        val db = readArticleDBHelper.writableDatabase
        var cursor: Cursor? = null
        try {
            cursor = db.query(
                "readArticleEntry",
                null,
                null,
                null,
                null,
                null,
                null
            )
            // An empty table skips the loop, so the method still returns true.
            if (cursor.moveToFirst()) {
                do {
                    db.delete(
                        "readArticleEntry",
                        "articleId=?",
                        arrayOf(cursor.getString(cursor.getColumnIndex("articleId")))
                    )

                } while (cursor.moveToNext())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure yields false, and the finally block still closes the cursor and
            // database.
            return false
        } finally {
            cursor?.close()
            db.close()
        }

        return true
    }

    interface LastReadArticleAsynTaskCallback {
        fun lastReadArticleDelResponse(isCompleted: Boolean?)
    }
}
