package com.dorvarix.android.text.iet.ui.notification.notificationCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.database.NotificationCenterDatabase;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFollowFragment;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.List;
import java.util.concurrent.CompletableFuture;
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

/** The notification centre, opened from the Mine page, its categories, their messages and "mark all read". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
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

    /** The sample member logged in, the centre's 股票追蹤 row tapped: the followed stocks' messages, once in. */
    private static Fragment openFollowedStocksMessages(FragmentActivity main) throws Exception {
        Drive.logInSampleMember(main);
        Fragment centre = openCentre(main);
        row(centre, R.id.noti_recycler, "股票追蹤").findViewById(R.id.notification_cat_item).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NotificationDetailFollowFragment, 5000));
        Fragment follow = Drive.page(main);
        assertTrue(Drive.until(() -> Drive.texts(follow).contains("騰訊控股有新消息"), 10_000));
        return follow;
    }

    private static Fragment openCentre(FragmentActivity main) throws Exception {
        Drive.minePage(main).requireView().findViewById(R.id.notification_center).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NotificationCenterFragment, 5000));
        Fragment centre = Drive.page(main);
        assertTrue(Drive.until(() -> Drive.texts(centre).contains("港股半日升一百四十點"), 10_000));
        return centre;
    }

    /** The row of the list (of the centre or of a category) that shows the text. */
    private static View row(Fragment page, int listId, String text) {
        Drive.texts(page);
        RecyclerView list = page.requireView().findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Drive.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + Drive.texts(page));
    }

    private static Fragment openCategory(FragmentActivity main, Fragment centre, String name, String message) throws Exception {
        View category = row(centre, R.id.noti_recycler, name).findViewById(R.id.notification_cat_item);
        assertTrue(category.getHeight() > 0);
        category.performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NotificationDetailFragment, 5000));
        Fragment detail = Drive.page(main);
        assertTrue(Drive.until(() -> Drive.texts(detail).contains(message), 10_000));
        return detail;
    }

    /** The button of the app's two-button dialog that shows the text. */
    private static void tapDialogButton(String text) {
        shadowOf(Looper.getMainLooper()).idle(); // the dialog is laid out
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : new int[] {R.id.btn_left, R.id.horizontal_btn_center, R.id.btn_right}) {
            TextView button = dialog.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(text)) {
                Drive.tap(button);
                return;
            }
        }
        throw new AssertionError("no button " + text + " in " + Drive.texts(dialog.getWindow().getDecorView()));
    }

    /** Whether every message kept on the device is marked read (read off the main thread, as the app reads it). */
    private static boolean allKeptRead() {
        return CompletableFuture.supplyAsync(() -> NotificationCenterDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
                .notificationDao().getAllReadNotificationList(false).isEmpty()).join();
    }

    private boolean sent(String call) {
        return servers.requests().stream().anyMatch(r -> r.startsWith("POST mobile.news.example/iet-textapp/notification-service/" + call) && r.endsWith("200"));
    }

    @Test
    public void aCategoryListsItsMessagesAndAMessageOpensItsArticle() throws Exception {
        FragmentActivity main = Drive.start();
        Fragment centre = openCentre(main);
        List<String> shown = Drive.texts(centre);
        assertTrue(shown.toString(), shown.contains("推送新聞"));
        // the stock messages are for members only: a guest's centre asks to log in instead
        assertFalse(shown.toString(), shown.contains("騰訊控股到價 387.6"));
        assertEquals(View.INVISIBLE, row(centre, R.id.noti_recycler, "股票提醒").findViewById(R.id.notification_red_dot).getVisibility());
        // ... and opened, it offers the login and asks for nothing
        Fragment members = openCategory(main, centre, "股票提醒", "登入後即可查看你的通知");
        assertEquals(View.VISIBLE, members.requireView().findViewById(R.id.login_btn).getVisibility());
        assertFalse(servers.requests().stream().anyMatch(r -> r.contains("getNotificationListing") && r.contains("appNotificationCategoryId=4")));
        members.requireView().findViewById(R.id.toolbarLeft).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NotificationCenterFragment && Drive.texts(Drive.page(main)).contains("推送新聞"), 10_000));
        centre = Drive.page(main);

        // a category opens the list of its messages; a message opens its article and is read
        Fragment detail = openCategory(main, centre, "推送新聞", "新盤周末售出逾百伙");
        Activity article = open(row(detail, R.id.rvNotificationDetailList, "港股半日升一百四十點"));
        assertTrue(article instanceof ArticleActivity);
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("/article/get/3901001") && r.endsWith("200")), 20_000));
        article.finish();

        // the read message is reported when the user leaves the centre
        Drive.backTo(main);
        detail.requireView().findViewById(R.id.toolbarLeft).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NotificationCenterFragment, 5000));
        // the back button is a finger's size (its icon is one character) and a tap on it leaves
        View back = Drive.page(main).requireView().findViewById(R.id.header_back);
        assertTrue(back.getWidth() >= 96 && back.getHeight() >= 96);
        Drive.tap(back);
        assertTrue(Drive.until(() -> sent("updateNotificationRead"), 10_000));
        Fragment again = openCentre(main);
        assertEquals(View.INVISIBLE, row(again, R.id.noti_recycler, "推送新聞").findViewById(R.id.notification_red_dot).getVisibility());
    }

    @Test
    public void markAllReadClearsTheMarksHereAndOnTheServer() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Fragment centre = openCentre(main);
        Drive.idle(2000); // the centre has loaded its categories
        // three categories with unread messages, none of them opened yet
        String[] categories = {"推送新聞", "股票追蹤", "股票提醒"};
        for (String name : categories) {
            assertEquals(name, View.VISIBLE, row(centre, R.id.noti_recycler, name).findViewById(R.id.notification_red_dot).getVisibility());
        }

        // mark all read, then cancel: nothing changes
        Drive.tap(centre.requireView().findViewById(R.id.clear_notification_btn));
        tapDialogButton("取消");
        assertEquals(View.VISIBLE, row(centre, R.id.noti_recycler, "股票提醒").findViewById(R.id.notification_red_dot).getVisibility());
        Drive.tap(centre.requireView().findViewById(R.id.clear_notification_btn));
        assertTrue(Drive.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("確定要將所有通知標示為已讀嗎？"));
        tapDialogButton("清除");
        for (String name : categories) {
            assertEquals(name, View.INVISIBLE, row(centre, R.id.noti_recycler, name).findViewById(R.id.notification_red_dot).getVisibility());
        }
        // the user leaves once the marks are kept on the device (the app stores them in the background)
        assertTrue(Drive.until(NotificationCenterFragmentTest::allKeptRead, 10_000));

        // leaving the centre reports the read messages; every category stays read when it opens again
        Drive.tap(centre.requireView().findViewById(R.id.header_back));
        assertTrue(Drive.until(() -> sent("updateNotificationRead"), 20_000));
        Fragment again = openCentre(main);
        Drive.idle(2000);
        for (String name : categories) {
            assertEquals(name, View.INVISIBLE, row(again, R.id.noti_recycler, name).findViewById(R.id.notification_red_dot).getVisibility());
        }
    }

    @Test
    public void aMemberOpensAStockAlertAndClearsTheCategory() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Fragment centre = openCentre(main);
        Fragment detail = openCategory(main, centre, "股票提醒", "騰訊控股到價 387.6");
        // a stock alert opens the stock's page
        Activity stock = open(row(detail, R.id.rvNotificationDetailList, "騰訊控股到價 387.6"));
        assertTrue(stock instanceof StockActivity);
        assertEquals("700", stock.getIntent().getStringExtra("stockId"));
        stock.finish();
        Drive.backTo(main);

        // "clear" asks first; confirmed, the member's messages of the category are deleted on the server
        detail.requireView().findViewById(R.id.toolbarRightTwo).performClick();
        assertTrue(Drive.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("清除所有股票提醒?"));
        tapDialogButton("刪除");
        assertTrue(Drive.until(() -> sent("deleteNotificationContent"), 10_000));
        assertTrue(Drive.until(() -> Drive.texts(detail).contains("暫無訊息") && !Drive.texts(detail).contains("騰訊控股到價 387.6"), 5000));
        detail.requireView().findViewById(R.id.toolbarLeft).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NotificationCenterFragment, 5000));
        Fragment again = Drive.page(main);
        assertTrue(Drive.texts(again).toString(), Drive.until(() -> Drive.texts(again).contains("港股半日升一百四十點") && !Drive.texts(again).contains("騰訊控股到價 387.6"), 20_000));
    }

    @Test
    public void aMemberSeesTheFollowedSectorsMessageUnderItsTitle() throws Exception {
        FragmentActivity main = Drive.start();
        Fragment follow = openFollowedStocksMessages(main);
        // the sector tab shows its message under the message's title, as the stock tab does
        Drive.tapText(follow.requireView(), "追蹤板塊");
        androidx.viewpager.widget.ViewPager pager = follow.requireView().findViewById(R.id.viewPager);
        assertTrue(Drive.until(() -> pager.getCurrentItem() == 1, 3000));
        assertTrue(Drive.texts(follow).toString(), Drive.until(() -> Drive.texts(follow).contains("科網股板塊有新消息"), 5000));
    }

    /** The followed stocks' messages are open when the screen turns: the rebuilt page shows the same messages, not the member's followed-stock news. */
    @Test
    public void theFollowedStocksMessagesShowAgainAfterTheScreenTurns() throws Exception {
        FragmentActivity main = Drive.start();
        Fragment follow = openFollowedStocksMessages(main);
        main.recreate();
        assertTrue(Drive.until(() -> Drive.rebuilt(main) != null, 5000));
        FragmentActivity turned = Drive.rebuilt(main);
        assertTrue(Drive.until(() -> Drive.page(turned) instanceof NotificationDetailFollowFragment && Drive.page(turned).getView() != null, 5000));
        Fragment again = Drive.page(turned);
        assertTrue(Drive.texts(again).toString(), Drive.until(() -> Drive.texts(again).contains("騰訊控股有新消息"), 10_000));
        assertFalse(servers.requests().stream().anyMatch(r -> r.contains("followstock/getNews")));
    }

    /** Taps the view; the activity the app started, opened with its intent. */
    private static Activity open(View view) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Drive.openNext();
    }
}
