/*
 * Plain mutable holder for one article slide's headline, subtitle, time and date, all as Strings.
 * Values are stored exactly as passed, with no parsing, trimming or null defaults, so any getter
 * can return null. The fields are package-private, so other classes in the model package can read
 * them without the getters.
 */
package com.dorvarix.android.text.iet.model;

public class ArticleSliderModel {

    String mHeadLine;
    String mSubtitle;
    String mTime;
    String mDate;

    public ArticleSliderModel(String headLine, String subtitle, String time, String date) {
        mHeadLine = headLine;
        mSubtitle = subtitle;
        mTime = time;
        mDate = date;
    }

    public String getHeadLine() {
        return mHeadLine;
    }

    public void setHeadLine(String headLine) {
        mHeadLine = headLine;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }
}
