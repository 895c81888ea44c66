/*
 * Builds the HTML for the three WebView parts of an article page (header, body and footer) and
 * adds small helpers for play timers, request query strings and related-article mapping. Each part
 * starts from a bundled asset template picked by the skin setting. getCSS then swaps its
 * stylesheet block, and placeholder tokens or comment markers are replaced with article fields.
 * Body lines go through splitHtml, which turns the custom {{hket:...}} tags into images, players
 * and links. Header and footer share the image list: the header takes the first slideshow (or else
 * images) entry and the footer lists the rest; simple mode swaps pictures for caption cards, and a
 * local file is used when one exists. The three public readers log any exception and return the
 * string as far as it got.
 */
package com.dorvarix.android.text.iet.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.webkit.WebSettings;

import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.model.article.Article;
import com.dorvarix.android.text.iet.model.article.ArticleImage;
import com.dorvarix.android.text.iet.model.article.ArticleRelated;
import com.dorvarix.android.text.iet.model.article.Video;
import com.dorvarix.android.text.iet.model.listing.ArticleAuthor;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import java.io.File;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static and the class keeps no state; preferences and assets are re-read on each
 * call, so output follows the skin and simple-mode settings current at that moment.
 */
public class ArticleUtil {

	public final static String INTENTSENDER = "sender";
	
	/**
	 * Returns only the last name segment of the folder that LocalFileUtil reports for dir, or an
	 * empty string when that lookup gives null, so the result can be concatenated without a null
	 * check.
	 */
	public static String pathName(String dir, Context context) {
		LocalFileUtil util = new LocalFileUtil(context);
		
		File directory = util.exactPathExist(dir);
		
		if (directory == null)
			return "";
		else
			return directory.getName();
	}
	
	/**
	 * Formats a duration as m:ss, or as h:mm:ss once it reaches an hour. Example: 3,725,000 ms
	 * gives hours 1, minutes 125,000/60,000 = 2 and seconds 5,000/1,000 = 5, hence "1:02:05";
	 * 65,000 ms gives "1:05".
	 */
	public static String milliSecondsToTimer(long milliSeconds) {
		 String finalTimerString = "";
	     String secondsString = "";

	     // Convert total duration into time
	     int hours = (int)( milliSeconds / (1000*60*60));
	     // The remainder below one hour is cast to int before dividing; it is always under
	     // 3,600,000, so the cast cannot overflow.
	     int minutes = (int)(milliSeconds % (1000*60*60)) / (1000*60);
	     int seconds = (int) ((milliSeconds % (1000*60*60)) % (1000*60) / 1000);
	     // Add hours if there
	     if(hours > 0){
	         finalTimerString = hours + ":";
	     }

	     // Prepending 0 to seconds if it is one digit
	     if(seconds < 10){ 
	         secondsString = "0" + seconds;
	     }else{
	         secondsString = "" + seconds;}

	     // Minutes get a leading zero only when an hour part comes before them, so 2 minutes 5
	     // seconds reads "2:05" alone but "1:02:05" after one hour.
	     finalTimerString = finalTimerString + (hours > 0 && minutes < 10 ? "0" : "") + minutes + ":" + secondsString;

	     // return timer string
	     return finalTimerString;
	}
	
