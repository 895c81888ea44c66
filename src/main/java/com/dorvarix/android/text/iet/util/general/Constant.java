/*
 * Holds the app's shared constants in one static class: server endpoint URLs, query-string
 * fragments, string keys and tags, numeric request and setting codes, Chinese user-facing labels,
 * and default JSON configuration text. Most endpoint URLs are built by joining a few base-path
 * fields with a path and a query. Many end with a call to getEncryptContent, which appends a
 * clientKey parameter derived from CLIENT_KEY. Fields built only from literals are compile-time
 * constants. Fields that call a method are set once, top to bottom, when the class is first
 * initialized.
 */
package com.dorvarix.android.text.iet.util.general;

import com.dorvarix.android.text.util.EncryptUtil;

/**
 * Every member is static, so the class is used only through its name and holds no instance state.
 * Static initializers run top to bottom. A field whose initializer reads another field that is not
 * a compile-time constant therefore sees a value only if that field is declared above it. For
 * example, a field built from CLIENT_KEY_PARAM must come after CLIENT_KEY_PARAM, or it reads null.
 */
public class Constant {
	/**
	 * Held as a long rather than an int. Nothing in this class reads it, so its unit is set by
	 * whatever code uses it.
	 */
	public static final long WAIT_IN_BACKGROUND_TIME = 5000;

    /**
     * A plain label. Nothing in this class reads it to choose between the paired production and
     * test values further down, such as DELETE_ACCOUNT_PROD and DELETE_ACCOUNT_UAT,
     * PROD_LIMIT_TIME_TAG_ID and UAT_LIMIT_TIME_TAG_ID, or the two recommender domains.
     */
    public static final String ENV = "prod";
    public static final String MARKET_SIGN = "MARKET";
    /**
     * These zone values are Chinese display text, not ASCII keys, so a String.equals check against
     * them only succeeds with the same characters. MARKET_SIGN just above is a separate ASCII tag
     * and never equals any of them.
     */
    public static final String MARKET_INDEX_ZONE = "指數";
    public static final String MARKET_SUMMARY_ZONE = "板塊總匯";
    public static final String MARKET_HK_STOCK_ZONE = "港股";

    /**
     * Holds the same text as RED_HOT_RANK further down. The two are separate fields, but
     * String.equals treats their values as the same.
     */
    public static final String MARKET_HOT_SEARCH_ZONE = "熱搜榜";

    public static final String MARKET_HOT_FRY_STOCK_LIST = "熱炒股單";

    public static final String MARKET_SECTOR_MAINPAGE = "MARKET_SECTOR_MAINPAGE";

    /**
     * The value 'type' is the same word used as a query parameter name in the member-center URLs
     * (type=TYPE). The key and that parameter share their spelling but are unrelated fields.
     */
    public static final String SEARCH_TYPE = "type";

    public static final String NEWS_MAIN_TAB = "main_tab";

    public static final String NEWS_COUNT = "news_count";

    /**
     * A fixed external page. Unlike the API URLs, it takes no clientKey and no upper-case slot
     * words. It is therefore a compile-time constant that the compiler copies into each class
     * reading it.
     */
    public static final String SUBSCRIBE = "https://plus.news.example/account/subscribe/plan?ref=iet";

    public static final String LOYALTY_INFO_WEBSITE = "https://iet2.news.example/news_loyalty/loyalty_info/";

    /**
     * The same text appears as tnc_url inside the loyalty block of PRESET. The two are separate
     * literals, so changing one leaves the other as it was.
     */
    public static final String LOYALTY_TERMS_CONDITIONS_WEBSITE = "https://iet2.news.example/news_loyalty/loyalty_info/loyalty_tnc.html";

    public static final String SELECT_TYPE = "SELECT_TYPE";

    /**
     * Same text as the stockId query parameter in the alert, follow and portfolio URLs below,
     * where the STOCKID slot word fills its value.
     */
    public static final String STOCK_ID = "stockId";

    public static final String BOT_TAB_NAME = "BOT_TAB_NAME";

    public static final String TOP_TAB_NAME = "TOP_TAB_NAME";

    public static final String PORTFOLIO_NOTIFY = "PORTFOLIO_NOTIFY";

    public static final String PACKAGE_NAME = "com.dorvarix.news";

    public static final String MINE_MAIN = "mine_mian";

    public static final int MATOMO_SITE_ID = 51;
    public static final String MATOMO_PATH ="https://dw.news.example/analysis01/matomo.php";
    /**
     * These camel-case layout names are matched as exact text, so case and spelling are part of
     * their identity. Writing 'allsmall' instead of 'allSmall', for instance, gives a different
     * key.
     */
    public static final String ALL_SMALL = "allSmall";
    public static final String CATEGORY_NAME = "categoryName";
    public static final String ONE_BIG_OTHER_SMALL = "oneBigOtherSmall";
    public static final String ONE_BIG_SIX_SMALL_LOOP = "oneBigSixSmallLoop";
    public static final String BY_CMS = "byCMS";
    public static final String USER_GUIDELINE = "userGuideline";
    public static final String MENU_VERSION = "3.0.6";
    public static final String HEADER_NAME = "headerName";

    /**
     * Each of these fragments starts with '&', so it fits only after a query that already has at
     * least one parameter. The upper-case word after '=' stays as literal text in the fragment.
     */
    public static final String APP_VERSION_PARAM = "&appVersion=APPVERSION";
    /**
     * Both operands are literals, so the compiler folds the concatenation into the single constant
     * '&os=android', and the field stays a compile-time constant like its neighbours.
     */
    public static final String OS_PARAM = "&os=" + "android";
    public static final String USERID_PARAM = "&userId=USERID";
    public static final String DEVICEID_PARAM = "&deviceId=DEVICEID";
    public static final String TOKEN_PARAM = "&token=TOKEN";

    /**
     * Calls getEncryptContent, so this is not a compile-time constant. Its value is computed once
     * during class initialization as '&' followed by 'clientKey=' and the encrypted key. It must
     * stay declared above ALL_PARAMS, which reads it during the same initialization pass.
     */
    public static final String CLIENT_KEY_PARAM = "&" + getEncryptContent();
    /**
     * The literal begins with '&userId', and substring(1) drops that first '&' so the result can
     * sit straight after a '?'. Traced: '&userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android'
     * + '&clientKey=<enc>' + '&appVersion=APPVERSION', minus its first character, gives
     * 'userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&clientKey=<enc>&appVersion=APPVERSION'.
     */
    public static final String ALL_PARAMS = ("&userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android"
            + Constant.CLIENT_KEY_PARAM + "&appVersion=APPVERSION").substring(1);

    /** URL **/
    public static final String HTTPS_FINANCIAL_URL_PATH = "https://textapp.news.example/";
    /**
     * The base-path fields here are joins of literals only, so they are compile-time constants.
     * The compiler copies their values into every class that reads them. After one of them
     * changes, the classes that read it must be recompiled to see the new value.
     */
    public static final String HTTPS_URL_CONTEXT_PATH = HTTPS_FINANCIAL_URL_PATH + "iet-app/";

    /**
     * Most API URLs below start from this prefix. It ends with the API segment and no trailing
     * slash, so each path appended to it begins with '/'. API_VERSION repeats that last segment as
     * its own literal but is not used to build this field.
     */
    public static final String HTTPS_URL_APP_PREFIX = HTTPS_FINANCIAL_URL_PATH + "iet-app/text-api-iet-v5";
    /**
     * Holds the same text as HTTPS_URL_CONTEXT_UPDATE_PATH. The finance-service portfolio URLs and
     * the editorial URLs further down are built from this field, so editing the other field does
     * not move them.
     */
    public static final String HTTPS_URL_APP_UPDATE_PREFIX = HTTPS_FINANCIAL_URL_PATH + "iet-textapp/finance-service";
    /**
     * Used to build URL_GET_TEMPLATE_BY_PAGE_ID. It has no trailing slash, so the path joined to
     * it starts with '/'.
     */
    public static final String HTTPS_URL_NOTIFICATION_HOST = HTTPS_FINANCIAL_URL_PATH + "iet-textapp";
    public static final String HTTPS_URL_CONTEXT_UPDATE_PATH = HTTPS_FINANCIAL_URL_PATH + "iet-textapp/finance-service";

    public static final String PAID = "paid";
    /**
     * The production and test account-deletion pages differ only by the explicit port in the test
     * value. Nothing in this class chooses between them.
     */
    public static final String DELETE_ACCOUNT_PROD = "https://plus.news.example/account/deletion";
    public static final String DELETE_ACCOUNT_UAT = "https://plus.news.example:8443/account/deletion";

    /**
     * Same text as HTTPS_FINANCIAL_URL_PATH but written as its own literal. If either one is
     * edited, the other does not follow.
     */
    public static final String HTTP_FINANCIAL_PREFIX = "https://textapp.news.example/";

    public static final String URL_CONDITION = "http://content.marketdata.example/content/news/tc/disclaimer.php ";
    /**
     * Built on HTTPS_URL_CONTEXT_PATH rather than HTTPS_URL_APP_PREFIX. Its path therefore sits
     * directly under the app context without the API segment, and it carries no clientKey.
     */
    public static final String URL_VIDEO_SEARCH = HTTPS_URL_CONTEXT_PATH + "search/service/video/searchVideoByRange";
    /** System **/
    public static final String API_VERSION = "text-api-iet-v5";
    /**
     * Kept as a string, not an int. The URLs in this class that send an app id carry an APPID slot
     * word instead of reading this field.
     */
    public static final String APP_ID = "54";
    public static final String API_ENDPOINT_SECRET_KEY = "YOUR_URL_SECRET";
    /**
     * A bare path beginning with '/'. The next field is a ready JSON body whose escaped quotes
     * produce {"usage":"post"} at run time.
     */
    public static final String PROFILE_PIC_GET_S3URL = "/getS3SignedURL";
    public static final String PROFILE_PIC_GET_S3URL_USAGE = "{\"usage\":\"post\"}";
    public static final String GRAPHQL_KEY = "YOUR_GRAPHQL_API_KEY";
    public static final String GRAPHQL_API = "https://cloudapp04test.news.example/graphql";
    /* CSS */
    public static final String URL_CSS_MENU = HTTPS_FINANCIAL_URL_PATH + "iet-app/css/jquery.mmenu.all.css";
    public static final String URL_CSS_WEBAPP_LIGHT = "https://mobile-static.news.example/text/res/article/css/webapp_light.css";
    public static final String URL_CSS_WEBAPP_DARK = "https://mobile-static.news.example/text/res/article/css/webapp_dark.css";
    public static final String URL_CSS_WEBAPP_USE_LATER = "https://mobile-static.news.example/text/res/article/css/webapp_topick.css";
    public static final String URL_CSS_WEBAPP = "https://mobile-static.news.example/res/article/css/webapp_topick.css";
    public static final String URL_CSS_TOPICK = HTTPS_FINANCIAL_URL_PATH + "iet-app/css/webapp_topick_mmenu.css";
    public static final String URL_CSS_MOBILE = HTTPS_FINANCIAL_URL_PATH + "iet-app/css/jquery.mobile-1.4.5.min.css";
    public static final String URL_CSS_OWL = HTTPS_FINANCIAL_URL_PATH + "iet-app/css/owl.carousel.css";

    /* DATA */

    public static final String URL_HOME_LIST = HTTPS_URL_APP_PREFIX + "/home-list?" + getEncryptContent() + APP_VERSION_PARAM + OS_PARAM;
    /**
     * Like most URLs from here on, this one ends its query with getEncryptContent, so its value is
     * computed at class initialization. The clientKey pair is the only parameter here, so anything
     * appended later needs a leading '&'.
     */
    public static final String URL_FEEDBACK_HKET = HTTPS_URL_APP_PREFIX + "/feedback/NEWS?" + getEncryptContent();
    /**
     * VERSIONNUM is the slot word for the version value here, while other URLs use APPVERSION or
     * DEVICEVERSION. The slot words differ from URL to URL, so a replacement aimed at one never
     * matches another. The '&' before getEncryptContent is written into the literal because the
     * method's result has no leading separator.
     */
    public static final String URL_FORCE_UPDATE = HTTPS_URL_APP_PREFIX + "/check-version?os=android&version=VERSIONNUM&" + getEncryptContent();
    /**
     * Traced, the query reads
     * deviceId=DEVICEID&notificationId=TOKEN&userId=USERID&plus-app-id=APPID&isAcceptReceivePN=ISRECEIVE&deviceVersion=DEVICEVERSION&clientKey=<enc>&appVersion=APPVERSION&os=android.
     * TOKEN fills notificationId here, not a token parameter. isAcceptReceivePN is the same name
     * as LOGIN_ISACCEPTRECEIVEPN.
     */
    public static final String URL_NOTIFICATION_REGISER = HTTPS_URL_APP_PREFIX + "/push/register?deviceId=DEVICEID&notificationId=TOKEN&userId=USERID&plus-app-id=APPID&isAcceptReceivePN=ISRECEIVE&deviceVersion=DEVICEVERSION&"
            + getEncryptContent() + APP_VERSION_PARAM+"&os=android";

    /**
     * Uses the same notificationId=TOKEN pairing as the registration URL above. It takes no
     * userId, only the TOKEN and DEVICEID slot words plus clientKey.
     */
    public static final String URL_NOTIFICATION_CHECK_REGISER = HTTPS_URL_APP_PREFIX + "/push/isRegister?notificationId=TOKEN&deviceId=DEVICEID&" + getEncryptContent();
    /**
     * Ends with an empty page parameter after the clientKey, so a page number appended to the
     * string fills it. Appending 3 gives ...&clientKey=<enc>&page=3. Every other URL here that
     * ends in '&page=' works the same way.
     */
    public static final String URL_BOOKMARK_LIST = HTTPS_URL_APP_PREFIX + "/bookmark/getData?userId=USERID&deviceId=DEVICEID&"
            + getEncryptContent() + "&page=";
    /**
     * Delete and create use the same USERID, ARTICLEID and DEVICEID slot words, so one set of
     * replacements fits both. Neither carries a token parameter, unlike URL_BOOKMARK_MANAGE below.
     */
    public static final String URL_BOOKMARK_DELETE = HTTPS_URL_APP_PREFIX + "/bookmark/delete?userId=USERID&articleId=ARTICLEID&deviceId=DEVICEID&"
            + getEncryptContent();
    public static final String URL_BOOKMARK_ADD = HTTPS_URL_APP_PREFIX + "/bookmark/create?userId=USERID&articleId=ARTICLEID&deviceId=DEVICEID&" + getEncryptContent();
    /**
     * The only bookmark URL that also carries token, os and appVersion. os=android is fixed in the
     * literal, so it has no slot word to fill.
     */
    public static final String URL_BOOKMARK_MANAGE = HTTPS_URL_APP_PREFIX + "/bookmark/manage?userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=APPVERSION&" + getEncryptContent();

    /**
     * Ends with '?' and nothing after it. The LOGOUT_ fragments below fit after it in the order
     * shown. LOGOUT_DEVICEUUID has no leading '&' because it follows the '?' directly, and each
     * later fragment starts with '&'. With device d1, user 42 and token t, the first three join to
     * ...logout?deviceId=d1&userId=42&token=t.
     */
    public static final String URL_LOGOUT = HTTPS_URL_APP_PREFIX + "/logout?";
    public static final String LOGOUT_DEVICEUUID = "deviceId=";
    public static final String LOGOUT_USERID = "&userId=";
    public static final String LOGOUT_TOKEN = "&token=";
    public static final String LOGOUT_OS = "&os=";
    public static final String LOGOUT_APPVERSION = "&appVersion=";
    /**
     * KEYWORD and PAGE are slot words inside the query, unlike the URLs that end with an empty
     * '&page='. searchType is fixed to basic. Nothing here escapes the keyword, and characters
     * such as '&' or '#' have meaning in a URL query.
     */
    public static final String URL_SEARCH = HTTPS_URL_APP_PREFIX + "/service/search?userId=USERID&deviceId=DEVICEID&token=TOKEN&keyword=KEYWORD&searchType=basic" + "&page=PAGE&"
            + getEncryptContent();
    /**
     * STOCKS is a single slot word, so whatever text replaces it becomes the one value of the
     * stocks parameter. The page number goes after the trailing '&page='.
     */
    public static final String URL_STOCK_SEARCH = HTTPS_URL_APP_PREFIX + "/service/searchbyStocks?userId=USERID&deviceId=DEVICEID&token=TOKEN&stocks=STOCKS&"
            + getEncryptContent() + "&page=";
    /**
     * Takes no user, device or token parameters, only SECTIONID, the clientKey and the trailing
     * page parameter.
     */
    public static final String URL_SECTION_SEARCH = HTTPS_URL_APP_PREFIX + "/service/searchBySectionId?sectionId=SECTIONID&"
            + getEncryptContent() + "&page=";

    /* 渠道菜单 */
    public static final String URL_CUSTOM_TAB = HTTPS_URL_APP_PREFIX + "/custom-tab?" + getEncryptContent();

    /**
     * The appVersion parameter is filled by the DEVICEVERSION slot word here, and contentType by
     * COTENTTYPE, spelled as written. URL_MANUAL_MENU further down uses the same two slot words
     * with the same spelling.
     */
    public static final String APP_MENU = HTTPS_URL_APP_PREFIX + "/menu?appVersion=DEVICEVERSION&os=android&contentType=COTENTTYPE&" + getEncryptContent();

