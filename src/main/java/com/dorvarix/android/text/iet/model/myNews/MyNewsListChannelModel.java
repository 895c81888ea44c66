/*
 * Bundles the data for a My News channel list: the raw response rows, a list of names, title rows
 * and header titles. Values arrive through the constructor or setters and are stored as the same
 * list objects, so changes the caller makes later show up here.
 */
package com.dorvarix.android.text.iet.model.myNews;

import java.util.ArrayList;
import java.util.Map;

public class MyNewsListChannelModel {
    ArrayList<Map<String, Object>> mResponse;

    public ArrayList<Map<String, Object>> getResponse() {
        return mResponse;
    }

    public void setResponse(ArrayList<Map<String, Object>> response) {
        this.mResponse = response;
    }

    public ArrayList<String> getNameList() {
        return mNameList;
    }

    public void setNameList(ArrayList<String> nameList) {
        this.mNameList = nameList;
    }

    public ArrayList<Map<String, Object>> getTitleList() {
        return mTitleList;
    }

    public void setTitleList(ArrayList<Map<String, Object>> titleList) {
        this.mTitleList = titleList;
    }

    /**
     * These fields are package-private, so code in the same package can read or replace them
     * without the accessors.
     */
    ArrayList<String> mNameList;
    ArrayList<Map<String, Object>> mTitleList;
    ArrayList<String> mheaderTitle;

    /**
     * Arguments go response, names, titles, header titles. Nothing checks that the lists have
     * matching lengths.
     */
    public MyNewsListChannelModel(ArrayList<Map<String, Object>> response, ArrayList<String> nameList, ArrayList<Map<String, Object>> titleList,ArrayList<String> headertitle) {
        this.mResponse = response;
        this.mNameList = nameList;
        this.mTitleList = titleList;
        this.mheaderTitle = headertitle;
    }

    /**
     * The getter and setter use the names getHeadertitle and setmheaderTitle as they stand, and
     * both work on mheaderTitle.
     */
    public ArrayList<String> getHeadertitle() {
        return mheaderTitle;
    }
    public void setmheaderTitle(ArrayList<String> headertitle) {
        this.mheaderTitle = headertitle;
    }
}
