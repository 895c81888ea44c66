/*
 * Holds a type, a URL and a map of named URL strings. getType and getUrl turn a stored null into
 * an empty string, so callers can compare them without a null check. getUrlHashMap has no such
 * default and may return null.
 */
package com.dorvarix.android.text.iet.model;

import java.util.HashMap;

public class NewsListFocusModel {
    private String mType;
    private String mUrl;
    private HashMap<String, String> mUrlHashMap;

    public NewsListFocusModel(String type, String url, HashMap<String, String> urlHashMap) {
        mType = type;
        mUrl = url;
        mUrlHashMap = urlHashMap;
    }

    /**
     * A type later set to null through setType still reads back as "".
     */
    public String getType() {
        return (mType == null ? "" : mType);
    }

    public void setType(String type) {
        mType = type;
    }

    public String getUrl() {
        return (mUrl == null ? "" : mUrl);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public HashMap<String, String> getUrlHashMap() {
        return mUrlHashMap;
    }

    public void setUrlHashMap(HashMap<String, String> urlHashMap) {
        mUrlHashMap = urlHashMap;
    }
}
