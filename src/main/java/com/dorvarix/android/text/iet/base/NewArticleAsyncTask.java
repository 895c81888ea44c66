/*
 * Loads an article's JSON text, from a local file when that file exists and otherwise from the
 * network, and passes the text to a callback on the main thread. On the network path, getObject
 * first extends the link from execute() with SystemUtils.addParamToLink and then POSTs to it. When
 * the stored Recommend preference is test-enrolled, it also sends that object as a Gson JSON body.
 * The text is kept in the json field and returned; on failure the field's earlier value, initially
 * the empty string, is returned.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvarix.android.text.iet.model.preset.Recommend;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.util.SystemUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public class NewArticleAsyncTask extends android.os.AsyncTask<String, Void, String> {

    private ArticleCallback articleCallback;
    public String json = "";
    private File file;
    private String articleId;
    private Context mContext;

    /**
     * The file is the local copy checked before any request; getObject calls exists() on it, so a
     * null file makes the call fail and return json unchanged.
     */
    public NewArticleAsyncTask(ArticleCallback articleCallback, File file, Context context) {

        try {
            this.articleCallback = articleCallback;
            this.file = file;
            this.mContext = context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String doInBackground(String... strings) {
        // Only the first execute() argument is used as the link, so at least one must be passed.
        return getObject(strings[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            // Listener exceptions are caught and printed so they do not propagate on the main
            // thread.
            articleCallback.articleResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getObject(String link) {
        try {
            // When the file exists, its content is returned and no request is made, even if the
            // file is empty.
            if (this.file.exists()) {
                BufferedReader reader = new BufferedReader(new FileReader(this.file));
                StringBuilder sb = new StringBuilder();
                String line = "";
                try {
                    while ((line = reader.readLine()) != null) {
                        // Each line is re-terminated with '\n', so the returned text ends with a
                        // newline.
                        sb.append(line).append('\n');
                    }
                } finally {
                    reader.close();
                }
                json = sb.toString();


            } else {

                // Parameters are added only on the network path; the file path never reads the
                // link.
                link = SystemUtils.addParamToLink(link, mContext);

                Log.d("NewArticleAsyncTask", "test NewArticleAsyncTask conn.getResponseCode() urlLink:" + link);

                URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(link).openConnection());
                ((HttpsURLConnection) conn).setRequestProperty("Accept-Charset", "UTF-8");
                ((HttpsURLConnection) conn).setRequestProperty("charset", "UTF-8");
                ((HttpsURLConnection) conn).setRequestProperty("Content-Type", "application/json");
                ((HttpsURLConnection) conn).setRequestMethod("POST");

                ((HttpsURLConnection) conn).setConnectTimeout(3000);
                ((HttpsURLConnection) conn).setReadTimeout(10000);

                ((HttpsURLConnection) conn).setDoInput(true);
                ((HttpsURLConnection) conn).setDoOutput(true);
                ((HttpsURLConnection) conn).setUseCaches(false);

                PreferencesUtils preferencesUtils = new PreferencesUtils(mContext);
                // The enrollment flag decides whether a body is written at all. When it is false,
                // nothing is written and the request goes out when getInputStream is called below.
                if (preferencesUtils.getRecommend().getTestEnrolled()) {
                    String toServerValue = "";
                    Gson gson = new Gson();
                    Type type = new TypeToken<Recommend>() {
                    }.getType();

                    // The TypeToken gives Gson the exact Recommend type to serialise.
                    toServerValue = gson.toJson(preferencesUtils.getRecommend(), type);

                    ((HttpsURLConnection) conn).setRequestProperty(
                            "Content-Length", String.valueOf(toServerValue.getBytes().length));
                    // The Content-Length set above counts the bytes from getBytes() in the
                    // platform default charset, the same bytes written here; for example, a
                    // 20-character ASCII string gives 20.
                    OutputStream os = null;
                    try {
                        os = ((HttpsURLConnection) conn).getOutputStream();
                        os.write(toServerValue.getBytes());
                        os.flush();
                        os.close();
                    } catch (Exception e) {
                        // A failed write only closes the stream quietly, and the method still goes
                        // on to read the response.
                        try {
                            if (os != null) {
                                os.close();
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    try {
                        // Asking for the response code forces the request and its body to be sent.
                        // If that throws, the connection is released and the exception is rethrown
                        // to the outer catch, so json is returned unchanged.
                        Log.d("NewArticleAsyncTask", "test NewArticleAsyncTask conn.getResponseCode():" + ((HttpsURLConnection) conn).getResponseCode());
                    } catch (Exception e) {
                        ((HttpsURLConnection) conn).disconnect();
                        throw e;
                    }


                }

                BufferedInputStream is;
                BufferedReader reader;
                StringBuilder sb;

                // Runs for both enrolled and non-enrolled requests. For an error status
                // getInputStream throws IOException; the finally disconnects and the outer catch
                // keeps json unchanged.
                try {
                    is = new BufferedInputStream(conn.getInputStream());
                    reader = new BufferedReader(new InputStreamReader(is));
                    sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append('\n');
                    }
                    json = sb.toString();
                } finally {
                    ((HttpsURLConnection) conn).disconnect();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the field: the file or response text when reading succeeded, otherwise the empty
        // string it started with, unless an earlier call on this instance stored text.
        return json;

    }


    /**
     * Receives the file or response text, or the empty string when nothing could be read.
     */
    public interface ArticleCallback {
        void articleResponse(String json);
    }

}
