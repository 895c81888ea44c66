package com.dorvarix.android.text.iet.ui.userGuilde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.GuideUtil;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the user guide (opened from the settings) pages through every guide picture and counts as seen. */
@RunWith(RobolectricTestRunner.class)
public class UserGuildeActivityTest {
    @Test
    public void guideShowsAPageAndADotPerPictureAndIsMarkedSeen() {
        UserGuildeActivity guide = Robolectric.buildActivity(UserGuildeActivity.class).setup().get();

        int pictures = GuideUtil.userGuideFullList.size();
        assertTrue(pictures > 0);
        assertEquals(pictures, guide.viewPager.getAdapter().getCount());
        assertEquals(pictures, ((TabLayout) guide.findViewById(R.id.tabDots)).getTabCount());
        assertTrue(PreferencesUtils.getInstance(guide).getPortfolioGuideline());
    }
}
