/*
 * Formats compact time and date strings for display: four characters become HH:mm and eight become
 * yyyy/MM/dd by slicing fixed positions. Each method catches any exception, prints it and returns
 * whatever value it held at that moment.
 */
package com.dorvarix.android.text.iet.util.general;

import android.util.Log;

import java.util.Map;

public class ConvertTime {
    static final String TAG="ConvertTime";

    /**
     * An absent or null entry returns "", a value whose text is not four characters or is "null"
     * returns "-", and "0930" becomes "09:30"; a null map throws inside the try and also returns
     * "".
     */
    public static String timeConvert(Map<String, Object> map,String time){
        String a="";
        try {
            if(map.get(time)!=null) {
                a=map.get(time).toString();
                if (!(a.length() == 4) || a.equals("null"))
                    a = "-";
                else
                    a = a.substring(0, 2) + ":" + a.substring(2,4);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        return a;
    }

    public static String dateConvert(Map<String, Object> map,String date){
        String a="";
        try {
            if(map.get(date)!=null) {
                a=map.get(date).toString();
            if (!(a.length() == 8))
                a = "-";
             else if (map.get("today")!=null&&map.get("today").equals(true)) {
                a = "今日";
            }
            else
                a = a.substring(0, 4)+"/"+ a.substring(4,6)+"/"+ a.substring(6,8);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        return a;
    }

    public static String timeConvert(String time){
        try {
            if(time!=null) {
                if (!(time.length() == 4) || time.equals("null"))
                    time = "-";
                else
                    time = time.substring(0, 2) + ":" + time.substring(2,4);
            } else
                time = "";
        } catch(Exception e){
            e.printStackTrace();
        }
        return time;
    }

    /**
     * A null today with an eight-character date throws on unboxing; the exception is caught and
     * the date is returned unformatted.
     */
    public static String dateConvert(String date,Boolean today){
        try {
            if(date!=null) {
                if (!(date.length() == 8))
                    date = "-";
                else if (today)
                    date = "今日";
                else
                    date = date.substring(0, 4)+"/"+ date.substring(4,6)+"/"+ date.substring(6,8);
            } else
                date = "";
        } catch(Exception e){
            e.printStackTrace();
        }
        Log.d(TAG,"dateConvert="+date);
        return date;
    }

    // Values that are not 8 characters long are returned unchanged
    public static String dateConvert(String date){
        try {
            // A null date yields "-" here, unlike the other dateConvert overloads, which give ""
            // for null.
            if(date!=null) {
                if (date.length() == 8)
                    date = date.substring(0, 4)+"/"+ date.substring(4,6)+"/"+ date.substring(6,8);
            } else
                date = "-";
        } catch(Exception e){
            e.printStackTrace();
        }
        Log.d(TAG,"dateConvert="+date);
        return date;
    }



    // Takes year, month and day from a separated date string and formats them as yyyy/MM/dd
    public static String reConvertDate(String date){
        String result="";
        try {
            result="";
            // Anything other than 14 characters leaves result as "", which dateConvert passes
            // through as ""; for 14 characters, positions 4 and 7 are skipped and the eight kept
            // characters are split with slashes by dateConvert.
            if(date!=null && date.length()==14)
                result=date.substring(0,4)+date.substring(5,7)+date.substring(8,10);
            result = ConvertTime.dateConvert(result);
            Log.d(TAG,"reConvertDate="+result);
        } catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }



}
