/*
 * Turns market and section values into Android color resource IDs. Most methods take the up/down
 * color setting and, when it equals "Up Red Down Green" ignoring case, return the mirrored end of
 * the plate_1 to plate_12 scale; any other string keeps the default order. getBarViewColorCode
 * picks a plate by integer slot, getPlateColorCode by numeric change bands and getColorCode by
 * direction only, while the remaining methods give section, pie chart and dark-mode answers. Every
 * method returns a resource ID rather than a resolved color, except isDarkModel, which returns a
 * boolean.
 */
package com.dorvarix.android.text.iet.util.general;

import android.content.Context;
import android.util.Log;

import com.dorvarix.news.R;

public class ColorUtil {

    /**
     * Every key, known or not, yields new_section; a null key still throws a NullPointerException,
     * because switching on a null String does.
     */
    public static int getChannelColorCode(String key) {
        switch (key){
            default: return R.color.new_section;
        }
    }

    /**
     * All listed codes and the default return the same resource, so the result never depends on
     * the key, apart from a null key, which throws a NullPointerException.
     */
    public static int getChiNameColorCode(String key) {
        switch (key){
            case "00": return R.color.new_section;
            case "01":  return R.color.new_section;
            case "02":  return R.color.new_section;
            case "03":  return R.color.new_section;
            case "08":  return R.color.new_section;
            case "11":  return R.color.new_section;
            case "12":  return R.color.new_section;
            case "13":  return R.color.new_section;
            case "14":  return R.color.new_section;
            case "16":  return R.color.new_section;
            case "17":  return R.color.new_section;
            case "18":  return R.color.new_section;
            case "20":  return R.color.new_section;
            case "21":  return R.color.new_section;
            case "23":  return R.color.new_section;
            case "24":  return R.color.new_section;
            case "25":  return R.color.new_section;
            case "26":  return R.color.new_section;
            case "28":  return R.color.new_section;
            case "31":  return R.color.new_section;
            case "32":  return R.color.new_section;
            case "33":  return R.color.new_section;
            case "35":  return R.color.new_section;
            case "37":  return R.color.new_section;
            case "40":  return R.color.new_section;
            case "50":  return R.color.new_section;
            case "51":  return R.color.new_section;
            case "52":  return R.color.new_section;
            case "53":  return R.color.new_section;
            case "55":  return R.color.new_section;
            case "90":  return R.color.new_section;
            case "96":  return R.color.new_section;
            case "97":  return R.color.new_section;
            case "98":  return R.color.new_section;
            case "99":  return R.color.new_section;

            default: return R.color.new_section;
        }
    }


    /**
     * Slots 0 to 5 and 7 to 12 map onto the twelve plates: with "Up Red Down Green", slot n gives
     * plate_(12-n) up to 5 and plate_(13-n) from 7, otherwise plate_(n+1) and plate_n. For example
     * slot 2 gives plate_10 or plate_3. Slot 6 and any other slot fall to plate_nochange without
     * reading updowncolor, while a listed slot with a null updowncolor throws a
     * NullPointerException.
     */
    public static int getBarViewColorCode(int section, String updowncolor) {
        switch (section) {
            case 0:
                if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_12;
                } else {
                    return R.color.plate_1;
                }

            case 1:
                if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_11;
                } else {
                    return R.color.plate_2;
                }