    /*real time data*/
    public static final String URL_TOP20_STOCKS = HTTPS_URL_APP_PREFIX + "/stock/top20-stocks?" + getEncryptContent();
    /**
     * The top-20 URLs end in the same path segments that the CBBC, STOCKS and WAR fields hold
     * further down. They are built from their own literals, not from those fields, so changing one
     * side leaves the other as it was.
     */
    public static final String URL_TOP20_WAR = HTTPS_URL_APP_PREFIX + "/stock/top20-war?" + getEncryptContent();
    public static final String URL_TOP20_CBBC = HTTPS_URL_APP_PREFIX + "/stock/top20-cbbc?" + getEncryptContent();

    /**
     * The device value here goes in a deviceUuid parameter through the DEVICEUUID slot word, which
     * does not contain DEVICEID, so a replacement aimed at DEVICEID leaves it untouched. ACTION is
     * a prefix of ACTIONSTEPS. A plain substring replace of ACTION done first would also change
     * the ACTIONSTEPS slot word, so the longer word has to be replaced before it.
     */
    public static final String VIDEO_ASYNC = HTTPS_URL_APP_PREFIX + "/record-video-action?videoSec=VIDEOSEC&videoSessionId=VIDEOSESSIONID&videoId=VIDEOID&userId=USERID&actionSteps=ACTIONSTEPS&action=ACTION&deviceUuid=DEVICEUUID&"
            + getEncryptContent();
    public static final String VIDEO_MENU_LIST = HTTPS_URL_APP_PREFIX + "/videolist/getMenu?userId=USERID&deviceId=DEVICEID&token=TOKEN&appVersion=APPVERSION&os=android&" + getEncryptContent();
    /**
     * The path segment after /videolist/ is a fixed literal kept exactly as written. The query
     * always asks for page 1, and APPVERSION is its only slot word.
     */
    public static final String VIDEO_LIST = HTTPS_URL_APP_PREFIX + "/videolist/L3ZpZGVvL3NlYXJjaDtleGNsdWRlPWZ1dHVyZS1hcnRpY2xlcztjbGFzc2lmaWNhdGlvbnM9MDI4MDMzLDAyODAzNCwwMjgwMzUsMDI4MDM2O2xpbWl0PTIwMA==?os=android&appVersion=APPVERSION&page=1&" + getEncryptContent();
    /**
     * Ends with '/' and has no query or clientKey, so whatever is appended goes straight after the
     * slash as the last path segment.
     */
    public static final String URL_VIDEO_DATA = HTTPS_URL_APP_PREFIX + "/online-video/";

    /**
     * Unlike its neighbours, this field is not final. It is therefore not a compile-time constant,
     * it is not copied into other classes, and any code can reassign it after class load; readers
     * see the latest value stored.
     */
    public static String URL_UPLOAD_INLOG= HTTPS_URL_APP_PREFIX + "/uploadOfflineInlog?" + getEncryptContent();

    //NOTIFICATION
    public static final String URL_PN_STATUS_UPDATE = HTTPS_URL_APP_PREFIX + "/push/updatePNStatus?isAcceptReceivePN=RECEIVE&deviceId=DEVICEID&plusAppId=APPID&" + getEncryptContent();
    //       LOGIN
    public static final String URL_LOGIN = HTTPS_URL_APP_PREFIX + "/login?username=USERNAME&clientIp=CLIENTIP&userAgent=Android&appVersion=APPVERSION&deviceId=DEVICEID&osVersion=OSVERSION&deviceModel=DEVICEMODEL&screenHeight=SCREENHEIGHT&screenWidth=SCREENWIDTH&appId=APPID&fristLogin=FRISTLOGIN&updateCOVID19=UPDATECOVID19&os=android&"
            + getEncryptContent();
    //    REGISTRATION
    public static final String URL_CHECK_DUPLICATE_EMAIL = HTTPS_URL_APP_PREFIX + "/reg/checkDupEmail?email=EMAIL&" + getEncryptContent();
    /**
     * Its parameter names email, name, optout, role, yob, mob and dob are the values of the REG_
     * keys further down, and INTEREST is the one extra slot word. REG_PASSWORD has no matching
     * parameter in this URL.
     */
    public static final String URL_CREATE_USER = HTTPS_URL_APP_PREFIX + "/reg/createUser?email=EMAIL&name=NAME&optout=OPTOUT&role=ROLE&interest=INTEREST&yob=YOB&mob=MOB&dob=DOB&"
            + getEncryptContent();
    //    BANNER
    public static final String URL_AD = HTTPS_URL_APP_PREFIX + "/ads?" + getEncryptContent();
    /**
     * Both ad URLs are full literals on their own host, not built from the API prefix, and neither
     * carries a clientKey. The campaign URL ends with an empty vid parameter, so a value appended
     * to that string fills vid.
     */
    public static final String URL_ad_Audience = "https://viselb01.news.example/ajax/get/cp-str.do";
    public static final String URL_ad_Campaigns = "http://viselb01.news.example:8180/tacs/front/campaign.do?vid=";
    //    GET MEMBER DETAIL
    public static final String URL_GET_MEMBER_DETAIL = HTTPS_URL_APP_PREFIX + "/reg/getMemberAttribute?userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=DEVICEVERSION&"
            + getEncryptContent();
    //    UPDATE MEMBER DETAIL
    public static final String URL_UPDATE_MEMBER_DETAIL = HTTPS_URL_APP_PREFIX + "/reg/updateMemberAttribute?userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=DEVICEVERSION&"
            + getEncryptContent();
//    UPDATE Notification status
    public static final String URL_SET_NOTIFICATION_STATUS = HTTPS_URL_APP_PREFIX + "/push/setInAppNotificationStatus?id=ID&read=READ&" + getEncryptContent();

//    GET notification data
    public static final String URL__GET_NOTIFICATION_DATA_START_DATE = HTTPS_URL_APP_PREFIX + "/push/getInAppNotificationByStartDate?deviceId=DEVICEID&plus-app-id=APPID&startDate=STARTDATE&userId" +
            "=USERID&showReadData=SHOWREADDATA&" + getEncryptContent();


    //    GET notification data
    public static final String URL_GET_NOTIFICATION_DATA_RANGE = HTTPS_URL_APP_PREFIX + "/push/getInAppNotificationByRange?deviceId=DEVICEID&plus-app-id=APPID&start=START&end=END&userId" +
            "=USERID&showReadData=SHOWREADDATA&" + getEncryptContent();

//   update stock
    public static final String URL_UPDATE_STOCK = HTTPS_URL_APP_PREFIX + "/pofolio/updatePortfolioStock?recordId=RECORDID&buyingPrice=BUYINGPRICE&date=DATE&stockId=STOCKID" +
            "&numOfSharesBought=SHARES&os=android&action=ACTION&currency=CURRENCY&userId=USERID&status=STATUS&" + getEncryptContent();
    //   add stock
    public static final String URL_ADD_STOCK = HTTPS_URL_APP_PREFIX + "/pofolio/addPortfolioStock?portfolioId=PORTFOLIOID&buyingPrice=BUYINGPRICE&date=DATE&stockId=STOCKID" +
            "&numOfSharesBought=SHARES&os=android&currency=CURRENCY&userId=USERID&status=STATUS&" + getEncryptContent();
//    GET STOCK ALL ALERT INFO
    public static final String URL_GET_STOCK_ALL_ALERT_INFO = HTTPS_URL_APP_PREFIX + "/notification/pricereach/getStockAllAlertInfo?userId=USERID&deviceId=DEVICEID&token=TOKEN&stockId=STOCKID&appVersion=DEVICEVERSION&"
             + "os=android&"+ getEncryptContent();

//   GET ALL STOCK ALERT INFO
    public static final String URL_GET_ALL_STOCK_ALL_ALERT_INFO = HTTPS_URL_APP_PREFIX + "/notification/pricereach/getAllStockAllAlertDisplayInfo?userId=USERID&deviceId=DEVICEID&token=TOKEN&"
            + getEncryptContent();
//  UPDATE STOCK ALL ALERT INFO
    public static final String URL_UPDATE_STOCK_ALL_ALERT_INFO = HTTPS_URL_APP_PREFIX + "/notification/pricereach/updateStockAllAlertInfo?userId=USERID&deviceId=DEVICEID&token=TOKEN&"
            + getEncryptContent();
//    DELETE STOCK ALL ALERT INFO
    public static final String URL_DEL_STOCK_ALL_ALERT_INFO = HTTPS_URL_APP_PREFIX + "/notification/pricereach/delStockAllAlertInfo?userId=USERID&deviceId=DEVICEID&token=TOKEN&stockId=STOCKID&"
            + getEncryptContent();
//  GET STOCK ALERT RECORD
    public static final String URL_GET_STOCK_ALERT_RECORD = HTTPS_URL_APP_PREFIX + "/notification/pricereach/getStockAlertRecord?userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&"
            + getEncryptContent();
//  ADD FOLLOWED STOCK
    public static final String URL_ADD_USER_STOCK_RELATION = HTTPS_URL_APP_PREFIX + "/notification/followstock/addUserStockRelation?userId=USERID&deviceId=DEVICEID&token=TOKEN&stockId=STOCKID&"
            + getEncryptContent();
//  DEL FOLLOWED STOCK
    public static final String URL_DEL_USER_STOCK_RELATION = HTTPS_URL_APP_PREFIX + "/notification/followstock/delUserStockRelation?userId=USERID&deviceId=DEVICEID&token=TOKEN&stockId=STOCKID&"
            + getEncryptContent();
//    UPDATE FOLLOWED STOCK
    public static final String URL_UPDATE_USER_STOCK_RELATION = HTTPS_URL_APP_PREFIX + "/notification/followstock/updateUserStockRelation?os=android&userId=USERID&deviceId=DEVICEID&token=TOKEN&stockId=STOCKID&"
            + getEncryptContent();
    //    GET USER RELATED STOCK
    public static final String URL_GET_USER_RELATED_STOCK = HTTPS_URL_APP_PREFIX + "/notification/followstock/getUserRelatedStock?userId=USERID&deviceId=DEVICEID&token=TOKEN&"
            + getEncryptContent();

    //  ADD FOLLOWED SECTOR
    public static final String URL_ADD_USER_SECTOR_RELATION = HTTPS_URL_APP_PREFIX + "/notification/followsector/addUserSectorRelation?userId=USERID&deviceId=DEVICEID&token=TOKEN&sectorId=SECTORID&"
            + getEncryptContent();

    //    UPDATE FOLLOWED SECTOR
    public static final String URL_UPDATE_USER_SECTOR_RELATION = HTTPS_URL_APP_PREFIX + "/notification/followsector/updateUserSectorRelation?userId=USERID&deviceId=DEVICEID&token=TOKEN&sectorId=SECTORID&"
            + getEncryptContent();
    //    GET USER RELATED SECTOR
    public static final String URL_GET_USER_RELATED_SECTOR = HTTPS_URL_APP_PREFIX + "/notification/followsector/getUserRelatedSector?userId=USERID&deviceId=DEVICEID&token=TOKEN&"
            + getEncryptContent();
//    GET FOLLOWED STOCK NEWS
    public static final String URL_GET_FOLLOWED_STOCK_NEWS = HTTPS_URL_APP_PREFIX + "/notification/followstock/getNews?userId=USERID&deviceId=DEVICEID&token=TOKEN&"
            + getEncryptContent();
    //    GET FOLLOWED SECTOR NEWS
    public static final String URL_GET_FOLLOWED_SECTOR_NEWS = HTTPS_URL_APP_PREFIX + "/notification/followsector/getNews?userId=USERID&deviceId=DEVICEID&token=TOKEN&sectorId=SECTORID&"
            + getEncryptContent();

    //    GET FOCUS SECTORS
    public static final String URL_FOCUS_SECTORS = HTTPS_URL_APP_PREFIX + "/sector/getFocusSectors?"
            + getEncryptContent();

    //    GET TARGET SECTOR GROUP
    public static final String URL_TARGET_SECTOR_GROUP = HTTPS_URL_APP_PREFIX + "/sector/getTargetSectorGroup?groupId=GROUPID&"
            + getEncryptContent();

    //   GET SECTOR NAME
    public static final String URL_SECTOR_NAME = HTTPS_URL_APP_PREFIX + "/sector/getSectorName?stockId=STOCKID&"
            + getEncryptContent();
    /**
     * Same path as URL_SECTOR_NAME above but with no query at all. It is therefore a compile-time
     * constant and carries neither the STOCKID slot word nor a clientKey.
     */
    public static final String URL_GET_SECTOR_NAME = HTTPS_URL_APP_PREFIX + "/sector/getSectorName";

    //   GET SUMMARY
    public static final String URL_SECTOR_SUMMARY = HTTPS_URL_APP_PREFIX + "/sector/getSectorSummary?sectorId=SECTORID&"
            + getEncryptContent();

    //   GET SECTOR COMMENT
    public static final String URL_SECTOR_COMMENT = HTTPS_URL_APP_PREFIX + "/sector/getSectorComment?stockid=STOCKID&"
            + getEncryptContent();

    //   GET SECTOR RECOMMEND
    public static final String URL_SECTOR_RECOMMEN = HTTPS_URL_APP_PREFIX + "/sector/getRecommend?stockid=STOCKID&"
            + getEncryptContent();

    //   GET ALL SECTOR_GROUP
    public static final String URL_ALL_SECTOR_GROUP = HTTPS_URL_APP_PREFIX + "/sector/getAllSectorGroup?filterFocusSector=false&shortByChange=true&"
            + getEncryptContent();

    //    GET STOCK DAILY LIST
    public static final String URL_STOCK_DAILY_LIST = HTTPS_URL_APP_PREFIX + "/stock/stock-daily-list?code=STOCKCODE&"
            + getEncryptContent();

    //    Company Background
    public static final String URL_COMPANY_BACKROUND = HTTPS_URL_APP_PREFIX + "/stock/getCompanyBackground?code=STOCKCODE&"
            + getEncryptContent();

    /**
     * The holding list is requested as a window set by the START and END slot words for startNum
     * and endNum, next to STOCKCODE. The same endpoint path appears without a query in the
     * stockPageBar menu JSON further down.
     */
    public static final String URL_STOCK_HOLDING = HTTPS_URL_APP_PREFIX + "/stock/getStockHolding?code=STOCKCODE&startNum=START&endNum=END&"
            + getEncryptContent();

    /**
     * Its code parameter is filled by STOCKID, not by STOCKCODE as in the stock URLs just above. A
     * page number goes after the trailing '&page='.
     */
    public static final String URL_STOCK_RELATED_ARTICLE = HTTPS_URL_APP_PREFIX + "/stock/getStockRelatedArticle?code=STOCKID&"
            + getEncryptContent() + "&page=";
    /**
     * These three stock endpoints have no query and no clientKey, so they are compile-time
     * constants. The announce-news path is also written out in full inside both stock menu JSON
     * strings, which do not read this field.
     */
    public static final String URL_STOCK_ANNOUNCE_NEWS = HTTPS_URL_APP_PREFIX + "/stock/getStockAnnounceNews";
    public static final String URL_STOCK_HOME_LIST = HTTPS_URL_APP_PREFIX + "/stock/stock-home-list";
    public static final String URL_STOCK_RELATE_MENU = HTTPS_URL_APP_PREFIX + "/stock/stockNewslist";
    /**
     * Shares the /stock/stockdata path with URL_RELATED_STOCKS below. This one uses the STOCKCODE,
     * GROUPID and INCLUDECHART slot words and has no clientKey. URL_RELATED_STOCKS wraps its slots
     * in parentheses, as (stockCode), and does add a clientKey, so text written to fill one does
     * not match the other.
     */
    public static final String STOCK_DATA_URL = HTTPS_URL_APP_PREFIX + "/stock/stockdata?code=STOCKCODE&groupId=GROUPID&includeChart=INCLUDECHART";
    //     GET NO LOGIN RELATED STOCKS
    public static final String URL_GET_NO_LOGIN_RELATED_STOCKS = HTTPS_URL_APP_PREFIX + "/notification/followstock/getNoLoginRalatedStocks?"
            + getEncryptContent();

    /**
     * Same endpoint as URL_UPDATE_USER_STOCK_RELATION but without user, device, token or stock
     * slot words. It carries only the fixed os and the clientKey.
     */
    public static final String URL_UPDATE_USER_RELATED_STOCKS = HTTPS_URL_APP_PREFIX + "/notification/followstock/updateUserStockRelation?os=android&"
            + getEncryptContent();

    public static final String URL_HOT_WORDS = HTTPS_URL_APP_PREFIX + "/service/hot_words?"
            + getEncryptContent();

    /**
     * The parenthesised slots (stockCode), (groupId) and (includeChart) are literal text in the
     * query. A replacement must include the parentheses, or they stay in the sent value.
     */
    public static final String URL_RELATED_STOCKS = HTTPS_URL_APP_PREFIX + "/stock/stockdata?code=(stockCode)&groupId=(groupId)&includeChart=(includeChart)&" + getEncryptContent();
    //INDEX
    public static final String URL_INDEX = HTTPS_URL_APP_PREFIX + "/stock/local-index?includeChart=true&appVersion=DEVICEVERSION&os=android&" + getEncryptContent();
    /**
     * Unlike URL_INDEX above, this one carries no appVersion or os parameter. Both fix
     * includeChart to true in the literal, so it has no slot word.
     */
    public static final String URL_INDEX_FOR_HOME = HTTPS_URL_APP_PREFIX + "/stock/local-index-forhome?includeChart=true&"+getEncryptContent();

