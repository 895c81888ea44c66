/*
 * Sends an authenticated POST whose data travels entirely in request headers, then turns the JSON
 * reply into a map for a caller-supplied callback. A caller sets the portfolio fields through the
 * setters, then executes the task with the endpoint URL as the first argument. doInBackground
 * calls getObject off the main thread, and onPostExecute hands the resulting map to
 * StockCheckAsyncCallback. User id, token and device id are read from LoginUtils and SystemUtils
 * on every request. A failure anywhere along the way produces an empty map instead of an
 * exception, so the callback still runs.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.util.SystemUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class PortfolioStockUpdateAsnycTask extends AsyncTask<String, Void, Map<String, Object>> {

    /**
     * Holds the raw response text of the last request, with a newline after each line, and stays
     * empty if the request failed before the response was read.
     */
    public String json = "";
    private JSONObject jObject = null;
    private String recordId;
    private String portfolioId;
    private String buyingPrice;
    private String date;
    private String stockId;
    private String numOfSharesBought;
    private String action;
    private String currency;
    private String groupId;
    private String stockCode;
    /**
     * Converts the parsed response JSONObject into the map passed to the callback.
     */
    private ConventJson conventJson = new ConventJson();
    private StockCheckAsyncCallback stockCheckAsyncCallback;
    private Context context;
    private String versionName;

    public PortfolioStockUpdateAsnycTask(StockCheckAsyncCallback stockCheckAsyncCallback, Context context, String versionName) {
        try {
            this.stockCheckAsyncCallback = stockCheckAsyncCallback;
            this.context = context;
            this.versionName = versionName;
        } catch (Exception excp) {
            excp.printStackTrace();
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

    /**
     * Only the first argument is used, as the endpoint URL; any further arguments are ignored.
     */
    @Override
    protected Map<String, Object> doInBackground(String... urls) {
        return getObject(urls[0], context, versionName);
    }

    @Override
    protected void onPostExecute(Map<String, Object> output) {
        super.onPostExecute(output);
        try {
            // Runs on the main thread; an exception thrown by the callback is printed and not
            // rethrown.
            stockCheckAsyncCallback.stockCheckResponse(output);
        } catch (Exception risExp) {
            risExp.printStackTrace();
        }
    }

    /**
     * Builds the headers, reads the whole response, then parses it. recordId, buyingPrice, date,
     * stockId, numOfSharesBought, action and currency must each be non-null before the call,
     * because isEmpty is called on each; an empty string just leaves that header out. The map
     * starts empty and is replaced only after a successful parse, so a network error, a non-HTTPS
     * URL (the cast fails) or malformed JSON all return an empty map.
     */
    public Map<String, Object> getObject(String url, Context context, String versionName) {
        URL url_;
        Map<String, Object> receivedJsonData = new HashMap<>();
        try {
            url_ = new URL(url);
            // Wraps the connection with Firebase Performance so its timing is recorded; the cast
            // requires an https URL.
            HttpsURLConnection con = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url_.openConnection());
            con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            con.setRequestProperty("Accept", "application/json");


            // These identity headers are read fresh on each call, so a login change between tasks
            // is picked up.
            con.setRequestProperty("userId", LoginUtils.getUserId());
            con.setRequestProperty("deviceId", SystemUtils.getUUID(context));
            con.setRequestProperty("token", LoginUtils.getToken());
            con.setRequestProperty("bu", "iet");
            con.setRequestProperty("application", "textapp");
            con.setRequestProperty("profile", "iet-textapp");
            con.setRequestProperty("os", "android");
            con.setRequestProperty("appVersion", versionName);
            // Each optional field is sent once and then cleared
            if (!recordId.isEmpty()) {
                con.setRequestProperty("recordId", recordId);
                recordId = "";
            }
            if (!buyingPrice.isEmpty()) {
                con.setRequestProperty("buyingPrice", buyingPrice);
                buyingPrice = "";
            }

            if (!date.isEmpty()) {
                con.setRequestProperty("date", date);
                date = "";
            }
            if (!stockId.isEmpty()) {
                con.setRequestProperty("stockId", stockId);
                stockId = "";
            }
            if (!numOfSharesBought.isEmpty()) {
                con.setRequestProperty("numOfSharesBought", numOfSharesBought);
                numOfSharesBought = "";
            }
            if (!action.isEmpty()) {
                con.setRequestProperty("action", action);
                action = "";
            }
            if (!currency.isEmpty()) {
                con.setRequestProperty("currency", currency);
                currency = "";
            }

            // The connect timeout is 3 seconds and the read timeout 10 seconds; going past either
            // throws into the outer catch, which gives an empty map.
            con.setRequestMethod("POST");
            con.setConnectTimeout(3000);
            con.setReadTimeout(10000);
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);

            try {
                // getInputStream sends the request; an error status makes it throw, so the parse
                // below is skipped.
                InputStream in = new BufferedInputStream(con.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder results = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    results.append(line).append('\n');
                }
                json = results.toString();
            } finally {
                // Releases the connection whether or not reading succeeded.
                con.disconnect();
            }

            try {
                jObject = new JSONObject(json);
                receivedJsonData = conventJson.jsonToMap(jObject);
            } catch (JSONException je) {
                // A reply that is not a JSON object, such as an empty body, ends here and leaves
                // the empty map in place.
                je.printStackTrace();
                Log.e("test", "Error parsing data " + je.toString());
            }
        } catch (Exception excp) {
            excp.printStackTrace();
        }
        return receivedJsonData;
    }

    /**
     * Implemented by callers to receive the parsed reply on the main thread.
     */
    public interface StockCheckAsyncCallback {
        void stockCheckResponse(Map<String, Object> output);
    }

}
