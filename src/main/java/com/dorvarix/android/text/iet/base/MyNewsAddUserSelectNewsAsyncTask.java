/*
 * Posts the user's selected news ids to a server endpoint in the background. It passes the
 * server's HTTP status text to an AsyncTaskCallback on the main thread. User id and token come
 * from LoginUtils when the task runs; device id, the id list and the add-one choice are fixed at
 * construction. The three-argument constructor always targets addUserSelectNews, while the
 * four-argument one can switch to addOneUserSelectNews.
 */
package com.dorvarix.android.text.iet.base;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.login.LoginUtils;

import java.net.HttpURLConnection;
import java.net.URL;

@Deprecated
public class MyNewsAddUserSelectNewsAsyncTask extends android.os.AsyncTask<String, Void, String> {
    public String json = "";
    private AsyncTaskCallback mAsyncCallback;
    private String mDeviceId;
    private String mSelectList;
    private Boolean mIsAddOne = false;

    public MyNewsAddUserSelectNewsAsyncTask(AsyncTaskCallback asyncCallback, String deviceId, String selectIdList){


        try{
            mSelectList = selectIdList;
            mDeviceId = deviceId;
            this.mAsyncCallback = asyncCallback;

        }catch (Exception e){

            e.printStackTrace();

        }
    }

    /**
     * Same as the other constructor, except that isAddOne true sends the request to
     * addOneUserSelectNews.
     */
    public MyNewsAddUserSelectNewsAsyncTask(AsyncTaskCallback asyncCallback, String deviceId, String selectIdList, Boolean isAddOne){


        try{
            mSelectList = selectIdList;
            mDeviceId = deviceId;
            this.mAsyncCallback = asyncCallback;
            mIsAddOne = isAddOne;
        }catch (Exception e){

            e.printStackTrace();

        }
    }

    @Override
    protected String doInBackground(String... strings) {

        // selectIdList goes in unencoded after myNewsId=. LoginUtils values are read here, on the
        // background thread.
        String url = "https://textapp.news.example/iet-app/text-api-iet-v5/mynews/addUserSelectNews?"
                + "userId=" + LoginUtils.getUserId() + "&deviceId=" + mDeviceId + "&token=" + LoginUtils.getToken() + "&myNewsId=" + mSelectList + "&" + Constant.getEncryptContent();
        // Only the path changes; the query parameters are identical.
        if(mIsAddOne) {
            url = "https://textapp.news.example/iet-app/text-api-iet-v5/mynews/addOneUserSelectNews?"
                    + "userId=" + LoginUtils.getUserId() + "&deviceId=" + mDeviceId + "&token=" + LoginUtils.getToken() + "&myNewsId=" + mSelectList+ "&" + Constant.getEncryptContent();
        }
        return getObject(url);
    }

    @Override
    protected void onPostExecute(String result) {

        super.onPostExecute(result);

        try{
            mAsyncCallback.AsyncTaskResponse(result);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    // Sends a POST to the given URL and returns the HTTP response
    // message when the server answers 200, otherwise an empty string.
    public String getObject(String myUrl) {

        String responseMessage = "";
        HttpURLConnection conn = null;
        try {
            URL url = new URL(myUrl);
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setRequestMethod("POST");
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(3000);
            // connect sends the POST with no body, and getResponseCode then waits for the status
            // line.
            conn.connect();

            // Any status other than 200, including other 2xx codes, leaves the result empty. For
            // example, a 201 reply returns "". The body is never read.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // getResponseMessage is the status reason phrase, such as OK, not the response
                // body.
                responseMessage = conn.getResponseMessage();
                Log.d("kwwl", "result=============" + responseMessage);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // conn stays null if the URL or openConnection fails, hence the check.
            if (conn != null) {
                conn.disconnect();
            }
        }

        return responseMessage;
    }

    public interface AsyncTaskCallback {
        void AsyncTaskResponse(String response);
    }
}
