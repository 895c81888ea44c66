package com.dorvarix.android.text.iet.ui.loyalty.recommendFriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailFragmentTest;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileInputMobileNumberActivity;
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.UserProfileEditViewModel;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInRule;

/** Refer a friend (page 926), opened by the Mine page's referral mission (its link to page 926). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecommendFriendFragmentTest {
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
    public void aMemberSeesWhatAReferralEarnsAndSharesItOnceTheirMobileIsVerified() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        // the Mine page's referral mission: its button opens the referral page
        Drive.minePage(main);
        assertTrue(Drive.until(() -> Drive.texts(Drive.page(main)).contains("立即推薦"), 15_000));
        RecyclerView missions = Drive.page(main).requireView().findViewById(R.id.myDetailRecyclerView);
        // The row is scrolled to first, since a RecyclerView may not have laid out a row that sits
        // off screen, and the tap below searches laid-out views only.
        Drive.scrollTo(missions, "立即推薦");
        Drive.tapText(missions, "立即推薦");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof RecommendFriendFragment, 10_000));
        Fragment page = Drive.page(main);
        // the referral mission's rules: 300 points for the friend, up to 500 + 1,000 + 1,500 for the member
        assertTrue(Drive.until(() -> Drive.texts(page).contains("3,000"), 10_000));
        List<String> shown = Drive.texts(page);
        assertTrue(shown.toString(), shown.contains("300"));
        // The resource holds a "---" placeholder for the count of invited friends; with it
        // replaced by "0", the line matches a member who has invited nobody yet.
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.already_invite_number_friend).replace("---", "0")));

        // the sample member's mobile number is not verified: the app asks for it and opens the verification
        // (the button reads the member's attributes, which the page fetches beside the missions)
        UserProfileEditViewModel member = new ViewModelProvider(page).get(UserProfileEditViewModel.class);
        // Until this value is non-null the button has no attributes to read, so clicking earlier
        // could skip the dialog checked below.
        assertTrue(Drive.until(() -> member.getMemberAttribute().getValue() != null, 10_000));
        page.requireView().findViewById(R.id.btnRecommendFriendNow).performClick();
        // The wait's result is not asserted; the text check two lines down is what proves the
        // dialog appeared.
        Drive.until(() -> ShadowDialog.getLatestDialog() != null, 2000);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Drive.texts(ask.getWindow().getDecorView()).contains(main.getString(R.string.ask_verify_mobile_msg)));
        // Cleared so that the peek below sees the activity the dialog's button starts, not one
        // queued earlier in the test.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // clickText clicks every TextView in the dialog whose text equals the button label.
        clickText(ask.getWindow().getDecorView(), main.getString(R.string.ask_verify_mobile_btn));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(ProfileInputMobileNumberActivity.class.getName(), next.getComponent().getClassName());
        // The verification screen is given the logged-in sample member's email as an extra.
        assertEquals("member@sample.example", next.getStringExtra("email"));

        // verified, the page fetches the member anew; the button shares the referral message the server words for the member
        LoyaltyProductDetailFragmentTest.verifyMobile(servers, main, "92345678");
        // isVerified is a string flag, so the wait compares it with "Y" once the page has fetched
        // the member anew.
        assertTrue(Drive.until(() -> "Y".equals(member.getMemberAttribute().getValue().isVerified()), 10_000));
        // Cleared again so that only the chooser started by the second press is in the queue.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        page.requireView().findViewById(R.id.btnRecommendFriendNow).performClick();
        assertTrue(Drive.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10_000));
        // Unlike peek, this takes the intent off the queue.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser intent carries the intent it offers under EXTRA_INTENT, which here holds the
        // shared text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected text is the server's message followed by the referral link with the
        // member's referrer parameter.
        assertEquals("以我的推薦連結註冊成為會員，即可獲得 300 積分！\nhttps://www.news.example/referral?referrer=10001", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(Drive.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.thanks_for_recommend_msg)));
    }

    /**
     * Walks the tree depth first and does not stop at the first match; any further matching
     * TextView among later siblings is also clicked. contentEquals compares the characters of any
     * CharSequence, so styled text still matches.
     */
    private static void clickText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            v.performClick();
            return;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) clickText(((android.view.ViewGroup) v).getChildAt(i), text);
        }
    }
}
