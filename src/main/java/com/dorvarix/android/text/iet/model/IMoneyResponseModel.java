/*
 * Holds one paged response: the total page count, a show-type String and the result rows, each row
 * a Map from String keys to untyped values. The constructor and setResult keep the caller's list
 * reference, so later changes through either reference are seen by both. The total page count is a
 * boxed Integer that may be null, and unboxing a null to int throws.
 */
package com.dorvarix.android.text.iet.model;

import java.util.ArrayList;
import java.util.Map;

public class IMoneyResponseModel {

    Integer mTotalPage;
    String mShowType;
    ArrayList<Map<String, Object>> mResult;

    public IMoneyResponseModel(Integer totalPage, String showType, ArrayList<Map<String, Object>> result) {
        mTotalPage = totalPage;
        mShowType = showType;
        mResult = result;

    }

    public Integer getTotalPage() {
        return mTotalPage;
    }

    public void setTotalPage(Integer totalPage) {
        mTotalPage = totalPage;
    }

    public String getShowType() {
        return mShowType;
    }

    public void setShowType(String showType) {
        mShowType = showType;
    }

    public ArrayList<Map<String, Object>> getResult() {
        return mResult;
    }

    public void setResult(ArrayList<Map<String, Object>> result) {
        mResult = result;
    }
}
