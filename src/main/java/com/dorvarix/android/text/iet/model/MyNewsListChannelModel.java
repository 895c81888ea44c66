/*
 * Bundles four lists for a news-list channel: response rows as String-to-Object maps, a list of
 * names, title rows as maps, and header title strings. Each list is stored by reference from the
 * constructor or setters, with no copying, size check or null default. Nothing here keeps the
 * lists the same length or links one index across them, so callers that pair elements by index
 * must ensure that themselves.
 */
package com.dorvarix.android.text.iet.model;

import java.util.ArrayList;
import java.util.Map;

public class MyNewsListChannelModel {

    ArrayList<Map<String, Object>> mResponse;
    ArrayList<String> mNameList;
    ArrayList<Map<String, Object>> mTitleList;
    ArrayList<String> mheaderTitle;

    public MyNewsListChannelModel(ArrayList<Map<String, Object>> response, ArrayList<String> nameList, ArrayList<Map<String, Object>> titleList, ArrayList<String> headertitle) {
        mResponse = response;
        mNameList = nameList;
        mTitleList = titleList;
        mheaderTitle = headertitle;
    }

    public ArrayList<Map<String, Object>> getResponse() {
        return mResponse;
    }

    public void setResponse(ArrayList<Map<String, Object>> response) {
        mResponse = response;
    }

    public ArrayList<String> getNameList() {
        return mNameList;
    }

    public void setNameList(ArrayList<String> nameList) {
        mNameList = nameList;
    }

    public ArrayList<Map<String, Object>> getTitleList() {
        return mTitleList;
    }

    public void setTitleList(ArrayList<Map<String, Object>> titleList) {
        mTitleList = titleList;
    }

    /**
     * The header list is read with getHeadertitle and written with setmheaderTitle; these are the
     * only accessors for mheaderTitle.
     */
    public ArrayList<String> getHeadertitle() {
        return mheaderTitle;
    }

    public void setmheaderTitle(ArrayList<String> headertitle) {
        mheaderTitle = headertitle;
    }
}
