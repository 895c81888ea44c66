/*
 * Drives the running app from the mine page's settings to the user guide, then checks the guide's
 * pager and dot tabs against GuideUtil.userGuideFullList and the seen flag in PreferencesUtils.
 * Dot colours are read from pixels, which needs the NATIVE graphics mode set on the class, since
 * Robolectric's default mode does not draw real pixels.
 */
package com.dorvarix.android.text.iet.ui.userGuilde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.GuideUtil;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import standin.StandInRule;

/** The user guide (opened from the settings) pages through every guide picture, its dots marking the page shown, and counts as seen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserGuildeActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    /**
     * Runs Start.applicationIsBuilt once, before any test in the class.
     */
    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void guideShowsAPageAndADotPerPictureAndIsMarkedSeen() throws Exception {
        FragmentActivity main = Drive.start();
        Activity settings = Drive.tapToActivity(main, Drive.minePage(main), R.id.setting);
        View row = settings.findViewById(R.id.user_guide);
        // Asks the settings screen to scroll the guide row fully into view, then idles 300 ms, so
        // that the row is on screen before the tap by its text.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Drive.idle(300);
        Drive.tapText(settings.getWindow().getDecorView(), "使用指南");
        UserGuildeActivity guide = (UserGuildeActivity) Drive.openNext();

        // The later steps read dots 1 and 2, so they also rely on the list holding at least three
        // pictures, while this check only asks for one.
        int pictures = GuideUtil.userGuideFullList.size();
        assertTrue(pictures > 0);
        assertEquals(pictures, guide.viewPager.getAdapter().getCount());
        TabLayout dots = guide.findViewById(R.id.tabDots);
        assertEquals(pictures, dots.getTabCount());
        // Opening the guide must leave getPortfolioGuideline true.
        assertTrue(PreferencesUtils.getInstance(guide).getPortfolioGuideline());

        // the shown page's dot stands out from the others; a tap on the third dot moves the page and the mark there
        int shown = dotColour(dots, 0), other = dotColour(dots, 1);
        assertNotEquals(shown, other);
        // The TabLayout's first child is its tab strip, and the strip's child i is the view of tab
        // i, so this taps the third dot.
        Drive.tap(((ViewGroup) dots.getChildAt(0)).getChildAt(2));
        // Polls for up to 5000 ms until the pager reaches item 2.
        assertTrue(Drive.until(() -> guide.viewPager.getCurrentItem() == 2, 5000));
        assertEquals(shown, dotColour(dots, 2));
        assertEquals(other, dotColour(dots, 0));
    }

    /** The colour drawn at the middle of the dot. */
    private static int dotColour(TabLayout dots, int index) {
        View dot = ((ViewGroup) dots.getChildAt(0)).getChildAt(index);
        // Draws the whole TabLayout into a bitmap of its own size and samples the dot's centre;
        // for example, a dot with left 40 and width 20 is read at x = 50.
        Bitmap shot = Bitmap.createBitmap(dots.getWidth(), dots.getHeight(), Bitmap.Config.ARGB_8888);
        dots.draw(new Canvas(shot));
        return shot.getPixel(dot.getLeft() + dot.getWidth() / 2, dot.getTop() + dot.getHeight() / 2);
    }
}
