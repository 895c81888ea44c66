/*
 * Sends feedback to a fixed HTTPS endpoint as a URL-encoded form POST and reports whether the
 * exchange succeeded. Callers get one shared instance through getInstance. postFeedback collects
 * the non-empty fields into a map, and getPostDataString turns that map into the request body. The
 * request runs on the calling thread and blocks it for up to the connect and read timeouts.
 */
package com.dorvarix.android.text.iet.dao;

import android.content.Context;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.util.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class FeedbackDao {

    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static FeedbackDao feedbackDao;
    private Context context;

    private FeedbackDao(Context context){
        this.context = context;

    }

    /**
     * Synchronized so that concurrent first calls still create only one instance; the context
     * passed on the first call is kept, and later context arguments are ignored.
     */
    public static synchronized FeedbackDao getInstance(Context context) {
        if (feedbackDao == null) {
            feedbackDao = new FeedbackDao(context);
        }
        return feedbackDao;
    }

    /**
     * Null or empty arguments are left out of the form instead of being sent as empty fields. Any
     * failure is printed and not rethrown; the result tells the caller whether the server took it.
     */
    public boolean postFeedback(String email, String device, String os, String contact, String phone, String category, String content, String version) {
        HashMap<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(email)) {
            params.put("email", email);
        }
        if (!StringUtils.isEmpty(device)) {
            params.put("device", device);
        }
        if (!StringUtils.isEmpty(os)) {
            params.put("os", os);
        }
        if (!StringUtils.isEmpty(contact)) {
            params.put("contact", contact);
        }
        if (!StringUtils.isEmpty(phone)) {
            params.put("phone", phone);
        }
        if (!StringUtils.isEmpty(category)) {
            params.put("category", category);
        }
        if (!StringUtils.isEmpty(content)) {
            params.put("content", content);
        }
        if (!StringUtils.isEmpty(version)) {
            params.put("version", version);
        }
        try{
            URL url = new URL(Constant.URL_FEEDBACK_HKET);
            // The cast fails if the URL does not give an HTTPS connection; that ClassCastException
            // is caught by the outer catch, and the method returns false.
            HttpsURLConnection connection = (HttpsURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // Timeouts are in milliseconds: up to 3 seconds to connect, then up to 10 seconds for
            // each blocking read.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(3000);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            try {
                OutputStream outputStream = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                // Closing the writer and stream completes the request body, which must be finished
                // before the response is requested below.
                try {
                    writer.write(getPostDataString(params));
                    writer.flush();
                } finally {
                    writer.close();
                    outputStream.close();
                }
                connection.connect();
                // getInputStream throws for an HTTP error status, so a 4xx or 5xx response reaches
                // the catch and returns false rather than true.
                BufferedInputStream in = new BufferedInputStream(connection.getInputStream());
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
                StringBuilder result = new StringBuilder();
                String line;
                // The response body is only logged; its content does not affect the returned
                // value.
                while ((line = bufferedReader.readLine()) != null) {
                    result.append(line).append('\n');
                }
                Log.d("feedback", "response = " + result.toString());
                return true;
            } finally {
                // Runs on both the return path and the exception path, so the connection is
                // released before the outer catch handles any error.
                connection.disconnect();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Joins the entries as key=value pairs separated by &, encoding each key and value with UTF-8
     * form encoding; for example, email "a b@c" becomes email=a+b%40c. Field order follows HashMap
     * iteration and is not fixed. An empty map gives an empty body.
     */
    private String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }

        return result.toString();
    }

}
