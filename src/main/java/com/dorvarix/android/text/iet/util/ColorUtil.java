/*
 * Maps ids, step indices and signed values to Android color resource ids. The plate methods choose
 * among twelve graded plate colors plus a neutral one. Every non-neutral branch depends on whether
 * the upDownColor preference equals "Up Red Down Green", ignoring case; under that setting the
 * grade is mirrored, so a result of plate_n becomes plate_(13 - n). Callers receive a resource id,
 * not a color value, and must resolve it through Resources themselves.
 */
package com.dorvarix.android.text.iet.util;

import android.util.Log;

import com.dorvarix.news.R;

public class ColorUtil {
    /**
     * Every listed id and the default return the same resource, so any id gives new_section. A
     * null id throws NullPointerException, because switching on a String calls hashCode on it.
     */
    public static int getChannelColorCode(String id){
        switch(id){
            case "001":
                return R.color.new_section;
            case "004":
                return R.color.new_section;
            case "005":
                return R.color.new_section;
            case "008":
                return R.color.new_section;
            case "009":
                return R.color.new_section;
            case "010":
                return R.color.new_section;
            case "028":
                return R.color.new_section;
            default:
                return R.color.new_section;
        }
    }

    /**
     * As in getChannelColorCode, each case and the default return new_section, and a null id
     * throws NullPointerException.
     */
    public static int getChiNameColorCode(String id){
        switch(id){
            case "home-list":
                return R.color.new_section;
            case "highlight-epc-list":
                return R.color.new_section;
            case "highlight-china-list":
                return R.color.new_section;
            case "invest-home-list":
                return R.color.new_section;
            case "realtime-list-all":
                return R.color.new_section;
            case "video-home-list":
                return R.color.new_section;
            case "video-home-list2":
                return R.color.new_section;
            case "paper-list-overview":
                return R.color.new_section;
            case "expert-list":
                return R.color.new_section;
            case "topick-home-list":
                return R.color.new_section;
            case "":
                return R.color.new_section;
            default:
                return R.color.new_section;
        }
    }

