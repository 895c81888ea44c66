/*
 * Wraps one private SharedPreferences file as typed get/set pairs for login and device data, user
 * settings, onboarding flags and viewed-guide versions. Each setter opens an editor on that file,
 * writes one key or a group of keys, then saves with commit (blocking) or apply (background). Each
 * getter reads the same file, mostly through getStringProperty or getBooleanProperty, so absent
 * strings read as "" and absent booleans as false unless a method passes its own default.
 * getInstance returns one cached instance bound to the first Context it receives. Two further
 * helpers, for resource lookup and number formatting, do not touch the preferences file.
 */
package com.dorvarix.android.text.iet.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The PreferencesUtils store some settings into shared preferences for later use.
 */
public class PreferencesUtils {

	/**
	 * Cached instance handed out by getInstance; once created it is kept for the life of the
	 * process together with the Context it was built with.
	 */
	private static PreferencesUtils preferencesUtils;
	/**
	 * Name of the single file every method here opens in private mode; renaming it leaves all
	 * previously saved values behind in the old file.
	 */
	private static final String preferencesName = "CTgoodjobs-Prefs";

	// For Login
	public static final String TOKEN = "token";
	/**
	 * The constant values are the keys as written on disk, so changing a value makes data saved
	 * under the old string unreachable; callers refer to the constant names.
	 */
	public static final String USER_ID = "user_id";
	public static final String USERNAME = "username";
	public static final String PASSWORD = "passwrod";
	public static final String PHOTO_URL = "photo_url";
	public static final String ENCRYPTPASSWORD = "encryptPassword";
	public static final String LOGIN_ID = "login_id";

	/**
	 * DFP_AUDIENCE_VALUE holds a string set, unlike most keys here, which hold a single string or
	 * boolean.
	 */
	public static final String DFP_AUDIENCE_TM = "dfpAudienceTM";
	public static final String DFP_AUDIENCE_VALUE = "dfpAudienceValue";

	public static final String VSID = "vsid";

	public static final String EMAIL = "email";
	public static final String IDENTITY = "identity";

	public static final String USERAGENT = "userAgent";
	public static final String DEVICEUUDI = "deviceUuid";
	public static final String OSVERSION = "osVersion";
	public static final String DEVICEMODEL = "deviceModel";
	public static final String SCREENWIDTH = "screenWidth";
	public static final String SCREENHEIGHT = "screenHeight";
	public static final String APP_VERSION = "appVersion";
	public static final String CLIPENT_IP = "clientIp";

	/**
	 * Private, so callers reach this key only through getDescription and setDescription.
	 */
	private static final String DESCRIPTION = "description";
	public static final String NOTIFICATION_ID = "notificationId";
	public static final String DEVICE_ID = "device_id";
	public static final String APP_ID = "appId";
	public static final String ROOTPATH = "rootpath";
	public static final String PAGE_SIZE = "pagesize";
	public static final String USER_TYPE = "user_type";
	public static final String ROLE_NAME = "role_name";

	public static final String IM_ROLE_NAME = "im_role_name";
	public static final String IM_USER_TYPE = "im_user_type";
	public static final String IM_LOGIN_DESCRIPTION = "im_login_description";
	public static final String LOGIN_DESCRIPTION = "login_description";

	public static final String EDITORIAL = "editorial";

	/**
	 * The key string of Run_First is literally "true"; it names a boolean entry read by
	 * getAppRunFirst and is not itself a stored value.
	 */
	public static final String Run_First = "true";

	public static final String TEMP_USER = "tempUser";
	public static final String TEMP_USER_ALERT = "tempUser_alert";
	public static final String TEMP_USER_IS_EXPIRED = "tempUser_isExpired";

	public static final String DOWNLOAD_PERMISSION_ERROR = "download_permission_error";

	public static final String ZOOM_LIMIT = "zoomLimit";
	public static final String GUILDE_NEWS = "guilde_news";
	public static final String GUILDE_MARKET = "guilde_market";
	public static final String GUILDE_PORTFO = "guilde_portfo";
	public static final String GUILDE_ED_PORTFP = "guilde_ed_portfo";
	public static final String GUILDE_MY_FEED = "guilde_my_feed";
	public static final String GUILDE_CUSTOM_AREA = "guilde_custom_area";
	public static final String GUILDE_SEARCH = "guilde_search";
	public static final String GUILDE_TRADE = "guilde_trade";
	public static final String FIRST_INIT = "firstInit";

