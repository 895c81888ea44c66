package com.dorvarix.android.text.iet.util.general;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.dorvarix.android.text.iet.base.LifecycleHandler;
import com.dorvarix.android.text.iet.util.ad.AppOpenAdManager;
import com.dorvarix.android.text.iet.util.ad.OnShowAdCompleteListener;
import com.dorvarix.android.text.iet.util.ad.OpeningAdCallback;
import com.dorvarix.android.text.iet.util.firebase.DeviceConfigManager;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import org.matomo.sdk.Matomo;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The application object. Activities, fragments and view models reach it by casting the
 * application (or the injected application context), and read the app-wide flags below: the
 * resume, in-log sync and token-check flags set when the app goes to the background, and the
 * ad flags shared by AdUtil, AppOpenAdManager and the in-app browser.
 */
public class IetApp extends Hilt_IetApp {
    /**
     * A user-leave hint not followed by a resume within this time means the user left the app.
     */
    private static final long MAX_ACTIVITY_TRANSITION_TIME_MS = 2000;

    /**
     * Set once the app has stayed in the background for Constant.WAIT_IN_BACKGROUND_TIME;
     * listings reload on their next resume. stopWaitInBackgroundTimer() clears it.
     */
    public volatile boolean needToRestartApp = false;

    private Tracker tracker;

    private boolean interstitialAdStop = false;
    private boolean interstitialAdShowing = false;
    private boolean canAppOpenAdAdShow = true;
    private boolean canInterstitialAdShow = true;

    private volatile boolean checkAppIn = false;
    private boolean isAppResume = false;
    private boolean syncInlog = false;
    private boolean isNightModeChange = false;
    private boolean showInAppNotification = false;

    private Timer waitInBackgroundTimer;
    private Timer activityTransitionTimer;

    private final AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
    private final DeviceConfigManager deviceConfigManager = new DeviceConfigManager();
    private final ReSubscriptionBottomSheetManager reSubscriptionBottomSheetManager = new ReSubscriptionBottomSheetManager();

    @Override
    public void onCreate() {
        super.onCreate();
        // LifecycleHandler counts started and resumed activities; the foreground and visible
        // checks in BaseSlidingMenuFragmentActivity and the listings read those counts.
        registerActivityLifecycleCallbacks(new LifecycleHandler(this));
    }

