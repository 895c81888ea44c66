package com.dorvarix.android.text.iet.ui.notification.notificationCenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFragment;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/** Jobs 79 and 80: the notification centre, opened from the Mine page, lists each category with its newest message; a category lists its messages. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    /** The next test in this JVM starts as a new process, without this test's member. */
    @After
    public void endProcess() {
        Start.newProcess();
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

        // job 80: a category opens the list of its messages
        centre.requireView().findViewById(R.id.notification_cat_item).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NotificationDetailFragment, 5000));
        Fragment detail = Drive.page(main);
        assertTrue(Drive.until(() -> Drive.texts(detail).contains("新盤周末售出逾百伙"), 10_000));
        assertTrue(Drive.texts(detail).contains("港股半日升一百四十點"));
    }
}
