/*
 * Fetches text over HTTPS and turns JSON into plain maps and lists. The instance fetch methods
 * store the URL in the url field, start a GetArticles or GetArticlesPost task, and block on its
 * result. The tasks ignore their own parameters and read that field, so it must be set before a
 * task starts, and one instance cannot serve overlapping fetches with different URLs. The static
 * helpers convert org.json objects recursively and copy fields between maps and plain objects by
 * reflection.
 */
package com.dorvarix.android.text.iet.util;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConventJson {
    /**
     * Shared by each fetch method and the tasks it starts; the last assignment wins.
     */
    String url;
    /**
     * Method codes for makeServiceCall(String, int): POST selects the POST request, and any other
     * value selects the plain one.
     */
    public static final int GET = 1;
    public static final int POST = 2;

    private static final String TAG = "jsonhelper";

    /**
     * JSONObject.NULL is org.json's sentinel for JSON null; for it the result is an empty HashMap
     * instead of a conversion.
     */
    public static Map<String, Object> jsonToMap(JSONObject json) throws JSONException {
        Map<String, Object> retMap = new HashMap<String, Object>();


        if (json != JSONObject.NULL) {
            retMap = toMap(json);
        }
        return retMap;
    }

    /**
     * Walks every key, replacing nested JSONArray values with lists and JSONObject values with
     * maps, so {"a":[1,{"b":2}]} becomes a map holding a -> [1, {b=2}]. Other values, including
     * JSONObject.NULL, are stored as they are.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<String, Object>();

        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);

            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Keeps the array order; nested values follow the same rules as in toMap, recursing to any
     * depth.
     */
    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * executeOnExecutor runs the task on the shared thread pool, and get() blocks the calling
     * thread until the task ends. The result is null when the HTTP call failed; the initial value
     * is kept only if waiting itself throws.
     */
    public String jsonToString(String url) throws JSONException {
        this.url = url;

        // Making a request to url and getting response
        String jsonStr = "";

        try {
            jsonStr = new GetArticles().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url).get();

        } catch (Exception e) {
            Log.e(TAG, "error: ", e);
        }


        return jsonStr;
    }

    /**
     * Follows the same blocking pattern as jsonToString, but its task issues a POST.
     */
    public String jsonToStringPost(String url) throws JSONException {
        this.url = url;

        // Making a request to url and getting response
        String jsonStr = "";

        try {
            jsonStr = new GetArticlesPost().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url).get();

        } catch (Exception e) {
            Log.e(TAG, "error: ", e);
        }

        return jsonStr;
    }

    /**
     * Async task class to get json by making HTTP call
     */
    public class GetArticles extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Reads the url field rather than params, which is why the execute() callers below can
            // pass no arguments.
            String jsonStr = makeServiceCall(url, GET);

            Log.d(TAG, "Response: " + jsonStr);

            return jsonStr;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


        }

    }

    /**
     * Async task class to get json by making HTTP call
     */
    public class GetArticlesPost extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String jsonStr = makeServiceCall(url, POST);

            Log.d(TAG, "Response: " + jsonStr);

            return jsonStr;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


        }

    }

    /**
     * Both branches pass a null parameter list.
     */
    public String makeServiceCall(String url, int method) {
        if (method == POST) {
            return this.makeServiceCallPost(url, method, null);
        }
        return this.makeServiceCall(url, method, null);
    }

    /**
     * Static, so it is shared by every instance and thread. The service calls keep their own
     * response in a local variable instead.
     */
    static String response;

    /**
     * The connection is cast to HttpsURLConnection, so a plain http URL throws ClassCastException,
     * which the outer catch turns into a null result. Connecting waits up to 3000 ms and reading
     * up to 10000 ms. An error status makes getInputStream throw, which also gives null.
     */
    public String makeServiceCall(final String url,
                                  int method, List<NameValuePair> params) {
        Log.d(TAG, "makeServiceCall");
        String response = null;
        try {
            URL mUrl = new URL(url);
            HttpsURLConnection connection = (HttpsURLConnection) mUrl.openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(3000);
            try {
                InputStream in = new BufferedInputStream(connection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // readLine strips line endings and each line gets '\n' back, so a non-empty body
                // comes back ending in a newline even if it had none.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line).append('\n');
                }
                response = stringBuilder.toString();
                Log.d("test", "json = " + response.toString());
            } finally { // disconnect
                // Runs whether reading succeeds or throws, before the outer catch sees any
                // exception.
                connection.disconnect();
            }

        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }

        return response;
    }

    /**
     * Sends a POST whose query stays in the URL, since nothing is written to the output stream.
     * The two charset values go out as request headers, and the response is read and returned
     * exactly as in the GET call.
     */
    public String makeServiceCallPost(final String url, int method, List<NameValuePair> params) {
        Log.d(TAG, "makeServiceCall");
        String response = null;
        try {
            URL mUrl = new URL(url);
            HttpsURLConnection connection = (HttpsURLConnection) mUrl.openConnection();
            connection.setRequestProperty("Accept-Charset", "UTF-8");
            connection.setRequestProperty("charset", "UTF-8");
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(10000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            try {
                InputStream in = new BufferedInputStream(connection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line).append('\n');
                }
                response = stringBuilder.toString();
                Log.d("test", "json = " + response.toString());
            } finally { // disconnect
                connection.disconnect();
            }

        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }

        return response;
    }

    public String getCss(String url) {

        this.url = url;
        // Making a request to url and getting response
        String jsonStr = null;

        try {
            // execute() queues the task on AsyncTask's serial executor, so it waits behind any
            // other task started that way, unlike jsonToString, which uses the thread pool; get()
            // then blocks until it finishes.
            jsonStr = new GetArticles().execute().get();

        } catch (Exception e) {
            Log.e(TAG, "error: ", e);
        }


        Log.d(TAG, "Section jsonStr=" + jsonStr);
        return jsonStr;
    }

    /**
     * Expects a top-level JSON object. A null fetch result gives an empty map, while text that is
     * not an object throws JSONException to the caller.
     */
    public Map<String, Object> jsonToMap(String url) throws JSONException {

        this.url = url;
        // Making a request to url and getting response
        String jsonStr = null;

        try {
            jsonStr = new GetArticles().execute().get();

        } catch (Exception e) {
            Log.e(TAG, "error: ", e);
        }

        Map<String, Object> retMap = new HashMap<String, Object>();

        Log.d(TAG, "Section jsonStr=" + jsonStr);
        if (jsonStr != null) {
            JSONObject json = new JSONObject(jsonStr);
            if (json != JSONObject.NULL) {
                retMap = toMap(json);
            }
        }
        return retMap;
    }

    /**
     * Expects a top-level JSON array. A null fetch result gives an empty list, and any other text
     * throws JSONException.
     */
    public List<Object> jsonToList(String url) throws JSONException {

        this.url = url;
        // Making a request to url and getting response
        String jsonStr = null;

        try {
            jsonStr = new GetArticles().execute().get();

        } catch (Exception e) {
            Log.e(TAG, "error: ", e);
        }


        Log.d(TAG, "Section jsonStr=" + jsonStr);
        List<Object> retList = new ArrayList<Object>();

        if (jsonStr != null) {
            JSONArray json = new JSONArray(jsonStr);
            if (json != JSONObject.NULL) {
                retList = toList(json);
            }
        }
        return retList;
    }

    public String jsonStr(String url) throws JSONException {

        this.url = url;
        // Making a request to url and getting response
        String jsonStr = null;

        try {
            jsonStr = new GetArticles().execute().get();

        } catch (Exception e) {
            Log.e(TAG, "error: ", e);
        }

        Log.d(TAG, "Section jsonStr=" + jsonStr);


        return jsonStr;
    }

    /**
     * Needs an accessible no-argument constructor on beanClass. Only fields declared by that class
     * itself are set, skipping static and final ones. Each field takes map.get(name), so a missing
     * key sets null, which throws IllegalArgumentException for a primitive field, as does a value
     * of the wrong type.
     */
    public static Object mapToObject(Map<String, Object> map, Class<?> beanClass) throws Exception {
        if (map == null)
            return null;

        Object instance = beanClass.newInstance();

        Field[] fields = instance.getClass().getDeclaredFields();
        for (Field field : fields) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isFinal(mod)) {
                continue;
            }
            field.setAccessible(true);
            field.set(instance, map.get(field.getName()));
        }

        return instance;
    }

    /**
     * Copies every field declared by the object's own class, static and final ones included, keyed
     * by field name; inherited fields are left out. Because mapToObject skips static and final
     * fields, a round trip through both methods does not restore those.
     */
    public static Map<String, Object> objectToMap(Object obj) throws Exception {
        if (obj == null) {
            return null;
        }

        Map<String, Object> map = new HashMap<String, Object>();

        Field[] declaredFields = obj.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            map.put(field.getName(), field.get(obj));
        }

        return map;
    }
}
