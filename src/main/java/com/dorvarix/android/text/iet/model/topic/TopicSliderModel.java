/*
 * Pairs a list of key-value rows with a display-mode string, and both can be replaced after
 * construction.
 */
package com.dorvarix.android.text.iet.model.topic;

import java.util.ArrayList;
import java.util.Map;

public class TopicSliderModel {

    private ArrayList<Map<String, Object>> mResponse;
    private String mShowType;

    public TopicSliderModel(ArrayList<Map<String, Object>> response, String showType) {
        this.mResponse = response;
        this.mShowType = showType;
    }

    public ArrayList<Map<String, Object>> getResponse() {
        return mResponse;
    }

    public void setResponse(ArrayList<Map<String, Object>> response) {
        this.mResponse = response;
    }

    public String getShowType() {
        // A null list, whether passed to the constructor or to setResponse, overrides any stored
        // mode. An empty list does not.
        if (mResponse == null)
            return "oneBigSixSmallLoop";
        return mShowType;
    }

    public void setShowType(String showType) {
        this.mShowType = showType;
    }
}
