/*
 * Provides TextView helpers that shorten, suffix, style or measure text. The read-more and
 * read-less helpers add a red, non-underlined clickable span at the end of the text and enable
 * link movement so the span can be tapped. Two data-binding adapters render HTML descriptions and
 * italicise runs of digits. Other helpers apply an icon font, colour, text and size taken from an
 * ArticleBtn according to the stored skin preference, or measure text off the main thread and
 * report the line count back on it.
 */
package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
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
    setText(text)
    // Text that lays out in fewer than three lines is left whole, with no read-more suffix.
    if (lineCount < 3) return
    // fetching animation from anim folder
    val anim = AnimationUtils.loadAnimation(context, R.anim.slide_in_down)
    // Keeps about one and a half average lines: for 300 characters over 5 lines, 60 + 30 = 90
    // characters are kept before the suffix is appended.
    val fixWordsLength = (text!!.length / lineCount) + (text.length / lineCount) / 2
    val ss = SpannableString(text.subSequence(0, fixWordsLength).toString() + context.getString(R.string.dot_with_more))
    val clickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                resources.getColor(R.color.red)
            } else {
                @Suppress("DEPRECATION")
                resources.getColor(R.color.red)
            } }

        override fun onClick(widget: View) {}
    }
    // Only the last two characters of the appended suffix receive the red, non-underlined span.
    ss.setSpan(clickableSpan, ss.length - 2, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(ss)
    movementMethod = LinkMovementMethod.getInstance()
    // Tapping the view restores the full text; the animation is attached and then cancelled within
    // the same click.
    setOnClickListener {
        this.run {
            this.animation = anim
            setText(text)
            anim.cancel()
        } }
}

fun TextView.addReadLess(text: String) {
    val ss = SpannableString("$text read less")
    val clickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                resources.getColor(R.color.red)
            } else {
                @Suppress("DEPRECATION")
                resources.getColor(R.color.red)
            } }
        override fun onClick(widget: View) {}
    }
    // The 10 covers " read less" including its leading space, so only that suffix is styled.
    ss.setSpan(clickableSpan, ss.length - 10, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(ss)
    movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("setHtmlText")
fun setHtmlText(view: TextView, desc: String?) {
    // Null or empty input leaves the view's current text untouched.
    if (desc.isNullOrEmpty()) return
    val htmlString = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
    view.text = htmlString
    // LinkMovementMethod makes the URL spans produced from anchor tags respond to taps.
    view.movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("setDateText")
fun setDateText(view: TextView, date: String?) {
    if (date.isNullOrEmpty()) return
    val spannableString = SpannableString(date)

    // regex pattern that matches all digit runs
    val regex = "\\d+".toRegex()
    val matches = regex.findAll(date)
    matches.forEach{
        // IntRange.last is inclusive while the span end is exclusive, hence the +1; in "Page 3 of
        // 12" the spans cover [5,6) and [10,12).
        spannableString.setSpan(
            StyleSpan(Typeface.ITALIC), it.range.first,
            it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    view.text = spannableString
}

/**
 * Styles the textView argument rather than the receiver; the receiver only supplies the context
 * used to load the icon string resource.
 */
fun TextView.setRemoteTTF(textView: TextView? = null, articleBtn: ArticleBtn?, preferencesUtils: PreferencesUtils, mContext: Context, button: Button? = null, type: IconType = IconType.GENERAL){
    textView?.setTypeface(Typeface.createFromAsset(mContext.assets, "hket-icon.ttf"))
    // CONFIRM only tints the button background, while other types configure the icon text view. A
    // skin value equal to styleOne, ignoring case, selects the light theme and anything else
    // selects the dark one.
    if (type == IconType.CONFIRM){
        // Any exception, such as Color.parseColor failing on a null or malformed code, is caught
        // and ignored, so the views keep whatever was applied up to that point.
        try {
            if (preferencesUtils.getSkinChange().equals("styleOne", true)){
                button?.run { background.setTint(Color.parseColor(articleBtn?.light?.font?.colorCode)) }
            } else {
                button?.run { background.setTint(Color.parseColor(articleBtn?.dark?.font?.colorCode)) }
            }
        } catch (e: Exception) {
        }
    } else{
        try {
            if (preferencesUtils.getSkinChange().equals("styleOne", true)){
                //light mode
                articleBtn?.let { textView?.setTextColor(Color.parseColor(it.light.font.colorCode)) }
                // The {R1} placeholder in the string resource is replaced by the icon code, or
                // removed when there is none, and the result is parsed as HTML.
                textView?.text = Html.fromHtml(context?.resources?.getString(R.string.dynamic_ttf_icon)?.replace("{R1}", articleBtn?.light?.font?.iconCode?:""))
                // Falls back to a size of 24 when the font gives none.
                textView?.textSize = articleBtn?.light?.font?.font ?: 24f
            } else {
                // dark mode
                articleBtn?.let { textView?.setTextColor(Color.parseColor(it.dark.font.colorCode)) }
                textView?.text =  Html.fromHtml(context?.resources?.getString(R.string.dynamic_ttf_icon)?.replace("{R1}", articleBtn?.dark?.font?.iconCode?:""))
                textView?.textSize = articleBtn?.dark?.font?.font ?: 24f
            }
        } catch (e: Exception) {
        }
    }
}

fun TextView.getTextLineCount(text: String, lineCount: (Int) -> Unit) {

    // Metrics params are read on the calling thread so the precomputed layout matches this view's
    // paint and line-break settings.
    val params = TextViewCompat.getTextMetricsParams(this)
    // The weak reference lets the view be collected while the work runs; if it is gone, the
    // callback is never invoked.
    val ref = WeakReference(this)

    GlobalScope.launch(Dispatchers.Default) {

        // Text measurement runs on the Default dispatcher, while applying the result and reading
        // lineCount happen back on the Main dispatcher.
        val precomputedText = PrecomputedTextCompat.create(text, params)
        GlobalScope.launch(Dispatchers.Main) {
            ref.get()?.let {
                TextViewCompat.setPrecomputedText(it, precomputedText)
                lineCount(it.lineCount)
            }

        }
    }

}
