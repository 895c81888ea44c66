package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.text.iet.model.ReplacedWordMode
import com.dorvarix.android.text.iet.model.UrlModel
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.view.TouchTextView
import com.dorvarix.android.text.iet.widget.view.setClickSpanWithUnderLine
import com.dorvarix.android.text.iet.widget.view.setClickUrlSpanWithUnderLine
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream
import java.util.regex.Pattern
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoDetailFragment : Hilt_VideoDetailFragment(), AppBarLayout.OnOffsetChangedListener {

	var bookmarkUtil: BookmarkUtil? = null

	lateinit var mContext: Context

	private var videoContentModel: VideoContentModel? = null
	protected val TAG: String = getClassName()
	private var videoId: String = ""

	//region NO.2 init
	// Builds the video description text with clickable deep links, related stocks and urls,
	// then wires up the more/less, share and bookmark controls.
	fun initVideoDesc() {
		// When no model is loaded, nothing in the description area is populated or wired.
		if (this.videoContentModel != null) {
			binding.videoDetailDescLayout.videoTitle.text = headline
			binding.videoDetailDescLayout.displayTime.text =
				if (videoContentModel?.videoInformation?.publishInformation?.timestamp != null) {
					// A missing timestamp shows an empty time rather than a formatted default.
					StringUtils.getDate(videoContentModel!!.videoInformation.publishInformation.timestamp)
				} else {
					""
				}

			val assetsInputStream: InputStream = mContext.assets.open("video_description.html")
			val assetBufferedReader = ByteArray(assetsInputStream.available())
			assetsInputStream.read(assetBufferedReader)
			assetsInputStream.close()

			// A null description becomes an empty string, so none of the pattern branches below
			// match.
			var target: String = this.videoContentModel?.videoInformation?.description ?: ""
			Log.d(TAG, "test video description: $target")
			val pattern = Pattern.compile("<a href=\\\"(.*?)\\\">(.*?)</a>")
			val matcher = pattern.matcher(target)
			val depulicateDescList: List<UrlModel> = ArrayList()
			// region handle special case <ahref=""></a>
			if (target.contains("href")){
			  // This matcher keeps scanning the string it was created from, so reassigning target
			  // does not disturb it. replace() swaps every identical anchor at once.
			  while (matcher.find()){
				val oldString = matcher.group(0)
				// Each <a href="X">Y</a> becomes {{hket:deep-link url="X"}}Y{{/hket:deep-link}}
				// before fromHtml runs, so the link survives when the HTML tags are stripped.
				val newString = matcher.group(1).let{
					"{{hket:deep-link url=\"$it\"}}"
				} + matcher.group(2) + "{{/hket:deep-link}}"
				target = target.replace(oldString!!, newString)
			  }
			}
			// endregion

			target = HtmlCompat.fromHtml(target, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
			var spannableStringBuilder = SpannableStringBuilder()
			val stockCodeList: MutableList<String> = ArrayList()
			var deepLinkGmpList: List<ReplacedWordMode> = emptyList()
			// region for handle related stock html
			if (target.contains("hket:related-stock")){
			  val p = Pattern.compile("\\{\\{hket:related-stock\\s*id=\\\"(.*?)\\\"\\s*source=\\\"(.*?)\\\"\\}\\}([\\s\\S]*?)\\{\\{\\/hket:related-stock\\}\\}")
			  val m = p.matcher(target)
			  // The matcher scans the original string. Each related-stock block is reduced to its
			  // inner text, and its id is recorded in order of appearance, repeats included.
			  while (m.find()){
				val targetOldString = m.group(0)
				val targetStockId = m.group(1)
				val targetStockHTML = m.group(3)

				Log.d(TAG, "test target oldString:$targetOldString")
				Log.d(TAG, "test target stockId:$targetStockId")
				Log.d(TAG, "test target stockHTML:$targetStockHTML")

				// Repeated ids stay in the list, and checkDuplicateStockCode relies on them to
				// pick the every-occurrence branch.
				stockCodeList.add(targetStockId!!)
				target = target.replace(targetOldString!!, targetStockHTML!!)
			  }
			}
			// endregion

			// region for deeplink gmp
			if (StringUtil.isDeeplinkPattern(target)) {
			   //get a model after changing html to model then convert model to list
			  val deepLinkGmpModel = StringUtil.deCodeDeepLinkToModel(target)
			  // The replaced words carry positions into replacedString, which becomes the new
			  // target.
			  deepLinkGmpList = StringUtil.deCodeDeepLinkToModel(target).replacedWord
			  target = deepLinkGmpModel.replacedString
			}
			// endregion

			// region trim
			target = target.trim()
			// endregion

			//region handle url
			spannableStringBuilder = SpannableStringBuilder(target)

			if (deepLinkGmpList.isNotEmpty()) {
			  for (i in deepLinkGmpList) {
				// Each deep link is underlined at its recorded start position for the length of
				// its description text.
				spannableStringBuilder.setClickSpanWithUnderLine(requireContext(), i.desc, i.startPos, R.color.blue_1889D9) {
				  ToPageUtil.getDynamicLinkToPage(requireContext(), i.link) { _, _, _ ->
					close()
				  }
				}
			  }
			}

			// region about the handle the related stock
			if (stockCodeList.isNotEmpty()){
			  var tmp = ""
			  var duplicateIndexList: List<Int>

			  for ((_, i) in stockCodeList.withIndex()) {
				// tmp holds the last duplicate code already handled, so a repeated entry right
				// after it is skipped rather than spanned twice.
				if (i != tmp){
				  val check = checkDuplicateStockCode(i, stockCodeList)
				  if (check) {
					// duplicate case
					var indx = target.indexOf(i, startIndex = 0)
					Log.d(TAG, "test 00832 index:$indx")

					duplicateIndexList = ArrayList()
					while (indx != -1) {
					  Log.d(TAG, "test indx appstart2: $indx")
					  (duplicateIndexList as ArrayList<Int>).add(indx)
					  indx = target.indexOf(i, startIndex = indx + 1)
					}

					//index Pos record
					for (recordIndex in duplicateIndexList) {
					  val toClickable2 = object : ClickableSpan() {
						override fun onClick(p0: View) {
						  val intent = Intent(mContext, StockActivity::class.java)
						  Log.d(TAG, "test toStockActivityId:$i")
						  intent.putExtra("stockId", i)
						  intent.putExtra("menuHeader", false)
						  startActivity(intent)
						  stockFirebaseLog(i)
						}
					  }
					  // The click span and the colour span cover the same range, so the blue text
					  // is exactly the tappable text.
					  spannableStringBuilder.setSpan(toClickable2, recordIndex, recordIndex + i.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

					  // region for change font color
					  val foregroundColorSpan = ForegroundColorSpan(mContext.resources.getColor(R.color.blue_1889D9))
					  spannableStringBuilder.setSpan(foregroundColorSpan, recordIndex, recordIndex + i.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
					  // endregion
					}
					tmp = i
				  } else {
					// not the duplicate case
					val toClickable = object : ClickableSpan() {
					  override fun onClick(p0: View) {
						val intent = Intent(mContext, StockActivity::class.java)
						Log.d(TAG, "test toStockActivityId:$i")
						intent.putExtra("stockId", i)
						intent.putExtra("menuHeader", false)
						startActivity(intent)
						stockFirebaseLog(i)
					  }
					}

					// A code seen once is marked at its first occurrence only. If the text no
					// longer contains it (indexOf gives -1), no span is set.
					val indx = target.indexOf(i, startIndex = 0)
					if (indx != -1) {
					  spannableStringBuilder.setSpan(toClickable, indx, indx + i.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

					  // region for change font color
					  val foregroundColorSpan = ForegroundColorSpan(mContext.resources.getColor(R.color.blue_1889D9))
					  spannableStringBuilder.setSpan(foregroundColorSpan, indx, indx + i.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
					  // endregion
					}
				  }
				}
			  }
			}
			// endregion

			// region about the handle the url
			var tmp = ""
			if (depulicateDescList.isNotEmpty()){
			  for (i in depulicateDescList){
				if (i.urlDesc != tmp){
				  val check = checkDuplicateUrlDesc(i.urlDesc, depulicateDescList)

				  if (check){
					tmp = i.urlDesc
					var indx = target.indexOf(tmp, startIndex = 0)
					var duplicateIndexList: List<Int> = ArrayList()
					var hashMapConvertedList: HashMap<Int, String> = HashMap()
					while (indx != -1) {
					  Log.d(TAG, "test indx appstart2: $indx")
					  (duplicateIndexList as ArrayList<Int>).add(indx)
					  hashMapConvertedList.put(indx, i.urlLink)
					  indx = target.indexOf(tmp, startIndex = indx + 1)
					}
					// handle for the duplicate desc
					// then return a duplicate map indexList to loop each item to set the span on it
					val result = getDepulicateMap(depulicateDescList, i.urlDesc, duplicateIndexList)
					result.forEach { k, v ->
					  spannableStringBuilder.setClickUrlSpanWithUnderLine(
						requireContext(),
						target,
						i,
						k,
						R.color.blue_1889D9
					  ) {
						enterSpecificUrl(v)
					  }
					}
				  } else {
					val indx = target.indexOf(i.urlDesc, startIndex = 0)
					spannableStringBuilder.setClickUrlSpanWithUnderLine(
					  requireContext(),
					  target,
					  i,
					  indx,
					  R.color.blue_1889D9
					) {
					  enterSpecificUrl(i.urlLink)
					}
				  }
				}
			  }
			}
			// endregion

			Log.d(TAG, "test target:$target")
			// The touch handler is given the same builder that is set as text below, so taps map
			// onto the spans placed above.
			binding.videoDetailDescLayout.videoDetailDesc.setOnTouchListener(TouchTextView(spannableStringBuilder as Spannable))
			binding.videoDetailDescLayout.videoDetailDesc.text = spannableStringBuilder

			//endregion
			if (binding.videoDetailDescLayout.videoDetailDesc.lineCount > 2) {
			  binding.videoDetailDescLayout.moreContentInVideoDesc.visibility = View.VISIBLE
			  binding.videoDetailDescLayout.lessContentInVideoDesc.visibility = View.GONE
			  binding.videoDetailDescLayout.videoDetailDesc.maxLines = 2
			} else {
			  binding.videoDetailDescLayout.moreContentInVideoDesc.visibility = View.GONE
			  binding.videoDetailDescLayout.lessContentInVideoDesc.visibility = View.GONE
			}

			binding.videoDetailDescLayout.moreContentInVideoDesc.setOnClickListener {
			  // MAX_VALUE lifts the line limit. The text is then set again from the same builder.
			  binding.videoDetailDescLayout.videoDetailDesc.maxLines = Integer.MAX_VALUE
			  binding.videoDetailDescLayout.videoDetailDesc.text = spannableStringBuilder
			  binding.videoDetailDescLayout.moreContentInVideoDesc.visibility = View.GONE
			  binding.videoDetailDescLayout.lessContentInVideoDesc.visibility = View.VISIBLE

			  firebaseLogUtil.clear()
				.putString("screen_name", "video_detail")
				  .putString("content_type", "video")
				  .putString("content_id", videoId)
				  .putString("title", headline)
				  .putString("content_import", contentImport)
				  .putString("source_sec", sectionName)
				  .putString("program", columnName)
				  .putString("screen_orientation", "landscape")
				  .putString("bot_tab", "TV")
				  .putString("event_id", "3009")
				  .logEvent("more_tap")
			}
			binding.videoDetailDescLayout.lessContentInVideoDesc.setOnClickListener {
			  // When collapsing, the app bar is expanded without animation so the shortened
			  // description stays in view.
			  binding.appBar.setExpanded(true, false)
			  binding.videoDetailDescLayout.videoDetailDesc.maxLines = 2
			  binding.videoDetailDescLayout.moreContentInVideoDesc.visibility = View.VISIBLE
			  binding.videoDetailDescLayout.lessContentInVideoDesc.visibility = View.GONE
			}

			binding.videoDetailDescLayout.videoShareAndComment.visibility = View.VISIBLE
			//region share
			binding.videoDetailDescLayout.videoHomeShare.setOnClickListener {
			  Log.d(TAG, "videoHomeShare clicked!")
			  // lifecycleScope cancels the share work if the fragment's lifecycle ends first.
			  lifecycleScope.launch {
				ShareUtil.createDynamicLinkShareContent(
				  mContext,
				  StringUtil.getContentCanonicalUrlFromStorage(mContext)+videoContentModel?.videoInformation?.videoId,
				  videoContentModel!!.videoInformation.teaser,
				  videoContentModel!!.videoInformation.videoTitle,
				  false,
				  false,
				  "De"
				)
			  }

				firebaseLogUtil.clear()
					.putString("screen_name", "video_detail")
					.putString("content_type", "video")
					.putString("bot_tab", "TV")
					.putString("content_id", videoId)
					.putString("title", headline)
					.putString("content_import", contentImport)
					.putString("source_sec", sectionName)
					.putString("screen_orientation", "landscape")
					.putString("program", columnName)
					.putString("event_id", "3010")
					.logEvent("share_tab_tap")
					// The builder is not cleared here, so the 3011 event is logged with the same
					// fields as 3010, with event_id set again.
					firebaseLogUtil.putString("event_id", "3011")
					.logEvent("share_tab_confirmed")

			}
			//endregion
			checkBookmark()
			binding.videoDetailDescLayout.videoHomeBookmark.setOnClickListener {
			  Log.d(TAG, "videoHomeBookmark clicked!")
			  // A null bookmarkUtil counts as not bookmarked, so the tap adds a bookmark.
			  if (bookmarkUtil?.isBookmarked == true){
				removeBookmark()

			  } else {
				addBookmark()
			  }
			}

			//endregion
		}
	  }

	/**
	 * One stock tap logs two events with event_id 3018: one under the stock quote screen and one
	 * under video_detail carrying the stock id.
	 */
	private fun stockFirebaseLog(stockId: String) {
		firebaseLogUtil.clear()
			.putString("screen_name", "stock_quote")
			.putString("content_type", "data")
			.putString("main_tab", "個股")
			.putString("sub_tab", "報價")
			.putString("bot_tab", "報價")
			.putString("stock", stockId)
			.putString("quote_disp", "collapse")
			.putString("rsi_disp", "rsi9")
			.putString("event_id", "3018")
			.logEvent()

		firebaseLogUtil.clear()
			.putString("screen_name", "video_detail")
				.putString("content_type", "video")
				.putString("content_id", videoId)
				.putString("title", headline)
				.putString("content_import", contentImport)
				.putString("source_sec", sectionName)
				.putString("screen_orientation", "landscape")
				.putString("program", columnName)
				.putString("stock", stockId)
				.putString("event_id", "3018")
				.logEvent()
	}
  }
