package com.dorvarix.android.text.iet.model;

/**
 * One entry of the stock tag list that the search screens match a keyword against: its row id
 * and its value (the stock code and name).
 */
public class AllTag {

    long id;
    String value;

    public AllTag(long id, String value) {
        this.id = id;
        this.value = value;
    }

    public long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
