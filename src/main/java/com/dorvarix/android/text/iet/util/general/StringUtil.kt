/*
 * Provides string helpers for community posts, request data and image URLs. decodePostContent
 * turns post markup with stock, theme and url tags into styled clickable text. It swaps each tag
 * for its display text, strips any other tag through checkInvalidTag, and then puts spans on every
 * place the display text occurs. A tapped span logs events through firebaseLog and opens a stock
 * page, a theme listing or a link. Every firebaseLog branch fills one shared FirebaseLogUtil,
 * calling clear() before each event. Other helpers decode encrypted request data into header and
 * params maps, add resize segments to image URLs, rewrite deep-link markup, and format numbers and
 * characters.
 */
package com.dorvarix.android.text.iet.util.general

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.dorvarix.android.text.iet.model.DeepLinkModel
import com.dorvarix.android.text.iet.model.ReplacedWordMode
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.util.EncryptUtil
import com.dorvarix.news.R

import java.net.URI
import java.util.regex.Pattern

object StringUtil {

    val TAG = "StringUtil"

    @JvmStatic
    fun isEmpty(s: String?): Boolean {
        // The literal text "null" in any letter case also counts as empty, but whitespace does
        // not, so " " is not empty.
        return s == null || s == "" || s.equals("null", ignoreCase = true)
    }

    @JvmStatic
    fun isNotEmpty(s: String?): Boolean {
        return !isEmpty(s)
    }

    /**
     * Returns the start index of the num-th match of char in fullString. For example, ("a-b-c",
     * "-", 2) gives 3. If there are fewer than num matches, or num is 0 or less, the loop runs out
     * of matches and m.start() throws IllegalStateException.
     */
    @JvmStatic
    fun getSpecificCharIndexOf(
        fullString: String,
        char: String,
        num: Int
    ): Int { //字串,要找的字元,第幾次出現
        var count = 0
        // char is compiled as a regular expression, not matched as literal text, so callers pass
        // single characters such as "-" or "/" that have no special regex meaning.
        val p = Pattern.compile(char)
        val m = p.matcher(fullString)
        while (m.find()) {
            count += 1
            if (count == num) break
        }
        return m.start()
    }

    /**
     * Returns the text between the first and the last '-'. For example, "a-b-c-d" gives "b-c". The
     * input needs at least two '-': with none, the index lookup throws, and with one, the start
     * index is past the end index, so substring throws.
     */
    @JvmStatic
    fun subStringForRequestData(fullString: String): String {
        var stringOfCount = 0
        val length = fullString.length

        for (i in 0 until length) {
            if (fullString[i] == '-') {
                stringOfCount += 1
            }
        }

        return fullString.substring(
            getSpecificCharIndexOf(fullString, "-", 1) + 1,
            getSpecificCharIndexOf(fullString, "-", stringOfCount)
        )
    }

    /**
     * Returns everything after the last '/'. For example, "dir/sub/x.zip" gives "x.zip". A string
     * without '/' makes the index lookup throw.
     */
    @JvmStatic
    fun subStringForZipFileName(fullString: String): String {
        var stringOfCount = 0
        val length = fullString.length

        for (i in 0 until length) {
            if (fullString[i] == '/') {
                stringOfCount += 1
            }
        }

        return fullString.substring(
            getSpecificCharIndexOf(fullString, "/", stringOfCount) + 1,
            fullString.length
        )
    }