    /**
     * Same query shape as APP_MENU and differs only in path, so the same DEVICEVERSION and
     * COTENTTYPE replacements fit both.
     */
    public static final String URL_MANUAL_MENU = HTTPS_URL_APP_PREFIX + "/manual-menu?appVersion=DEVICEVERSION&os=android&contentType=COTENTTYPE&" + getEncryptContent();

    //    GET INTERESET
    public static final String URL_INTEREST = HTTPS_URL_APP_PREFIX + "/reg/getInterestTagMap?" + getEncryptContent();

    //   GET PORTFOLIOLIST
    public static final String URL_PORTFOLIO_LIST = HTTPS_URL_APP_PREFIX + "/pofolio/getPortfolioList?userId=USERID&deviceId=DEVICEID&token=TOKEN&" + getEncryptContent();

//    UPDATE STOCK ORDER
    public static final String URL_UPDATE_STOCK_ORDER = HTTPS_URL_APP_PREFIX + "/pofolio/updateStockOrder?portfolioId=PORTFOLIOID&recordId=RECORDID&order=ORDER&os=android&userId=USERID&deviceId=DEVICEID&token=TOKEN&" + getEncryptContent();
//    DELETE PORTFOLIO
    public static final String URL_DELETE_PORTFOLIO = HTTPS_URL_APP_PREFIX + "/pofolio/deletePortfolio?userId=USERID&deviceId=DEVICEID&token=TOKEN&portfolioId=PORTFOLIOID&portfolioName=NAME&os=android&" + getEncryptContent();

//    DELETE STOCK
    public static final String URL_DELETE_STOCK = HTTPS_URL_APP_PREFIX + "/pofolio/deletePortfolioStock?recordId=RECORDID&os=android&userId=USERID&deviceId=DEVICEID&token=TOKEN&stockId=STOCKID&appVersion=DEVICEVERSION&os=android&" + getEncryptContent();

//  ADD PORTFOLIO
    public static final String URL_ADD_PORTFOLIO = HTTPS_URL_APP_PREFIX + "/pofolio/addNewPortfolio2?userId=USERID&deviceId=DEVICEID&token=TOKEN&portfolioName=PORTFOLIONAME&groupId=GROUPID&" + getEncryptContent();

//    CHANGE PORTFOLIO NAME
    public static final String URL_CHANGE_PORTFOLIO_NAME = HTTPS_URL_APP_PREFIX + "/pofolio/changePortfolioName?userId=USERID&deviceId=DEVICEID&token=TOKEN&portfolioId=PORTFOLIOID&portfolioName=PORTFOLIONAME&" + getEncryptContent();

//    UPDATE PORTFOLIO ORDER
    public static final String URL_UPDATE_PORTFOLIO_ORDER = HTTPS_URL_APP_PREFIX + "/pofolio//updatePortfolioOrder?userId=USERID&deviceId=DEVICEID&token=TOKEN&portfolioId=PORTFOLIOID&order=ORDER&"
    + getEncryptContent();

//  add stock 2
    public static final String URL_ADD_STOCK2 = HTTPS_URL_APP_PREFIX + "/pofolio/addPortfolioStock2?portfolioId=PORTFOLIOID&buyingPrice=BUYINGPRICE&date=DATE&stockId=STOCKID" + "&numOfSharesBought" +
            "=SHARES&os=android&currency=CURRENCY&userId=USERID&deviceId=DEVICEID&token=TOKEN&status=STATUS&appVersion=DEVICEVERSION&os=android&" + getEncryptContent();

//  update stock 2
    public static final String URL_UPDATE_STOCK2 = HTTPS_URL_APP_PREFIX + "/pofolio/updatePortfolioStock2?recordId=RECORDID&buyingPrice=BUYINGPRICE&date=DATE&stockId=STOCKID&numOfSharesBought=SHARES&os=android&action=ACTION&currency=CURRENCY&userId=USERID&deviceId=DEVICEID&token=TOKEN&status=STATUS&"
            +
            getEncryptContent();

//  portfolio (finance service)
    public static final String URL_PORTFOLIO_UPDATE_LIST = HTTPS_URL_APP_UPDATE_PREFIX + "/portfolio/getPortfolioList";
    /**
     * These portfolio endpoints are built on HTTPS_URL_APP_UPDATE_PREFIX with no query or
     * clientKey, so they are compile-time constants. The pofolio URLs above go through
     * HTTPS_URL_APP_PREFIX and getEncryptContent instead and are set at class initialization.
     */
    public static final String URL_ADD_STOCK_UPDATE = HTTPS_URL_APP_UPDATE_PREFIX + "/portfolio/addPortfolioStock";
    public static final String URL_UPDATE_STOCK_UPDATE = HTTPS_URL_APP_UPDATE_PREFIX + "/portfolio/updatePortfolioStock";
    public static final String URL_STOCK_INFO = HTTPS_URL_APP_UPDATE_PREFIX + "/portfolio/getStocksInfo";

//  GET ALL TAG
public static final String URL_GET_ALL_TAG = HTTPS_URL_APP_PREFIX + "/stock/getAllTag?"+
        getEncryptContent();

//  TEMPLATE
    public static final String URL_GET_TEMPLATE_BY_PAGE_ID = HTTPS_URL_NOTIFICATION_HOST + "/template-service/template/{{pageId}}";


   // PAGE SESSION
    public static final String REAL_TIME_PAGE = APP_VERSION_PARAM+OS_PARAM+"&page=";

    //WUHAN
    public static final String URL_WUHAN_PNEUMONIA = HTTPS_URL_APP_PREFIX + "/wuhanpneumonia";
    /**
     * This URL and the follow-area update below both call getEncryptContent, while
     * URL_WUHAN_PNEUMONIA just above is a bare path with no clientKey.
     */
    public static final String URL_GET_WUHAN_PNEUMONIA_AREA = HTTPS_URL_APP_PREFIX + "/wuhanpneumonia/areas?"+ getEncryptContent();
    /**
     * The update carries USERID, AREASID, DEVICEID and TOKEN slot words plus a fixed os. AREASID
     * is one word, so whatever replaces it becomes the single areasId value.
     */
    public static final String URL_UPDATE_WUHAN_PNEUMONIA_FOLLOW_AREA = HTTPS_URL_APP_PREFIX + "/wuhanpneumonia/followareas/updateUserAreasRelation?userId=USERID&areasId=AREASID&deviceId=DEVICEID&token=TOKEN&os=android&"
            + getEncryptContent();

    // MEMBER CENTER
    //SUBSCRIBE
    public static final String URL_SUBSCRIBE = HTTPS_URL_APP_PREFIX + "/reg/subscribe?userId=USERID&&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=APPVERSION&" + getEncryptContent();
    //CHANGE PASSWORD
    public static final String URL_CHANGE_PASSWORD = HTTPS_URL_APP_PREFIX + "/reg/changePassword?userId=USERID&&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=APPVERSION&" + getEncryptContent();

    //FORGET
    public static final String URL_FORGET_PASSWORD = "https://plus.news.example/account/recovery?ref=iet";

    //REGISTER
    public static final String URL_REGISTER = "https://plus.news.example/account/register?ref=iet&code=30dappspromoothers2018";

    //REGISTER
    public static final String URL_JOIN_FREE_MEMBER = "https://plus.news.example/account/register?ref=iet&code=30dappspromoothers2018";

    //REACTIVATE
    public static final String URL_REACTIVATE = "https://plus.news.example/account/reactivate";

    /**
     * A bare path. The activity and win-list URLs below extend it with a query taken from
     * ALL_PARAMS.
     */
    public static final String URL_MEMBER_CENTER = HTTPS_URL_APP_PREFIX + "/member_center";

    /**
     * ALL_PARAMS has already lost its leading '&', so it fits right after the '?'. Traced, the
     * query is
     * userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&clientKey=<enc>&appVersion=APPVERSION&type=TYPE.
     * It reads ALL_PARAMS during class initialization, which works because ALL_PARAMS is declared
     * higher up.
     */
    public static final String URL_GET_MEMBER_CENTER_ACTIVITY = HTTPS_URL_APP_PREFIX + "/member_center/activity?"+ Constant.ALL_PARAMS +"&type=TYPE";

    /**
     * Same query as the activity URL, so the same replacements, TYPE included, apply to both.
     */
    public static final String URL_GET_MEMBER_CENTER_WIN_LIST = HTTPS_URL_APP_PREFIX + "/member_center/win_list?"+ Constant.ALL_PARAMS+"&type=TYPE";

    //PAIDZONE
    public static final String URL_PAID_ZONE_HOME_LIST = HTTPS_URL_APP_PREFIX + "/paid-homelist";
    //MY DETAIL
    public static final String URL_MY_DETAIL_LIST = HTTPS_URL_APP_PREFIX + "/myfeed-list?" + getEncryptContent() + "&os=android&appVersion=APPVERSION";
    //MY DETAIL BANNER
    public static final String URL_MY_DETAIL_BANNER = HTTPS_URL_APP_PREFIX + "/paid/getBanner";

    //SHARE HEADER
    public static final String URL_SHARE_HAREDER = "http://webapp.news.example/article/";
    /**
     * Both share bases end with '/', so an id appended to either one becomes the last path
     * segment. The SHARE_ suffixes further down begin with '?', which fits such a path that has no
     * query yet.
     */
    public static final String URL_SHARE_VIDEO = "http://video.news.example/video/";

    /**
     * The article id sits in a {articleId} slot inside the path. ';client=its' follows it as a
     * path parameter rather than a query, so replacing {articleId} leaves that suffix in place.
     */
    public static final String STANDARD_ARTICLE_URL = "http://203.0.113.10:8080/article/{articleId};client=its";
    //VIDEO LIVE BANNER
    public static final String VIDEO_LIVE_BANNER = HTTPS_URL_APP_PREFIX + "/annouce-banner?";
    //URL_TOP5_TRANSACTION
    public static final String URL_TOP5_TRANSACTION = "https://content.marketdata.example/content/newsV2/json/top5_transaction_automatching.php?";
    //URL_TOP20_TRANSACTION
    public static final String URL_TOP20_TRANSACTION = "https://content.marketdata.example/content/newsV2/json/top20_transaction.php?";
    //URL_SUBSCRIPTION
    public static final String URL_SUBSCRIPTION = "http://www.news.example/flip0514/";
    //URL_SUBSCRIPTION[2]
    public static final String URL_SUBSCRIPTION2 = "https://mkt2.news.example/flip0514/";

    /**
     * VIS_ID_DEVICEID below starts with '?' and this one with '&', so the device part comes first.
     * With id abc the two join to '?deviceid=abc&bu=iet'.
     */
    public static final String VIS_ID_BU = "&bu=iet";
    public static final String VIS_ID_DEVICEID = "?deviceid=";

    /**
     * The processId value is already percent-encoded in the literal. Passing the whole URL through
     * an encoder again would turn each '%' into '%25'.
     */
    public static final String REGISTER_URL = "https://plus.news.example/account/register/fill-info?processId=KT3k27qQW4aE5%2B0sg%2BwGBA%3D%3D&product=iet";
    /**
     * Each of these holds a type name whose exact spelling, case and punctuation are its identity.
     * 'ep-initial' contains a hyphen, and 'listingWithPic&More' contains '&', which separates
     * parameters in a URL query, so it needs escaping if it is ever placed in one.
     */
    public static final String newsSliderWithTags = "newsSliderWithTags";
    public static final String stockRelatedArticle  = "stockRelatedArticle";
    public static final String articleSlider  = "articleSlider";
    public static final String listingWithPicAndMore  = "listingWithPic&More";
    public static final String bannerSlider  = "bannerSlider";
    public static final String listingTags  = "listingTags";
    public static final String mostLikedListing = "mostLikedListing";
    public static final String epInitial = "ep-initial";
    public static final String miniProgramMenu = "miniProgramMenu";
    public static final String portfolioStockDetails = "portfolioStockDetails";
    public static final String stockChart = "stockChart";
    /**
     * stockdata holds the same text as STOCK_DATA, and stockHolding the same as STOCK_HOLDING
     * further down. Each pair compares equal under String.equals.
     */
    public static final String stockdata = "stockdata";
    public static final String stockHolding = "stockHolding";
    public static final String rsi = "rsi";
    public static final String latestStockFinReport = "latestStockFinReport";
    public static final String buySellratio = "buySellratio";
    public static final String portfolioRanking = "portfolioRanking";
    public static final String best5To20PriceOfStock = "best5To20PriceOfStock";

    // Editorial
    public static final String URL_EDITORIAL_SUMMARY = HTTPS_URL_APP_UPDATE_PREFIX + "/editorial/getEditorialSummary";
    /**
     * The editorial endpoints all sit under HTTPS_URL_APP_UPDATE_PREFIX with no query or
     * clientKey, so they are compile-time constants, like the finance-service portfolio URLs
     * above.
     */
    public static final String URL_EDITORIAL_PROFILE = HTTPS_URL_APP_UPDATE_PREFIX + "/editorial/getEditorialProfile";
    public static final String URL_EDITORIAL_FOLLOW_USER_SIZE = HTTPS_URL_APP_UPDATE_PREFIX + "/editorial/getFollowEditorialUserSize";
    public static final String URL_EDITORIAL_CHART = HTTPS_URL_APP_UPDATE_PREFIX + "/editorial/getEditorialChart";
    public static final String URL_EDITORIAL_HISTORIACAL_RECORD = HTTPS_URL_APP_UPDATE_PREFIX + "/editorial/getEditorialHistoriacalRecord";
    public static final String URL_EDITORIAL_ARTICLE_LIST = HTTPS_URL_APP_UPDATE_PREFIX + "/editorial/getEditorialArticleList";
    public static final String URL_EDITORIAL_USER_FOLLOW_LIST = HTTPS_URL_APP_UPDATE_PREFIX + "/editorial/getEditorialList";

    public static final String URL_EDITORIAL_HSI_CHART = HTTPS_URL_APP_UPDATE_PREFIX + "/editorial/getEditorialHSIChart";//恒指K線

    public static final String URL_EDITORIAL_PROFILE_LIST = HTTPS_URL_APP_UPDATE_PREFIX + "/editorial/getEditorialProfileList";

    //加入/取消我的落地頁
    public static final String URL_EDITORIAL_ADD_EDITORIAL = HTTPS_URL_APP_UPDATE_PREFIX + "/editorial/addEditorial";
    public static final String URL_EDITORIAL_DEL_EDITORIAL = HTTPS_URL_APP_UPDATE_PREFIX + "/editorial/deleteEditorial";

    /**
     * Same path as URL_PORTFOLIO_LIST but with no query and no clientKey, so it is a compile-time
     * constant rather than a value set at class initialization.
     */
    public static final String URL_PORTFOLIO_LIST_V2 = HTTPS_URL_APP_PREFIX + "/pofolio/getPortfolioList";

    public static final String EDITORIAL_DEFAULT_TITLE = "newsapp";
    /**
     * Equals EDITORIAL_DEFAULT_TITLE plus a space and a Chinese suffix, but it is written as its
     * own literal. Editing the default title does not change this one.
     */
    public static final String EDITORIAL_DEFAULT_VIDEO_TITLE = "newsapp 影片";
    public static final String EDITORIAL_PORTFOLIO = "editorial-portfolio";

    /**
     * Values 1 to 4 equal the app_notification_category_id entries in PRESET and
     * NOTIFICATION_PRESET_DEFAULT, whose display names there are pushed news, TV alerts, stock
     * tracking and stock alerts, in that order. CATEGORY_STOCK_TRACKING's value 5 has no category
     * entry in those JSON strings.
     */
    public static final int CATEGORY_NEWS = 1;
    public static final int CATEGORY_TV = 2;
    public static final int CATEGORY_STOCK_FOLLOW = 3;
    public static final int CATEGORY_STOCK_ALERT = 4;
    public static final int CATEGORY_STOCK_TRACKING = 5;
    /** WIDGET **/
    public static final String MINI_PROGRAM_WIDGET ="mini_program_widget";

    public static final String DEEP_LINK_FITEBASE = "deepLinkFirebase";

    public static final String DEEP_LINK_TYPE = "DEEP_LINK_TYPE";

    public static final String DYNAMIC_LINKS = "dynamic_links";

    public static final String TOPIC_WIDGET="TOPIC_WIDGET";

    public static final String SMALL_TOOLS_WIDGET="small_tools_widget";

    public static final String DEEPLINK_FORM_VIDEO_AND_ARTICLE="DEEPLINK_FORM_VIDEO_AND_ARTICLE";

    public static final String DEEPLINK_TO_POST_DETAIL="DEEPLINK_TO_POST_DETAIL";

    public static final String MISSION_LIST_LOYALTY = "mission_list_loyalty";

    public static final String PRODUCT_LIST_LOYALTY = "product_list_loyalty";

    public static final String PRODUCT_DETAIL_LOYALTY = "product_detail_loyalty";

