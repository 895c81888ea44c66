/*
 * Sends a portfolio stock request as a POST whose values travel entirely in HTTP headers, and
 * delivers the JSON object response as a map to a callback. Callers create the task, set values
 * through the setters, then call execute with the URL. getObject adds identity headers from
 * LoginUtils and SystemUtils plus each non-empty value, then reads the body and converts it with
 * ConventJson.jsonToMap. On any failure the callback gets an empty map rather than null.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.util.SystemUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class PortfolioStockAddAsnycTask extends android.os.AsyncTask<String, Void, Map<String, Object>> {

    private StockCheckAsyncCallback stockCheckAsyncCallback;
    public String json = "";

    /**
     * Keeps the last parsed response object after getObject returns.
     */
    private JSONObject jObject = null;
    private ConventJson conventJson = new ConventJson();

    private Context context;
    private String versionName;

    private String recordId;
    private String portfolioId;
    private String buyingPrice;
    private String date;
    private String stockId;

    private String numOfSharesBought;
    private String currency;
    private String action;
    private String stockCode;
    private String groupId;

    /**
     * The version name is sent as the appVersion header, and the context supplies the deviceId
     * header.
     */
    public PortfolioStockAddAsnycTask(StockCheckAsyncCallback stockCheckAsyncCallback, Context context, String VersionName) {
        try {
            this.stockCheckAsyncCallback = stockCheckAsyncCallback;
            this.context = context;
            this.versionName = VersionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(String portfolioId) {
        this.portfolioId = portfolioId;
    }

    public String getBuyingPrice() {
        return buyingPrice;
    }

    public void setBuyingPrice(String buyingPrice) {
        this.buyingPrice = buyingPrice;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public String getNumOfSharesBought() {
        return numOfSharesBought;
    }

    public void setNumOfSharesBought(String numOfSharesBought) {
        this.numOfSharesBought = numOfSharesBought;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    protected Map<String, Object> doInBackground(String... strings) {
        // Only the first execute() argument is used as the URL; the stored context and version are
        // passed along with it.
        return getObject(strings[0], context, versionName);
    }

    @Override
    protected void onPostExecute(Map<String, Object> result) {
        super.onPostExecute(result);
        try {
            // Listener exceptions are caught and printed, so they do not propagate on the main
            // thread.
            stockCheckAsyncCallback.stockCheckResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Map<String, Object> getObject(String link, Context context, String VersionName) {
        Map<String, Object> map = new HashMap<>();
        try {

            // Every header call below casts to HttpsURLConnection, so the link must be https.
            // Another scheme throws ClassCastException, which the outer catch handles, and the
            // empty map is returned.
            URLConnection conn2 = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(link).openConnection());

            ((HttpsURLConnection) conn2).setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            ((HttpsURLConnection) conn2).setRequestProperty("Accept", "application/json");

            ((HttpsURLConnection) conn2).setRequestProperty("userId", LoginUtils.getUserId());
            ((HttpsURLConnection) conn2).setRequestProperty("deviceId", SystemUtils.getUUID(context));
            ((HttpsURLConnection) conn2).setRequestProperty("token", LoginUtils.getToken());

            ((HttpsURLConnection) conn2).setRequestProperty("bu", "iet");
            ((HttpsURLConnection) conn2).setRequestProperty("application", "textapp");
            ((HttpsURLConnection) conn2).setRequestProperty("profile", "iet-textapp");
            ((HttpsURLConnection) conn2).setRequestProperty("os", "android");
            ((HttpsURLConnection) conn2).setRequestProperty("appVersion", VersionName);

            // each set value is sent once as a header, then cleared
            if (!buyingPrice.isEmpty()) {
                ((HttpsURLConnection) conn2).setRequestProperty("buyingPrice", buyingPrice);
                // Clearing to the empty string rather than null keeps a later call on this
                // instance from failing at isEmpty. Before the first call, each of the five fields
                // checked here must already be set. An unset null field throws
                // NullPointerException, which the outer catch turns into an empty map.
                buyingPrice = "";
            }

            if (!date.isEmpty()) {
                ((HttpsURLConnection) conn2).setRequestProperty("date", date);
                date = "";
            }

            if (!stockId.isEmpty()) {
                ((HttpsURLConnection) conn2).setRequestProperty("stockId", stockId);
                stockId = "";
            }

            if (!numOfSharesBought.isEmpty()) {
                ((HttpsURLConnection) conn2).setRequestProperty("numOfSharesBought", numOfSharesBought);
                numOfSharesBought = "";
            }

            if (!portfolioId.isEmpty()) {
                ((HttpsURLConnection) conn2).setRequestProperty("portfolioId", portfolioId);
                portfolioId = "";
            }

            ((HttpsURLConnection) conn2).setRequestMethod("POST");
            ((HttpsURLConnection) conn2).setConnectTimeout(3000);
            ((HttpsURLConnection) conn2).setReadTimeout(10000);

            ((HttpsURLConnection) conn2).setDoInput(true);
            ((HttpsURLConnection) conn2).setDoOutput(true);
            ((HttpsURLConnection) conn2).setUseCaches(false);

            // No body is written, so getInputStream sends the request with headers only. For an
            // error status it throws IOException, and no map is built.
            BufferedInputStream is;
            BufferedReader reader;
            StringBuilder sb;
            try {

                is = new BufferedInputStream(conn2.getInputStream());
                reader = new BufferedReader(new InputStreamReader(is));
                sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append('\n');
                }
                json = sb.toString();
            } finally {
                ((HttpsURLConnection) conn2).disconnect();
            }


            try {
                // The body must be a single JSON object. An array or empty text throws
                // JSONException, which is logged here, and the empty map created at the start is
                // returned.
                jObject = new JSONObject(json);
                map = ConventJson.jsonToMap(jObject);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("test", "Error parsing data " + e.toString());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Either the converted response or the empty HashMap created at the start, never null.
        return map;
    }


    /**
     * Receives the response map on the main thread from onPostExecute.
     */
    public interface StockCheckAsyncCallback {
        void stockCheckResponse(Map<String, Object> result);
    }
}
