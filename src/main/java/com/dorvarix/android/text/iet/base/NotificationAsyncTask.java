/*
 * Fetches text from a link on a background thread and delivers it to a callback on the main
 * thread. getObject extends the first execute() argument with SystemUtils.addParamToLink and sends
 * a request using the connection's default method, GET. It returns the body, or on failure the
 * json field's current value, which starts empty.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.util.SystemUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public class NotificationAsyncTask extends android.os.AsyncTask<String, Void, String> {

    private NotificationAsyncCallback notificationAsyncCallback;
    public String json = "";
    private Context mContext;

    public NotificationAsyncTask(NotificationAsyncCallback notificationAsyncCallback, Context mContext) {

        try {
            this.notificationAsyncCallback = notificationAsyncCallback;
            this.mContext = mContext;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected String doInBackground(String... strings) {
        // Only the first execute() argument is used, so at least one must be passed.
        return getObject(strings[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            // Listener exceptions are caught and printed, so they do not propagate on the main
            // thread.
            notificationAsyncCallback.notificationResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getObject(String link) {
        try {
            link = SystemUtils.addParamToLink(link, mContext);
            // The HttpsURLConnection casts require an https link; another scheme throws
            // ClassCastException, which is caught below.
            URLConnection conn2 = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(link).openConnection());
            ((HttpsURLConnection) conn2).setReadTimeout(10000);
            ((HttpsURLConnection) conn2).setConnectTimeout(3000);
            BufferedInputStream is;
            BufferedReader reader;
            StringBuilder sb;
            // No explicit connect call is needed because getInputStream opens the connection; for
            // an error status it throws IOException, which skips the assignment to json.
            try {

                is = new BufferedInputStream(conn2.getInputStream());
                reader = new BufferedReader(new InputStreamReader(is));
                sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are re-joined with '\n', so the returned text ends with a newline.
                    sb.append(line).append('\n');
                }
                json = sb.toString();
            } finally {
                ((HttpsURLConnection) conn2).disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }


    public interface NotificationAsyncCallback {
        void notificationResponse(String json);
    }

}