    /**
     * 'app_user' and 'device' are the two endpoint_target and type_of_push values in the
     * notification presets. USER_BASE_MESSAGE and APP_USER hold the same text, so either one
     * compares equal to those JSON values.
     */
    public static final String USER_BASE_MESSAGE = "app_user";
    public static final String APP_USER = "app_user";
    public static final String DEVICE_BASE_MESSAGE = "device";
    /**
     * Several names share one value here. CHANNEL, STOCK_INFO, STOCK_MANAGE and STOCK_MSG are all
     * '0'. ADD_CHANNEL, PLATE_MSG, GROUP_SUB, GROUP_MANAGE and STOCK_ORDER are all '1'.
     * EDIT_CHANNEL is '2'. Strings compare by value, so a check against STOCK_INFO also succeeds
     * for text built from CHANNEL.
     */
    public static final String CHANNEL = "0";
    public static final String ADD_CHANNEL = "1";
    public static final String EDIT_CHANNEL = "2";
    public static final String STOCK_INFO = "0";
    public static final String PLATE_MSG = "1";
    public static final String GROUP_SUB = "1";
    public static final String GROUP_MANAGE = "1";
    public static final String STOCK_MANAGE = "0";
    public static final String STOCK_MSG = "0";
    public static final String STOCK_ORDER = "1";
    public static final String PLATE = "plate";
    public static final String PLATE_STOCK = "plateStock";
    public static final String PLATE_ARTICLE = "plateArticle";
    /**
     * Plain int markers 5 and 6. Ints with these values also appear elsewhere in this class, for
     * example CATEGORY_STOCK_TRACKING and STOCK_FOLLOW_SECTOR are 5. Only the place where a value
     * is read tells which meaning it has.
     */
    public static final int BACK_FROM_STOCK = 5;
    public static final int BACK_FROM_WEBPAGE = 6;
    /** Constants  **/
    public static final String KEYWORD = "keyword";
    /** Constants  **/
    public static final String PAGE = "page";
    public static final String PAGE_ID = "PAGE_ID";
    public static final String SHOW_BANNER = "showBanner";
    public static final String SOURCE = "source";
    public static final String TABS_POSITION = "tabsPosition";
    public static final String TABS_PAPER = "tabsPAPER";

    /**
     * SEARCH and SEARCH_SIGN below differ only in case, so String.equals treats them as different
     * values, while equalsIgnoreCase would treat them as the same.
     */
    public static final String SEARCH ="search";

    public static final String SEARCH_SIGN ="SEARCH";

    public static final String SEARCH_HINT = "searchHint";

    public static final String MEMBER_REG_SIGN ="MEMBER_REG";

    public static final String SEARCH_SHOW_TYPE ="SEARCH_SHOW_TYPE";

    public static final String SHOW_IMAGE_TYPE = "showImageType";
    public static final String TABS_SUBMENU = "tabsSubMenu";
    public static final String TAB = "tab";
    public static final String WIDGET_NAME = "WIDGET_NAME";
    public static final String STOCK_LINK = "stock_link";
    public static final String URL_LINK_FOR_OPEN  = "URL_LINK_OF_OPEN";
    public static final int contentDay = 30;
    public static final String MASS = "mass";
    public static final String WEEKLY = "weekly";
    public static final String MONTHLY = "monthly";
    /**
     * The period values are hyphenated text such as '3-month'. The number inside can only be
     * obtained by parsing the string. contentDay above, by contrast, is a plain int 30.
     */
    public static final String oneMonth = "1-month";
    public static final String threeMonth = "3-month";
    public static final String sixMonth = "6-month";
    /**
     * Both banner suffixes start with '&utm_content=', so they fit after an existing query.
     * Appended to a URL without one, they would leave the query with no '?'.
     */
    public static final String CD_BANNER_APP_HOME = "&utm_content=App_home";

    public static final String CD_BANNER_ED_PORTFO = "&utm_content=ed_portfo";

    public static final String BACK_TO_VIEW_POST = "backToViewPost";

    public static final String BACK_TO_COMMUNITY = "backToCommunity";


    /*********** Page Based menu **********/

    public static final String TEMP_USER_CHECK = "tempUserCheck";
    public static final String COLUMN_MAIN = "column_main";
    /**
     * Case varies within this group: COLUMN_MAIN_R001, PAID_ZONE and the other PAID_ZONE_ keys are
     * upper case, while column_main, column_001 and paper_daily_main_r013 are lower case. Each
     * must be matched with its exact case.
     */
    public static final String COLUMN_MAIN_R001 = "COLUMN_MAIN_R001";
    public static final String COLUMN_001 = "column_001";
    public static final String COLUMN_002 = "column_002";
    public static final String PAPER_DAILY_MAIN_R013 = "paper_daily_main_r013";
    public static final String PAID_ZONE = "PAID_ZONE";
    public static final String PAID_ZONE_SUBSECTION = "PAID_ZONE_SUBSECTION";
    public static final String PAID_ZONE_HAMBURGER_MENU = "PAID_ZONE_HAMBURGER_MENU";
    public static final String PAID_ZONE_HAMBURGER_R007_S001 = "paid_zone_hamburger_r007_s001";
    public static final String PAID_ZONE_HAMBURGER_R007_S002 = "paid_zone_hamburger_r007_s002";
    public static final String PAID_ZONE_HAMBURGER_R007_S004 = "paid_zone_hamburger_r007_s004";
    /**
     * DAILY_NEWS_PAPER and OLD_NEWS_PAPER further down are these two values with '_importnews'
     * appended, but they are written as separate literals.
     */
    public static final String PART_OF_NEWS_PAPER = "dailyNewspaper";
    public static final String PART_OF_OLD_PAPER = "oldNewspaper";
    public static final String PERSONAL = "personal";

    /*for top 20 stocks */
    public static final String CBBC = "top20-cbbc";
    /**
     * CBBC, STOCKS and WAR equal the last path segments of the three top-20 URLs. TOP20 below is
     * their shared start without the hyphen, so startsWith(TOP20) is true for all three.
     */
    public static final String STOCKS = "top20-stocks";
    public static final String WAR = "top20-war";
    public static final String TOP20 = "top20";
    public static final String AUTO = "auto";

    //for stock
    public static final String STOCK_SUB = "0";
    /**
     * STOCK_SUB above is '0' and this is '2', and no '1' sits between them in this pair. The same
     * digit strings recur in the channel and stock groups higher up, so a string check against
     * them matches by digit alone.
     */
    public static final String STOCK_UPDATE = "2";
    public static final String STOCK_DATA = "stockdata";
    public static final String STOCK_PRICE_ALERT = "stock-price-alert";
    public static final String STOCK_CHANGE_ALERT = "stock-change-alert";

    public static final String IMAGE_URL = "url";
    public static final String AUTO_PLAY = "autoPlay";
    public static final String CONTENT_URL = "contentUrl";
    /**
     * Same text as PORTFOLIO further down, so the two compare equal under String.equals.
     */
    public static final String PORTFOLIO_ALERT = "portfolio";
    public static final String STOCK_ARTICLE = "stockArticle";
    public static final String COLUMN = "column";
    public static final String SEARCH_ARTICLE = "searchArticle";
    public static final String RELATIVE_NEWS = "relativeNews";
    public static final String VIDEO = "video";
    public static final String LIVE = "live";
    public static final String HOT = "hot";
    public static final String REAL_TIME = "realTime";
    public static final String IET = "iet";
    /**
     * A full literal on the app host, not built from HTTPS_FINANCIAL_URL_PATH, so changing that
     * base leaves this icon address as it is.
     */
    public static final String VIDEO_PN_DEFAULT_ICON_PATH = "https://textapp.news.example/iet-app/image/pn/icon.jpg";
    /**
     * Ends in '://', so it is only the scheme part of a link. Any full link using it has this text
     * at its very start, followed by the rest.
     */
    public static final String INLINE_CHART_SCHEME = "iettextappaction://";
    /********************************	Result Code *****************************/
    public static final int REQUEST_BACK = 0;
    /**
     * With REQUEST_BACK 0 and this 1, the six codes in this group are 0, 1, 111, 222, 999 and 101.
     * All six are distinct, so a switch over just these has no two equal cases.
     */
    public static final int REQUEST_EDIT_BACK = 1;
    public static final int REQUEST_MSG = 111;
    public static final int REQUEST_SETTING = 222;
    public static final int REQUEST_ADD_TRANSACTION = 999;
    public static final int LOGIN_REQUEST = 101;
    /********************************	Result Code End *****************************/

    public static final int ArticleActivity = 333;

    /********************************	List Menu Page From *****************************/
    public static final int MY_TOPIC = 201;
    public static final int CUSTOM_MY_TOPIC = 202;
    public static final int DATA_DEMO = 137;

    /********************************	List Menu Page From End *****************************/
    public static final int LIST_MENU_ACTIVITY = 888;
    public static final int SEARCH_ACTIVITY = 444;
    public static final int VIDEO_PLAYER_SET = 240;
    public static final int AD_PAGE = 7;
    public static final int FloatingAd_CloseTime = 999000;
     /********************************	Setting Page Request Code *****************************/
    public static final int SETTING_CHANGE_SIMPLE_MODE = 120;
    /**
     * The setting codes run from 120 to 137. In that range, 122 and 135 are not used by any field
     * here.
     */
    public static final int SETTING_PAGE_SIZE= 121;
    public static final int SETTING_LIMIT_DOWNLOAD= 123;
    public static final int SETTING_CONTROL_INDEX_BAR = 124;
    public static final int SETTING_CLEAR_ALL_DOWNLOADS = 124;
    public static final int SETTING_UP_DOWN_COLOR = 125;
    public static final int SETTING_INAPP_NOTIFICATION = 126;
    public static final int SETTING_LIMIT_VIDEO_PLAY = 127;
    public static final int SETTING_DOWNLOAD= 128;
    public static final int SETTING_TEXT_SIZE= 129;
    public static final int SETTING = 130;
    public static final int SETTING_USER_GUIDE= 131;
    public static final int SETTING_SIMPLE= 132;
    public static final int SETTING_TODAY_NOT_SHOW = 133;
    public static final int SETTING_IN_APP_HISTORY = 134;
    public static final int SETTING_CUSTOM_CHANNEL = 136;
    public static final int SETTING_SKIN_CHANGE = 136;
    public static final int SETTING_HOMEPAGE_CHANGE = 137;
    /********************************	Setting Page Request Code *****************************/


    /****************** 系統參數 *************/
    public static final String BLOCKED_MEMBER_MSG = "抱歉，留言功能已被停用，請稍後再試";
    /**
     * The Chinese messages here go by name with the ERR_ codes below: blocked member, no chatroom,
     * chatroom ended and chatroom unavailable. ERR_MESSAGE_TOO_FAST, ERR_MESSAGE_FORBIDDEN and
     * ERR_FORBIDDEN_URL have no message in this class, and CHATROOM_CONNECTION_ERROR has no code.
     */
    public static final String NO_CHATROOM_MSG = "聊天室已關閉";
    public static final String CHATROOM_ENDED_MSG = "抱歉，留言時段已結束";
    public static final String CHATROOM_UNAVAILABLE_MSG = "抱歉，聊天室已暫停，請稍後再試";
    public static final String CHATROOM_CONNECTION_ERROR = "聊天室未能顯示";

    /**
     * Each error code's value is exactly its field name, so the text can be compared or logged as
     * it is, with no lookup.
     */
    public static final String ERR_BLOCKED_MEMBER = "ERR_BLOCKED_MEMBER";
    public static final String ERR_CHATROOM_UNAVAILABLE = "ERR_CHATROOM_UNAVAILABLE";

    public static final String ERR_NO_CHATROOM = "ERR_NO_CHATROOM";
    public static final String ERR_CHATROOM_ENDED = "ERR_CHATROOM_ENDED";

    public static final String ERR_MESSAGE_TOO_FAST = "ERR_MESSAGE_TOO_FAST";
    public static final String ERR_MESSAGE_FORBIDDEN = "ERR_MESSAGE_FORBIDDEN";
    public static final String ERR_FORBIDDEN_URL = "ERR_FORBIDDEN_URL";

    public static final String FROM_WHERE  ="FROM_WHERE";

    /**
     * The whole prefix is spelled out here instead of being built from HTTPS_URL_APP_PREFIX. It
     * matches that prefix only while both literals are kept the same. It has no query or
     * clientKey.
     */
    public static final String URL_GET_TOP_20 = "https://textapp.news.example/iet-app/text-api-iet-v5/stock/top20list";

    /**
     * These are the parameter names used in URL_CREATE_USER. REG_PASSWORD holds 'password', the
     * same text as LOGIN_PASSWORD, and is not a parameter of that URL.
     */
    public static final String REG_ROLE = "role";
    public static final String REG_OPTOUT = "optout";
    public static final String REG_PASSWORD = "password";
    public static final String REG_EMAIL = "email";
    public static final String REG_NAME = "name";
    public static final String REG_DOB = "dob";
    public static final String REG_MOB = "mob";
    public static final String REG_YOB = "yob";
    public static final String PORTFOLIO_TRADING="PORTFOLIO_TRADING";
    /**
     * The three update kinds are 0, 1 and 2 in a row, so an int v is one of them exactly when 0 <=
     * v <= 2. For example, 2 is UPDATE_SOLD and 3 is none of them.
     */
    public static final int UPDATE_HOLD =0;
    public static final int UPDATE_BUY =1;
    public static final int UPDATE_SOLD =2;
    /**
     * 4 and 5 equal the app_notification_info_id values in notification category 3 of the presets,
     * whose display names there are stock follow and sector follow.
     */
    public static final int STOCK_FOLLOW_STOCK=4;
    public static final int STOCK_FOLLOW_SECTOR=5;
    /**
     * Case matters for these two values: 'yes' does not equal STATUS_YES under String.equals,
     * though it does under equalsIgnoreCase.
     */
    public static final String STATUS_YES = "Yes";
    public static final String STATUS_NO = "No";
    /************************************** 系統參數 ********************************************/
    /************************************** 登錄 ********************************************/
    public static final String LOGIN_USERNAME = "username";
    /**
     * These keys match, name for name, the parameters of URL_LOGIN: username, clientIp, userAgent,
     * appVersion, deviceId, osVersion, deviceModel, screenHeight, screenWidth and appId.
     * LOGIN_CLIENTKEY is 'clientKey', the name getEncryptContent puts before its value.
     * LOGIN_PASSWORD has no parameter in URL_LOGIN.
     */
    public static final String LOGIN_PASSWORD = "password";
    public static final String LOGIN_CLIENTIP = "clientIp";
    public static final String LOGIN_CLIENTKEY = "clientKey";
    public static final String LOGIN_USERAGENT = "userAgent";
    public static final String LOGIN_APPVERSION = "appVersion";
    public static final String LOGIN_DEVICEUUID = "deviceId";
    public static final String LOGIN_OSVERSION = "osVersion";
    public static final String LOGIN_DEVICEMODEL = "deviceModel";
    public static final String LOGIN_SCREENHEIGHT = "screenHeight";
    public static final String LOGIN_SCREENWIDTH = "screenWidth";
    public static final String LOGIN_APPID = "appId";
    /**
     * Same text as the isAcceptReceivePN parameter in URL_NOTIFICATION_REGISER and
     * URL_PN_STATUS_UPDATE. Those URLs fill it with different slot words, ISRECEIVE and RECEIVE.
     */
    public static final String LOGIN_ISACCEPTRECEIVEPN = "isAcceptReceivePN";

    /************************************** 登錄 ********************************************/

    /************************************** URL Page Mode ********************************************/
    public static final String OPEN_PAGE_DISPLAYMODEL = "OPEN_PAGE_DISPLAYMODEL";
    public static final String DISPLAY_MODEL  ="DISPLAY_MODEL";
    /**
     * The terms-of-use, subscription terms and disclaimer pages also appear as the service,
     * subscription and disclaimer values in the terms block of MEMBER_REG and PRESET. Those JSON
     * copies are separate literals. The privacy page has no copy in either JSON string.
     */
    public static final String URL_SETTING_TERMSOFUSE = "https://www.news.example/info/termsOfUse";
    public static final String URL_SETTING_SUB_TERMSANDCONDITIONS = "https://www.news.example/info/subscriptionTandC";
    public static final String URL_SETTING_PRIVACY = "https://www.news.example/info/privacyPolicy";
    public static final String URL_SETTING_DISCLAIMER = "https://www.news.example/info/disclaimer";
    public static final String URL_MINI_PROGRAM = HTTPS_URL_APP_PREFIX + "/miniprogram";
    public static final String URL_GET_MINI_PROGRAM_STORE_DETAIL = HTTPS_URL_APP_PREFIX + "/miniprogram/getStoreDetail";
    /************************************** URL Page Mode ********************************************/

    /************************************ URL Suffix ********************************/

    public static final String URL_SUFFIX = "?userId=1000001&deviceId=00000000-0000-0000-0000-000000000000&mobileScreen=&token=YOUR_TOKEN";
    /**
     * Of the single-parameter suffixes here, only URL_SUFFIX_USERID and URL_SUFFIX_ARTICLEID start
     * with '?', so one of them opens the query and the '&' ones follow. For example,
     * '?articleId=9' + '&userId=42' + '&os=android' gives '?articleId=9&userId=42&os=android'.
     * URL_SUFFIX_RECOND_USERID is the '&' form of the user parameter.
     */
    public static final String URL_SUFFIX_USERID = "?userId=";
    public static final String URL_SUFFIX_RECOND_USERID = "&userId=";
    public static final String URL_SUFFIX_DEVICEID = "&deviceId=";
    public static final String URL_SUFFIX_TOKEN = "&token=";
    public static final String URL_SUFFIX_ARTICLEID = "?articleId=";
    /**
     * The only suffix that already holds its value. The others end at '=' and need their value
     * appended.
     */
    public static final String URL_SUFFIX_OS = "&os=android";
    public static final String URL_SUFFIX_APPVERSION = "&appVersion=";
    public static final String URL_SUFFIX_INCLUDE_LIVE = "&includeLiveSegment=";
    public static final String URL_SUFFIX_MOBILE_SCREEN = "&mobileScreen=";
    public static final String URL_SUFFIX_PUSHID = "&pushId=";
    public static final String URL_SUFFIX_SOURCE = "&source=";
    public static final String URL_SUFFIX_ISLOGDATA = "&isLogData=";