    /**
     * The Matomo tracker, built on first use for the site in Constant.
     */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = TrackerBuilder.createDefault(Constant.MATOMO_PATH, Constant.MATOMO_SITE_ID).build(Matomo.getInstance(this));
        }
        return tracker;
    }

    public boolean getInterstitialAdStop() {
        return interstitialAdStop;
    }

    public void setInterstitialAdStop(boolean interstitialAdStop) {
        this.interstitialAdStop = interstitialAdStop;
    }

    public boolean getInterstitialAdShowing() {
        return interstitialAdShowing;
    }

    public void setInterstitialAdShowing(boolean interstitialAdShowing) {
        this.interstitialAdShowing = interstitialAdShowing;
    }

    public boolean getCanAppOpenAdAdShow() {
        return canAppOpenAdAdShow;
    }

    /**
     * False while the in-app browser is in front, so no interstitial covers it.
     */
    public boolean getCanInterstitialAdShow() {
        return canInterstitialAdShow;
    }

    public void setCanInterstitialAdShow(boolean canInterstitialAdShow) {
        this.canInterstitialAdShow = canInterstitialAdShow;
    }

    public boolean getCheckAppIn() {
        return checkAppIn;
    }

    public void setCheckAppIn(boolean checkAppIn) {
        this.checkAppIn = checkAppIn;
    }

    public boolean getIsAppResume() {
        return isAppResume;
    }

    public void setIsAppResume(boolean isAppResume) {
        this.isAppResume = isAppResume;
    }

    public boolean getSyncInlog() {
        return syncInlog;
    }

    public void setSyncInlog(boolean syncInlog) {
        this.syncInlog = syncInlog;
    }

    public boolean isNightModeChange() {
        return isNightModeChange;
    }

    public void setIsNightModeChange(boolean isNightModeChange) {
        this.isNightModeChange = isNightModeChange;
    }

    public void setShowInAppNotification(boolean showInAppNotification) {
        this.showInAppNotification = showInAppNotification;
    }

    /**
     * Ids of this app's notifications still in the status bar; the exit flows remove each one
     * before the app ends.
     */
    public List<Integer> getFlats() {
        List<Integer> flats = new ArrayList<>();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            for (StatusBarNotification notification : notificationManager.getActiveNotifications()) {
                flats.add(notification.getId());
            }
        }
        return flats;
    }

    /**
     * Started when a listing stops while the app is neither in the foreground nor visible. If the
     * app stays away for Constant.WAIT_IN_BACKGROUND_TIME, needToRestartApp is set.
     */
    public synchronized void startWaitInBackgroundTimer() {
        if (waitInBackgroundTimer != null) {
            waitInBackgroundTimer.cancel();
        }
        waitInBackgroundTimer = new Timer();
        waitInBackgroundTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                needToRestartApp = true;
            }
        }, Constant.WAIT_IN_BACKGROUND_TIME);
    }

    /**
     * Called on resume, after a pending reload has been started: cancels the timer and clears
     * needToRestartApp.
     */
    public synchronized void stopWaitInBackgroundTimer() {
        if (waitInBackgroundTimer != null) {
            waitInBackgroundTimer.cancel();
            waitInBackgroundTimer = null;
        }
        needToRestartApp = false;
    }

    /**
     * Started in onUserLeaveHint. When no activity resumes within
     * MAX_ACTIVITY_TRANSITION_TIME_MS, the user has left the app, and the next resume checks the
     * login token (checkAppIn).
     */
    public synchronized void startActivityTransitionTimer() {
        if (activityTransitionTimer != null) {
            activityTransitionTimer.cancel();
        }
        activityTransitionTimer = new Timer();
        activityTransitionTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkAppIn = true;
            }
        }, MAX_ACTIVITY_TRANSITION_TIME_MS);
    }

    /**
     * Called in onResume, after the checkAppIn flag has been read.
     */
    public synchronized void stopActivityTransitionTimer() {
        if (activityTransitionTimer != null) {
            activityTransitionTimer.cancel();
            activityTransitionTimer = null;
        }
    }

    /**
     * Ends the app. Callers remove the notifications in getFlats() first, and call this on the main
     * thread.
     */
    public void exit() {
        stopWaitInBackgroundTimer();
        stopActivityTransitionTimer();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Logs the device settings (event 1058) once per process.
     */
    public void tryToDeviceConfig(Context context, PreferencesUtils preferencesUtils, FirebaseLogUtil firebaseLogUtil) {
        deviceConfigManager.tryToLogDeviceConfig(firebaseLogUtil, preferencesUtils, context);
    }

    /**
     * Shows the re-subscription bottom sheet when the logged-in user has a pop they have not
     * dismissed.
     */
    public void tryToShowIetReSubPopUp(Context context, PreferencesUtils preferencesUtils, LoginUtil loginUtil, FirebaseLogUtil firebaseLogUtil, String currentTabName) {
        reSubscriptionBottomSheetManager.showDialog(context, preferencesUtils, loginUtil, firebaseLogUtil, currentTabName);
    }

    /**
     * Called when a login response carries no pop: the user's dismissed pops may show again.
     */
    public void resetCurrentUserReSubPopUpRecordOnNullResponse(PreferencesUtils preferencesUtils, String userId) {
        reSubscriptionBottomSheetManager.resetDismissRecord(preferencesUtils, userId);
    }

    /**
     * Loads the app-open ad named adName and shows it once loaded. While another load runs, or a
     * loaded one is still cached, the manager does nothing.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener, String adName, String adKey, AdManagerAdRequest adManagerAdRequest, OpeningAdCallback openingAdCallback) {
        appOpenAdManager.loadAd(this, adName, adKey, adManagerAdRequest, activity, onShowAdCompleteListener, openingAdCallback);
    }
}
