/*
 * Formats compact digit strings for display: four-character times become HH:MM, and
 * eight-character dates become YYYY/MM/DD or a fixed today label. The overloads read the value
 * either from a map entry or from a plain string. reConvertDate strips separators from a
 * fourteen-character value and feeds the digits back through dateConvert. Wrong-length input
 * becomes "-" and absent input becomes "", except in the one-argument dateConvert, which gives "-"
 * for null and passes other lengths through unchanged.
 */
package com.dorvarix.android.text.iet.util;

import android.util.Log;

import java.util.Map;

public class ConvertTime {

    static final String TAG = "ConvertTime";

    /**
     * A missing key or null value returns "", and "0930" gives "09:30". The literal text "null"
     * also has four characters, so the extra check sends it to "-" along with every other length.
     */
    public static String timeConvert(Map<String, Object> map, String key) {
        String s = "";
        try {
            if (map.get(key) != null) {
                s = map.get(key).toString();
                if (s.length() == 4 && !s.equals("null")) {
                    s = s.substring(0, 2) + ":" + s.substring(2, 4);
                } else {
                    s = "-";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public static String dateConvert(Map<String, Object> map, String key) {
        String s = "";
        try {
            if (map.get(key) != null) {
                s = map.get(key).toString();
                // The length test runs before the today flag, so a true "today" map entry only
                // replaces eight-character values. Without it, "12345678" becomes "1234/56/78".
                if (s.length() == 8)
                    if (map.get("today") != null && map.get("today").equals(true))
                        s = "今日";
                    else
                        s = s.substring(0, 4) + "/" + s.substring(4, 6) + "/" + s.substring(6, 8);
                else s = "-";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public static String timeConvert(String s) {
        try {
            if (s != null) {
                if (s.length() == 4 && !s.equals("null")) {
                    s = s.substring(0, 2) + ":" + s.substring(2, 4);
                } else {
                    s = "-";
                }
            } else {
                s = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public static String dateConvert(String s, Boolean today) {
        try {
            if (s != null) {
                if (s.length() == 8) {
                    // A null today fails when unboxed, and the catch swallows the exception, so
                    // the eight-character input comes back unchanged.
                    if (today)
                        s = "今日";
                    else
                        s = s.substring(0, 4) + "/" + s.substring(4, 6) + "/" + s.substring(6, 8);
                } else {
                    s = "-";
                }
            } else {
                s = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "dateConvert=" + s);
        return s;
    }

    public static String dateConvert(String s) {
        try {
            if (s != null) {
                // Lengths other than eight pass through unchanged here instead of becoming "-".
                if (s.length() == 8)
                    s = s.substring(0, 4) + "/" + s.substring(4, 6) + "/" + s.substring(6, 8);
            } else {
                s = "-";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "dateConvert=" + s);
        return s;
    }

    public static String reConvertDate(String s) {
        String result = "";
        try {
            // Indexes 4 and 7 and everything from 10 on are dropped as separators. For example,
            // "1234-56-78 xxx" (14 characters) gives "12345678", and dateConvert then makes
            // "1234/56/78". Any other input leaves result as "", which dateConvert returns as is.
            if (s != null && s.length() == 14) {
                result = s.substring(0, 4) + s.substring(5, 7) + s.substring(8, 10);
            }
            result = ConvertTime.dateConvert(result);
            Log.d(TAG, "reConvertDate=" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
