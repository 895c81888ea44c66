/*
 * Persists app settings, login data, one-shot flags and cached JSON configuration in Android
 * SharedPreferences, with a typed getter and setter for each entry keyed by the string constants
 * declared at the top. Most entries live in one private file named by preferencesName. The preset,
 * version-check, recent-tag, API-endpoint and hash-code entries each get their own file named
 * after their key, so getStringProperty, removeProperty and removeLogin never see them. A lazily
 * created singleton from getInstance holds the Context for every read and write, and a few helpers
 * and interface constants read that singleton directly. JSON entries are stored as raw strings and
 * parsed on each read with Gson, GsonUtil or RemoteConfigManager; member registration, search,
 * market and recommendation data also have built-in JSON fallbacks.
 */
package com.dorvarix.android.text.iet.util.general;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.dorvarix.android.text.iet.model.appStart.APIEndpoint;
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc;
import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistResponse;
import com.dorvarix.android.text.iet.model.checkVersion.CheckVersionData;
import com.dorvarix.android.text.iet.model.feedback.FeedbackDisplayModel;
import com.dorvarix.android.text.iet.model.feedback.FeedbackJsonModel;
import com.dorvarix.android.text.iet.model.login.UserPromptsType;
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute;
import com.dorvarix.android.text.iet.model.preset.AlertMessageModel;
import com.dorvarix.android.text.iet.model.preset.BubblePromotion;
import com.dorvarix.android.text.iet.model.preset.ErrorMessagesData;
import com.dorvarix.android.text.iet.model.preset.Market;
import com.dorvarix.android.text.iet.model.preset.MemberReg;
import com.dorvarix.android.text.iet.model.preset.Notification;
import com.dorvarix.android.text.iet.model.preset.Preset;
import com.dorvarix.android.text.iet.model.preset.Recommend;
import com.dorvarix.android.text.iet.model.preset.Search;
import com.dorvarix.android.text.iet.model.preset.StaticResource;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.RecentSearchTag;
import com.dorvarix.android.text.iet.util.firebase.RemoteConfigManager;
import com.dorvarix.android.text.iet.util.layout.GuideUtil;
import com.dorvarix.android.text.iet.util.layout.TooltipsUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.iet.widget.floatView.floatRewardButton.FloatRewardButtonManager;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds nothing but a Context: every call fetches the SharedPreferences object again by file name,
 * so no preference value is cached in this class between calls.
 */
public class PreferencesUtils {

    /**
     * Tab labels resolved from string resources through the singleton's context when the interface
     * is first initialised. getInstance must therefore have run before any of these constants is
     * first read. Because interface constants are initialised only once, the labels stay in
     * whatever language was active at that moment.
     */
    public interface L1FrontPagePreference {
        String PORTFOLIO = preferencesUtils.context.getString(R.string.portfolio_header_tab_name);
        String BIG_MARKET = preferencesUtils.context.getString(R.string.big_market);
        String STOCK_QUOTE = preferencesUtils.context.getString(R.string.specific_stock_tab_name);
    }

    /**
     * Home page choices, each carrying a lowercase text form in its string field; nothing in this
     * class reads or writes these constants itself.
     */
    public enum HomePagePreference {
        PORTFOLIO("portfolio"),
        HOMEPAGE("homepage"),
        PAIDZONE("paidzone");

        /**
         * Kept apart from name(), so a constant can be renamed without changing this text.
         */
        public final String string;
        HomePagePreference(String src) {
            string = src;
        }
    }

    /**
     * Context behind every SharedPreferences lookup; for the singleton it is whatever context the
     * first getInstance caller passed.
     */
    private Context context;
    /**
     * Name of the main preferences file. getFirstInit, getFromGallery, getUseHardwareAcc,
     * getArticleTextSize and getArticleSeekBarThumbPosition repeat this name as a literal instead
     * of using the field, so a change here has to be made there too.
     */
    private static final String preferencesName =
            "CTgoodjobs-Prefs";

    // Paywall related
    public static final String TEMP_USER_ALERT = "tempUser_alert";
    /**
     * Keys holding the next moment the subscription tip and banner may show again;
     * setCountDownShown writes them and showCountdown reads them, both with the pattern yyyy-MM-dd
     * HH:mm:ss Z.
     */
    public static final String NEW_TIME_SUB_TIP = "NEW_TIME_SUB_TIP";
    public static final String NEW_TIME_SUB_BANNER = "NEW_TIME_SUB_BANNER";

    // User Login info

    public static final String PLUS_REDIRECT_TOKEN = "plusRedirectToken";
    public static final String PLUS_COMMUNITY_TOKEN = "plus_community_token";
    public static final String TEMP_USER_IS_EXPIRED = "tempUser_isExpired";
    public static final String USERNAME = "username";
    public static final String EMAIL = "email";
    public static final String NICKNAME = "nickname";
    public static final String ENCRYPTPASSWORD = "encryptPassword";
    /**
     * This entry is only ever removed by this class: both setLogin and removeLogin remove it, and
     * the password argument of the long setLogin is never stored.
     */
    public static final String PASSWORD = "passwrod";
    public static final String PHOTO_URL = "photo_url";
    public static final String ROLE_NAME = "role_name";
    public static final String USER_TYPE = "user_type";
    public static final String IM_ROLE_NAME = "im_role_name";
    /**
     * Private key, reachable only through getDescription and setDescription.
     */
    private static final String DESCRIPTION = "description";
    public static final String IDENTITY = "identity";
    public static final String IS_COMMUNITY_USER = "is_community_user";
    public static final String IM_USER_TYPE = "im_user_type";
    public static final String IM_LOGIN_DESCRIPTION = "im_login_description";
    public static final String LOGIN_DESCRIPTION = "login_description";
    public static final String EDITORIAL = "editorial";
    public static final String TEMP_USER = "tempUser";
    public static final String VSID = "vsid";
    public static final String LOGIN_ID = "login_id";
    public static final String TOKEN = "token";
    public static final String USER_ID = "user_id";
    public static final String DEVICE_ID = "device_id";
    /**
     * getDFPAudienceTM reads the entry under this key as a plain string, while the value key below
     * holds a string set written by setDFPAudienceValue.
     */
    public static final String DFP_AUDIENCE_TM = "dfpAudienceTM";
    public static final String DFP_AUDIENCE_VALUE = "dfpAudienceValue";
    /**
     * getFirstInit reads this key with a default of true, so an install that never called
     * setFirstInit reports a first init.
     */
    public static final String FIRST_INIT = "firstInit";
    public static final String NEW_USER_GUIDELINE = "newUserGuideline";
    public static final String FIRST_LOGIN = "firstLogin";
    public static final String USER_SET_HOMEPAGE = "userSetHomepage";
    public static final String USER_PROMPTS = "userPrompts";
    public static final String NO_LOGIN_USER_PROMPTS = "noLoginUserPrompts";
    public static final String PORTFOLIO_GUIDELINE ="portfolioGuideline";
    public static final String SKIN_CHANGE= "skingChange";
    public static final String HOMEPAGE_CHANGE = "homepageChange";
    /**
     * Written automatically by setHomepageChange, not only through setHomepageLastUpdate.
     */
    public static final String HOMEPAGE_LAST_UPDATE = "HOMEPAGE_LAST_UPDATE";
    public static final String L1_FRONTPAGE = "l1FrontPage";
    public static final String PORTFOLIO_CHANGE = "portoflioChange";
    /**
     * Serves both as the name of a separate preferences file and as the key inside it; see
     * setCheckVersionString.
     */
    public static final String CHECK_VERSION = "CHECK_VERSION";
    public static final String IN_APP_NOTIFICATION = "inAppNotification";
    public static final String PUSH_NOTIFICATION ="pushNotification";
    public static final String INDEX_BAR_SHOW = "indexBarShow";
    public static final String SAVEDEMAIL= "savedemail";
    public static final String SAVEDENCRYPTPASSWORD= "savedencryptPassword";
    public static final String SIMPLE_MODE = "simpleMode";
    public static final String EDITORIAL_REMINDER = "editorial_reminder";
    public static final String EDITORIAL_NEW_LABEL ="editorial_new_label";
    public static final String EDITORIAL_CHANGE_LABEL = "editorial_change_label";
    /**
     * Holds the push token returned by getFcmToken and written by setFcmToken.
     */
    public static final String NOTIFICATION_ID = "notificationId";
    /**
     * These three keys, like PRESET and CHECK_VERSION, also name their own preferences files, so
     * entries under them are invisible to the generic getters that read the main file.
     */
    public static final String RECENT_TAG = "RECENT_TAG";
    public static final String API_ENDPOINT = "API_ENDPOINT";
    public static final String API_ENDPOINT_MENU_HASH_CODE = "API_ENDPOINT_MENU_HASH_CODE";
    public static final String API_ENDPOINT_PRESET_HASH_CODE = "API_ENDPOINT_PRESET_HASH_CODE";
    public static final String MIGRATED = "migrated";
    /**
     * Values rather than keys: the three choices stored under VIDEO_AUTO_PLAY, with
     * VIDEO_AUTO_PLAY_MOBILE_DATA being what getVideoAutoPlay returns when nothing is stored.
     */
    public static final String VIDEO_AUTO_PLAY_WIFI_ONLY = "WIFI only";
    public static final String VIDEO_AUTO_PLAY_MOBILE_DATA = "WiFi + Data";
    public static final String VIDEO_AUTO_PLAY_OFF = "AUTO_PLAY_OFF";
    public static final String VIDEO_PORTRAIT_GUIDE = "VIDEO_PORTRAIT_GUIDE";
    // News
    public static final String TEXT_ZOOM = "textZoom";
    /**
     * When this key is unset, the thumb position is derived from the stored text size by
     * matchArticleTextSizeToSeekBarThumbPos.
     */
    public static final String ARTICLE_SEEK_BAR_THUMB_POS = "articleSeekBarThumbPosition";
    public static final String UP_DOWN_COLOR = "upDownColor";
    public static final String USEHARDWAREACC = "useHardwareAcc";
    public static final String BUBBLE_PROMOTION_FIREBASE = "BUBBLE_PROMOTION_FIREBASE";
    /**
     * Holds a JSON array of article or video ids kept by setViewedArticleVideo, capped at 100
     * entries.
     */
    public static final String READ_ARTICLE_LIST = "READ_ARTICLE_LIST";


    public static final String FROMGALLERY = "fromGallery";
    public static final String ROOTPATH = "rootpath";
    public static final String USERAGENT = "userAgent";
    public static final String CLIPENT_IP = "clientIp";
    public static final String SCREENWIDTH = "screenWidth";
    public static final String APP_VERSION = "appVersion";
    public static final String DEVICEMODEL = "deviceModel";
    public static final String OSVERSION = "osVersion";
    public static final String GPS_LOCATION = "gpslocation";
    public static final String APP_ID = "appId";
    public static final String DEVICEUUDI = "deviceUuid";
    public static final String SCREENHEIGHT = "screenHeight";
    public static final String IS_REGISTER_NOTIFICATION = "isRegisterNotification";
    /**
     * An empty or missing value under this key makes getShowBannerDate return null.
     */
    private static final String SHOW_BANNER_DATE = "SHOW_BANNER_DATE";
    private static final String LAST_CHOOSEN_TAB_HOME = "LAST_CHOOSEN_TAB_HOME";
    public static final String GUILDE_NEWS = "guilde_news";
    public static final String GUILDE_PORTFO = "guilde_portfo";
    public static final String GUILDE_MY_FEED = "guilde_my_feed";
    public static final String GUILDE_SEARCH = "guilde_search";
    public static final String GUILDE_ED_PORTFP = "guilde_ed_portfo";
    public static final String GUILDE_MARKET = "guilde_market";
    public static final String GUILDE_TRADE = "guilde_trade";
    public static final String GUILDE_CUSTOM_AREA = "guilde_custom_area";
    /**
     * getDisplayPortfolioQuantity falls back to 1 when this key is unset.
     */
    private static final String DISPLAY_PORTFOLIO_QUANTITY = "DISPLAY_PORTFOLIO_QUANTITY";
    private static final String PORTFOLIO_STOCK_PRESET = "PORTFOLIO_STOCK_PRESET";
    private static final String PORTFOLIO_STOCK_LOCAL_IS_SET = "PORTFOLIO_STOCK_LOCAL_IS_SET";
    private static final String DISPLAY_BOTTOM_TAB_BADGE = "DISPLAY_BOTTOM_TAB_BADGE";
    private static final String LOYALTY_PRESET = "LOYALTY_PRESET";
    private static final String VIEW_COUNT = "VIEW_COUNT";
    public static final String RECENT_VIEW_STOCKS = "RECENT_VIEW_STOCKS";
    public static final String PAPER_DOWNLOAD_MESSAGE = "PAPER_DOWNLOAD_MESSAGE";
    private static final String RECOMMEND_FIREBASE = "RECOMMEND_FIREBASE";

