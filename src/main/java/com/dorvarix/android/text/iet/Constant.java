/*
 * Holds the app's fixed configuration as static fields: endpoint address templates, query
 * fragments, request codes, layout and menu keys, and local storage paths. Three static methods
 * run the same encryption of a client key under an MD5 digest of an app secret, and many address
 * fields call the first of them while the class initializes. Java initializes these fields top to
 * bottom, so fields built from other fields must sit below them. Fields made only of literals and
 * other such constants are compile-time constants; reading them copies the text into the caller
 * and does not start class initialization.
 */
package com.dorvarix.android.text.iet;

import com.dorvarix.android.text.util.EncryptUtil;

public class Constant {
    /**
     * Encrypts the client key with EncryptUtil.encrypt, keyed by the MD5 digest of the app secret,
     * and returns it as a 'clientKey=' query pair. The MD5 call sits outside the try, so only
     * failures inside encrypt are caught. On such a failure the stack trace is printed and the
     * result is just 'clientKey=' with an empty value. The trim strips any leading or trailing
     * whitespace from the encrypted text before it goes into an address.
     */
    public static String getEncryptContent() {
        String key = "YOUR_CLIENT_KEY";
        String privateKey = EncryptUtil.MD5("YOUR_APP_SECRET");
        // Starts as the empty string rather than null, so a failed encrypt still leaves a value
        // that trim and concatenation can handle without a NullPointerException.
        String encryptData = "";
        try {
            encryptData = EncryptUtil.encrypt(key, privateKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "clientKey=" + encryptData.trim();
    }

    /**
     * Runs the same steps as getEncryptContent but returns the bare encrypted text, without the
     * 'clientKey=' prefix and without trimming. On an encrypt failure it returns the empty string.
     */
    public static String getEncryptKey() {
        String key = "YOUR_CLIENT_KEY";
        String privateKey = EncryptUtil.MD5("YOUR_APP_SECRET");
        String encryptData = "";
        try {
            encryptData = EncryptUtil.encrypt(key, privateKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptData;
    }

    /**
     * Same steps and same result as getEncryptKey; only the name differs, so both change together
     * if the key or secret changes.
     */
    public static String getEncryptLogin() {
        String key = "YOUR_CLIENT_KEY";
        String privateKey = EncryptUtil.MD5("YOUR_APP_SECRET");
        String encryptData = "";
        try {
            encryptData = EncryptUtil.encrypt(key, privateKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptData;
    }

    /**
     * Compile-time constant spliced into most endpoint paths below. Fields built only from
     * constants inline its current text at compile time, so changing it means recompiling every
     * class that reads such a field.
     */
    public static final String API_VERSION = "text-api-iet-v5";
    public static final String ENV = "prod";



    public static final String APP_ID = "54";
    /**
     * Holds the same literal as the key inside the three methods, but those methods use their own
     * local literal and never read this field. Editing one does not change the other.
     */
    public static final String CLIENT_KEY = "YOUR_CLIENT_KEY";
    public static final String MENU_VERSION = "3.0.6";

    /**
     * Starts with '?', so it has to open the query string; VIS_ID_BU starts with '&' and goes
     * after the device id value.
     */
    public static final String VIS_ID_DEVICEID = "?deviceid=";
    public static final String VIS_ID_BU = "&bu=iet";


    /**
     * Each fragment here starts with '&' so it can follow an existing query pair. USERID,
     * DEVICEID, TOKEN and APPVERSION are literal upper-case markers; nothing in this class
     * replaces them with real values.
     */
    public static final String USERID_PARAM = "&userId=USERID";
    public static final String DEVICEID_PARAM = "&deviceId=DEVICEID";
    public static final String TOKEN_PARAM = "&token=TOKEN";
    public static final String OS_PARAM = "&os=android";
    public static final String APP_VERSION_PARAM = "&appVersion=APPVERSION";
    /**
     * Calls getEncryptContent while the class initializes, so its text depends on that call. If
     * encrypt failed it is just '&clientKey='. It must stay above the combined parameter string
     * that reads it: a reference to a static field before its declaration is rejected as an
     * illegal forward reference.
     */
    public static final String CLIENT_KEY_PARAM = "&" + getEncryptContent();
    // Common query parameters without the leading '&'
    public static final String ALL_PARAMS = (USERID_PARAM + DEVICEID_PARAM + TOKEN_PARAM + OS_PARAM + CLIENT_KEY_PARAM + APP_VERSION_PARAM).substring(1);
    /**
     * Ends with an open 'page=' pair, so a page value is appended straight onto the end. It starts
     * with '&' and belongs after an existing query pair.
     */
    public static final String REAL_TIME_PAGE = "&appVersion=APPVERSION&os=android&page=";

    /**
     * Ends with '/', so a further path segment is appended directly, and it carries no query or
     * clientKey pair of its own.
     */
    public static final String URL_VIDEO_DATA = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/online-video/";
    /**
     * SEGMENT, VIDEOID and FILENAME are markers in path positions rather than query values, so
     * each one fills a whole segment between slashes.
     */
    public static final String URL_VIDEO = "https://cdn.newsapp.example/p1prod/SEGMENT/VIDEOID/FILENAME";
    /**
     * The style sheet addresses sit under the context path without the API version segment, so
     * changing API_VERSION leaves them untouched.
     */
    public static final String URL_CSS_WEBAPP = "https://textapp.newsapp.example/iet-app/css/webapp_topick.css";
    public static final String URL_CSS_MENU = "https://textapp.newsapp.example/iet-app/css/jquery.mmenu.all.css";
    public static final String URL_CSS_MOBILE = "https://textapp.newsapp.example/iet-app/css/jquery.mobile-1.4.5.min.css";
    public static final String URL_CSS_TOPICK = "https://textapp.newsapp.example/iet-app/css/webapp_topick_mmenu.css";
    public static final String URL_CSS_OWL = "https://textapp.newsapp.example/iet-app/css/owl.carousel.css";
    /**
     * Uses the combined parameter string, which already lacks its leading '&', so it follows '?'
     * directly. The type pair comes last, for example
     * '...activity?userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&clientKey=...&appVersion=APPVERSION&type=TYPE'.
     */
    public static final String URL_GET_MEMBER_CENTER_ACTIVITY = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/member_center/activity?" + ALL_PARAMS + "&type=TYPE";
    public static final String URL_GET_MEMBER_CENTER_WIN_LIST = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/member_center/win_list?" + ALL_PARAMS + "&type=TYPE";
    /**
     * Has no query string and no clientKey pair, unlike most endpoints here.
     */
    public static final String URL_MY_DETAIL_BANNER = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/paid/getBanner";
    public static final String URL_SUFFIX = "?userId=1234567" + "&" + "deviceId=00000000-0000-0000-0000-000000000000" + "&" + "mobileScreen=" + "&" + "token=YOUR_TOKEN";
    /**
     * Puts the clientKey pair right after '?', so it is the first query pair; the os and
     * appVersion pairs follow with their own '&'.
     */
    public static final String URL_MY_DETAIL_LIST = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/myfeed-list?" + getEncryptContent() + "&os=android&appVersion=APPVERSION";
    /**
     * These suffixes start with '&' and must follow an existing pair. The two that start with '?'
     * (the articleId and userId ones) can only open a query, never continue one.
     */
    public static final String URL_SUFFIX_APPVERSION = "&appVersion=";
    public static final String URL_SUFFIX_ISLOGDATA = "&isLogData=";
    public static final String URL_SUFFIX_MOBILE_SCREEN = "&mobileScreen=";
    public static final String URL_SUFFIX_PUSHID = "&pushId=";
    public static final String URL_SUFFIX_RECOND_USERID = "&userId=";
    public static final String URL_SUFFIX_ARTICLEID = "?articleId=";
    public static final String URL_SUFFIX_TOKEN = "&token=";
    public static final String URL_SUFFIX_SOURCE = "&source=";
    public static final String URL_SUFFIX_DEVICEID = "&deviceId=";
    public static final String URL_SUFFIX_OS = "&os=android";
    public static final String URL_SUFFIX_USERID = "?userId=";
    public static final String URL_SUFFIX_INCLUDE_LIVE = "&includeLiveSegment=";
    /**
     * VERSIONNUM is a literal marker in the version value. The clientKey pair comes last after an
     * explicit '&', because getEncryptContent returns the pair without a separator.
     */
    public static final String URL_FORCE_UPDATE = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/check-version?os=android&version=VERSIONNUM&" + getEncryptContent();
    /**
     * Both ad addresses end at an '=' with no value, so an id is appended directly. Neither
     * carries a clientKey pair, and the second one names an explicit port.
     */
    public static final String URL_ad_Audience = "https://viselb01.newsapp.example/ajax/get/cp-str.do?aisid=";
    public static final String URL_ad_Campaigns = "http://viselb01.newsapp.example:8180/tacs/front/campaign.do?vid=";
    public static final String URL_AD = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/ads?" + getEncryptContent();
    /**
     * Orders the query as clientKey, then appVersion, then os, giving
     * '...home-list?clientKey=<cipher>&appVersion=APPVERSION&os=android'. The two fragments bring
     * their own leading '&'.
     */
    public static final String URL_HOME_LIST = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/home-list?" + getEncryptContent() + APP_VERSION_PARAM + OS_PARAM;
    /**
     * Here the TOKEN marker fills the notificationId value, not a token pair, and DEVICEID fills
     * deviceId.
     */
    public static final String URL_NOTIFICATION_CHECK_REGISER = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/push/isRegister?notificationId=TOKEN&deviceId=DEVICEID&" + getEncryptContent();
    /**
     * Uses ISRECEIVE and DEVICEVERSION as markers, and names the app id pair 'plus-app-id', unlike
     * 'plusAppId' in the status update address below.
     */
    public static final String URL_NOTIFICATION_REGISER = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/push/register?deviceId=DEVICEID&notificationId=TOKEN&userId=USERID&plus-app-id=APPID&isAcceptReceivePN=ISRECEIVE&deviceVersion=DEVICEVERSION&" + getEncryptContent() + APP_VERSION_PARAM + OS_PARAM;
    /**
     * Marks the accept flag as RECEIVE rather than ISRECEIVE as in the register address, so code
     * filling in one template cannot reuse the marker name for the other.
     */
    public static final String URL_PN_STATUS_UPDATE = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/push/updatePNStatus?isAcceptReceivePN=RECEIVE&deviceId=DEVICEID&plusAppId=APPID&" + getEncryptContent();
    public static final String VIDEO_PN_DEFAULT_ICON_PATH = "https://textapp.newsapp.example/iet-app/image/pn/icon.jpg";
    /**
     * Carries more markers than any other template here. userAgent is fixed to Android, and the
     * clientKey pair is last. The LOGIN_ key names further down hold the same parameter names used
     * in this query.
     */
    public static final String URL_LOGIN = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/login?username=USERNAME&clientIp=CLIENTIP&userAgent=Android&appVersion=APPVERSION&deviceId=DEVICEID&osVersion=OSVERSION&deviceModel=DEVICEMODEL&screenHeight=SCREENHEIGHT&screenWidth=SCREENWIDTH&appId=APPID&fristLogin=FRISTLOGIN&updateCOVID19=UPDATECOVID19&" + getEncryptContent();
    /**
     * TYPE is a marker in a path segment, so it fills the part between the version and
     * 'paper-info' rather than a query value.
     */
    public static final String NEW_URL_PAPER_INFO = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/TYPE/paper-info?" + getEncryptContent();
    /**
     * The download and article prefixes end with '/', so the resource path is appended with no
     * extra separator.
     */
    public static final String NEW_URL_DOWNLOAD_IMAGE = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/download-images/";
    public static final String NEW_URL_DOWNLOAD_TEXT = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/download-text/";
    public static final String NEW_URL_CONTENT_PREFIX = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/online-article/";
    public static final String HTTPS_URL_CONTEXT_PATH = "https://textapp.newsapp.example/iet-app/";
    /**
     * Equals the context path plus API_VERSION with no trailing slash, so any appended path has to
     * begin with '/'; the trailing empty-string concatenation adds nothing.
     */
    public static final String HTTPS_URL_APP_PREFIX = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "";
    public static final String URL_REGISTER = "https://plus.newsapp.example/account/register?ref=iet&code=30dappspromoothers2018";
    /**
     * Ends with '?' and no pairs. LOGOUT_DEVICEUUID has no '&' and must come first, for example
     * URL_LOGOUT + LOGOUT_DEVICEUUID + id + LOGOUT_USERID + uid + LOGOUT_TOKEN + tok gives
     * '...logout?deviceId=<id>&userId=<uid>&token=<tok>'.
     */
    public static final String URL_LOGOUT = "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/logout?";
    public static final String LOGOUT_DEVICEUUID = "deviceId=";
    public static final String LOGOUT_USERID = "&userId=";
    public static final String LOGOUT_TOKEN = "&token=";
    /**
     * Ends with '/', so the article path segment is appended directly.
     */
    public static final String NEW_URL_RECOND_IN_LOG =  "https://textapp.newsapp.example/iet-app/" + API_VERSION + "/record-article/";
    /**
     * Both market-data addresses live on a separate host, end with an empty query after '?', and
     * carry no clientKey pair.
     */
    public static final String URL_TOP20_TRANSACTION = "https://content.marketdata.example/content/newsV2/json/top20_transaction.php?";
    public static final String URL_TOP5_TRANSACTION = "https://content.marketdata.example/content/newsV2/json/top5_transaction_automatching.php?";
    /**
     * The last path segments of these three addresses match the STOCKS, WAR and CBBC key texts
     * further down.
     */
    public static final String URL_TOP20_STOCKS = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/stock/top20-stocks?" + getEncryptContent();
    public static final String URL_TOP20_WAR = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/stock/top20-war?" + getEncryptContent();
    public static final String URL_TOP20_CBBC = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/stock/top20-cbbc?" + getEncryptContent();

    public static final String URL_EBOOK_GET_SORT_LIST = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/ebook/getEBookSortList";

    public static final String URL_GET_MINI_PROGRAM_STORE_DETAIL = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/miniprogram/getStoreDetail";
    /**
     * URL_GET_MINI_PROGRAM_STORE_DETAIL is exactly this path followed by '/getStoreDetail'.
     */
    public static final String URL_MINI_PROGRAM = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/miniprogram";

    /**
     * Starts the query with 'userId=USERID' and then chains DEVICEID_PARAM and TOKEN_PARAM, which
     * bring their own '&'. It ends with an open page pair, so the page number is appended last.
     */
    public static final String URL_STOCK_SEARCH = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/service/searchbyStocks?userId=USERID" + DEVICEID_PARAM + TOKEN_PARAM + "&" + "stocks=STOCKS&" + getEncryptContent() + "&page=";
    /**
     * Has no API_VERSION segment, so changing the version constant does not move this endpoint.
     */
    public static final String URL_VIDEO_SEARCH = "https://textapp.newsapp.example/iet-app/search/service/video/searchVideoByRange";

    /**
     * Each marker fills one query value: VIDEOSEC, VIDEOSESSIONID, VIDEOID, USERID, ACTIONSTEPS,
     * ACTION and DEVICEUUID.
     */
    public static final String VIDEO_ASYNC = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/record-video-action?videoSec=VIDEOSEC&videoSessionId=VIDEOSESSIONID&videoId=VIDEOID&userId=USERID&actionSteps=ACTIONSTEPS&action=ACTION&deviceUuid=DEVICEUUID&" + getEncryptContent();
    /**
     * Sends the full user set (userId, deviceId, token) along with appVersion and os ahead of the
     * clientKey pair.
     */
    public static final String VIDEO_MENU_LIST = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/videolist/getMenu?userId=USERID&deviceId=DEVICEID&token=TOKEN&appVersion=APPVERSION&os=android&" + getEncryptContent();
    /**
     * The long path segment is fixed text. The page value is fixed at 1 here, unlike the list
     * addresses that end with an open page pair.
     */
    public static final String VIDEO_LIST = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/videolist/L3ZpZGVvL3NlYXJjaDtleGNsdWRlPWZ1dHVyZS1hcnRpY2xlcztjbGFzc2lmaWNhdGlvbnM9MDI4MDMzLDAyODAzNCwwMjgwMzUsMDI4MDM2O2xpbWl0PTIwMA==?os=android&appVersion=APPVERSION&page=1&" + getEncryptContent();

    /**
     * The area and follow-area addresses below extend this same path with further segments.
     */
    public static final String URL_WUHAN_PNEUMONIA = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/wuhanpneumonia";
    public static final String articleSlider = "articleSlider";
    /**
     * The time-range keys hold hyphenated text ('1-month', '3-month', '6-month') that differs from
     * their field names.
     */
    public static final String oneMonth = "1-month";
    public static final String threeMonth = "3-month";
    public static final String sixMonth = "6-month";
    public static final String stockChart = "stockChart";
    public static final String epInitial = "ep-initial";
    public static final String rsi = "rsi";
    public static final String portfolioRanking = "portfolioRanking";
    public static final String stockRelatedArticle = "stockRelatedArticle";
    public static final String miniProgramMenu = "miniProgramMenu";
    public static final String listingTags = "listingTags";
    public static final String best5To20PriceOfStock = "best5To20PriceOfStock";

    /**
     * Query holds only the clientKey pair.
     */
    public static final String URL_UPLOAD_INLOG = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/uploadOfflineInlog?" + getEncryptContent();
    /**
     * The account, terms and privacy pages carry no API version and no clientKey pair.
     */
    public static final String URL_REACTIVATE = "https://plus.newsapp.example/account/reactivate";
    /**
     * Holds exactly the same text as URL_REGISTER, so either field yields the same page.
     */
    public static final String URL_JOIN_FREE_MEMBER = "https://plus.newsapp.example/account/register?ref=iet&code=30dappspromoothers2018";
    public static final String URL_FORGET_PASSWORD = "https://plus.newsapp.example/account/recovery?ref=iet";
    public static final String URL_SETTING_TERMSANDCONDITIONS = "https://www.newsapp.example/info/subscriptionTandC";
    public static final String URL_SETTING_PRIVACY = "https://www.newsapp.example/info/privacyPolicy";
    /**
     * Fixed analytics endpoint with no query; its numeric site id is the separate int constant
     * below.
     */
    public static final String MATOMO_PATH = "https://dw.newsgroup.example/analysis01/matomo.php";
    public static final String URL_PORTFOLIO_LIST_V2 = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/pofolio/getPortfolioList";

    public static final int MATOMO_SITE_ID = 51;
    public static final String URL_SUBSCRIPTION = "http://www.newsapp.example/flip0514/";
    public static final String URL_SUBSCRIPTION2 = "https://mkt2.newsapp.example/flip0514/";
    /**
     * Query holds only the clientKey pair.
     */
    public static final String URL_CUSTOM_TAB = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/custom-tab?" + getEncryptContent();
    public static final String URL_GET_WUHAN_PNEUMONIA_AREA = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/wuhanpneumonia/areas?" + getEncryptContent();
    /**
     * AREASID is a marker for the area id value, alongside the usual user, device and token
     * markers.
     */
    public static final String URL_UPDATE_WUHAN_PNEUMONIA_FOLLOW_AREA = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/wuhanpneumonia/followareas/updateUserAreasRelation?userId=USERID&areasId=AREASID&deviceId=DEVICEID&token=TOKEN&os=android&" + getEncryptContent();
    /**
     * The URL marker sits in a query value. An address put there needs percent-encoding, or its
     * own '?', '&' and '=' would split this query into extra pairs.
     */
    public static final String URL_GET_TO_PAGE_DATA = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/applink/getToPageData?appVersion=APPVERSION&os=android&url=URL&" + getEncryptContent();

    /**
     * The clientKey pair comes first after '?'. Paging uses START and END markers instead of a
     * trailing page pair.
     */
    public static final String URL_EBOOK_GET_LIST = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/ebook/getEbookList?" + getEncryptContent() + "&bookCate=BOOKCATE&bookAccess=BOOKACCESS&sort=SORT&start=START&end=END&userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=APPVERSION";
    public static final String URL_EBOOK_GET_SLIDER_LIST = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/ebook/getSliderEbookList?" + getEncryptContent() + "&userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=APPVERSION";
    /**
     * The paid, stock and member-center addresses here have no query and no clientKey pair.
     */
    public static final String URL_PAID_ZONE_HOME_LIST = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/paid-homelist";
    public static final String URL_STOCK_HOME_LIST = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/stock/stock-home-list";
    public static final String URL_STOCK_RELATE_MENU = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/stock/stockNewslist";
    public static final String URL_MEMBER_CENTER = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/member_center";
    /**
     * Ends with '?' and nothing after it, so pairs are appended without a leading '&'.
     */
    public static final String VIDEO_LIVE_BANNER = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/annouce-banner?";

    /**
     * Ends with an open page pair, so the page number goes last.
     */
    public static final String URL_BOOKMARK_LIST = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/bookmark/getData?userId=USERID&deviceId=DEVICEID&" + getEncryptContent() + "&page=";
    /**
     * Delete and create take the same three markers in the same order and differ only in the path.
     */
    public static final String URL_BOOKMARK_DELETE = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/bookmark/delete?userId=USERID&articleId=ARTICLEID&deviceId=DEVICEID&" + getEncryptContent();
    public static final String URL_BOOKMARK_ADD = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/bookmark/create?userId=USERID&articleId=ARTICLEID&deviceId=DEVICEID&" + getEncryptContent();
    public static final String URL_BOOKMARK_MANAGE = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/bookmark/manage?userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=APPVERSION&" + getEncryptContent();
    /**
     * KEYWORD fills a query value and needs percent-encoding when it holds spaces or '&'.
     * searchType is fixed to basic, and PAGE is a marker rather than a trailing open pair.
     */
    public static final String URL_SEARCH = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/service/search?userId=USERID&deviceId=DEVICEID&token=TOKEN&keyword=KEYWORD&searchType=basic&page=PAGE&" + getEncryptContent();
    /**
     * Ends with an open page pair after the clientKey pair.
     */
    public static final String URL_SECTION_SEARCH = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/service/searchBySectionId?sectionId=SECTIONID&" + getEncryptContent() + "&page=";
    /**
     * Both share bases end with '/', so a path segment is appended, then one of the SHARE_
     * suffixes. Each suffix opens the query with '?', so only one can be used per link.
     */
    public static final String URL_SHARE_HAREDER = "http://webapp.newsapp.example/article/";
    public static final String URL_SHARE_VIDEO = "http://video.newsapp.example/video/";
    /**
     * Uses a 'cttw' pair while the other share suffixes use an 'r' pair.
     */
    public static final String SHARE_URL = "?cttw=bmta";
    public static final String SHARE_WECHAT = "?r=cpstwb";
    public static final String SHARE_FACEBOOK = "?r=cpstfb";
    public static final String SHARE_WHATSAPP = "?r=cpstwa";
    public static final String SHARE_NORMAL = "?r=cpstna";
    public static final String SHARE_EMAIL = "?r=cpstem";
    public static final String NO_PIC = "noPic";
    public static final int PORTFOLIO = 135;


    /**
     * Setting
     */
    public static final int SETTING = 130;
    public static final int SETTING_CLEAR_ALL_DOWNLOADS = 124;
    public static final int SETTING_SKIN_CHANGE = 136;
    public static final int SETTING_TODAY_NOT_SHOW = 133;
    public static final int SETTING_IN_APP_HISTORY = 134;
    public static final int SETTING_TEXT_SIZE = 129;
    public static final int SETTING_USER_GUIDE = 131;
    public static final int SETTING_SIMPLE = 132;
    public static final int SETTING_LIMIT_VIDEO_PLAY = 127;
    public static final int SETTING_DOWNLOAD = 128;
    public static final int SETTING_LIMIT_DOWNLOAD = 123;
    public static final int SETTING_CUSTOM_CHANNEL = 136;
    public static final int SETTING_CONTROL_INDEX_BAR = 124;
    public static final int SETTING_INAPP_NOTIFICATION = 126;
    public static final int SETTING_UP_DOWN_COLOR = 125;
    public static final int SETTING_CHANGE_SIMPLE_MODE = 120;
    public static final int SETTING_PAGE_SIZE = 121;
    public static final int SETTING_HOMEPAGE_CHANGE = 137;
    public static final int VIDEO_PLAYER_SET = 240;
    public static final int REQUEST_BACK = 0;
    public static final int REQUEST_EDIT_BACK = 1;
    public static final int REQUEST_ADD_TRANSACTION = 999;
    public static final int REQUEST_MSG = 111;
    public static final int REQUEST_SETTING = 222;
    public static final int ArticleActivity = 333;
    public static final int SEARCH_ACTIVITY = 444;
    public static final int CUSTOM_MY_TOPIC = 202;
    public static final int MY_TOPIC = 201;
    public static final int DATA_DEMO = 137;


    public static final String HOME_LIST = "homeList";
    public static final String GENERAL = "general";
    public static final String VIDEO = "video";
    public static final String COLUMN = "column";
    public static final String COLUMN_001 = "column_001";
    public static final String COLUMN_002 = "column_002";
    /**
     * Holds the same text as TREND_ANALYSIS_001, so comparisons cannot tell the two apart.
     */
    public static final String TREND_ANALYSIS = "trendAnalysis_001";
    public static final String TREND_ANALYSIS_001 = "trendAnalysis_001";
    public static final String TREND_ANALYSIS_002 = "trendAnalysis_002";
    public static final String NEW_USER_GUIDELINE = "newUserGuideline";
    public static final String USER_GUIDELINE = "userGuideline";
    public static final String TOP20 = "top20";
    /**
     * These three texts equal the last path segments of the matching top-20 addresses above.
     */
    public static final String STOCKS = "top20-stocks";
    public static final String WAR = "top20-war";
    public static final String CBBC = "top20-cbbc";
    public static final String PAID = "paid";
    public static final String HOT = "hot";
    /**
     * Digit strings rather than ints; GROUP_SUB, PLATE_MSG and ADD_CHANNEL all hold "1", so equal
     * text does not show which field a value came from.
     */
    public static final String STOCK_MSG = "0";
    public static final String GROUP_SUB = "1";
    public static final String DOWNLOAD_MENU = "downloadMenu";
    public static final String ONE_BIG_OTHER_SMALL = "oneBigOtherSmall";
    public static final String ONE_BIG_SIX_SMALL_LOOP = "oneBigSixSmallLoop";
    public static final String ALL_SMALL = "allSmall";
    public static final String ALL_PLATE = "allPate";
    public static final String STOCK_UPDATE = "2";
    public static final String PLATE_MSG = "1";
    public static final String RELATIVE_NEWS = "relativeNews";
    public static final String MAIN_ID = "mainId";
    public static final String COLUMN_STYLE = "columnStyle";
    public static final String PAPER_STYLE = "paperStyle";
    public static final String ADD_CHANNEL = "1";
    public static final String EDIT_CHANNEL = "2";
    public static final String PLATE = "plate";
    public static final String AUTO_SCROLL_TO_PRICE_NOTIFICATION = "AUTO_SCROLL_TO_PRICE_NOTIFICATION";
    /**
     * The colour-scheme labels are readable text with spaces, so they would need percent-encoding
     * if put into a query.
     */
    public static final String UP_GREEN_DOWN_RED = "Up Green Down Red";
    public static final String UP_RED_DOWN_GREEN = "Up Red Down Green";
    public static final long WAIT_IN_BACKGROUND_TIME = 5000;


    /**
     * login API
     */
    public static final String URL_FEEDBACK_HKET = "https://textapp.newsapp.example/iet-app/"+API_VERSION+"/feedback/NEWS?" + getEncryptContent();
    /**
     * Holds the same parameter names as the login template's query, such as username, clientIp and
     * deviceId.
     */
    public static final String LOGIN_USERNAME = "username";
    public static final String LOGIN_PASSWORD = "password";
    public static final String LOGIN_CLIENTIP = "clientIp";
    public static final String LOGIN_APPVERSION = "appVersion";
    public static final String LOGIN_DEVICEUUID = "deviceId";
    public static final String LOGIN_OSVERSION = "osVersion";
    public static final String LOGIN_DEVICEMODEL = "deviceModel";
    public static final String LOGIN_SCREENHEIGHT = "screenHeight";
    public static final String LOGIN_SCREENWIDTH = "screenWidth";
    public static final String LOGIN_APPID = "appId";
    /**
     * Matches the name that getEncryptContent writes before '=', so a separately built request
     * uses the same key.
     */
    public static final String LOGIN_CLIENTKEY = "clientKey";
    public static final String LOGIN_USERAGENT = "userAgent";
    public static final String LOGIN_ISACCEPTRECEIVEPN = "isAcceptReceivePN";
    /**
     * Int request code, unlike the string keys around it.
     */
    public static final int LOGIN_REQUEST = 101;
    public static final int FloatingAd_CloseTime = 999000;

    /**
     * search
     */
    public static final String ADVANCE_SEARCH = "advanceSearch";
    /**
     * The search keys hold plain words; KEYWORD's text is the same as the keyword pair name in
     * URL_SEARCH.
     */
    public static final String SEARCH_TYPE = "type";
    public static final String KEYWORD = "keyword";
    public static final String SEARCH = "search";
    public static final String SEARCH_ARTICLE = "searchArticle";

    /**
     * url
     */
    public static final String URL_GET_TOP_20 = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/stock/top20list";
    /**
     * Same path as URL_SECTOR_NAME below, but with no query and no clientKey pair.
     */
    public static final String URL_GET_SECTOR_NAME = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/sector/getSectorName";
    public static final String URL_STOCK_ANNOUNCE_NEWS = "https://textapp.newsapp.example/iet-app/"+ API_VERSION + "/stock/getStockAnnounceNews";
    /**
     * The appVersion value is marked DEVICEVERSION and contentType is marked COTENTTYPE. Code
     * filling in the template has to match these spellings exactly.
     */
    public static final String APP_MENU = "https://textapp.newsapp.example/iet-app/"+API_VERSION+"/menu?appVersion=DEVICEVERSION&os=android&contentType=COTENTTYPE&" + getEncryptContent();
    /**
     * Same query layout as APP_MENU, differing only in the path segment.
     */
    public static final String URL_MANUAL_MENU = "https://textapp.newsapp.example/iet-app/"+API_VERSION+"/manual-menu?appVersion=DEVICEVERSION&os=android&contentType=COTENTTYPE&" + getEncryptContent();
    public static final String URL_CONDITION = "http://content.marketdata.example/content/news/tc/disclaimer.php ";
    public static final String SUBSCRIBE = "https://plus.newsapp.example/account/subscribe/plan?ref=iet";

    /**
     * Notification
     */
    public static final String STATUS_YES = "Yes";
    public static final String STATUS_NO = "No";


    /**
     * Menu ID
     */
    public static final String STOCK_HOLDING = "stockHolding";
    public static final String COMING_PAGE = "comingPage";
    public static final String TABS_PAPER = "tabsPAPER";
    public static final String TAB = "tab";
    public static final String TABS_POSITION = "tabsPosition";
    public static final String TABS_SUBMENU = "tabsSubMenu";
    public static final String HEADER_NAME = "headerName";
    public static final String MENU_HEADER = "menuHeader";
    public static final String MAIN_REPLACE_TYPE = "mainReplaceType";
    public static final String TEMP_USER_CHECK = "tempUserCheck";
    public static final String ALERT = "alert";
    public static final String PORTFOLIO_ALERT = "portfolio";
    public static final String PORTFOLIO_ID = "portfolioId";
    public static final String RECORD_ID = "recordId";
    public static final String STOCK_ID = "stockId";
    public static final String PLATE_STOCK = "plateStock";
    public static final String PLATE_ARTICLE = "plateArticle";
    public static final String STOCK_ARTICLE = "stockArticle";
    public static final String AUTO_PLAY = "autoPlay";
    public static final String SHOW_BANNER = "showBanner";
    public static final String CONTENT_URL = "contentUrl";
    public static final String AD_URL = "adUrl";
    public static final String REAL_TIME = "realTime";
    public static final String IET = "iet";
    /**
     * The two import-news keys are these two texts plus '_importnews'.
     */
    public static final String PART_OF_NEWS_PAPER = "dailyNewspaper";
    public static final String PART_OF_OLD_PAPER = "oldNewspaper";
    public static final String DAILY_NEWS_PAPER = "dailyNewspaper_importnews";
    public static final String OLD_NEWS_PAPER = "oldNewspaper_importnews";
    /**
     * A digit string; another "0" key elsewhere compares equal to it.
     */
    public static final String CHANNEL = "0";
    public static final String EDITORIAL_ARTICLE ="editorialArticle";
    public static final String EDITORIAL_ID ="editorial_id";

    /**
     * The text contains '&', so it must be percent-encoded if it is ever placed in a query value.
     */
    public static final String listingWithPicAndMore ="listingWithPic&More";
    public static final String mostLikedListing ="mostLikedListing";
    public static final String bannerSlider ="bannerSlider";
    public static final String newsSliderWithTags ="newsSliderWithTags";
    public static final String buySellratio ="buySellratio";
    public static final String stockdata ="stockdata";
    public static final String stockHolding ="stockHolding";
    /**
     * Same path as URL_PORTFOLIO_LIST_V2, which has no query; this one carries the user set and
     * the clientKey pair.
     */
    public static final String URL_PORTFOLIO_LIST ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/pofolio/getPortfolioList?userId=USERID&deviceId=DEVICEID&token=TOKEN&" + getEncryptContent();
    /**
     * PORTFOLIOID, RECORDID and ORDER fill the reorder values; os is fixed to android.
     */
    public static final String URL_UPDATE_STOCK_ORDER ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/pofolio/updateStockOrder?portfolioId=PORTFOLIOID&recordId=RECORDID&order=ORDER&os=android&userId=USERID&deviceId=DEVICEID&token=TOKEN&" + getEncryptContent();
    public static final String URL_DELETE_PORTFOLIO ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/pofolio/deletePortfolio?userId=USERID&deviceId=DEVICEID&token=TOKEN&portfolioId=PORTFOLIOID&portfolioName=NAME&os=android&" + getEncryptContent();
    public static final String URL_DELETE_STOCK ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/pofolio/deletePortfolioStock?recordId=RECORDID&os=android&userId=USERID&deviceId=DEVICEID&token=TOKEN&stockId=STOCKID&appVersion=DEVICEVERSION&os=android&" + getEncryptContent();
    public static final String URL_ADD_PORTFOLIO ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/pofolio/addNewPortfolio2?userId=USERID&deviceId=DEVICEID&token=TOKEN&portfolioName=PORTFOLIONAME&groupId=GROUPID&" + getEncryptContent();
    /**
     * The version without the clientKey pair at the front; URL_ADD_STOCK2 below adds deviceId,
     * token and appVersion to the same pairs.
     */
    public static final String URL_ADD_STOCK ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/pofolio/addPortfolioStock?portfolioId=PORTFOLIOID&buyingPrice=BUYINGPRICE&date=DATE&stockId=STOCKID&numOfSharesBought=SHARES&os=android&currency=CURRENCY&userId=USERID&status=STATUS&" + getEncryptContent();
    /**
     * ACTION fills the action value; URL_UPDATE_STOCK2 below adds deviceId and token to the same
     * pairs.
     */
    public static final String URL_UPDATE_STOCK ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/pofolio/updatePortfolioStock?recordId=RECORDID&buyingPrice=BUYINGPRICE&date=DATE&stockId=STOCKID&numOfSharesBought=SHARES&os=android&action=ACTION&currency=CURRENCY&userId=USERID&status=STATUS&" + getEncryptContent();
    public static final String URL_CHANGE_PORTFOLIO_NAME ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/pofolio/changePortfolioName?userId=USERID&deviceId=DEVICEID&token=TOKEN&portfolioId=PORTFOLIOID&portfolioName=PORTFOLIONAME&" + getEncryptContent();
    public static final String URL_UPDATE_PORTFOLIO_ORDER ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/pofolio//updatePortfolioOrder?userId=USERID&deviceId=DEVICEID&token=TOKEN&portfolioId=PORTFOLIOID&order=ORDER&" + getEncryptContent();

    public static final String URL_ADD_STOCK2 ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/pofolio/addPortfolioStock2?portfolioId=PORTFOLIOID&buyingPrice=BUYINGPRICE&date=DATE&stockId=STOCKID&numOfSharesBought=SHARES&os=android&currency=CURRENCY&userId=USERID&deviceId=DEVICEID&token=TOKEN&status=STATUS&appVersion=DEVICEVERSION&os=android&" + getEncryptContent();
    public static final String URL_UPDATE_STOCK2 ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/pofolio/updatePortfolioStock2?recordId=RECORDID&buyingPrice=BUYINGPRICE&date=DATE&stockId=STOCKID&numOfSharesBought=SHARES&os=android&action=ACTION&currency=CURRENCY&userId=USERID&deviceId=DEVICEID&token=TOKEN&status=STATUS&" + getEncryptContent();

    /**
     * OFFSET and LIMIT markers do the paging here instead of a page pair; the summary address
     * below uses the same query.
     */
    public static final String URL_EDITORIAL_DETAILS ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/editorial/getEditorialDetails?editorialId=EDITORIALID&offset=OFFSET&limit=LIMIT&userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=APPVERSION&" + getEncryptContent();
    public static final String URL_EDITORIAL_SUMMARY ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/editorial/getEditorialSummary?editorialId=EDITORIALID&offset=OFFSET&limit=LIMIT&userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=APPVERSION&" + getEncryptContent();
    public static final String URL_EDITORIAL_PROFILE_LIST ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/editorial/getEditorialProfileList?userId=USERID&deviceId=DEVICEID&token=TOKEN&" + getEncryptContent();
    public static final String URL_EDITORIAL_PROFILE ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/editorial/getEditorialProfile?editorialId=EDITORIALID&userId=USERID&deviceId=DEVICEID&token=TOKEN&" + getEncryptContent();
    /**
     * DATATYPE, TIMERANGE and TIMEUNIT fill the chart query values.
     */
    public static final String URL_EDITORIAL_CHART ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/editorial/getEditorialChart?userId=USERID&deviceId=DEVICEID&token=TOKEN&dataType=DATATYPE&portfolioId=PORTFOLIOID&timeRange=TIMERANGE&timeUnit=TIMEUNIT&" + getEncryptContent();
    public static final String URL_EDITORIAL_HISTORIACAL_RECORD ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/editorial/getEditorialHistoriacalRecord?userId=USERID&deviceId=DEVICEID&token=TOKEN&portfolioId=PORTFOLIOID&offset=OFFSET&limit=LIMIT&detailType=DETAILTYPE&os=android&appVersion=APPVERSION&" + getEncryptContent();
    public static final String URL_EDITORIAL_FOLLOW_USER_SIZE ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/editorial/getFollowEditorialUserSize?editorialId=EDITORIALID&userId=USERID&deviceId=DEVICEID&token=TOKEN&" + getEncryptContent();
    /**
     * stockCode is fixed text rather than a marker, unlike the other chart values.
     */
    public static final String URL_EDITORIAL_HSI_CHART ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/editorial/getEditorialHSIChart?userId=USERID&deviceId=DEVICEID&portfolioId=PORTFOLIOID&token=TOKEN&dataType=DATATYPE&stockCode=HSI&timeRange=TIMERANGE&timeUnit=TIMEUNIT&" + getEncryptContent();
    public static final String URL_EDITORIAL_ADD_EDITORIAL ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/editorial/addEditorial?userId=USERID&deviceId=DEVICEID&token=TOKEN&editorialId=EDITORIALID&os=android&appVersion=APPVERSION&" + getEncryptContent();
    public static final String URL_EDITORIAL_DEL_EDITORIAL ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/editorial/deleteEditorial?userId=USERID&deviceId=DEVICEID&token=TOKEN&id=EDITORIALID&os=android&appVersion=APPVERSION&" + getEncryptContent();
    public static final String URL_EDITORIAL_USER_FOLLOW_LIST ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/editorial/getEditorialList?userId=USERID&deviceId=DEVICEID&token=TOKEN&" + getEncryptContent();
    /**
     * NAME fills the name value, and the template ends with an open page pair after the clientKey
     * pair.
     */
    public static final String URL_EDITORIAL_ARTICLE_LIST ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/editorial/getEditorialArticleList?userId=USERID&deviceId=DEVICEID&token=TOKEN&name=NAME&" + getEncryptContent()+ "&page=";

    /**
     * Query holds only the clientKey pair.
     */
    public static final String URL_GET_ALL_TAG ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/stock/getAllTag?" + getEncryptContent();
    public static final String STOCK_MANAGE ="0";
    public static final String GROUP_MANAGE ="1";
    public static final String STOCK_SUB ="0";
    public static final String STOCK_ORDER ="1";
    public static final String STOCK_INFO ="0";
    /**
     * Int codes 0, 1 and 2, separate from the string codes just above.
     */
    public static final int UPDATE_HOLD = 0;
    public static final int UPDATE_BUY = 1;
    public static final int UPDATE_SOLD = 2;

    public static final String URL_SUBSCRIBE = "https://textapp.newsapp.example/iet-app/"+API_VERSION+"/reg/subscribe?userId=USERID&&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=APPVERSION&" + getEncryptContent();
    public static final String URL_CHANGE_PASSWORD = "https://textapp.newsapp.example/iet-app/"+API_VERSION+"/reg/changePassword?userId=USERID&&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=APPVERSION&" + getEncryptContent();


    /**
     * REG_YOB, REG_DOB and REG_MOB hold the same pair names used in URL_CREATE_USER's query.
     */
    public final static String REG_NAME = "name";
    public final static String REG_EMAIL = "email";
    public final static String REG_PASSWORD = "password";
    public final static String REG_ROLE = "role";
    public final static String REG_OPTOUT = "optout";
    public final static String REG_YOB = "yob";
    public final static String REG_DOB = "dob";
    public final static String REG_MOB = "mob";
    /**
     * EMAIL fills a query value; an address containing '+' or '&' needs percent-encoding, since
     * form decoding reads '+' as a space.
     */
    public static final String URL_CHECK_DUPLICATE_EMAIL ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/reg/checkDupEmail?email=EMAIL&" + getEncryptContent();
    public static final String URL_UPDATE_MEMBER_DETAIL ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/reg/updateMemberAttribute?userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=DEVICEVERSION&" + getEncryptContent();
    /**
     * Sends no user, device or token pairs, only the registration values and the clientKey pair.
     */
    public static final String URL_CREATE_USER ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/reg/createUser?email=EMAIL&name=NAME&optout=OPTOUT&role=ROLE&interest=INTEREST&yob=YOB&mob=MOB&dob=DOB&" + getEncryptContent();
    public static final String  URL_INTEREST = "https://textapp.newsapp.example/iet-app/"+API_VERSION+"/reg/getInterestTagMap?" + getEncryptContent();
    public static final String URL_GET_MEMBER_DETAIL ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/reg/getMemberAttribute?userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=DEVICEVERSION&" + getEncryptContent();
    /**
     * includeChart is fixed to true in both index addresses; only the second adds appVersion and
     * os.
     */
    public static final String URL_INDEX_FOR_HOME ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/stock/local-index-forhome?includeChart=true&" + getEncryptContent();
    public static final String URL_INDEX ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/stock/local-index?includeChart=true&appVersion=DEVICEVERSION&os=android&" + getEncryptContent();
    /**
     * Marks its values as (stockCode), (groupId) and (includeChart) in parentheses, unlike the
     * upper-case markers used elsewhere.
     */
    public static final String URL_RELATED_STOCKS ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/stock/stockdata?code=(stockCode)&groupId=(groupId)&includeChart=(includeChart)&" + getEncryptContent();
    public static final String URL_USER_DOWNLOAD_INFO ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/user-download-info";
    public static final String URL_HOT_WORDS ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/service/hot_words?" + getEncryptContent();

    /**
     * Same path as URL_UPDATE_USER_STOCK_RELATION below, which adds the user set and stockId.
     */
    public static final String URL_UPDATE_USER_RELATED_STOCKS ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/followstock/updateUserStockRelation?os=android&" + getEncryptContent();
    public static final String URL_GET_NO_LOGIN_RELATED_STOCKS ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/followstock/getNoLoginRalatedStocks?" + getEncryptContent();
    public static final String URL_STOCK_RELATED_ARTICLE ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/stock/getStockRelatedArticle?code=STOCKID&" + getEncryptContent()+ "&page=";
    /**
     * START and END fill startNum and endNum to select a slice of the holding list.
     */
    public static final String URL_STOCK_HOLDING ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/stock/getStockHolding?code=STOCKCODE&startNum=START&endNum=END&" + getEncryptContent();
    public static final String URL_COMPANY_BACKROUND ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/stock/getCompanyBackground?code=STOCKCODE&" + getEncryptContent();
    public static final String URL_STOCK_DAILY_LIST ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/stock/stock-daily-list?code=STOCKCODE&" + getEncryptContent();
    /**
     * Both flags are fixed text: filterFocusSector=false and shortByChange=true.
     */
    public static final String URL_ALL_SECTOR_GROUP ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/sector/getAllSectorGroup?filterFocusSector=false&shortByChange=true&" + getEncryptContent();
    /**
     * The pair name is the lower-case 'stockid' here and in the comment address, but 'stockId' in
     * URL_SECTOR_NAME; the field text decides what is sent.
     */
    public static final String URL_SECTOR_RECOMMEN ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/sector/getRecommend?stockid=STOCKID&" + getEncryptContent();
    public static final String URL_SECTOR_COMMENT ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/sector/getSectorComment?stockid=STOCKID&" + getEncryptContent();
    public static final String URL_SECTOR_SUMMARY ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/sector/getSectorSummary?sectorId=SECTORID&" + getEncryptContent();
    public static final String URL_SECTOR_NAME ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/sector/getSectorName?stockId=STOCKID&" + getEncryptContent();
    public static final String URL_TARGET_SECTOR_GROUP ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/sector/getTargetSectorGroup?groupId=GROUPID&" + getEncryptContent();
    public static final String URL_FOCUS_SECTORS ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/sector/getFocusSectors?" + getEncryptContent();
    /**
     * SECTORID fills the sector value; the other follow-sector addresses below take the same user
     * set.
     */
    public static final String URL_GET_FOLLOWED_SECTOR_NEWS ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/followsector/getNews?userId=USERID&deviceId=DEVICEID&token=TOKEN&sectorId=SECTORID&" + getEncryptContent();
    public static final String URL_GET_FOLLOWED_STOCK_NEWS ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/followstock/getNews?userId=USERID&deviceId=DEVICEID&token=TOKEN&" + getEncryptContent();
    public static final String URL_GET_USER_RELATED_SECTOR ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/followsector/getUserRelatedSector?userId=USERID&deviceId=DEVICEID&token=TOKEN&" + getEncryptContent();
    public static final String URL_UPDATE_USER_SECTOR_RELATION ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/followsector/updateUserSectorRelation?userId=USERID&deviceId=DEVICEID&token=TOKEN&sectorId=SECTORID&" + getEncryptContent();
    public static final String URL_ADD_USER_SECTOR_RELATION ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/followsector/addUserSectorRelation?userId=USERID&deviceId=DEVICEID&token=TOKEN&sectorId=SECTORID&" + getEncryptContent();
    public static final String URL_GET_USER_RELATED_STOCK ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/followstock/getUserRelatedStock?userId=USERID&deviceId=DEVICEID&token=TOKEN&" + getEncryptContent();
    public static final String URL_DEL_USER_STOCK_RELATION ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/followstock/delUserStockRelation?userId=USERID&deviceId=DEVICEID&token=TOKEN&stockId=STOCKID&" + getEncryptContent();
    public static final String URL_ADD_USER_STOCK_RELATION ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/followstock/addUserStockRelation?userId=USERID&deviceId=DEVICEID&token=TOKEN&stockId=STOCKID&" + getEncryptContent();
    public static final String URL_UPDATE_USER_STOCK_RELATION ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/followstock/updateUserStockRelation?os=android&userId=USERID&deviceId=DEVICEID&token=TOKEN&stockId=STOCKID&" + getEncryptContent();
    public static final String URL_GET_STOCK_ALERT_RECORD ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/pricereach/getStockAlertRecord?userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&" + getEncryptContent();
    public static final String URL_DEL_STOCK_ALL_ALERT_INFO ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/pricereach/delStockAllAlertInfo?userId=USERID&deviceId=DEVICEID&token=TOKEN&stockId=STOCKID&" + getEncryptContent();
    public static final String URL_UPDATE_STOCK_ALL_ALERT_INFO ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/pricereach/updateStockAllAlertInfo?userId=USERID&deviceId=DEVICEID&token=TOKEN&" + getEncryptContent();
    public static final String URL_GET_ALL_STOCK_ALL_ALERT_INFO ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/pricereach/getAllStockAllAlertDisplayInfo?userId=USERID&deviceId=DEVICEID&token=TOKEN&" + getEncryptContent();
    public static final String URL_GET_STOCK_ALL_ALERT_INFO ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/notification/pricereach/getStockAllAlertInfo?userId=USERID&deviceId=DEVICEID&token=TOKEN&stockId=STOCKID&appVersion=DEVICEVERSION&os=android&" + getEncryptContent();
    /**
     * ID and READ fill the notification id and read-state values.
     */
    public static final String URL_SET_NOTIFICATION_STATUS ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/push/setInAppNotificationStatus?id=ID&read=READ&" + getEncryptContent();
    /**
     * Selects by START and END, while the next address selects by STARTDATE; both filter with
     * SHOWREADDATA.
     */
    public static final String URL_GET_NOTIFICATION_DATA_RANGE ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/push/getInAppNotificationByRange?deviceId=DEVICEID&plus-app-id=APPID&start=START&end=END&userId=USERID&showReadData=SHOWREADDATA&" + getEncryptContent();
    public static final String URL__GET_NOTIFICATION_DATA_START_DATE ="https://textapp.newsapp.example/iet-app/"+API_VERSION+"/push/getInAppNotificationByStartDate?deviceId=DEVICEID&plus-app-id=APPID&startDate=STARTDATE&userId=USERID&showReadData=SHOWREADDATA&" + getEncryptContent();
    /**
     * After 'code=CODE' it chains the three '&'-led fragments, giving
     * '...getStocksInfo?code=CODE&userId=USERID&deviceId=DEVICEID&token=TOKEN&groupId=GROUPID&clientKey=...'.
     */
    public static final String URL_STOCK_INFO  = "https://textapp.newsapp.example/iet-app/"+API_VERSION+"/pofolio/getStocksInfo" + "?code=CODE" + USERID_PARAM + DEVICEID_PARAM + TOKEN_PARAM + "&groupId=GROUPID&" + getEncryptContent();




    /**
     * A package name different from this class's own package, written out as text rather than
     * derived from it.
     */
    public static final String PACKAGE_NAME = "com.dorvarix.news";
    public static final int AD_PAGE = 7;
    public static final int contentDay = 30;

    /**
     * Every path starts and ends with '/'. The sub-paths spell out the root text instead of
     * building on STORAGE_ROOT_PATH, so changing the root means editing each of them.
     */
    public static final String STORAGE_ROOT_PATH = "/iet_text/";
    public static final String DATA_PATH = "/iet_text/data/";
    public static final String IMAGE_ROOT_PATH = "/iet_text/image/";
    public static final String IMAGE_SRC_PATH = "/iet_text/source/";
    public static final String NEW_TEXT_ROOT_PATH = "/iet_text/text/";

}
