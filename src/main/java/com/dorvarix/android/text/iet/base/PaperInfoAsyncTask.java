/*
 * Requests a fixed paper-info endpoint with GET and hands the response body to a callback as a
 * one-element list. The constructor resolves the app's version name, which getObject passes to
 * SystemUtils.addParamToLink together with the endpoint. Only a 200 response adds the body; any
 * other status or any failure yields an empty list.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.util.SystemUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class PaperInfoAsyncTask extends android.os.AsyncTask<String, Void, ArrayList<String>> {

    private PaperInfoAsyncCallback PaperInfoAsyncCallback;
    public String json = "";
    private String versionName;

    public PaperInfoAsyncTask(PaperInfoAsyncCallback articleCallback, Context context) {

        try {
            this.PaperInfoAsyncCallback = articleCallback;

            try {
                // If the package lookup fails, versionName stays null and is passed on as is.
                this.versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ArrayList<String> doInBackground(String... strings) {

        // execute() arguments are ignored; the endpoint and its query, built from
        // Constant.getEncryptContent(), are fixed here.
        return getObject("https://news-api.example/iet-app/text-api-iet-v5/imoney/paper-info?" + Constant.getEncryptContent());
    }

    @Override
    protected void onPostExecute(ArrayList<String> result) {
        super.onPostExecute(result);
        try {
            // Listener exceptions are caught and printed, so they do not propagate on the main
            // thread.
            PaperInfoAsyncCallback.PaperInfoResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<String> getObject(String link) {

        // Holds at most one element, the whole body, so a caller can use isEmpty to detect that
        // nothing was received.
        ArrayList<String> arrayList = new ArrayList<>();
        try {

            String urlLink = SystemUtils.addParamToLink(link, this.versionName);

            Log.d("PaperInfoAsyncTask", "test urlLink:" + urlLink);

            URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(urlLink).openConnection());
            try {
                ((HttpURLConnection) conn).setRequestMethod("GET");
                conn.connect();
                int code = ((HttpURLConnection) conn).getResponseCode();

                // Other statuses, including other 2xx codes, return the empty list without reading
                // the body.
                if (code == 200) {
                    InputStream is = conn.getInputStream();
                    String result;
                    try {
                        // The stream is closed in this finally even if reading throws, and the
                        // outer finally then disconnects.
                        result = inputStream2String(is);
                    } finally {
                        is.close();
                    }

                    Log.d("kwwl", "result ============= :" + result);
                    arrayList.add(result);

                }
            } finally {
                ((HttpURLConnection) conn).disconnect();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;

    }

    public String inputStream2String(InputStream is) throws IOException {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int i = -1;
        // Reads one byte per call until -1, then decodes all the bytes with the platform default
        // charset.
        while ((i = is.read()) != -1) {
            baos.write(i);
        }
        return baos.toString();

    }

    public interface PaperInfoAsyncCallback {
        void PaperInfoResponse(ArrayList<String> arrayList);
    }
}
