package com.dorvarix.android.text.iet.adapter.article.viewHolder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneFragment;
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.navigation.OpenType;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.StandInRule;

/** Job 19: the daily paper (page 505) lists the latest issue, and a day picked on its calendar lists that day's paper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DatePickerWidgetViewHolderTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    /** The paid zone's tab of that name, selected as a tap does; its page. */
    static Fragment zoneTab(MainActivity main, String name) throws Exception {
        ToPageUtil.INSTANCE.openPageId(main, new OpenPageDisplayModel(false, false, false, false, OpenType.PAGE_ID,
                "", "", "", "", "", "", false, "", "5000", "", "", "", null, "", "", "", "", "", null),
                "", "", FromWhereEnum.listing, "", "");
        Drive.idle(2500);
        PaidZoneFragment zone = (PaidZoneFragment) Drive.page(main);
        TabLayout tabs = zone.requireView().findViewById(R.id.paid_zone_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (name.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                int position = i;
                // the pager (its pages are the activity's fragments) lays out the selected page
                Drive.until(() -> !Drive.texts(zone).isEmpty() && main.getSupportFragmentManager().findFragmentByTag("f" + position) != null, 5000);
                return main.getSupportFragmentManager().findFragmentByTag("f" + position);
            }
        }
        throw new AssertionError("no tab " + name + " " + tabs.getTabCount());
    }

    @Test
    public void paperListsTheLatestIssueThenTheDayPicked() throws Exception {
        MainActivity main = (MainActivity) Drive.main();
        // the start stored the issues the server has
        assertTrue(new PreferencesUtils(main).getPaperInfo(), new PreferencesUtils(main).getPaperInfo().contains("20250115"));

        Fragment paper = zoneTab(main, "每日報章");
        assertTrue(Drive.until(() -> Drive.texts(paper).contains("港股半日升一百四十點 科網股領漲"), 10_000));
        assertTrue(Drive.texts(paper).toString(), Drive.texts(paper).contains("2025年1月15日 星期三"));
        assertFalse(Drive.texts(paper).contains("新盤周末售出逾百伙"));

        // the user opens the calendar and taps 14 January (January 2025 starts on a Wednesday: row 3, column 3)
        paper.requireView().findViewById(R.id.dateSpinner).performClick();
        Drive.texts(paper);
        View calendar = paper.requireView().findViewById(R.id.compact_calendar_view);
        float x = calendar.getWidth() / 7f * 2.5f, y = calendar.getHeight() / 7f * 3.5f;
        long t = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));

        assertTrue(Drive.until(() -> Drive.texts(paper).contains("新盤周末售出逾百伙"), 10_000));
        assertTrue(Drive.texts(paper).contains("2025年1月14日 星期二"));
        assertFalse(Drive.texts(paper).contains("港股半日升一百四十點 科網股領漲"));
        org.robolectric.util.ReflectionHelpers.callStaticMethod(Start.class, "save",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.app.Activity.class, main),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(File.class, new File("target/paper-505.png")));
    }

    /** The paper's download stays for subscribers: a guest who taps it is told to subscribe, and no download screen opens. */
    @Test
    public void guestCannotDownloadThePaper() throws Exception {
        MainActivity main = (MainActivity) Drive.main();
        Fragment paper = zoneTab(main, "每日報章");
        assertTrue(Drive.until(() -> Drive.texts(paper).contains("港股半日升一百四十點 科網股領漲"), 10_000));
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        paper.requireView().findViewById(R.id.btnDownload).performClick();
        Drive.idle(300);

        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(asked != null && asked.isShowing());
        assertTrue(Drive.texts(asked.getWindow().getDecorView()).contains("成為 NewsPortal 訂戶後，方能使用報章下載功能"));
        assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }
}
