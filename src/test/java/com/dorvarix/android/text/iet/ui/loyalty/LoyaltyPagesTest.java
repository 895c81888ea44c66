package com.dorvarix.android.text.iet.ui.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.inAppBrowser.WebActivity;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListingFragment;
import com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordFragment;
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListFragment;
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

/** Jobs 71, 72, 74, 75 and 77: the loyalty pages, opened from the Mine page and by page id as links and notifications open them. */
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

    private static Fragment tapOnMinePage(FragmentActivity main, int viewId) throws Exception {
        Drive.minePage(main).requireView().findViewById(viewId).performClick();
        Drive.until(() -> !(Drive.page(main) instanceof NewMyDetailFragment), 5000);
        return Drive.page(main);
    }

    @Test
    public void aMemberSeesTheirPointsAndTheMissionsToEarnMore() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Drive.openPage(main, "924", "");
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
        Drive.openPage(main, "924", "");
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

    /** Job 77: the Mine page's "?" beside the points opens the loyalty programme's info and terms in the app's web view. */
    @Test
    public void theLoyaltyInfoOpensFromTheMinePage() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity web = Drive.tapToActivity(main, Drive.minePage(main), R.id.tvHelp);
        assertTrue(String.valueOf(web), web instanceof WebActivity);
        assertEquals("https://loyalty.newsco.example/loyalty_info/", web.getIntent().getStringExtra("url"));
        assertEquals("獎賞詳情", web.getIntent().getStringExtra("title"));
    }
}
