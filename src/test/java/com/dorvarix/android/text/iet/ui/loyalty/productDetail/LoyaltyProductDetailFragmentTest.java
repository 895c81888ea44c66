package com.dorvarix.android.text.iet.ui.loyalty.productDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.MyEcouponListFragment;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/** Job 73: a member opens a product (page 921, as a link names it) and redeems it with points: cart, checkout, order. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyProductDetailFragmentTest {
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

    private boolean served(String call) {
        return servers.requests().stream().anyMatch(r -> r.contains("/loyalty-service/" + call) && r.endsWith("200"));
    }

    @Test
    public void aMemberRedeemsACouponWithTheirPoints() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Drive.openPage(main, "921", "501");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof LoyaltyProductDetailFragment, 5000));
        Fragment detail = Drive.page(main);
        assertTrue(Drive.until(() -> Drive.texts(detail).contains("咖啡兌換券"), 10_000));

        View page = detail.requireView();
        assertEquals(View.GONE, page.findViewById(R.id.clConfirmRedeemGift).getVisibility());
        page.findViewById(R.id.tvRedeemBtn).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.clConfirmRedeemGift).getVisibility());
        page.findViewById(R.id.tvRedeemConfirmBtn).performClick();
        assertTrue(servers.requests().toString(), Drive.until(() -> served("order/submit"), 15_000));
        for (String call : new String[] {"cart/initialize", "cart/items", "cart/checkout"}) assertTrue(call, served(call));
        Drive.idle(500);
        assertEquals(View.VISIBLE, page.findViewById(R.id.clSuccessFullRedeem).getVisibility());

        // the success panel leads to the member's e-coupons, where the redeemed coupon now is
        page.findViewById(R.id.tvMyECoupon).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof MyEcouponListFragment, 5000));
        Fragment coupons = Drive.page(main);
        assertTrue(Drive.until(() -> Drive.texts(coupons).contains("咖啡兌換券"), 10_000));
    }
}
