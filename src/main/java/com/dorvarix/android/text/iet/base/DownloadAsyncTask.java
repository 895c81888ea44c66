/*
 * Downloads one zip file for a content set into the app's private files directory, reporting
 * percent progress, after first refreshing a fixed set of stylesheet files. A caller builds the
 * task with a context, a type, a date and an expected size, sets the set id and listeners, then
 * runs it with the zip URL as the first argument. doInBackground fetches the stylesheets, streams
 * the zip to disk and publishes percent strings. onProgressUpdate forwards those to the progress
 * listener as integers with the set id, and onPostExecute hands the type and set id to the finish
 * listener. If the download fails, the set's whole directory is deleted.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

public class DownloadAsyncTask extends AsyncTask<String, String, String> {

    private Context mContext;
    private String type = "";
    private boolean isPause;
    /**
     * Names both the set's subdirectory and the zip file, and is the id given to both listeners;
     * set it before execution, since string concatenation would otherwise put "null" into the
     * path.
     */
    String currentSetId = null;
    private String date;
    /**
     * Expected download size in megabytes; it is used only to scale progress, not to check the
     * received length.
     */
    private Double size = new Double(0);

    public DownloadAsyncTask(Context context, String type, String date, Double size){
        this.mContext = context;
        this.type = type;
        isPause = false;
        this.date = date;
        this.size = size;
    }

    public void setCurrentSetId(String set){
        currentSetId = set;
    }

    private OnProgressUpdateListener onProgressUpdateListener;

    public void setOnProgressUpdateListener(OnProgressUpdateListener onProgressUpdateListener){
        this.onProgressUpdateListener = onProgressUpdateListener;
    }

    private OnFinishListener onFinishListener;

    public void setOnFinishListener(OnFinishListener onFinishListener){
        this.onFinishListener = onFinishListener;
    }

    public void pause(boolean value) {
        isPause = value;
    }

    public final boolean isPaused() {
        return isPause;
    }

    public interface OnProgressUpdateListener{
        public void onUpdate(String id, Integer value);
    }

    public interface OnFinishListener{
        public void onFinish(String message, String tag);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... sUrl) {
        // Runs before the zip download and swallows its own failures per file, so the main
        // download starts even if no stylesheet could be fetched.
        downloadCSS();
        HttpsURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            String path = "";
            // Any type other than "text" or "images" leaves the path empty, so the set directory
            // sits directly in the files directory.
            if ("text".equals(type)) {
                path = "/iet_text/text/";
            } else if ("images".equals(type)) {
                path = "/iet_text/image/";
            }

            URL url = new URL(sUrl[0]);
            connection = (HttpsURLConnection)url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.setDefaultUseCaches(false);
            connection.setUseCaches(false);
            // connect
            connection.connect();

            // this will be useful so that you can show a typical 0-100% progress bar
            int fileLength = (int) (size * 1024 * 1024);

            // fileLength turns megabytes into bytes: size 2.5 gives 2.5 × 1048576 = 2621440; the
            // server's reported length is not used.
            Log.d("ANDRO_ASYNC", "Lenght of file: " + fileLength);

            input = new BufferedInputStream(connection.getInputStream());

            File newDir = new File(mContext.getFilesDir().getAbsolutePath() + path + currentSetId);
            if (!newDir.exists()) {
                newDir.mkdirs();
            }
            // With date d and set s of type "text", the file is
            // <files>/iet_text/text/s/d_s_text.zip, overwritten if already present.
            File f = new File(newDir, date + "_" + currentSetId + "_" + type + ".zip");
            output = new FileOutputStream(f);

            byte data[] = new byte[1024];
            long total = 0;
            int count;
            // Reads in 1 KB chunks and publishes once per chunk; the percent uses long arithmetic,
            // so 1310720 of 2621440 bytes gives 50, and it goes past 100 if the stream is longer
            // than the declared size.
            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                publishProgress("" + (int) ((total * 100) / fileLength));
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
            connection.disconnect();
        } catch (Exception e) {
            // Any failure, including a bad URL or a write error, removes the entire set directory
            // recursively, not just the partial zip.
            Log.e("DownloadAsync", "exception " + e);
            String path = "";
            if ("text".equals(type)) {
                path = "/iet_text/text/";
            } else if ("images".equals(type)) {
                path = "/iet_text/image/";
            }
            File file = new File(mContext.getFilesDir().getAbsolutePath() + path + currentSetId);
            deleteData(currentSetId, file);
        } finally {
            // Each close is guarded separately, so a failure closing the output still lets the
            // input and connection be released on early exits.
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Exception ex) {
                Log.e("DownloadAsync", "exception " + ex);
            }
            try {
                if (input != null) {
                    input.close();
                }
            } catch (Exception ex) {
                Log.e("DownloadAsync", "exception " + ex);
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Always null; onPostExecute ignores the value.
        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        if (onProgressUpdateListener != null)
            onProgressUpdateListener.onUpdate(currentSetId, Integer.parseInt(progress[0]));
    }

    @Override
    protected void onPostExecute(String s) {
        // Fires after success and failure alike, because doInBackground catches every exception;
        // the message argument is the type and the tag is the set id.
        if (onFinishListener != null)
            onFinishListener.onFinish(type, currentSetId);
    }

    private void deleteData(String set, File directory) {
        new SecurityManager();
        deleteRecursive(directory);
    }

    /**
     * Depth-first: children are removed before their directory, since File.delete only removes
     * empty directories.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);
        }
        fileOrDirectory.delete();
    }

    /**
     * Each stylesheet is fetched with a 10 second connect timeout and saved under the files
     * directory by the part of its URL after the first "css/", so ".../css/x.css" becomes "x.css".
     */
    private void downloadCSS() {
        ArrayList<String> images = new ArrayList<String>();

        images.add("https://textapp.newsapp.example/iet-app/css/jquery.mmenu.all.css");
        images.add("https://textapp.newsapp.example/iet-app/css/jquery.mobile-1.4.5.min.css");
        images.add("https://textapp.newsapp.example/iet-app/css/owl.carousel.css");
        images.add("https://textapp.newsapp.example/iet-app/css/webapp_topick_mmenu.css");
        images.add("https://mobile-static.newsapp.example/text/res/article/css/webapp_light.css");
        images.add("https://mobile-static.newsapp.example/text/res/article/css/webapp_dark.css");

        for(String img : images) {
            try {
                URL url = new URL(img);
                HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                urlConnection.setConnectTimeout(10000);

                String builder;
                try {
                    BufferedInputStream input = new BufferedInputStream(urlConnection.getInputStream());
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                    StringBuilder sb = new StringBuilder();

                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append('\n');
                    }
                    builder = sb.toString();
                } finally {
                    urlConnection.disconnect();
                }

                String n = img.substring(img.indexOf("css/") + 4, img.length());
                File f = new File(mContext.getFilesDir().getAbsolutePath(), n);

                // The content has already been downloaded at this point, but an existing file is
                // never overwritten.
                if(f.exists()){
                    continue;
                }else{

                    Writer writer = null;
                    try {
                        // Saved as UTF-8 with every line ending rewritten to '\n', including after
                        // the last line.
                        writer = new BufferedWriter(new OutputStreamWriter(
                                new FileOutputStream(f), "UTF8"));
                        writer.write(builder);

                    } finally {
                        try {
                            if (writer != null) {
                                writer.close();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                // Caught per URL, so one failing stylesheet does not stop the rest or the zip
                // download.
                e.printStackTrace();
            }
        }
    }
}