    /**
     * A key whose text is the word true; getAppRunFirst reads the boolean under it and turns it
     * back into the string "true" or "false".
     */
    public static final String Run_First = "true";

    /**
     * Read with a default of false by getUseRemoteConfig.
     */
    public static final String USE_REMOTE_CONFIG = "USE_REMOTE_CONFIG";

    public static final String PAGE_SIZE = "pagesize";
    public static final String ZOOM_LIMIT = "zoomLimit";
    public static final String LIMIT_DOWNLOAD = "limitDownload";
    public static final String VIDEO_AUTO_PLAY = "VIDEO_AUTO_PLAY";

    public static final String SCHEDULEDOWNLOAD_ENABLE = "ScheduleDownloadEnable";
    public static final String LIMIT_VIDEO_PLAY = "limitVideoPlay";
    public static final String HAS_NEW_NOTIFICATION = "HAS_NEW_NOTIFICATION";
    public static final String CURRENT_NOTIFICATION_POPUP_DATE = "CURRENT_NOTIFICATION_POPUP_DATE";
    public static final String NOTIFICATION_FIREBASE = "NOTIFICATION_FIREBASE";
    public static final String NOTIFICATION_POPUP_COUNT = "NOTIFICATION_POPUP_COUNT";
    public static final String USER_DOWNLOAD_INFO = "USER_DOWNLOAD_INFO";
    public static final String PAPER_INFO = "PAPER_INFO";
    public static final String IS_CLOSE_SVP_VIDEO_BANNER = "IS_CLOSE_SVP_VIDEO_BANNER";
    public static final String OFFLINE_DOWNLOAD_INFO = "OFFLINE_DOWNLOAD_INFO";
    /**
     * getArticlePaidQuota returns the text of an empty JSON object when this key is unset.
     */
    public static final String ARTICLE_PAID_QUOTA = "ARTICLE_PAID_QUOTA";
    public static final String MUTED_PHONE_POPUP_SHOWN = "MUTED_PHONE_POPUP_SHOWN";
    // Feedback flow
    public static final String FEEDBACK_PRESET = "FEEDBACK_PRESET";
    public static final String FEEDBACK_PRESET_UPDATE_TIME = "FEEDBACK_PRESET_UPDATE_TIME";
    public static final String ARTICLE_FEEDBACK_MODEL = "ARTICLE_FEEDBACK_MODEL";

    // Show update_search_stock 1 time only
    public static final String UPDATE_SEARCH_STOCK_DB_1 = "UPDATE_SEARCH_STOCK_DB_1";

    // Reward system
    public static final String REWARD_ONCLICK_DATE = "reward_onclick_date";
    /**
     * The constant name and the stored key text differ; the key text is what matters for data
     * already on disk.
     */
    public static final String UNIVERSAL_VOLUME_MUTE = "UNIVERSAL_VOLUME";
    public static final String MYDETAIL_SIGNIN_POPUP = "MYDETAIL_SIGNIN_POPUP";
    public static final String TODAY_DATE = "TODAY_DATE";

    // Alert Message
    public static final String ALERT_MESSAGE_LIST = "ALERT_MESSAGE_LIST";
    /**
     * Stored as a string set via putStringSet, unlike the JSON-string alert list above it.
     */
    public static final String ALERT_MESSAGE_DISMISS_RECORD = "ALERT_MESSAGE_DISMISS_RECORD";
    public static final String ALERT_MESSAGE_PRESET = "ALERT_MESSAGE_PRESET";
    public static final String ALERT_MESSAGE_UPDATE_TIME = "ALERT_MESSAGE_UPDATE_TIME";
    public static final String MY_FAVOURITE_COLUMNIST = "MY_FAVOURITE_COLUMNIST";
    public static final String DISMISSED_LIVE_BANNER_VIDEO_ID = "DISMISSED_LIVE_BANNER_VIDEO_ID";

    // Preset/ static resource
    public static final String PRESET = "preset";
    /**
     * These three private keys are written only when setMemberReg, setSearch or setMarket receive
     * PRESET as their second argument.
     */
    private static final String MARKET_PRESET = "MARKET_PRESET";
    private static final String SEARCH_PRESET = "SEARCH_PRESET";
    private static final String MEMBER_REG_PRESET = "MEMBER_REG_PRESET";
    public static final String STATIC_RESOURCE_FIREBASE = "STATIC_RESOURCE_FIREBASE";
    /**
     * Parsed as a StaticResource by getStockMapper, the same model type used for
     * STATIC_RESOURCE_FIREBASE.
     */
    public static final String STOCK_MAPPER_FIREBASE = "STOCK_MAPPER_FIREBASE";
    public static final String ARTICLE_DETAIL_SRC = "ARTICLE_DETAIL_SRC";

    // notification related
    public static final String SNS_DEVICE_ARN = "SNS_DEVICE_ARN";
    public static final String SNS_SETTING_IS_SYNC = "SNS_SETTING_IS_SYNC";

    public static final String DOWNLOAD_PERMISSION_ERROR = "download_permission_error";



    public static final String TODAY_NOT_SHOW = "todayNotShow";
    public static final String WARMING_POPUP_COUNT = "warningPopupCount";

    // Stored date
    public static final String STORED_DATE = "STORED_DATE";

    // Bottom portfolio
    public static final String BOTTOM_PORTFOLIO_VIEW_LAST_TIME = "BOTTOM_PORTFOLIO_VIEW_LAST_TIME";
    public static final String LAST_STOCK_CODE = "LAST_STOCK_CODE";
    public static final String LAST_STOCK_NEWS_COUNT = "LAST_STOCK_NEWS_COUNT";

    // Stock main more button
    public static final String STOCK_MAIN_SHOW_MORE = "STOCK_MAIN_SHOW_MORE";

    public static final String STOCK_MAPPER_UPDATE_TIME = "STOCK_MAPPER_UPDATE_TIME";
    public static final String STATIC_RESOURCE_UPDATE_TIME = "STATIC_RESOURCE_UPDATE_TIME";
    public static final String ERROR_MESSAGE = "ERROR_MESSAGE";

    public static final String LIST_MENU_PREVIOUS_TAB = "LIST_MENU_PREVIOUS_TAB";

    // Custom Main Menu Order Map
    public static final String LOCAL_MAIN_MENU_TABS = "LOCAL_MAIN_MENU_TABS";
    /**
     * The deprecated LOCAL_MAIN_MENU_TABS entry is kept alongside this one; both are plain strings
     * that this class neither parses nor migrates.
     */
    public static final String ALL_USER_MAIN_MENU_ORDER_MAP = "ALL_USER_MAIN_MENU_ORDER_MAP";

    // RE-SUB POP UP BANNER / TIP
    public static final String RE_SUB_POP_UP_DISMISS_RECORD = "RE_SUB_POP_UP_DISMISS_RECORD";

    public static final String TAG = "PreferencesUtils";
    /**
     * Shared instance created by getInstance; L1FrontPagePreference, isSimpleModeEnable and
     * resetRewardData read it directly, so those paths depend on getInstance having run.
     */
    private static PreferencesUtils preferencesUtils;


    /**
     * Synchronized so two threads racing on the first call still create one instance. Every later
     * call ignores its context argument and returns the instance built with the first caller's
     * context.
     */
    public static synchronized PreferencesUtils getInstance(Context context) {
        if (preferencesUtils == null) {
            preferencesUtils = new PreferencesUtils(context);
        }
        return preferencesUtils;
    }
    /**
     * Public, so code may also build separate instances with their own context; they read and
     * write the same named files as the singleton and therefore see the same data.
     */
    public PreferencesUtils(Context context) {
        this.context = context;
    }
    /**
     * Writes device details, credentials and tokens through a single editor and one commit, so the
     * whole set reaches the file together and the call blocks until it is written.
     */
    public void setLogin(String screenheight, String deviceUuid, String email, String osVersion, String screenWidth, String appVersion , String userAgent, String deviceModel, String clientIp, String encryptPassword,
                         String user_id, String token, String password, String plusRedirectToken, String userPrompts, String plus_community_token, String savedEncryptPassword, String savedEmail){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(SCREENHEIGHT, screenheight);
        editor.putString(DEVICEUUDI, deviceUuid);
        editor.remove(EMAIL);
        editor.putString(EMAIL, email);
        editor.putString(OSVERSION, osVersion);
        editor.putString(SCREENWIDTH, screenWidth);
        editor.putString(APP_VERSION, appVersion);
        editor.putString(USERAGENT, userAgent);
        editor.putString(DEVICEMODEL, deviceModel);
        editor.putString(CLIPENT_IP, clientIp);
        editor.putString(ENCRYPTPASSWORD, encryptPassword);
        editor.putString(USER_ID, user_id);
        editor.putString(TOKEN, token);
        // The password argument is not stored; any existing PASSWORD entry is removed instead.
        editor.remove(PASSWORD);
        editor.putString(PLUS_REDIRECT_TOKEN, plusRedirectToken);
        editor.putString(USER_PROMPTS, userPrompts);
        editor.putString(PLUS_COMMUNITY_TOKEN, plus_community_token);
        editor.putString(SAVEDENCRYPTPASSWORD, savedEncryptPassword);
        editor.putString(SAVEDEMAIL, savedEmail);
        editor.commit();
    }

    /**
     * Clears device details, tokens, temporary-user state, role and user types in one commit. It
     * leaves USERNAME, EMAIL, NICKNAME, PHOTO_URL, IDENTITY, IM_ROLE_NAME, USER_PROMPTS, the saved
     * email and saved encrypted password, and every entry held in the separate preset-style files.
     */
    public void removeLogin() {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.remove(SCREENHEIGHT);
        editor.remove(DEVICEUUDI);
        editor.remove(OSVERSION);
        editor.remove(SCREENWIDTH);
        editor.remove(APP_VERSION);
        editor.remove(USERAGENT);
        editor.remove(DEVICEMODEL);
        editor.remove(CLIPENT_IP);
        editor.remove(ENCRYPTPASSWORD);
        editor.remove(USER_ID);
        editor.remove(TOKEN);
        editor.remove(PASSWORD);
        editor.remove(ROLE_NAME);
        editor.remove(TEMP_USER_ALERT);
        editor.remove(TEMP_USER);
        editor.remove(TEMP_USER_IS_EXPIRED);
        editor.remove(PLUS_REDIRECT_TOKEN);
        editor.remove(PLUS_COMMUNITY_TOKEN);
        editor.remove(IS_COMMUNITY_USER);
        editor.remove(USER_TYPE);
        editor.remove(IM_USER_TYPE);
        editor.commit();
    }

