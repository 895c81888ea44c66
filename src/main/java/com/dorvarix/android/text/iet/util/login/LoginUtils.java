/*
 * Keeps a process-wide, static cache of the signed-in user, read from PreferencesUtils, and offers
 * helpers to query it, log out, label and wire a login/logout button, and silently log in again.
 * getLoginStatus refreshes the cached id, email, token and redirect token, and the getters only
 * return what it last loaded, so callers run it first, directly or through isLogin.
 * checkTokenTimeOut posts the stored device data and encrypted password to the login URL on a
 * background task. An error reply then triggers a server logout and local cleanup, while a
 * successful reply rewrites the stored session and profile fields.
 */
package com.dorvarix.android.text.iet.util.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.dorvarix.android.text.iet.base.LoginPostAsyncTask;
import com.dorvarix.android.text.iet.base.LogoutAsyncTask;
import com.dorvarix.android.text.iet.model.login.Login;
import com.dorvarix.android.text.iet.model.login.PopInfo;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.GsonUtil;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Every member is static, so all callers in the process share one set of cached login values, and
 * an instance made with the public constructor adds no state of its own.
 */
@Deprecated
public class LoginUtils {

    /**
     * Derived from the stored user id by getLoginStatus and set to false by logout; callers see it
     * only through getLoginStatus's return value.
     */
    private static boolean isLogin;

    /**
     * Holds the stored email after getLoginStatus. checkTokenTimeOut URL-encodes it in place
     * before the request and its success callback decodes it back, so in between it holds the
     * encoded form.
     */
    private static String userName;
    private static String password;
    private static String token;
    private static String plusRedirectToken;
    private static String userId;

    /**
     * Reassigned from PreferencesUtils.getInstance by each entry point that takes a Context; the
     * callbacks in checkTokenTimeOut write through whatever instance it holds when they run.
     */
    private static PreferencesUtils preferencesUtils;
    private static String TAG = "LoginUtils";

    public LoginUtils() {}

    /**
     * Get the Login Status.
     *
     * @param context The Context of the current Activity.
     */
    public static boolean getLoginStatus(final Context context) {
        // Re-reads all four values on every call, so the cache also picks up anything written to
        // preferences since the last call.
        preferencesUtils = PreferencesUtils.getInstance(context);

        userId = preferencesUtils.getStringProperty("user_id");
        userName = preferencesUtils.getStringProperty("email");
        token = preferencesUtils.getStringProperty("token");
        plusRedirectToken = preferencesUtils.getStringProperty("plusRedirectToken");

        // Only the user id decides the status: a null or empty id means logged out even when an
        // email or token is still stored, e.g. id "" with token "abc" gives false.
        if (userId != null && !userId.equals("")) {
            isLogin = true;
        } else {
            isLogin = false;
        }

        return isLogin;
    }

    /**
     * Get the User Type Label.
     */
    public static String getUserTypeLabel(Context context) {
        preferencesUtils = PreferencesUtils.getInstance(context);

        String iet_user_type = preferencesUtils.getUserType();
        String im_user_type = preferencesUtils.getIMUserType();
        // Either account type counts and case is ignored: an IET type "free" with an IM type
        // "PAY-USER" still gives the pay-user label, and only when both differ from "pay-user" is
        // the free label returned.
        boolean isPayUserIET = iet_user_type.equalsIgnoreCase("pay-user");
        boolean isPayUserIM = im_user_type.equalsIgnoreCase("pay-user");

        if (isPayUserIET || isPayUserIM) {
            return context.getResources().getString(R.string.pay_user);
        }
        return context.getResources().getString(R.string.free_user);
    }

