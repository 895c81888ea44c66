package com.dorvarix.android.text.iet.database

import android.content.Context
import android.os.AsyncTask

//AsyncTask<Params, Progress, Result>
class LastReadArticleAsyncTask(private val lastReadArticleAsyncTask: LastReadArticleAsyncTaskCallback, private val context: Context) : AsyncTask<String, Void, Boolean>() {

    private var  readArticleDBHelper : ReadArticleDBHelper? = null

    /**
     * Override this method to perform a computation on a background thread. The
     * specified parameters are the parameters passed to [execute] by the caller of
     * this task.
     *
     * This method can call [publishProgress] to publish updates on the UI thread.
     *
     * @param params The parameters of the task.
     * @return A result, defined by the subclass of this task.
     * @see onPreExecute
     * @see onPostExecute
     * @see publishProgress
     */
    override fun doInBackground(vararg params: String?): Boolean? {
        // The helper is created on the background thread, so opening the database stays off the UI
        // thread.
        readArticleDBHelper = ReadArticleDBHelper(context)
        return delLastReadArticle(readArticleDBHelper!!)
    }

    /**
     * <p>Runs on the UI thread after {@link #doInBackground}. The
     * specified result is the value returned by {@link #doInBackground}.</p>
     *
     * <p>This method won't be invoked if the task was cancelled.</p>
     *
     * @param result The result of the operation computed by {@link #doInBackground}.
     * @see #onPreExecute
     * @see #doInBackground
     * @see #onCancelled(Object)
     */
    override fun onPostExecute(result: Boolean?) {
        super.onPostExecute(result)
        try{
            // Exceptions from the receiver are swallowed here, so a failing callback cannot crash
            // the UI thread.
            lastReadArticleAsyncTask.lastReadArticleDelResponse(result)
        }catch (e : Exception){

        }
    }

    /**
     * Called on the UI thread once the delete finishes; not called if the task was cancelled.
     */
    interface LastReadArticleAsyncTaskCallback {
        fun lastReadArticleDelResponse(response: Boolean?)
    }

    /**
     * Empties readArticleEntry row by row by articleId. Returns true when the loop finishes, even
     * on an empty table, and false if the query or a delete throws.
     */
    fun  delLastReadArticle(readArticleDBHelper : ReadArticleDBHelper) : Boolean{
        val db = readArticleDBHelper.writableDatabase

        try {
            val c = db.query("readArticleEntry", null, null, null, null, null, null)
            c.use {
                if(c.moveToFirst()) {
                    do {
                        // A delete removes every row sharing this articleId, so later duplicates
                        // find nothing left to delete.
                        val articleId = c.getString(c.getColumnIndex("articleId"))
                        db.delete("readArticleEntry", "articleId=?", arrayOf(articleId))
                    } while(c.moveToNext())
                }
            }

            return true
        } catch (e : Exception) {
            e.printStackTrace()
        } finally {
            db.close()
        }

        return false
    }
}