    // Recommender
    public static final String RECOMMENDER_DOMAIN_PROD = "https://h2or0h5euc.execute-api.ap-east-1.amazonaws.com/prod/";
    /**
     * Both recommender domains end with '/', so a path joined to either one gives '//' if it also
     * starts with a slash. Nothing in this class picks between them.
     */
    public static final String RECOMMENDER_DOMAIN_UAT = "https://1v1cwkhtuk.execute-api.ap-east-1.amazonaws.com/test/";
    public static final String RECOMMENDER_TOKEN = "aWV0IHRleHRhcHAgdGVhbQ==";

    /**
     * A small JSON object with update_date and destination keys. ALERT_MESSAGE_URL_DEFAULT holds
     * the destination address on its own as a separate literal, so a change to one is not copied
     * into the other.
     */
    public static final String ALERT_MESSAGE_PRESET_DEFAULT = "{\n" +
            "                    \"update_date\": \"20230906070046\",\n" +
            "                    \"destination\": \" https://mobile-static.news.example/text/data/alert/alert_message.json\"\n" +
            "                }";
    public static final String ALERT_MESSAGE_URL_DEFAULT = "https://mobile-static.news.example/text/data/alert/alert_message.json";

    /**
     * Same two-key shape as the alert preset above. Its address is also held alone in
     * STOCK_MAPPER_URL_DEFAULT below as a separate literal.
     */
    public static final String STOCK_MAPPER_PRESET_DEFAULT = "{\n" +
            "                    \"update_date\": \"20230906070046\",\n" +
            "                    \"destination\": \" https://mobile-static.news.example/text/data/fin/stock_mapping.json\"\n" +
            "                }";
    public static final String STOCK_MAPPER_URL_DEFAULT = "https://mobile-static.news.example/text/data/fin/stock_mapping.json";

    /**
     * One JSON object with two members. setting holds badge targets, community categories, the
     * loyalty terms link and an encryption_key. service holds portfolio, reward_events, content,
     * member, recommend, search, market, notification, template, device_register, BubblePromotion
     * and staticresources. The notification, member, market, search and recommend blocks are
     * repeated as NOTIFICATION_PRESET_DEFAULT, MEMBER_REG, MARKET, SEARCH_PRE and RECOMMEND below,
     * so keeping them equal takes edits in both places. The badge signatureCode
     * market_stock_community equals COMMUNITY_TAG.
     */
    public static final String PRESET = "{ \n" +
            "\t\t\t\t\"setting\": {\n" +
            "            \"badge\": {\n" +
            "                \"display_rules\": [\n" +
            "                    {\n" +
            "                        \"name\": \"app_start_display\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"targets\": [\n" +
            "                    {\n" +
            "                        \"signatureCode\": \"market_stock_mainpage\",\n" +
            "                        \"display_rules\": \"app_start_display\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"signatureCode\": \"home\",\n" +
            "                        \"display_rules\": \"app_start_display\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"signatureCode\": \"sectionBar_002\",\n" +
            "                        \"display_rules\": \"app_start_display\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"signatureCode\": \"sectionBar_003\",\n" +
            "                        \"display_rules\": \"app_start_display\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"signatureCode\": \"sectionBar_004\",\n" +
            "                        \"display_rules\": \"app_start_display\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"signatureCode\": \"market_stock_community\",\n" +
            "                        \"display_rules\": \"app_start_display\"\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            \"community\": {\n" +
            "                \"portfo-entry-list-cate-id\": \"SbYFORZGTm66Pf3y8iyUicEHntS14t3P9PXiMLNGhG7TCYRHE1w0Ik0LDgsgcKVT\",\n" +
            "                \"category_info\": [\n" +
            "                    {\n" +
            "                        \"name\": \"投資谷\",\n" +
            "                        \"category\": \"0672b027-b21c-4300-8bad-cd85a134930a\",\n" +
            "                        \"default_tag\": \"03e6f86d-d9c5-4159-9243-19ddbb248d23\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"親子谷\",\n" +
            "                        \"category\": \"bdc67d88-6ac0-41b7-95bc-e5b3bd04b612\",\n" +
            "                        \"default_tag\": \"12e68034-6490-4c43-8e4d-ef45d0e469e7\"\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            \"loyalty\": {\n" +
            "                \"product_detail_page\": {\n" +
            "                    \"tnc_url\": \"https://iet2.news.example/news_loyalty/loyalty_info/loyalty_tnc.html\"\n" +
            "                }\n" +
            "            },\n" +
            "            \"encryption_key\": \"YOUR_ENCRYPTION_KEY\"\n" +
            "        },\n" +
            "        \"service\": {\n" +
            "            \"portfolio\": {\n" +
            "                \"initial\": {\n" +
            "                    \"portfolios\": [\n" +
            "                        {\n" +
            "                            \"name\": \"精選組合\",\n" +
            "                            \"data-types\": \"dl\",\n" +
            "                            \"stocks\": [\n" +
            "                                {\n" +
            "                                    \"code\": \"2800\"\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"code\": \"700\"\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"code\": \"9988\"\n" +
            "                                }\n" +
            "                            ]\n" +
            "                        }\n" +
            "                    ]\n" +
            "                },\n" +
            "                \"display-portfolio-quantity\": 4,\n" +
            "                \"max-stock-per-portfolio\": 20\n" +
            "            },\n" +
            "            \"reward_events\": [],\n" +
            "            \"content\": {\n" +
            "                \"video\": {\n" +
            "                    \"live\": {\n" +
            "                        \"chatroom\": {\n" +
            "                            \"view_count\": {\n" +
            "                                \"url\": \"https://77vvu5v5xi.execute-api.ap-east-1.amazonaws.com/prod/livechat/viewCount\",\n" +
            "                                \"url_authCode\": \"YOUR_AUTH_CODE\",\n" +
            "                                \"http_method\": \"GET\",\n" +
            "                                \"interval\": 10\n" +
            "                            }\n" +
            "                        }\n" +
            "                    }\n" +
            "                }\n" +
            "            },\n" +
            "            \"member\": {\n" +
            "                \"registration\": {\n" +
            "                    \"promote_message\": \"\",\n" +
            "                    \"special_reg_url\": {\n" +
            "                        \"portfolio_mainpage\": \"https://bit.ly/3AEvCBu\",\n" +
            "                        \"market_stock_mainpage\": \"https://bit.ly/3lWPz06\",\n" +
            "                        \"market_top20_mainpage\": \"https://bit.ly/3CHh0lw\"\n" +
            "                    }\n" +
            "                },\n" +
            "                \"loginBanner\": {\n" +
            "                    \"title\": \"免費解鎖功能\",\n" +
            "                    \"popup\": {\n" +
            "                        \"title\": \"登入後可免費使用\",\n" +
            "                        \"message\": [\n" +
            "                            \"備份組合到雲端\",\n" +
            "                            \"即時報價\",\n" +
            "                            \"4 個投資組合\",\n" +
            "                            \"股票賺蝕監察器\",\n" +
            "                            \"股票到價及異動提示\",\n" +
            "                            \"股票新聞追蹤及自動推送\"\n" +
            "                        ]\n" +
            "                    }\n" +
            "                },\n" +
            "                \"profile\": {\n" +
            "                    \"S3_signed_URL\": \"https://cloudapp03test.news.example\",\n" +
            "                    \"image_rekogintion_URL\": \"https://cloudapp02test.news.example\",\n" +
            "                    \"icon\": {\n" +
            "                        \"width\": 96,\n" +
            "                        \"viewer_width\": 512,\n" +
            "                        \"ratio\": \"1-1\",\n" +
            "                        \"resize_method\": \"FI\"\n" +
            "                    }\n" +
            "                },\n" +
            "                \"terms\": {\n" +
            "                    \"subscription\": \"https://www.news.example/info/subscriptionTandC\",\n" +
            "                    \"service\": \"https://www.news.example/info/termsOfUse\",\n" +
            "                    \"disclaimer\": \"https://www.news.example/info/disclaimer\"\n" +
            "                }\n" +
            "            },\n" +
            "            \"recommend\": {\n" +
            "                \"test_enrolled\": false,\n" +
            "                \"payload\": {\n" +
            "                    \"target\": {\n" +
            "                        \"platform\": \"all\",\n" +
            "                        \"channel_id\": [\n" +
            "                            \"001\",\n" +
            "                            \"008\"\n" +
            "                        ],\n" +
            "                        \"section_id\": [\n" +
            "                            \"008001\",\n" +
            "                            \"001005\",\n" +
            "                            \"003004\"\n" +
            "                        ]\n" +
            "                    },\n" +
            "                    \"tm_params\": {\n" +
            "                        \"content_from\": 0,\n" +
            "                        \"content_to\": 5,\n" +
            "                        \"video_from\": 0,\n" +
            "                        \"video_to\": 1\n" +
            "                    }\n" +
            "                }\n" +
            "            },\n" +
            "            \"search\": {\n" +
            "                \"display_result_quantity\": {\n" +
            "                    \"recent\": {\n" +
            "                        \"key\": 5,\n" +
            "                        \"stock\": 3,\n" +
            "                        \"video\": 5,\n" +
            "                        \"article\": 10,\n" +
            "                        \"cmtyTheme\": 0\n" +
            "                    },\n" +
            "                    \"full_list\": {\n" +
            "                        \"all\": {\n" +
            "                            \"stock\": 3,\n" +
            "                            \"video\": 10,\n" +
            "                            \"cmtyTheme\": 0\n" +
            "                        }\n" +
            "                    }\n" +
            "                }\n" +
            "            },\n" +
            "            \"market\": {\n" +
            "                \"bannerImgUrl\": \"https://textapp.news.example/iet-app/image/top_quote_banner.png\",\n" +
            "                \"ui\": {\n" +
            "                    \"quote\": {\n" +
            "                        \"search-icon\": {\n" +
            "                            \"normal\": {\n" +
            "                                \"light\": {\n" +
            "                                    \"url\": \"https://iet2.news.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png\",\n" +
            "                                    \"background-color\": \"#CC0022\"\n" +
            "                                },\n" +
            "                                \"dark\": {\n" +
            "                                    \"url\": \"https://iet2.news.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png\",\n" +
            "                                    \"background-color\": \"#CC0022\"\n" +
            "                                }\n" +
            "                            },\n" +
            "                            \"press-down\": {\n" +
            "                                \"light\": {\n" +
            "                                    \"url\": \"https://iet2.news.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png\",\n" +
            "                                    \"background-color\": \"#8E0018\"\n" +
            "                                },\n" +
            "                                \"dark\": {\n" +
            "                                    \"url\": \"https://iet2.news.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png\",\n" +
            "                                    \"background-color\": \"#8E0018\"\n" +
            "                                }\n" +
            "                            }\n" +
            "                        }\n" +
            "                    }\n" +
            "                }\n" +
            "            },\n" +
            "            \"notification\": {\n" +
            "                \"service_domain\": \"https://mobile.news.example/iet-textapp/notification-service\",\n" +
            "                \"popup_config\": {\n" +
            "                    \"ios\": {\n" +
            "                        \"status\": true,\n" +
            "                        \"details\": {\n" +
            "                            \"day_interval\": 7,\n" +
            "                            \"token\": 3,\n" +
            "                            \"image\": \"https://iet2.news.example/app/NotiCenter/ietApp_noti_popup_iOS.png\",\n" +
            "                            \"text\": \"開啟推送通知，即時掌握最新資訊及優惠\",\n" +
            "                            \"btn_text\": \"立即開啟\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    \"android\": {\n" +
            "                        \"status\": true,\n" +
            "                        \"details\": {\n" +
            "                            \"day_interval\": 7,\n" +
            "                            \"token\": 3,\n" +
            "                            \"image\": \"https://iet2.news.example/app/NotiCenter/ietApp_noti_popup_android.png\",\n" +
            "                            \"text\": \"開啟推送通知，即時掌握最新資訊及優惠\",\n" +
            "                            \"btn_text\": \"立即開啟\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    \"updated_time\": \"2022-11-09 09:59:21\"\n" +
            "                },\n" +
            "                \"category_info\": [\n" +
            "                    {\n" +
            "                        \"app_notification_category_id\": 1,\n" +
            "                        \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/articlePush.png\",\n" +
            "                        \"default_order\": 1,\n" +
            "                        \"display_name\": \"推送新聞\",\n" +
            "                        \"display_max\": 20,\n" +
            "                        \"endpoint_target\": \"device\",\n" +
            "                        \"notification_info\": [\n" +
            "                            {\n" +
            "                                \"app_notification_info_id\": 1,\n" +
            "                                \"type_of_push\": \"device\",\n" +
            "                                \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/articlePush.png\",\n" +
            "                                \"display_name\": \"推送新聞\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"delete_function\": {\n" +
            "                            \"rules\": {\n" +
            "                                \"by_size\": {\n" +
            "                                    \"pop_msg\": \"清除所有訊息?\",\n" +
            "                                    \"value\": 150\n" +
            "                                }\n" +
            "                            }\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"app_notification_category_id\": 2,\n" +
            "                        \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/videoPush.png\",\n" +
            "                        \"default_order\": 2,\n" +
            "                        \"display_name\": \"推送TV提醒\",\n" +
            "                        \"display_max\": 3,\n" +
            "                        \"endpoint_target\": \"device\",\n" +
            "                        \"notification_info\": [\n" +
            "                            {\n" +
            "                                \"app_notification_info_id\": 2,\n" +
            "                                \"type_of_push\": \"device\",\n" +
            "                                \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/videoPush.png\",\n" +
            "                                \"display_name\": \"影片\"\n" +
            "                            },\n" +
            "                            {\n" +
            "                                \"app_notification_info_id\": 3,\n" +
            "                                \"type_of_push\": \"device\",\n" +
            "                                \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/livePush.png\",\n" +
            "                                \"display_name\": \"直播提醒\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"delete_function\": {\n" +
            "                            \"rules\": {\n" +
            "                                \"by_size\": {\n" +
            "                                    \"pop_msg\": \"清除所有訊息?\",\n" +
            "                                    \"value\": 150\n" +
            "                                }\n" +
            "                            }\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"app_notification_category_id\": 3,\n" +
            "                        \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/stockNews.png\",\n" +
            "                        \"default_order\": 3,\n" +
            "                        \"display_name\": \"股票追蹤\",\n" +
            "                        \"display_max\": 20,\n" +
            "                        \"endpoint_target\": \"app_user\",\n" +
            "                        \"notification_info\": [\n" +
            "                            {\n" +
            "                                \"app_notification_info_id\": 4,\n" +
            "                                \"type_of_push\": \"app_user\",\n" +
            "                                \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/stockNews.png\",\n" +
            "                                \"display_name\": \"追蹤股票\"\n" +
            "                            },\n" +
            "                            {\n" +
            "                                \"app_notification_info_id\": 5,\n" +
            "                                \"type_of_push\": \"app_user\",\n" +
            "                                \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/stockNews.png\",\n" +
            "                                \"display_name\": \"追蹤板塊\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"delete_function\": {\n" +
            "                            \"rules\": {\n" +
            "                                \"by_size\": {\n" +
            "                                    \"pop_msg\": \"清除所有訊息?\",\n" +
            "                                    \"value\": 150\n" +
            "                                }\n" +
            "                            }\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"app_notification_category_id\": 4,\n" +
            "                        \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/PriceAlert.png\",\n" +
            "                        \"default_order\": 4,\n" +
            "                        \"display_name\": \"股票提醒\",\n" +
            "                        \"display_max\": 20,\n" +
            "                        \"endpoint_target\": \"app_user\",\n" +
            "                        \"notification_info\": [\n" +
            "                            {\n" +
            "                                \"app_notification_info_id\": 6,\n" +
            "                                \"type_of_push\": \"app_user\",\n" +
            "                                \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/PriceAlert.png\",\n" +
            "                                \"display_name\": \"到價提示\"\n" +
            "                            },\n" +
            "                            {\n" +
            "                                \"app_notification_info_id\": 7,\n" +
            "                                \"type_of_push\": \"app_user\",\n" +
            "                                \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/abnormalAlert.png\",\n" +
            "                                \"display_name\": \"異動提示\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"delete_function\": {\n" +
            "                            \"rules\": {\n" +
            "                                \"by_size\": {\n" +
            "                                    \"pop_msg\": \"清除所有訊息?\",\n" +
            "                                    \"value\": 150\n" +
            "                                }\n" +
            "                            }\n" +
            "                        }\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            \"template\": {\n" +
            "                \"api\": {\n" +
            "                    \"get_template_api_http_method\": \"GET\",\n" +
            "                    \"get_column_api_http_method\": \"GET\",\n" +
            "                    \"get_menu_api_http_method\": \"GET\"\n" +
            "                }\n" +
            "            },\n" +
            "            \"device_register\": {\n" +
            "                \"android\": {\n" +
            "                    \"app_id\": 3,\n" +
            "                    \"project_id\": 2,\n" +
            "                    \"topics\": [\n" +
            "                    ]\n" +
            "                },\n" +
            "                \"ios\": {\n" +
            "                    \"app_id\": 4,\n" +
            "                    \"project_id\": 2,\n" +
            "                    \"topics\": [\n" +
            "                        {\n" +
            "                            \"topic_id\": 2\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"topic_id\": 4\n" +
            "                        }\n" +
            "                    ]\n" +
            "                }\n" +
            "            },\n" +
            "            \"BubblePromotion\": {\n" +
            "                \"portfolioMessage\": \"即睇今日股市走勢！\"\n" +
            "            },\n" +
            "            \"staticresources\": {\n" +
            "                \"update_date\": \"20230525095707\",\n" +
            "                \"destination\": \"https://mobile-static.news.example/text/res/index.zip\"\n" +
            "            }\n" +
            "        }\n" +
            "\t\t}";
    /**
     * Same two-key shape as the alert and stock mapper presets. Its destination names the same
     * archive as STATIC_RESOURCE_URL_DEFAULT and as PRESET's staticresources block, though the
     * update_date values are not equal.
     */
    public static final String STATIC_RESOURCE_PRESET_DEFAULT = "{\n" +
            "                    \"update_date\": \"20230519152447\",\n" +
            "                    \"destination\": \" https://mobile-static.news.example/text/res/index.zip\"\n" +
            "                }";
    public static final String STATIC_RESOURCE_URL_DEFAULT = "https://mobile-static.news.example/text/res/index.zip";

