/*
 * Extension functions and data-binding adapters that control how a TextView renders its text.
 * addReadMore shows a shortened teaser with a red suffix and restores the full text on tap, while
 * addReadLess styles a trailing label. The adapters render HTML and italicize numbers in dates.
 * setRemoteTTF applies an icon font plus skin-dependent colour, glyph and size, and
 * getTextLineCount measures lines off the main thread before reporting back on it.
 */
package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.dorvarix.android.text.iet.model.article.ArticleBtn
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun TextView.addReadMore(text: SpannableStringBuilder?, context: Context) {
    this.text = text

    // lineCount is 0 until the view has been laid out, so a null text or an unmeasured view also
    // returns here; that is why text!! below is reached only with a non-null value.
    if (lineCount < 3) {
        return
    }

    val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_down)

    // Keeps about one and a half lines' worth of characters, e.g. 300 chars over 6 lines gives 50
    // + 25 = 75 characters.
    val lengthForShow =
        (text!!.length / lineCount + text.length / lineCount / 2)

    val shownText = text.subSequence(0, lengthForShow).toString()

    val readMoreText = SpannableString(shownText + context.getString(R.string.dot_with_more))

    // The span covers only the last two characters of the appended suffix.
    readMoreText.setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this@addReadMore.resources.getColor(R.color.red)
            } else {
                this@addReadMore.resources.getColor(R.color.red)
            }
        }

        // The span only styles the suffix; restoring the text is handled by the view-level click
        // listener below.
        override fun onClick(view: View) {}
    }, readMoreText.length - 2, readMoreText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    this.text = readMoreText
    movementMethod = LinkMovementMethod.getInstance()

    // Any tap on the view swaps back to the full original text; the animation is attached and then
    // cancelled immediately.
    this.setOnClickListener {
        this.animation = animation
        this.text = text
        this.animation.cancel()
    }

}

fun TextView.addReadLess(text: String) {

    // The suffix " read less" is exactly 10 characters, so the span below covers the leading space
    // and both words.
    val readLessText = SpannableString("$text read less")

    readLessText.setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this@addReadLess.resources.getColor(R.color.red)
            } else {
                this@addReadLess.resources.getColor(R.color.red)
            }
        }

        override fun onClick(view: View) {}
    }, readLessText.length - 10, readLessText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    this.text = readLessText
    this.movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("setHtmlText")
fun setHtmlText(view: TextView, desc: String?) {
    // Null or empty input returns without touching the view, so whatever text it already held
    // stays visible.
    if (desc.isNullOrEmpty()) return
    val htmlText = HtmlCompat.fromHtml(
        desc,
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
    view.setText(htmlText)
    // Needed so anchor tags in the parsed HTML respond to taps.
    view.movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("setDateText")
fun setDateText(view: TextView, date: String?) {
    if (date.isNullOrEmpty()) return

    val spannableString = SpannableString(date)
    // Each run of digits is italicized; range.last is inclusive, hence +1. For example, "12 Mar
    // 2024" gets spans at 0..2 and 7..11.
    for (result in Regex("\\d+").findAll(date)) spannableString.setSpan(
        StyleSpan(Typeface.ITALIC), // Span to add
        result.range.first, // Start of the span
        result.range.last + 1, // End of the span
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // Do not extend the span when text add later
    )

    view.text = spannableString
}

/**
 * The receiver is used only for its context when looking up the icon template; all styling targets
 * the textView and button parameters.
 */
fun TextView.setRemoteTTF(
    textView: TextView? = null,
    articleBtn: ArticleBtn?,
    preferencesUtils: PreferencesUtils,
    mContext: Context,
    button: Button? = null,
    type: IconType = IconType.GENERAL
) {

    textView?.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
    // CONFIRM only tints the button background, using the light colour when the skin is "styleOne"
    // (case-insensitive) and the dark colour otherwise; a null or unparsable colour throws and is
    // swallowed, leaving the tint unchanged.
    if (type == IconType.CONFIRM) {
        try {
            if (preferencesUtils.getSkinChange().equals("styleOne", true)) {
                button?.let { it.background.setTint(Color.parseColor(articleBtn?.light?.font?.colorCode)) }
            }else{
                button?.let { it.background.setTint(Color.parseColor(articleBtn?.dark?.font?.colorCode)) }
            }
        } catch (exception: Exception) {

        }

    } else {
        try {
            if (preferencesUtils.getSkinChange()
                    .equals("styleOne", true)
            ) {
                if (articleBtn != null && textView != null) {
                    textView.setTextColor(Color.parseColor(articleBtn.light.font.colorCode))
                }
                // The "{R1}" placeholder in the template is replaced by the icon code, or by an
                // empty string when none is available.
                textView?.text = Html.fromHtml(
                    context?.resources?.getString(R.string.dynamic_ttf_icon)
                        ?.replace("{R1}", articleBtn?.light?.font?.iconCode ?: "")
                )
                if (textView != null) {
                    // Text size falls back to 24 when no size is configured.
                    textView.textSize = articleBtn?.light?.font?.font?.toFloat() ?: 24F
                }
            } else {
                if (articleBtn != null && textView != null) {
                    textView.setTextColor(Color.parseColor(articleBtn?.dark?.font?.colorCode))
                }
                textView?.text = Html.fromHtml(
                    context?.resources?.getString(R.string.dynamic_ttf_icon)
                        ?.replace("{R1}", articleBtn?.dark?.font?.iconCode ?: "")
                )
                if (textView != null) {
                    textView.textSize = articleBtn?.dark?.font?.font?.toFloat() ?: 24F
                }
            }
        } catch (exception: Exception) {

        }
    }

}

fun TextView.getTextLineCount(text: String, lineCount: (Int) -> Unit) {
    val params =
        TextViewCompat.getTextMetricsParams(this)
    val weakTextView = WeakReference(this)
    // Precompute the text layout off the main thread, then report the line count on the main thread
    GlobalScope.launch(Dispatchers.Default) {
        // Layout measurement runs on the Default dispatcher so that long text does not block the
        // UI thread.
        val precompute = PrecomputedTextCompat.create(text.toString(), params)
        GlobalScope.launch(Dispatchers.Main) {
            // If the view has been garbage-collected by then, the callback is never invoked.
            weakTextView.get()?.let { textView ->
                TextViewCompat.setPrecomputedText(textView, precompute)
                // The line count is read only after the precomputed text has been applied, so it
                // reflects the new text.
                lineCount(textView.lineCount)
            }
        }
    }
}