    /**
     * Decrypts and parses the request data into a map whose "header", "params" and "query" entries
     * are always set. On the way, numeric "widget_index" and "page" values are turned into integer
     * strings.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun getRequestHeaderOrParam(requestData: String): Map<String, Any> {
        // Empty input skips decryption and returns the three keys, each mapped to a new empty map.
        if (requestData.isEmpty()) {
            return mutableMapOf(
                "header" to mutableMapOf<String, String>(),
                "params" to mutableMapOf<String, String>(),
                "query" to mutableMapOf<String, String>()
            )
        }

        // data without a query keeps its payload between the first and the last '-'
        val removePrefix = if (requestData.contains("query")) {
            // Data that contains "query" anywhere is passed to decryption whole, with no
            // dash-delimited prefix removed.
            requestData
        } else {
            subStringForRequestData(requestData)
        }

        // The decrypted text is asserted non-null, so a null result from decryptInFocusList throws
        // NullPointerException. Bad JSON fails inside GsonUtil, and the method declares Exception
        // for that.
        val jsonToMap = GsonUtil.jsonToMap(EncryptUtil.decryptInFocusList(removePrefix)!!)
            .toMutableMap()

        var headerMap: Any? = jsonToMap["header"]
        // When there is no "params" entry, "query" is used instead, so data of either shape ends
        // up with the same parameter map.
        var paramsMap: Any? = jsonToMap["params"] ?: jsonToMap["query"]
        // For each of the two keys, the matching header or params entry is rewritten in place when
        // its value is a Double. Values of any other type, and missing keys, are left alone.
        listOf("widget_index", "page").forEach { key ->
            if (headerMap is Map<*, *>) {
                headerMap = (headerMap as Map<String, Any?>).run {
                    if (this.containsKey(key) && this[key] is Double) {
                        // toInt() truncates, so 3.0 becomes "3" and 2.7 becomes "2".
                        val value = (this[key] as Double).toInt().toString()
                        (headerMap as MutableMap<String, Any?>)
                            .also {
                                it[key] = value.trim()
                            }
                    } else {
                        this
                    }
                }
            }
            if (paramsMap is Map<*, *>) {
                paramsMap = (paramsMap as Map<String, Any?>).run {
                    if (this.containsKey(key) && this[key] is Double) {
                        val value = (this[key] as Double).toInt().toString()
                        (paramsMap as MutableMap<String, Any?>).also { map ->
                            map[key] = value.trim()
                        }
                    } else {
                        this
                    }
                }
            }
        }

        // A missing header or params becomes an empty map. A value that is present but is not a
        // map is stored back unchanged.
        jsonToMap["header"] = headerMap ?: mutableMapOf<String, String>()
        jsonToMap["params"] = paramsMap ?: mutableMapOf<String, String>()
        // "params" and "query" are set to the same map object, so a change made through one key
        // shows through the other.
        jsonToMap["query"] = paramsMap ?: mutableMapOf<String, String>()

        return jsonToMap
    }

    /**
     * Builds the displayed post text. The first pass replaces stock, theme and url tags with
     * display text and records (type, showText, linkUrl) triples. The second pass spans every
     * occurrence of each showText with a blue, non-underlined ClickableSpan whose tap logs an
     * event and navigates. mActivity is optional; without it, the activity comes from
     * PreferencesUtils.
     */
    @JvmStatic
    fun decodePostContent(
        content: String,
        mActivity: Activity? = null,
        mContext: Context,
        firebaseLogUtil: FirebaseLogUtil,
        from: String,
        itemId: String = "",
        stockId: String = "",
        sourceTag: String = "",
        sourceTagId: String = "",
        themeTag: String = "",
        postCategory: String = "",
        isFromTemplateCommunity: Boolean = false
    ): SpannableStringBuilder {
        var newContent = content
        val list = ArrayList<String>()

        // A stock tag only matches when its display value contains a parenthesised part, which
        // later supplies the stock id.
        val pt = "\\{\\{hket:tag-stock display=\"[^\"]*\\([^\"]*\\)\"\\}\\}.*?\\{\\{/hket:tag-stock\\}\\}"
        val tagStockRegex = Regex(pt)
        val urlPt = "\\{\\{hket:url-hyperlink display=\".*?\"\\}\\}.*?\\{\\{/hket:url-hyperlink\\}\\}"
        val urlRegex = Regex(urlPt)
        val themePt = "\\{\\{hket:tag-theme display=\".*?\"\\}\\}.*?\\{\\{/hket:tag-theme\\}\\}"
        val tagThemeRegex = Regex(themePt)

        // replace the stock, theme and url tags by their display text, restarting after each replacement
        var i = 0
        // Once no tag of any kind matches, i is no longer reset. The loop then only counts up to
        // the end of the text, repeating finds that match nothing.
        while (i <= newContent.length - 1) {
            tagStockRegex.find(newContent)?.let { matchResult ->
                val displayValue = matchResult.value
                // The greedy groups take the whole quoted display value and the text inside its
                // last parentheses. For example, display="ABC(00700)" gives showText
                // "\"ABC(00700)\"", linkUrl "00700", and then faText "$ABC(00700)$".
                val p2 = Pattern.compile("display=(\".*\\((.*)\\)\")\\}\\}")
                val m2 = p2.matcher(displayValue)
                if (m2.find()) {
                    val showText = m2.group(1)
                    val linkUrl = m2.group(2)!!
                    val faText = showText!!.replace("\"", "$")
                    list.add("stockType")
                    list.add(faText)
                    list.add(linkUrl)
                    // String.replace swaps every identical copy of the tag at once, so repeated
                    // identical tags add only one triple. The span pass still marks every copy.
                    newContent = newContent.replace(displayValue, faText)
                }
                i = -1
            }

            tagThemeRegex.find(newContent)?.let { matchResult ->
                val displayValue = matchResult.value
                // For a theme tag, group 1 is the display value, shown as "#value", and group 2 is
                // the tag body between the tags, which becomes the linkUrl.
                val p2 = Pattern.compile("display=\"(.*)\"\\}\\}(.*)\\{\\{")
                val m2 = p2.matcher(displayValue)
                if (m2.find()) {
                    val showText = m2.group(1)
                    val linkUrl = m2.group(2)!!
                    val faText = "#$showText"
                    list.add("themeType")
                    list.add(faText)
                    list.add(linkUrl)
                    newContent = newContent.replace(displayValue, faText)
                }
                i = -1
            }

            urlRegex.find(newContent)?.let { matchResult ->
                val displayValue = matchResult.value
                // For a url tag, the display value is shown as it stands, and the tag body becomes
                // the link.
                val p2 = Pattern.compile("display=\"(.*)\"\\}\\}(.*)\\{\\{")
                val m2 = p2.matcher(displayValue)
                if (m2.find()) {
                    val showText = m2.group(1)!!
                    val linkUrl = m2.group(2)!!
                    list.add("urlType")
                    list.add(showText)
                    list.add(linkUrl)
                    newContent = newContent.replace(displayValue, showText)
                }
                i = -1
            }
            i++
        }

        //clean invalid string
        val cleanInvalidTag: CharSequence = checkInvalidTag(newContent)
        val sp = SpannableStringBuilder(cleanInvalidTag)

        if (list.isNotEmpty()) {
            var n = 1
            var listIndex = 0
            val size = list.size / 3 //3個一個單位(type, showText, linkUrl)
            while (n <= size) {
                if (listIndex < list.size) {
                    val type = list[listIndex++]
                    val showText = list[listIndex++]
                    var linkUrl = list[listIndex++]
                    val showTextCharLength = showText.length
                    // A start of -1 is treated by indexOf like 0, so the first search covers the
                    // whole text.
                    var startIndex = -1
                    while (true) {
                        // Every occurrence of showText is spanned, including occurrences in plain
                        // text that never came from a tag.
                        val foundIndex = cleanInvalidTag.indexOf(showText, startIndex)
                        if (foundIndex == -1) break
                        cleanInvalidTag.indexOf(showText)
                        // Each span captures the type, showText and linkUrl of its triple, plus
                        // all the caller's arguments, so a tap later uses the values from the time
                        // the content was decoded.
                        val clickableSpan: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                var eventId = ""
                                when (type) {
                                    "urlType" -> {
                                        // Any other source leaves eventId empty, and firebaseLog
                                        // has no branch for "", so nothing is logged for that tap.
                                        eventId = when (from) {
                                            "fromPostListing" -> "4908"
                                            "fromViewPost" -> "4910"
                                            "fromSearchPost" -> "4819"
                                            "FROM_THEME_PAGE" -> "4908"
                                            else -> ""
                                        }
                                        firebaseLog(mContext, eventId, firebaseLogUtil, itemId, stockId, sourceTag, sourceTagId, linkUrl, themeTag, postCategory, isFromTemplateCommunity)
                                        // QR Code support
                                        if (StringUtil.isQRScanDynamicLink(linkUrl)) {
                                            val activity = PreferencesUtils.getActivity(mContext)
                                            linkUrl = getDynamicLink(activity, linkUrl)
                                        }
                                        // isViewPost is false only for the "fromPostListing" and
                                        // "FROM_THEME_PAGE" sources, whose eventId is "4908". For
                                        // example, "fromSearchPost" gives "4819", so isViewPost is
                                        // true, and an unknown source gives "", so it is also
                                        // true.
                                        ToPageUtil.openUrlLink(
                                            mContext,
                                            linkUrl,
                                            itemId,
                                            from,
                                            isViewPost = eventId != "4908",
                                            topTab = postCategory
                                        )
                                    }
                                    "stockType" -> {
                                        // Sources not listed here keep eventId empty, which logs
                                        // nothing but still opens the stock page.
                                        when (from) {
                                            "fromPostListing" -> eventId = "4904"
                                            "fromViewPost" -> eventId = "4906"
                                            "from_L1" -> eventId = "4854"
                                            "fromSearchPost" -> eventId = "4817"
                                            "FROM_THEME_PAGE" -> eventId = "4904"
                                        }

                                        firebaseLog(mContext, eventId, firebaseLogUtil, itemId, stockId, sourceTag, sourceTagId, linkUrl, themeTag, postCategory, isFromTemplateCommunity)

                                        if (from == "from_L1") {
                                        }
                                        // linkUrl carries the stock id taken from inside the
                                        // display parentheses, for example "00700".
                                        val intent = Intent(mContext, StockActivity::class.java)
                                        intent.putExtra("menuHeader", false)
                                        intent.putExtra("stockIdFromOther", linkUrl)
                                        intent.putExtra("FROM_WHERE", from)
                                        intent.putExtra("THEME_TAG", themeTag)
                                        intent.putExtra("categoryName", postCategory)
                                        if (isFromTemplateCommunity) intent.putExtra("IS_FROM_TEMPLATE_COMMUNITY", true)
                                        if (null != mActivity) {
                                            // The stock page is started for a result with request
                                            // code 5, so the calling activity receives it in
                                            // onActivityResult.
                                            mActivity.startActivityForResult(intent, 5)
                                        } else {
                                            // Without an activity, the one held by
                                            // PreferencesUtils is used, and any exception while
                                            // starting it is ignored, so the tap may do nothing.
                                            try {
                                                PreferencesUtils.getActivity(mContext)?.startActivityForResult(intent, 5)
                                            } catch (e: Exception) {
                                            }
                                        }
                                    }
                                    "themeType" -> {
                                        // Only "from_L1" sets a theme event id, so other sources
                                        // log nothing here.
                                        when (from) {
                                            "from_L1" -> eventId = "4855"
                                        }

                                        // postCategory and isFromTemplateCommunity are not passed,
                                        // so firebaseLog uses "" and false for them.
                                        firebaseLog(mContext, eventId, firebaseLogUtil, itemId, stockId, sourceTag, sourceTagId, linkUrl, themeTag)

                                        val intent = Intent(mContext, ThemeListingActivity::class.java)
                                        intent.putExtra("THEME_CONTENT", linkUrl)
                                        intent.putExtra("THEME_DISPLAYNAME", showText)
                                        if (isFromTemplateCommunity) intent.putExtra("IS_FROM_TEMPLATE_COMMUNITY", true)
                                        intent.putExtra("CATEGORY_NAME", postCategory)
                                        intent.putExtra("categoryName", postCategory)
                                        intent.putExtra("STOCK_ID", stockId)
                                        intent.putExtra("SOURCE_TAG", sourceTag)
                                        intent.putExtra("FROM", from)
                                        if (null != mActivity) {
                                            mActivity.startActivity(intent)
                                        } else {
                                            try {
                                                PreferencesUtils.getActivity(mContext).startActivity(intent)
                                            } catch (e: Exception) {
                                            }
                                        }
                                        // A search source logs an extra "4875" event after the
                                        // listing has been started.
                                        if(from == "fromSearchPost") {
                                            eventId = "4875"
                                            firebaseLog(mContext, eventId, firebaseLogUtil, itemId, stockId, sourceTag, sourceTagId, linkUrl, themeTag)
                                        }
                                    }
                                }
                            }

                            // super is not called, so the paint keeps the text colour and loses
                            // the underline. The blue comes from the ForegroundColorSpan set on
                            // the same range.
                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }

                        // Both spans cover exactly the found occurrence. INCLUSIVE_INCLUSIVE makes
                        // them grow over text later inserted at either edge.
                        sp.setSpan(clickableSpan, foundIndex, foundIndex + showTextCharLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                        sp.setSpan(
                            ForegroundColorSpan(mContext.resources.getColor(R.color.blue_1889D9)),
                            foundIndex, foundIndex + showTextCharLength,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        // Moving on by one character, not by the whole length, also finds
                        // overlapping occurrences. For example, "aa" in "aaa" is found at 0 and at
                        // 1.
                        startIndex = foundIndex + 1
                    }
                }
                n++
            }
        }

        return sp
    }

