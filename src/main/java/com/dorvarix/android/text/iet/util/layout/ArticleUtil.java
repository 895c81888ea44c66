/*
 * Builds the HTML pages a WebView shows for an article, plus helpers for URL query suffixes,
 * WebView settings and time formatting. The header, content and footer builders each read a
 * skin-specific template from assets and pass it to getCSS, which swaps the block between the CSS
 * markers for local stylesheet links. They then fill placeholder tokens from the
 * ArticleContentModel. Content building sends each HTML fragment through splitHtml, which turns
 * hket tags into images, iframes and links with custom schemes such as image:, inline-video:,
 * related-stock: and related-document:. Image links prefer a downloaded file for the topick and
 * fall back to the remote small URL, then the large one. The header shows the first slideshow or
 * article image and the footer lists the rest, and simple mode, read from preferences, swaps real
 * images for placeholder links.
 */
package com.dorvarix.android.text.iet.util.layout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.dorvarix.android.text.iet.model.listing.ArticleContentModel;
import com.dorvarix.android.text.iet.model.listing.ArticleImage;
import com.dorvarix.android.text.iet.model.listing.Image;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.iet.util.video.VideoUtil;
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
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

public class ArticleUtil
{
    private static final String TAG                  = ArticleUtil.class.getSimpleName();
    public static final  String INTENTSENDER         = "sender";

    /**
     * Returns only the file name, not the full path, of what LocalFileUtil.exactPathExist finds
     * for topick. When that lookup returns null the result is an empty string. A new LocalFileUtil
     * is built on each call.
     */
    public static String pathName(String topick, Context context) {
        LocalFileUtil localFileUtil = new LocalFileUtil(context);
        File file = localFileUtil.exactPathExist(topick);

        if (file == null) {
            return "";
        }

        return file.getName();
    }

    /**
     * @param milliseconds
     * @return String in [h:]m:ss format
     */
    public static String milliSecondsToTimer(long milliseconds){
        // Hours are whole hours, and minutes and seconds come from the remainder. For 3,725,000
        // ms: hours = 1, minutes = 125,000 / 60,000 = 2, seconds = 5,000 / 1,000 = 5.
        int hours = (int)(milliseconds / (1000*60*60));
        int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);

        // Minutes are zero-padded only when an hour part is shown, and seconds are always padded
        // to two digits. So 3,725,000 ms gives 1:02:05, while 65,000 ms gives 1:05.
        String finalTimerString = hours > 0?hours + ":":"";
        finalTimerString += (hours > 0 && minutes < 10 ? "0" : "") + minutes + ":";
        finalTimerString = seconds < 10? (finalTimerString + "0" + seconds): (finalTimerString + seconds + "");

