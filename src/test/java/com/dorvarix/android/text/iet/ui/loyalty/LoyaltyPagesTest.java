package com.dorvarix.android.text.iet.ui.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListingFragment;
import com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordFragment;
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListFragment;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailFragment;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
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
import org.robolectric.RuntimeEnvironment;
import standin.StandInRule;

/** Jobs 71, 72, 74 and 75: the loyalty pages, opened from the Mine page and by page id as links and notifications open them. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyPagesTest {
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

    /** A link or notification naming page 924 (the mission list), delivered to the main screen as ToPageUtil builds it. */
    private static void openMissionListPage(FragmentActivity main) {
        Intent link = new Intent(main, MainActivity.class).putExtra("OPEN_PAGE_DISPLAYMODEL",
                "{\"openType\":\"PAGE_ID\",\"pageId\":\"924\",\"articleId\":\"\",\"videoId\":\"\",\"sectionId\":\"\",\"stockCode\":\"\",\"webUrl\":\"\","
                        + "\"webViewTitle\":\"\",\"deepLink\":\"\",\"postId\":\"\",\"themeTagId\":\"\",\"userId\":\"\",\"productListId\":\"\","
                        + "\"productDetailId\":\"\",\"hotStock\":\"\",\"columnName\":\"\",\"shortcutName\":\"\"}");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, link);
    }

    private static Fragment tapOnMinePage(FragmentActivity main, int viewId) throws Exception {
        Drive.minePage(main).requireView().findViewById(viewId).performClick();
        Drive.until(() -> !(Drive.page(main) instanceof NewMyDetailFragment), 5000);
        return Drive.page(main);
    }

    @Test
    public void aMemberSeesTheirPointsAndTheMissionsToEarnMore() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        openMissionListPage(main);
        Drive.until(() -> Drive.page(main) instanceof MissionListingFragment, 5000);
        Fragment missions = Drive.page(main);
        assertTrue(missions instanceof MissionListingFragment);
        assertTrue(Drive.until(() -> Drive.texts(missions).contains("閱讀一篇新聞"), 10_000));
        List<String> shown = Drive.texts(missions);
        assertTrue(shown.toString(), shown.contains("1,500"));
        assertTrue(shown.toString(), shown.contains("20"));
    }

    @Test
    public void aGuestAskingForTheMissionsOrTheirCouponsIsSentToLogIn() throws Exception {
        FragmentActivity main = Drive.start();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        openMissionListPage(main);
        Drive.until(() -> false, 1000);
        assertTrue(!(Drive.page(main) instanceof MissionListingFragment));
        assertEquals(UserLoginRegActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // job 74: the e-coupons are a member's
        Drive.minePage(main).requireView().findViewById(R.id.myElectronicFeeBtn).performClick();
        Drive.until(() -> false, 500);
        assertTrue(Drive.page(main) instanceof NewMyDetailFragment);
        assertEquals(UserLoginRegActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCatalogueAndThePointsRecordOpenFromTheMinePage() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Fragment catalogue = tapOnMinePage(main, R.id.rewardBtn);
        assertTrue(catalogue instanceof LoyaltyProductListFragment);
        assertTrue(Drive.until(() -> Drive.texts(catalogue).contains("咖啡兌換券"), 10_000));

        main.onBackPressed();
        Fragment points = tapOnMinePage(main, R.id.scoreRecordBtn);
        assertTrue(points instanceof LoyaltyPointsRecordFragment);
        assertTrue(Drive.until(() -> Drive.texts(points).contains("於 2025-12-31 到期"), 10_000));
        assertTrue(Drive.texts(points).contains("1,500"));
    }
}
