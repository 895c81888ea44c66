/*
 * Turns numeric strings into display text with fixed DecimalFormat patterns that use grouping
 * commas. Each public method parses the string as a Double and formats it. On any failure it logs
 * the exception and returns the input unchanged, so callers always get text back.
 */
package com.dorvarix.android.text.iet.util

import android.util.Log
import java.text.DecimalFormat

object FormatUtil {
    const val TAG = "FormatUtil"
    private val decimalFormat = DecimalFormat(
            "#,###"
    )

    /**
     * Separate positive and negative subpatterns put an explicit sign on either side of zero.
     */
    private val percentFormat = DecimalFormat(
            "+#,##0.00;-#,##0.00"
    )

    private val percentThreeFormat = DecimalFormat(
            "+#,##0.000;-#,##0.000"
    )

    private val twoDotFormat = DecimalFormat(
            "#,##0.00"
    )

    private val threeDotFormat = DecimalFormat(
            "#,##0.000"
    )

    enum class DOT {
        TWO,
        THREE

    }


    @JvmStatic
    fun formatDot(s: String, dot: DOT): String {
        // Starts as the input, so unparsable text such as "N/A" is returned as it came; "1234.5"
        // with TWO gives "1,234.50".
        var result: String = s
        try {
            result = when (dot) {
                DOT.TWO ->  twoDotFormat.format(s.toDouble())
                DOT.THREE ->  threeDotFormat.format(s.toDouble())
            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
        return result
    }

    /**
     * Signed, with the chosen decimals: "3.456" becomes "+3.46" for TWO or "+3.456" for THREE.
     */
    @JvmStatic
    fun formatPercent(s: String, dot: DOT): String {
        var result: String = s
        try {
            // Zero uses the positive subpattern, so "0" gives "+0.00" and "-1.2" gives "-1.20".
            result = (if (dot == DOT.TWO) percentFormat else percentThreeFormat).format(s.toDouble())
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
        return result
    }

    @JvmStatic
    fun formatNominal(s: String): String {
        var result: String = s
        try {
            // Always three decimals, so "12" becomes "12.000".
            result = threeDotFormat.format(s.toDouble())
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
        return result
    }


}
