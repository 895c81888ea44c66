package com.dorvarix.android.text.iet.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.dorvarix.news.Drive;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInRule;

/**
 * The launcher opens AppStartActivity, which hands over to MainActivity showing the news home
 * page (a version the server no longer supports gets a forced update instead).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartActivityTest {
    /**
     * Class names are compared as strings built from this prefix.
     */
    private static final String PACKAGE = "com.dorvarix.android.text.iet.ui.main.";

    /** The stand-in for the app's servers, as the start command runs it. */
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void launcherReachesMainActivityWithHomePage() throws Exception {
        // Returns the activities in the order they opened, waiting at most 120 s.
        List<Activity> opened = Start.launch(120_000);

        assertEquals(PACKAGE + "AppStartActivity", opened.get(0).getClass().getName());
        Activity last = opened.get(opened.size() - 1);
        assertEquals(PACKAGE + "MainActivity", last.getClass().getName());
        Fragment page = null;
        // The page shown is the primary navigation fragment inside the NavHostFragment; if there
        // is no host, page stays null and the class check below throws.
        for (Fragment f : ((FragmentActivity) last).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) page = f.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        assertEquals(PACKAGE + "NewsMainFragment", page.getClass().getName());
        assertTrue(page.isResumed());
    }

    @Test
    public void aVersionTheServerNoLongerSupportsGetsAForcedUpdateThatBackCannotClose() throws Exception {
        // this install is version 0.0.9, below the release the stand-in still supports (0.1.0)
        Context app = RuntimeEnvironment.getApplication();
        // Set through the shadow package manager before launch, so the app reads 0.0.9 when it
        // checks its version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.0.9";
        Start.launch(120_000);
        assertTrue(Drive.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        Dialog update = ShadowDialog.getLatestDialog();
        View window = update.getWindow().getDecorView();
        // An exact list, so the dialog must show these two texts and nothing else.
        assertEquals(List.of("此版本已停止支援，請更新應用程式。", "立即更新"), Drive.texts(window));

        // Back leaves it on screen
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Gives any dismissal set off by the Back press time to run before the check.
        Drive.idle(300);
        assertTrue(update.isShowing());

        // its button opens the release's update page
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The started activities were cleared just above, so the next one is the one this tap
        // starts.
        Drive.tapText(window, "立即更新");
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://www.news.example/app/android", store.getDataString());
    }
}
