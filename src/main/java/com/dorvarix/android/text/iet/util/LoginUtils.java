/*
 * Keeps the signed-in user's identity in static fields copied from PreferencesUtils, and renews
 * the session in the background. getLoginStatus reloads the user id, email, token and redirect
 * token from preferences into those fields. isLogin, login and the button listener all go through
 * it, and the getters return what it last loaded. checkTokenTimeOut reads the stored device
 * profile and posts a fresh login. On reply it either saves the new user id, token and account
 * details, or, when the server reports an error, logs out on the server and clears local login
 * data. getLoginStatus should run before checkTokenTimeOut, because the request URL uses the
 * cached user name.
 */
package com.dorvarix.android.text.iet.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.core.app.NotificationManagerCompat;

import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.base.LoginPostAsyncTask;
import com.dorvarix.android.text.iet.base.LogoutAsyncTask;
import com.dorvarix.android.text.iet.model.login.Login;
import com.dorvarix.android.text.iet.util.general.GsonUtil;
import com.dorvarix.news.R;

/**
 * Utility class for manipulation about login / logout operation
 */
public class LoginUtils {

    /**
     * Shared handle reassigned by getLoginStatus, getUserTypeLabel and checkTokenTimeOut; the
     * renewal callbacks read it later, so they use whichever instance was stored last.
     */
    private static PreferencesUtils preferencesUtils;

    /**
     * Last result of getLoginStatus; logout resets it to false.
     */
    private static boolean isLogin = false;

    /**
     * Cached copies filled by getLoginStatus; userName holds the value stored under the "email"
     * key.
     */
    private static String userId;
    private static String userName;
    private static String token;
    private static String password;
    private static String plusRedirectToken;

    /**
     * Logged in means a non-null, non-empty stored user id; the token is not checked. Each call
     * rereads preferences and overwrites the cached fields, e.g. a stored user_id of "" gives
     * false while userName still takes whatever email is stored.
     */
    public static boolean getLoginStatus(Context context) {
        preferencesUtils = PreferencesUtils.getInstance(context);
        userId = preferencesUtils.getStringProperty("user_id");
        userName = preferencesUtils.getStringProperty("email");
        token = preferencesUtils.getStringProperty("token");
        plusRedirectToken = preferencesUtils.getStringProperty("plusRedirectToken");


        if (userId == null || userId.equals("")) {
            isLogin = false;
        } else {
            isLogin = true;
            // Logs only whether a token is stored, never its value.
            Log.i("test", "check before token : " + (preferencesUtils.getStringProperty("token") != null ? "present" : "null"));
            if (isLogin == false) {
                preferencesUtils.removeLogin();
            }
        }
        return isLogin;
    }

    /**
     * Returns the paid label when either the IET or the IM user type equals "pay-user" ignoring
     * case, e.g. IET "free" with IM "Pay-User" gives the paid label; otherwise it returns the free
     * label.
     */
    public static String getUserTypeLabel(Context context){


        preferencesUtils = PreferencesUtils.getInstance(context);
        String userType = preferencesUtils.getUserType();
        boolean iet = userType.equalsIgnoreCase("pay-user") ? true:false;

        String imuserType = preferencesUtils.getIMUserType();
        boolean im = imuserType.equalsIgnoreCase("pay-user") ? true:false;

        if (iet || im){
            return context.getResources().getString(R.string.pay_user);
        } else {
            return context.getResources().getString(R.string.free_user);
        }

    }

