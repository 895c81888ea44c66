/*
 * Converts between Date values, millisecond times and text, building a new SimpleDateFormat on
 * each call. Most methods use the shared pattern in format with the English locale. Parsing
 * methods print the ParseException and return null when the text does not match.
 */
package com.dorvarix.android.text.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * Public, non-final and read at every call, so assigning it changes every default-pattern
     * method; hh is the 12-hour clock and a adds AM/PM, e.g. 15:35:56 on 23 May 2014 becomes
     * 23/05/2014 03:35:56 PM.
     */
    public static String format = "dd/MM/yyyy hh:mm:ss a";   // 轉換時間字元

    /**
     * 將日期轉成文字，字元為format
     *
     * @param time Date
     * @return 時間文字
     */
    public static String dateToString(Date time){
        SimpleDateFormat sim = new SimpleDateFormat(format, Locale.ENGLISH);
        return sim.format(time);
    }
    /**
     * 將日期轉成指定的文字
     *
     * @param time   Date
     * @param format 時間文字格式
     * @return 時間文字
     */
    public static String dateToString(Date time, String format){
        SimpleDateFormat sim = new SimpleDateFormat(format, Locale.ENGLISH);
        return sim.format(time);
    }
    /**
     * 將文字轉日期，字元為format
     *
     * @param time 時間文字
     * @return Date
     */
    public static Date stringToDate(String time){
        SimpleDateFormat sim = new SimpleDateFormat(format, Locale.ENGLISH);
        try {
            return sim.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 將文字轉日期，字元為format
     *
     * @param time   時間文字
     * @param format 時間文字轉換字元
     * @return Date
     */
    public static Date stringToDate(String time, String format){
        // Unlike its siblings this parser uses the device's default locale, so words such as AM/PM
        // or month names must match that locale rather than English.
        SimpleDateFormat sim = new SimpleDateFormat(format);
        try {
            return sim.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 將時間毫秒(long)，轉成文字
     *
     * @param time 時間毫秒
     * @return 時間文字
     */
    public static String dateToString(long time){
        Date date = new Date(time);
        SimpleDateFormat sim = new SimpleDateFormat(format, Locale.ENGLISH);
        return sim.format(date);
    }
    /**
     * 取得目前時間戳記
     *
     * @return 字串 20140523033556
     */
    public static String getCurrentTimestamp(){
        Date nowTime = new Date();

        // HH is the 24-hour clock and there are no separators; the time is taken in the default
        // time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return simpleDateFormat.format(nowTime);
    }
    /**
     * 星期
     *
     * @param dt 日期
     * @return 字串(星期一,星期二,....)
     */
    @SuppressWarnings("WeakerAccess")
    public static String getWeekOfDate(Date dt){
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one maps it onto the
        // array, which starts at Sunday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDays[w];
    }

    public static String dateFormat(String strDate){
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyyMMdd");

        // Rearranges a yyyyMMdd string into dd.MM.yyyy, e.g. 20140523 becomes 23.05.2014; empty or
        // unparseable input gives null, and a null argument throws at isEmpty.
        if(!strDate.isEmpty()){
            try{
                return dateFormat.format(dateFormat1.parse(strDate));
            } catch(ParseException e){
                e.printStackTrace();
            }
        }
        return null;
    }
}