    // removes any remaining tag of the format {{hket:XXXXX}}bla bla bla{{/hket:XXXXX}}
    @JvmStatic
    fun checkInvalidTag(newContent: String): String {
        var i = 0
        // Non-greedy parts remove the shortest tag-to-closing-tag stretch, opening and closing
        // names need not agree, and '.' does not cross line breaks, so a tag spanning lines stays.
        val tagRegex = Regex("\\{\\{hket:.*?\\}\\}.*?\\{\\{/hket:.*?\\}\\}")
        var tempContent = newContent
        while (i <= tempContent.length - 1) {
            tagRegex.find(tempContent)?.let { matchResult ->
                tempContent = tempContent.replace(matchResult.value, "")
                i = -1
            }
            i++
        }
        return tempContent
    }

    // logs the Firebase events of a tapped tag or link, chosen by the event number
    fun firebaseLog(
        mContext: Context,
        logNo: String,
        firebaseLogUtil: FirebaseLogUtil,
        itemId: String,
        fromStockId: String,
        sourceTag: String,
        sourceTagId: String,
        destination: String,
        themeTag: String,
        postCategory: String = "",
        isFromTemplateCommunty: Boolean = false
    ) {
        // Read only to report the stock quote display as "extend" or "collapse".
        val instance: PreferencesUtils = PreferencesUtils.getInstance(mContext)

        // An event number with no branch, including "", logs nothing. Each branch clears the
        // shared FirebaseLogUtil before filling the parameters for its next event.
        when (logNo) {
            "4906" -> {
                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "community_detail")
                firebaseLogUtil.putString("content_type", "post")
                firebaseLogUtil.putString("item_id", itemId)
                firebaseLogUtil.putString("bot_tab", if (isFromTemplateCommunty) "社群" else "組合")
                firebaseLogUtil.putString("stock", fromStockId)
                firebaseLogUtil.putString("source_tag", sourceTag)
                firebaseLogUtil.putString("source_tag_id", sourceTagId)
                firebaseLogUtil.putString("event_id", logNo)
                // "4906" sends three events in order: "stock_quote" and "formal_tag_tap" with the
                // post's stock, then the default event for the quote screen with the tapped stock.
                firebaseLogUtil.logEvent("stock_quote")

                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "community_detail")
                firebaseLogUtil.putString("content_type", "post")
                firebaseLogUtil.putString("item_id", itemId)
                firebaseLogUtil.putString("bot_tab", if (isFromTemplateCommunty) "社群" else "組合")
                firebaseLogUtil.putString("stock", fromStockId)
                firebaseLogUtil.putString("source_tag", sourceTag)
                firebaseLogUtil.putString("source_tag_id", sourceTagId)
                firebaseLogUtil.putString("tap_element", destination)
                firebaseLogUtil.putString("event_id", logNo)
                firebaseLogUtil.logEvent("formal_tag_tap")

                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "stock_quote")
                firebaseLogUtil.putString("content_type", "data")
                firebaseLogUtil.putString("main_tab", "報價")
                firebaseLogUtil.putString("sub_tab", "報價")
                firebaseLogUtil.putString("bot_tab", if (isFromTemplateCommunty) "社群" else "組合")
                // Here the tapped stock, destination, is reported, while the events above report
                // fromStockId, the stock of the page the post came from.
                firebaseLogUtil.putString("stock", destination)
                firebaseLogUtil.putString("quote_disp", if (instance.stockMainShowMore) "extend" else "collapse")
                firebaseLogUtil.putString("rsi_disp", "rsi9")
                firebaseLogUtil.putString("chart_disp", "1d")
                firebaseLogUtil.putString("event_id", logNo)
                firebaseLogUtil.logEvent()
            }
            "4817" -> {
                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "community_search")
                firebaseLogUtil.putString("content_type", "post_search")
                firebaseLogUtil.putString("bot_tab", "組合")
                firebaseLogUtil.putString("main_tab", "報價")
                firebaseLogUtil.putString("sub_tab", mContext.getString(R.string.community))
                firebaseLogUtil.putString("stock", fromStockId)
                firebaseLogUtil.putString("tap_element", destination)
                firebaseLogUtil.putString("event_id", logNo)
                // The same parameters are sent under two event names, because no clear() happens
                // between the calls.
                firebaseLogUtil.logEvent("stock_quote")
                firebaseLogUtil.logEvent("formal_tag_tap")

                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "stock_quote")
                firebaseLogUtil.putString("content_type", "data")
                firebaseLogUtil.putString("main_tab", "報價")
                firebaseLogUtil.putString("sub_tab", "報價")
                firebaseLogUtil.putString("bot_tab", "組合")
                // Unlike "4906" and "4904", this quote-screen event reports fromStockId rather
                // than the tapped destination.
                firebaseLogUtil.putString("stock", fromStockId)
                firebaseLogUtil.putString("quote_disp", if (instance.stockMainShowMore) "extend" else "collapse")
                firebaseLogUtil.putString("source_tag", sourceTag)
                firebaseLogUtil.putString("source_tag_id", sourceTagId)
                firebaseLogUtil.putString("rsi_disp", "rsi9")
                firebaseLogUtil.putString("chart_disp", "1d")
                firebaseLogUtil.putString("event_id", logNo)
                firebaseLogUtil.logEvent()
            }
            "4819" -> {
                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "community_search")
                firebaseLogUtil.putString("content_type", "post_search")
                firebaseLogUtil.putString("bot_tab", "組合")
                firebaseLogUtil.putString("item_id", itemId)
                firebaseLogUtil.putString("stock", fromStockId)
                firebaseLogUtil.putString("event_id", logNo)
                firebaseLogUtil.putString("tap_element", destination)
                // For url taps from search, one "open_inapp_browser" event is sent, with the link
                // as tap_element.
                firebaseLogUtil.logEvent("open_inapp_browser")
            }
            "4854" -> {
                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "community_listing")
                firebaseLogUtil.putString("content_type", "post")
                firebaseLogUtil.putString("bot_tab", "組合")
                firebaseLogUtil.putString("main_tab", "報價")
                firebaseLogUtil.putString("top_tab", mContext.getString(R.string.community))
                firebaseLogUtil.putString("stock", fromStockId)
                firebaseLogUtil.putString("tap_element", destination)
                firebaseLogUtil.putString("event_id", logNo)
                firebaseLogUtil.logEvent("stock_quote")
                firebaseLogUtil.logEvent("formal_tag_tap")

                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "stock_quote")
                firebaseLogUtil.putString("content_type", "data")
                firebaseLogUtil.putString("main_tab", "報價")
                firebaseLogUtil.putString("sub_tab", "報價")
                firebaseLogUtil.putString("bot_tab", "組合")
                firebaseLogUtil.putString("stock", fromStockId)
                firebaseLogUtil.putString("quote_disp", if (instance.stockMainShowMore) "extend" else "collapse")
                firebaseLogUtil.putString("rsi_disp", "rsi9")
                firebaseLogUtil.putString("chart_disp", "1d")
                firebaseLogUtil.putString("event_id", logNo)
                firebaseLogUtil.logEvent()
            }
            "4855" -> {
                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "community_listing")
                firebaseLogUtil.putString("content_type", "post")
                firebaseLogUtil.putString("bot_tab", "組合")
                firebaseLogUtil.putString("main_tab", "報價")
                firebaseLogUtil.putString("top_tab", mContext.getString(R.string.community))
                firebaseLogUtil.putString("tap_element", destination)
                firebaseLogUtil.putString("event_id", logNo)
                // The tapped theme, destination, is sent first as tap_element and then as
                // theme_tag in a second, default event.
                firebaseLogUtil.logEvent("theme_tag_tap")

                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "community_listing")
                firebaseLogUtil.putString("content_type", "post")
                firebaseLogUtil.putString("bot_tab", "組合")
                firebaseLogUtil.putString("main_tab", "報價")
                firebaseLogUtil.putString("top_tab", mContext.getString(R.string.community))
                firebaseLogUtil.putString("theme_tag", destination)
                firebaseLogUtil.putString("event_id", logNo)
                firebaseLogUtil.logEvent()
            }
            "4904" -> {
                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "community_listing")
                firebaseLogUtil.putString("content_type", "post")
                // top_tab is only set when a category was given, so an empty postCategory leaves
                // the parameter out.
                if (postCategory != "") firebaseLogUtil.putString("top_tab", postCategory)
                firebaseLogUtil.putString("main_tab", "報價")
                firebaseLogUtil.putString("sub_tab", "個股評論")
                firebaseLogUtil.putString("bot_tab", if (isFromTemplateCommunty) "社群" else "組合")
                firebaseLogUtil.putString("stock", fromStockId)
                firebaseLogUtil.putString("tap_element", destination)
                firebaseLogUtil.putString("event_id", logNo)
                firebaseLogUtil.logEvent("stock_quote")
                firebaseLogUtil.logEvent("formal_tag_tap")

                firebaseLogUtil.clear()
                if (themeTag.isNotEmpty()) firebaseLogUtil.putString("theme_tag", themeTag)
                firebaseLogUtil.putString("screen_name", "stock_quote")
                firebaseLogUtil.putString("content_type", "data")
                firebaseLogUtil.putString("main_tab", "報價")
                firebaseLogUtil.putString("sub_tab", "報價")
                firebaseLogUtil.putString("bot_tab", "組合")
                // The quote-screen event reports the tapped stock id, and adds theme_tag only when
                // themeTag is non-empty.
                firebaseLogUtil.putString("stock", destination)
                firebaseLogUtil.putString("quote_disp", if (instance.stockMainShowMore) "extend" else "collapse")
                firebaseLogUtil.putString("rsi_disp", "rsi9")
                firebaseLogUtil.putString("chart_disp", "1d")
                firebaseLogUtil.putString("event_id", logNo)
                firebaseLogUtil.logEvent()
            }
            "4875" -> {
                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "community_search")
                firebaseLogUtil.putString("content_type", "post_search")
                firebaseLogUtil.putString("main_tab", "報價")
                firebaseLogUtil.putString("sub_tab", mContext.getString(R.string.community))
                firebaseLogUtil.putString("bot_tab", if (isFromTemplateCommunty) "社群" else "組合")
                firebaseLogUtil.putString("stock", fromStockId)
                // This branch reports sourceTag, not destination, as both the tapped element and
                // the theme tag.
                firebaseLogUtil.putString("tap_element", sourceTag)
                firebaseLogUtil.putString("event_id", "4875")
                firebaseLogUtil.logEvent("theme_tag_tap")

                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "community_listing")
                firebaseLogUtil.putString("content_type", "post")
                firebaseLogUtil.putString("bot_tab", if (isFromTemplateCommunty) "社群" else "組合")
                firebaseLogUtil.putString("theme_tag", sourceTag)
                firebaseLogUtil.putString("event_id", "4875")
                firebaseLogUtil.logEvent()
            }
            "4908", "4910" -> {
                // "4908" and "4910" send the same "open_inapp_browser" event. They differ only in
                // the event_id value.
                firebaseLogUtil.clear()
                if (themeTag.isNotEmpty()) firebaseLogUtil.putString("theme_tag", themeTag)
                firebaseLogUtil.putString("screen_name", "community_detail")
                firebaseLogUtil.putString("content_type", "post")
                if (postCategory != "") firebaseLogUtil.putString("top_tab", postCategory)
                firebaseLogUtil.putString("bot_tab", if (isFromTemplateCommunty) "社群" else "組合")
                firebaseLogUtil.putString("item_id", itemId)
                firebaseLogUtil.putString("stock", fromStockId)
                firebaseLogUtil.putString("source_tag", sourceTag)
                firebaseLogUtil.putString("source_tag_id", sourceTagId)
                firebaseLogUtil.putString("event_id", logNo)
                firebaseLogUtil.putString("tap_element", destination)
                firebaseLogUtil.logEvent("open_inapp_browser")
            }
        }
    }

    //get the post image orientation to check the how to make square position
    private fun getImageOrientation(imageWidth: Int, imageHeight: Int): ImageOrientation {
        // Equal sides, including 0 by 0 when no size is known, give SQUARE, so a missing size
        // falls into the SQUARE branch.
        return if (imageWidth > imageHeight) {
            ImageOrientation.LANDSCAPE
        } else if (imageHeight > imageWidth) {
            ImageOrientation.PORTRAIT
        } else {
            ImageOrientation.SQUARE
        }
    }

    /**
     * Inserts a "width-ratio-method/" resize segment after the first path segment matched for the
     * type. The type picks the numbers, and any type without what it needs falls back to the given
     * width with an empty ratio and method. For example, POST_DETAIL_PIC with apiWidth 800 and
     * apiHeight 600 turns ".../p123/a.jpg" into ".../p123/1024-800-600-FI/a.jpg".
     */
    @JvmStatic
    fun getFullLengthPicUrl(
        imageUrl: String,
        preferencesUtils: PreferencesUtils? = null,
        type: String,
        apiWidth: Int = 0,
        apiHeight: Int = 0,
        width: Int = 0
    ): String {
        // Defaults used by the types that override only part of the values. For example, CAT_ICON
        // keeps "3-4" and "FI" with width 256.
        var resizeWidth = 512
        var ratio = "3-4"
        var resizeMethod = "FI"

        // types lacking the data they need fall back to the given width without ratio and resize method
        when (type) {
            "PROFILE_PIC" -> {
                if (null != preferencesUtils) {
                    // The profile icon size, ratio and method come from the stored member
                    // registration, so PROFILE_PIC needs preferencesUtils to get the configured
                    // segment.
                    resizeWidth = preferencesUtils.getMemberReg().profile.icon.width.toInt()
                    ratio = preferencesUtils.getMemberReg().profile.icon.ratio
                    resizeMethod = preferencesUtils.getMemberReg().profile.icon.resize_method
                } else {
                    resizeWidth = width
                    ratio = ""
                    resizeMethod = ""
                }
            }
            "POST_DETAIL_PIC" -> {
                // Without both API sizes, the segment becomes, for example, "300--/" for width
                // 300.
                if (apiHeight != 0 && apiWidth != 0) {
                    ratio = "$apiWidth-$apiHeight"
                    resizeWidth = 1024
                } else {
                    resizeWidth = width
                    ratio = ""
                    resizeMethod = ""
                }
            }
            "TAG_BACKGROUND_PIC" -> {
                if (apiHeight != 0 && apiWidth != 0) {
                    ratio = "$apiWidth-$apiHeight"
                } else {
                    resizeWidth = width
                    ratio = ""
                    resizeMethod = ""
                }
            }
            "POST_PREVIEW_PIC" -> {
                // The orientation comes from the API sizes. If only one size is non-zero, the
                // branch still picks PORTRAIT or LANDSCAPE, and its inner zero check then falls
                // back.
                when (getImageOrientation(apiWidth, apiHeight)) {
                    ImageOrientation.PORTRAIT -> {
                        if (apiHeight != 0 && apiWidth != 0) {
                            // Portrait previews keep the default width 512 and ratio "3-4",
                            // switching only the method to "CR". Landscape and square previews use
                            // the API ratio with "FI".
                            resizeMethod = "CR"
                        } else {
                            resizeWidth = width
                            ratio = ""
                            resizeMethod = ""
                        }
                    }
                    ImageOrientation.LANDSCAPE -> {
                        if (apiHeight != 0 && apiWidth != 0) {
                            ratio = "$apiWidth-$apiHeight"
                        } else {
                            resizeWidth = width
                            ratio = ""
                            resizeMethod = ""
                        }
                    }
                    ImageOrientation.SQUARE -> {
                        if (apiHeight != 0 && apiWidth != 0) {
                            ratio = "$apiWidth-$apiHeight"
                        } else {
                            resizeWidth = width
                            ratio = ""
                            resizeMethod = ""
                        }
                    }
                }
            }
            "CAT_BACKGROUND" -> {
                // Category backgrounds always use width 1024 and "FI". The ratio stays "3-4"
                // unless both API sizes are given.
                if (apiHeight != 0 && apiWidth != 0) {
                    ratio = "$apiWidth-$apiHeight"
                }
                resizeWidth = 1024
            }
            "CAT_ICON" -> {
                resizeWidth = 256
            }
            else -> {
                resizeWidth = width
                ratio = ""
                resizeMethod = ""
            }
        }

        // Category images and tag backgrounds mark their segment with "/community_category" and
        // "/tag". Every other type uses the first segment starting with "/p".
        val p = when (type) {
            "CAT_ICON", "CAT_BACKGROUND" -> {
                Pattern.compile("\\/community_category.*?\\/")
            }
            "TAG_BACKGROUND_PIC" -> {
                Pattern.compile("\\/tag.*?\\/")
            }
            else -> {
                Pattern.compile("\\/p.*?\\/")
            }}

        val m = p.matcher(imageUrl)
        var imgUrl = imageUrl
        if (m.find()) {
            // The segment found first is kept and followed by the resize text. Every match of the
            // pattern in the URL is replaced by that same text. If nothing matches, the URL is
            // returned unchanged.
            val imgSubString = m.group(0)
            imgUrl = when (type) {
                "CAT_ICON", "CAT_BACKGROUND" -> {
                    "\\/community_category.*?\\/".toRegex()
                        .replace(imgUrl, (imgSubString + resizeWidth + "-" + ratio + "-" + resizeMethod + "/").toRegex().toString())
                }
                "TAG_BACKGROUND_PIC" -> {
                    "\\/tag.*?\\/".toRegex()
                        .replace(imgUrl, (imgSubString + resizeWidth + "-" + ratio + "-" + resizeMethod + "/").toRegex().toString())
                }
                else -> {
                    "\\/p.*?\\/".toRegex()
                        .replace(imgUrl, (imgSubString + resizeWidth + "-" + ratio + "-" + resizeMethod + "/").toRegex().toString())
                }
            }
        }
        return imgUrl
    }

    /**
     * Like getFullLengthPicUrl, but the ratio always comes from the profile icon setting and the
     * caller supplies width and method.
     */
    @JvmStatic
    fun getFullLengthPicUrlDynamic(
        imageUrl: String,
        preferencesUtils: PreferencesUtils,
        width: Int,
        resizedMethod: String
    ): String {
        var imgUrl = imageUrl
        val ratio = preferencesUtils.getMemberReg().profile.icon.ratio

        // This pattern is greedy, so it runs from the first "/p" to the last '/'. For example,
        // width 200, ratio "1-1" and method "CR" turn ".../p12/x/a.jpg" into
        // ".../p12/x/200-1-1-CR/a.jpg", placing the segment just before the file name.
        val p = Pattern.compile("\\/p.*\\/")
        val m = p.matcher(imageUrl)
        if (m.find()) {
            val imgSubString = m.group(0)
            imgUrl = "\\/p.*\\/".toRegex()
                .replace(imageUrl, (imgSubString + width + "-" + ratio + "-" + resizedMethod + "/").toRegex().toString())
        }
        return imgUrl
    }

    private fun isQRScanDynamicLink(url: String): Boolean {
        var isDynamicLink = false
        try {
            // A URL that does not parse, or that has no host, throws here and is caught, so the
            // result is false.
            val host = URI(url).host
            val ls: List<String> = host.split(".")
            // Only the first host label is checked. For example, a host beginning "dynamic." or
            // "iet." counts as a dynamic link.
            if (ls[0] == "dynamic" || ls[0] == "iet") isDynamicLink = true
        } catch (e: Exception) {
        }
        return isDynamicLink
    }

    private fun getDynamicLink(activity: Activity, url: String): String {
        // The listeners run only after this returns, so the link goes back as given, and
        // openUrlLink resolves a dynamic link itself.
        var resultUrl = url
        try {
            val input = Uri.parse(url)
            val analytics = Firebase.dynamicLinks
            analytics.getDynamicLink(input).addOnSuccessListener(activity) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    val deepLink: Uri? = pendingDynamicLinkData.link
                    if (deepLink != null) {
                        try {
                            resultUrl = deepLink.toString()
                        } catch (e: Exception) {
                            resultUrl = url
                        }
                    } else {
                        resultUrl = url
                    }
                } else {
                    resultUrl = url
                }
            }.addOnFailureListener(activity) {
                resultUrl = url
            }
        } catch (e: Exception) {
            resultUrl = url
        }
        return resultUrl
    }

    /**
     * Converts a code point to a String, giving two UTF-16 chars for code points above 0xFFFF. For
     * example, 0x1F600 gives a surrogate pair. An invalid code point makes Character.toChars throw
     * IllegalArgumentException.
     */
    fun getEmojiByUnicode(unicode: Int): String {
        return String(Character.toChars(unicode))
    }

    fun isDeeplinkPattern(url: String): Boolean {
        // find() reports true when a deep-link tag appears anywhere in the text, not only when the
        // whole text is a single tag.
        return Pattern.compile("\\{\\{hket:deep-link url=\\\"(.*?)\\\"\\}\\}(.*?)\\{\\{/hket:(deep-link)\\}\\}").matcher(url).find()
    }

    /**
     * Rewrites each deep-link tag as an HTML anchor, with the url and text HTML-escaped. For
     * example, url "a?x=1&y=2" with text "Go" becomes <a href="a?x=1&amp;y=2">Go</a>. Tags with an
     * empty url are left as they are.
     */
    fun deCodeDeepLinkToATag(url: String): String {
        val aTagPattern = "<a href=\"{R1}\">{R2}</a>"
        return Regex("\\{\\{hket:deep-link url=\\\"(.*?)\\\"\\}\\}(.*?)\\{\\{/hket:(deep-link)\\}\\}").replace(url) { matchResult ->
            if (!matchResult.groupValues[1].isNullOrEmpty()) {
                aTagPattern.replace("{R1}", TextUtils.htmlEncode(matchResult.groupValues[1]))
                    .replace("{R2}", TextUtils.htmlEncode(matchResult.groupValues[2]))
            } else {
                matchResult.value
            }
        }
    }

    fun deCodeDeepLinkToModel(url: String): DeepLinkModel {
        val pattern = "\\{\\{hket:deep-link url=\\\"(.*?)\\\"\\}\\}(.*?)\\{\\{/hket:(deep-link)\\}\\}"
        var arr = emptyList<ReplacedWordMode>()
        var tempLength = 0
        // Replaces each tag with its text and records the text, the url and the text's start
        // offset in the output. For example, "ab" followed by a 47-character tag with url "u" and
        // text "Go" records offset 2 and lowers tempLength by 45, so a later tag at input index 60
        // is recorded at 15.
        val result = Regex(pattern).replace(url) {
            val a = if (!it.groupValues[1].isNullOrEmpty()) it.groupValues[1] else null
            val b = if (!it.groupValues[1].isNullOrEmpty()) it.groupValues[2] else it.value
            if (a != null) {
                // A tag with an empty url keeps its whole text, is not recorded, and shifts
                // nothing. An empty text has lastIndex -1, so the whole tag length is subtracted.
                arr = arr + ReplacedWordMode(b, a, it.range.first + tempLength)
            }
            // shift later positions by the length change of this replacement
            tempLength -= (it.range.last - it.range.first - b.lastIndex)
            b
        }
        return DeepLinkModel(result, arr)
    }

    @JvmStatic
    fun formatWithCommas(value: String): String {
        // The input has to parse as an Int, so decimals, blanks or values beyond the Int range
        // throw NumberFormatException. For example, "1234567" gives "1,234,567", with the
        // separator set by the default locale.
        return String.format("%,d", Integer.parseInt(value))
    }

    /**
     * This extension is declared inside the object, so it can only be called where StringUtil is
     * in scope. For example, "12.7" gives "12", and text that is not numeric comes back unchanged.
     */
    fun String.stringToInt(): String {
        return try {
            this.toDouble().toInt().toString()
        } catch (e: Exception) {
            this
        }
    }

    fun encodeChar(c: Char): String {
        return "\\u" + Integer.toString(c.code, 16).padStart(4, '0')
    }

    fun encodeString(text: String): String {
        // Escapes each UTF-16 unit separately, so a character above 0xFFFF becomes two escapes.
        return text.map { encodeChar(it) }.joinToString("")
    }

    /**
     * Used only by getImageOrientation to pick the POST_PREVIEW_PIC sizing.
     */
    private enum class ImageOrientation {
        PORTRAIT, LANDSCAPE, SQUARE
    }
}