    /**
     * Check the token time out by logging in again with the stored credentials. If the server
     * returns an error, the logout process will be triggered.
     *
     * @param context The Context of The Activity which need to check the Login Status.
     */
    public static void checkTokenTimeOut(final Context context) {
        // Refreshes the shared instance that the callbacks below also write through.
        preferencesUtils = PreferencesUtils.getInstance(context);


        // A screen size never stored reads as "" and counts as 0, so the checks below skip the
        // re-login.
        String screenHeightValue = preferencesUtils.getStringProperty("screenHeight");
        int screenHeight = TextUtils.isEmpty(screenHeightValue) ? 0 : Integer.parseInt(screenHeightValue);
        String deviceUuid = preferencesUtils.getStringProperty("deviceUuid");
        String email = preferencesUtils.getStringProperty("email");
        String osVersion = preferencesUtils.getStringProperty("osVersion");
        String screenWidthValue = preferencesUtils.getStringProperty("screenWidth");
        int screenWidth = TextUtils.isEmpty(screenWidthValue) ? 0 : Integer.parseInt(screenWidthValue);
        String appVersion = preferencesUtils.getStringProperty("appVersion");
        String userAgent = preferencesUtils.getStringProperty("userAgent");
        String deviceModel = preferencesUtils.getStringProperty("deviceModel");
        String clientIp = preferencesUtils.getStringProperty("clientIp");
        String encryptPassword = preferencesUtils.getStringProperty("encryptPassword");
        String password = preferencesUtils.getStringProperty("passwrod");
        String plusRedirectToken = preferencesUtils.getStringProperty("plusRedirectToken");
        String userPrompts = preferencesUtils.getStringProperty("userPrompts");
        String savedencryptPassword = preferencesUtils.getStringProperty("savedencryptPassword");
        String savedemail = preferencesUtils.getStringProperty("savedemail");

        // All ten of these values must be present and both screen sizes nonzero, or the method
        // returns without sending anything. The plain password, prompts and saved credentials are
        // read but are not part of this test.
        if (screenHeight != 0
                && screenWidth != 0
                && deviceUuid != null
                && email != null
                && osVersion != null
                && appVersion != null
                && userAgent != null
                && deviceModel != null
                && clientIp != null
                && encryptPassword != null) {

            // Logs out from the current account once the server confirms the logout.
            LogoutAsyncTask.LogoutAsyncCallback logoutAsyncCallback =
                    new LogoutAsyncTask.LogoutAsyncCallback() {
                        @Override
                        public void logoutResponse(String output) {
                            // Order matters: the local token and login data are removed and the
                            // identity cleared before getLoginStatus reloads the static cache, so
                            // the cache ends up reflecting the cleared preferences.
                            logout(context);
                            preferencesUtils.removeIdentity();
                            getLoginStatus(context);
                        }
                    };

            // Handles the re-login of the current account: on error it logs out,
            // otherwise it stores the returned login details.
            LoginPostAsyncTask.LoginPostCallback loginPostCallback =
                    new LoginPostAsyncTask.LoginPostCallback() {
                        @Override
                        public void loginResponse(String output) {
                            Login login = GsonUtil.jsonToLogin(output);

                            // An empty response body skips all handling and leaves every stored
                            // value as it was.
                            if (!output.isEmpty()) {
                                try {
                                    //TODO Need manage Error Message
                                    if (!login.getError().equalsIgnoreCase("")) {
                                        // Any non-empty error text takes this branch. The user id,
                                        // device id, token and version are re-read from
                                        // preferences at reply time instead of being taken from
                                        // the values captured when the check started.
                                        String user_id = preferencesUtils.getStringProperty("user_id");
                                        String deviceUuid =
                                                preferencesUtils.getStringProperty("deviceUuid");
                                        String token = preferencesUtils.getStringProperty("token");
                                        String version =
                                                preferencesUtils.getStringProperty("appVersion");

                                        // The server logout is sent only when all three values are
                                        // non-empty; otherwise the error reply leaves the local
                                        // session as it is.
                                        if (!user_id.equalsIgnoreCase("")
                                                && !deviceUuid.equalsIgnoreCase("")
                                                && !token.equalsIgnoreCase("")) {
                                            LogoutAsyncTask logoutPost =
                                                    new LogoutAsyncTask(
                                                            context,
                                                            logoutAsyncCallback,
                                                            deviceUuid,
                                                            user_id,
                                                            token,
                                                            version);
                                            // Uses AsyncTask's default executor, unlike the login
                                            // post below, which runs on the thread pool.
                                            logoutPost.execute();
                                        }
                                    } else {
                                        // Reverses the URL encoding applied to the shared user
                                        // name before the request, so the plain email is what gets
                                        // stored.
                                        userName = URLDecoder.decode(LoginUtils.userName, "UTF-8");

                                        // Device, credential and prompt values come from the
                                        // locals captured when checkTokenTimeOut ran, while the
                                        // user id, token and community token come from the reply;
                                        // the OS name is stored as the fixed text Android.
                                        preferencesUtils.setLogin(
                                                String.valueOf(screenHeight),
                                                deviceUuid,
                                                userName,
                                                osVersion,
                                                String.valueOf(screenWidth),
                                                appVersion,
                                                "Android",
                                                deviceModel,
                                                clientIp,
                                                encryptPassword,
                                                login.getUserId(),
                                                login.getToken(),
                                                password,
                                                plusRedirectToken,
                                                userPrompts,
                                                login.getPlusCommunityToken(),
                                                savedencryptPassword,
                                                savedemail);

                                        // Each profile field below follows one rule: it is written
                                        // only when the reply value is neither empty nor the text
                                        // null in any case, so a description of "NULL" keeps the
                                        // description stored earlier.
                                        if (!login.getIet().getDescription().equalsIgnoreCase("")
                                                && !login.getIet()
                                                .getDescription()
                                                .equalsIgnoreCase("null")) {
                                            preferencesUtils.setDescription(
                                                    login.getIet().getDescription());
                                        }
                                        if (!login.getIet().getUserType().equalsIgnoreCase("")
                                                && !login.getIet()
                                                .getUserType()
                                                .equalsIgnoreCase("null")) {
                                            preferencesUtils.setUserType(
                                                    login.getIet().getUserType());
                                        }
                                        if (!login.getIm().getUserType().equalsIgnoreCase("")
                                                && !login.getIm()
                                                .getUserType()
                                                .equalsIgnoreCase("null")) {
                                            preferencesUtils.setIMUserType(
                                                    login.getIm().getUserType());
                                        }
                                        if (!login.getIm().getDescription().equalsIgnoreCase("")
                                                && !login.getIm()
                                                .getDescription()
                                                .equalsIgnoreCase("null")) {
                                            preferencesUtils.setIMLoginDescription(
                                                    login.getIm().getDescription());
                                        }
                                        if (!login
                                                .getIet()
                                                .getRoleName()
                                                .equalsIgnoreCase("")
                                                && !login.getIet()
                                                .getRoleName()
                                                .equalsIgnoreCase("null")) {
                                            preferencesUtils.setRoleName(
                                                    login.getIet().getRoleName());
                                        }
                                        if (!login
                                                .getIm()
                                                .getRoleName()
                                                .equalsIgnoreCase("")
                                                && !login.getIm()
                                                .getRoleName()
                                                .equalsIgnoreCase("null")) {
                                            preferencesUtils.setImRoleName(
                                                    login.getIm().getRoleName());
                                        }


                                        if (!login.getTempUser_alert().equalsIgnoreCase("")
                                                && !login.getTempUser_alert()
                                                .equalsIgnoreCase("null")) {
                                            preferencesUtils.setTempUserAlert(
                                                    login.getTempUser_alert());
                                        }
                                        if (!login
                                                .getPlusRedirectToken()
                                                .equalsIgnoreCase("")
                                                && !login.getPlusRedirectToken()
                                                .equalsIgnoreCase("null")) {
                                            preferencesUtils.setPlusRedirectToken(
                                                    login.getPlusRedirectToken());
                                        }

                                        // The community token is tested differently: only a Java
                                        // null or an empty string is skipped here, so the text
                                        // "null" would still be stored.
                                        if (login.getPlusCommunityToken() != null && !login.getPlusCommunityToken().isEmpty()) {
                                            preferencesUtils.setPlusCommunityToken(
                                                    login.getPlusCommunityToken());
                                        }

                                        Gson gson = new Gson();
                                        // The whole prompts object is serialized with Gson and
                                        // stored as a single JSON string.
                                        preferencesUtils.setUserPrompts(
                                                gson.toJson(login.getUserPrompts()));

                                        IetApp app = ((IetApp) context.getApplicationContext());

                                        // The re-subscription pop-up record is reset whenever the
                                        // reply lacks a usable pop entry, which is the case for a
                                        // null pop here and for a null popInfo or a null popInfo
                                        // id below.
                                        if (login.getUserPrompts().getIet().getPop() == null) {

                                            app.resetCurrentUserReSubPopUpRecordOnNullResponse(preferencesUtils, login.getUserId());

                                        } else {
                                            try {
                                                // getPop() may return an object whose values are null, so popInfo
                                                // and its id are checked as well before keeping the record
                                                PopInfo popInfo = login.getUserPrompts().getIet().getPop().getPopInfo();
                                                if (popInfo == null) {
                                                    app.resetCurrentUserReSubPopUpRecordOnNullResponse(preferencesUtils, login.getUserId());
                                                } else if (popInfo.getId() == null) {
                                                    app.resetCurrentUserReSubPopUpRecordOnNullResponse(preferencesUtils, login.getUserId());
                                                }
                                            } catch (NullPointerException ex) {
                                                // A null anywhere on the chain from getPop to
                                                // getPopInfo is handled the same way as a missing
                                                // pop.
                                                app.resetCurrentUserReSubPopUpRecordOnNullResponse(preferencesUtils, login.getUserId());
                                            }
                                        }

                                        // These flags skip the empty-or-null filter, so every
                                        // successful reply overwrites their earlier values.
                                        preferencesUtils.setIsTempUser(login.getTempUser());
                                        preferencesUtils.setTempUserIsExpired(
                                                login.getTempUser_isExpired());

                                        preferencesUtils.setEditorial(login.getEditorial());

                                        // This branch runs only when getError() is empty, so the
                                        // stored download permission error is reset to an empty
                                        // string here.
                                        preferencesUtils.setDownloadPermissionError(login.getError());
                                        preferencesUtils.setIsCommunityUser(login.isCommunityUser());
                                    }

                                } catch (Exception error) {
                                    // Any exception, such as a null nested object in the reply, is
                                    // printed and stops the stores that follow it; preferences
                                    // written before the failure keep their new values.
                                    error.printStackTrace();
                                }
                            }
                        }
                    };
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(context);
            Boolean enablePushNotification = preferencesUtils.getPushNotification().equalsIgnoreCase(context.getResources().getString(R.string.disable));
            try {
                // Encodes the shared user name in place for use in the URL; the success callback
                // decodes the same field. UTF-8 is always supported in Java, so the catch only
                // satisfies the checked exception, and the request below is built from the values
                // captured above rather than re-read.
                userName = URLEncoder.encode(userName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Call AsyncTask to login the original Account.

            LoginPostAsyncTask loginPost = new LoginPostAsyncTask(loginPostCallback);
            // Runs on the shared thread pool instead of the default serial executor, so it does
            // not wait behind other AsyncTasks. Each placeholder is replaced as plain text, and
            // only the user name is URL-encoded; the password goes in the form body.
            loginPost.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR,
                    Constant.URL_LOGIN.replace("USERNAME", userName)
                            .replace("CLIENTIP", clientIp)
                            .replace("APPVERSION", appVersion)
                            .replace("DEVICEID", deviceUuid)
                            .replace("OSVERSION", osVersion)
                            .replace("DEVICEMODEL", deviceModel)
                            .replace("SCREENHEIGHT", String.valueOf(screenHeight))
                            .replace("SCREENWIDTH", String.valueOf(screenWidth))
                            .replace("FRISTLOGIN", preferencesUtils.getBooleanProperty("firstLogin").toString())
                            .replace("APPID", "54")
                            .replace("UPDATECOVID19", "false"),
                    "password=" + encryptPassword);
        }
    }

    /**
     * get the Login User's userId
     *
     * @return String The id of Current Login User. Return an empty string if no one login.
     */
    public static String getUserId() {

        // Returns the id cached by the last getLoginStatus call; logout does not clear it, so call
        // getLoginStatus or isLogin first for a current value.
        return (userId != null) ? userId : "";
    }

    /**
     * get the Login User's userName
     *
     * @return String The name of Current Login User. Return null if no one login.
     */
    public static String getUserName() {
        // Uses the same cache as getUserId, but a null is passed through unchanged; while a
        // re-login is in flight it holds the URL-encoded form.
        return userName;
    }

    /**
     * get the Login User's token
     *
     * @return String The token of Current Login User. Return an empty string if no one login.
     */
    public static String getToken() {
        // Follows the same caching rule as getUserId, with a null token turned into an empty
        // string.
        return (token != null) ? token : "";
    }

    public static String getPlusRedirectToken() {
        // Returns the cached value as it is, so it is null before the first getLoginStatus call.
        return plusRedirectToken;
    }

    /**
     * Refreshes the login status.
     *
     * @param activity The Activity which need to check the Login Status.
     */
    public static void login(final Activity activity, final int requestCode) {
        // Refreshes the cached status from preferences and discards the result; the activity is
        // used only as a Context.
        getLoginStatus(activity);
    }

    public static boolean isLogin(final Context context) {
        // Re-reads preferences on each call instead of returning the cached flag.
        return getLoginStatus(context);
    }

    /**
     * Set isLogin to false. Remove token from pref.
     */
    public static void logout(final Context context) {
        // Clears only the cached flag; the cached user id, name and token keep their old values
        // until getLoginStatus runs again.
        isLogin = false;
        PreferencesUtils preferencesUtils = new PreferencesUtils(context);
        preferencesUtils.removeToken();
        preferencesUtils.removeLogin();

        // Favourite subscriptions are reset to an empty string along with the session data.
        preferencesUtils.setMyFavouriteSubscriptions("");
    }

    /**
     * Sets the text of the Login Button to Login or Logout based on the Login Status and
     * handles its clicks.
     */
    public static void setLoginLogoutListener(
            final Activity activity,
            final String callerName,
            final Button loginlogoutView,
            final int requestCode) {

        loginlogoutView.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The status is re-read on each click rather than captured at setup. When
                        // logged out, this starts a new instance of the caller's own activity
                        // class for a result, passing callerName as backPageName.
                        if (!getLoginStatus(activity)) {
                            Intent i = new Intent();
                            i.setClass(activity, activity.getClass());
                            i.putExtra("backPageName", callerName);
                            activity.startActivityForResult(i, requestCode);
                        } else {
                            // The button is relabelled before the session is cleared by logout.
                            loginlogoutView.setText("Login");
                            logout(activity);
                        }
                    }
                });

        // The initial text reflects the status at setup time, and the view is made visible in
        // either case.
        if (getLoginStatus(activity)) {
            loginlogoutView.setText("Logout");
        } else {
            loginlogoutView.setText("Login");
        }
        loginlogoutView.setVisibility(View.VISIBLE);
    }
}
