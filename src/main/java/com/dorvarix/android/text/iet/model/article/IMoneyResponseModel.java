/*
 * Holds one page of a money-related result list: the total page count, a show-type string and the
 * rows as a list of key-to-value maps. The constructor and setters keep the given references
 * without copying them.
 */
package com.dorvarix.android.text.iet.model.article;

import java.util.ArrayList;
import java.util.Map;

public class IMoneyResponseModel {

    String mShowType;
    Integer mTotalPage;
    ArrayList<Map<String, Object>> mResult;

    /**
     * Parameters come in the order page count, show type, rows, which differs from the field
     * declaration order, so callers must pass them in that order.
     */
    public IMoneyResponseModel(Integer totalPage, String showType, ArrayList<Map<String, Object>> result) {
        this.mTotalPage = totalPage;
        this.mShowType = showType;
        this.mResult = result;
    }

    public Integer getTotalPage() {
        return mTotalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.mTotalPage = totalPage;
    }

    public String getShowType() {
        return mShowType;
    }

    public void setShowType(String showType) {
        this.mShowType = showType;
    }

    public ArrayList<Map<String, Object>> getResult() {
        return mResult;
    }

    public void setResult(ArrayList<Map<String, Object>> result) {
        this.mResult = result;
    }
}
