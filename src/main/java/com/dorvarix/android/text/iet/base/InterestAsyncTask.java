/*
 * Fetches the interest list from the fixed address in url and turns it into InterestModel objects
 * with Gson, then passes them to a callback. doInBackground ignores the execute arguments and
 * calls getObject. getObject reads the body, trims it and passes it to parseJSON. Any failure
 * returns an empty list, and the stream and the connection are closed in finally on every path.
 */
package com.dorvarix.android.text.iet.base;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvarix.android.text.iet.model.myDetail.InterestModel;
import com.dorvarix.android.text.iet.util.general.Constant;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

@Deprecated
public class InterestAsyncTask extends AsyncTask<String, Void, List<InterestModel>> {

    /**
     * The list from the last parse; parseJSON replaces it entirely.
     */
    private ArrayList<InterestModel> interestList = new ArrayList<InterestModel>();
    private InterestAsyncCallback interestAsyncCallback;
    public String json = "";
    /**
     * Public and read in doInBackground, so it can be changed before execute.
     */
    public String url = Constant.URL_INTEREST;


    public InterestAsyncTask(InterestAsyncCallback interestAsyncCallback) {
        this.interestAsyncCallback = interestAsyncCallback;
    }

    @Override
    protected void onPostExecute(List<InterestModel> result) {
        super.onPostExecute(result);
        // Unlike the other callbacks in this package, this call has no try/catch, so an exception
        // from the callback propagates on the UI thread.
        interestAsyncCallback.interestResponse(result);
    }

    @Override
    protected List<InterestModel> doInBackground(String... params) {
        return getObject(url);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type, so Gson builds InterestModel
     * objects instead of maps. Gson returns null for empty input, so an empty or all-whitespace
     * body yields null here.
     */
    public List<InterestModel> parseJSON(String json) {
        Gson gson = new Gson();
        interestList = gson.fromJson(json, new TypeToken<List<InterestModel>>() {
        }.getType());
        return interestList;
    }

    public List<InterestModel> getObject(String urlLink) {
        InputStream inputStream = null;
        HttpsURLConnection conn = null;

        try {
            URL url = new URL(urlLink);
            conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(3000);

            inputStream = new BufferedInputStream(conn.getInputStream());

            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            // trim removes the newline the loop appends after the last line, and any surrounding
            // whitespace.
            return parseJSON(sb.toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a Gson syntax error, returns a new empty list.
            return new ArrayList<InterestModel>();
        } finally {
            // The stream is closed before the connection is disconnected, and either step is
            // skipped if it was never opened.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public interface InterestAsyncCallback {
        public void interestResponse(List<InterestModel> interestModels);
    }
}
