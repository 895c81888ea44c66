/*
 * Turns numeric strings into display text using fixed DecimalFormat patterns and pads stock codes
 * to five digits. Each method catches failures and returns the input as it was, logging the error
 * or recording it with Crashlytics. The grouping and decimal symbols come from the default locale,
 * because the formats are built from patterns alone.
 */
package com.dorvarix.android.text.iet.util.general

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.DecimalFormat

import kotlin.jvm.JvmStatic

object FormatUtil {
    const val TAG = "FormatUtil"
    enum class DOT {TWO, THREE }

    private val decimalFormat = DecimalFormat("#,###")
    /**
     * The positive and negative subpatterns force an explicit sign: 1.5 becomes "+1.50" and -0.126
     * becomes "-0.13".
     */
    private val percentFormat = DecimalFormat("+#,##0.00;-#,##0.00")
    private val percentThreeFormat = DecimalFormat("+#,##0.000;-#,##0.000")
    /**
     * 1234.5 becomes "1,234.50"; the three-digit variant gives "1,234.500".
     */
    private val twoDotFormat = DecimalFormat("#,##0.00")
    private val threeDotFormat = DecimalFormat("#,##0.000")

    @JvmStatic
    fun formatDot(s: String, dot: DOT): String {
        try {
            return when (dot) {
                DOT.TWO -> twoDotFormat.format(s.toDouble())
                DOT.THREE -> threeDotFormat.format(s.toDouble())
            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
        return s
    }

    @JvmStatic
    fun formatPercent(s: String, dot: DOT): String {
        try {
            return when (dot) {
                DOT.TWO -> percentFormat.format(s.toDouble())
                DOT.THREE -> percentThreeFormat.format(s.toDouble())
            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
        return s
    }

    @JvmStatic
    fun formatNominal(s: String): String {
        try {
            // Always uses three decimal places, whatever the dot setting elsewhere.
            return threeDotFormat.format(s.toDouble())
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
        return s
    }

    @JvmStatic
    fun formatStockCode(code: String) = code.let {
        try {
            val i = Integer.valueOf(it)
            // Pads only up to five digits: "5" becomes "00005", while "123456" stays as it is.
            // Input that is not an integer is returned unchanged.
            String.format("%05d", i)
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
            it
        }
    }

    @JvmStatic
    fun formatStockCode(code: Int) = code.let {
        try {
            val i = Integer.valueOf(it)
            String.format("%05d", i)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            it.toString()
        }
    }
}
