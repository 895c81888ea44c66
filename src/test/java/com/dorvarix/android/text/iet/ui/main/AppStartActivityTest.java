package com.dorvarix.android.text.iet.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher opens AppStartActivity, which hands over to MainActivity showing the news home page. */
@RunWith(RobolectricTestRunner.class)
public class AppStartActivityTest {
    @Test
    public void launcherReachesMainActivityWithHomePage() throws Exception {
        List<Activity> opened = Start.launch(120_000);

        assertEquals(AppStartActivity.class, opened.get(0).getClass());
        Activity last = opened.get(opened.size() - 1);
        assertTrue(last instanceof MainActivity);
        Fragment host = ((MainActivity) last).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof NewsMainFragment);
        assertTrue(page.isResumed());
    }
}