	public static final String LIMIT_DOWNLOAD = "limitDownload";

	public static final String SCHEDULEDOWNLOAD_ENABLE = "ScheduleDownloadEnable";
	public static final String FROMGALLERY = "fromGallery";
	public static final String USEHARDWAREACC = "useHardwareAcc";
	public static final String TEXT_ZOOM = "textZoom";
	public static final String UP_DOWN_COLOR = "upDownColor";
	public static final String SKIN_CHANGE = "skingChange";
	public static final String HOMEPAGE_CHANGE = "homepageChange";
	public static final String IN_APP_NOTIFICATION = "inAppNotification";
	public static final String PUSH_NOTIFICATION = "pushNotification";
	public static final String INDEX_BAR_SHOW = "indexBarShow";
	public static final String GPS_LOCATION = "gpslocation";
	public static final String SIMPLE_MODE = "simpleMode";
	public static final String LIMIT_VIDEO_PLAY = "limitVideoPlay";
	public static final String IN_APP_UUID = "in_app_UUID";

	// First login
	public static final String FIRST_LOGIN = "firstLogin";

	// Plus
	public static final String PLUS_REDIRECT_TOKEN = "plusRedirectToken";

	public static final String IS_REGISTER_NOTIFICATION = "isRegisterNotification";

	// Todaynotshow
	public static final String TODAY_NOT_SHOW = "todayNotShow";

	// new user guideline block
	public static final String NEW_USER_GUIDELINE = "newUserGuideline";
	public static final String USER_SET_HOMEPAGE = "userSetHomepage";

	public static final String PORTFOLIO_GUIDELINE = "portfolioGuideline";
	public static final String PORTFOLIO_CHANGE = "portoflioChange";

	public static final String MIGRATED = "migrated";

	public static final String EDITORIAL_REMINDER = "editorial_reminder";
	public static final String EDITORIAL_CHANGE_LABEL = "editorial_change_label";
	public static final String EDITORIAL_NEW_LABEL = "editorial_new_label";

	public static final String LAST_STOCK_CODE = "LAST_STOCK_CODE";

	public static final String STOCK_MAIN_SHOW_MORE = "STOCK_MAIN_SHOW_MORE";

	/**
	 * The first two strings and VIDEO_AUTO_PLAY_OFF are values stored under the VIDEO_AUTO_PLAY
	 * key, not keys themselves.
	 */
	public static final String VIDEO_AUTO_PLAY_WIFI_ONLY = "WIFI only";
	public static final String VIDEO_AUTO_PLAY_MOBILE_DATA = "WiFi + Data";
	public static final String VIDEO_AUTO_PLAY = "videoAutoPlay";
	public static final String VIDEO_AUTO_PLAY_OFF = "AUTO_PLAY_OFF";

	/**
	 * Context used to open the preferences file; through getInstance this is whichever Context was
	 * passed first.
	 */
	private Context context;

	/**
	 * Public, so instances can also be built directly; separate instances still share state
	 * because they all open the same named file.
	 */
	public PreferencesUtils(Context context) {
		this.context = context;
	}

	/**
	 * Synchronized so two threads racing on first use cannot each create an instance. Later calls
	 * ignore their argument: calling with Context A and then with B returns the object holding A.
	 */
	public static synchronized PreferencesUtils getInstance(Context context) {
		if (preferencesUtils == null) {
			preferencesUtils = new PreferencesUtils(context);
		}
		return preferencesUtils;
	}

