/*
 * Fetches the Firebase instance ID token and, once that asynchronous task completes, stores the
 * token in preferences and reports it to a notification registration endpoint. The endpoint URL
 * comes from a template whose placeholders are filled with the device ID, token, user ID, app
 * version and push-notification preference. The POST runs on the AsyncTask thread pool, and its
 * response is only logged. A failure at any stage is logged and ends the registration without a
 * retry.
 */
package com.dorvarix.android.text.iet.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.base.JsonStringPostAsyncTask;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

public class FCMUtil {
    public String TAG = FCMUtil.class.getSimpleName();

    public void registerFCM(final Context context, final PreferencesUtils mPreference, boolean firstTime) {
        //Retrieve Firebase Instance ID

        try {
            // Throws IllegalStateException when no default Firebase app is initialised, and the
            // outer catch then logs it before any token is requested.
            FirebaseApp.getInstance();
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            try {
                                // getException() can return null, and the empty catch keeps that
                                // NullPointerException from escaping the listener.
                                task.getException().printStackTrace();
                            } catch (Exception e) {
                            }
                            Log.d(TAG, "Could not retrieve FCMID");
                            return;
                        }
                        InstanceIdResult result = task.getResult();
                        if (result == null) {
                            Log.d(TAG, "Could not retrieve FCMID");
                            return;
                        }

                        String token = result.getToken().intern();
                        if (!token.isEmpty()) {
                            Log.d(TAG, "Success! Do stuff with FCMID");
                            Log.i(TAG, "FCM Token received");
                            // The token is saved before the request is sent, so it is kept even if
                            // the registration call fails.
                            mPreference.setNotificationId(token);
                            // Each placeholder is replaced at every literal occurrence. USERID
                            // becomes empty when the user is not logged in.
                            String url = Constant.URL_NOTIFICATION_REGISER.replace("DEVICEID", SystemUtils.getUUID(context)).replace("TOKEN", token);
                            url = LoginUtils.isLogin(context) ? url.replace("USERID", LoginUtils.getUserId()) : url.replace("USERID", "");
                            // DEVICEVERSION and APPVERSION both receive the app version name.
                            url = url.replace("APPID", "54").replace("DEVICEVERSION", SystemUtils.getVersionName(context)).replace("APPVERSION", SystemUtils.getVersionName(context));
                            // ISRECEIVE becomes "false" only when the stored push preference
                            // equals the disable string, ignoring case.
                            url = mPreference.getPushNotification()
                                    .equalsIgnoreCase(context.getResources().getString(R.string.disable)) ? url.replace("ISRECEIVE", "false") : url.replace("ISRECEIVE", "true");
                            Log.d(TAG, "notification url prepared");
                            new JsonStringPostAsyncTask(new JsonStringPostAsyncTask.StringAsyncCallback() {
                                @Override
                                public void stringResponse(String o) {
                                    Log.d(TAG, "FCM notification response = " + o);
                                }
                            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
                        } else {
                            Log.d(TAG, "Could not retrieve FCMID");
                        }
                    });
        } catch (Exception e) {
            Log.d(TAG, "Could not retrieve FCMID");
            e.printStackTrace();
        }

    }

}
