/*
 * Holds one stock index entry: a timestamp, name, nominal value, change and percent change, all as
 * unparsed Strings. Getters return exactly what was stored, so callers must do any numeric
 * formatting or sign handling themselves.
 */
package com.dorvarix.android.text.iet.model;

public class IndexSliderModel {

    private String mTimestamp;
    private String mStock_name;
    private String mStock_nominal;
    private String mStock_change;
    private String mStock_percentChange;

    /**
     * Parameters are camelCase while fields and accessors use underscores. All five parameters are
     * Strings in the order timestamp, name, nominal, change, percent change, so misordered
     * arguments compile silently.
     */
    public IndexSliderModel(String timestamp, String stockName, String stockNominal, String stockChange, String stockPercentChange) {
        mTimestamp = timestamp;
        mStock_name = stockName;
        mStock_nominal = stockNominal;
        mStock_change = stockChange;
        mStock_percentChange = stockPercentChange;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }

    public String getStock_name() {
        return mStock_name;
    }

    public void setStock_name(String stockName) {
        mStock_name = stockName;
    }

    public String getStock_nominal() {
        return mStock_nominal;
    }

    public void setStock_nominal(String stockNominal) {
        mStock_nominal = stockNominal;
    }

    public String getStock_change() {
        return mStock_change;
    }

    public void setStock_change(String stockChange) {
        mStock_change = stockChange;
    }

    public String getStock_percentChange() {
        return mStock_percentChange;
    }

    public void setStock_percentChange(String stockPercentChange) {
        mStock_percentChange = stockPercentChange;
    }

}