	/**
	 * Saves the full login and device profile through one editor, so all keys land together in a
	 * single commit. Per putString, a null argument removes that key instead of storing it. The
	 * calling thread waits for commit, and its boolean result is not checked.
	 */
	public void setLogin(String screenHeight, String deviceUuid, String email, String osVersion,
			String screenWidth, String appVersion, String userAgent, String deviceModel,
			String clientIp, String encryptPassword, String user_id, String token, String password,
			String plusRedirectToken) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(SCREENHEIGHT, screenHeight);
		editor.putString(DEVICEUUDI, deviceUuid);
		// The removal and the put after it are staged in the same editor; the later put replaces
		// the pending removal, so EMAIL ends up holding the new value.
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
		// Clears any previously saved PASSWORD entry as part of the same commit.
		editor.remove(PASSWORD);
		editor.putString(PLUS_REDIRECT_TOKEN, plusRedirectToken);
		editor.commit();
	}

	/**
	 * Clears the keys written by the long setLogin, plus the role name and the three temp-user
	 * entries, in one commit. EMAIL, USERNAME, PHOTO_URL and IDENTITY are left in place;
	 * removeToken clears USERNAME and PHOTO_URL. Removing a key that is already absent does
	 * nothing.
	 */
	public void removeLogin() {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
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
		editor.commit();
	}

	/**
	 * Shorter login variant that overwrites user id, token, username, email and photo URL, leaving
	 * the device fields from the longer setLogin untouched.
	 */
	public void setLogin(String user_id, String token, String username, String email,
			String photo_url) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(USER_ID, user_id);
		editor.putString(TOKEN, token);
		editor.putString(USERNAME, username);
		editor.putString(EMAIL, email);
		editor.putString(PHOTO_URL, photo_url);
		editor.commit();
	}

	public void setUserType(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(USER_TYPE, value);
		editor.commit();
	}

	/**
	 * Reads "" when no user type has been saved, through the default in getStringProperty.
	 */
	public String getUserType() {
		return getStringProperty(USER_TYPE);
	}

	/**
	 * Returns an empty set if nothing was saved; see getStringListProperty for why the result
	 * should be copied before it is changed.
	 */
	public Set<String> getDFPAudienceValue() {
		return getStringListProperty(DFP_AUDIENCE_VALUE);
	}

	/**
	 * Copies the list into a HashSet before storing, so duplicates collapse and order is lost:
	 * ["a","b","a"] is saved as {"a","b"}. A null list throws NullPointerException at addAll,
	 * before anything is written.
	 */
	public void setDFPAudienceValue(List<String> value) {
		Set<String> set = new HashSet<>();
		set.addAll(value);
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putStringSet(DFP_AUDIENCE_VALUE, set);
		editor.commit();
	}

	public String getDFPAudienceTM() {
		return getStringProperty(DFP_AUDIENCE_TM);
	}

	public void setDFPAudienceTM(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(DFP_AUDIENCE_TM, value);
		editor.commit();
	}

	public void setRoleName(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(ROLE_NAME, value);
		editor.commit();
	}

	public String getRoleName() {
		// An absent or empty role reads as "" and maps to "BeforeLogin"; any other value is
		// returned as stored. The file is read twice, once for this test and once for the result.
		if (getStringProperty(ROLE_NAME).equalsIgnoreCase("")) {
			return "BeforeLogin";
		}
		return getStringProperty(ROLE_NAME);
	}

	public void setImRoleName(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(IM_ROLE_NAME, value);
		editor.commit();
	}

	public String getImRoleName() {
		// Unlike getRoleName, this applies no substitute and returns "" when unset.
		return getStringProperty(IM_ROLE_NAME);
	}

	public void setIMUserType(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(IM_USER_TYPE, value);
		editor.commit();
	}

	public String getIMUserType() {
		return getStringProperty(IM_USER_TYPE);
	}

	public void setIMLoginDescription(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(IM_LOGIN_DESCRIPTION, value);
		editor.commit();
	}

	public String getIMLoginDescription() {
		return getStringProperty(IM_LOGIN_DESCRIPTION);
	}

	public void setLoginDescription(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(LOGIN_DESCRIPTION, value);
		editor.commit();
	}

	public String getLoginDescription() {
		return getStringProperty(LOGIN_DESCRIPTION);
	}

	/**
	 * The parameter is a boxed Boolean, so passing null throws NullPointerException when it is
	 * unboxed for putBoolean; the other Boolean setters below behave the same way.
	 */
	public void setEditorial(Boolean value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(EDITORIAL, value);
		editor.commit();
	}

	public Boolean getEditorial() {
		// Reads false when the flag was never saved.
		return getBooleanProperty(EDITORIAL);
	}

	public void setTempUser(Boolean value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(TEMP_USER, value);
		editor.commit();
	}

	public Boolean getTempUser() {
		return getBooleanProperty(TEMP_USER);
	}

	public void setTempUserIsExpired(Boolean value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(TEMP_USER_IS_EXPIRED, value);
		editor.commit();
	}

	/**
	 * Also written by the long setLogin and cleared by removeLogin and removeToken, so its value
	 * depends on which of these ran last.
	 */
	public void setPlusRedirectToken(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(PLUS_REDIRECT_TOKEN, value);
		editor.commit();
	}

	public String getPlusRedirectToken() {
		return getStringProperty(PLUS_REDIRECT_TOKEN);
	}

	public Boolean getTempUserIsExpired() {
		return getBooleanProperty(TEMP_USER_IS_EXPIRED);
	}

	public void setTempUserAlert(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(TEMP_USER_ALERT, value);
		editor.commit();
	}

	public String getTempUserAlert() {
		return getStringProperty(TEMP_USER_ALERT);
	}

	public void setDownloadPermissionError(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(DOWNLOAD_PERMISSION_ERROR, value);
		editor.commit();
	}

	/**
	 * Reads "" when no error text has been saved.
	 */
	public String getDownloadPermissionError() {
		return getStringProperty(DOWNLOAD_PERMISSION_ERROR);
	}

	/**
	 * Commits synchronously; getVSID reads "" until a value is saved.
	 */
	public void setVSID(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(VSID, value);
		editor.commit();
	}

	public String getVSID() {
		return getStringProperty(VSID);
	}

	/**
	 * Minimal login update that touches only the user id and the token.
	 */
	public void setLogin(String user_id, String token) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(USER_ID, user_id);
		editor.putString(TOKEN, token);
		editor.commit();
	}

	public String getUserId(Context context) {
		return getStringProperty(USER_ID);
	}

	public String getEmail() {
		return getStringProperty(EMAIL);
	}

	/**
	 * Clears the identity fields written by the short setLogin variants, plus the redirect token;
	 * device fields, EMAIL and IDENTITY survive.
	 */
	public void removeToken() {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.remove(USER_ID);
		editor.remove(TOKEN);
		editor.remove(USERNAME);
		editor.remove(PHOTO_URL);
		editor.remove(PLUS_REDIRECT_TOKEN);
		editor.commit();
	}

	/**
	 * Returns a new empty HashSet when the key is absent. For a present key the set comes straight
	 * from SharedPreferences, and Android requires callers not to modify that instance, so copy it
	 * before changing it. A key holding a non-set value makes getStringSet throw
	 * ClassCastException.
	 */
	public Set<String> getStringListProperty(String name) {
		SharedPreferences shared =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
		Set<String> set;
		set = shared.getStringSet(name, new HashSet<String>());

		return set;
	}

	/**
	 * Use this overload when "" must count as a real stored value, since the one-argument form
	 * cannot tell "" apart from an absent key.
	 */
	public String getStringProperty(String name, String defaultValue) {
		SharedPreferences shared =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
		return shared.getString(name, defaultValue);
	}

	/**
	 * An absent key reads as "", so an unset key and an empty string saved on purpose look the
	 * same to callers.
	 */
	public String getStringProperty(String name) {
		SharedPreferences shared =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
		return shared.getString(name, "");
	}

	/**
	 * An absent key reads as false; the result is boxed from a primitive, so it is never null. A
	 * key holding another type makes getBoolean throw ClassCastException.
	 */
	public Boolean getBooleanProperty(String name) {
		SharedPreferences shared =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
		return shared.getBoolean(name, false);
	}

	/**
	 * Generic removal for any key name, committed synchronously.
	 */
	public void removeProperty(String name) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.remove(name);
		editor.commit();
	}

	/** in_app_UUID setting */
	public String getInAppUUID(Context context) {
		return getStringProperty(IN_APP_UUID);
	}

	public void setInAppUUID(Context context, String inAppUUID) {

		// Opens the file through the Context passed in rather than the stored one; a null argument
		// throws NullPointerException before anything is written.
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(IN_APP_UUID, inAppUUID);
		editor.commit();
	}

	public String getDeviceId() {
		return getStringProperty(DEVICE_ID);
	}

	public void setDeviceId(String deviceId) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(DEVICE_ID, deviceId);
		editor.commit();
	}

	/**
	 * The page size is kept as a string and reads "" when unset, so callers that parse it as a
	 * number must handle that case.
	 */
	public String getPageSize() {
		return getStringProperty(PAGE_SIZE);
	}

	public void setPageSize(String loginPageSize) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(PAGE_SIZE, loginPageSize);
		editor.commit();
	}

	/** zoomLimit setting */
	public String getZoomLimit() {
		// Stored as a string; reads "" when unset.
		return getStringProperty(ZOOM_LIMIT);
	}

	public void setZoomLimit(String zoomLimit) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(ZOOM_LIMIT, zoomLimit);
		editor.commit();
	}

	/** FirstInit setting */
	public boolean getFirstInit() {
		SharedPreferences shared =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
		// Defaults to true, unlike getBooleanProperty, so a fresh install reads true until
		// setFirstInit(false) has been saved.
		return shared.getBoolean(FIRST_INIT, true);
	}

	public void setFirstInit(boolean firstInit) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(FIRST_INIT, firstInit);
		editor.commit();
	}

	/** videoAutoPlay setting */
	public String getVideoAutoPlay() {
		// Falls back to VIDEO_AUTO_PLAY_MOBILE_DATA ("WiFi + Data") when no choice has been
		// stored.
		return getStringProperty(VIDEO_AUTO_PLAY, VIDEO_AUTO_PLAY_MOBILE_DATA);
	}

	public void setVideoAutoPlay(String videoAutoPlay) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(VIDEO_AUTO_PLAY, videoAutoPlay);
		editor.commit();
	}

	/** limitDownload setting */
	public String getLimitDownload() {
		// Stored as a string rather than a number; reads "" when unset.
		return getStringProperty(LIMIT_DOWNLOAD);
	}

	public void setLimitDownload(String limitDownload) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(LIMIT_DOWNLOAD, limitDownload);
		editor.commit();
	}

	/** description setting */
	public String getDescription() {
		return getStringProperty(DESCRIPTION);
	}

	public void setDescription(String description) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(DESCRIPTION, description);
		editor.commit();
	}

	/** scheduleDownloadEnable setting */
	public void setScheduleDownloadEnable(String enable) {
		// Only a setter exists for this key here; the value is stored as a string under
		// SCHEDULEDOWNLOAD_ENABLE.
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(SCHEDULEDOWNLOAD_ENABLE, enable);
		editor.commit();
	}

	/** Identity */
	public String getIdentity() {
		return getStringProperty(IDENTITY);
	}

	public void setIdentity(String anIdentity) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(IDENTITY, anIdentity);
		editor.commit();
	}

	/**
	 * Removes only IDENTITY; neither removeLogin nor removeToken touches this key.
	 */
	public void removeIdentity() {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.remove(IDENTITY);
		editor.commit();
	}

	public boolean getFromGallery() {
		SharedPreferences shared =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
		// Direct read with default false, matching getBooleanProperty but returning a primitive.
		return shared.getBoolean(FROMGALLERY, false);
	}

	public void setFromGallery(boolean fromGallery) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(FROMGALLERY, fromGallery);
		editor.commit();
	}

	public void setRootpath(String path) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(ROOTPATH, path);
		editor.commit();
	}

	/**
	 * Reads "" when no root path has been saved.
	 */
	public String getRootpath() {
		return getStringProperty(ROOTPATH);
	}

	public boolean getUseHardwareAcc() {
		SharedPreferences shared =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
		// Defaults to false when the flag was never saved.
		return shared.getBoolean(USEHARDWAREACC, false);
	}

	public void setUseHardwareAcc(boolean isUse) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(USEHARDWAREACC, isUse);
		editor.commit();
	}

	public void setArticleTextSize(int ds) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		// Stored as an int under the TEXT_ZOOM key.
		editor.putInt(TEXT_ZOOM, ds);
		editor.commit();
	}

	public int getArticleTextSize() {
		SharedPreferences shared =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
		// Returns 99999 when no size has been saved, so a real stored size must differ from that
		// number to be told apart from unset.
		return shared.getInt(TEXT_ZOOM, 99999);

	}

	/** UpDownColor **/
	public String getUpDownColor() {
		// This and the following display and notification settings are free-form strings that read
		// "" when unset.
		return getStringProperty(UP_DOWN_COLOR);
	}

	public void setUpDownColor(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(UP_DOWN_COLOR, value);
		editor.commit();
	}

	/** SkinChange **/
	public String getSkinChange() {
		return getStringProperty(SKIN_CHANGE);
	}

	public void setSkinChange(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(SKIN_CHANGE, value);
		editor.commit();
	}

	/** HomepageChange **/
	public String getHomepageChange() {
		return getStringProperty(HOMEPAGE_CHANGE);
	}

	public void setHomepageChange(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(HOMEPAGE_CHANGE, value);
		editor.commit();
	}

	/** InAppNotification **/
	public String getInAppNotification() {
		return getStringProperty(IN_APP_NOTIFICATION);
	}

	public void setInAppNotification(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(IN_APP_NOTIFICATION, value);
		editor.commit();
	}


	/** PushNotification **/
	public String getPushNotification() {
		return getStringProperty(PUSH_NOTIFICATION);
	}

	public void setPushNotification(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(PUSH_NOTIFICATION, value);
		editor.commit();
	}

	/** indexBarShow **/
	public String getIndexBarShow() {
		return getStringProperty(INDEX_BAR_SHOW);
	}

	public void setIndexBarShow(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(INDEX_BAR_SHOW, value);
		editor.commit();
	}

	/** simpleMode **/
	public String getSimpleMode() {
		return getStringProperty(SIMPLE_MODE);
	}

	public void setSimpleMode(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(SIMPLE_MODE, value);
		editor.commit();
	}

	/** limitVideoPlay **/
	public String getLimitVideoPlay() {
		return getStringProperty(LIMIT_VIDEO_PLAY);
	}

	public void setLimitVideoPlay(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(LIMIT_VIDEO_PLAY, value);
		editor.commit();
	}

	/**
	 * Uses apply: the in-memory value changes at once, so a read right after sees it, but the disk
	 * write runs in the background and can be lost if the process dies first. The later setters
	 * that call apply behave the same way.
	 */
	public void setIsRegisterNotification(Boolean value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(IS_REGISTER_NOTIFICATION, value);
		editor.apply();
	}

	/**
	 * Reads false until a value has been saved.
	 */
	public Boolean getIsRegisterNotification() {
		return getBooleanProperty(IS_REGISTER_NOTIFICATION);
	}

	public String getNotificationId() {
		return getStringProperty(NOTIFICATION_ID);
	}

	public void setNotificationId(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(NOTIFICATION_ID, value);
		editor.commit();
	}

	public String getAppRunFirst() {
		// The Run_First entry reads false when never set, so this returns the string "false" until
		// setAppRunFirst(true) has been saved, then "true".
		return String.valueOf(getBooleanProperty(Run_First));
	}

	public void setAppRunFirst(Boolean value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(Run_First, value);
		editor.commit();
	}

	public String getGPSLocation() {
		return getStringProperty(GPS_LOCATION);
	}

	public void setGPSLocation(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(GPS_LOCATION, value);
		editor.commit();
	}

	/**
	 * Saved with apply, so the change reaches disk in the background.
	 */
	public void setTodayNotShow(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(TODAY_NOT_SHOW, value);
		editor.apply();
	}

	public String getTodayNotShow() {
		return getStringProperty(TODAY_NOT_SHOW);
	}

	/**
	 * Saved with apply; getNewUserGuideline reads false until a value has been stored.
	 */
	public void setNewUserGuideline(Boolean value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(NEW_USER_GUIDELINE, value);
		editor.apply();
	}

	public Boolean getNewUserGuideline() {
		return getBooleanProperty(NEW_USER_GUIDELINE);
	}

	public void setUserSetHomepage(Boolean value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(USER_SET_HOMEPAGE, value);
		editor.apply();
	}

	public Boolean getUserSetHomepage() {
		return getBooleanProperty(USER_SET_HOMEPAGE);
	}

	public void setFirstLogin(Boolean value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(FIRST_LOGIN, value);
		editor.apply();
	}

	public Boolean getFirstLogin() {
		return getBooleanProperty(FIRST_LOGIN);
	}

	public void setPortfolioGuideline(Boolean value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(PORTFOLIO_GUIDELINE, value);
		editor.apply();
	}

	public Boolean getPortfolioGuideline() {
		return getBooleanProperty(PORTFOLIO_GUIDELINE);
	}

	/**
	 * Stored as a string under PORTFOLIO_CHANGE and saved with apply.
	 */
	public void setPortoflioShowChange(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(PORTFOLIO_CHANGE, value);
		editor.apply();
	}

	public String getPortoflioShowChange() {
		return getStringProperty(PORTFOLIO_CHANGE);
	}

	/** editorial new label **/
	public void setEditorialNewLabel(Boolean value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(EDITORIAL_NEW_LABEL, value);
		editor.apply();
	}

	public Boolean getEditorialNewLabel() {
		return getBooleanProperty(EDITORIAL_NEW_LABEL);
	}

	/**
	 * Stored as a string; getEditorialChangeLabel reads "" when unset.
	 */
	public void setEditorialChangeLabel(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(EDITORIAL_CHANGE_LABEL, value);
		editor.apply();
	}

	public String getEditorialChangeLabel() {
		return getStringProperty(EDITORIAL_CHANGE_LABEL);
	}

	public void setEditorialReminder(Boolean value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(EDITORIAL_REMINDER, value);
		editor.apply();
	}

	public Boolean getEditorialReminder() {
		return getBooleanProperty(EDITORIAL_REMINDER);
	}

	/**
	 * Uses the enum constant's name as the key, so guide versions share the file with every other
	 * key here and an enum name matching another key would overwrite it. Reads 0 when the guide
	 * was never marked viewed.
	 */
	public int getGuideViewedVersion(GuideUtil.GuideType guideType) {
		SharedPreferences shared =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
		try {
			// getInt throws ClassCastException when the key holds another type, and that case also
			// maps to 0.
			return shared.getInt(guideType.name(), 0);
		} catch (ClassCastException e) {
			// value with the name exists but cannot be converted into int
			return 0;
		}
	}

	/**
	 * Stores the version returned by GuideUtil.getGuideLatestVersion under the enum name, so
	 * getGuideViewedVersion returns that number afterwards. Saved with apply, not commit.
	 */
	public void setGuideViewed(GuideUtil.GuideType guideType) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putInt(guideType.name(), GuideUtil.getGuideLatestVersion(guideType));
		editor.apply();
	}


	public void setLastStockCode(String value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putString(LAST_STOCK_CODE, value);
		editor.apply();
	}

	public String getLastStockCode() {
		// Returns "00001" when no stock code has been saved.
		return getStringProperty(LAST_STOCK_CODE, "00001");
	}


	/**
	 * Saved with apply; getStockMainShowMore reads false until a value is stored.
	 */
	public void setStockMainShowMore(Boolean value) {
		SharedPreferences.Editor editor =
				context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(STOCK_MAIN_SHOW_MORE, value);
		editor.apply();
	}

	public Boolean getStockMainShowMore() {
		return getBooleanProperty(STOCK_MAIN_SHOW_MORE);
	}

	/**
	 * Looks up a string resource by its name in the passed Context's package, without using the
	 * stored Context or the preferences file.
	 */
	public String getStringResourceByName(Context context, String aString) {
		try {
			String packageName4R = context.getPackageName();
			// getIdentifier returns 0 when no string resource has that name, and getString(0) then
			// throws, which the inner catch turns into "".
			int resId = context.getResources().getIdentifier(aString, "string", packageName4R);
			try {
				return context.getString(resId);
			} catch (Exception e) {

				return "";
			}
		} catch (Exception e) {// ignore exception if there is no element found

			// The outer catch covers failures before the lookup, such as from getPackageName or
			// getResources, and also yields "".
			return "";
		}
	}

	/**
	 * Below 1000 the count is returned as plain text: 999 gives "999", and negative counts take
	 * this branch too. Otherwise exp is the floor of the base-1000 logarithm: 1500 gives exp 1 and
	 * 1500/1000 = 1.5, so "1.5 k"; 2,500,000 gives exp 2, so "2.5 M". The largest long, about
	 * 9.2e18, gives exp 6 and the last suffix 'E'.
	 */
	public static String withSuffix(long count) {
		if (count < 1000)
			return "" + count;
		int exp = (int) (Math.log(count) / Math.log(1000));
		// %.1f follows the default locale, so the decimal separator may be a comma; a space always
		// separates the number from its suffix.
		return String.format("%.1f %c", count / Math.pow(1000, exp),
				"kMGTPE".charAt(exp - 1));
	}


}