    /**
     * Describes article-detail controls under articleDetail. For each button, a light and a dark
     * variant give either an imageName or a font block with colorCode, size and iconCode, and the
     * other is null. shareBtn is the only button drawn from an image, and confirmBtn's font sets
     * only a colour. In headerTitle.fonts_an, each of the five lineHeights is four less than its
     * fontSize: 19 gives 15 and 36 gives 32. The \t escapes become tab characters, which JSON
     * skips as whitespace.
     */
    public static final String STATIC_RESOURCE = "{\n" +
            "    \"articleDetail\": {\n" +
            "        \"directoryPath\": \"article/\",\n" +
            "        \"backBtn\": {\n" +
            "            \"light\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#cc0022\",\n" +
            "                    \"font\": 26,\n" +
            "                    \"iconCode\": \"e905\"\n" +
            "                }\n" +
            "            },\n" +
            "            \"dark\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#cc0022\",\n" +
            "                    \"font\": 26,\n" +
            "                    \"iconCode\": \"e905\"\n" +
            "                }\n" +
            "            }\n" +
            "        },\n" +
            "        \"speechPlayingBtn\": {\n" +
            "            \"light\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#cc0022\",\n" +
            "                    \"font\": 32,\n" +
            "                    \"iconCode\": \"e97d\"\n" +
            "                }\n" +
            "            },\n" +
            "            \"dark\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#cc0022\",\n" +
            "                    \"font\": 32,\n" +
            "                    \"iconCode\": \"e97d\"\n" +
            "                }\n" +
            "            }\n" +
            "        },\n" +
            "        \"speechPauseBtn\": {\n" +
            "            \"light\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#000000\",\n" +
            "                    \"font\": 32,\n" +
            "                    \"iconCode\": \"e97d\"\n" +
            "                }\n" +
            "            },\n" +
            "            \"dark\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#aeaeae\",\n" +
            "                    \"font\": 32,\n" +
            "                    \"iconCode\": \"e97d\"\n" +
            "                }\n" +
            "            }\n" +
            "        },\n" +
            "        \"homeBtn\": {\n" +
            "            \"light\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#cc0022\",\n" +
            "                    \"font\": 24,\n" +
            "                    \"iconCode\": \"e932\"\n" +
            "                }\n" +
            "            },\n" +
            "            \"dark\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#cc0022\",\n" +
            "                    \"font\": 24,\n" +
            "                    \"iconCode\": \"e932\"\n" +
            "                }\n" +
            "            }\n" +
            "        },\n" +
            "        \"searchBtn\": {\n" +
            "            \"light\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#cc0022\",\n" +
            "                    \"font\": 24,\n" +
            "                    \"iconCode\": \"e960\"\n" +
            "                }\n" +
            "            },\n" +
            "            \"dark\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#cc0022\",\n" +
            "                    \"font\": 24,\n" +
            "                    \"iconCode\": \"e960\"\n" +
            "                }\n" +
            "            }\n" +
            "        },\n" +
            "        \"bookmarkBtn\": {\n" +
            "            \"light\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#cc0022\",\n" +
            "                    \"font\": 24,\n" +
            "                    \"iconCode\": \"e90b\"\n" +
            "                }\n" +
            "            },\n" +
            "            \"dark\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#cc0022\",\n" +
            "                    \"font\": 24,\n" +
            "                    \"iconCode\": \"e90b\"\n" +
            "                }\n" +
            "            }\n" +
            "        },\n" +
            "        \"shareBtn\": {\n" +
            "            \"light\": {\n" +
            "                \"imageName\": \"shareBtnWithText.png\",\n" +
            "                \"font\": null\n" +
            "            },\n" +
            "            \"dark\": {\n" +
            "                \"imageName\": \"shareBtnWithText.png\",\n" +
            "                \"font\": null\n" +
            "            }\n" +
            "        },\n" +
            "        \"moreBtn\": {\n" +
            "            \"light\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#000000\",\n" +
            "                    \"font\": 32,\n" +
            "                    \"iconCode\": \"e93f\"\n" +
            "                }\n" +
            "            },\n" +
            "            \"dark\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#ffffff\",\n" +
            "                    \"font\": 32,\n" +
            "                    \"iconCode\": \"e93f\"\n" +
            "                }\n" +
            "            }\n" +
            "        },\n" +
            "        \"confirmBtn\": {\n" +
            "            \"light\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#cc0022\",\n" +
            "                    \"font\": null,\n" +
            "                    \"iconCode\": null\n" +
            "                }\n" +
            "            },\n" +
            "            \"dark\": {\n" +
            "                \"imageName\": null,\n" +
            "                \"font\": {\n" +
            "                    \"colorCode\": \"#cc0022\",\n" +
            "                    \"font\": null,\n" +
            "                    \"iconCode\": null\n" +
            "                }\n" +
            "            }\n" +
            "        },\n" +
            "        \"headerTitle\": {\n" +
            "            \"colorCode\": {\n" +
            "                \"light\": \"#000000\",\n" +
            "                \"dark\": \"#ffffff\"\n" +
            "            },\n" +
            "            \"fonts_an\": [\n" +
            "                {                 \t\t\"fontSize\": 19,\n" +
            "                \t\t\"letterSpacing\": 1,\n" +
            "                \t\t\"lineHeight\": 15\n" +
            "                },                 {                 \t\t\"fontSize\": 22,\n" +
            "                \t\t\"letterSpacing\": 1,\n" +
            "                \t\t\"lineHeight\": 18\n" +
            "                },                 {                 \t\t\"fontSize\": 25,\n" +
            "                \t\t\"letterSpacing\": 1,\n" +
            "                \t\t\"lineHeight\": 21\n" +
            "                },                 {                 \t\t\"fontSize\": 32,\n" +
            "                \t\t\"letterSpacing\": 1,\n" +
            "                \t\t\"lineHeight\": 28\n" +
            "                },                 {                 \t\t\"fontSize\": 36,\n" +
            "                \t\t\"letterSpacing\": 1,\n" +
            "                \t\t\"lineHeight\": 32\n" +
            "                }             ],\n" +
            "            \"margin\": {\n" +
            "            \t\t\"left\": 20, \n" +
            "            \t\t\"top\": 8, \n" +
            "            \t\t\"right\": 20, \n" +
            "            \t\t\"bottom\": 5\n" +
            "            } \n" +
            "        },\n" +
            "        \"headerDate\": {\n" +
            "            \"margin\": {\n" +
            "            \t\t\"left\": 20, \n" +
            "            \t\t\"top\": 0, \n" +
            "            \t\t\"right\": 20, \n" +
            "            \t\t\"bottom\": 5\n" +
            "            } \n" +
            "        }\n" +
            "    }\n" +
            "}";

    /**
     * Four categories with ids 1 to 4. Their display_max values are 20, 3, 20 and 20. The first
     * two target device and the last two app_user. Their notification_info entries are numbered 1
     * to 7 across the four, and each has a by_size delete rule with value 150. The whole block
     * equals PRESET's notification member but is kept as its own literal.
     */
    public static final String NOTIFICATION_PRESET_DEFAULT = "{\n" +
            "                \"service_domain\": \"https://mobile.news.example/iet-textapp/notification-service\",\n" +
            "                \"popup_config\": {\n" +
            "                    \"ios\": {\n" +
            "                        \"status\": true,\n" +
            "                        \"details\": {\n" +
            "                            \"day_interval\": 7,\n" +
            "                            \"token\": 3,\n" +
            "                            \"image\": \"https://iet2.news.example/app/NotiCenter/ietApp_noti_popup_iOS.png\",\n" +
            "                            \"text\": \"開啟推送通知，即時掌握最新資訊及優惠\",\n" +
            "                            \"btn_text\": \"立即開啟\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    \"android\": {\n" +
            "                        \"status\": true,\n" +
            "                        \"details\": {\n" +
            "                            \"day_interval\": 7,\n" +
            "                            \"token\": 3,\n" +
            "                            \"image\": \"https://iet2.news.example/app/NotiCenter/ietApp_noti_popup_android.png\",\n" +
            "                            \"text\": \"開啟推送通知，即時掌握最新資訊及優惠\",\n" +
            "                            \"btn_text\": \"立即開啟\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    \"updated_time\": \"2022-11-09 09:59:21\"\n" +
            "                },\n" +
            "                \"category_info\": [\n" +
            "                    {\n" +
            "                        \"app_notification_category_id\": 1,\n" +
            "                        \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/articlePush.png\",\n" +
            "                        \"default_order\": 1,\n" +
            "                        \"display_name\": \"推送新聞\",\n" +
            "                        \"display_max\": 20,\n" +
            "                        \"endpoint_target\": \"device\",\n" +
            "                        \"notification_info\": [\n" +
            "                            {\n" +
            "                                \"app_notification_info_id\": 1,\n" +
            "                                \"type_of_push\": \"device\",\n" +
            "                                \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/articlePush.png\",\n" +
            "                                \"display_name\": \"推送新聞\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"delete_function\": {\n" +
            "                            \"rules\": {\n" +
            "                                \"by_size\": {\n" +
            "                                    \"pop_msg\": \"清除所有訊息?\",\n" +
            "                                    \"value\": 150\n" +
            "                                }\n" +
            "                            }\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"app_notification_category_id\": 2,\n" +
            "                        \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/videoPush.png\",\n" +
            "                        \"default_order\": 2,\n" +
            "                        \"display_name\": \"推送TV提醒\",\n" +
            "                        \"display_max\": 3,\n" +
            "                        \"endpoint_target\": \"device\",\n" +
            "                        \"notification_info\": [\n" +
            "                            {\n" +
            "                                \"app_notification_info_id\": 2,\n" +
            "                                \"type_of_push\": \"device\",\n" +
            "                                \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/videoPush.png\",\n" +
            "                                \"display_name\": \"影片\"\n" +
            "                            },\n" +
            "                            {\n" +
            "                                \"app_notification_info_id\": 3,\n" +
            "                                \"type_of_push\": \"device\",\n" +
            "                                \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/livePush.png\",\n" +
            "                                \"display_name\": \"直播提醒\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"delete_function\": {\n" +
            "                            \"rules\": {\n" +
            "                                \"by_size\": {\n" +
            "                                    \"pop_msg\": \"清除所有訊息?\",\n" +
            "                                    \"value\": 150\n" +
            "                                }\n" +
            "                            }\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"app_notification_category_id\": 3,\n" +
            "                        \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/stockNews.png\",\n" +
            "                        \"default_order\": 3,\n" +
            "                        \"display_name\": \"股票追蹤\",\n" +
            "                        \"display_max\": 20,\n" +
            "                        \"endpoint_target\": \"app_user\",\n" +
            "                        \"notification_info\": [\n" +
            "                            {\n" +
            "                                \"app_notification_info_id\": 4,\n" +
            "                                \"type_of_push\": \"app_user\",\n" +
            "                                \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/stockNews.png\",\n" +
            "                                \"display_name\": \"追蹤股票\"\n" +
            "                            },\n" +
            "                            {\n" +
            "                                \"app_notification_info_id\": 5,\n" +
            "                                \"type_of_push\": \"app_user\",\n" +
            "                                \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/stockNews.png\",\n" +
            "                                \"display_name\": \"追蹤板塊\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"delete_function\": {\n" +
            "                            \"rules\": {\n" +
            "                                \"by_size\": {\n" +
            "                                    \"pop_msg\": \"清除所有訊息?\",\n" +
            "                                    \"value\": 150\n" +
            "                                }\n" +
            "                            }\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"app_notification_category_id\": 4,\n" +
            "                        \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/PriceAlert.png\",\n" +
            "                        \"default_order\": 4,\n" +
            "                        \"display_name\": \"股票提醒\",\n" +
            "                        \"display_max\": 20,\n" +
            "                        \"endpoint_target\": \"app_user\",\n" +
            "                        \"notification_info\": [\n" +
            "                            {\n" +
            "                                \"app_notification_info_id\": 6,\n" +
            "                                \"type_of_push\": \"app_user\",\n" +
            "                                \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/PriceAlert.png\",\n" +
            "                                \"display_name\": \"到價提示\"\n" +
            "                            },\n" +
            "                            {\n" +
            "                                \"app_notification_info_id\": 7,\n" +
            "                                \"type_of_push\": \"app_user\",\n" +
            "                                \"default_icon_url\": \"https://s3.ap-southeast-1.amazonaws.com/news03.public03/iet-textapp/prod/ui/icon/notiIcon/abnormalAlert.png\",\n" +
            "                                \"display_name\": \"異動提示\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"delete_function\": {\n" +
            "                            \"rules\": {\n" +
            "                                \"by_size\": {\n" +
            "                                    \"pop_msg\": \"清除所有訊息?\",\n" +
            "                                    \"value\": 150\n" +
            "                                }\n" +
            "                            }\n" +
            "                        }\n" +
            "                    }\n" +
            "                ]\n" +
            "            }";
    /**
     * Not a copy of PRESET's BubblePromotion block. It adds a bottomMenuProfileMessage key, and
     * its portfolioMessage text is different.
     */
    public static final String BUBBLE_PROMOTION_PRESET_DEFAULT = "{\n" +
            "                \"portfolioMessage\": \"今日睇左股票未？\",\n" +
            "                \"bottomMenuProfileMessage\": \"ET Club 新登場，立即體驗換獎賞\"\n" +
            "            }";

    /**
     * Same as the member block of PRESET. It holds registration, with an empty promote_message and
     * three special_reg_url entries keyed by page; a loginBanner whose popup lists six messages;
     * profile icon sizing of width 96, viewer_width 512 and ratio 1-1; and the three terms links.
     */
    public static final String MEMBER_REG = "{\n" +
            "                \"registration\": {\n" +
            "                    \"promote_message\": \"\",\n" +
            "                    \"special_reg_url\": {\n" +
            "                        \"portfolio_mainpage\": \"https://bit.ly/3AEvCBu\",\n" +
            "                        \"market_stock_mainpage\": \"https://bit.ly/3lWPz06\",\n" +
            "                        \"market_top20_mainpage\": \"https://bit.ly/3CHh0lw\"\n" +
            "                    }\n" +
            "                },\n" +
            "                \"loginBanner\": {\n" +
            "                    \"title\": \"免費解鎖功能\",\n" +
            "                    \"popup\": {\n" +
            "                        \"title\": \"登入後可免費使用\",\n" +
            "                        \"message\": [\n" +
            "                            \"備份組合到雲端\",\n" +
            "                            \"即時報價\",\n" +
            "                            \"4 個投資組合\",\n" +
            "                            \"股票賺蝕監察器\",\n" +
            "                            \"股票到價及異動提示\",\n" +
            "                            \"股票新聞追蹤及自動推送\"\n" +
            "                        ]\n" +
            "                    }\n" +
            "                },\n" +
            "                \"profile\": {\n" +
            "                    \"S3_signed_URL\": \"https://cloudapp03test.news.example\",\n" +
            "                    \"image_rekogintion_URL\": \"https://cloudapp02test.news.example\",\n" +
            "                    \"icon\": {\n" +
            "                        \"width\": 96,\n" +
            "                        \"viewer_width\": 512,\n" +
            "                        \"ratio\": \"1-1\",\n" +
            "                        \"resize_method\": \"FI\"\n" +
            "                    }\n" +
            "                },\n" +
            "                \"terms\": {\n" +
            "                    \"subscription\": \"https://www.news.example/info/subscriptionTandC\",\n" +
            "                    \"service\": \"https://www.news.example/info/termsOfUse\",\n" +
            "                    \"disclaimer\": \"https://www.news.example/info/disclaimer\"\n" +
            "                }\n" +
            "            }";

