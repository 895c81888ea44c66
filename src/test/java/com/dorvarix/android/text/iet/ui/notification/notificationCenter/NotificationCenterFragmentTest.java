package com.dorvarix.android.text.iet.ui.notification.notificationCenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/** Job 79: the notification centre, opened from the Mine page, lists each category with its newest message. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void theCategoriesShowTheirNewestMessage() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.minePage(main).requireView().findViewById(R.id.notification_center).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NotificationCenterFragment, 5000));
        Fragment centre = Drive.page(main);
        assertTrue(Drive.until(() -> Drive.texts(centre).contains("港股半日升一百四十點"), 10_000));
        List<String> shown = Drive.texts(centre);
        assertTrue(shown.toString(), shown.contains("推送新聞"));
        // the stock-news message is for members only: a guest's centre does not list it
        assertFalse(shown.toString(), shown.contains("騰訊控股有新消息"));
    }
}