        return finalTimerString;
    }


    /**
     * Builds the query string for article URLs. The logged-in branch casts mContext to Activity to
     * read the screen size, so callers must pass an Activity there. The logged-out branch keeps
     * the user, device, screen and token keys but leaves them empty. Both branches end with
     * source, pushId, fixed flags and Constant.getEncryptContent().
     */
    @SuppressLint("HardwareIds")
    public static String getSuffix(Context mContext, Boolean fromPmTrack, String pmTrackTime, Boolean isDeepLink) {
        String url_suffix;
        if (LoginUtils.isLogin(mContext)) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int heightPixels = dm.heightPixels;
            int widthPixels = dm.widthPixels;
            String appVersion = SystemUtils.getVersionName(mContext);

            String enPmTrackKey = "";
            try {
                // PM tracking takes priority over a deep link, which takes priority over the
                // default. URLEncoder turns the space into +, so the values sent are PM, App+Link
                // or Native+App. A null Boolean fails to unbox inside this try, and the catch then
                // leaves source empty.
                if(fromPmTrack) {
                    enPmTrackKey = "PM";
                    enPmTrackKey = URLEncoder.encode(enPmTrackKey, "utf-8");
                }
                else if(isDeepLink) {
                    enPmTrackKey = "App Link";
                    enPmTrackKey = URLEncoder.encode(enPmTrackKey, "utf-8");
                }
                else {
                    enPmTrackKey = "Native App";
                    enPmTrackKey = URLEncoder.encode(enPmTrackKey, "utf-8");
                }
            } catch (Exception e) {
                e.printStackTrace();
                enPmTrackKey = "";
            }

            String pushId = "";
            // Besides null and empty, this branch also skips the literal text "null". A value in
            // yyyy-MM-dd HH:mm:ss.SSS form is emitted as the same digits without separators, in
            // yyyyMMddHHmmssSSS form. If parsing fails, the exception is printed and pushId stays
            // empty.
            if(pmTrackTime != null && !pmTrackTime.equalsIgnoreCase("null")) {
                if(!pmTrackTime.equalsIgnoreCase("")) {
                    SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                    SimpleDateFormat toDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                    try {
                        Date d3 = sdformat.parse(pmTrackTime);

                        pushId = toDateFormat.format(d3);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Values are concatenated as they are; only the source value is URL-encoded. The
            // screen size is width x height in pixels from the display metrics read above.
            url_suffix = "?userId=" + LoginUtils.getUserId() + "&deviceId=" + SystemUtils.getUUID(mContext) + "&mobileScreen=" + widthPixels + "x" + heightPixels + "&token=" + LoginUtils.getToken() + "&appVersion=" + appVersion
                    + "&source=" + enPmTrackKey + "&pushId=" + pushId + "&isLogData=false&os=android&" + Constant.getEncryptContent();
        }
        else {
            String appVersion = SystemUtils.getVersionName(mContext);
            String enPmTrackKey = "";
            try {
                if(fromPmTrack) {
                    enPmTrackKey = "PM";
                    enPmTrackKey = URLEncoder.encode(enPmTrackKey, "utf-8");
                }
                else if(isDeepLink) {
                    enPmTrackKey = "App Link";
                    enPmTrackKey = URLEncoder.encode(enPmTrackKey, "utf-8");
                }
                else {
                    enPmTrackKey = "Native App";
                    enPmTrackKey = URLEncoder.encode(enPmTrackKey, "utf-8");
                }
            } catch (Exception e) {
                e.printStackTrace();
                enPmTrackKey = "";
            }

            String pushId = "";
            // The string "null" is not filtered in this branch. It fails to parse, the
            // ParseException is caught and pushId stays empty, so the outcome matches the
            // logged-in branch.
            if(pmTrackTime != null && !pmTrackTime.equalsIgnoreCase("")) {
                SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                SimpleDateFormat toDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                try {
                    Date d3 = sdformat.parse(pmTrackTime);
                    pushId = toDateFormat.format(d3);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // The keys stay present with empty values, so the query has the same parameters
            // whether or not the user is logged in.
            url_suffix = "?userId=&deviceId=&mobileScreen=&token=&appVersion=" + appVersion
                    + "&source=" + enPmTrackKey + "&pushId=" + pushId + "&isLogData=false&os=android&" + Constant.getEncryptContent();
        }
        return url_suffix;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static WebSettings setWebSetting(WebSettings setting,PreferencesUtils sharedata) {
        int articleFontSize = sharedata.getArticleTextSize();
        // A stored size of 99999 is replaced with 100 and written back, together with seek bar
        // thumb position 1. Later calls therefore read 100 directly.
        if(articleFontSize==99999) {
            articleFontSize = 100;
            sharedata.setArticleTextSize(100);
            sharedata.setArticleSeekBarThumbPosition(1);
        }

        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setSupportZoom(false);
        setting.setTextZoom(articleFontSize);
        setting.setLoadWithOverviewMode(true);
        setting.setUseWideViewPort(true);
        setting.setDomStorageEnabled(true);
        setting.setBuiltInZoomControls(false);
        setting.setAllowFileAccess(true);
        setting.setJavaScriptEnabled(true);
        setting.setBlockNetworkImage(false);
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        setting.setSaveFormData(true);
        setting.setDefaultTextEncodingName("utf-8");
        return setting;
    }



    /**
     * Builds the footer HTML. It fills the special-thanks and information-provider placeholders
     * when those fields are non-empty and inserts the article's remaining images. Any exception is
     * printed and the text built so far is returned. That text is the empty string if the asset
     * could not be read.
     */
    public static String readDefaultHtmlFooter(Activity context, ArticleContentModel articleContentModel, String topick) {
        // read default_footer.html from assets folder
        // need change the CSS link for offline read
        String result = "";

        try {
            InputStream inputStream;
            PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(context);
            String skinChange = preferencesUtils.getSkinChange();

            // Only the skin value styleTwo, compared ignoring case, selects the _a template; any
            // other value selects the default one. The header and content builders and getCSS use
            // the same test.
            if(skinChange.equalsIgnoreCase("styleTwo")){
                inputStream = context.getAssets().open("default_footer_a.html");
            }
            else{
                inputStream = context.getAssets().open("default_footer.html");
            }

            // read data from inputstream
            byte[] buffer = new byte[inputStream.available()];
            // The whole asset is read in one call into a buffer sized by available(). new
            // String(buffer) decodes it with the platform default charset.
            inputStream.read(buffer);
            inputStream.close();

            // convert bytes to string
            result = new String(buffer);
            result = getCSS(result, context);

            // When the field is empty, the <!-- SPECIALTHANKS --> comment stays in the page and
            // renders nothing. Otherwise that comment becomes a one-row list holding the field
            // text.
            if (!articleContentModel.getArticleInformation().getSpecialThanks().isEmpty()) {
                String readySpecialThanks = "";
                String specialThanksHeader = "<ul>\n<li class=\"article_column_02\">鳴謝:</li>\n";
                String specialThanksBody = "<li id=\"article_articleAuthors_017\" class=\"article_column_03\">" + articleContentModel.getArticleInformation().getSpecialThanks() + "</li>\n";
                String specialThanksTail = "</ul>";
                readySpecialThanks = specialThanksHeader + specialThanksBody + specialThanksTail;
                result = result.replace("<!-- SPECIALTHANKS -->", readySpecialThanks);
            }

            // Uses the same pattern as special thanks, with a label column and a colon column, and
            // fills the <!-- INFORMATIONPROVIDER --> comment.
            if (!articleContentModel.getArticleInformation().getInformationProvider().isEmpty()) {
                String readyInformationProvider = "";
                String informationProviderHeader = "<ul>\n<li class=\"article_column_01\">資料提供</li>\n<li class=\"article_column_02\">:</li>\n";
                String informationProviderBody = "<li id=\"article_articleAuthors_017\" class=\"article_column_03\">" + articleContentModel.getArticleInformation().getInformationProvider() + "</li>\n";
                String informationProviderTail = "</ul>";
                readyInformationProvider = informationProviderHeader + informationProviderBody + informationProviderTail;
                result = result.replace("<!-- INFORMATIONPROVIDER -->", readyInformationProvider);
            }

            // Extra images appear only for logged-in users or free articles, and only when the
            // image prefix is non-empty. readDefaultHtmlHeader applies the same rule to the
            // slideshow, so header and footer show images together or not at all.
            if (LoginUtils.isLogin(context) || !articleContentModel.getArticleInformation().isPaid()) {
                if (!articleContentModel.getArticleInformation().getImage().getPrefix().isEmpty()) {
                    result = initFooterImage(articleContentModel.getArticleInformation().getImage().getPrefix(), topick, context, result, articleContentModel);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;

    }

    /**
     * Builds the header HTML from default_header(_a).html. It fills the CSS block, the upper and
     * lower headlines, the publish date and the section name. It then adds either the slideshow or
     * a <!-- NOSLIDESHOW --> marker. As in the footer, exceptions are printed and the partly
     * filled text is returned.
     */
    public static String readDefaultHtmlHeader(Activity activity, ArticleContentModel articleContentModel, String topick) {
        String result = "";

        try {
            PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(activity);
            LocalFileUtil localFileUtil = new LocalFileUtil(activity);
            InputStream inputStream;

            String skinChange = preferencesUtils.getSkinChange();
            if(skinChange.equalsIgnoreCase("styleTwo")){
                inputStream = activity.getAssets().open("default_header_a.html");
            }
            else{
                inputStream = activity.getAssets().open("default_header.html");
            }

            // read data from inputstream
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();

            // convert bytes to string
            result = new String(buffer);


            result = getCSS(result, activity);

            // The publish date string is parsed as yyyyMMdd and shown as dd/MM/yyyy, and an empty
            // string shows the current date. A non-empty string that does not parse throws
            // ParseException. The catch then returns the template with only the CSS block
            // replaced.
            Date date = new Date();
            SimpleDateFormat sdformat = new SimpleDateFormat("yyyyMMdd");
            if (!articleContentModel.getArticleInformation().getPublishInformation().getDateStr().isEmpty()) {
                date = sdformat.parse(articleContentModel.getArticleInformation().getPublishInformation().getDateStr());
            }

            SimpleDateFormat dateFormatDD = new SimpleDateFormat("dd/MM/yyyy");
            String outputDate_DD = dateFormatDD.format(date);
            result = result.replace("UPPERHEADLINE", articleContentModel.getArticleInformation().getHeadline().getUpper());
            result = result.replace("LOWERHEADLINE", articleContentModel.getArticleInformation().getHeadline().getLower());
            // Each replace swaps every occurrence of its token in the page as it stands at that
            // step.
            result = result.replace("DATE", outputDate_DD);
            result = result.replace("SECTIONNAME", articleContentModel.getArticleInformation().getSource().getSectionName());

            // Uses the same visibility rule as the footer's extra images.
            if ((LoginUtils.isLogin(activity) || !articleContentModel.getArticleInformation().isPaid())
                    && !articleContentModel.getArticleInformation().getImage().getPrefix().isEmpty()) {
                result = initSlideshow(topick, activity, result, articleContentModel, localFileUtil);
            } else {
                // 23 is the length of <!-- SLIDESHOWSTART -->, so removeTag is exactly the text
                // between the two markers. The markers stay and the inside becomes <!--
                // NOSLIDESHOW -->. If a marker is missing, substring throws and the catch returns
                // the header without this step.
                String removeTag = result.substring(result.indexOf("<!-- SLIDESHOWSTART -->") + 23, result.indexOf("<!-- SLIDESHOWEND -->"));
                result = result.replace(removeTag, "<!-- NOSLIDESHOW -->");
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Builds the article body from default_content(_a).html. It rewrites the CSS block, then
     * replaces the CONTENT token with the converted htmlList fragments. Exceptions are swallowed
     * without logging, so a failure returns whatever result held at that point.
     */
    public static String readDefaultHtml(Activity activity, ArticleContentModel articleContentModel, String topick, List<String> htmlList) {
        // read default_content.html from assets folder
        // need change the CSS link for offline read
        String result = "";
        try {
            PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(activity);
            LocalFileUtil localFileUtil = new LocalFileUtil(activity);
            InputStream inputStream;

            String skinChange = preferencesUtils.getSkinChange();
            if(skinChange.equalsIgnoreCase("styleTwo")){
                inputStream = activity.getAssets().open("default_content_a.html");
            }
            else{
                inputStream = activity.getAssets().open("default_content.html");
            }

            // read data from inputstream
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();

            // convert bytes to string
            result = new String(buffer);
            result = getCSS(result, activity);
            result = splitHtml(activity, articleContentModel, topick, htmlList, result, localFileUtil);
        } catch (Exception ex) {
        }
        return result;
    }


    /**
     * Converts each fragment of htmlList in order and joins them, each followed by a newline. Each
     * fragment passes through a fixed chain of steps: inline images, YouTube, inline video,
     * related stock, related document, blockquote, lists, then hket:image. Each step sees the
     * output of the steps before it. The YouTube and inline-video steps replace the whole
     * fragment, so any other text in that fragment is dropped.
     */
    private static String splitHtml(Activity context, ArticleContentModel articleContentModel, String topick, List<String> htmlList, String result, LocalFileUtil localFileUtil) {
        //render htmlList
        //replace the link
        String eachHtmlBody = "";
        String imageHref;
        // The placeholder thumbnail lives under the app's files directory and is used in simple
        // mode in place of the real image.
        String placeholderImage = context.getFilesDir().getAbsolutePath() + "/article/image/placeholder_image_s.png";

        for (String item : htmlList) {
            // Reset for each fragment. It also keeps the later list step from touching gallery
            // markup.
            boolean isPhotoGallery = false;

            if (item.contains("hket:inline-image name")) {

                //    html may have photogallery and imagegallery tag
                //    {{hket:inline-image name="12033113-0_01.jpg"}}{{/hket:inline-image}}
                if (item.contains("class='photogallery-row'>") || item.contains("class=\"photogallery-row\">") || item.contains("class='photogallery-column'>") || item.contains("class=\"photogallery-column\">")) {
                    isPhotoGallery = true;
                }

                if (!isPhotoGallery) {
                    //for single image
                    try {
                        // Each tag is replaced with initInlineImage's markup for its name. That
                        // markup is empty when the article has no inline images or no image
                        // matches, so such tags vanish. The matcher scans the original fragment
                        // while item is rewritten, and each replace targets the exact matched
                        // text. Exceptions are swallowed and leave item as rewritten so far.
                        if (isHtmlContainImage(item)) {
                            Matcher matcher = getImageMatcher(item);
                            while (matcher.find()) {
                                String input = matcher.group(0);
                                String inlineImageName = matcher.group(1);
                                String result1 = initInlineImage(false, item, articleContentModel, inlineImageName, context, topick, localFileUtil);
                                item = item.replace(input, result1);
                            }
                        }

                    } catch (Exception ex) {
                    }
                } else {

                    //for multiple image
                    //<div class="text-content">{{hket:inline-image name="12033105-0_09.jpg"}}{{/hket:inline-image}}<div class='photogallery-column'><div class='photogallery-pic'><img src='content1.jpg' /></div><div class='photogallery-desc'><p>Podcast Episode 1</p></div></div>
                    String[] html_spilt = item.split("\\{\\{hket:inline-image name=\"");
                    // A gallery is handled in one call. The name after the last opening tag is cut
                    // at its closing tag; for the example above this gives 12033105-0_09.jpg.
                    // initInlineImage then receives the whole fragment and rewrites every tag in
                    // it. If the article has no inline images, it returns an empty string and the
                    // fragment becomes empty.
                    String[] html_spilt1 = html_spilt[html_spilt.length - 1].split("\"\\}\\}\\{\\{/hket:inline-image\\}\\}");
                    String result1 = initInlineImage(true, item, articleContentModel, html_spilt1[0], context, topick, localFileUtil);
                    item = result1;

                }


            }

            // The video id comes from the last youtube tag, and the whole fragment is replaced by
            // a single iframe that embeds that id.
            if (item.contains("hket:youtube id=")) {
                String[] html_spilt = item.split("\\{\\{hket:youtube id=\"");
                String[] html_spilt1 = html_spilt[html_spilt.length - 1].split("\"\\}\\}\\{\\{/hket:youtube\\}\\}");

                String result1 = "<p><iframe id=\"player\" allowfullscreen=\"1\" type=\"text/html\" src=\"http://www.youtube.com/embed/VIDEOID?autoplay=1&playsinline=0&enablejsapi=1&origin=http%3A%2F%2Fwebapp.newsapp.example&widgetid=2\" frameborder=\"0\"></iframe></p>";
                result1 = result1.replace("VIDEOID", html_spilt1[0]);
                item = result1;
            }

            if (item.contains("hket:inline-video id=")) {

                String[] html_spilt = item.split("\\{\\{hket:inline-video id=\"");
                String[] html_spilt1 = html_spilt[html_spilt.length - 1].split("\"\\}\\}\\{\\{/hket:inline-video\\}\\}");
                // VideoUtil looks the id up among the article's inline videos. The pair's first
                // component goes into the inline-video: link, and its second becomes the CSS
                // background of #img1 behind the play icon. The fragment becomes a full HTML
                // document whose viewport width is the display width in pixels.
                Pair<String, String> videoPlayUrlAndCoverImageUrl = VideoUtil.getInlineVideoPlayUrlAndCoverImageUrl(articleContentModel.getArticleInformation().getInlineVideos(), html_spilt1[0]);
                String header = "<html><head><title>Example</title><meta name=\"viewport\" content=\"width=" + context.getWindowManager().getDefaultDisplay().getWidth() + ", initial-scale=1\"/>";
                String imgUrl = "<style>#img1 {background-image: url('" + videoPlayUrlAndCoverImageUrl.component2() + "');}</style></head>";
                String readyVideo = "<body><center><a href=\"inline-video:" + videoPlayUrlAndCoverImageUrl.component1() + "\"><div id=\"img1\"><img src=\"file:///android_res/drawable/videoplay3.png\" /></div></a></center></body></html>";
                item = header + imgUrl + readyVideo;
            }
            if (item.contains("hket:related-stock")) {
                //p
//                14.{{hket:related-stock id="00855"}}中國生物製藥{{/hket:related-stock}}、
                //li
                //<li class="red">{{hket:related-stock id="01378"}}中國宏橋{{/hket:related-stock}}</li>
                //p
                //<p>33.{{hket:related-stock id="00215"}}和記電訊香港{{/hket:related-stock}}、</p>
                //p
                //<p>{{hket:related-stock id="00836"}}華潤電力{{/hket:related-stock}}</p>
                String[] html_spilt = item.split("\\{\\{hket:related-stock id=\"");

                // Two pieces means there is exactly one stock tag. The five characters after id="
                // become the stock id, the text between }} and the closing tag becomes the label,
                // and the text after the closing }} is kept as bottom. For the <p>33. example
                // above, html_spilt[0] is <p>33., so header stays empty, p_split[1] is 33.,
                // stockId is 00215 and bottom is 、</p>.
                if (html_spilt.length == 2) {
                    String[] p_split = html_spilt[0].split("<p>");
                    String header = "";
                    // Text before the tag is kept as header only when it holds no <p>. Otherwise
                    // the text after the first <p> is used, through p_split[1], and with no text
                    // there the link stands alone.
                    if (!html_spilt[0].contains("<p>")) {
                        header = html_spilt[0];
                    }
                    // substring(0, 5) throws when fewer than five characters follow id=". That
                    // exception is not caught in splitHtml, so it ends readDefaultHtml's try with
                    // CONTENT still in the page.
                    String stockId = html_spilt[html_spilt.length - 1].substring(0, 5);
                    String[] html_splitEND = html_spilt[html_spilt.length - 1].split("\\{\\{/hket:related-stock");
                    String stockName = html_splitEND[0].split("\\}\\}")[html_splitEND[0].split("\\}\\}").length - 1];
                    String bottom = "";
                    if (html_splitEND.length > 1) {
                        String[] aa = html_splitEND[html_splitEND.length - 1].split("\\}\\}");
                        bottom = aa[aa.length - 1];
                    }
                    String result1 = "stockid:" + stockId;
                    if (!header.equalsIgnoreCase("")) {
                        item = "<p>" + header + "<a  href=\"related-stock:" + result1 + "\" >" + stockName + "</a>" + bottom + "</p>";
                    } else {
                        //e.g. <p>9.{{hket:related-stock id="00003"}}香港中華煤氣{{/hket:related-stock}}、</p>
                        if (p_split.length >= 2) {
                            item = "<p>" + p_split[1] + "<a href=\"related-stock:" + result1 + "\" >" + stockName + "</a>" + bottom + "</p>";
                        } else {
                            //<li>中國企業（H股）至今年2月份</li><li class="red">{{hket:related-stock id="01378"}}中國宏橋{{/hket:related-stock}}</li>
                            item = "<p><a href=\"related-stock:" + result1 + "\" >" + stockName + "</a>" + bottom + "</p>";
                        }

                    }


                } else {
                    // more than one links
                    String result2 = "";
                    // With several tags, piece 0 is the text before the first tag and opens with
                    // <p>. Each later piece becomes one anchor plus whatever follows its closing
                    // tag, and a single </p> closes the result. If the opening pattern is not
                    // found at all, the split has one piece and the fragment is only wrapped in
                    // <p> and </p>.
                    for (int j = 0; j < html_spilt.length; j++) {

                        if (j == 0) {
                            result2 = result2 + "<p>" + html_spilt[j];
                        } else {
                            String stockId = html_spilt[j].substring(0, 5);
                            String bottom = "";
                            String[] html_splitEND = html_spilt[j].split("\\{\\{/hket:related-stock\\}\\}");
                            if (html_splitEND.length >= 2) {
                                bottom = html_splitEND[html_splitEND.length - 1];
                            }
                            String[] name = html_splitEND[0].split("\\}\\}");
                            String stockName = name[name.length - 1];

                            String result1 = "stockid:" + stockId;
                            result2 = result2 + "<a  href=\"related-stock:" + result1 + "\" >" + stockName + "</a>" + bottom;
                        }


                    }
                    result2 = result2 + "</p>";
                    item = result2;
                }

            }

            //{{hket:related-document id="6297192" channel-id="NF"}}2月製造業 PMI兩地 回升至今年高位{{/hket:related-document}}
            if (item.contains("hket:related-document")) {
                // Define the regex pattern to match the related-document tags
                String regex = "\\{\\{hket:related-document\\s*id=\\\"(.*?)\\\"\\s*channel-id=\\\"(.*?)\\\"\\}\\}([\\s\\S]*?)\\{\\{\\/hket:related-document\\}\\}";
                // The groups are the id, the channel-id and the title between the tags. The
                // [\s\S]*? part lets the title span line breaks and stops at the first closing
                // tag.
                Pattern pattern = Pattern.compile(regex);

                // Create the Matcher object
                Matcher matcher = pattern.matcher(item).useAnchoringBounds(true);

                // find(int) resets the matcher and searches the original fragment from that
                // offset. As the offset grows by one, a tag is found again until the offset passes
                // its start, and the repeated replace calls then change nothing. For the example
                // above, the result links to related-document:channelCode:NF:articleid:6297192,
                // with the title as link text.
                int nextAppendIndex = 0;

                // Loop through all matches
                while (matcher.find(nextAppendIndex)) {
                    String regex_searchPart = matcher.group(0);
                    String id = matcher.group(1);

                    String channelId = matcher.group(2);

                    final String titleValue = matcher.group(3);

                    String replaceString = "<a href=\"related-document:channelCode:" + channelId + ":articleid:" + id + "\" >" + titleValue + "</a>";
                    item = item.replace(regex_searchPart, replaceString);
                    nextAppendIndex += 1; // Increment the starting index for the next match
                }
            }

            // The skin is read from preferences once for each fragment; the list step below uses
            // it.
            PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(context);
            String skinChange = preferencesUtils.getSkinChange();
            // Blockquotes are wrapped in a quote div, with before and after images from the app's
            // drawable resources. The opening and closing tags are handled separately, so a
            // fragment holding only one of them still gets its half.
            if(item.contains("<blockquote>")) {
                item = item.replace("<blockquote>", "<div id=\"quote\"><blockquote><div class=\"before\" style=\"background-image: url('file:///android_res/drawable/blockquote_before.png');\"></div>").replace("<P>", "<P>");
            }
            if(item.contains("</blockquote>")){
                item=item.replace("</blockquote>","<div class=\"after\" style=\"background-image: url('file:///android_res/drawable/blockquote_after.png');\"></div></blockquote></div>");
            }

            // Lists outside galleries get the bullet_background class, and every bare <li> gets a
            // drawable bullet image. <li> tags that already carry attributes do not match and stay
            // as they are.
            if (item.contains("<ul>") && !isPhotoGallery) {

                if(skinChange.equalsIgnoreCase("styleTwo")){
                    item = item.replace("<ul>", "<ul class=\"bullet_background\">");
                }
                else{
                    item = item.replace("<ul>", "<ul class=\"bullet_background\">");
                }
                item = item.replaceAll("<li>", "<li style=\"list-style: url('file:///android_res/drawable/icon_list_item_mobile.png');\">");
            }


            if (item.contains("hket:image")) {
                // Matches {{hket:image name="..." ...}}{{/hket:image}}, with the name in group 1;
                // any further attributes before }} are ignored. Names are looked up in the
                // article's extra images, not its inline images.
                Pattern pattern = Pattern.compile("\\{\\{hket:image\\s*name=\"([^\"]*)\"[^\\}]*\\}\\}\\{\\{/hket:image\\}\\}");
                Matcher matcher = pattern.matcher(item).useAnchoringBounds(true);

                // appendReplacement copies the text before each match into result2, so a tag with
                // no matching image stays in the output as written. appendTail adds the rest.
                // quoteReplacement keeps any $ or \ in the built markup literal.
                StringBuffer result2 = new StringBuffer();
                while (matcher.find()) {
                    String regex_searchPart = matcher.group(0);
                    String imageName = matcher.group(1);

                    Optional<ArticleImage> matchingImage = getMatchingArticleImage(articleContentModel.getArticleInformation().getImage().getExtraImages(), imageName);

                    if (matchingImage.isPresent()) {
                        imageHref = getImageHref(matchingImage.get(), context, topick, localFileUtil);
                        String simpleMode = preferencesUtils.getSimpleMode();

                        String replaceString = "";
                        // Simple mode shows a link with the placeholder thumbnail, an optional
                        // caption and the label 檢視圖片. Otherwise the real image is shown, and
                        // onerror hides its parent element if loading fails.
                        if (simpleMode.equalsIgnoreCase(context.getResources().getString(R.string.enable))) {
                            if (!matchingImage.get().getCaption().isEmpty())
                                replaceString = "<div><br><a href=\"image:" + imageHref + "\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table ><tr><td rowspan=\"2\" ><img src=\"" + placeholderImage + "\"/></td><td>" + matchingImage.get().getCaption() + "</td></tr><tr><td><span >檢視圖片</span></td></tr></table></p></a></div>";
                            else
                                replaceString = "<div><br><a href=\"image:" + imageHref + "\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table><tr><td rowspan=\"2\" ><img src=\"" + placeholderImage + "\"/></td><td><span >檢視圖片</span></td></tr></table></p></a></div>";
                        } else {

                            if (!matchingImage.get().getCaption().isEmpty()) {
                                replaceString = "<p class=\"inline_image\" ><div class=\"photogallery-pic\"><a href=\"image:" + imageHref + "\" target=\"_top\" class=\"photoLink ui-link\"><span ></span><img class=\"lazy-img\" src=\"" + imageHref + "\" onerror=\"this.parentElement.style.display = 'none';this.parentElement.style.height = '0px';\"></a></div></p>\n<p class=\"inline_image_caption\">" + matchingImage.get().getCaption() + "</p>";

                            } else {
                                replaceString = "<p class=\"inline_image\" ><div class=\"photogallery-pic\"><a href=\"image:" + imageHref + "\" target=\"_top\" class=\"photoLink ui-link\"><span></span><img class=\"lazy-img\" src=\"" + imageHref + "\" onerror=\"this.parentElement.style.display = 'none';this.parentElement.style.height = '0px';\"></a></div></p>\n";
                            }
                        }
                        matcher.appendReplacement(result2, Matcher.quoteReplacement(replaceString));
                    }
                }

                matcher.appendTail(result2);
                item = result2.toString();
            }


            // Fragments are concatenated in list order, and each one ends with a newline.
            eachHtmlBody = eachHtmlBody + item + "\n";
        }

        // Every CONTENT token in the template receives the joined fragments. An empty htmlList
        // replaces the token with an empty string.
        result = result.replace("CONTENT", eachHtmlBody);
        return result;
    }

    /**
     * Returns a matcher over item for inline-image tags, with the name in group 1. The lazy (.*?)
     * ends the name at the first "}}, and the final +? applies only to the last brace. The same
     * pattern appears in isHtmlContainImage and in both gallery loops of initInlineImage.
     */
    @NonNull
    public static Matcher getImageMatcher(String item) {
        String regex = "\\{\\{hket:inline-image\\s*name=\\\"(.*?)\\\"\\}\\}\\{\\{/hket:inline-image\\}\\}+?";
        Pattern pattern = Pattern.compile(regex);
        // Create the Matcher object
        return pattern.matcher(item).useAnchoringBounds(true);
    }

    /**
     * True when item holds at least one inline-image tag in the form getImageMatcher matches. The
     * pattern is compiled again on each call.
     */
    public static Boolean isHtmlContainImage(String item) {
        String regex = "\\{\\{hket:inline-image\\s*name=\\\"(.*?)\\\"\\}\\}\\{\\{/hket:inline-image\\}\\}+?";
        Pattern pattern = Pattern.compile(regex);
        // Create the Matcher object
        return pattern.matcher(item).find();
    }

    /**
     * For a single image, returns replacement markup for that image. For a gallery, returns the
     * whole fragment with each tag turned into a gallery link. Names are looked up only in the
     * article's inline images. An empty list returns an empty string, and a missing match does too
     * unless the fragment is a gallery. The INLINEIMAGE and IMAGECAPTION tokens in the templates
     * are filled at the end.
     */
    private static String initInlineImage(Boolean isImageGallery, String result, ArticleContentModel articleContentModel, String inlineImages, Activity context, String topick, LocalFileUtil localFileUtil) {
        String imageLink = "";
        String imageHref = "";
        String simpleMode;

        String placeholderImage = context.getFilesDir().getAbsolutePath() + "/article/image/placeholder_image_s.png";

        List<ArticleImage> extraImages = articleContentModel.getArticleInformation().getImage().getInlineImages();
        if (extraImages.isEmpty()) {
            // Normal Article has no InLineImage
            return "";
        }

        Optional<ArticleImage> matchingImage = getMatchingArticleImage(extraImages, inlineImages);
        if (matchingImage.isEmpty() && !isImageGallery) {
            //no match image from json
            return "";
        }

        // In a gallery whose last tag has no match, caption and imageHref stay empty.
        String caption = matchingImage.isPresent() ? matchingImage.get().getCaption() : "";
        PreferencesUtils preferencesUtils = new PreferencesUtils(context);
        simpleMode = preferencesUtils.getSimpleMode();

        imageHref = matchingImage.isPresent() ? getImageHref(matchingImage.get(), context, topick, localFileUtil) : "";
        imageLink = "image:" + imageHref;

        // A gallery starts from the fragment text and has its tags rewritten in place. A single
        // image starts from nothing and takes one of the templates below.
        String readyImageLink;
        if (isImageGallery) {
            readyImageLink = result;
        } else {
            readyImageLink = "";
        }
        if (simpleMode.equalsIgnoreCase(context.getResources().getString(R.string.enable))) {

            if (isImageGallery) {
                String regex = "\\{\\{hket:inline-image\\s*name=\\\"(.*?)\\\"\\}\\}\\{\\{/hket:inline-image\\}\\}+?";
                Pattern pattern = Pattern.compile(regex);
                // Create the Matcher object

                Matcher matcher = pattern.matcher(result).useAnchoringBounds(true);

                // Tags with unmatched names are skipped but still move the offset forward. Each
                // found tag becomes a link whose thumbnail is the placeholder. As in splitHtml,
                // the matcher reads the original fragment while readyImageLink is rewritten.
                int nextAppendIndex = 0;


                // Loop through all matches
                while (matcher.find(nextAppendIndex)) {
                    String regex_searchPart = matcher.group(0);
                    String imageName = matcher.group(1);

                    Optional<ArticleImage> matchingImageMultiple = getMatchingArticleImage(extraImages, imageName);

                    if (matchingImageMultiple.isEmpty()) {
                        nextAppendIndex += 1;
                        continue;
                    }

                    String imageHrefMultiple = getImageHref(matchingImageMultiple.get(), context, topick, localFileUtil);

                    String imageLinkMultiple = "image:" + imageHrefMultiple;

                    String replaceString = "<a href=\"" + imageLinkMultiple + "\" target=\"_top\" class=\"photoLink ui-link\"><div class=\"photogallery-pic\"><img class=\"lazy-img\" src=\"" + placeholderImage + "\"></div></a>";
                    readyImageLink = readyImageLink.replace(regex_searchPart, replaceString);
                    nextAppendIndex += 1; // Increment the starting index for the next match
                }


            } else {
                if (!caption.isEmpty())
                    readyImageLink = "<div><br><a href=\"" + imageLink + "\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table ><tr><td rowspan=\"2\" ><img src=\"" + placeholderImage + "\"/></td><td >IMAGECAPTION</td></tr><tr><td><span >檢視圖片</span></td></tr></table></p></a></div>";
                else
                    readyImageLink = "<div><br><a href=\"" + imageLink + "\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table><tr><td rowspan=\"2\" ><img src=\"" + placeholderImage + "\"/></td><td><span >檢視圖片</span></td></tr></table></p></a></div>";
            }

        } else {
            if (isImageGallery) {

                String regex = "\\{\\{hket:inline-image\\s*name=\\\"(.*?)\\\"\\}\\}\\{\\{/hket:inline-image\\}\\}+?";
                Pattern pattern = Pattern.compile(regex);
                // Create the Matcher object

                Matcher matcher = pattern.matcher(result).useAnchoringBounds(true);

                // Walks the tags the same way as in simple mode, except that the thumbnail src is
                // the image's own href.
                int nextAppendIndex = 0;
                // Loop through all matches
                while (matcher.find(nextAppendIndex)) {
                    String regex_searchPart = matcher.group(0);
                    String imageName = matcher.group(1);

                    Optional<ArticleImage> matchingImageMultiple = getMatchingArticleImage(extraImages, imageName);

                    if (matchingImageMultiple.isEmpty()) {
                        nextAppendIndex += 1;
                        continue;
                    }

                    String imageHrefMultiple = getImageHref(matchingImageMultiple.get(), context, topick, localFileUtil);

                    String imageLinkMultiple = "image:" + imageHrefMultiple;

                    String replaceString = "<a href=\"" + imageLinkMultiple + "\" target=\"_top\" class=\"photoLink ui-link\"><div class=\"photogallery-pic\"><img class=\"lazy-img\" src=\"" + imageHrefMultiple + "\"></div></a>";
                    readyImageLink = readyImageLink.replace(regex_searchPart, replaceString);
                    nextAppendIndex += 1; // Increment the starting index for the next match
                }


            } else {
                // Both templates put the INLINEIMAGE token in src, to be filled below, and the
                // caption variant adds a caption paragraph. onerror hides the link when the image
                // fails to load.
                if (!caption.equals("")) {
                    readyImageLink = "<p class=\"inline_image\" ><div class=\"slideshow_image\"><a href=\"" + imageLink + "\" target=\"_top\" class=\"photoLink ui-link\"><span ></span><img class=\"lazy-img\" src=\"INLINEIMAGE\" onerror=\"this.parentElement.style.display = 'none';this.parentElement.style.height = '0px';\"></a></div></p>\n<p class=\"inline_image_caption\">IMAGECAPTION</p>";
                } else {
                    readyImageLink = "<p class=\"inline_image\" ><div class=\"slideshow_image\"><a href=\"" + imageLink + "\" target=\"_top\" class=\"photoLink ui-link\"><span></span><img class=\"lazy-img\" src=\"INLINEIMAGE\" onerror=\"this.parentElement.style.display = 'none';this.parentElement.style.height = '0px';\"></a></div></p>\n";
                }
            }
        }

        // Filled after the branches, so the tokens are replaced wherever they appear, gallery text
        // included. Where the tokens are absent nothing changes.
        imageHref = matchingImage.isPresent() ? getImageHref(matchingImage.get(), context, topick, localFileUtil) : "";

        readyImageLink = readyImageLink.replace("INLINEIMAGE", imageHref);
        readyImageLink = readyImageLink.replace("IMAGECAPTION", caption);
        return readyImageLink;
    }

    /**
     * True when the image holds at least one slideshow image or article image; inline and extra
     * images are not counted.
     */
    public static Boolean hasSlideShowImage(Image img) {

        List<ArticleImage> articleImages = img.getArticleImages();
        List<ArticleImage> slideshowImages = img.getSlideshowImages();

        int size = slideshowImages.size() + articleImages.size();
        if (size > 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Fills the header's slideshow area with one image: the first slideshow image, or else the
     * first article image. initFooterImage removes that same image from its own list, so both must
     * choose it the same way. Simple mode replaces the whole marked region. Otherwise the
     * template's SLIDESHOWIMAGE tokens get the href, and the <!-- IMAGECAPTION --> comment gets
     * the caption.
     */
    private static String initSlideshow(String topick, Activity context, String result, ArticleContentModel articleContentModel, LocalFileUtil localFileUtil) {
        boolean hasSlideShowImage = false;
        String slideShowImage = "";
        String simpleMode;
        String placeholderImage = context.getFilesDir().getAbsolutePath() + "/article/image/placeholder_image_s.png";
        List<ArticleImage> tempArticle = new ArrayList<>(articleContentModel.getArticleInformation().getImage().getArticleImages());
        List<ArticleImage> tempSlideshow = new ArrayList<>(articleContentModel.getArticleInformation().getImage().getSlideshowImages());
        ArticleImage matchingImage;
        if (tempSlideshow.isEmpty() == false) {
            hasSlideShowImage = true;
            matchingImage = tempSlideshow.get(0);
        } else if (tempArticle.isEmpty() == false) {
            hasSlideShowImage = true;
            matchingImage = tempArticle.get(0);
        } else {
            // With no image, hasSlideShowImage stays false, and this blank ArticleImage is never
            // read for an href or a caption.
            matchingImage = new ArticleImage();
        }

        PreferencesUtils preferencesUtils = new PreferencesUtils(context);
        simpleMode = preferencesUtils.getSimpleMode();
        if (simpleMode.equalsIgnoreCase(context.getResources().getString(R.string.enable))) {


            // 23 is the length of <!-- SLIDESHOWSTART -->, so placeHolder is the text between the
            // markers. If the region is missing, substring throws, and readDefaultHtmlHeader's
            // catch keeps its result from before this call.
            String placeHolder = result.substring(result.indexOf("<!-- SLIDESHOWSTART -->") + 23, result.indexOf("<!-- SLIDESHOWEND -->"));
            if (hasSlideShowImage) {

                String imageHref = getImageHref(matchingImage, context, topick, localFileUtil);

                if (matchingImage.getCaption() != null && !TextUtils.isEmpty(matchingImage.getCaption())) {
                    slideShowImage = "<br><a href=\"image:" + imageHref + "\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table ><tr><td rowspan=\"2\" ><img src=\"" + placeholderImage + "\"/></td><td>" + matchingImage.getCaption() + "</td></tr><tr><td><span >檢視圖片</span></td></tr></table></p></a>";
                } else {
                    slideShowImage = "<br><a href=\"image:" + imageHref + "\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table ><tr><td rowspan=\"2\" ><img src=\"" + placeholderImage + "\"/></td><td><span >檢視圖片</span></td></tr></table></p></a>";
                }
                result = result.replace(placeHolder, slideShowImage);
            } else {
                result = result.replace(placeHolder, "<!-- NOSLIDESHOW -->");
            }
        } else {
            if (hasSlideShowImage) {
                String imageHref = getImageHref(matchingImage, context, topick, localFileUtil);
                // replaceAll swaps every SLIDESHOWIMAGE token and keeps the markup between the
                // markers. Without a caption, the <!-- IMAGECAPTION --> comment stays and renders
                // nothing.
                result = result.replaceAll("SLIDESHOWIMAGE", imageHref);
                if (matchingImage.getCaption() != null && !TextUtils.isEmpty(matchingImage.getCaption())) {
                    result = result.replace("<!-- IMAGECAPTION -->", "\n<p class=\"inline_image_caption\">" + matchingImage.getCaption() + "</p>");
                }
            } else {
                String placeHolder = result.substring(result.indexOf("<!-- SLIDESHOWSTART -->") + 23, result.indexOf("<!-- SLIDESHOWEND -->"));
                result = result.replace(placeHolder, "<!-- NOSLIDESHOW -->");
            }

        }


        return result;

    }


    /**
     * Lists the extra images for the footer and puts them at <!-- INLINEIMAGE -->. It drops the
     * first slideshow image, or the first article image when there are no slideshow images. The
     * remaining slideshow images come first, then the article images. With 3 slideshow and 2
     * article images, the footer gets slideshow 2 and 3, then article 1 and 2, numbered 1 to 4.
     */
    private static String initFooterImage(String prefix, String topick, Activity context, String result, ArticleContentModel articleContentModel) {
        String simpleMode;
        String placeholderImage = context.getFilesDir().getAbsolutePath() + "/article/image/placeholder_image_s.png";
        // The lists are copied, so remove(0) below leaves the model's own lists unchanged.
        List<ArticleImage> tempArticle = new ArrayList<>(articleContentModel.getArticleInformation().getImage().getArticleImages());
        List<ArticleImage> tempSlideshow = new ArrayList<>(articleContentModel.getArticleInformation().getImage().getSlideshowImages());
        List<ArticleImage> allImages = new ArrayList<>();
        // the first image is already shown in the header slideshow
        if (tempSlideshow.isEmpty() == false) {
            tempSlideshow.remove(0);
        } else if (tempArticle.isEmpty() == false) {
            tempArticle.remove(0);
        }
        allImages.addAll(tempSlideshow);
        allImages.addAll(tempArticle);
        StringBuilder slideshow = new StringBuilder();

        PreferencesUtils preferencesUtils = new PreferencesUtils(context);
        simpleMode = preferencesUtils.getSimpleMode();
        LocalFileUtil localFileUtil = new LocalFileUtil(context);

        // number counts the emitted images from 1 and goes into each block's slideshow_image_N
        // class.
        Integer number = 1;

        for (ArticleImage image : allImages) {
            String imageHref = getImageHref(image, context, topick, localFileUtil);
            // Channels 007, 001 and 002 take the second branch. In non-simple mode both branches
            // emit the same markup. In simple mode they differ only in spacing and in a
            // vertical-align style on the placeholder cell of the caption-less block.
            if(!articleContentModel.getArticleInformation().getSource().getChannelId().equalsIgnoreCase("007") && (!articleContentModel.getArticleInformation().getSource().getChannelId().equalsIgnoreCase("001") && !articleContentModel.getArticleInformation().getSource().getChannelId().equalsIgnoreCase("002"))){
                if (simpleMode.equalsIgnoreCase(context.getResources().getString(R.string.enable))) {
                    if (!image.getCaption().isEmpty()) {
                        slideshow.append("<br><a  href=\"image:" + imageHref + "\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table ><tr><td rowspan=\"2\" ><img src=\"" + placeholderImage + "\"/></td><td>" + image.getCaption() + "</td></tr><tr><td><span >檢視圖片</span></td></tr></table></p></a>");

                    } else {
                        slideshow.append("<br><a  href=\"image:" + imageHref + "\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table><tr><td rowspan=\"2\" ><img src=\"" + placeholderImage + "\"/></td><td><span >檢視圖片</span></td></tr></table></p></a>");
                    }
                } else {
                    if (!image.getCaption().isEmpty()) {
                        slideshow.append("<p class=\"slideshow_image_" + number + " slideshow_image\" ><div class=\"slideshow_image\" ><a href=\"image:" + imageHref + "\" target=\"_top\" class=\"photoLink ui-link\"><span ></span><img class=\"lazy-img\"  src=\"" + imageHref + "\"></a>\n</div></p><p class=\"slideshow_image_caption\">" + image.getCaption() + "</p>");
                    } else {
                        slideshow.append("<p class=\"slideshow_image_" + number + " slideshow_image\" ><div class=\"slideshow_image\" ><a href=\"image:" + imageHref + "\" target=\"_top\" class=\"photoLink ui-link\"><span ></span><img class=\"lazy-img\"  src=\"" + imageHref + "\"></a></div></p>\n");
                    }

                }
            }
            else{
                if (simpleMode.equalsIgnoreCase(context.getResources().getString(R.string.enable))) {
                    if (!image.getCaption().isEmpty()) {
                        slideshow.append("<br><a  href=\"image:" + imageHref + "\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table ><tr><td rowspan=\"2\" ><img src=\"" + placeholderImage + "\"/></td><td >" + image.getCaption() + "</td></tr><tr><td><span >檢視圖片</span></td></tr></table></p></a>");
                    } else {
                        slideshow.append("<br><a  href=\"image:" + imageHref + "\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table ><tr><td rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"" + placeholderImage + "\"/></td><td><span >檢視圖片</span></td></tr></table></p></a>");

                    }
                } else {
                    if (!image.getCaption().isEmpty()) {
                        slideshow.append("<p class=\"slideshow_image_" + number + " slideshow_image\" ><div class=\"slideshow_image\" ><a href=\"image:" + imageHref + "\" target=\"_top\" class=\"photoLink ui-link\"><span ></span><img class=\"lazy-img\"  src=\"" + imageHref + "\"></a>\n</div></p><p class=\"slideshow_image_caption\">" + image.getCaption() + "</p>");
                    } else {
                        slideshow.append("<p class=\"slideshow_image_" + number + " slideshow_image\" ><div class=\"slideshow_image\" ><a href=\"image:" + imageHref + "\" target=\"_top\" class=\"photoLink ui-link\"><span ></span><img class=\"lazy-img\"  src=\"" + imageHref + "\"></a></div></p>\n");
                    }

                }

            }



            number += 1;
        }
        // With no remaining images, the comment is replaced by an empty string.
        result = result.replace("<!-- INLINEIMAGE -->", slideshow.toString());
        return result;

    }

    /**
     * Returns the name of the entry LocalFileUtil.imagePathExist finds for topick, or an empty
     * string when it returns null. getImageHref uses it as a path segment under
     * iet_text/image/<topick>/.
     */
    private static String ImagePathName(String topick, LocalFileUtil localFileUtil) {
        File file = localFileUtil.imagePathExist(topick);

        if (file == null) {
            return "";
        }

        return file.getName();
    }

    /**
     * Replaces the text between <!-- CSSLINK --> and <!-- CSSLINKEND --> with five stylesheet
     * links under the app's files directory; the start marker is 16 characters long, hence the
     * +16. The skin sheet is webapp_dark.css for styleTwo and webapp_light.css otherwise. It falls
     * back to the bundled asset of the same name when no downloaded copy exists. If the end marker
     * is missing or comes before the start, substring throws to the caller.
     */
    @NonNull
    private static String getCSS(String result, Activity context) {
        int startString = result.indexOf("<!-- CSSLINK -->") + 16;
        int endString = result.indexOf("<!-- CSSLINKEND -->");

        File mobile;
        String skinChange;

        skinChange = PreferencesUtils.getInstance(context).getSkinChange();

        String previousString = result.substring(startString, endString);
        String css1 = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://" + context.getFilesDir().getAbsolutePath() + "/article/css/jquery.mmenu.all.css\">\n";
        String css3 = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://" + context.getFilesDir().getAbsolutePath() + "/article/css/jquery.mobile-1.4.5.min.css\">\n";
        String css2 = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://" + context.getFilesDir().getAbsolutePath() + "/article/css/owl.carousel.css\">\n";
        String css4 = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://" + context.getFilesDir().getAbsolutePath() + "/article/css/webapp_topick_mmenu.css\">\n";

        // skin stylesheet: downloaded copy if present, bundled asset otherwise
        String css5;
        if (skinChange.equalsIgnoreCase("styleTwo")) {
            mobile = new File(context.getFilesDir().getAbsolutePath() + "/article/css/webapp_dark.css");
            if (mobile.exists()) {
                css5 = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://" + context.getFilesDir().getAbsolutePath() + "/article/css/webapp_dark.css\">\n";
            } else {
                css5 = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file:///android_asset/webapp_dark.css\">\n";
            }
        } else {
            mobile = new File(context.getFilesDir().getAbsolutePath() + "/article/css/webapp_light.css");
            if (mobile.exists()) {
                css5 = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://" + context.getFilesDir().getAbsolutePath() + "/article/css/webapp_light.css\">\n";
            } else {
                css5 = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file:///android_asset/webapp_light.css\">\n";
            }
        }

        // Every occurrence of the old block is replaced, and the markers themselves stay in the
        // page.
        return result.replace(previousString, css1 + css3 + css2 + css4 + css5);
    }


    /**
     * Returns the first image whose large, small or name value equals the target exactly, or an
     * empty Optional. When several images match, list order decides.
     */
    private static Optional<ArticleImage> getMatchingArticleImage(List<ArticleImage> article, String targetImageName) {
        Optional<ArticleImage> matchingImage = article.stream()
                .filter(model -> model.getLarge().equals(targetImageName) ||
                        model.getSmall().equals(targetImageName) ||
                        model.getName().equals(targetImageName))
                .findFirst();
        return matchingImage;
    }

    private static String getImageHref(ArticleImage matchingImage, Activity context, String topick, LocalFileUtil localFileUtil) {
        String imageHref = "";
        File imgFile = new File(context.getFilesDir().getAbsolutePath() + "/iet_text/image/" + topick + "/" + ImagePathName(topick, localFileUtil), matchingImage.getName());
        if (imgFile.exists()) {
            // prefer the offline copy
            imageHref = "file://" + context.getFilesDir().getAbsolutePath() + "/iet_text/image/" + topick + "/" + ImagePathName(topick, localFileUtil) + "/" + matchingImage.getName();
        } else {
            if (!matchingImage.getSmallUrlPath().isEmpty()) {
                imageHref = matchingImage.getSmallUrlPath();
            } else if (!matchingImage.getLargeUrlPath().isEmpty()) {
                imageHref = matchingImage.getLargeUrlPath();
            }
        }
        return imageHref;
    }
}