    /**
     * The search icon has normal and press-down states, each with light and dark variants. All
     * four share one icon url and differ only by background colour: #CC0022 for normal and #8E0018
     * for press-down, the same in light and dark.
     */
    public static final String MARKET = "{\n" +
            "                \"bannerImgUrl\": \"https://textapp.news.example/iet-app/image/top_quote_banner.png\",\n" +
            "                \"ui\": {\n" +
            "                    \"quote\": {\n" +
            "                        \"search-icon\": {\n" +
            "                            \"normal\": {\n" +
            "                                \"light\": {\n" +
            "                                    \"url\": \"https://iet2.news.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png\",\n" +
            "                                    \"background-color\": \"#CC0022\"\n" +
            "                                },\n" +
            "                                \"dark\": {\n" +
            "                                    \"url\": \"https://iet2.news.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png\",\n" +
            "                                    \"background-color\": \"#CC0022\"\n" +
            "                                }\n" +
            "                            },\n" +
            "                            \"press-down\": {\n" +
            "                                \"light\": {\n" +
            "                                    \"url\": \"https://iet2.news.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png\",\n" +
            "                                    \"background-color\": \"#8E0018\"\n" +
            "                                },\n" +
            "                                \"dark\": {\n" +
            "                                    \"url\": \"https://iet2.news.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png\",\n" +
            "                                    \"background-color\": \"#8E0018\"\n" +
            "                                }\n" +
            "                            }\n" +
            "                        }\n" +
            "                    }\n" +
            "                }\n" +
            "            }";
    /**
     * Result counts per kind. The recent block sets key 5, stock 3, video 5, article 10 and
     * cmtyTheme 0. full_list.all sets stock 3, video 10 and cmtyTheme 0 and has no article or key
     * count. A zero here is a stated count, not a missing entry.
     */
    public static final String SEARCH_PRE = "{\n" +
            "                \"display_result_quantity\": {\n" +
            "                    \"recent\": {\n" +
            "                        \"key\": 5,\n" +
            "                        \"stock\": 3,\n" +
            "                        \"video\": 5,\n" +
            "                        \"article\": 10,\n" +
            "                        \"cmtyTheme\": 0\n" +
            "                    },\n" +
            "                    \"full_list\": {\n" +
            "                        \"all\": {\n" +
            "                            \"stock\": 3,\n" +
            "                            \"video\": 10,\n" +
            "                            \"cmtyTheme\": 0\n" +
            "                        }\n" +
            "                    }\n" +
            "                }\n" +
            "            }";
    /**
     * The literal starts with a space before '{', which JSON parsing skips as leading whitespace.
     * The channel and section ids are JSON strings, so leading zeros such as those in '001' and
     * '008001' are kept. tm_params gives the ranges 0 to 5 for content and 0 to 1 for video.
     */
    public static final String RECOMMEND = " {\n" +
            "                \"test_enrolled\": false,\n" +
            "                \"payload\": {\n" +
            "                    \"target\": {\n" +
            "                        \"platform\": \"all\",\n" +
            "                        \"channel_id\": [\n" +
            "                            \"001\",\n" +
            "                            \"008\"\n" +
            "                        ],\n" +
            "                        \"section_id\": [\n" +
            "                            \"008001\",\n" +
            "                            \"001005\",\n" +
            "                            \"003004\"\n" +
            "                        ]\n" +
            "                    },\n" +
            "                    \"tm_params\": {\n" +
            "                        \"content_from\": 0,\n" +
            "                        \"content_to\": 5,\n" +
            "                        \"video_from\": 0,\n" +
            "                        \"video_to\": 1\n" +
            "                    }\n" +
            "                }\n" +
            "            }";
    /**
     * A JSON array of five section-bar entries, ids 1 to 5, whose chiName labels equal
     * RELATED_NEWS, ANNOUNCE_RESULT, GOVERN_POLICY, PORTFOLIO_REPORT and RECOMMENT_ANALYSIS in
     * that order. Only the first entry has a subMenu: one stockListBar child whose apiURL, like
     * the parent's, holds a [STOCKCODE] slot. Only the fifth entry sets authentication, to iet.
     * The apiURLs are full literals and do not follow HTTPS_URL_APP_PREFIX.
     */
    public static final String PORTFOLIO_DETAIL_RELATED_STOCK_MENU = "[\n" +
            "    {\n" +
            "        \"id\": 1,\n" +
            "        \"chiName\": \"相關新聞\",\n" +
            "        \"subMenu\": [\t\t\t\t\t\t\t{\n" +
            "                \"id\": 1,\n" +
            "                \"chiName\": \"全部\",\n" +
            "                \"iconUrl\": null,\n" +
            "                \"apiURL\": \"https://textapp.news.example/iet-app/text-api-iet-v5/stock/getStockRelatedArticle?showStockList=true&code=[STOCKCODE]\",\n" +
            "                \"apiURLType\": \"general\",\n" +
            "                \"typeCategory_webappNewsDaily_id\": \"stockListBar_001\",\n" +
            "                \"signatureCode\": null,\n" +
            "                \"displayOnSectionBar\": null,\n" +
            "                \"displayOnPaper\": null,\n" +
            "                \"displayOnColumn\": null,\n" +
            "                \"displayOnInvest\": null,\n" +
            "                \"displayArea\": \"stockListBar\",\n" +
            "                \"authentication\": \"\",\n" +
            "                \"hamburgerMenuArea\": \"general\"\n" +
            "            }\t\t\t\t\t],\n" +
            "        \"iconUrl\": null,\n" +
            "        \"apiURL\": \"https://textapp.news.example/iet-app/text-api-iet-v5/stock/getStockRelatedArticle?showStockList=true&code=[STOCKCODE]\",\n" +
            "        \"apiURLType\": \"general\",\n" +
            "        \"typeCategory_webappNewsDaily_id\": \"sectionBar_001\",\n" +
            "        \"signatureCode\": null,\n" +
            "        \"displayOnSectionBar\": null,\n" +
            "        \"displayOnPaper\": null,\n" +
            "        \"displayOnColumn\": null,\n" +
            "        \"displayOnInvest\": null,\n" +
            "        \"displayArea\": \"sectionBar\",\n" +
            "        \"authentication\": \"\",\n" +
            "        \"hamburgerMenuArea\": \"general\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\": 2,\n" +
            "        \"chiName\": \"業績公告\",\n" +
            "        \"subMenu\": null,\n" +
            "        \"iconUrl\": null,\n" +
            "        \"apiURL\": \"https://textapp.news.example/iet-app/text-api-iet-v5/stock/getStockAnnounceNews\",\n" +
            "        \"apiURLType\": \"general\",\n" +
            "        \"typeCategory_webappNewsDaily_id\": \"sectionBar_002\",\n" +
            "        \"signatureCode\": null,\n" +
            "        \"displayOnSectionBar\": null,\n" +
            "        \"displayOnPaper\": null,\n" +
            "        \"displayOnColumn\": null,\n" +
            "        \"displayOnInvest\": null,\n" +
            "        \"displayArea\": \"sectionBar\",\n" +
            "        \"authentication\": \"\",\n" +
            "        \"hamburgerMenuArea\": \"general\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\": 3,\n" +
            "        \"chiName\": \"政府政策\",\n" +
            "        \"subMenu\": null,\n" +
            "        \"iconUrl\": null,\n" +
            "        \"apiURL\": \"https://textapp.news.example/iet-app/text-api-iet-v5/stock/getGovPolicy4Stock\",\n" +
            "        \"apiURLType\": \"general\",\n" +
            "        \"typeCategory_webappNewsDaily_id\": \"sectionBar_003\",\n" +
            "        \"signatureCode\": null,\n" +
            "        \"displayOnSectionBar\": null,\n" +
            "        \"displayOnPaper\": null,\n" +
            "        \"displayOnColumn\": null,\n" +
            "        \"displayOnInvest\": null,\n" +
            "        \"displayArea\": \"sectionBar\",\n" +
            "        \"authentication\": \"\",\n" +
            "        \"hamburgerMenuArea\": \"general\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\": 4,\n" +
            "        \"chiName\": \"大行報告\",\n" +
            "        \"subMenu\": null,\n" +
            "        \"iconUrl\": null,\n" +
            "        \"apiURL\": \"https://textapp.news.example/iet-app/text-api-iet-v5/stock/getStockFinReport\",\n" +
            "        \"apiURLType\": \"general\",\n" +
            "        \"typeCategory_webappNewsDaily_id\": \"sectionBar_004\",\n" +
            "        \"signatureCode\": null,\n" +
            "        \"displayOnSectionBar\": null,\n" +
            "        \"displayOnPaper\": null,\n" +
            "        \"displayOnColumn\": null,\n" +
            "        \"displayOnInvest\": null,\n" +
            "        \"displayArea\": \"sectionBar\",\n" +
            "        \"authentication\": \"\",\n" +
            "        \"hamburgerMenuArea\": \"general\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\": 5,\n" +
            "        \"chiName\": \"推介分析\",\n" +
            "        \"subMenu\": null,\n" +
            "        \"iconUrl\": null,\n" +
            "        \"apiURL\": \"https://textapp.news.example/iet-app/text-api-iet-v5/stock/getPortfolioRecomAnalysis\",\n" +
            "        \"apiURLType\": \"general\",\n" +
            "        \"typeCategory_webappNewsDaily_id\": \"sectionBar_006\",\n" +
            "        \"signatureCode\": null,\n" +
            "        \"displayOnSectionBar\": null,\n" +
            "        \"displayOnPaper\": null,\n" +
            "        \"displayOnColumn\": null,\n" +
            "        \"displayOnInvest\": null,\n" +
            "        \"displayArea\": \"sectionBar\",\n" +
            "        \"authentication\": \"iet\",\n" +
            "        \"hamburgerMenuArea\": \"general\"\n" +
            "    }\n" +
            "]";
    /**
     * A template for one extra stockListBar child. [STOCKCODE] appears twice, as the chiName and
     * inside apiURL. [ID] appears unquoted as the id and after 'stockListBar_00'. With ID 3 and
     * code 700 these become id 3, chiName "700" and stockListBar_003. Because the id slot is
     * unquoted, the text put there must be a valid JSON number for the result to parse.
     */
    public static final String PORTFOLIO_DETAIL_RELATED_STOCK_SUB_MENU = " {\n" +
            "                \"id\": [ID],\n" +
            "                \"chiName\": \"[STOCKCODE]\",\n" +
            "                \"iconUrl\": null,\n" +
            "                \"apiURL\": \"https://textapp.news.example/iet-app/text-api-iet-v5/stock/getStockRelatedArticle?showStockList=true&code=[STOCKCODE]\",\n" +
            "                \"apiURLType\": \"general\",\n" +
            "                \"typeCategory_webappNewsDaily_id\": \"stockListBar_00[ID]\",\n" +
            "                \"signatureCode\": null,\n" +
            "                \"displayOnSectionBar\": null,\n" +
            "                \"displayOnPaper\": null,\n" +
            "                \"displayOnColumn\": null,\n" +
            "                \"displayOnInvest\": null,\n" +
            "                \"displayArea\": \"stockListBar\",\n" +
            "                \"authentication\": \"\",\n" +
            "                \"hamburgerMenuArea\": \"general\"\n" +
            "            }";

    /**
     * Eight stockPageBar tabs with ids 1300 to 2000 in steps of 100. Each has a signatureCode and
     * a null typeCategory id. The first, the news tab, has an empty apiURL. The other seven name
     * stock endpoints spelled out in full, so they do not follow HTTPS_URL_APP_PREFIX. None has a
     * subMenu or an authentication value.
     */
    public static final String INDIVIDUAL_STOCK_MENU_HARDCODED = "[      {\n" +
            "        \"id\": 1300,\n" +
            "        \"chiName\": \"新聞\",\n" +
            "        \"subMenu\": null,\n" +
            "        \"iconUrl\": null,\n" +
            "        \"apiURL\": \"\",\n" +
            "        \"apiURLType\": \"general\",\n" +
            "        \"typeCategory_webappNewsDaily_id\": null,\n" +
            "        \"signatureCode\": \"market_news\",\n" +
            "        \"displayOnSectionBar\": null,\n" +
            "        \"displayOnPaper\": null,\n" +
            "        \"displayOnColumn\": null,\n" +
            "        \"displayOnInvest\": null,\n" +
            "        \"displayArea\": \"stockPageBar\",\n" +
            "        \"authentication\": \"\",\n" +
            "        \"hamburgerMenuArea\": \"\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\": 1400,\n" +
            "        \"chiName\": \"大行報告\",\n" +
            "        \"subMenu\": null,\n" +
            "        \"iconUrl\": null,\n" +
            "        \"apiURL\": \"https://textapp.news.example/iet-app/text-api-iet-v5/stock/getStockFinReport\",\n" +
            "        \"apiURLType\": \"general\",\n" +
            "        \"typeCategory_webappNewsDaily_id\": null,\n" +
            "        \"signatureCode\": \"market_stock_fin_report\",\n" +
            "        \"displayOnSectionBar\": null,\n" +
            "        \"displayOnPaper\": null,\n" +
            "        \"displayOnColumn\": null,\n" +
            "        \"displayOnInvest\": null,\n" +
            "        \"displayArea\": \"stockPageBar\",\n" +
            "        \"authentication\": \"\",\n" +
            "        \"hamburgerMenuArea\": \"\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\": 1500,\n" +
            "        \"chiName\": \"政府政策\",\n" +
            "        \"subMenu\": null,\n" +
            "        \"iconUrl\": null,\n" +
            "        \"apiURL\": \"https://textapp.news.example/iet-app/text-api-iet-v5/stock/getGovPolicy4Stock\",\n" +
            "        \"apiURLType\": \"general\",\n" +
            "        \"typeCategory_webappNewsDaily_id\": null,\n" +
            "        \"signatureCode\": \"market_gov_policy_stock\",\n" +
            "        \"displayOnSectionBar\": null,\n" +
            "        \"displayOnPaper\": null,\n" +
            "        \"displayOnColumn\": null,\n" +
            "        \"displayOnInvest\": null,\n" +
            "        \"displayArea\": \"stockPageBar\",\n" +
            "        \"authentication\": \"\",\n" +
            "        \"hamburgerMenuArea\": \"\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\": 1600,\n" +
            "        \"chiName\": \"業績\",\n" +
            "        \"subMenu\": null,\n" +
            "        \"iconUrl\": null,\n" +
            "        \"apiURL\": \"https://textapp.news.example/iet-app/text-api-iet-v5/stock/getStockAnnounceNews\",\n" +
            "        \"apiURLType\": \"general\",\n" +
            "        \"typeCategory_webappNewsDaily_id\": null,\n" +
            "        \"signatureCode\": \"market_stock_announce_news\",\n" +
            "        \"displayOnSectionBar\": null,\n" +
            "        \"displayOnPaper\": null,\n" +
            "        \"displayOnColumn\": null,\n" +
            "        \"displayOnInvest\": null,\n" +
            "        \"displayArea\": \"stockPageBar\",\n" +
            "        \"authentication\": \"\",\n" +
            "        \"hamburgerMenuArea\": \"\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\": 1700,\n" +
            "        \"chiName\": \"資料\",\n" +
            "        \"subMenu\": null,\n" +
            "        \"iconUrl\": null,\n" +
            "        \"apiURL\": \"https://textapp.news.example/iet-app/text-api-iet-v5/stock/getCompanyBackground\",\n" +
            "        \"apiURLType\": \"general\",\n" +
            "        \"typeCategory_webappNewsDaily_id\": null,\n" +
            "        \"signatureCode\": \"market_info\",\n" +
            "        \"displayOnSectionBar\": null,\n" +
            "        \"displayOnPaper\": null,\n" +
            "        \"displayOnColumn\": null,\n" +
            "        \"displayOnInvest\": null,\n" +
            "        \"displayArea\": \"stockPageBar\",\n" +
            "        \"authentication\": \"\",\n" +
            "        \"hamburgerMenuArea\": \"\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\": 1800,\n" +
            "        \"chiName\": \"股權變動\",\n" +
            "        \"subMenu\": null,\n" +
            "        \"iconUrl\": null,\n" +
            "        \"apiURL\": \"https://textapp.news.example/iet-app/text-api-iet-v5/stock/getStockHolding\",\n" +
            "        \"apiURLType\": \"general\",\n" +
            "        \"typeCategory_webappNewsDaily_id\": null,\n" +
            "        \"signatureCode\": \"market_stock_holder\",\n" +
            "        \"displayOnSectionBar\": null,\n" +
            "        \"displayOnPaper\": null,\n" +
            "        \"displayOnColumn\": null,\n" +
            "        \"displayOnInvest\": null,\n" +
            "        \"displayArea\": \"stockPageBar\",\n" +
            "        \"authentication\": \"\",\n" +
            "        \"hamburgerMenuArea\": \"\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\": 1900,\n" +
            "        \"chiName\": \"派息紀錄\",\n" +
            "        \"subMenu\": null,\n" +
            "        \"iconUrl\": null,\n" +
            "        \"apiURL\": \"https://textapp.news.example/iet-app/text-api-iet-v5/stock/getStockDividend\",\n" +
            "        \"apiURLType\": \"general\",\n" +
            "        \"typeCategory_webappNewsDaily_id\": null,\n" +
            "        \"signatureCode\": \"market_stock_dividend\",\n" +
            "        \"displayOnSectionBar\": null,\n" +
            "        \"displayOnPaper\": null,\n" +
            "        \"displayOnColumn\": null,\n" +
            "        \"displayOnInvest\": null,\n" +
            "        \"displayArea\": \"stockPageBar\",\n" +
            "        \"authentication\": \"\",\n" +
            "        \"hamburgerMenuArea\": \"\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\": 2000,\n" +
            "        \"chiName\": \"沽空紀錄\",\n" +
            "        \"subMenu\": null,\n" +
            "        \"iconUrl\": null,\n" +
            "        \"apiURL\": \"https://textapp.news.example/iet-app/text-api-iet-v5/stock/getStockShortSell\",\n" +
            "        \"apiURLType\": \"general\",\n" +
            "        \"typeCategory_webappNewsDaily_id\": null,\n" +
            "        \"signatureCode\": \"market_stock_shortsell\",\n" +
            "        \"displayOnSectionBar\": null,\n" +
            "        \"displayOnPaper\": null,\n" +
            "        \"displayOnColumn\": null,\n" +
            "        \"displayOnInvest\": null,\n" +
            "        \"displayArea\": \"stockPageBar\",\n" +
            "        \"authentication\": \"\",\n" +
            "        \"hamburgerMenuArea\": \"\"\n" +
            "    }]";