    /**
     * Turns a step index from 0 to 12 into a plate color, with 6 as the neutral midpoint. Without
     * the red setting, steps 0 to 5 give plate_1 to plate_6 and steps 7 to 12 give plate_7 to
     * plate_12. With it, each step gets the mirror, so step 2 gives plate_10 instead of plate_3.
     * upDownColor must not be null for any step from 0 to 12 other than 6.
     */
    public static int getBarViewColorCode(int colorCode, String upDownColor)
    {
        switch (colorCode) {
            case 0:
                // This case-insensitive comparison with "Up Red Down Green" decides every branch
                // below; any other text selects the second color of the pair.
                if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_12;
                } else {
                    return R.color.plate_1;
                }
            case 1:
                if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_11;
                } else {
                    return R.color.plate_2;
                }
            case 2:
                if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_10;
                } else {
                    return R.color.plate_3;
                }
            case 3:
                if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_9;
                } else {
                    return R.color.plate_4;
                }
            case 4:
                if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_8;
                } else {
                    return R.color.plate_5;
                }
            case 5:
                if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_7;
                } else {
                    return R.color.plate_6;
                }
            // Step 6 returns the neutral color without reading upDownColor.
            case 6:

                return R.color.plate_nochange;
            case 7:
                if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_6;
                } else {
                    return R.color.plate_7;
                }
            case 8:
                if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_5;
                } else {
                    return R.color.plate_8;
                }
            case 9:
                if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_4;
                } else {
                    return R.color.plate_9;
                }
            case 10:
                if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_3;
                } else {
                    return R.color.plate_10;
                }
            case 11:
                if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_2;
                } else {
                    return R.color.plate_11;
                }
            case 12:
                if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_1;
                } else {
                    return R.color.plate_12;
                }
            // Indices outside 0 to 12, such as -1 or 13, fall back to the neutral color, again
            // without reading upDownColor.
            default:
                return R.color.plate_nochange;
        }
    }

    /**
     * Buckets a signed value into a plate color. Each whole unit of rise or fall moves one grade;
     * values of 5 or more and of -5 or less take the outermost grades, and exactly 0 is neutral.
     * For example, 2.5 fails the 5, 4 and 3 tests and passes value >= 2, giving plate_4, or
     * plate_9 under the red setting.
     */
    public static int getPlateColorCode(float value, String upDownColor){
        // The positive thresholds use >=, so a boundary value such as 3.0 joins the higher grade.
        // The negative thresholds below use >, so -3.0 fails > -3 and takes plate_10, the mirror
        // of the plate_3 given to 3.0, which keeps the buckets symmetric around 0.
        if (value >= 5f) {
            Log.d("plateColor", "color code = plate_1");
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_12;
            } else {
                return R.color.plate_1;
            }
        } else if (value >= 4f) {
            Log.d("plateColor", "color code = plate_2");
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_11;
            } else {
                return R.color.plate_2;
            }
        } else if (value >= 3f) {
            Log.d("plateColor", "color code = plate_3");
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_10;
            } else {
                return R.color.plate_3;
            }
        } else if (value >= 2f) {
            Log.d("plateColor", "color code = plate_4");
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_9;
            } else {
                return R.color.plate_4;
            }
        } else if (value >= 1f) {
            Log.d("plateColor", "color code = plate_5");
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_8;
            } else {
                return R.color.plate_5;
            }
        } else if (value > 0f) {
            Log.d("plateColor", "color code = plate_6");
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_7;
            } else {
                return R.color.plate_6;
            }
        } else if (value == 0f) {
            Log.d("plateColor", "color code = plate_unchange");
            return R.color.plate_nochange;
        } else if (value > -1f) {

            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_6;
            } else {
                return R.color.plate_7;
            }
        } else if (value > -2f) {
            Log.d("plateColor", "color code = plate_7");
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_5;
            } else {
                return R.color.plate_8;
            }
        } else if (value > -3f) {
            Log.d("plateColor", "color code = plate_8");
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_4;
            } else {
                return R.color.plate_9;
            }
        } else if (value > -4f) {
            Log.d("plateColor", "color code = plate_9");
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_3;
            } else {
                return R.color.plate_10;
            }
        } else if (value > -5f) {
            Log.d("plateColor", "color code = plate_10");
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_2;
            } else {
                return R.color.plate_11;
            }
        } else {
            // Values of -5 or below end here with the outermost falling grade.
            Log.d("plateColor", "color code = plate_11");
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_1;
            } else {
                return R.color.plate_12;
            }
        }
    }

    /**
     * Chooses between the up and down resources. With the red setting, true gives plate_down and
     * false gives plate_up; any other setting swaps them. isUpDownString is unboxed, so passing
     * null throws NullPointerException.
     */
    public static int getColorCode(String upDownColor, Boolean isUpDownString){

        if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
            if(isUpDownString){
                return R.color.plate_down;
            }else {
                return R.color.plate_up;
            }
        } else {
            if(isUpDownString){
                return R.color.plate_up;
            }else {
                return R.color.plate_down;
            }

        }
    }

    /**
     * Positions 1 to 20 each map to their own pie color. 0, negative values and anything above 20
     * fall back to pie_chart_1, so position 21 shares the color of position 1.
     */
    public static int getPiechartColor(int position) {
        switch (position){
            case 1:
                return R.color.pie_chart_1;
            case 2:
                return R.color.pie_chart_2;
            case 3:
                return R.color.pie_chart_3;
            case 4:
                return R.color.pie_chart_4;
            case 5:
                return R.color.pie_chart_5;
            case 6:
                return R.color.pie_chart_6;
            case 7:
                return R.color.pie_chart_7;
            case 8:
                return R.color.pie_chart_8;
            case 9:
                return R.color.pie_chart_9;
            case 10:
                return R.color.pie_chart_10;
            case 11:
                return R.color.pie_chart_11;
            case 12:
                return R.color.pie_chart_12;
            case 13:
                return R.color.pie_chart_13;
            case 14:
                return R.color.pie_chart_14;
            case 15:
                return R.color.pie_chart_15;
            case 16:
                return R.color.pie_chart_16;
            case 17:
                return R.color.pie_chart_17;
            case 18:
                return R.color.pie_chart_18;
            case 19:
                return R.color.pie_chart_19;
            case 20:
                return R.color.pie_chart_20;

            default:
                return R.color.pie_chart_1;

        }
    }
}