	/**
	 * Builds the query string appended to article URLs. It starts with "?" and ends with whatever
	 * Constant.getEncryptContent returns. Logged-in users send their user id, device id, screen
	 * size and token; otherwise these four keys go out blank. Both branches share the source and
	 * push-id logic and the fixed isLogData=false flag.
	 */
	public static String getSuffix(Context context , Boolean sent, String pushId, Boolean AppLinkSent) {
    	
		String suffix;
		
		// The logged-in branch casts context to Activity to read the display size, so callers must
		// pass an Activity whenever a user is logged in.
		if (LoginUtils.isLogin(context)) {
			DisplayMetrics metrics = new DisplayMetrics();
	        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
	        // These are raw display pixels, so mobileScreen reads width x height, for example
	        // 1080x1920 on a portrait screen of that size.
	        int contentHeight = metrics.heightPixels;
			int contentWidth = metrics.widthPixels;
			String version = SystemUtils.getVersionName(context);
	          
			String encodeActionFrom = "";
			
			// The sent flag wins over AppLinkSent, and Native App is the default. URLEncoder turns
			// spaces into plus signs, so "App Link" is sent as App+Link. A null flag throws on
			// unboxing inside this try, and source then stays empty.
			try {
				if (sent) {
					encodeActionFrom  = URLEncoder.encode("PM", "utf-8");
				}
				else if(AppLinkSent)
				{
					encodeActionFrom  = URLEncoder.encode("App Link", "utf-8");
				}
				else {
					encodeActionFrom = URLEncoder.encode("Native App", "utf-8");
				}
			
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			
			String formatedPushId = "";
			
			// Push ids are expected as yyyy-MM-dd HH:mm:ss.SSS and are sent as the same fields run
			// together (yyyyMMddHHmmssSSS). The text "null", in any case, counts as no id. A value
			// that does not parse leaves pushId empty and the call still succeeds.
			if(!(pushId == null) && !pushId.equalsIgnoreCase("null") && !pushId.equalsIgnoreCase("")) {
				SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
				SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMddHHmmssSSS");
				try {
					// parse reads the fields and format writes them back as digits only, keeping
					// the milliseconds; both formatters use the default zone, so the time value is
					// not shifted.
					formatedPushId = sdf2.format(sdf1.parse(pushId));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
	    	
			// Every value is concatenated as it is; only source has gone through URLEncoder. The
			// final & joins the parameters returned by Constant.getEncryptContent.
			suffix = "?userId="+ LoginUtils.getUserId()+"&deviceId="+SystemUtils.getUUID(context)+"&mobileScreen="+
					contentWidth+"x"+contentHeight+"&token="+ LoginUtils.getToken() + "&appVersion=" + version + "&source="+ encodeActionFrom +
					"&pushId=" + formatedPushId + "&isLogData=false&"+Constant.getEncryptContent();
		} else {
			String version = SystemUtils.getVersionName(context);
			
			String encodeActionFrom = "";
			
			try {
				if (sent) {
					encodeActionFrom  = URLEncoder.encode("PM", "utf-8");
				}
				else if(AppLinkSent)
				{
					encodeActionFrom  = URLEncoder.encode("App Link", "utf-8");
				}
				else {
					encodeActionFrom = URLEncoder.encode("Native App", "utf-8");
				}
			
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			
			String formatedPushId = "";
			
			// This check does not exclude the text "null", but such a value fails to parse, so
			// pushId still ends up empty.
			if(!(pushId == null) && !pushId.equalsIgnoreCase("")) {
				SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
				SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMddHHmmssSSS");
				try {
					formatedPushId = sdf2.format(sdf1.parse(pushId));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				
			}
			// Every key stays present with userId, deviceId, mobileScreen and token left blank, so
			// the query has the same keys in both branches.
			suffix = "?userId="+""+"&deviceId="+""+"&mobileScreen="+
					""+"&token="+"" + "&appVersion=" + version + "&source="+ encodeActionFrom +
					"&pushId=" + formatedPushId + "&isLogData=false&"+Constant.getEncryptContent();
			Log.d("test", "suffix = " + suffix);
		}
        return suffix;
    }
	
	/**
	 * Applies the reader configuration to the passed settings object in place and returns that
	 * same object so the call can be chained. Text zoom comes from the stored article text size, a
	 * percentage where 100 is normal size.
	 */
	public static WebSettings setWebSetting(WebSettings webSetting ,PreferencesUtils util) {
		int fontSize = util.getArticleTextSize();
		
		// A stored size of 99999 is replaced by 100 and written back, so later reads get 100
		// directly.
		if(fontSize == 99999) {
			util.setArticleTextSize(100);
			fontSize = 100;
		}
		
		webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
		// Zoom gestures and built-in controls are off, so text size changes only through
		// setTextZoom and the stored preference.
		webSetting.setSupportZoom(false);
		webSetting.setTextZoom(fontSize);  
		// Overview mode together with a wide viewport lets a page's meta viewport set its layout
		// width and scales the result to fit the view.
		webSetting.setLoadWithOverviewMode(true);
		webSetting.setUseWideViewPort(true);
		webSetting.setDomStorageEnabled(true);
		webSetting.setBuiltInZoomControls(false);
		webSetting.setAllowFileAccess(true);
		webSetting.setJavaScriptEnabled(true); 
		webSetting.setBlockNetworkImage(false);
		webSetting.setAppCacheEnabled(true); 
		webSetting.setSaveFormData(true);
		webSetting.setDefaultTextEncodingName("utf-8");

		return webSetting;
	}
	
	/**
	 * Builds the footer. It loads the skin's footer template, swaps its stylesheet block, then
	 * fills the AUTHORS, COLUMNNAME, SERIES, SPECIALTHANKS and INFORMATIONPROVIDER markers and the
	 * image list. A marker whose field is null or empty stays as an HTML comment and renders as
	 * nothing. action is passed on as the type in image links. On any exception the footer built
	 * so far is returned, or an empty string if the asset could not be read.
	 */
	public static String readDefaultHtmlFooter(Activity activity,Article article,String action){
		String FILE_DEFAULTFOOTER = "";
		try {
			PreferencesUtils util = PreferencesUtils.getInstance(activity);
			new LocalFileUtil(activity);
			InputStream stream;
			// A skin value of styleTwo, compared without case, selects the _a template; any other
			// value uses the default one.
			if (util.getSkinChange().equalsIgnoreCase("styleTwo"))
				stream = activity.getAssets().open("default_footer_a.html");
			else
				stream = activity.getAssets().open("default_footer.html");
			
			// available() gives the full size of this asset stream and one read fills the buffer;
			// the bytes are decoded with the platform default charset.
			int length = stream.available();
			byte[] buffer = new byte[length];
			stream.read(buffer);
			stream.close();
	
			FILE_DEFAULTFOOTER = new String(buffer);
			
			//add css
			FILE_DEFAULTFOOTER = getCSS(FILE_DEFAULTFOOTER,activity);
			
			// Each author gets its own row. Every author except the last closes the current list
			// after a comma and opens a new list led by an empty label cell, which lines the names
			// up under the label. For authors A (title T) and B the output is the label row, "A
			// T,&nbsp", a close, a new list with an empty cell, "B" and a close. An empty author
			// list leaves only the label row.
			if (article.getArticleAuthors() != null){
				List<ArticleAuthor> articleAuthors = article.getArticleAuthors();
				
				if (articleAuthors != null){
					List<ArticleAuthor> articleAuthor_list = articleAuthors;
					StringBuilder articleAuthor = new StringBuilder();
					int lastAuthor = 0;
					for (ArticleAuthor get : articleAuthor_list) {
						// lastAuthor counts positions, so it equals size-1 only on the final
						// author, which gets no trailing comma and opens no new list.
						if (lastAuthor == articleAuthor_list.size() - 1) {
							// The title is added after a space only when it is neither null nor
							// empty; otherwise only the name is shown.
							if ((get.getAuthorTitle() != null) && !get.getAuthorTitle().equalsIgnoreCase(""))
								articleAuthor.append("<li id=\"article_articleAuthors_017\" class=\"article_column_03\">"
										+ get.getAuthorName() + " " + get.getAuthorTitle()
										+ "</li>\n" + "</ul>\n");
							else
								articleAuthor.append("<li id=\"article_articleAuthors_017\" class=\"article_column_03\">"
										+ get.getAuthorName()
										+ "</li>\n" + "</ul>\n");
						} else {
							if ((get.getAuthorTitle() != null) && !get.getAuthorTitle().equalsIgnoreCase(""))
								articleAuthor.append("<li id=\"article_articleAuthors_017\" class=\"article_column_03\">"
										+ get.getAuthorName() + " " + get.getAuthorTitle()
										+ ",&nbsp</li>\n" + "</ul>\n" + "<ul\n>" + "<li class=\"article_column_02\">"
										+ "</li>\n");
							else
								articleAuthor.append("<li id=\"article_articleAuthors_017\" class=\"article_column_03\">"
										+ get.getAuthorName()
										+ ",&nbsp</li>\n" + "</ul>\n"
										+ "<ul>\n" + "<li class=\"article_column_02\">"
										+ "</li>\n");
						}
						lastAuthor++;
					}
					// The block opens two lists before the label. The authors' own markup closes
					// the inner one and the trailing </ul> closes the outer one.
					FILE_DEFAULTFOOTER = FILE_DEFAULTFOOTER.replace("<!-- AUTHORS -->",
							"<ul>\n" + "<ul><li class=\"article_column_02\">撰文:"
							+ "</li>\n" 
							+ articleAuthor.toString() + 
							"</ul>");
				}
			}
			// Column name, special thanks, series and information provider share one pattern: a
			// non-empty value is wrapped in an item and placed after its fixed label row,
			// replacing the matching marker. Series and information provider use a column_01 label
			// followed by a separate column_02 colon cell.
			if (article.getColumnName() != null && !article.getColumnName().equalsIgnoreCase("")){
				String columnName = "<li id=\"article_articleAuthors_017\" class=\"article_column_03\">" 
									+ article.getColumnName()
									+ "</li>\n";
				FILE_DEFAULTFOOTER = FILE_DEFAULTFOOTER.replace("<!-- COLUMNNAME -->",
						"<ul>\n" + "<li class=\"article_column_02\">欄名:" + "</li>\n" 
						+ columnName + 
						"</ul>");
			}
			if (article.getSeries() != null && !article.getSeries().equalsIgnoreCase("") ){
				String series = "<li id=\"article_articleAuthors_017\" class=\"article_column_03\">" 
								+ article.getSeries()
								+ "</li>\n";
				FILE_DEFAULTFOOTER = FILE_DEFAULTFOOTER.replace("<!-- SERIES -->",
						"<ul>\n" + "<li class=\"article_column_01\">報道系列" + "</li>\n"
						+ "<li class=\"article_column_02\">:" + "</li>\n" 
						+ series + 
						"</ul>");
			}
			if (article.getSpecialThanks() != null && !article.getSpecialThanks().equalsIgnoreCase("")) {
				String specialThanks = "<li id=\"article_articleAuthors_017\" class=\"article_column_03\">" 
										+ article.getSpecialThanks()
										+ "</li>\n";
				FILE_DEFAULTFOOTER = FILE_DEFAULTFOOTER.replace("<!-- SPECIALTHANKS -->",
						"<ul>\n" + "<li class=\"article_column_02\">鳴謝:" + "</li>\n" 
						+ specialThanks + 
						"</ul>");
			}
			if (article.getInformationProvider() != null && !article.getInformationProvider().equalsIgnoreCase("")) {
				
				String informationProvider = "<li id=\"article_articleAuthors_017\" class=\"article_column_03\">" 
											+ article.getInformationProvider()
											+ "</li>\n";
				FILE_DEFAULTFOOTER = FILE_DEFAULTFOOTER.replace("<!-- INFORMATIONPROVIDER -->",
						"<ul>\n" + "<li class=\"article_column_01\">資料提供" + "</li>\n"
						+ "<li class=\"article_column_02\">:" + "</li>\n" 
						+ informationProvider + 
						"</ul>");
			}
			
			// Footer images are added for any logged-in user and for unpaid articles. A paid
			// article seen while logged out gets none, which matches the header hiding its
			// slideshow in the same case.
			if ((LoginUtils.isLogin(activity) || !article.isPaid()) && article.getArticleImages() != null) {
					FILE_DEFAULTFOOTER = initFooterImage(article.getArticleImages(), article.getPrefix(), action, activity, FILE_DEFAULTFOOTER,article);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return FILE_DEFAULTFOOTER;
		
	}
	
	/**
	 * Builds the header from the skin's header template. Headlines, date and section name replace
	 * bare-word tokens, then the content between the slideshow markers is either filled by
	 * initSlideshow or emptied. On an exception the header built so far is logged and returned.
	 */
	public static String readDefaultHtmlHeader(Activity activity,Article article,String action){
		
		String FILE_DEFAULTHEADER = ""; 
	
		try {
				PreferencesUtils util = PreferencesUtils.getInstance(activity);
				new LocalFileUtil(activity);
				InputStream stream;
				
				if (util.getSkinChange().equalsIgnoreCase("styleTwo"))
					stream = activity.getAssets().open("default_header_a.html");
				else
					stream = activity.getAssets().open("default_header.html");
				
				// Same whole-asset read as in the footer: one read into a buffer sized by
				// available().
				int length = stream.available();
				byte[] buffer = new byte[length];
				stream.read(buffer);
				stream.close();
		
				FILE_DEFAULTHEADER = new String(buffer);
				
				//add css
				FILE_DEFAULTHEADER = getCSS(FILE_DEFAULTHEADER,activity);
				
				// The date defaults to the current time and is replaced only when the article has
				// a publish date string in yyyyMMdd form. A string in another form throws
				// ParseException, which skips every replacement below and returns the template
				// with only its stylesheet block swapped.
				Date date = new Date();
				if (article.getPublishDateStr() != null && !article.getPublishDateStr().equalsIgnoreCase("")) {
					SimpleDateFormat formatterPublishDate = new SimpleDateFormat("yyyyMMdd");
					date = formatterPublishDate.parse(article.getPublishDateStr());
				}
				SimpleDateFormat convertedDate = new SimpleDateFormat("dd/MM/yyyy");
			
				// Each replace covers every occurrence in the whole current string, including
				// values inserted by earlier calls.
				FILE_DEFAULTHEADER = FILE_DEFAULTHEADER.replace("MAINHEADLINE", article.getMainHeadline());
				FILE_DEFAULTHEADER = FILE_DEFAULTHEADER.replace("UPPERHEADLINE", article.getUpperHeadline());
				FILE_DEFAULTHEADER = FILE_DEFAULTHEADER.replace("LOWERHEADLINE", article.getLowerHeadline());
				// The date is shown day first as dd/MM/yyyy.
				FILE_DEFAULTHEADER = FILE_DEFAULTHEADER.replace("DATE", convertedDate.format(date));
				FILE_DEFAULTHEADER = FILE_DEFAULTHEADER.replace("SECTIONNAME",article.getSourceSectorName());
				
				// 23 is the length of "<!-- SLIDESHOWSTART -->", so only the content between the
				// two markers becomes the NOSLIDESHOW marker and both markers stay. This happens
				// for paid articles when no user is logged in.
				if (!LoginUtils.isLogin(activity) && article.isPaid()) {
					FILE_DEFAULTHEADER = FILE_DEFAULTHEADER.replace(FILE_DEFAULTHEADER.substring(FILE_DEFAULTHEADER.indexOf("<!-- SLIDESHOWSTART -->")+ 23, FILE_DEFAULTHEADER.indexOf("<!-- SLIDESHOWEND -->"))
							, "<!-- NOSLIDESHOW -->");
				}
				else
				{
					// With an image list, initSlideshow chooses between a slideshow, a caption
					// card and the empty marker; a null list empties the block here.
					if (article.getArticleImages() != null)
						FILE_DEFAULTHEADER = initSlideshow(article.getArticleImages(), article.getPrefix(), action, activity, FILE_DEFAULTHEADER,article);
					else {
						FILE_DEFAULTHEADER = FILE_DEFAULTHEADER.replace(FILE_DEFAULTHEADER.substring(FILE_DEFAULTHEADER.indexOf("<!-- SLIDESHOWSTART -->")+ 23, FILE_DEFAULTHEADER.indexOf("<!-- SLIDESHOWEND -->"))
								, "<!-- NOSLIDESHOW -->");
					}
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return FILE_DEFAULTHEADER;
		
	}
	
	/**
	 * Builds the article body. It loads the skin's content template, swaps its stylesheet block
	 * and passes the body lines to splitHtml, which fills CONTENT. If splitHtml throws, the
	 * exception is logged and the template is returned with the CONTENT token still in place.
	 */
	public static String readDefaultHtml(Activity activity,Article article, String action,List<String> listArticle){
		
		String FILE_DEFAULTCONTENT = ""; 
	
		try {
				PreferencesUtils util = PreferencesUtils.getInstance(activity);
				new LocalFileUtil(activity);
				InputStream stream;
				
				if (util.getSkinChange().equalsIgnoreCase("styleTwo"))
					stream = activity.getAssets().open("default_content_a.html");
				else
					stream = activity.getAssets().open("default_content.html");
				
				// Same whole-asset read as the header and footer.
				int length = stream.available();
				byte[] buffer = new byte[length];
				stream.read(buffer);
				stream.close();
		
				FILE_DEFAULTCONTENT = new String(buffer);
				
				//add css
				FILE_DEFAULTCONTENT = getCSS(FILE_DEFAULTCONTENT,activity);
				
				Log.d("splitHtml",listArticle.toString());
				FILE_DEFAULTCONTENT = splitHtml(activity, article,action,listArticle,FILE_DEFAULTCONTENT);
				
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return FILE_DEFAULTCONTENT;
		
	}
	
	
	/**
	 * Rewrites each body line in a fixed order: inline image, YouTube, inline video, related
	 * stock, related document, blockquote, then bullet list. Each step tests the output of the
	 * steps before it, so a line already turned into player markup no longer matches later tag
	 * checks. The rewritten lines are joined and put in place of every CONTENT token in html.
	 */
	private static String splitHtml(Activity activity,Article article, String action,
			List<String> listArticle, String html){
		
		
		String prefix = article.getPrefix();
		// The article id is kept as text because it goes into the image link strings.
		String decryptArticleId = String.valueOf(article.getArticleId());

		
		String content = "";
		
		// A line without any of the tags passes through unchanged, apart from the blockquote and
		// list styling.
		for(String str : listArticle) {
			
			Log.d("test", "htmlList"+str);
			
			// The gallery flag is set per line. It also turns off the bullet-list restyling below,
			// so gallery lists keep their own layout.
			Boolean InlineImagePhotoGallery = false;
			if (str.contains("hket:inline-image name")) {

				String tag;
				String tag1;
				String[] image;
				
				// A line counts as a photo gallery when it holds a photogallery-row or
				// photogallery-column class, written with either quote style.
				if (str.contains("class='photogallery-row'>") || str.contains("class=\"photogallery-row\">") ||
						str.contains("class='photogallery-column'>") || str.contains("class=\"photogallery-column\">")) {
					InlineImagePhotoGallery = true;
				}
					
				tag = "\\{\\{hket:inline-image name=\"";
				tag1 = "\"\\}\\}\\{\\{/hket:inline-image\\}\\}";
				
				// Only the last inline-image tag in the line is named here. For a line ending in
				// {{hket:inline-image name="pic.jpg"}}{{/hket:inline-image}}, the last piece after
				// the opening tag is pic.jpg plus the closing tag, the second split leaves
				// pic.jpg, and the dot split gives ["pic", "jpg"].
				String[] inline_image1 = str.split(tag);
				image = inline_image1[inline_image1.length-1].split(tag1);
				Log.d("test", "image[0]"+image[0]);
				// The name must contain a dot because initInlineImage reads the second element;
				// with several dots only the first two parts are used.
				String[] imageName = image[0].split("\\.");
				// A non-gallery line is replaced as a whole by one image block, so any other text
				// in it is dropped. An article with no image list turns the line into an empty
				// string.
				str = initInlineImage(InlineImagePhotoGallery, str, article, imageName, prefix, decryptArticleId, action, activity);
				
			}
			
			// A line with a YouTube tag is replaced as a whole by an iframe 100% wide and 240
			// pixels high, using the id from its last tag; no surrounding text is kept.
			if (str.contains("hket:youtube id=")) {
				String tag;
				String tag1 ;
				String[] videoId;
				String result = "";
				
				tag  = "\\{\\{hket:youtube id=\"";
				tag1 = "\"\\}\\}\\{\\{/hket:youtube\\}\\}";
				
				String[] youtube = str.split(tag);
				videoId = youtube[youtube.length-1].split(tag1);
				Log.d("test", "videoId[0] = " + videoId[0]);
				
				result = "<p><iframe id=\"player\" allowfullscreen=\"1\" type=\"text/html\"" +
						" width=\"100%\" height=\"240\"" +
						" src=\"http://www.youtube.com/embed/VIDEOID?autoplay=1&playsinline=0&enablejsapi=1&origin=http%3A%2F%2Fwebapp.dorvarix.com&widgetid=2\" frameborder=\"0\"></iframe></p>";
				// Only the VIDEOID token in the embed address changes. Its query turns on autoplay
				// and the JS API for every video.
				result = result.replace("VIDEOID", videoId[0]);
				
				str = result;
				Log.d("test", "result = " + result);
			}
			
			// The tag id is resolved against article.getVideos(): the first video whose id, as
			// text, equals the tag id, ignoring case, supplies the file name and cover image.
			if (str.contains("hket:inline-video id=")) {
				String tag;
				String tag1 ;
				String tag2;
				String tag3;
				String[] inlineVideoId;
				
				tag  = "\\{\\{hket:inline-video id=\"";
				tag1 = "\"\\}\\}\\{\\{/hket:inline-video\\}\\}";
				
				String[] inlineVideo = str.split(tag);
				inlineVideoId = inlineVideo[inlineVideo.length-1].split(tag1);
				Log.d("test", "inlineVideoId[0] = " + inlineVideoId[0]);
				
				List<Video> videos = article.getVideos(); 
				String imageUrl = "";
				String videoFileName = "";
				Display display = activity.getWindowManager().getDefaultDisplay();
				int screenWidth = display.getWidth();
				// When no video matches, the file name and cover stay empty, so the address ends
				// in just ".m3u8" and the cover background is blank.
				for (Video video : videos) {
					if(String.valueOf(video.getId()).equalsIgnoreCase(inlineVideoId[0])) {
						videoFileName = video.getName();
						imageUrl = video.getCoverImageUrl();
						break;
					}
				}

				String[] videoName = videoFileName.split("\\.");
				
				tag2 = inlineVideoId[0];
				//covert inline video url to cdn url
				tag3 = ".m3u8";
				// The id must be a decimal integer. Integer division rounds it down to a multiple
				// of 5000: id 123456 gives 123456/5000 = 24, and 24 × 5000 = 120000. A non-numeric
				// id throws NumberFormatException out of splitHtml, and readDefaultHtml then
				// returns the template without content.
				String segment = String.valueOf(((Integer.valueOf(tag2)/5000)*5000));
				
				//replace videoId, segment, filename into url
				String videoUrl = "https://d3okrhbhk6fs3y.cloudfront.net/p1prod/SEGMENT/VIDEOID/FILENAME";
				videoUrl = videoUrl.replace("SEGMENT", segment);
				videoUrl = videoUrl.replace("VIDEOID", tag2);
				// The file name loses everything from its first dot and gets .m3u8, so clip.mp4
				// becomes clip.m3u8.
				videoUrl = videoUrl.replace("FILENAME", videoName[0]+tag3);
				
				//create UI htmlCode
				String htmlCode = "<html><head><title>Example</title><meta name=\"viewport\" "+ 
			      		 "content=\"width="+screenWidth+", initial-scale=1\"/>" +
			      		 "<style>#img1 {width:100%;background-image: url('"+ imageUrl +"'); " +
			      		 "background-repeat:no-repeat;background-size:100% 100%;}</style></head>";
			
			    // A tap goes to an inline-video: link that carries the stream address, not to the
			    // address itself.
			    htmlCode += "<body><center><a href=\"inline-video:" + videoUrl + "\"><div id=\"img1\"><img style=\"width:50%;height:50%;" +
			              "vertical-align: middle;\" src=\"file:///android_res/drawable/videoplay3.png\" /></div></a></center></body></html>";
				
				Log.d("test", "video url = " + videoUrl);
				str = htmlCode;
			}
			
			// Related-stock tags become blue, undecorated links to related-stock:stockid:<code>.
			// The code is always the first five characters after id=", so the text after each
			// opening tag must be at least five characters long or substring throws.
			if (str.contains("hket:related-stock")) {
				String tag;
				String tag1 ;
				String tag2;
				String result = "";
				
				Log.d("related-stock", "stock line : " +str);
				
				tag  = "\\{\\{hket:related-stock id=\"";
				tag1 = "\\{\\{/hket:related-stock";
				tag2 = "\\}\\}";
				
				String[] stock = str.split(tag);
								
				// With exactly one tag in the line, the text before it is kept as leading text and
				// the text after its closing tag as trailing text, all inside one new paragraph.
				if (stock.length == 2)
				{
					String stockLink;
					String stockContent ;
					
					String htmlCode = "";
					
					String[] htmlCodeArray;
					String stockCode;
					
					String htmlCode1;
					
					htmlCode = stock[0];

					// When the leading part contains <p>, only the text between the first and
					// second <p> is kept (htmlCodeArray[1]); otherwise the whole leading part is
					// kept.
					htmlCodeArray = htmlCode.split("<p>");
					if (!htmlCode.contains("<p>")) {
						htmlCode1 = htmlCode;
						htmlCode ="";
					}else {
						htmlCode1 = "";
					}
					
					stockCode = stock[stock.length-1].substring(0, 5);
					
					// Example: for <p>See {{hket:related-stock
					// id="00700"}}ABC{{/hket:related-stock}} now</p> the code is 00700. Splitting
					// at the closing tag leaves 00700"}}ABC and }} now</p>. The text after the
					// last }} gives link text ABC and trailing text " now</p>".
					String[] stockArticle = stock[stock.length-1].split(tag1);
					String stockArticle1 = "";
	            	// Without a closing tag the trailing text stays empty, and the link text is
	            	// everything after the last }}.
	            	if(!(stockArticle.length < 2))
	            	stockArticle1 = stockArticle[stockArticle.length-1].split(tag2)[stockArticle[stockArticle.length-1].split(tag2).length-1];
	            	stockArticle = stockArticle[0].split(tag2);
					
					Log.d("related-stock", "stock inlineStockId : " +stockCode);
					Log.d("related-stock", "stock inlineArticleContent : " +stockArticle[stockArticle.length-1]);

					stockLink = "stockid:"+ stockCode;
					stockContent = stockArticle[stockArticle.length-1];
					
					if (!(htmlCode1.equalsIgnoreCase("")))
						result = "<p>"+ htmlCode1 +"<a style=\"text-decoration:none; color:#1889d9\" href=\"related-stock:"+ stockLink +"\" >" + stockContent + "</a>" + stockArticle1 + "</p>";
					else
					{
						if (htmlCodeArray.length >= 2)
						{
							htmlCode = htmlCodeArray[1];
							result = "<p>"+ htmlCode +"<a style=\"text-decoration:none; color:#1889d9\" href=\"related-stock:"+ stockLink +"\" >" + stockContent + "</a>" + stockArticle1 + "</p>";
						}
						else {
							result = "<p><a style=\"text-decoration:none; color:#1889d9\" href=\"related-stock:"+ stockLink +"\" >" + stockContent + "</a>" + stockArticle1 + "</p>";
						}
					}
					Log.d("related-stock", "stock result : " +result);
					
					str = result;
				}
				else
				{
					// With two or more tags, the first piece opens a paragraph and each later
					// piece adds one link followed by the text after its closing tag; the
					// paragraph is closed once at the end. If the line has no exact opening tag,
					// the split gives one piece and the line is only wrapped in <p> and </p>.
					String result1 = "";
					
					for(int stockCount = 0 ; stockCount < stock.length ; stockCount++){
						
						Log.d("stockTest", "lastPath : "+ stock[stockCount]);
						
						if (stockCount == 0){
							
							result1 = "<p>" + stock[stockCount];
							Log.d("stockTest", "result : "+ result1);
						}else {
							String stockLink;

							String stockContent;

							String stockCode;
							
							stockCode = stock[stockCount].substring(0, 5);

							String stockEndTag = "\\{\\{/hket:related-stock\\}\\}";
							
							String stockArticle1 = "";
			            	String[] stockArticle;
			            	
							// Here the whole closing tag is the delimiter, so the trailing text is
							// taken as it is. The single-tag case instead cuts at the last }}.
							stockArticle = stock[stockCount].split(stockEndTag);
			            	if(!(stockArticle.length < 2))
			            	stockArticle1 = stockArticle[stockArticle.length-1];
			            	
			            	// The link text is whatever follows the last }} before the closing
			            	// tag, that is, the text after the end of the id attribute.
			            	stockArticle = stockArticle[0].split("\\}\\}");
			            	
							
							Log.d("stockTest", "stock inlineStockId : " +stockCode);
							Log.d("stockTest", "stock inlineArticleContent : " +stockArticle[stockArticle.length-1]);

							stockLink = "stockid:"+ stockCode;
							stockContent = stockArticle[stockArticle.length-1];
							
							result1 += "<a style=\"text-decoration:none; color:#1889d9\" href=\"related-stock:"+ stockLink +"\" >" + stockContent + "</a>" + stockArticle1;
							
							Log.d("stockTest", "result : "+ result1);
						}
						
					}
					
					result1 += "</p>";
					
					Log.d("stockTest", "stock result : " +result1);
					
	            	str = result1;
				}
				
				
			}
			
			// Each related-document tag with id and channel-id attributes becomes a link to
			// related-document:articleid:<id> around the tag's inner text; only the id goes into
			// the link.
			if (str.contains("hket:related-document")) {

				 // [\s\S]*? lets the inner text span line breaks and stops at the first closing
				 // tag, so adjacent tags are converted separately.
				 Pattern p = Pattern.compile("\\{\\{hket:related-document\\s*id=\\\"(.*?)\\\"\\s*channel-id=\\\"(.*?)\\\"\\}\\}([\\s\\S]*?)\\{\\{\\/hket:related-document\\}\\}");
				 Matcher m = p.matcher(str);
				 m.useAnchoringBounds(true);
				 
				 // The matcher keeps reading the line as it was before any replacement, and
				 // find(index) restarts the search at character position index. The loop therefore
				 // runs until no tag starts at or after index. A tag found again has already been
				 // replaced, so the next replace changes nothing.
				 for (int index = 0; m.find(index); index++) {
					 String split = m.group(0);
					 
					 String articleId = m.group(1);
					 String articleRelatedStr = null;
					 
					 articleRelatedStr = m.group(3);
					 
					 str = str.replace(split, "<a href=\"related-document:articleid:" + articleId + "\" >" + articleRelatedStr + "</a>");
				 }
			}
			
			// Preferences are read again for every line; the skin decides the quote and bullet
			// colours.
			PreferencesUtils util = PreferencesUtils.getInstance(activity);
			String style = util.getSkinChange();
			
			// An opening blockquote gets a wrapping div and a decorative opening image from app
			// resources; styleTwo also adds a dark grey background and border.
			if (str.contains("<blockquote>")) {
				if (style.equalsIgnoreCase("styleTwo"))
					str = str.replace("<blockquote>","<div id=\"quote\"><blockquote style=\"background-color:#6C6B6B; border:15px solid #6C6B6B;\">" + "<div class=\"before\" style=\"background-image: url('file:///android_res/drawable/blockquote_before.png');\"></div>");
				else		
					str = str.replace("<blockquote>","<div id=\"quote\"><blockquote>" + "<div class=\"before\" style=\"background-image: url('file:///android_res/drawable/blockquote_before.png');\"></div>");			
			}
			
			// The closing tag is handled on its own, so a quote spread over several lines still
			// gets both the closing image and the closing div.
			if (str.contains("</blockquote>")) {
				str = str.replace("</blockquote>","<div class=\"after\" style=\"background-image: url('file:///android_res/drawable/blockquote_after.png');\"></div></blockquote></div>");
			}

			
			Log.i("test", " articleutil check :: after :: " + str);
			
			// Bullet lists outside galleries get the bullet_background class, and each plain <li>
			// gets an image marker; <li> tags with attributes are not matched.
			if (str.contains("<ul>") && !InlineImagePhotoGallery) {
				Log.i("test", "ul tab html : " + str);
				if (style.equalsIgnoreCase("styleTwo"))
			    	 str = str.replace("<ul>", "<ul class=\"bullet_background\" style=\"background-color:#6C6B6B;\">");
			    else
					 str = str.replace("<ul>", "<ul class=\"bullet_background\">");
			   
			   
			    str = str.replaceAll("<li>", "<li style=\"list-style: url('file:///android_res/drawable/icon_list_item_mobile.png');\">");
			  
			}
			
			// A newline follows every line, including the last.
			content = content + str + "\n";
		}
		// Every CONTENT token in the template receives the whole joined body.
		html = html.replace("CONTENT", content);
		
		Log.d("bugFix", html);
		
		return html;
	}
	
	/**
	 * Returns the markup for one body line that holds inline images. imageArr is the last tag's
	 * name split at dots. It is used for the caption lookup and the single-image templates, while
	 * gallery lines have every tag rewritten in place. The simple-mode setting, compared with the
	 * enable string resource, swaps real pictures for placeholder images and caption cards.
	 */
	private static String initInlineImage(Boolean inline, String html, Article article, String[] imageArr, String prefix, String ArticleId, String action, Activity activity) {
		
		String inlineImagePath = prefix;
		List<ArticleImage> articleImages = article.getArticleImages();

		// With no image list there is no markup at all, and the line comes back as an empty
		// string.
		if (article.getArticleImages() == null)
			return "";
		String caption = "";
		// The caption comes from the last inlineimages entry whose small image name equals
		// name.extension. Without a match it stays empty.
		for (ArticleImage get : articleImages) {
			if (get != null) {
				if ("inlineimages".equals(get.getImageType()) && (imageArr[0]+"."+imageArr[1]).equals(get.getImageNameSmall())) {
					caption = get.getCaption();
				}
			}
		}
	 	
		PreferencesUtils util = new PreferencesUtils(activity);
		String simpleMode = util.getSimpleMode();
		String skinStyle = util.getSkinChange();
		
		// Link targets are image: pseudo-URLs made of semicolon-separated key=value pairs, wrapped
		// in double quotes so they can be used directly as an href value.
		String link = "\"image:prefix=" + prefix + ";image=" + imageArr[0] + "." + imageArr[1] + ";articleId=" + ArticleId + ";type=" + action + "\"";
		
		String link_;
		
		// a photo gallery keeps its html and only has its image tags replaced
		if (inline)
			link_ = html;
		else
			link_ = "";

		if (simpleMode.equalsIgnoreCase(activity.getResources().getString(R.string.enable))) {
			
			if (inline) {
				
				// Each full inline-image tag in the gallery line is replaced by a default
				// placeholder picture that still links to the named image; optional spaces before
				// name= are allowed.
				String tag  = "\\{\\{hket:inline-image\\s*name=\\\"(.*?)\\\"\\}\\}\\{\\{/hket:inline-image\\}\\}+?";
				
				Pattern p = Pattern.compile(tag);
				Matcher m = p.matcher(link_);
				m.useAnchoringBounds(true);
				
				// The loop works the same way as the related-document loop: the matcher reads the
				// original text, so finding an already replaced tag again changes nothing.
				for (int index = 0; m.find(index); index++) {
					String split = m.group(0);
					String image = m.group(1);
					
					String imageLink = "\"image:prefix=" + prefix + ";image=" + image + ";articleId=" + ArticleId + ";type=" + action +"\"";
					
					link_ = link_.replace(split, "<p class=\"inline_image\"><a href=" + imageLink  + " target=\"_top\" class=\"photoLink ui-link\">"
							+ 
							"<img class=\"lazy-img\" src=\"file:///android_res/drawable/default_image.png\"></a></p>");
		
				}
			}
			else if (!caption.equals("")) {

				if (skinStyle.equalsIgnoreCase("styleTwo"))
					link_ = "<br><a style=\"text-decoration : none; color : #000000;\" href=" + link + " target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\"><table style=\"width:100%;color:#666666;\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\">" +
							"<img src=\"file:///android_res/drawable/default_image.png\"/>" +
							"</td><td width=\"87%\">IMAGECAPTION</td></tr><tr><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";
				else
					link_ = "<br><a style=\"text-decoration : none; color : #000000;\" href=" + link + " target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table style=\"width:100%\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\">" +
							"<img src=\"file:///android_res/drawable/default_image.png\"/>" +
							"</td><td width=\"87%\">IMAGECAPTION</td></tr><tr><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";
			} else {
				// Without a caption the card keeps only the icon and the label line.
				if (skinStyle.equalsIgnoreCase("styleTwo"))
					link_ = "<br><a style=\"text-decoration : none; color : #000000;\" href=" + link + " target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\"><table style=\"width:100%;color:#666666;\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\">" +
							"<img src=\"file:///android_res/drawable/default_image.png\"/>" +
							"</td><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";
				else
					link_ = "<br><a style=\"text-decoration : none; color : #000000;\" href=" + link + " target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table style=\"width:100%\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\">" +
							"<img src=\"file:///android_res/drawable/default_image.png\"/>" +
							"</td><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";
			}
		}
		else if (inline) {
			
			String tag  = "\\{\\{hket:inline-image\\s*name=\\\"(.*?)\\\"\\}\\}\\{\\{/hket:inline-image\\}\\}+?";
			
			Pattern p = Pattern.compile(tag);
			Matcher m = p.matcher(link_);
			m.useAnchoringBounds(true);
			
			for (int index = 0; m.find(index); index++) {
				String split = m.group(0);
				String image = m.group(1);
				String name;
				
				// Imports 007, 001 and 002 use the file name as given. Any other import gets the
				// _600 variant, so pic.jpg becomes pic_600.jpg.
				if(article.getContentImport().equalsIgnoreCase("007") || article.getContentImport().equalsIgnoreCase("001") || 
						article.getContentImport().equalsIgnoreCase("002"))
				{
					name = image;
				}else {
					String[] imageArray = image.split("\\.");
					name = imageArray[0]+"_600."+imageArray[1];
				}
				
				inlineImagePath = prefix;
				// If a file with the tag's original name exists directly in the app files folder,
				// that folder replaces the prefix in this image's link and src.
				if (new File(activity.getFilesDir().getAbsolutePath(), image).exists()) {
					Log.d("test", "local have inline image");
					inlineImagePath = "file://" + activity.getFilesDir().getAbsolutePath() + "/";
				}
				
				String imageLink = "\"image:prefix=" + inlineImagePath + ";image=" + image + ";articleId=" + ArticleId + ";type=" + action +"\"";
				
				link_ = link_.replace(split, 
						"<p class=\"inline_image\"><a href=" + imageLink + " target=\"_top\" class=\"photoLink ui-link\">"
						+ "<img class=\"lazy-img\" src=\""+ inlineImagePath + name +"\"></a></p>");
			}
		}
		else {
			// Outside simple mode a non-gallery line gets a centred picture box 200 pixels high;
			// the caption paragraph is added only when a caption was found.
			if (!caption.equals("")) {
				if (skinStyle.equalsIgnoreCase("styleTwo"))
					link_ = "<p class=\"inline_image\" ><div class=\"slideshow_image\" style=\"height:200px; background-color:#3D3C3C;\"><a href=" + link + " target=\"_top\" class=\"photoLink ui-link\">" +
						 						"<span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span>" +
						 						"<img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" " +
						 						"src=\"INLINEIMAGE\"></a></div></p>\n" +
						 				  "<p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\">IMAGECAPTION</p>";
				else
					link_ = "<p class=\"inline_image\" ><div class=\"slideshow_image\" style=\"height:200px\"><a href=" + link + " target=\"_top\" class=\"photoLink ui-link\">" +
	 						"<span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span>" +
	 						"<img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" " +
	 						"src=\"INLINEIMAGE\"></a></div></p>\n" +
	 				  "<p class=\"inline_image_caption\">IMAGECAPTION</p>";
			}
			else {
				if (skinStyle.equalsIgnoreCase("styleTwo"))
					link_ = "<p class=\"inline_image\" ><div class=\"slideshow_image\" style=\"height:200px; background-color:#3D3C3C;\"><a href=" + link + " target=\"_top\" class=\"photoLink ui-link\">" +
	 						"<span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span>" +
	 						"<img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" " +
	 						"src=\"INLINEIMAGE\"></a></div></p>\n";
				else
					link_ = "<p class=\"inline_image\" ><div class=\"slideshow_image\" style=\"height:200px\"><a href=" + link + " target=\"_top\" class=\"photoLink ui-link\">" +
	 						"<span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span>" +
	 						"<img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" " +
	 						"src=\"INLINEIMAGE\"></a></div></p>\n";
			}
			
			inlineImagePath = prefix;
		}
		
		// INLINEIMAGE becomes the chosen folder plus the display name. The display name is the
		// _600 variant unless the import is 007, 001 or 002.
		String name = imageArr[0]+"_600."+imageArr[1];
		if(article.getContentImport().equalsIgnoreCase("007") || article.getContentImport().equalsIgnoreCase("001") || 
				article.getContentImport().equalsIgnoreCase("002"))
		{
			name = imageArr[0]+"."+imageArr[1];
		}
		// A local copy stored under the original name switches the folder to the app files folder.
		if (new File(activity.getFilesDir().getAbsolutePath(), imageArr[0] + "." + imageArr[1]).exists()) {
			Log.d("test", "local have inline image");
			inlineImagePath = "file://" + activity.getFilesDir().getAbsolutePath() + "/";
		}
		Log.d("test", "inline imagePath = " + inlineImagePath + name);
		
		// The single-image templates above contain these tokens; gallery markup changes only where
		// its text holds the same words.
		link_ = link_.replace("ArticleId", ArticleId);
		link_ = link_.replace("INLINEIMAGE",inlineImagePath + name);
		link_ = link_.replace("IMAGECAPTION", caption);
		
		Log.d("test", "inline image result = " + link_);
		
		return link_;
	}


	
	/**
	 * Returns true when any image has type slideshow or, failing that, type images; a null or
	 * empty list gives false. It checks the same two types in the same order that initSlideshow
	 * uses to pick the header image.
	 */
	public static Boolean hasSlideShowImage(List<ArticleImage> articleImages)
	{
		Boolean hasSlideShow = false;
		if (articleImages ==null)
			return hasSlideShow;
		for (ArticleImage articleImage : articleImages) {
			
			if ("slideshow".equals(articleImage.getImageType())) {
				hasSlideShow = true;
				break;
			}
		}
		if (!hasSlideShow) {
			for(ArticleImage articleImage : articleImages) {
				if ("images".equals(articleImage.getImageType())) {
					hasSlideShow = true;
					break;
				}
			}
		}
		return hasSlideShow;
	}
	
	/**
	 * Fills the header's slideshow block with one image: the first of type slideshow or, if there
	 * is none, the first of type images. The work is done on a copy, so the article's own list is
	 * untouched. The break right after each removal ends the loop before the iterator is used
	 * again.
	 */
	private static String initSlideshow(List<ArticleImage> articleImages, String prefix, String ArticleType, Activity activity, String html,Article article)
	{
		ArticleImage articleImage = new ArticleImage();
		Boolean haveSlideShowImage = false;
		List<ArticleImage> images = new ArrayList<ArticleImage>();
		images.addAll(articleImages);
		for (ArticleImage get : images) {
			if("slideshow".equals(get.getImageType())){
				haveSlideShowImage = true;
				images.remove(get);
				articleImage = get;
				break;
			}
		}
		if (!haveSlideShowImage) {
			for (ArticleImage get : images) {
				if ("images".equals(get.getImageType())) {
					haveSlideShowImage = true;
					images.remove(get);
					articleImage = get;
					break;
				}
			}
		}
		PreferencesUtils util = new PreferencesUtils(activity);
		LocalFileUtil fileUtil = new LocalFileUtil(activity);
		Log.d("test", "haveSlideShow = " + haveSlideShowImage);
		
		String result;
		
		// Simple mode replaces the whole content between the markers with a caption card.
		// Otherwise the template's PREFIX, SLIDESHOWIMAGE, TYPE and ARTICLEID tokens and its
		// IMAGECAPTION marker are filled.
		if (util.getSimpleMode().equalsIgnoreCase(activity.getResources().getString(R.string.enable))) {
			
			if (haveSlideShowImage) {
				String removeSlideshow = html.substring(html.indexOf("<!-- SLIDESHOWSTART -->") + 23, html.indexOf("<!-- SLIDESHOWEND -->"));

				// The article id in the link comes from the image entry, not from the article.
				String articleID = String.valueOf(articleImage.getArticleId());
				
				String imageName = articleImage.getImageName();
				String[] imageNameArray = imageName.split("\\.");
				
				
				String inlineImagePath = prefix;
				// The display name is name_600.ext by default. The file name is used as given for
				// imports 007, 001 and 002 or when it already contains _600: cover.jpg becomes
				// cover_600.jpg, while cover_600.jpg stays the same.
				String name = imageNameArray[0]+"_600."+imageNameArray[1];
				
				// A local copy is looked up by its original name under
				// files/iet_text/image/<type>/<folder>, where the folder comes from ImagePathName.
				// If the copy exists, that folder becomes the prefix.
				File file = new File(activity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + ArticleType + "/" + ImagePathName(ArticleType, fileUtil),
						 imageName);
				Log.d("test", "file = " + file.toString());
				if (file.exists()) {
					Log.d("test", "local have slideshow image");
					inlineImagePath = "file://" + activity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + ArticleType + "/" +
				 							ImagePathName(ArticleType, fileUtil) + "/";
				}
				
				if(article.getContentImport().equalsIgnoreCase("007") || article.getContentImport().equalsIgnoreCase("001") || 
						article.getContentImport().equalsIgnoreCase("002"))
				{
					name = imageName;
				}
				else if(imageName.contains("_600"))
				{
					name = imageName;
				}
				
				String style = util.getSkinChange();
				
				if (articleImage.getCaption() != null && !TextUtils.isEmpty(articleImage.getCaption()))
				{
					if (style.equalsIgnoreCase("styleTwo"))
						result = html.replace(removeSlideshow, 
								"<br><a style=\"text-decoration : none; color : #000000;\" href=\""
								+ "image:prefix=" + inlineImagePath + ";image="
								+ name + ";articleId=" + articleID + ";type="
								+ ArticleType + "\" target=\"_top\" class=\"photoLink ui-link\">"
								+
								"<p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\"><table style=\"width:100%;color:#666666;\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\">" +
								"<img src=\"file:///android_res/drawable/default_image.png\"/>" +
								"</td><td width=\"87%\">" + articleImage.getCaption() + "</td></tr><tr><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>");
					else
						result = html.replace(removeSlideshow, 
								"<br><a style=\"text-decoration : none; color : #000000;\" href=\""
								+ "image:prefix=" + inlineImagePath + ";image="
								+ name + ";articleId=" + articleID + ";type="
								+ ArticleType + "\" target=\"_top\" class=\"photoLink ui-link\">"
								+
								"<p class=\"inline_image_caption\"><table style=\"width:100%\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\">" +
								"<img src=\"file:///android_res/drawable/default_image.png\"/>" +
								"</td><td width=\"87%\">" + articleImage.getCaption() + "</td></tr><tr><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>");
				}
				else
				{
					if (style.equalsIgnoreCase("styleTwo"))
						result = html.replace(removeSlideshow, 
								"<br><a style=\"text-decoration : none; color : #000000;\" href=\""
								+ "image:prefix=" + inlineImagePath + ";image="
								+ name + ";articleId=" + articleID + ";type="
								+ ArticleType + "\" target=\"_top\" class=\"photoLink ui-link\">"
								+
								"<p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\"><table style=\"width:100%;color:#666666;\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\">" +
								"<img src=\"file:///android_res/drawable/default_image.png\"/>" +
								"</td><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>");
					else
						result = html.replace(removeSlideshow, 
								"<br><a style=\"text-decoration : none; color : #000000;\" href=\""
								+ "image:prefix=" + inlineImagePath + ";image="
								+ name + ";articleId=" + articleID + ";type="
								+ ArticleType + "\" target=\"_top\" class=\"photoLink ui-link\">"
								+
								"<p class=\"inline_image_caption\"><table style=\"width:100%\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\">" +
								"<img src=\"file:///android_res/drawable/default_image.png\"/>" +
								"</td><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>");
				}
			}
			else
				result = html.replace(html.substring(html.indexOf("<!-- SLIDESHOWSTART -->")+ 23, html.indexOf("<!-- SLIDESHOWEND -->"))
						, "<!-- NOSLIDESHOW -->");
		}
		else
		{
			
			String style = util.getSkinChange();
			
			if (haveSlideShowImage) {
				
				String imageName = articleImage.getImageName();
				String[] imageNameArray = imageName.split("\\.");
				
				String inlineImagePath = prefix;
				String name = imageNameArray[0]+"_600."+imageNameArray[1];
				
				File file = new File(activity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + ArticleType + "/" + ImagePathName(ArticleType, fileUtil),
						 imageName);
				Log.d("test", "file = " + file.toString());
				if (file.exists()) {
					Log.d("test", "local have slideshow image");
					inlineImagePath = "file://" + activity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + ArticleType + "/" +
				 							ImagePathName(ArticleType, fileUtil) + "/";
				}
				
				String articleID = String.valueOf(articleImage.getArticleId());
				
				// Each replace here covers every occurrence in the whole header, so a token may
				// appear several times in the template.
				result = html.replace("PREFIX", inlineImagePath);
				
				if(article.getContentImport().equalsIgnoreCase("007") || article.getContentImport().equalsIgnoreCase("001") || 
						article.getContentImport().equalsIgnoreCase("002")){
					result = result.replace("SLIDESHOWIMAGE", inlineImagePath+imageName);
				}
				else if(imageName.contains("_600"))
				{
					result = result.replace("SLIDESHOWIMAGE", inlineImagePath+imageName);
				}
				else
				{
					result = result.replace("SLIDESHOWIMAGE", inlineImagePath+name);
				}
				
				Log.i("test", "check getCaption " + articleImage.getCaption());
				// The caption paragraph replaces the IMAGECAPTION marker only for a non-empty
				// caption; otherwise the marker stays as an invisible comment.
				if(articleImage.getCaption() != null)
					if (!TextUtils.isEmpty(articleImage.getCaption())) {
							if (style.equalsIgnoreCase("styleTwo"))
								result = result.replace("<!-- IMAGECAPTION -->", "\n<p class=\"slideshow_image_caption\" style=\"background-color:#6C6B6B;\">"+articleImage.getCaption()+"</p>" );
							else
								result = result.replace("<!-- IMAGECAPTION -->", "\n<p class=\"slideshow_image_caption\">"+articleImage.getCaption()+"</p>" );
							
					}
				Log.d("NewArticleFragment", "prefix = " + inlineImagePath);
				Log.d("NewArticleFragment", "imageName = " + articleImage.getImageName());
				result = result.replace("TYPE", ArticleType);
				result = result.replace("ARTICLEID", articleID);
			}
			else
				result = html.replace(html.substring(html.indexOf("<!-- SLIDESHOWSTART -->")+ 23, html.indexOf("<!-- SLIDESHOWEND -->"))
						, "<!-- NOSLIDESHOW -->");
		}
		
		return result;
	}
	
	/**
	 * Builds the footer's image list from all slideshow and images entries except the one the
	 * header shows, which is chosen by the same rule: first slideshow, else first images. The list
	 * is placed at the INLINEIMAGE marker, and entries of other types are skipped.
	 */
	private static String initFooterImage(List<ArticleImage> articleImages, String prefix, String ArticleType, Activity activity, String html,Article article)
	{
		Boolean haveSlideShowImage = false;
		
		// the image shown in the header slideshow is left out here
		List<ArticleImage> images = new ArrayList<ArticleImage>();
		images.addAll(articleImages);
		for (ArticleImage get : images) {
			if("slideshow".equals(get.getImageType())){
				haveSlideShowImage = true;
				images.remove(get);
				break;
			}
		}
		if (!haveSlideShowImage) {
			for (ArticleImage get : images) {
				if ("images".equals(get.getImageType())) {
					images.remove(get);
					break;
				}
			}
		}
		
		
		StringBuilder slideShow = new StringBuilder();
		String result;
		
		 PreferencesUtils util = new PreferencesUtils(activity);
		 LocalFileUtil fileUtil = new LocalFileUtil(activity);
		 String style = util.getSkinChange();
		 String simple = util.getSimpleMode();
		 
		// once a local copy is found, its folder stays the prefix for the following images
		String inlineImagePath = prefix;
		// count numbers the slideshow_image_N classes from 1. It advances for every remaining
		// entry, skipped types included, so the numbers follow list position.
		int count = 1;
		for (ArticleImage get : images) {

			if ("slideshow".equals(get.getImageType()) || "images".equals(get.getImageType())) {

				String imageName = get.getImageName();

				// Here the id comes from the article, while the header takes it from the image
				// entry.
				String articleID = String.valueOf(article.getArticleId());
				
				String[] imageNameArray = imageName.split("\\.");
				
				// pic.jpg becomes pic_600.jpg unless the import is 007, 001 or 002; the check for
				// a name that already contains _600 is made in a branch below.
				String name = imageNameArray[0]+"_600."+imageNameArray[1];
				
				File file = new File(activity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + ArticleType + "/" + ImagePathName(ArticleType, fileUtil),
						 imageName);
				if (file.exists()) {
					Log.d("test", "local have slideshow image");
					inlineImagePath = "file://" + activity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + ArticleType + "/" +
				 							ImagePathName(ArticleType, fileUtil) + "/";
					
					Log.d("test", "image prefix = " + inlineImagePath);
				}
				
				if(article.getContentImport().equalsIgnoreCase("007") || article.getContentImport().equalsIgnoreCase("001") || 
						article.getContentImport().equalsIgnoreCase("002")){
					name = imageName;
				}
				
				// The link always carries the original file name, while the picture src may use
				// the _600 variant.
				String buttonLink = "image:prefix=" + inlineImagePath + ";image=" + imageName
						+ ";articleId=" + articleID + ";type=" + ArticleType;
				
				// Simple mode appends caption cards with a placeholder icon instead of pictures.
				if (simple.equalsIgnoreCase(activity.getResources().getString(R.string.enable))) {
					
					if (get.getCaption() != null && !get.getCaption().equalsIgnoreCase("")){
						if (style.equalsIgnoreCase("styleTwo"))
							slideShow.append( "<br><a style=\"text-decoration : none; color : #000000;\" href=\""
										+ buttonLink
										+ "\" target=\"_top\" class=\"photoLink ui-link\">"
										+ "<p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\"><table style=\"width:100%;color:#666666;\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\">"
										+ "<img src=\"file:///android_res/drawable/default_image.png\"/>"
										+ "</td><td width=\"87%\">" + get.getCaption() + "</td></tr><tr><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>");
						else
							slideShow.append( "<br><a style=\"text-decoration : none; color : #000000;\" href=\""
										+ buttonLink
										+ "\" target=\"_top\" class=\"photoLink ui-link\">"
										+ "<p class=\"inline_image_caption\"><table style=\"width:100%\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\">"
										+ "<img src=\"file:///android_res/drawable/default_image.png\"/>"
										+ "</td><td width=\"87%\">" + get.getCaption() + "</td></tr><tr><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>");
					}
					else{
						if (style.equalsIgnoreCase("styleTwo"))
							slideShow.append( "<br><a style=\"text-decoration : none; color : #000000;\" href=\""
										+ buttonLink
										+ "\" target=\"_top\" class=\"photoLink ui-link\">"
										+ "<p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\"><table style=\"width:100%;color:#666666;\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\">"
										+ "<img src=\"file:///android_res/drawable/default_image.png\"/>"
										+ "</td><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>");
						else
							slideShow.append( "<br><a style=\"text-decoration : none; color : #000000;\" href=\""
										+ buttonLink
										+ "\" target=\"_top\" class=\"photoLink ui-link\">"
										+ "<p class=\"inline_image_caption\"><table style=\"width:100%\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\">"
										+ "<img src=\"file:///android_res/drawable/default_image.png\"/>"
										+ "</td><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>");
					}
				}
				else if(imageName.contains("_600"))
				{
					if (get.getCaption() != null && !get.getCaption().equalsIgnoreCase("")){
						if (style.equalsIgnoreCase("styleTwo"))
					 		slideShow.append( 
					 				  "<p class=\"slideshow_image_" + count + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px; background-color:#3D3C3C;\"><a href=\""
					 						+ "image:prefix=" + inlineImagePath + ";image=" + imageName
											+ ";articleId=" + articleID + ";type=" + ArticleType+ "\" target=\"_top\" class=\"photoLink ui-link\">" +
					 						"<span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span>" +
					 						"<img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" " +
					 						"src=\""+ inlineImagePath + imageName +"\"></a>\n</div></p><p class=\"slideshow_image_caption\" style=\"background-color:#6C6B6B;\">"+get.getCaption()+"</p>" 
					 				 );
						else
							slideShow.append( 
					 				  "<p class=\"slideshow_image_" + count + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px\"><a href=\""
					 						+ "image:prefix=" + inlineImagePath + ";image=" + imageName
											+ ";articleId=" + articleID + ";type=" + ArticleType+ "\" target=\"_top\" class=\"photoLink ui-link\">" +
					 						"<span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span>" +
					 						"<img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" " +
					 						"src=\""+ inlineImagePath + imageName +"\"></a>\n</div></p><p class=\"slideshow_image_caption\">"+get.getCaption()+"</p>" 
					 				 );
					}
					else {
						if (style.equalsIgnoreCase("styleTwo"))
							slideShow.append( 
			  	  						"<p class=\"slideshow_image_" + count + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px; background-color:#3D3C3C;\"><a href=\""
										+ "image:prefix=" + inlineImagePath + ";image=" + imageName
										+ ";articleId=" + articleID + ";type=" + ArticleType+ "\" target=\"_top\" class=\"photoLink ui-link\">" +
										"<span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span>" +
										"<img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" " +
										"src=\""+ inlineImagePath + imageName +"\"></a></div></p>\n"
									);
						else
							slideShow.append( 
			 				  	  "<p class=\"slideshow_image_" + count + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px\"><a href=\""
									+ "image:prefix=" + inlineImagePath + ";image=" + imageName
									+ ";articleId=" + articleID + ";type=" + ArticleType+ "\" target=\"_top\" class=\"photoLink ui-link\">" +
									"<span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span>" +
									"<img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" " +
									"src=\""+ inlineImagePath + imageName +"\"></a></div></p>\n"
								);
					}
				}
				else
				{
					// Other names use the display name computed above as the picture src.
					if (!(get.getCaption() == null || get.getCaption().equalsIgnoreCase(""))){
						if (style.equalsIgnoreCase("styleTwo"))
							slideShow.append( 
						 				  "<p class=\"slideshow_image_" + count + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px; background-color:#3D3C3C;\"><a href=\""
						 						+ "image:prefix=" + inlineImagePath + ";image=" + imageName
												+ ";articleId=" + articleID + ";type=" + ArticleType+ "\" target=\"_top\" class=\"photoLink ui-link\">" +
						 						"<span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span>" +
						 						"<img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" " +
						 						"src=\""+ inlineImagePath + name +"\"></a>\n</div></p><p class=\"slideshow_image_caption\" style=\"background-color:#6C6B6B;\">"+get.getCaption()+"</p>" 
						 				 );
						else
							slideShow.append( 
						 				  "<p class=\"slideshow_image_" + count + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px\"><a href=\""
						 						+ "image:prefix=" + inlineImagePath + ";image=" + imageName
												+ ";articleId=" + articleID + ";type=" + ArticleType+ "\" target=\"_top\" class=\"photoLink ui-link\">" +
						 						"<span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span>" +
						 						"<img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" " +
						 						"src=\""+ inlineImagePath + name +"\"></a>\n</div></p><p class=\"slideshow_image_caption\">"+get.getCaption()+"</p>" 
						 				 );
					}
					else {
						
						if (style.equalsIgnoreCase("styleTwo"))
							slideShow.append( 
			  	  						"<p class=\"slideshow_image_" + count + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px; background-color:#3D3C3C;\"><a href=\""
										+ "image:prefix=" + inlineImagePath + ";image=" + imageName
										+ ";articleId=" + articleID + ";type=" + ArticleType+ "\" target=\"_top\" class=\"photoLink ui-link\">" +
										"<span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span>" +
										"<img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" " +
										"src=\""+ inlineImagePath + name +"\"></a></div></p>\n"
									);
						else
							slideShow.append( 
			 				  	  "<p class=\"slideshow_image_" + count + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px\"><a href=\""
									+ "image:prefix=" + inlineImagePath + ";image=" + imageName
									+ ";articleId=" + articleID + ";type=" + ArticleType+ "\" target=\"_top\" class=\"photoLink ui-link\">" +
									"<span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span>" +
									"<img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" " +
									"src=\""+ inlineImagePath + name +"\"></a></div></p>\n"
								);
					}
				}
				
			}
			
			count++;
			
		}
		
		// All entries are inserted at one marker; with nothing to add, the marker is replaced by
		// an empty string.
		result = html.replace("<!-- INLINEIMAGE -->", slideShow.toString());

		return result;
	}
	
	/**
	 * Returns the name of the folder that fileUtil.imagePathExist reports for dir, or an empty
	 * string when it reports none, in which case local lookups use the type folder itself.
	 */
	private static String ImagePathName(String dir, LocalFileUtil fileUtil) {
		File file = fileUtil.imagePathExist(dir);
		
		if (file == null)
			return "";
		else
			return file.getName();
	}
	
	/**
	 * Replaces the text between the CSSLINK and CSSLINKEND markers with five stylesheet links to
	 * files in the app files folder. 16 is the length of the start marker, so both markers stay. A
	 * missing end marker makes indexOf return -1 and substring throw, which the calling readers
	 * catch.
	 */
	private static String getCSS(String header,Activity activity) {
		String cssheadStart;
        String cssheadEnd;
        String css;
        
		cssheadStart = "<!-- CSSLINK -->";
	    cssheadEnd = "<!-- CSSLINKEND -->";
	        
	    css = header.substring((header.indexOf(cssheadStart)+ 16), header.indexOf(cssheadEnd));
	
	    String css_m_mobile = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://"+activity.getFilesDir().getAbsolutePath()+"/jquery.mmenu.all.css\">\n";
	    String css_mobile = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://"+activity.getFilesDir().getAbsolutePath()+"/jquery.mobile-1.4.5.min.css\">\n"; 
	    String css_owl = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://"+activity.getFilesDir().getAbsolutePath()+"/owl.carousel.css\">\n";
	    String css_topick_mmenu = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://"+activity.getFilesDir().getAbsolutePath()+"/webapp_topick_mmenu.css\">\n";
	    String css_topick = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://"+activity.getFilesDir().getAbsolutePath()+"/webapp_topick.css\">\n";
	
	    // The old block is found by its text, so any identical copy elsewhere in the page is
	    // replaced as well.
	    header = header.replace(css, css_m_mobile+css_mobile+css_owl+css_topick_mmenu+css_topick);
		return header;
	}

	/**
	 * Turns a list of maps into ArticleRelated objects, skipping maps that lack articleRelatedId,
	 * articleId or headline. The (int) casts unbox Integer values. A value of another type, or an
	 * element that is not a Map, throws ClassCastException, which stops the loop and returns the
	 * objects built so far.
	 */
	public static List<Object> converToArticleRelated(List<Object> listMap) {


		List<Object> list = new ArrayList<Object>();
		
		try {
			for (int index = 0; index < listMap.size(); index++) {
				
				Map<String, Object> dataMap = (Map<String, Object>) listMap.get(index);

				if (dataMap.get("articleRelatedId") != null && dataMap.get("articleId") != null && dataMap.get("headline") != null) {
					ArticleRelated articleRelated = new ArticleRelated();
					articleRelated.setHeadline((String) dataMap.get("headline"));
					articleRelated.setArticleRelatedId((int) dataMap.get("articleRelatedId"));
					articleRelated.setArticleId((int) dataMap.get("articleId"));
					list.add(articleRelated);
				}
			}
			return list;
		}catch (Exception e) {
			e.printStackTrace();
			return list;
		}
	}
	
}
