package com.dorvarix.android.text.iet.ui.member.bookmark;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.StandInRule;

/** My bookmarks, opened from the Mine page: the member's bookmarked articles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyBookmarkActivityTest {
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

    /** The bookmarks page is open when the screen turns: the rebuilt page lists the member's bookmarked article again. */
    @Test
    public void theBookmarkedArticleShowsAgainAfterTheScreenTurns() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tap(Drive.minePage(main).requireView().findViewById(R.id.my_bookmark_img));
        ActivityController<MyBookmarkActivity> bookmarks =
                Robolectric.buildActivity(MyBookmarkActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        assertTrue(Drive.texts(bookmarks.get()).toString(), Drive.until(() -> Drive.texts(bookmarks.get()).contains("新盤周末售出逾百伙"), 10_000));
        bookmarks.recreate();
        assertTrue(Drive.texts(bookmarks.get()).toString(), Drive.until(() -> Drive.texts(bookmarks.get()).contains("新盤周末售出逾百伙"), 10_000));
    }
}