            case 2:
                if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_10;
                } else {
                    return R.color.plate_3;
                }

            case 3:
                if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_9;
                } else {
                    return R.color.plate_4;
                }

            case 4:
                if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_8;
                } else {
                    return R.color.plate_5;
                }

            case 5:
                if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_7;
                } else {
                    return R.color.plate_6;
                }
            // Slot 6 has no case, so the scale goes straight from the slot-5 plates to these.
            case 7:
                if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_6;
                } else {
                    return R.color.plate_7;
                }

            case 8:
                if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_5;
                } else {
                    return R.color.plate_8;
                }

            case 9:
                if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_4;
                } else {
                    return R.color.plate_9;
                }

            case 10:
                if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_3;
                } else {
                    return R.color.plate_10;
                }

            case 11:
                if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_2;
                } else {
                    return R.color.plate_11;
                }

            case 12:
                if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                    return R.color.plate_1;
                } else {
                    return R.color.plate_12;
                }

            default:
                return R.color.plate_nochange;
        }

    }

    /**
     * Chooses a plate by band: positive values use inclusive lower bounds (5, 4, 3, 2, 1, then
     * anything above 0), negative values use exclusive upper bounds (-1 down to -5), and exactly
     * zero, including -0.0f, gives plate_nochange whatever the setting. For example 2.5 reaches
     * the >= 2 band and returns plate_4, or plate_9 with "Up Red Down Green"; -2.5 passes > -3 and
     * returns plate_9, or plate_4. A NaN fails every comparison and lands in the final else.
     */
    public static int getPlateColorCode(float colorsCode, String updowncolor) {
        if (colorsCode >= 5f) {
            Log.d("plateColor", "color code = plate_1");
            if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_12;
            } else {
                return R.color.plate_1;
            }
        } else if (colorsCode >= 4f) {
            Log.d("plateColor", "color code = plate_2");
            if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_11;
            } else {
                return R.color.plate_2;
            }
        } else if (colorsCode >= 3f) {
            Log.d("plateColor", "color code = plate_3");
            if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_10;
            } else {
                return R.color.plate_3;
            }
        } else if (colorsCode >= 2f) {
            Log.d("plateColor", "color code = plate_4");
            if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_9;
            } else {
                return R.color.plate_4;
            }
        } else if (colorsCode >= 1f) {
            Log.d("plateColor", "color code = plate_5");
            if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_8;
            } else {
                return R.color.plate_5;
            }
        } else if (colorsCode > 0f) {
            Log.d("plateColor", "color code = plate_6");
            if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_7;
            } else {
                return R.color.plate_6;
            }
        } else if (colorsCode == 0f) {
            Log.d("plateColor", "color code = plate_unchange");
            return R.color.plate_nochange;
        } else if (colorsCode > -1f) {
            if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_6;
            } else {
                return R.color.plate_7;
            }
        } else if (colorsCode > -2f) {
            Log.d("plateColor", "color code = plate_7");
            if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_5;
            } else {
                return R.color.plate_8;
            }
        } else if (colorsCode > -3f) {
            Log.d("plateColor", "color code = plate_8");
            if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_4;
            } else {
                return R.color.plate_9;
            }
        } else if (colorsCode > -4f) {
            Log.d("plateColor", "color code = plate_9");
            if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_3;
            } else {
                return R.color.plate_10;
            }
        } else if (colorsCode > -5f) {
            Log.d("plateColor", "color code = plate_10");
            if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_2;
            } else {
                return R.color.plate_11;
            }
        } else {
            Log.d("plateColor", "color code = plate_11");
            if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
                return R.color.plate_1;
            } else {
                return R.color.plate_12;
            }
        }
    }

    /**
     * Maps a direction to plate_up or plate_down, swapped when the setting is "Up Red Down Green",
     * where true gives plate_down and false gives plate_up. A null iscolorUp throws a
     * NullPointerException on unboxing, as does a null updowncolor.
     */
    public static int getColorCode(String updowncolor, Boolean iscolorUp) {
        if (updowncolor.equalsIgnoreCase("Up Red Down Green")) {
            if (iscolorUp) {
                return R.color.plate_down;
            } else {
                return R.color.plate_up;
            }
        } else {
            if (iscolorUp) {
                return R.color.plate_up;
            } else {
                return R.color.plate_down;
            }
        }
    }

    /**
     * Resolves both colors for the context's current configuration and reports dark mode whenever
     * skin_mode differs from white, so any non-white skin_mode counts as dark.
     */
    public static boolean isDarkModel(Context context) {
        return context.getResources().getColor(R.color.skin_mode) != context.getResources().getColor(R.color.white);
    }

    /**
     * Numbers 1 to 20 each get their own slot color; 0, negatives and anything above 20 fall out
     * of the switch to pie_chart_1, so 21 is colored the same as 1.
     */
    public static int getPiechartColor(int number) {
        switch (number){
            case 1: return R.color.pie_chart_1;
            case 2: return R.color.pie_chart_2;
            case 3: return R.color.pie_chart_3;
            case 4: return R.color.pie_chart_4;
            case 5: return R.color.pie_chart_5;
            case 6: return R.color.pie_chart_6;
            case 7: return R.color.pie_chart_7;
            case 8: return R.color.pie_chart_8;
            case 9: return R.color.pie_chart_9;
            case 10: return R.color.pie_chart_10;
            case 11: return R.color.pie_chart_11;
            case 12: return R.color.pie_chart_12;
            case 13: return R.color.pie_chart_13;
            case 14: return R.color.pie_chart_14;
            case 15: return R.color.pie_chart_15;
            case 16: return R.color.pie_chart_16;
            case 17: return R.color.pie_chart_17;
            case 18: return R.color.pie_chart_18;
            case 19: return R.color.pie_chart_19;
            case 20: return R.color.pie_chart_20;
        }
        return R.color.pie_chart_1;
    }
}
