/*
 * Pairs a list of response rows with a show-type String. getShowType returns a fixed fallback
 * whenever the rows are null, whatever type is stored.
 */
package com.dorvarix.android.text.iet.model;

import java.util.ArrayList;
import java.util.Map;

public class TopicSliderModel {

    private ArrayList<Map<String, Object>> mResponse;
    private String mShowType = "";

    public TopicSliderModel(ArrayList<Map<String, Object>> response, String showType) {
        mResponse = response;
        mShowType = showType;
    }

    public ArrayList<Map<String, Object>> getResponse() {
        return mResponse;
    }

    public void setResponse(ArrayList<Map<String, Object>> response) {
        mResponse = response;
    }

    /**
     * Example: a model built with a null response and show type "x" returns "oneBigSixSmallLoop";
     * once setResponse supplies a list, it returns "x". A null showType passed to the constructor
     * replaces the "" default.
     */
    public String getShowType() {
        if (mResponse == null) {
            return "oneBigSixSmallLoop";
        }
        return mShowType;
    }

    public void setShowType(String showType) {
        mShowType = showType;
    }

}