    /**
     * Re-posts the stored credentials to refresh the session, and returns without a request when
     * the screen size or a required stored value is missing. A stored screen size that is not
     * numeric makes Integer.parseInt throw NumberFormatException to the caller before that check
     * is reached.
     */
    public static void checkTokenTimeOut(final Context context){
        preferencesUtils = PreferencesUtils.getInstance(context);
        final String screenHeightValue = preferencesUtils.getStringProperty("screenHeight");
        final int screenHeight = TextUtils.isEmpty(screenHeightValue) ? 0 : Integer.parseInt(screenHeightValue);
        final String deviceUuid = preferencesUtils.getStringProperty("deviceUuid");
        final String email = preferencesUtils.getStringProperty("email");
        final String osVersion = preferencesUtils.getStringProperty("osVersion");
        final String screenWidthValue = preferencesUtils.getStringProperty("screenWidth");
        final int screenWidth = TextUtils.isEmpty(screenWidthValue) ? 0 : Integer.parseInt(screenWidthValue);
        final String appVersion = preferencesUtils.getStringProperty("appVersion");
        final String userAgent = preferencesUtils.getStringProperty("userAgent");
        final String deviceModel = preferencesUtils.getStringProperty("deviceModel");
        final String clientIp = preferencesUtils.getStringProperty("clientIp");
        // encryptPassword becomes the request body; password (read from "passwrod") and
        // plusRedirectToken are only written back through setLogin and are not part of the guard
        // below.
        final String encryptPassword = preferencesUtils.getStringProperty("encryptPassword");
        final String password = preferencesUtils.getStringProperty("passwrod");
        final String plusRedirectToken = preferencesUtils.getStringProperty("plusRedirectToken");

        // Declared before the login callback because that callback refers to it. After the server
        // logout it clears the local login and identity, then reruns getLoginStatus so the cached
        // fields are reloaded from the cleared preferences.
        LogoutAsyncTask.LogoutAsyncCallback callback = new LogoutAsyncTask.LogoutAsyncCallback() {
            @Override
            public void logoutResponse(String response) {
                LoginUtils.logout(context);
                preferencesUtils.removeIdentity();
                LoginUtils.getLoginStatus(context);
            }
        };

        // The updates below are skipped for an empty reply. Any exception while reading the parsed
        // login is logged and stops the remaining updates, so preferences written before it stay
        // saved.
        LoginPostAsyncTask.LoginPostCallback callbackLogin = new LoginPostAsyncTask.LoginPostCallback() {
            @Override
            public void loginResponse(String response) {

                Log.d("ReNewLogin", "response received");
                Login login = GsonUtil.jsonToLogin(response);
                if (!response.isEmpty()) {
                    try {
                        // A non-empty error means the renewal was refused; the server-side logout
                        // runs only when user id, device id and token are all stored and
                        // non-empty.
                        if(!login.getError().equalsIgnoreCase("")) {
                            Log.d("ReNewLogin", "logout response received");
                            String user_id = preferencesUtils.getStringProperty("user_id");
                            String deviceUuid = preferencesUtils.getStringProperty("deviceUuid");
                            String token = preferencesUtils.getStringProperty("token");


                            if (!user_id.equalsIgnoreCase("") && !deviceUuid.equalsIgnoreCase("") && !token.equalsIgnoreCase("")) {
                                new LogoutAsyncTask(context, callback, deviceUuid, user_id, token, appVersion).execute();
                            }

                        }else {
                            Log.d("ReNewLogin", "login response received");

                            // Success path: the stored profile is rewritten with the new user id
                            // and token from the reply. The name comes from the cached userName
                            // and the platform is fixed to "Android".
                            preferencesUtils.setLogin(String.valueOf(screenHeight), deviceUuid, userName, osVersion, String.valueOf(screenWidth), appVersion, "Android",
                                    deviceModel, clientIp, encryptPassword, login.getUserId(), login.getToken(), password, plusRedirectToken);
                            // Each optional field below is saved only when it is neither empty nor
                            // the literal text "null", so a blank value keeps what was stored
                            // before.
                            if (!login.getIet().getDescription().equalsIgnoreCase("") && !login.getIet().getDescription().equalsIgnoreCase("null")) {
                                preferencesUtils.setDescription(login.getIet().getDescription());
                            }
                            if (!login.getIet().getUserType().equalsIgnoreCase("") && !login.getIet().getUserType().equalsIgnoreCase("null")) {
                                preferencesUtils.setUserType(login.getIet().getUserType());
                            }
                            if (!login.getIm().getUserType().equalsIgnoreCase("") && !login.getIm().getUserType().equalsIgnoreCase("null")) {
                                preferencesUtils.setIMUserType(login.getIm().getUserType());
                            }
                            if (!login.getIm().getDescription().equalsIgnoreCase("") && !login.getIm().getDescription().equalsIgnoreCase("null")) {
                                preferencesUtils.setIMLoginDescription(login.getIm().getDescription());
                            }
                            if (!login.getIet().getRoleName().equalsIgnoreCase("") && !login.getIet().getRoleName().equalsIgnoreCase("null")) {
                                preferencesUtils.setRoleName(login.getIet().getRoleName());
                            }
                            if (!login.getIm().getRoleName().equalsIgnoreCase("") && !login.getIm().getRoleName().equalsIgnoreCase("null")) {
                                preferencesUtils.setImRoleName(login.getIm().getRoleName());
                            }
                            if (!login.getTempUser_alert().equalsIgnoreCase("") && !login.getTempUser_alert().equalsIgnoreCase("null")) {
                                preferencesUtils.setTempUserAlert(login.getTempUser_alert());
                            }
                            if (!login.getPlusRedirectToken().equalsIgnoreCase("") && !login.getPlusRedirectToken().equalsIgnoreCase("null")) {
                                preferencesUtils.setPlusRedirectToken(login.getPlusRedirectToken());
                            }
                            // These four are saved without any check, including the error string,
                            // which is always empty on this path.
                            preferencesUtils.setTempUser(login.getTempUser());
                            preferencesUtils.setTempUserIsExpired(login.getTempUser_isExpired());
                            preferencesUtils.setEditorial(login.getEditorial());
                            preferencesUtils.setDownloadPermissionError(login.getError());

                        }
                    } catch (Exception e) {
                        Log.d("ReNewLogin", "e = " + e);
                        e.printStackTrace();
                    }
                }
            }
        };


        // Zero stands for a missing or empty screen size; any null among these strings skips the
        // renewal, so neither callback ever runs.
        if (screenHeight == 0 ||
                screenWidth == 0 ||
                deviceUuid == null ||
                email == null ||
                osVersion == null ||
                appVersion == null ||
                userAgent == null ||
                deviceModel == null ||
                clientIp == null ||
                encryptPassword == null){
            return;
        }

        NotificationManagerCompat notificationManager= NotificationManagerCompat.from(context);

        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(context);
        boolean switchStatus = preferencesUtils.getPushNotification().equalsIgnoreCase(context.getResources().getString(R.string.disable));

        // The task hands the server's response to callbackLogin.
        LoginPostAsyncTask renewaltask  = new LoginPostAsyncTask(callbackLogin);

        // Placeholders are replaced with the raw stored values. userName comes from the static
        // cache filled by getLoginStatus. The password goes in the form body.
        String url = Constant.URL_LOGIN
                .replace("USERNAME", userName)
                .replace("CLIENTIP", clientIp)
                .replace("APPVERSION", appVersion)
                .replace("DEVICEID", deviceUuid)
                .replace("OSVERSION", osVersion)
                .replace("DEVICEMODEL", deviceModel)
                .replace("SCREENHEIGHT", String.valueOf(screenHeight))
                .replace("SCREENWIDTH", String.valueOf(screenWidth))
                .replace("FRISTLOGIN", preferencesUtils.getBooleanProperty("firstLogin").toString())
                .replace("APPID", "54")
                .replace("UPDATECOVID19", "false")
                ;

        Log.d("ReNewLogin", "renewLogin request sent");

        // THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of queuing
        // on the serial default; the second argument is the form body carrying the encrypted
        // password.
        renewaltask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, "password=" + encryptPassword);


    }

    /**
     * These getters return what the last getLoginStatus loaded and stay null until it has run;
     * logout does not clear them.
     */
    public static String getUserId() {
        return userId;
    }

    public static String getUserName() {
        return userName;
    }

    public static String getToken() {
        return token;
    }

    public static String getPlusRedirectToken() {
        return plusRedirectToken;
    }

    /**
     * Refreshes the cached login status
     *
     * @param activity
     * @param requestCode
     *            not used
     */
    public static void login(Activity activity, int requestCode) {
        getLoginStatus(activity);
    }

    /**
     * Check if an user is logged in.
     *
     * @param context
     * @return
     */
    public static boolean isLogin(Context context) {
        return getLoginStatus(context);
    }

    /**
     * Logout the user
     *
     */
    public static void logout(Context context) {
        // Only the flag and the stored token and login data are cleared; cached userId, userName
        // and token keep their values until getLoginStatus runs again.
        isLogin = false;
        PreferencesUtils pu = new PreferencesUtils(context);
        pu.removeToken();
        pu.removeLogin();
    }

    /**
     * Set a login layout
     *
     * @param activity
     *            current activity
     * @param callerName
     *            return to caller page name
     * @param loginlogoutView
     *            button for click to login / logout
     * @param requestCode
     *            request code passed to startActivityForResult
     */
    public static void setLoginLogoutListener(final Activity activity,
                                              final String callerName, final Button loginlogoutView,
                                              final int requestCode) {

        // The login state is read again on each click, so the action follows the stored login
        // rather than the current label.
        loginlogoutView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!getLoginStatus(activity)) {
                    Intent newIntent = new Intent();
                    // Relaunches the current activity's own class for a result, passing callerName
                    // as "backPageName".
                    newIntent.setClass(activity, activity.getClass());
                    newIntent.putExtra("backPageName", callerName);
                    activity.startActivityForResult(newIntent, requestCode);
                } else {
                    // The label changes before the local logout; no server request is made here.
                    loginlogoutView.setText("Login");
                    logout(activity);
                }
            }
        });

        // Sets the starting label from the stored login, then makes the button visible.
        if (getLoginStatus(activity) == true) {
            loginlogoutView.setText("Logout");
        } else {
            loginlogoutView.setText("Login");
        }
        loginlogoutView.setVisibility(View.VISIBLE);
    }

}
