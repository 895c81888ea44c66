/*
 * Turns a tagged description string into styled, clickable text for this TextView. setHtmlText
 * rewrites plain anchor tags into deep-link markers, strips HTML with HtmlCompat, and replaces
 * each related-stock block with its inner text while collecting the stock ids. StringUtil then
 * decodes the deep-link markers into plain text plus the words and positions to link. A
 * SpannableStringBuilder over the trimmed text gets underlined link spans and blue clickable spans
 * on stock codes, and is shown with a TouchTextView touch listener. Taps reach the outside only
 * through the callback field, so it must be set for clicks to do anything.
 */
package com.dorvarix.android.text.iet.util.widget.text

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.dorvarix.android.text.iet.model.ReplacedWordMode
import com.dorvarix.android.text.iet.model.UrlModel
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.widget.view.TouchTextView
import com.dorvarix.android.text.iet.widget.view.setClickSpanWithUnderLine
import com.dorvarix.android.text.iet.widget.view.setClickUrlSpanWithUnderLine
import com.dorvarix.news.R
import java.util.regex.Pattern

/**
 * The JvmOverloads constructor lets the view be inflated from XML with attributes or created in
 * code with a context alone.
 */
class HtmlHKETTagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val TAG = "HtmlTextCreator"

    /**
     * While this is null, link and stock taps are only logged.
     */
    var callback: HtmlHKETTagCallback? = null

    fun setHtmlText(desc: String = "") {
        var target = desc
        // An empty description returns at once and leaves whatever text the view already shows.
        if(target.isEmpty()) {
            return
        }

        Log.d(TAG, "desc:${desc}")

        val inputStream = context.assets.open("video_description.html")
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        Log.d(TAG, "description:${desc}")
        val urlModelArray = ArrayList<UrlModel>()
        if (desc.contains(("href"))) {
            // Matches only anchors written exactly as <a href="..."> with no other attributes, and
            // the lazy groups capture the URL and the label; for example <a href="x">Y</a> becomes
            // {{hket:deep-link url="x"}}Y{{/hket:deep-link}}.
            val pattern = Pattern.compile("<a href=\\\"(.*?)\\\">(.*?)</a>")
            val m = pattern.matcher(desc)
            while (m.find()) {
                val oldString = m.group(0)
                val newString = "{{hket:deep-link url=\"${m.group(1)}\"}}${m.group(2)}{{/hket:deep-link}}"
                // The matcher scans desc, not target, so rewriting target does not disturb the
                // search, and replace() rewrites every identical copy of the anchor at once.
                target = target.replace(oldString!!, newString)
            }
        }
        // fromHtml decodes entities and drops the remaining tags, while the curly-brace markers
        // are plain text and survive; toString() keeps only the characters.
        target = HtmlCompat.fromHtml(target,HtmlCompat.FROM_HTML_MODE_COMPACT).toString()

        val stockList = ArrayList<String>()
        var replacedArray:List<ReplacedWordMode> = listOf()
        if (target.contains("hket:related-stock")) {
            // Requires the id attribute before source, and [\s\S] lets the inner text span line
            // breaks; only the id and the inner text are used.
            val pattern = Pattern.compile("""\{\{hket:related-stock\s*id=\"(.*?)\"\s*source=\"(.*?)\"\}\}([\s\S]*?)\{\{\/hket:related-stock\}\}""")
            val m = pattern.matcher(target)
            while (m.find()) {
                val oldString = m.group(0)
                val stockId = m.group(1)
                val stockHTML = m.group(3)
                Log.d(TAG, "test target oldString:${oldString}")
                Log.d(TAG, "test target stockId:${stockId}")
                Log.d(TAG, "test target stockHTML:${stockHTML}")
                // stockList keeps every id in order of appearance, repeats included, because the
                // number of repeats later chooses the branch that spans them.
                stockList.add(stockId!!)
                target = target.replace(oldString!!, stockHTML!!)
            }
        }

        // When StringUtil reports deep-link markers, its decoded model supplies the text with the
        // markers removed, and its replacedWord list feeds the link spans below.
        if (StringUtil.isDeeplinkPattern(target)) {
            val deepLinkModel = StringUtil.deCodeDeepLinkToModel(target)
            replacedArray = StringUtil.deCodeDeepLinkToModel(target).replacedWord
            target = deepLinkModel.replacedString
        }
        // Counts only the leading whitespace: for "  abc " it is 6 - 4 = 2, while trailing
        // whitespace does not shift any start position.
        val trimOffset = target.length - target.trimStart().length
        target = target.trim()
        val spannable = SpannableStringBuilder(target)
        if (replacedArray.isNotEmpty()) {
            // Each decoded word gets an underlined blue span whose click passes that word's link
            // to the callback.
            for (replacedWord in replacedArray) {
                spannable.setClickSpanWithUnderLine(
                    context,
                    replacedWord.desc,
                    // The positions count the leading whitespace that trim() took off.
                    replacedWord.startPos - trimOffset,
                    R.color.blue_1889D9,
                    onClickFunc = {
                        Log.d(TAG, "onLinkClick:${replacedWord.link}")
                        callback?.onLinkClick(replacedWord.link)
                    }
                )
            }
        }

        // Holds the last code spanned by the repeated-code branch, so an entry that equals the one
        // just before it in stockList is skipped.
        var stockCodeAppended = ""
        if (stockList.isNotEmpty()){
            //save stockCode Added to spanable String
            for (index in stockList) {
                if (index != stockCodeAppended) {
                    // A code that appears only once in stockList goes to the else branch and spans
                    // only its first occurrence in the text, if the text holds it.
                    if (checkDuplicateStockCode(index, stockList)) {
                        // Collects every position of the code; searching again from indexT + 1
                        // also finds overlapping matches, so "00832 and 00832" yields 0 and 10.
                        var indexT = target.indexOf(index)
                        Log.d(TAG, "test 00832 index:${indexT}")
                        val indx_appstart2 = ArrayList<Int>()
                        while (indexT != -1) {
                            Log.d(TAG, "test indx appstart2: ${indexT}")
                            indx_appstart2.add(indexT)
                            indexT = target.indexOf(index, indexT + 1)
                        }

                        for (start_index_character in indx_appstart2) {
                            // Each occurrence gets a ClickableSpan and a ForegroundColorSpan over
                            // the same range, and INCLUSIVE_INCLUSIVE lets text inserted at either
                            // edge join both spans.
                            spannable.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    Log.d(TAG, "onStockClick:${index}")
                                    callback?.onStockClick(index)
                                }
                            }, start_index_character, start_index_character + index.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                            //set ForegroundColorSpan
                            spannable.setSpan(
                                ForegroundColorSpan(context.resources.getColor(R.color.blue_1889D9)),
                                start_index_character, start_index_character + index.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                        stockCodeAppended = index
                    } else if (target.indexOf(index) != -1) {
                        spannable.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                Log.d(TAG, "checkDuplicateStockCode onStockClick:${index}")
                                callback?.onStockClick(index)
                            }
                        }, target.indexOf(index), target.indexOf(index) + index.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                        //set ForegroundColorSpan
                        spannable.setSpan(
                            ForegroundColorSpan(context.resources.getColor(R.color.blue_1889D9)),
                            target.indexOf(index), target.indexOf(index) + index.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }

                }
            }

        }

        var replaceUrlDesc = ""
        if (urlModelArray.isNotEmpty()) {
            for (index in urlModelArray) {
                if (index.urlDesc != replaceUrlDesc) {
                    if (checkDuplicateUrlDesc(index.urlDesc, urlModelArray)) {
                        replaceUrlDesc = index.urlDesc
                        var indexT = target.indexOf(index.urlDesc)
                        val indx_appstart2 = ArrayList<Int>()
                        val indxUrl = HashMap<Int, String>()
                        while (indexT != -1) {
                            Log.d(TAG, "test indx appstart2: ${indexT}")
                            indxUrl[indexT] = index.urlLink
                            indx_appstart2.add(indexT)
                            indexT = target.indexOf(index.urlDesc, indexT + 1)
                        }
                        // Pairs each occurrence position with the link of the entry holding the
                        // same description in the same order.
                        var duplicateMap = getDuplicateMap(urlModelArray, index.urlDesc, indx_appstart2)
                        duplicateMap.forEach { key, value ->
                            spannable.setClickUrlSpanWithUnderLine(
                                context,
                                target,
                                index,
                                key,
                                R.color.blue_1889D9,
                                onClickFunc = {
                                    callback?.onLinkClick(value)
                                }
                            )
                        }
                    } else {
                        val indexT = target.indexOf(index.urlDesc)
                        spannable.setClickUrlSpanWithUnderLine(
                            context,
                            target,
                            index,
                            indexT,
                            R.color.blue_1889D9,
                            onClickFunc = {
                                callback?.onLinkClick(index.urlLink)
                            }
                        )
                    }

                }
            }
        }

        Log.d(TAG, "target:$target")
        // The touch listener is built over the same spannable that setText then shows.
        setOnTouchListener(TouchTextView(spannable))
        setText(spannable)

    }

    /**
     * Measures with the width capped at the screen width and an unbounded height, divides the
     * height by lineCount for an average line height, and returns how many such lines fit the
     * screen height: 600 px over 10 lines gives 60, and 1920 / 60 gives 32 lines.
     */
    fun getMaxLineHeight(): Int {
        measure(
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val lineHeight = measuredHeight / lineCount
        val maxLines = screenHeight / lineHeight
        Log.d(TAG, "maxLines:$maxLines")
        return maxLines
    }

    /**
     * The n-th position in indexArray gets the link of the n-th entry whose urlDesc matches, so
     * indexArray must be no longer than those matches or the lookup throws
     * IndexOutOfBoundsException.
     */
    private fun getDuplicateMap(urlArray: List<UrlModel>, duplicateDesc: String, indexArray: List<Int>): HashMap<Int, String> {
        val duplicateArray = urlArray.filter {
            it.urlDesc == duplicateDesc
        }
        val resultMap = HashMap<Int, String>()
        indexArray.forEachIndexed { arrayIndex, index ->
            resultMap[index] = duplicateArray[arrayIndex].urlLink
        }
        return resultMap
    }

    /**
     * True only when the code occurs at least twice in the list.
     */
    private fun checkDuplicateStockCode(targetCode: String, whole: List<String>): Boolean {
        var count = 0
        for (index in whole) {
            if (index == targetCode) {
                count++
            }
        }
        return count > 1
    }

    /**
     * True only when at least two entries share the description.
     */
    private fun checkDuplicateUrlDesc(targetDesc: String, whole: List<UrlModel>): Boolean {
        var count = 0
        for (index in whole) {
            if (index.urlDesc == targetDesc) {
                count++
            }
        }
        return count > 1
    }

    /**
     * Both sizes come from the system display metrics, so they describe the whole display, not
     * this view or its parent.
     */
    private val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels
    private val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Implemented by the host to receive a tapped link or stock code, the code being the id taken
     * from the related-stock marker.
     */
    interface HtmlHKETTagCallback {

        fun onLinkClick(urlLink: String)

        fun onStockClick(stockCode: String)
    }

}
