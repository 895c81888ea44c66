package com.dorvarix.android.text.iet.ui.member.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailFragment;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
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
import org.robolectric.shadows.ShadowToast;
import standin.StandInRule;

/** A member logs in on the app's login screen, opened from the Mine page, and the Mine page shows them. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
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
    public void aMemberLogsInAndTheMinePageShowsThem() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);

        TextView name = main.findViewById(R.id.username);
        assertTrue(Drive.until(() -> "大文".contentEquals(name.getText()), 10_000));
        assertTrue(Drive.page(main) instanceof NewMyDetailFragment);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.edit_profile).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.login_and_reg_button).getVisibility());
        PreferencesUtils prefs = PreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("10001", prefs.getStringProperty("user_id"));
        assertEquals("pay-user", prefs.getUserType());

        // below the shortcuts, page 900's missions for the member, and the limited-time offer's products
        assertTrue(Drive.until(() -> Drive.texts(Drive.page(main)).contains("閱讀一篇新聞"), 10_000));
        List<String> shown = Drive.texts(Drive.page(main));
        assertTrue(shown.toString(), shown.contains("賺取積分") && shown.contains("推薦好友"));
        assertTrue(servers.requests().stream().anyMatch(r -> r.contains("loyalty-service/catalog/manual/2") && r.endsWith("200")));
        RecyclerView rows = main.findViewById(R.id.myDetailRecyclerView);
        Drive.scrollTo(rows, "限時兌換");
        shown = Drive.texts(rows);
        assertTrue(shown.toString(), shown.contains("限時兌換") && shown.contains("咖啡兌換券"));
    }

    /** The login screen, opened from the Mine page, turns before the member logs in: it still closes onto the Mine page, which shows them, and opens no news page. */
    @Test
    public void afterTheScreenTurnsALoginReturnsToTheMinePage() throws Exception {
        FragmentActivity main = Drive.start();
        Activity first = Drive.tapToActivity(main, Drive.minePage(main), R.id.login_and_reg_button);
        first.recreate();
        assertTrue(Drive.until(() -> Drive.rebuilt(first) != null, 5000));
        Activity login = Drive.rebuilt(first);
        ((TextView) login.findViewById(R.id.loginAcc)).setText("member@sample.example");
        ((TextView) login.findViewById(R.id.loginPassword)).setText("Sample-Pass-1");
        login.findViewById(R.id.loginBtn).performClick();
        assertTrue(Drive.until(login::isFinishing, 20_000));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Drive.backTo(main);
        TextView name = main.findViewById(R.id.username);
        assertTrue(Drive.until(() -> "大文".contentEquals(name.getText()), 10_000));
        assertTrue(Drive.page(main) instanceof NewMyDetailFragment);
    }

    /** The password goes to the server in the login's body: no address the app calls holds it, neither the login's nor, once the app opens again, the renewal's. */
    @Test
    public void thePasswordTravelsInNoAddress() throws Exception {
        Drive.logInSampleMember(Drive.start());
        Drive.start();
        assertTrue(Drive.until(() -> servers.requests().stream().filter(r -> r.contains("/login?")).count() == 2, 10_000));
        assertFalse(servers.requests().toString(), servers.requests().stream().anyMatch(r -> r.contains("password=")));
    }

    /** The Mine page's reading mission: its 去閱讀 tells what the mission asks, and the sheet's 去閱讀 opens an article to read. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theReadingMissionOpensAnArticleToRead() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        RecyclerView rows = main.findViewById(R.id.myDetailRecyclerView);
        assertTrue(Drive.until(() -> shown(rows, "去閱讀") != null, 15_000));
        Drive.tap(shown(rows, "去閱讀"));
        assertTrue(Drive.until(() -> main.findViewById(R.id.mission_detail_direction_button) != null && main.findViewById(R.id.mission_detail_direction_button).isShown(), 5_000));
        assertTrue(Drive.texts(main).contains("閱讀任何一篇新聞即可獲得積分。"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tap(main.findViewById(R.id.mission_detail_direction_button));
        Activity article = Drive.openNext();
        assertTrue(String.valueOf(article), article instanceof ArticleActivity);
        assertTrue(Drive.until(() -> {
            Drive.pageLoaded(article.getWindow().getDecorView());
            return Drive.texts(article).contains("港股半日升一百四十點 科網股領漲");
        }, 10_000));
        article.finish();
    }

    /** The view inside the list's part of the screen that shows the text (a list may still hold a laid-off copy of a row). */
    private static View shown(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown() && v.getHeight() > 0) {
            android.graphics.Rect on = new android.graphics.Rect();
            return v.getGlobalVisibleRect(on) && on.height() == v.getHeight() ? v : null;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aWrongPasswordOrEmptyFieldsLetNoGuestIn() throws Exception {
        FragmentActivity main = Drive.start();
        Activity login = Drive.logIn(main, "", "");
        assertEquals(login.getString(R.string.login_error_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(servers.requests().stream().anyMatch(r -> r.contains("/login?")));

        ((TextView) login.findViewById(R.id.loginAcc)).setText("member@sample.example");
        ((TextView) login.findViewById(R.id.loginPassword)).setText("not-the-password");
        login.findViewById(R.id.loginBtn).performClick();
        assertTrue(Drive.until(() -> "電郵或密碼不正確，請重新輸入。".equals(ShadowToast.getTextOfLatestToast()), 20_000));
        assertFalse(login.isFinishing());
        assertEquals("", PreferencesUtils.getInstance(login).getStringProperty("user_id"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_and_reg_button).getVisibility());
        // a guest has no missions to earn points with
        assertTrue(servers.requests().stream().anyMatch(r -> r.contains("template/get/900")));
        assertFalse(Drive.texts(Drive.page(main)).contains("閱讀一篇新聞"));
    }

    /** A member whose subscription has lapsed is offered to subscribe again, on the news page, after logging in. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aLapsedSubscriberSeesTheReSubscriptionSheetOnTheNewsPage() throws Exception {
        FragmentActivity main = Drive.start();
        Activity login = Drive.logIn(main, "renew@sample.example", "Sample-Pass-4");
        assertTrue(Drive.until(login::isFinishing, 20_000));
        Drive.backTo(main);

        Drive.tapText(main.findViewById(R.id.homepage_footer), "新聞");
        assertTrue(Drive.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        List<String> sheet = Drive.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(sheet.toString(), sheet.contains("你的訂閱已於2025年1月10日到期") && sheet.contains("立即續訂"));
        assertTrue(sheet.toString(), sheet.contains("立即續訂，繼續閱讀全部付費文章及每日報章。了解詳情"));
    }
}