    /**
     * Shorter login overload that stores only the id, token and profile fields; device details and
     * password entries written by the longer overload are left untouched.
     */
    public void setLogin(String user_id, String token, String username, String email, String photo_url){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(USER_ID, user_id);
        editor.putString(TOKEN, token);
        editor.putString(USERNAME, username);
        editor.putString(EMAIL, email);
        editor.putString(PHOTO_URL, photo_url);
        editor.commit();
    }

    public void setUserType(String userType) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(USER_TYPE, userType);
        editor.commit();
    }

    public String getUserType() {
        return getStringProperty(USER_TYPE);
    }

    /**
     * Returns the stored set, or a new empty HashSet when nothing has been stored.
     */
    public Set<String> getDFPAudienceValue() {
        return getStringListProperty(DFP_AUDIENCE_VALUE);
    }

    /**
     * Copying the list into a HashSet collapses duplicates and drops order, so ["a", "b", "a"] is
     * stored as the set {"a", "b"}. A null list throws from addAll before anything is written.
     */
    public void setDFPAudienceValue(List<String> dfpValue) {
        Set<String> targets = new HashSet<>();
        targets.addAll(dfpValue);
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putStringSet(DFP_AUDIENCE_VALUE, targets);
        editor.commit();
    }

    public String getDFPAudienceTM() {
        return getStringProperty(DFP_AUDIENCE_TM);
    }

    public void setDFPAudienceTM(String dfpTM) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(DFP_AUDIENCE_TM, dfpTM);
        editor.commit();
    }

    public void setRoleName(String role_name) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(ROLE_NAME, role_name);
        editor.commit();
    }

    /**
     * An unset or empty role name maps to the literal "BeforeLogin", so callers never receive an
     * empty string from this getter; the stored value is read twice.
     */
    public String getRoleName() {
        if(getStringProperty(ROLE_NAME).equalsIgnoreCase(""))
            return "BeforeLogin";
        else
            return getStringProperty(ROLE_NAME);
    }

    public void setImRoleName(String im_role_name) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(IM_ROLE_NAME, im_role_name);
        editor.commit();
    }

    public String getImRoleName() {
        return getStringProperty(IM_ROLE_NAME);
    }

    public void setIMUserType(String userType) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(IM_USER_TYPE, userType);
        editor.commit();
    }

    public String getIMUserType() {
        return getStringProperty(IM_USER_TYPE);
    }

    public void setIMLoginDescription(String im_login_description) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(IM_LOGIN_DESCRIPTION, im_login_description);
        editor.commit();
    }

    public String getIMLoginDescription() {
        return getStringProperty(IM_LOGIN_DESCRIPTION);
    }

    public void setLoginDescription(String login_description) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(LOGIN_DESCRIPTION, login_description);
        editor.commit();
    }

    public String getLoginDescription() {
        return getStringProperty(LOGIN_DESCRIPTION);
    }

    /**
     * The Boolean argument is unboxed by putBoolean, so passing null throws a
     * NullPointerException; the same holds for every Boolean setter in this class.
     */
    public void setEditorial(Boolean editorial) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(EDITORIAL, editorial);
        editor.commit();
    }

    /**
     * Returns false when the key was never written, as getBooleanProperty does for every flag that
     * goes through it.
     */
    public Boolean getEditorial() {
        return getBooleanProperty(EDITORIAL);
    }

    public void setIsTempUser(Boolean tempUser) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(TEMP_USER, tempUser);
        editor.commit();
    }

    public Boolean getIsTempUser() {
        return getBooleanProperty(TEMP_USER);
    }

    public void setIsCommunityUser(Boolean isCommunityUser) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_COMMUNITY_USER, isCommunityUser);
        editor.commit();
    }

    public Boolean getIsCommunityUser() {
        return getBooleanProperty(IS_COMMUNITY_USER);
    }

    public void setTempUserIsExpired(Boolean tempUser_isExpired) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(TEMP_USER_IS_EXPIRED, tempUser_isExpired);
        editor.commit();
    }

    public void setPlusRedirectToken(String plusRedirectToken) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(PLUS_REDIRECT_TOKEN, plusRedirectToken);
        editor.commit();
    }

    public String getPlusRedirectToken() {
        return getStringProperty(PLUS_REDIRECT_TOKEN);
    }
    /**
     * False when never written, so a temporary user counts as not expired until
     * setTempUserIsExpired stores true.
     */
    public Boolean getTempUserIsExpired() {
        return getBooleanProperty(TEMP_USER_IS_EXPIRED);
    }

    public void setPlusCommunityToken(String plusplus_community_token) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(PLUS_COMMUNITY_TOKEN, plusplus_community_token);
        editor.commit();
    }

    public String getPlusCommunityToken() {
        return getStringProperty(PLUS_COMMUNITY_TOKEN);
    }
    public void setTempUserAlert(String tempUser_alert) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(TEMP_USER_ALERT, tempUser_alert);
        editor.commit();
    }

    public String getTempUserAlert() {
        return getStringProperty(TEMP_USER_ALERT);
    }

    public void setDownloadPermissionError(String permission_error) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(DOWNLOAD_PERMISSION_ERROR, permission_error);
        editor.commit();
    }

    public String getDownloadPermissionError() {
        return getStringProperty(DOWNLOAD_PERMISSION_ERROR);
    }

    public void setVSID(String vsid) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(VSID, vsid);
        editor.commit();
    }

    public String getVSID() {
        return getStringProperty(VSID);
    }
    public void setLogin(String user_id, String token){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(USER_ID, user_id);
        editor.putString(TOKEN, token);
        editor.commit();
    }
    /**
     * The context parameter is ignored; the value is read through this instance's own context
     * field.
     */
    public String getUserId(Context context){
        return getStringProperty(USER_ID);
    }

    public String getEmail(){
        return getStringProperty(EMAIL);
    }

    public String getSavedEmail(){
        return getStringProperty(SAVEDEMAIL);
    }

    public String getSavedEncryptPassword(){
        return getStringProperty(SAVEDENCRYPTPASSWORD);
    }
    // Clean user token data, such as plus token
    public  void removeToken(){
        // Unlike removeLogin, this also drops USERNAME and PHOTO_URL, but it keeps device details,
        // password entries, role data and temporary-user flags.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.remove(USER_ID);
        editor.remove(TOKEN);
        editor.remove(USERNAME);
        editor.remove(PHOTO_URL);
        editor.remove(PLUS_REDIRECT_TOKEN);
        editor.remove(PLUS_COMMUNITY_TOKEN);
        editor.commit();
    }
    /**
     * Unset keys yield a new empty HashSet, so callers never get null for a missing set.
     */
    public Set<String> getStringListProperty(String propertyName) {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getStringSet(propertyName, new HashSet<>());
    }
    /**
     * The default applies only when the key is absent; a stored empty string is returned as it is.
     */
    public String getStringProperty(String propertyName, String defaultString) {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getString(propertyName, defaultString);
    }
    /**
     * Unset keys read as "", and many getters and checks in this class treat "" as meaning nothing
     * stored.
     */
    public String getStringProperty(String propertyName) {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getString(propertyName, "");
    }
    /**
     * Unset keys read as 0 through the two-argument overload.
     */
    public int getIntProperty(String propertyName) {
        return getIntProperty(propertyName, 0);
    }
    public int getIntProperty(String propertyName, int i) {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getInt(propertyName, i);
    }
    /**
     * Uses apply rather than commit: the new value is visible to reads at once, but the disk write
     * happens in the background and any failure is not reported to the caller.
     */
    public void setStringProperty(String propertyName, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(propertyName, value);
        editor.apply();
    }
    /**
     * Unset keys read as false.
     */
    public Boolean getBooleanProperty(String propertyName) {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getBoolean(propertyName, false);
    }
    /**
     * Removes the key from the main file only; entries in the separate files, such as PRESET or
     * API_ENDPOINT, cannot be cleared through this method.
     */
    public void removeProperty(String propertyName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.remove(propertyName);
        editor.commit();
    }

    // App icon related: the seasonal icon alias now enabled
    public static final String APP_ICON_IMAGE_KEY = "appIconImageKey";
    /**
     * Read and written through the generic helpers, so the setter persists with apply.
     */
    public String getAppIconImageKey() {
        return getStringProperty(APP_ICON_IMAGE_KEY);
    }
    public void setAppIconImageKey(String appIconImageKey) {
        setStringProperty(APP_ICON_IMAGE_KEY, appIconImageKey);
    }

    // UUID related
    public static final String IN_APP_UUID = "in_app_UUID";
    /**
     * The context parameter is unused; the read goes through the instance context. The setter
     * below, by contrast, writes through the context it is passed.
     */
    public String getInAppUUID(Context context){
        return getStringProperty(IN_APP_UUID);
    }
    public void setInAppUUID(Context context, String in_app_UUID){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(IN_APP_UUID, in_app_UUID);
        editor.commit();
    }

    // Setting related
    public String getPageSize(){
        // Page size, zoom limit, download limit and similar settings are stored as strings and
        // read back as "" when unset; parsing them is left to callers.
        return getStringProperty(PAGE_SIZE);
    }
    public void setPageSize(String pagesize){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(PAGE_SIZE, pagesize);
        editor.commit();
    }

    public String getZoomLimit(){
        return getStringProperty(ZOOM_LIMIT);
    }
    public void setZoomLimit(String zoomLimit){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(ZOOM_LIMIT, zoomLimit);
        editor.commit();
    }

    public boolean getFirstInit(){
        // Defaults to true, unlike the other boolean flags here; the file name and key are written
        // as literals that must match preferencesName and FIRST_INIT.
        return this.context.getSharedPreferences("CTgoodjobs-Prefs", Context.MODE_PRIVATE).getBoolean("firstInit",true);
    }
    public void setFirstInit(boolean FirstInit){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(FIRST_INIT, FirstInit);
        editor.commit();
    }

    public String getVideoAutoPlay(){
        // Falls back to VIDEO_AUTO_PLAY_MOBILE_DATA when nothing is stored, so a new install
        // auto-plays on both Wi-Fi and mobile data.
        return getStringProperty(VIDEO_AUTO_PLAY, VIDEO_AUTO_PLAY_MOBILE_DATA);
    }
    public void setVideoAutoPlay(String videoAutoPlay){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(VIDEO_AUTO_PLAY, videoAutoPlay);
        editor.commit();
    }

    public String getLimitDownload(){
        return getStringProperty(LIMIT_DOWNLOAD);
    }
    public void setLimitDownload(String limitDownload){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(LIMIT_DOWNLOAD, limitDownload);
        editor.commit();
    }

    public String getDescription(){
        return getStringProperty(DESCRIPTION);
    }

    public void setDescription(String description){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(DESCRIPTION, description);
        editor.commit();
    }

    public void setScheduleDownloadEnable(String enable){
        // Stored as a string rather than a boolean, and this class has no matching getter; it can
        // be read with getStringProperty(SCHEDULEDOWNLOAD_ENABLE).
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(SCHEDULEDOWNLOAD_ENABLE, enable);
        editor.commit();
    }

    public String getIdentity(){
        return getStringProperty(IDENTITY);
    }
    public void setIdentity(String identity){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(IDENTITY, identity);
        editor.commit();
    }
    public void removeIdentity(){
        // Removes only IDENTITY and leaves every other login entry in place.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.remove(IDENTITY);
        editor.commit();
    }

    public boolean getFromGallery(){
        // False when unset; the file name is a literal copy of preferencesName.
        return this.context.getSharedPreferences("CTgoodjobs-Prefs",Context.MODE_PRIVATE).getBoolean(FROMGALLERY,false);
    }
    public void setFromGallery(boolean fromGallery){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(FROMGALLERY, fromGallery);
        editor.commit();
    }

    public void setRootpath(String rootpath){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(ROOTPATH, rootpath);
        editor.commit();
    }
    public String getRootpath(){
        return getStringProperty(ROOTPATH);
    }

    public boolean getUseHardwareAcc(){
        return this.context.getSharedPreferences("CTgoodjobs-Prefs",Context.MODE_PRIVATE).getBoolean(USEHARDWAREACC,false);
    }
    public void setUseHardwareAcc(boolean HardwareAcc){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(USEHARDWAREACC, HardwareAcc);
        editor.commit();
    }

    public void setArticleTextSize(int textZoom){
        // Stores the raw zoom value. getArticleTextSize returns 99999 when nothing is stored, and
        // matchArticleTextSizeToSeekBarThumbPos treats that number as meaning unset.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putInt(TEXT_ZOOM, textZoom);
        editor.commit();
    }
    public int getArticleTextSize(){
        return this.context.getSharedPreferences("CTgoodjobs-Prefs",Context.MODE_PRIVATE).getInt(TEXT_ZOOM,99999);
    }

    public void setArticleSeekBarThumbPosition(int textZoom){
        // The parameter is named textZoom but holds the seek bar thumb position, stored under its
        // own key.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putInt(ARTICLE_SEEK_BAR_THUMB_POS, textZoom);
        editor.commit();
    }
    public int getArticleSeekBarThumbPosition(){
        // The default is computed on every call, even when a position is stored, because Java
        // evaluates the argument before getInt runs; the stored text size drives it only when no
        // position was saved.
        return this.context.getSharedPreferences("CTgoodjobs-Prefs",Context.MODE_PRIVATE).getInt(ARTICLE_SEEK_BAR_THUMB_POS,matchArticleTextSizeToSeekBarThumbPos());
    }

    public String getUpDownColor(){
        return getStringProperty(UP_DOWN_COLOR);
    }
    public void setUpDownColor(String color){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(UP_DOWN_COLOR,color);
        editor.commit();
    }

    public String getSkinChange(){
        return getStringProperty(SKIN_CHANGE);
    }
    public void setSkinChange(String skinChange){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(SKIN_CHANGE,skinChange);
        editor.commit();
    }

    public String getHomepageChange(){
        return getStringProperty(HOMEPAGE_CHANGE);
    }
    public void setHomepageChange(String HomepageChange){
        // Besides the homepage choice, this stamps HOMEPAGE_LAST_UPDATE with a fixed version
        // string in a second commit, so getHomepageLastUpdate reports that string after any
        // homepage change made through here.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(HOMEPAGE_CHANGE,HomepageChange);
        editor.commit();
        setHomepageLastUpdate("6.11.3");
    }

    public String getHomepageLastUpdate(){
        return getStringProperty(HOMEPAGE_LAST_UPDATE);
    }
    public void setHomepageLastUpdate(String version) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(HOMEPAGE_LAST_UPDATE, version);
        editor.commit();
    }

    public String getL1Frontpage(){
        return getStringProperty(L1_FRONTPAGE);
    }
    public void setL1Frontpage(String L1FrontpageChange){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(L1_FRONTPAGE,L1FrontpageChange);
        editor.commit();
    }

    public String getInAppNotification(){
        return getStringProperty(IN_APP_NOTIFICATION);
    }
    public void setInAppNotification(String psuhNotification){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(IN_APP_NOTIFICATION,psuhNotification);
        editor.commit();
    }

    public String getPushNotification(){
        return getStringProperty(PUSH_NOTIFICATION);
    }
    public void setPushNotification(String psuhNotification){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(PUSH_NOTIFICATION,psuhNotification);
        editor.commit();
    }

    public String getIndexBarShow(){
        return getStringProperty(INDEX_BAR_SHOW);
    }
    public void setIndexBarShow(String IndexBarShow){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(INDEX_BAR_SHOW,IndexBarShow);
        editor.commit();
    }

    public boolean isSimpleModeEnable(){
        // Returns true only when the stored text equals the R.string.enable resource in the
        // current language; an unset value or any other text gives false. The stored value is read
        // through the static singleton, not this instance.
        if(preferencesUtils.getSimpleMode().equals(context.getResources().getString(R.string.enable))){
            return true;
        }else{
            return false;
        }

    }

    public String getSimpleMode(){
        return getStringProperty(SIMPLE_MODE);
    }
    public void setSimpleMode(String SimpleMode){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(SIMPLE_MODE,SimpleMode);
        editor.commit();
    }
    public String getLimitVideoPlay(){
        return getStringProperty(LIMIT_VIDEO_PLAY);
    }
    public void setLimitVideoPlay(String LimitVideoPlay){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(LIMIT_VIDEO_PLAY,LimitVideoPlay);
        editor.commit();
    }
    public void setIsRegisterNotification(Boolean isRegisterNotification) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        // Uses apply, so this flag is written in the background, unlike most setters here.
        editor.putBoolean(IS_REGISTER_NOTIFICATION, isRegisterNotification);
        editor.apply();
    }
    public Boolean getIsRegisterNotification() {
        return getBooleanProperty(IS_REGISTER_NOTIFICATION);
    }
    public String getFcmToken() {
        // Returns the token stored under NOTIFICATION_ID, or "" if setFcmToken was never called.
        return getStringProperty(NOTIFICATION_ID);
    }
    public void setFcmToken(String notificationId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(NOTIFICATION_ID,notificationId);
        editor.commit();
    }
    public void setAppRunFirst(Boolean runfirst) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(Run_First, runfirst);
        editor.commit();
    }
    public String getAppRunFirst() {
        // Returns the boolean under the Run_First key as text: "false" when unset, otherwise
        // "true" or "false" as last stored.
        return String.valueOf(getBooleanProperty(Run_First));
    }
    public String getGPSLocation(){
        return getStringProperty(GPS_LOCATION);
    }
    public void setGPSLocation(String GPSLocation){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(GPS_LOCATION,GPSLocation);
        editor.commit();
    }
    public void setTodayNotShow(String todayNotShow){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        // This group of onboarding and label flags is persisted with apply, so each write returns
        // before the disk write completes.
        editor.putString(TODAY_NOT_SHOW,todayNotShow);
        editor.apply();
    }
    public String getTodayNotShow(){
        return getStringProperty(TODAY_NOT_SHOW);
    }

    public void setNewUserGuideline(Boolean newUserGuidelineReaded){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(NEW_USER_GUIDELINE,newUserGuidelineReaded);
        editor.apply();
    }
    public Boolean getNewUserGuideline(){
        return getBooleanProperty(NEW_USER_GUIDELINE);
    }
    public void setUserSetHomepage(Boolean userSetHomepage){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(USER_SET_HOMEPAGE,userSetHomepage);
        editor.apply();
    }
    public Boolean getUserSetHomepage(){
        return getBooleanProperty(USER_SET_HOMEPAGE);
    }

    public void setFirstLogin(Boolean isFirstLogin){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(FIRST_LOGIN, isFirstLogin);
        editor.apply();
    }

    public Boolean getFirstLogin(){
        return getBooleanProperty(FIRST_LOGIN);
    }

    public void setPortfolioGuideline(Boolean setPortfolioGuideline){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PORTFOLIO_GUIDELINE,setPortfolioGuideline);
        editor.apply();
    }
    public Boolean getPortfolioGuideline(){
        return getBooleanProperty(PORTFOLIO_GUIDELINE);
    }
    public void setPortoflioShowChange(String changeShowPortfolio){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(PORTFOLIO_CHANGE,changeShowPortfolio);
        editor.apply();
    }
    public String getPortoflioShowChange(){
        return getStringProperty(PORTFOLIO_CHANGE);
    }


    public void setEditorialNewLabel(Boolean editorialNewLabel) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(EDITORIAL_NEW_LABEL, editorialNewLabel);
        editor.apply();
    }
    public Boolean getEditorialNewLabel() {
        return getBooleanProperty(EDITORIAL_NEW_LABEL);
    }

    public void setEditorialChangeLabel(String editorialChangeLabel) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(EDITORIAL_CHANGE_LABEL, editorialChangeLabel);
        editor.apply();
    }
    public String getEditorialChangeLabel() {
        return getStringProperty(EDITORIAL_CHANGE_LABEL);
    }

    public void setEditorialReminder(Boolean editorialReminder) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(EDITORIAL_REMINDER, editorialReminder);
        editor.apply();
    }
    public Boolean getEditorialReminder() {
        return getBooleanProperty(EDITORIAL_REMINDER);
    }

    public int getGuideViewedVersion(GuideUtil.GuideType guideType) {
        // The key is the guide type's enum name inside the main file, so guide names share one key
        // space with every other entry there. If a non-int value sits under that name, getInt
        // throws ClassCastException, which is caught and reported as version 0, meaning never
        // viewed.
        SharedPreferences preferences = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE);
        try {
            return preferences.getInt(guideType.name(), 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }

    public void setGuideViewed(GuideUtil.GuideType guideType) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        // Stores GuideUtil's latest version number for the type rather than a boolean, so raising
        // that version later makes the stored number lower than the latest again.
        editor.putInt(guideType.name(), GuideUtil.getGuideLatestVersion(guideType));
        editor.apply();
    }

    public void setTooltipsViewed(TooltipsUtil.TooltipsType tooltipsType) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        // Same scheme as setGuideViewed: the tooltip type's enum name is the key and its latest
        // version from TooltipsUtil is the value.
        editor.putInt(tooltipsType.name(), TooltipsUtil.getToolTipsLatestVersion(tooltipsType));
        editor.apply();
    }

    public int getTooltipsViewedVersion(TooltipsUtil.TooltipsType tooltipsType) {
        SharedPreferences preferences = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE);
        try {
            // A non-int value under the tooltip name throws ClassCastException, which is caught
            // and returns 0, the same answer as never viewed.
            return preferences.getInt(tooltipsType.name(), 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }

    public void setVideoPortraitGuideViewed() {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        // One-way flag: this class only ever writes true here, and the getter reads false until
        // then.
        editor.putBoolean(VIDEO_PORTRAIT_GUIDE, true);
        editor.apply();
    }

    public boolean getVideoPortraitGuideViewed() {
        return getBooleanProperty(VIDEO_PORTRAIT_GUIDE);
    }

    public void setBottomPortfolioViewTime(String lastTime){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();

        editor.putString(BOTTOM_PORTFOLIO_VIEW_LAST_TIME,lastTime);
        editor.apply();
    }
    public String getBottomPortfolioViewTime(){
        // Passing "" explicitly gives the same result as the one-argument getStringProperty.
        return getStringProperty(BOTTOM_PORTFOLIO_VIEW_LAST_TIME,"");
    }
    public void setLastStockCode(String stockCode){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(LAST_STOCK_CODE,stockCode);
        editor.apply();
    }
    public String getLastStockCode(){
        // When nothing is stored, a fixed default stock code is returned instead of "".
        return getStringProperty(LAST_STOCK_CODE,"00001");
    }
    public void setLastNewsCount(String newsCount){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(LAST_STOCK_NEWS_COUNT,newsCount);
        editor.apply();
    }
    public String getLastNewsCount(){
        return getStringProperty(LAST_STOCK_NEWS_COUNT,"");
    }

    public void setStockMainShowMore(Boolean isShowMore){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(STOCK_MAIN_SHOW_MORE,isShowMore);
        editor.apply();
    }
    public Boolean getStockMainShowMore(){
        return getBooleanProperty(STOCK_MAIN_SHOW_MORE);
    }

    public String getStringResourceByName(Context context, String aString) {
        try {
            // Uses the context argument, not the field. getIdentifier returns 0 for an unknown
            // name and getString(0) then throws, which the catch turns into ""; any other failure
            // also yields "".
            String packageName = context.getPackageName();
            int resId = context.getResources().getIdentifier(aString, "string", packageName);
            return context.getString(resId);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Shortens a count with a decimal suffix: 1500 gives "1500", 0 gives "0", 2000 gives "2 K",
     * 12000 gives "12 K" and 5000000 gives "5 M".
     */
    public static String withSuffix(long count) {
        // Because && binds tighter than ||, this reads (count < 10000 and not a multiple of 1000)
        // or count is 0; so 9999 stays "9999", while 3000 continues to the suffix path.
        if((count < 10_000) && (count % 1000 != 0) || count==0) return "" + count;
        // The floor of the base-1000 logarithm picks the suffix tier: 12000 gives log1000 of about
        // 1.36, so 1; 5000000 gives about 2.23, so 2.
        int exp = (int) (Math.log(count) / Math.log(1000));

        // The tier scales the count and indexes the suffix letters at exp - 1, so tier 1 is K and
        // tier 2 is M. %.0f rounds half up, so 12500 shows as "13 K" and 999999 shows as "1000 K",
        // since it stays in tier 1.
        return String.format("%.0f %c",
                     count / Math.pow(1000, exp),
                            "KMGTPE".charAt(exp-1));

    }

    public void setShowBannerDate(String targetDate){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(SHOW_BANNER_DATE,targetDate);
        editor.commit();
    }
    public String getShowBannerDate(){
        // An unset or empty date comes back as null rather than "", and the preference is read
        // twice.
        if(getStringProperty(SHOW_BANNER_DATE).equalsIgnoreCase(""))
            return null;
        else
            return getStringProperty(SHOW_BANNER_DATE);
    }

    public void setMemberAttribute(MemberAttribute memberAttribute) {
        // Copies only email and nickname from the member attribute, persisted with apply; the
        // other login fields stay as they were.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(EMAIL, memberAttribute.getEmail());
        editor.putString(NICKNAME, memberAttribute.getNickname());
        editor.apply();
    }

    public int getDisplayPortfolioQuantity() {
        // Falls back to 1 when nothing is stored.
        return getIntProperty(DISPLAY_PORTFOLIO_QUANTITY, 1);
    }

    public void setDisplayPortfolioQuantity(int displayPortfolioQuantity) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putInt(DISPLAY_PORTFOLIO_QUANTITY, displayPortfolioQuantity);
        editor.commit();
    }

    public boolean getPortfolioStockPreset() {
        return getBooleanProperty(PORTFOLIO_STOCK_PRESET);
    }

    public void setPortfolioStockPreset(boolean preseted) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PORTFOLIO_STOCK_PRESET, preseted);
        editor.commit();
    }

    public boolean getPortfolioStockLocalIsSet() {
        return getBooleanProperty(PORTFOLIO_STOCK_LOCAL_IS_SET);
    }

    public void setPortfolioStockLocalIsSet(boolean seted) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PORTFOLIO_STOCK_LOCAL_IS_SET, seted);
        editor.commit();
    }

    public String getDisplayTabBadge() {
        return getStringProperty(DISPLAY_BOTTOM_TAB_BADGE);
    }

    public void setDisplayTabBadge(String displayTabBadge) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(DISPLAY_BOTTOM_TAB_BADGE, displayTabBadge);
        editor.commit();
    }

    public String getLoyaltyPreset() {
        return getStringProperty(LOYALTY_PRESET);
    }

    public void setLoyaltyPreset(String layality) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(LOYALTY_PRESET, layality);
        editor.commit();
    }

    public String getViewCount() {
        return getStringProperty(VIEW_COUNT);
    }

    public void setViewCount(String viewCount) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(VIEW_COUNT, viewCount);
        editor.commit();
    }

    public String getRecentViewStockList() {
        return getStringProperty(RECENT_VIEW_STOCKS);
    }

    public void setRecentViewStockList(String stockList) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(RECENT_VIEW_STOCKS, stockList);
        editor.commit();
    }

    // Function preset
    public void setPresetString(String presetString) {
        // Writes to a separate file named PRESET rather than the main file, so removeLogin,
        // removeProperty and getStringProperty never touch the preset. context.MODE_PRIVATE read
        // through the instance is the same static constant as Context.MODE_PRIVATE.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PreferencesUtils.PRESET, context.MODE_PRIVATE).edit();
        editor.putString(PreferencesUtils.PRESET, presetString);
        editor.commit();
    }

    public Preset getPreset() {
        SharedPreferences prefs = context.getSharedPreferences(
                PreferencesUtils.PRESET, context.MODE_PRIVATE);
        String jsonString = prefs.getString(PreferencesUtils.PRESET, "");
        // An empty Preset is the result when nothing is stored; otherwise GsonUtil.jsonToPreset
        // builds it from the stored text.
        Preset preset = new Preset();
        if (jsonString != null && jsonString != "") {
            preset = GsonUtil.jsonToPreset(jsonString);
        }
        return preset;
    }

    public void setCheckVersionString(String checkVersion) {
        // Like the preset, the version-check JSON gets its own file named after its key.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                CHECK_VERSION, context.MODE_PRIVATE).edit();
        editor.putString(CHECK_VERSION, checkVersion);
        editor.commit();
    }

    public CheckVersionData getCheckVersion() {
        SharedPreferences prefs = context.getSharedPreferences(
                CHECK_VERSION, context.MODE_PRIVATE);
        String jsonString = prefs.getString(CHECK_VERSION, "");
        // No empty check is made here, so when nothing is stored "" is handed to
        // GsonUtil.jsonToCheckVersion and the result depends on that method.
        return GsonUtil.jsonToCheckVersion(jsonString);
    }

    public void setTagSetString(String tagList) {
        // The recent tag list is stored as one JSON string in its own file and parsed back by
        // getRecentTagList.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PreferencesUtils.RECENT_TAG, context.MODE_PRIVATE).edit();
        editor.putString(PreferencesUtils.RECENT_TAG, tagList);
        editor.commit();
    }

    public void setAPIEndpoint(String apiEndpoint) {
        // The endpoint JSON lives in its own file; getAPIEndpoint passes "" to
        // GsonUtil.jsonToAPIEndpoint when nothing is stored.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PreferencesUtils.API_ENDPOINT, context.MODE_PRIVATE).edit();
        editor.putString(PreferencesUtils.API_ENDPOINT, apiEndpoint);
        editor.commit();
    }

    public APIEndpoint getAPIEndpoint() {
        SharedPreferences prefs = context.getSharedPreferences(
                PreferencesUtils.API_ENDPOINT, context.MODE_PRIVATE);
        String jsonString = prefs.getString(PreferencesUtils.API_ENDPOINT, "");
        return GsonUtil.jsonToAPIEndpoint(jsonString);
    }

    public void setApiEndpointMenuHashCode(String apiEndpointMenuHashString) {
        // The menu and preset hash codes each sit in their own file, and both getters return ""
        // when the value is unset.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PreferencesUtils.API_ENDPOINT_MENU_HASH_CODE, context.MODE_PRIVATE).edit();
        editor.putString(PreferencesUtils.API_ENDPOINT_MENU_HASH_CODE,
                apiEndpointMenuHashString);
        editor.commit();
    }

    public String getAPIEndpointMenuHashCode() {
        SharedPreferences prefs = context.getSharedPreferences(
                PreferencesUtils.API_ENDPOINT_MENU_HASH_CODE, context.MODE_PRIVATE);
        return prefs.getString(PreferencesUtils.API_ENDPOINT_MENU_HASH_CODE, "");
    }

    public void setApiEndpointPresetHashCode(String apiEndpointPresetHashString) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PreferencesUtils.API_ENDPOINT_PRESET_HASH_CODE, context.MODE_PRIVATE).edit();
        editor.putString(PreferencesUtils.API_ENDPOINT_PRESET_HASH_CODE,
                apiEndpointPresetHashString);
        editor.commit();
    }

    public String getAPIEndpointPresetHashCode() {
        SharedPreferences prefs = context.getSharedPreferences(
                PreferencesUtils.API_ENDPOINT_PRESET_HASH_CODE, context.MODE_PRIVATE);
        return prefs.getString(PreferencesUtils.API_ENDPOINT_PRESET_HASH_CODE, "");
    }

    public List<RecentSearchTag> getRecentTagList() {
        SharedPreferences prefs = context.getSharedPreferences(
                PreferencesUtils.RECENT_TAG, context.MODE_PRIVATE);
        String jsonString = prefs.getString(PreferencesUtils.RECENT_TAG, "");
        // The list is built by GsonUtil.jsonToTagList from the stored text, or from "" when
        // nothing was saved.
        return GsonUtil.jsonToTagList(jsonString);
    }

    public void resetRewardData() {
        // Does nothing unless LoginUtils reports a logged-in user. The preset is read through the
        // static singleton rather than this instance.
        if(LoginUtils.isLogin(context)) {
            Preset preset = preferencesUtils.getPreset();
            try {
                // Walks every reward event in the preset. An exception while handling any event,
                // for example a missing service, ends the loop at that point; events already
                // handled stay reset and the error is only printed.
                for (int i = 0; i < preset.getService().getReward_events().size(); i++) {
                    if (isPassEndTime(preset.getService().getReward_events().get(i).getEndTime()) == true) {
                        // Each user has a preferences file named userId + "_" +
                        // REWARD_ONCLICK_DATE. The key inside it joins the user id and
                        // REWARD_ONCLICK_DATE with FloatRewardButtonManager's split symbol, and
                        // both names must match whatever stores the click date.
                        SharedPreferences.Editor editor = context.getSharedPreferences(
                                LoginUtils.getUserId() + "_" + PreferencesUtils.REWARD_ONCLICK_DATE, context.MODE_PRIVATE).edit();
                        // For an event whose end time has passed, the stored click date is
                        // overwritten with "" rather than removed, and each such write is
                        // committed on its own.
                        editor.putString(LoginUtils.getUserId() + FloatRewardButtonManager.Companion.getSplitSymbolString() + PreferencesUtils.REWARD_ONCLICK_DATE, "");
                        editor.commit();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setMemberReg(String eString, String presetLocal) {
        // Only a presetLocal equal to PRESET stores anything; any other value commits an empty
        // edit, and a null value throws from the String switch.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        switch (presetLocal) {
            case PRESET:
                editor.putString(MEMBER_REG_PRESET, eString);
                break;
        }
        editor.commit();
    }

    public MemberReg getMemberReg() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures MemberReg as a reflective Type for Gson.
        Type type = new TypeToken<MemberReg>() {}.getType();
        MemberReg memberReg = new MemberReg();
        String eString = getStringProperty(MEMBER_REG_PRESET);
        try {
            // A new manager is built on every call with this instance and fed the stored and
            // built-in values before it is asked for the result.
            RemoteConfigManager remoteConfigManager = new RemoteConfigManager(this);
            // When nothing is stored, memberRegPreset on the manager is left unassigned here.
            if (!eString.equals("")) {
                remoteConfigManager.memberRegPreset = gson.fromJson(eString, type);
            }
            // Built-in fallback configuration, parsed on every call and handed to the manager as
            // memberRegLocal.
            String localMemberReg = "{"
                    + "\"registration\": {"
                    + "\"promote_message\": \"\","
                    + "\"special_reg_url\": {"
                    + "\"portfolio_mainpage\": \"https://bit.ly/3AEvCBu\","
                    + "\"market_stock_mainpage\": \"https://bit.ly/3lWPz06\","
                    + "\"market_top20_mainpage\": \"https://bit.ly/3CHh0lw\""
                    + "}"
                    + "},"
                    + "\"loginBanner\": {"
                    + "\"title\": \"\u514d\u8cbb\u89e3\u9396\u529f\u80fd\","
                    + "\"popup\": {"
                    + "\"title\": \"\u767b\u5165\u5f8c\u53ef\u514d\u8cbb\u4f7f\u7528\","
                    + "\"message\": ["
                    + "\"\u5099\u4efd\u7d44\u5408\u5230\u96f2\u7aef\","
                    + "\"\u5373\u6642\u5831\u50f9\","
                    + "\"4 \u500b\u6295\u8cc7\u7d44\u5408\","
                    + "\"\u80a1\u7968\u8cfa\u8755\u76e3\u5bdf\u5668\","
                    + "\"\u80a1\u7968\u5230\u50f9\u53ca\u7570\u52d5\u63d0\u793a\","
                    + "\"\u80a1\u7968\u65b0\u805e\u8ffd\u8e64\u53ca\u81ea\u52d5\u63a8\u9001\""
                    + "]"
                    + "}"
                    + "},"
                    + "\"profile\": {"
                    + "\"S3_signed_URL\": \"https://cloudapp03test.example\","
                    + "\"image_rekogintion_URL\": \"https://cloudapp02test.example\","
                    + "\"icon\": {"
                    + "\"width\": 96,"
                    + "\"viewer_width\": 512,"
                    + "\"ratio\": \"1-1\","
                    + "\"resize_method\": \"FI\""
                    + "}"
                    + "},"
                    + "\"terms\": {"
                    + "\"subscription\": \"https://www.news.example/info/subscriptionTandC\","
                    + "\"service\": \"https://www.news.example/info/termsOfUse\","
                    + "\"disclaimer\": \"https://www.news.example/info/disclaimer\""
                    + "}"
                    + "}";
            remoteConfigManager.memberRegLocal = gson.fromJson(localMemberReg, type);

            // Which of the stored and built-in values comes back is decided by checkMemberReg. If
            // parsing above throws, for instance on malformed stored JSON, this is skipped and an
            // empty MemberReg is returned.
            memberReg = remoteConfigManager.checkMemberReg();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return memberReg;
    }

    public void setSearch(String eString, String presetLocal) {
        // Same scheme as setMemberReg: only PRESET as presetLocal stores the search JSON, any
        // other value commits nothing, and null throws.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        switch (presetLocal) {
            case PRESET:
                editor.putString(SEARCH_PRESET, eString);
                break;
        }
        editor.commit();
    }

    public Search getSearch() {
        Gson gson = new Gson();
        Type type = new TypeToken<Search>() {}.getType();
        Search search= new Search();
        String eString = getStringProperty(SEARCH_PRESET);
        try {
            RemoteConfigManager remoteConfigManager = new RemoteConfigManager(this);
            // A stored search config is parsed and returned directly, without going through the
            // manager's checks.
            if (!eString.equals("")) {
                remoteConfigManager.searchPreset = gson.fromJson(eString, type);
                // If the stored text is malformed, fromJson throws, the catch prints it, and an
                // empty Search is returned instead of the built-in defaults below.
                search = remoteConfigManager.searchPreset;
                return search;

            } else {

                // Built-in result counts used only when nothing is stored: the recent section
                // shows up to 5 keys, 3 stocks, 5 videos, 10 articles and 0 community themes, and
                // the full list shows 3 stocks, 10 videos and 0 community themes.
                String localSearch = "{"
                        + "\"display_result_quantity\": {"
                        + "\"recent\": {"
                        + "\"key\": 5,"
                        + "\"stock\": 3,"
                        + "\"video\": 5,"
                        + "\"article\": 10,"
                        + "\"cmtyTheme\": 0"
                        + "},"
                        + "\"full_list\": {"
                        + "\"all\": {"
                        + "\"stock\": 3,"
                        + "\"video\": 10,"
                        + "\"cmtyTheme\": 0"
                        + "}"
                        + "}"
                        + "}"
                        + "}";
                remoteConfigManager.searchLocal = gson.fromJson(localSearch, type);
                search = remoteConfigManager.searchLocal;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return search;
    }

    public void setMarket(String eString, String presetLocal) {
        // Stores the market JSON only when presetLocal equals PRESET, committing an empty edit
        // otherwise.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        switch (presetLocal) {
            case PRESET:
                editor.putString(MARKET_PRESET, eString);
                break;
        }
        editor.commit();
    }

    public Market getMarket() {
        Gson gson = new Gson();
        Type type = new TypeToken<Market>() {}.getType();
        Market market = new Market();
        String eString = getStringProperty(MARKET_PRESET);
        try {
            RemoteConfigManager remoteConfigManager = new RemoteConfigManager(this);
            // Stored market JSON goes to the manager as marketPreset; an empty store leaves that
            // field unassigned.
            if (!eString.equals("")) {
                remoteConfigManager.marketPreset = gson.fromJson(eString, type);
            }
            // One icon address is reused for every light and dark, normal and pressed state; only
            // the background colour differs between the normal and pressed states.
            String searchIconUrl = "https://static2.example/textapp/prod/ui/icon/searchIcon/transparent.png";
            String localMarket = "{"
                    + "\"bannerImgUrl\": \"https://textapp.example/app/image/top_quote_banner.png\","
                    + "\"ui\": {"
                    + "\"quote\": {"
                    + "\"search-icon\": {"
                    + "\"normal\": {"
                    + "\"light\": {"
                    + "\"url\": \"" + searchIconUrl + "\","
                    + "\"background-color\": \"#CC0022\""
                    + "},"
                    + "\"dark\": {"
                    + "\"url\": \"" + searchIconUrl + "\","
                    + "\"background-color\": \"#CC0022\""
                    + "}"
                    + "},"
                    + "\"press-down\": {"
                    + "\"light\": {"
                    + "\"url\": \"" + searchIconUrl + "\","
                    + "\"background-color\": \"#8E0018\""
                    + "},"
                    + "\"dark\": {"
                    + "\"url\": \"" + searchIconUrl + "\","
                    + "\"background-color\": \"#8E0018\""
                    + "}"
                    + "}"
                    + "}"
                    + "}"
                    + "}"
                    + "}";
            remoteConfigManager.marketLocal = gson.fromJson(localMarket, type);


            // checkMarket decides between marketPreset and marketLocal; any exception before it
            // returns the empty Market built at the start.
            market = remoteConfigManager.checkMarket();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return market;
    }

    public void setRecommend(String eString) {
        // Writes the recommendation JSON unconditionally, unlike the preset-gated setters above.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(RECOMMEND_FIREBASE, eString);
        editor.commit();
    }

    public Recommend getRecommend() {
        Gson gson = new Gson();
        Type type = new TypeToken<Recommend>() {}.getType();
        Recommend recommend = new Recommend();
        // The stored value is only checked for validity below; an empty store skips that check.
        String eString = getStringProperty(RECOMMEND_FIREBASE);
        try {
            RemoteConfigManager remoteConfigManager = new RemoteConfigManager(this);
            if (!eString.equals("")) {
                // result unused; an invalid stored value falls through to the catch
                gson.fromJson(eString, type);
            }
            // Built-in recommendation config targeting all platforms, two channels and three
            // sections, with content range 0 to 5 and video range 0 to 1.
            String localRecommend = "{"
                    + "\"test_enrolled\": false,"
                    + "\"payload\": {"
                    + "\"target\": {"
                    + "\"platform\": \"all\","
                    + "\"channel_id\": [\"001\", \"008\"],"
                    + "\"section_id\": [\"008001\", \"001005\", \"003004\"]"
                    + "},"
                    + "\"tm_params\": {"
                    + "\"content_from\": 0,"
                    + "\"content_to\": 5,"
                    + "\"video_from\": 0,"
                    + "\"video_to\": 1"
                    + "}"
                    + "}"
                    + "}";
            remoteConfigManager.recommendLocal = gson.fromJson(localRecommend, type);
            // The result comes from checkRecommend. Malformed stored JSON throws before this line
            // and an empty Recommend is returned instead.
            return recommend = remoteConfigManager.checkRecommend();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return recommend;
    }

    // ===========================   Notification related   ===========================
    public void setNotificationCategoryInfoList(String eString) {
        // Stored as a raw string under NOTIFICATION_FIREBASE; the getter below does no parsing
        // itself.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(NOTIFICATION_FIREBASE, eString);
        editor.commit();
    }


    public Notification getNotificationCategoryInfoList() {
        RemoteConfigManager remoteConfigManager = new RemoteConfigManager(this);
        // The whole read and parse is left to RemoteConfigManager.checkNotification on a manager
        // built for this instance.
        return remoteConfigManager.checkNotification();
    }

    public void setHasNewNotification(Boolean hasNewNotification) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(HAS_NEW_NOTIFICATION, hasNewNotification);
        editor.commit();
    }
    public Boolean getHasNewNotification() {
        return getBooleanProperty(HAS_NEW_NOTIFICATION);
    }

    public void setCurrentNotificationPopupDate(Long date) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        // The Long argument is unboxed, so null throws. The getter returns 0 when unset, which as
        // a timestamp is the epoch.
        editor.putLong(CURRENT_NOTIFICATION_POPUP_DATE, date);
        editor.commit();
    }
    public Long getCurrentNotificationPopupDate() {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getLong(CURRENT_NOTIFICATION_POPUP_DATE, 0);
    }

    public void setNotificationPopupCount(int counter) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putInt(NOTIFICATION_POPUP_COUNT, counter);
        editor.commit();
    }
    public int getNotificationPopupCount() {
        // Returns 0 when the popup count was never stored.
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getInt(NOTIFICATION_POPUP_COUNT, 0);
    }


    private Boolean isPassEndTime(String endTime) {
        // Parses end times like 2024-01-31 23:59:59 in the device's default time zone; a new
        // formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Boolean isPassed = false;
        Date date = null;
        // An empty end time counts as not passed. An unparseable one is printed, leaves date null,
        // and also counts as not passed.
        if(!endTime.isEmpty()) {
            try{
                date = dateFormat.parse(endTime);
            }catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                // True only when the current moment is strictly after the parsed end time.
                isPassed = Calendar.getInstance().getTime().after(date);
            }
        }
        return isPassed;

    }

    public void setUserPrompts(String userPrompts) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(USER_PROMPTS, userPrompts);
        editor.commit();
    }

    public void setNoLoginUserPrompts(String noLoginUserPrompts) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(NO_LOGIN_USER_PROMPTS, noLoginUserPrompts);
        editor.commit();
    }

    public UserPromptsType getUserPrompts() {
        SharedPreferences prefs = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE);
        String jsonString = prefs.getString(USER_PROMPTS, "");
        // Both branches call GsonUtil.jsonToUserPrompts; when nothing is stored it receives "",
        // and the result then depends on that method.
        if (jsonString != null && !jsonString.equals("")) {
            return GsonUtil.jsonToUserPrompts(jsonString);
        }
        return GsonUtil.jsonToUserPrompts("");
    }

    public UserPromptsType getNoLoginPrompts() {
        SharedPreferences prefs = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE);
        String jsonString = prefs.getString(NO_LOGIN_USER_PROMPTS, "");
        // Mirrors getUserPrompts for the logged-out prompts key.
        if (jsonString != null && !jsonString.equals("")) {
            return GsonUtil.jsonToUserPrompts(jsonString);
        }
        return GsonUtil.jsonToUserPrompts("");
    }

    public void setCountDownShown(String frequency, String type) {
        try {
            // frequency is how many times per day the item may show. A non-numeric value throws
            // NumberFormatException, which is caught so nothing is written; "0" writes nothing
            // either.
            int shownCount = Integer.parseInt(frequency);

            if (shownCount != 0) {

                Date date_from = new Date();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");

                // 86,400,000 ms in a day fits in an int. Integer division gives the gap: frequency
                // 4 gives 21,600,000 ms, or 6 hours, so the next allowed time is now plus 6 hours;
                // frequency 7 gives 12,342,857 ms.
                int i = 1000 * 60 * 60 * 24;
                int j = i / shownCount;
                Date date_to = new Date(date_from.getTime() + j);

                SharedPreferences.Editor editor = context.getSharedPreferences(
                        preferencesName, Context.MODE_PRIVATE).edit();

                // Only the two subscription keys are written; any other type still commits, with
                // no change.
                if(type.equals(NEW_TIME_SUB_TIP)) {
                    editor.putString(NEW_TIME_SUB_TIP, df.format(date_to));
                } else if (type.equals(NEW_TIME_SUB_BANNER)) {
                    editor.putString(NEW_TIME_SUB_BANNER, df.format(date_to));
                }
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public Boolean showCountdown(String frequency, String type){
        try {
            // parseInt runs before the type test, so a non-numeric frequency returns false through
            // the outer catch even for the banner. A frequency of 0 passes only for
            // NEW_TIME_SUB_BANNER, and returns false for every other type.
            if (Integer.parseInt(frequency) != 0 || type.equals(NEW_TIME_SUB_BANNER)) {
                try {
                    // With a stored time for the tip or banner, the answer depends on that time.
                    // With nothing stored, or any other type, control falls through to return
                    // true.
                    if ((type.equals(NEW_TIME_SUB_TIP) || type.equals(NEW_TIME_SUB_BANNER)) && !getStringProperty(type).equals("")) {
                        String time;
                        if(type.equals(NEW_TIME_SUB_TIP)) {
                            time = getStringProperty(NEW_TIME_SUB_TIP);
                        } else {
                            time = getStringProperty(NEW_TIME_SUB_BANNER);
                        }
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
                        Date date_target = df.parse(time);
                        Date date_today = new Date();
                        // True once the current moment is after the stored next-allowed time; an
                        // unparseable stored time is caught below and returns false.
                        return date_today.after(date_target);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public String deviceId() {
        // Delegates to SystemUtils.getUUID with this instance's context and stores nothing here.
        return SystemUtils.getUUID(context);
    }

    public void setViewedArticleVideo(String articleVideoId) {
        Type type = new TypeToken<List<String>>() {}.getType();
        Gson gson = new Gson();

        try {
            // The first id ever recorded starts a one-element list serialised as a JSON array.
            if (getStringProperty(READ_ARTICLE_LIST).equals("")) {
                List<String> articleVideoIdList = new ArrayList<>();
                articleVideoIdList.add(articleVideoId);
                String tmp = gson.toJson(articleVideoIdList, type);
                SharedPreferences.Editor editor = context.getSharedPreferences(
                        preferencesName, Context.MODE_PRIVATE).edit();
                editor.putString(READ_ARTICLE_LIST, tmp);
                editor.commit();
            } else {
                // Stored text is parsed first to a JsonArray and then to List<String>; malformed
                // text throws, is printed, and leaves the entry unchanged.
                JsonArray jArray = gson.fromJson(getStringProperty(READ_ARTICLE_LIST), JsonArray.class);
                List<String> articleVideoIdList = gson.fromJson(jArray, type);
                // An id already in the list changes nothing, but the list is still serialised and
                // committed again.
                if (!articleVideoIdList.contains(articleVideoId)) {
                    if (articleVideoIdList.size() > 100) {
                        // the list is only kept up to 100 article/ video ids
                    } else if (articleVideoIdList.size() < 100) {
                        articleVideoIdList.add(articleVideoId);
                    } else if (articleVideoIdList.size() == 100) {
                        articleVideoIdList.remove(0);
                        articleVideoIdList.add(articleVideoId);
                    }
                }
                String tmp = gson.toJson(articleVideoIdList, type);
                SharedPreferences.Editor editor = context.getSharedPreferences(
                        preferencesName, Context.MODE_PRIVATE).edit();
                editor.putString(READ_ARTICLE_LIST, tmp);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Boolean isViewedArticleVideo(String articleVideoId) {
        Gson gson = new Gson();
        boolean isExist = false;
        // Unset storage, malformed JSON or an id not in the list all give false.
        if(!getStringProperty(READ_ARTICLE_LIST).equals("")) {
            try {
                JsonArray jArray = gson.fromJson(getStringProperty(READ_ARTICLE_LIST), JsonArray.class);
                Type type = new TypeToken<List<String>>() {}.getType();
                List<String> articleVideoIdList = gson.fromJson(jArray, type);
                isExist = articleVideoIdList.contains(articleVideoId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isExist;
    }

    public void resetUniversalVolume() {
        // Sets muted to true and clears the muted-phone popup flag in one commit, so both change
        // together.
        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(UNIVERSAL_VOLUME_MUTE, true);
        editor.putBoolean(MUTED_PHONE_POPUP_SHOWN, false);
        editor.commit();
    }

    public void setUniversalVolume(Boolean isMute) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
        // The Boolean is unboxed by putBoolean, so null throws before anything is written.
        editor.putBoolean(UNIVERSAL_VOLUME_MUTE, isMute);
        editor.commit();
        // Muting also resets the popup flag to false in a second commit; unmuting leaves that flag
        // as it was.
        if (isMute) {
            setMutedPhonePopupShown(false);
        }
    }

    public Boolean getUniversalVolumeIsMute() {
        // Returns false when unset, so the volume counts as unmuted until one of the setters above
        // runs.
        return getBooleanProperty(UNIVERSAL_VOLUME_MUTE);
    }

    public void setMutedPhonePopupShown(Boolean isShown) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(MUTED_PHONE_POPUP_SHOWN, isShown);
        editor.commit();
    }

    public Boolean getMutedPhonePopupShown() {
        return getBooleanProperty(MUTED_PHONE_POPUP_SHOWN);
    }

    public void setMyDetailSignInPopup(Boolean isToShow) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(MYDETAIL_SIGNIN_POPUP, isToShow);
        editor.commit();
    }

    public Boolean getMyDetailSignInPopup() {
        // Defaults to true, so the sign-in popup counts as wanted until setMyDetailSignInPopup
        // stores false.
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getBoolean(MYDETAIL_SIGNIN_POPUP, true);
    }

    public void setSignInDate(String date) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(TODAY_DATE, date);
        editor.commit();
    }

    public String getSignInDate() {
        // Returns "" when no sign-in date has been stored.
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(TODAY_DATE, "");
    }

    public static Activity getActivity(Context context) {
        // Unwraps nested ContextWrapper layers recursively until it reaches an Activity. For
        // example, a ContextThemeWrapper around an Activity yields that Activity, while an
        // application context ends at a base context that is not a ContextWrapper and yields null.
        if (context == null) {
            return null;
        } else if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
        }
        return null;
    }

    // Checks whether the string is numeric

    public static Boolean isNumeric(String strNum) {
        try {
            // Accepts anything Double.parseDouble accepts, such as "1e3", "NaN", "12f" or text
            // with surrounding spaces. A null argument throws NullPointerException, which this
            // catch does not handle.
            Double temp = Double.parseDouble(strNum);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    public void setArticleDetailSrc(String articleDetailSrc) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(ARTICLE_DETAIL_SRC, articleDetailSrc);
        editor.commit();
    }

    public ArticleDetailSrc getArticleDetailSrc() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArticleDetailSrc>() {}.getType();
        // Gson returns null for an empty string, so this returns null when nothing is stored;
        // malformed text throws and is not caught.
        return gson.fromJson(getStringProperty(ARTICLE_DETAIL_SRC), type);
    }

    // Static Resource Related
    public void setStaticResource(String staticResource) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
        // The static resource JSON is stored as a string and parsed on each read by
        // getStaticResource.
        editor.putString(STATIC_RESOURCE_FIREBASE, staticResource);
        editor.commit();
    }

    public StaticResource getStaticResource() {
        Gson gson = new Gson();
        Type type = new TypeToken<StaticResource>() {}.getType();
        // Returns null when nothing is stored, because Gson maps empty input to null.
        return gson.fromJson(getStringProperty(STATIC_RESOURCE_FIREBASE), type);
    }

    // Stock Mapper
    public void setStockMapper(String stockMapper) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName,
                Context.MODE_PRIVATE).edit();
        // The stock mapper uses apply while the neighbouring setters commit, so its disk write
        // happens in the background.
        editor.putString(STOCK_MAPPER_FIREBASE, stockMapper);
        editor.apply();
    }

    public StaticResource  getStockMapper() {
        Gson gson = new Gson();
        Type type = new TypeToken<StaticResource>() {}.getType();
        // The stock mapper text is parsed into the StaticResource model; an unset value gives
        // null.
        return gson.fromJson(getStringProperty(STOCK_MAPPER_FIREBASE), type);
    }

    // Feedback Flow
    public void setFeedbackPreset(String feedback) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName,
                Context.MODE_PRIVATE).edit();
        // Feedback preset JSON is persisted with apply and parsed by getFeedbackPreset.
        editor.putString(FEEDBACK_PRESET, feedback);
        editor.apply();
    }

    public FeedbackJsonModel getFeedbackPreset() {
        Gson gson = new Gson();
        Type type = new TypeToken<FeedbackJsonModel>() {}.getType();
        String content = getStringProperty(FEEDBACK_PRESET);
        // An unset value gives an empty model instead of null. Malformed stored text makes Gson
        // throw, and nothing catches that here.
        if (content.isEmpty()) {
            return new FeedbackJsonModel();
        } else {
            return gson.fromJson(content, type);
        }
    }

    public void setFeedbackJsonModelUpdateTime(String updateTime) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(FEEDBACK_PRESET_UPDATE_TIME, updateTime);
        editor.commit();
    }

    public String getFeedbackJsonModelUpdateTime() {
        // Update times here and below are opaque strings with "" meaning unset; no parsing is done
        // in this class.
        return getStringProperty(FEEDBACK_PRESET_UPDATE_TIME, "");
    }

    // Download Paper preset
    public void setPaperDownloadMessage(String storeDate) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(PAPER_DOWNLOAD_MESSAGE, storeDate);
        editor.commit();
    }

    public String getPaperDownloadMessage() {
        return getStringProperty(PAPER_DOWNLOAD_MESSAGE, "");
    }


    public void setUpdatedSearchStockDB() {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        // One-way flag: the getter defaults to true, this writes false, and nothing in this class
        // writes true again.
        editor.putBoolean(UPDATE_SEARCH_STOCK_DB_1, false);
        editor.apply();
    }

    public Boolean getNeedUpdateSearchStockDB() {
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getBoolean(UPDATE_SEARCH_STOCK_DB_1, true);
    }

    // Bubble Promotion
    public void setBubblePromotion(String bubblePromotion) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(BUBBLE_PROMOTION_FIREBASE, bubblePromotion);
        editor.commit();
    }

    public BubblePromotion getBubblePromotion() {
        Gson gson = new Gson();
        Type type = new TypeToken<BubblePromotion>() {}.getType();
        // Returns null when no bubble promotion JSON has been stored.
        return gson.fromJson(getStringProperty(BUBBLE_PROMOTION_FIREBASE), type);
    }

    // Local Update Time
    public void setLocalUpdateTime(String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        // Despite its general name, this stores the static resource update time under
        // STATIC_RESOURCE_UPDATE_TIME.
        editor.putString(STATIC_RESOURCE_UPDATE_TIME, value);
        editor.commit();
    }

    public String getLocalUpdateTime() {
        return getStringProperty(STATIC_RESOURCE_UPDATE_TIME, "");
    }

    // Stock Update Time
    public void setStockUpdateTime(String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        // Stores the stock mapper's update time, read back with "" as the unset value.
        editor.putString(STOCK_MAPPER_UPDATE_TIME, value);
        editor.commit();
    }

    public String getStockUpdateTime() {
        return getStringProperty(STOCK_MAPPER_UPDATE_TIME, "");
    }

    public void setUseRemoteConfig(Boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(USE_REMOTE_CONFIG, value);
        editor.commit();
    }

    public Boolean getUseRemoteConfig() {
        // Defaults to false, so remote config counts as off until setUseRemoteConfig stores true.
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getBoolean(USE_REMOTE_CONFIG, false);
    }

    // Store Param
    public void setStoredDate(String storeDate) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(STORED_DATE, storeDate);
        editor.commit();
    }

    public String getStoreDate() {
        // Unlike most getters here, this returns null rather than "" when nothing is stored.
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(STORED_DATE, null);
    }
    public void setIsCloseSVPVideoBanner(String clickDate) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(IS_CLOSE_SVP_VIDEO_BANNER, clickDate);
        editor.commit();
    }

    public String getIsCloseSVPVideoBanner() {
        // The stored value is a click date, not a boolean; "" means the banner was never closed.
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(IS_CLOSE_SVP_VIDEO_BANNER, "");
    }
    public ErrorMessagesData getErrorMessage() {
        SharedPreferences prefs = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE);
        String jsonString = prefs.getString(ERROR_MESSAGE, "");
        // When nothing is stored, "" is passed to GsonUtil.jsonToErrorMessages.
        return GsonUtil.jsonToErrorMessages(jsonString);
    }

    public void setErrorMessage(String errorMessages) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(ERROR_MESSAGE, errorMessages);
        editor.commit();
    }

    public void setWarmingPopupCount(String errorMessages) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        // The popup count is kept as a string; parsing it is left to callers.
        editor.putString(WARMING_POPUP_COUNT, errorMessages);
        editor.commit();
    }
    public String getWarmingPopupCount() {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getString(WARMING_POPUP_COUNT, "");
    }

    public void setPermissionRationaleShowingStatus(String permission, int counter) {
        // The permission string itself is the key in the main file, so each permission gets its
        // own counter, reading 0 until first set.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putInt(permission, counter);
        editor.commit();
    }
    public int getPermissionRationaleShowingStatus(String permission) {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getInt(permission, 0);
    }


    // ===========================  SNS related  ===========================
    public void setSnsDeviceArn(String deviceArn) {
        // Stores the device ARN, read back as "" when unset.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(SNS_DEVICE_ARN, deviceArn);
        editor.commit();
    }

    public String getSnsDeviceArn() {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getString(SNS_DEVICE_ARN, "");
    }

    public void setSnsSettingIsSync(Boolean isSync) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        // Sync state defaults to false through the getter until this stores true.
        editor.putBoolean(SNS_SETTING_IS_SYNC, isSync);
        editor.commit();
    }

    public Boolean getSnsSettingIsSync() {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getBoolean(SNS_SETTING_IS_SYNC, false);
    }

    // ===========================  Custom menu order related  ===========================
    /**
     * Order of the main menu tabs.
     * @param menuOrderString
     *
     * ## Change to use allUserMainMenuOrderMap since 6.8.0
     */
    @Deprecated
    public void setLocalMainMenuTabs(String menuOrderString) {
        // Persisted with apply; the order string is stored as given with no parsing.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(LOCAL_MAIN_MENU_TABS, menuOrderString);
        editor.apply();
    }

    /**
     * ## Change to use allUserMainMenuOrderMap since 6.8.0
     */
    @Deprecated
    public String getLocalMainMenuTabs() {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getString(LOCAL_MAIN_MENU_TABS, "");
    }

    /**
     * Main menu order map of all users.
     * @param menuOrderMapString
     */
    public void setAllUserMainMenuOrderMap(String menuOrderMapString) {
        // Stored with apply as an opaque string; the getter returns "" when unset.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(ALL_USER_MAIN_MENU_ORDER_MAP, menuOrderMapString);
        editor.apply();
    }

    public String getAllUserMainMenuOrderMap() {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getString(ALL_USER_MAIN_MENU_ORDER_MAP, "");
    }



    /**
     * Converts the stored text zoom into a seek bar thumb position. An unset size (the 99999
     * sentinel) gives 1; otherwise the position is ceil((size - 85) / 16.25) - 1, floored at 0.
     */
    private int matchArticleTextSizeToSeekBarThumbPos(){
        int res = 1;
        int textSize = getArticleTextSize();
        if(textSize==99999){
            return res;
        }
        textSize-=85;
        // Worked values: 100 gives 15 / 16.25, which is about 0.92, ceiling 1, so position 0; 120
        // gives about 2.15, ceiling 3, so position 2; 150 gives exactly 4, so position 3.
        res = (int)Math.ceil(textSize/16.25);
        // Keeps the result at 0 or above: for a size of 85 or less the ceiling is 0 or negative,
        // and returning res keeps 0. Sizes below 69 still give a negative position, because res
        // itself is negative.
        if(res - 1>=0){
            return res - 1;
        }else{
            return res;
        }
    }
    public void setUserDownloadInfo(String userDownloadInfo) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        // Download info, paper info and offline info below are stored as opaque strings and read
        // back as "" when unset.
        editor.putString(USER_DOWNLOAD_INFO, userDownloadInfo);
        editor.commit();
    }

    public String getUserDownloadInfo() {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getString(USER_DOWNLOAD_INFO, "");
    }

    public void setPaperInfo(String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(PAPER_INFO, value);
        editor.commit();
    }
    public String getPaperInfo() {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getString(PAPER_INFO, "");
    }

    public void setOfflineDownloadInfo(String offlineDownloadInfo) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(OFFLINE_DOWNLOAD_INFO, offlineDownloadInfo);
        editor.commit();
    }

    public String getOfflineDownloadInfo() {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getString(OFFLINE_DOWNLOAD_INFO, "");
    }

    public void setArticlePaidQuota(String quota) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        // The quota is stored as a string; the getter returns the text of an empty JSON object
        // when unset, so callers can always parse it.
        editor.putString(ARTICLE_PAID_QUOTA, quota);
        editor.commit();
    }

    public String getArticlePaidQuota() {
        return context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getString(ARTICLE_PAID_QUOTA, "{}");
    }

    public void setFeedbackDisplayModel(FeedbackDisplayModel feedbackModel) {
        Gson gson = new Gson();
        // The model is serialised with Gson here and parsed back by getFeedbackDisplayModel, so
        // both sides must keep the same field layout.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(ARTICLE_FEEDBACK_MODEL,  gson.toJson(feedbackModel));
        editor.commit();
    }

    public FeedbackDisplayModel getFeedbackDisplayModel() {
        Gson gson = new Gson();
        Type type = new TypeToken<FeedbackDisplayModel>() {}.getType();
        String content = getStringProperty(ARTICLE_FEEDBACK_MODEL);
        // An unset value gives a new empty model; malformed text makes Gson throw, with nothing
        // catching it here.
        if (content.isEmpty()) {
            return new FeedbackDisplayModel();
        } else {
            return gson.fromJson(content, type);
        }

    }

    // Re-Sub popup banner/ pip
    public void setReSubPopUpDismissRecord(Map<String, Set<String>> latestRecord) {
        // Gson writes the map as a JSON object of arrays, e.g. {"x":["a","b"]}, under a single key
        // with one commit.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String json = gson.toJson(latestRecord);
        editor.putString(RE_SUB_POP_UP_DISMISS_RECORD, json);
        editor.commit();

    }

    public Map<String, Set<String>> getReSubPopUpDismissRecord() {
        String recordJson = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).getString(RE_SUB_POP_UP_DISMISS_RECORD, "{}");
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, Set<String>>>() {}.getType();
        return gson.fromJson(recordJson, type);
    }

    // Alert Message
    public void setAlertMessageList(String latestRecord) {
        // Stored as a raw JSON string and parsed into AlertMessageModel by the getter.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(ALERT_MESSAGE_LIST, latestRecord);
        editor.commit();
    }

    public AlertMessageModel getAlertMessageList() {
        Gson gson = new Gson();
        Type type = new TypeToken<AlertMessageModel>() {}.getType();
        // Returns null when no alert list is stored, because Gson maps empty input to null.
        return gson.fromJson(getStringProperty(ALERT_MESSAGE_LIST), type);
    }

    public void setAlertMessageDismissRecord(Set<String> latestRecord) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        // The dismissed ids are stored as a native string set rather than JSON; the getter returns
        // a new empty set when unset.
        editor.putStringSet(ALERT_MESSAGE_DISMISS_RECORD, latestRecord);
        editor.commit();
    }

    public Set<String> getAlertMessageDismissRecord() {
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getStringSet(
                ALERT_MESSAGE_DISMISS_RECORD, new HashSet<>());
    }

    public void setAlertMessagePreset(String alertMessage) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(ALERT_MESSAGE_PRESET, alertMessage);
        // Stored with apply, and parsed on read into the StaticResource model rather than a
        // dedicated alert type.
        editor.apply();
    }

    public StaticResource getAlertMessagePreset() {
        Gson gson = new Gson();
        Type type = new TypeToken<StaticResource>() {}.getType();
        return gson.fromJson(getStringProperty(ALERT_MESSAGE_PRESET), type);
    }

    public void setAlertMessageUpdateTime(String updateTime) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        // Update time stored as an opaque string; the getter returns "" when unset.
        editor.putString(ALERT_MESSAGE_UPDATE_TIME, updateTime);
        editor.commit();
    }

    public String getAlertMessageUpdateTime() {
        return getStringProperty(ALERT_MESSAGE_UPDATE_TIME, "");
    }

    // My Favourite Columnist
    public void setMyFavouriteSubscriptions(String myFavouriteSubs) {
        // Holds the raw columnist subscription JSON, parsed back by
        // GsonUtil.jsonToMyFavouriteColumnist.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(MY_FAVOURITE_COLUMNIST, myFavouriteSubs);
        editor.commit();
    }

    public MyFavouriteColumnistResponse getMyFavouriteSubscriptions() {
        SharedPreferences prefs = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE);
        // The default is an empty JSON object, so with nothing stored GsonUtil parses that text
        // instead of "".
        String jsonString = prefs.getString(MY_FAVOURITE_COLUMNIST, "{}");
        MyFavouriteColumnistResponse response = new MyFavouriteColumnistResponse();
        if (jsonString != null && jsonString != "") {
            response = GsonUtil.jsonToMyFavouriteColumnist(jsonString);
        }
        return response;
    }

    public void setDismissedLiveBannerVideoId(String videoId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
        // Persisted with apply; the getter returns "" when no video has been dismissed.
        editor.putString(DISMISSED_LIVE_BANNER_VIDEO_ID, videoId);
        editor.apply();
    }

    public String getDismissedLiveBannerVideoId() {
        return getStringProperty(DISMISSED_LIVE_BANNER_VIDEO_ID, "");
    }

    public void setListMenuPreviousTab(int prevVidTab) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
        editor.putInt(LIST_MENU_PREVIOUS_TAB, prevVidTab);
        editor.apply();
    }

    public int getListMenuPreviousTab() {
        // Falls back to tab 1 when no previous tab has been stored.
        return getIntProperty(LIST_MENU_PREVIOUS_TAB, 1);
    }

}
