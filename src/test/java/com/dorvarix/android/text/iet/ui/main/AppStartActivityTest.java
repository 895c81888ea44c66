package com.dorvarix.android.text.iet.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/**
 * The launcher opens AppStartActivity, which hands over to MainActivity showing the news home
 * page. The classes are named, not referenced, so that this compiles while they are still left
 * out of the build; Start.launch skips the test until then.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartActivityTest {
    private static final String PACKAGE = "com.dorvarix.android.text.iet.ui.main.";

    /** The stand-in for the app's servers, as the start command runs it. */
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void launcherReachesMainActivityWithHomePage() throws Exception {
        List<Activity> opened = Start.launch(120_000);

        assertEquals(PACKAGE + "AppStartActivity", opened.get(0).getClass().getName());
        Activity last = opened.get(opened.size() - 1);
        assertEquals(PACKAGE + "MainActivity", last.getClass().getName());
        Fragment page = null;
        for (Fragment f : ((FragmentActivity) last).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) page = f.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        assertEquals(PACKAGE + "NewsMainFragment", page.getClass().getName());
        assertTrue(page.isResumed());
    }
}
