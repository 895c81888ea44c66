/*
 * Extension helpers that attach colour, outlined-tag and click spans to the first occurrence of a
 * string, or to a given range, and return the same object for chaining. Colours are resource IDs
 * resolved through the passed Context.
 */
package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dorvarix.android.text.iet.model.UrlModel

fun Spannable.setColorSpan(context: Context,targetString: String, color: Int,ignoreCase:Boolean = false):Spannable {
    val foreGroundSpan = ForegroundColorSpan(ContextCompat.getColor(context, color))
    // Only the first match from index 0 is styled. The target must be present, because a missing
    // match gives index -1, which setSpan rejects.
    this.setSpan(
        foreGroundSpan,
        this.indexOf(targetString, 0,ignoreCase),
        this.indexOf(targetString, 0,ignoreCase) + targetString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun Spannable.setBackgroundColorSpan(context: Context,targetString: String, color: Int, backgroundColor: Int,ignoreCase:Boolean = false):Spannable {
    // Fixed tag look: text size 36 px, right margin -10 px and corner radius 8 px.
    val rbgSpan = RoundedBackgroundSpan(context, ContextCompat.getColor(context, color), ContextCompat.getColor(context, backgroundColor), 36, -10, 8)
    this.setSpan(
            rbgSpan,
            this.indexOf(targetString, 0,ignoreCase),
            this.indexOf(targetString, 0,ignoreCase) + targetString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.setClickSpanWithUnderLine(context: Context, targetString: String,startPos:Int, color: Int, onClickFunc: (() ->Unit)? = null): SpannableStringBuilder {
    // Any exception, such as the target not being found after startPos, is swallowed, and the
    // builder is returned without the span that failed.
    try{
        val foreGroundSpan = ForegroundColorSpan(context.resources.getColor(color))

        this.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickFunc?.invoke()
            }

            // The colour is applied before super, which also underlines the text.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, color)
                super.updateDrawState(ds)
            }
        }, indexOf(targetString,startPos),  indexOf(targetString,startPos) + targetString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.setSpan(
                foreGroundSpan,
                indexOf(targetString,startPos),
                indexOf(targetString,startPos) + targetString.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }catch (e: Exception){

    }

    return this
}

fun SpannableStringBuilder.setClickUrlSpanWithUnderLine(context: Context, target: String,urlModel: UrlModel,starIndex:Int, color: Int, onClickFunc: (() ->Unit)? = null): SpannableStringBuilder {
    try{
        val iFrom = target.indexOf(urlModel.urlDesc)

        val foreGroundSpan = ForegroundColorSpan(context.resources.getColor(color))

        // The range comes only from starIndex and the length of urlDesc, so starIndex must be
        // where urlDesc begins in this builder.
        this.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickFunc?.invoke()
            }
        }, starIndex, starIndex + urlModel.urlDesc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.setSpan(
                foreGroundSpan,
                starIndex,
                starIndex + urlModel.urlDesc.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }catch (e: Exception){

    }

    return this
}
