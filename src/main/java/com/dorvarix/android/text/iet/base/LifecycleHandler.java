package com.dorvarix.android.text.iet.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.dorvarix.android.text.iet.util.general.IetApp;

/**
 * Counts lifecycle events of every activity in static counters, so the foreground and visible
 * state is shared across the whole app.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private static int resumed;
    private static int paused;
    private static int started;
    private static int stopped;
    private IetApp application;

    public LifecycleHandler(IetApp application) {
        this.application = application;
    }

    /**
     * Telling if the application is in foreground or in background.
     * @return true if the application is in foreground, false otherwise.
     */
    public static boolean isApplicationInForeground() {
        // True while some activity is between onResume and onPause. Example: A resumed (1,0), then
        // a switch to B: A paused (1,1), B resumed (2,1), giving true.
        return resumed > paused;
    }

    /**
     * Telling if the application is currently visible for the user (even if not in foreground!)
     * */
    public static boolean isApplicationVisible(){
        // This works the same way with started and stopped, so a paused but still started activity
        // counts as visible.
        return started > stopped;
    }


    /**
     * Whether some activity of the app is still in use (visible or in foreground).
     */
    public static boolean isApplicationNotKilled() {
        return isApplicationVisible() || isApplicationInForeground();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++started;
        Log.w("lifecyclehandler", "started application is visible: " + isApplicationVisible());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++resumed;
        Log.w("lifecyclehandler", "resumed application is in foreground: " + isApplicationInForeground());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++paused;
        Log.w("lifecyclehandler", "paused application is in foreground: " + isApplicationInForeground());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stopped;
        Log.w("lifecyclehandler", "stopped application is visible: " + isApplicationVisible());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroying an activity changes no counter.
        Log.w("lifecyclehandler", "destroyed application is in foreground: " + isApplicationInForeground());
    }

}