    public static final String COMMUNITY_STOCK = "community_stock";
    public static final String COMMUNITY_POST = "community_post";
    public static final String COMMUNITY_USER = "community_user";
    public static final String COMMUNITY_THEME = "community_theme";
    /**
     * COMMUNITY_THEME and COMMUNITY_THEME_LINK hold the same two words in opposite order, so they
     * are different strings and never compare equal.
     */
    public static final String COMMUNITY_THEME_LINK = "theme_community";
    public static final String COMMUNITY_UNIVERSAL_LINK = "community_universal_link";
    public static final String COMMUNITY = "community";
    public static final String COMMUNITY_DYNAMIC_LINK = "community_dynamic_link";
    /**
     * Equals the market_stock_community signatureCode in PRESET's badge targets, so a value read
     * from that JSON compares equal to this field.
     */
    public static final String COMMUNITY_TAG = "market_stock_community";
    public static final String COMMUNITY_NEWEST = "最新";
    public static final String COMMUNITY_RECOMMEND = "推薦";
    /**
     * The ten-second wait appears only inside the message text. No numeric field in this class
     * holds that interval.
     */
    public static final String COMMENT_TIME = "請在10秒後再留言...";
    public static final String WRITE_MSG = "撰寫留言...";
    public static final String AUTO_POPUP_COMMENT_BOX = "autoPopUpCommentBox";
    public static final String AUTO_SCROLL_TO_PRICE_NOTIFICATION = "AUTO_SCROLL_TO_PRICE_NOTIFICATION";
    public static final String THEME_TAG = "THEME_TAG";
    public static final String THEME_TAG_ID = "THEME_TAG_ID";
    public static final String FROM_THEME_PAGE = "FROM_THEME_PAGE";
    //webapp
    public static final String RECENT_VIEW = "最近瀏覽";
    /**
     * These labels equal the chiName values of the five entries in
     * PORTFOLIO_DETAIL_RELATED_STOCK_MENU, in the same order. They are separate literals, so the
     * JSON text does not change when these fields do.
     */
    public static final String RELATED_NEWS = "相關新聞";
    public static final String ANNOUNCE_RESULT = "業績公告";
    public static final String GOVERN_POLICY = "政府政策";
    public static final String PORTFOLIO_REPORT = "大行報告";
    public static final String RECOMMENT_ANALYSIS = "推介分析";
    public static final String RED_HOT_RANK = "熱搜榜";
    /**
     * Both image paths sit under STORAGE_ROOT_PATH but are written out in full, so they do not
     * follow a change to that root.
     */
    public static final String IMAGE_ROOT_PATH = "/iet_text/image/";
    public static final String IMAGE_SRC_PATH = "/iet_text/source/";

    /**
     * Same text as stockHolding higher up, so either field compares equal to the other.
     */
    public static final String STOCK_HOLDING = "stockHolding";
    public static final String REMOVE_PIC_SUCCESS = "成功移除圖片";
    public static final String UPLOAD_PIC_SUCCESS = "上載圖片成功";

    /*Profile Banner*/
    public static final String FROM_COMMUNITY_PROFILE_PAGE = "FROM_COMMUNITY_PROFILE_PAGE";

    //widget
    public static final String OPEN_LINK  ="OPEN_LINK";

    // WebApp
    public static final String NEW_URL_DOWNLOAD_TEXT = HTTPS_URL_APP_PREFIX + "/download-text/";
    /**
     * These WebApp URLs end with '/' and carry no clientKey, so whatever is appended goes straight
     * after the slash. NEW_URL_PAPER_INFO below differs: it keeps a literal TYPE path segment and
     * calls getEncryptContent.
     */
    public static final String NEW_URL_DOWNLOAD_IMAGE = HTTPS_URL_APP_PREFIX + "/download-images/";
    public static final String NEW_URL_CONTENT_PREFIX = HTTPS_URL_APP_PREFIX + "/online-article/";
    public static final String NEW_URL_RECOND_IN_LOG = HTTPS_URL_APP_PREFIX + "/record-article/";
    /**
     * 'TYPE' here is a whole path segment, not a query value. Traced, the result is
     * <prefix>/TYPE/paper-info?clientKey=<enc>. Because it calls getEncryptContent, the value is
     * computed at class initialization.
     */
    public static final String NEW_URL_PAPER_INFO = HTTPS_URL_APP_PREFIX + "/" + "TYPE" + "/paper-info?" + getEncryptContent();
    public static final String NEW_TIME_SUB_BANNER = "NEW_TIME_SUB_BANNER";
    public static final String NEW_TIME_SUB_TIP = "NEW_TIME_SUB_TIP";
    public static final String NEW_TEXT_ROOT_PATH = "/iet_text/text/";
    /**
     * This root is the shared start of IMAGE_ROOT_PATH, IMAGE_SRC_PATH, NEW_TEXT_ROOT_PATH and
     * DATA_PATH, but those are separate literals, so changing the root does not move them. Each
     * path starts and ends with '/', so joining two of them directly gives a doubled slash.
     */
    public static final String STORAGE_ROOT_PATH = "/iet_text/";
    public static final String DATA_PATH = "/iet_text/data/";
    /**************** Fragment Name ****************/
    public static final String FROM_L1 = "from_L1";
    public static final String FROM_DATA_FRAGMENT = "from_data_fragement";
    /*** Report Type *****/
    public static final String REPORT_TYPE = "REPORT_TYPE";
    public static final String IS_REPORT_USER = "IS_REPORT_USER";

    /**
     * The tag ids are held as strings, one per environment. Comparing them with an int id needs a
     * conversion first: '14' does not equal the Integer 14.
     */
    public static final String PROD_LIMIT_TIME_TAG_ID = "14";
    public static final String UAT_LIMIT_TIME_TAG_ID = "71";
    public static final String HOURLY = "hourly";

    public static final String DAILY = "daily";

    /****** User Guide *******/
    public static final String GENERAL = "general";
    public static final String DOWNLOAD_MENU = "downloadMenu";
    public static final String ALL_PLATE = "allPate";

    /**
     * MINI_PROGRAM_WIDGET's value begins with this one, so startsWith(MINI_PROGRAM) is true for
     * both 'mini_program' and 'mini_program_widget', while equals tells them apart.
     */
    public static final String MINI_PROGRAM = "mini_program";
    public static final String MENU_HEADER = "menuHeader";
    public static final String DELETE_NOTIFY_MSG = "訊息已被移除";

    public static final String FROM_POST_LISTING = "fromPostListing";
    public static final String FROM_STOCK_PAGE = "from_stock_page";
    public static final String FROM_VIEW_POST = "fromViewPost";
    /**
     * Holds the same text as FROM_SEARCH_POST below, so either field matches the other under
     * String.equals.
     */
    public static final String FROM_SERACH_POST = "fromSearchPost";
    public static final String FROM_SEARCH_POST = "fromSearchPost";

    public static final String IMAGE_REG_FAILED = "未能通過圖片驗證";
    public static final String UPLOAD_PIC_FAILED = "未能上傳圖片";
    public static final String PIC_FAILED = "未知錯誤";
    public static final String NOT_PROPER_FORMAT = "圖片格式錯誤";
    public static final String NO_PIC = "noPic";
    public static final String FROM_USER_PROFILE = "fromUserProfile";
    public static final String DEEP_LINK = "deep_link";
    public static final String MAIN_ID = "mainId";
    public static final String ADVANCE_SEARCH = "advanceSearch";
    public static final String ALERT = "alert";
    public static final String MAIN_TAB_NAME = "mainTabName";
    public static final String MAIN_REPLACE_TYPE = "mainReplaceType";
    public static final String PORTFOLIO = "portfolio";
    public static final String MAIN_TAB_SECTION = "mainTabPosition";

    /**
     * COLUMN_STYLE and PAPER_STYLE are camel-case keys, unlike the underscore-separated COLUMN_
     * and paper values in the page-based menu group higher up.
     */
    public static final String COLUMN_STYLE = "columnStyle";
    public static final String PAPER_STYLE = "paperStyle";

    /**
     * These are PART_OF_NEWS_PAPER and PART_OF_OLD_PAPER with '_importnews' appended, written out
     * as their own literals.
     */
    public static final String DAILY_NEWS_PAPER = "dailyNewspaper_importnews";
    public static final String OLD_NEWS_PAPER = "oldNewspaper_importnews";
    public static final String NEWS_CONTENT_IMPORT = "content_import";
    public static final String NEWS_TITLE = "title";
    public static final String NEWS_SECTION_NAME = "section_name";
    /**
     * 'section_id' is also the key name of the section list in the RECOMMEND JSON target, so this
     * field and that key share their spelling.
     */
    public static final String NEWS_SECTION_ID = "section_id";
    public static final String NEWS_CONTENT_TYPE = "content_type";
    public static final String NEWS_MAIN = "NEWS_MAIN";
    /**
     * A comma-joined copy of part of the login popup text in MEMBER_REG. Its first piece matches
     * the popup title and the other four match four of the six message lines. Splitting on ','
     * yields five pieces.
     */
    public static final String MORE_MSG = "登入後可免費使用,即時報價,股票賺蝕監察器,股票到價及異動提示,股票新聞追蹤及自動推送";
    public static final String NETWORK_CHECK = "請檢查網絡連線";
    /**
     * Holds the same text as TREND_ANALYSIS_001 below, so the two compare equal.
     */
    public static final String TREND_ANALYSIS = "trendAnalysis_001";
    public static final String TREND_ANALYSIS_001 = "trendAnalysis_001";
    public static final String TREND_ANALYSIS_002 = "trendAnalysis_002";
    public static final String FOLLOWED_SECTOR_NEW = "followed-sector-news";
    public static final String FOLLOWED_STOCK_NEWS = "followed-stock-news";
    public static final String LAST_TIME_UPDATE = "最後更新:";
    public static final String PORTFOLIO_LINK = "portfolio_link";
    public static final String HOT_FRY_STOCK_NAME = "hotFryStockName";
    public static final String NEW_USER_GUIDELINE = "newUserGuideline";
    /**
     * Both values contain spaces and mixed case, so only a character-for-character match equals
     * them.
     */
    public static final String UP_GREEN_DOWN_RED = "Up Green Down Red";
    public static final String UP_RED_DOWN_GREEN = "Up Red Down Green";
    /**
     * A full address rather than a join on HTTPS_URL_APP_PREFIX, so it matches that prefix only
     * while both literals are kept the same.
     */
    public static final String URL_USER_DOWNLOAD_INFO = "https://textapp.news.example/iet-app/text-api-iet-v5/user-download-info";
    public static final String SEARCH_MAIN = "SEARCH_MAIN";
    //Search Position
    public static final String HOME_LIST_TAB_ID = "HOME_LIST_TAB_ID";
    /**
     * HOME_LIST_1 is 'home_list' and HOME_LIST is 'homeList'. The two differ in form and never
     * compare equal.
     */
    public static final String HOME_LIST_1 = "home_list";
    public static final String HOME_SUBLIST = "home_sublist";
    public static final String HOME_LIST = "homeList";

    /****** Advance Share *******/
    public static final String SHARE_URL = "?cttw=bmta";
    /**
     * Each share suffix starts with '?' and sets r to a short per-channel code. SHARE_URL just
     * above uses a cttw parameter instead. All of them fit only after a URL that has no query yet.
     */
    public static final String SHARE_NORMAL = "?r=cpstna";
    public static final String SHARE_EMAIL = "?r=cpstem";
    public static final String SHARE_FACEBOOK = "?r=cpstfb";
    public static final String SHARE_WECHAT = "?r=cpstwb";
    public static final String SHARE_WHATSAPP = "?r=cpstwa";
    public static final String BIG = "big";
    public static final String COMING_PAGE = "comingPage";
    public static final String EVENT_ID = "EVENT_ID";
    public static final String UNIVERSAL_LINK_TYPE = "TYPE";
    public static final String EDITORIAL_ARTICLE = "editorialArticle";
    public static final String HOT_SEARCH = "HOT_SEARCH";
    public static final String HOT_DISCUSSION = "HOT_DISCUSSION";
    public static final String SEARCH_ALL_THEME = "SEARCH_ALL_THEME";
    public static final String EDITORIAL_ID = "editorial_id";

    /**
     * PORTFOLIO_ID and RECORD_ID hold the same text as the portfolioId and recordId query
     * parameter names in the portfolio URLs above.
     */
    public static final String PORTFOLIO_ID = "portfolioId";
    public static final String STOCK_POST_ID = "stockPostId";
    public static final String STOCK_POST_USERID = "stockPostUserId";
    public static final String RECORD_ID = "recordId";

    public static final String URL_EBOOK_GET_SORT_LIST = HTTPS_URL_APP_PREFIX + "/ebook/getEBookSortList";
    /**
     * Here the clientKey comes first, straight after '?'. The user parameters follow, each with
     * its own '&', and are filled by the usual USERID, DEVICEID, TOKEN and APPVERSION slot words.
     */
    public static final String URL_EBOOK_GET_SLIDER_LIST = HTTPS_URL_APP_PREFIX + "/ebook/getSliderEbookList?"
            + getEncryptContent() + "&userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=APPVERSION";

    /**
     * Paging uses the START and END slot words. bookCate, bookAccess and sort are filled by
     * BOOKCATE, BOOKACCESS and SORT. None of these words contains another, so plain substring
     * replaces of them do not interfere.
     */
    public static final String URL_EBOOK_GET_LIST = HTTPS_URL_APP_PREFIX + "/ebook/getEbookList?"
            + getEncryptContent() + "&bookCate=BOOKCATE&bookAccess=BOOKACCESS&sort=SORT&start=START&end=END"
            + "&userId=USERID&deviceId=DEVICEID&token=TOKEN&os=android&appVersion=APPVERSION";

    public static final String AD_URL = "adUrl";
    /**
     * Each value is 'videolist_' followed by a name kept percent-encoded in the literal. Passing
     * it through a URL encoder again would turn each '%' into '%25'.
     */
    public static final String ASSET_CHANNEL = "videolist_%E8%B2%A1%E7%B6%93%E5%8F%B0";
    public static final String FAMILY_CHANNEL = "videolist_%E5%AE%B6%E5%BA%AD%E5%8F%B0";
    public static final String HEALTH_CHANNEL = "videolist_%E5%81%A5%E5%BA%B7%E5%8F%B0";
    public static final String ROOM_CHANNEL = "videolist_%E5%9C%B0%E7%94%A2%E5%8F%B";


    // Builds the "clientKey=..." query parameter from the encrypted client password.
    public static String getEncryptContent() {
        // The encryption password is the MD5 digest of a fixed literal, worked out again on each
        // call. Nothing caches it, so each URL field that calls this method repeats the work once
        // during class initialization.
        String password = EncryptUtil.MD5("CLIENT_PASSWORD");
        // Starts empty so that, if encrypt throws, the method still returns 'clientKey=' with an
        // empty value instead of failing. Every URL built at that moment then carries that empty
        // parameter.
        String encString = "";
        try {

            // Encrypts CLIENT_KEY with the derived password. The same two inputs go in on every
            // call, and the result is whatever EncryptUtil returns.
            encString = EncryptUtil.encrypt(CLIENT_KEY, password);

        } catch (Exception e) {
            // Only Exception is caught, and the stack trace is printed before the method carries
            // on. An Error from encrypt is not caught. Because this runs during static
            // initialization, it would surface as ExceptionInInitializerError and leave the class
            // unusable.
            e.printStackTrace();
        }
        // trim strips any leading or trailing whitespace from the encrypted text before it is
        // placed after 'clientKey='. Nothing here URL-encodes it, so any characters with meaning
        // in a query go in as they are.
        return "clientKey=" + encString.trim();
    }
    public static String getEncryptLogin() {
        // Derives the same password and encrypts the same CLIENT_KEY as getEncryptContent, but
        // returns only the encrypted text, with no 'clientKey=' name. On failure it returns the
        // empty string.
        String password = EncryptUtil.MD5("CLIENT_PASSWORD");

        String encString = "";
        try {

            encString = EncryptUtil.encrypt(CLIENT_KEY, password);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This trim is the only difference from getEncryptKey, which returns the same text
        // untrimmed. When the encrypted text has no surrounding whitespace, the two methods return
        // equal strings.
        return encString.trim();
    }
    public static String getEncryptKey() {
        // Same steps as getEncryptLogin without the final trim. On an Exception it also prints the
        // stack trace and returns the empty string.
        String password = EncryptUtil.MD5("CLIENT_PASSWORD");
        String encString = "";
        try {

            encString = EncryptUtil.encrypt(CLIENT_KEY, password);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encString;
    }

    /**
     * Declared last but still usable by the static initializers above. A static final String set
     * from a literal is a compile-time constant, so its value is copied directly into
     * getEncryptContent and the other readers. If it were set by a method call or another
     * non-constant expression, the earlier URL fields would pass null into encrypt.
     */
    public static final String CLIENT_KEY = "YOUR_KEY";


}
