/*
 * Robolectric tests drive the settings screen, reached from the main activity's Mine page, through
 * taps a user would make: preference switches and radios, clearing downloaded files, the dark
 * skin, password change and logout, push topic settings, problem reports, contact links and social
 * links. Most tests start the app with Drive.start and open settings through openSettings. They
 * then check views, values read back through PreferencesUtils, started intents, dialogs, toasts
 * and the requests recorded by the servers rule. The push-settings helpers find a topic's switch
 * by the text beside it, and startedBy captures the intent a single tap starts.
 */
package com.dorvarix.android.text.iet.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import com.dorvarix.android.text.iet.database.NotificationSettingDatabase;
import com.dorvarix.android.text.iet.service.MyFirebaseMessagingService;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.notification.notificationSetting.NotificationSettingFragment;
import com.dorvarix.android.text.iet.ui.socialMedia.FollowSocialMediaFragment;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.video.VideoUtil;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.StandInRule;

/** The settings page opened from the Mine page's settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Tests poll requests() on this rule to learn which server calls the app has made, such as the
     * logout POST or the topic subscribe POST.
     */
    @Rule public final StandInRule servers = new StandInRule();

    /**
     * Runs once, before any test in the class.
     */
    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    /** The next test in this JVM starts as a new process, without this test's member. */
    @After
    public void endProcess() {
        Start.newProcess();
    }

    /**
     * Taps R.id.setting on the Mine page of the given main activity and fails the test unless a
     * SettingActivity opens. It can be called again on the same main activity to get a new
     * settings screen.
     */
    private static Activity openSettings(FragmentActivity main) throws Exception {
        Activity settings = Drive.tapToActivity(main, Drive.minePage(main), R.id.setting);
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    @Test
    public void aChoiceIsStoredAndShownWhenTheSettingsOpenAgain() throws Exception {
        FragmentActivity main = Drive.start();
        Activity settings = openSettings(main);
        PreferencesUtils prefs = PreferencesUtils.getInstance(settings);
        CompoundButton indexBar = settings.findViewById(R.id.index_bar);
        // On a fresh process the index bar starts checked, so unchecking it below is a real
        // change.
        assertTrue(indexBar.isChecked());
        indexBar.setChecked(false);
        // the user taps the colour radio 升紅跌綠
        tapRadio(settings, "升紅跌綠");
        // video autoplay off hides its network choice and stops autoplay
        settings.findViewById(R.id.autoPlay_bar).performClick();
        // The network choice row is hidden as a direct result of the click, with no idle in
        // between.
        assertEquals(View.GONE, settings.findViewById(R.id.video_auto_play).getVisibility());
        assertEquals(settings.getString(R.string.disable), prefs.getIndexBarShow());
        // The stored value is an English key, not the radio's Chinese label.
        assertEquals("Up Red Down Green", prefs.getUpDownColor());
        assertEquals("AUTO_PLAY_OFF", prefs.getVideoAutoPlay());
        // Autoplay is checked through the main activity, not the settings screen, so the choice
        // must be visible beyond the screen that made it.
        assertFalse(VideoUtil.canAutoPlay(main));
        // a guest has no account to log out of
        assertEquals(View.GONE, settings.findViewById(R.id.logout_item).getVisibility());

        // A second settings screen has to fill its switches and radios from what was stored, not
        // from the first screen's views.
        Activity again = openSettings(main);
        assertFalse(((CompoundButton) again.findViewById(R.id.index_bar)).isChecked());
        // red_button is the radio that the earlier tap on 升紅跌綠 chose.
        assertTrue(((CompoundButton) again.findViewById(R.id.red_button)).isChecked());
        // and back to 升綠跌紅: that radio alone is chosen and stored
        tapRadio(again, "升綠跌紅");
        // Both radios are checked after one tap, so choosing one must clear the other.
        assertTrue(((CompoundButton) again.findViewById(R.id.green_button)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.red_button)).isChecked());
        assertEquals("Up Green Down Red", prefs.getUpDownColor());
        // The autoplay choice also survives reopening, and its network row stays hidden.
        assertFalse(((CompoundButton) again.findViewById(R.id.autoPlay_bar)).isChecked());
        assertEquals(View.GONE, again.findViewById(R.id.video_auto_play).getVisibility());
    }

    /** Scrolls the colour radio into sight and taps its words, as a finger would. */
    private static void tapRadio(Activity settings, String text) throws Exception {
        View radio = settings.findViewById(R.id.change_up_down_color_group);
        // The rectangle covers the whole group in its own coordinates, and true asks for an
        // immediate scroll rather than an animated one. Without the scroll, the radio's text might
        // not be laid out on screen to be tapped.
        radio.requestRectangleOnScreen(new Rect(0, 0, radio.getWidth(), radio.getHeight()), true);
        Drive.idle(300);
        Drive.tapText(settings.getWindow().getDecorView(), text);
    }

    @Test
    public void clearingTheDownloadsAsksFirstAndThenClearsThem() throws Exception {
        FragmentActivity main = Drive.start();
        Activity settings = openSettings(main);
        // a downloaded paper's page
        File page = new File(settings.getFilesDir(), "iet_text/text/20250115/page1.html");
        // mkdirs returns false when the folder already exists, so this also requires that no
        // earlier download folder of that name is present.
        assertTrue(page.getParentFile().mkdirs() && page.createNewFile());

        View row = settings.findViewById(R.id.clear_all_data_action);
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Drive.idle(300);
        Drive.tapText(settings.getWindow().getDecorView(), "清除所有下載");
        // The newest dialog after the tap is the confirmation.
        View asked = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's texts must be exactly the question followed by its two buttons, in that
        // order; the failure message shows what was seen instead.
        assertTrue(Drive.texts(asked).toString(), Drive.until(() -> Drive.texts(asked).equals(Arrays.asList("確定要清除所有下載嗎？", "取消", "清除")), 5000));
        Drive.tapText(asked, "清除");
        // The file is checked right after the tap with no wait, so deletion has to finish inside
        // the click.
        assertFalse(page.exists());
        // A second dialog replaces the confirmation and reports that clearing is done.
        View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Drive.until(() -> Drive.texts(done).contains(settings.getString(R.string.setting_clear_all_downloads_done)), 5000));
    }

    @Test
    public void theDarkSkinAfterALogin() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity settings = openSettings(main);
        // the skin switch recreates the open screens (the login screen's restored page among them) in the dark skin
        settings.findViewById(R.id.dark_mode).performClick();
        // Running the main looper lets the recreations posted by the switch take place.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("styleTwo", PreferencesUtils.getInstance(main).getSkinChange());
        // The night mode is process-wide, so the check reads AppCompatDelegate's default rather
        // than one activity's setting.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        Activity shown = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a instanceof SettingActivity).findFirst().get();
        // A different SettingActivity instance is resumed, which shows the screen was rebuilt
        // rather than restyled in place.
        assertTrue(shown != settings);
        assertTrue(((CompoundButton) shown.findViewById(R.id.dark_mode)).isChecked());
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, which must read
        // UI_MODE_NIGHT_YES.
        assertEquals(android.content.res.Configuration.UI_MODE_NIGHT_YES,
                shown.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK);
        // the main screen under it is rebuilt on its Mine page: the footer shows its icons, 我的's chosen
        Activity rebuilt = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a instanceof MainActivity).findFirst().get();
        TextView mine = rebuilt.findViewById(R.id.foot_textsize);
        // A width above zero requires the rebuilt footer to have been laid out. contentEquals
        // compares the CharSequence that getText returns with the expected glyph.
        assertTrue(Drive.until(() -> mine.getWidth() > 0 && "\ue99a".contentEquals(mine.getText()), 10_000));
    }

    @Test
    public void aMemberChangesThePasswordOnTheWebAndLogsOut() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity settings = openSettings(main);
        // the account pages open on the web page the server names
        Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("reg/changePassword")), 10_000);
        // The condition is never true and the result is ignored, so this call only waits out its
        // 500 ms bound.
        Drive.until(() -> false, 500);
        // Clearing the queue makes the next started activity the one the password row's click
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        settings.findViewById(R.id.reset_password_item).performClick();
        // getNextStartedActivity takes the web intent off the queue. The only entry left
        // afterwards is the MainActivity intent checked at the end of this test.
        android.content.Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The web screen receives the address in the "url" extra, and it must match exactly.
        assertEquals("https://plus.news.example/account/recovery?ref=app", web.getStringExtra("url"));

        settings.findViewById(R.id.logout_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        PreferencesUtils prefs = PreferencesUtils.getInstance(settings);
        // Both conditions must hold together within 20 s: the stored user_id is empty and a logout
        // POST was sent.
        assertTrue(Drive.until(() -> prefs.getStringProperty("user_id").isEmpty() && servers.requests().stream().anyMatch(r -> r.startsWith("POST textapp.news.example/iet-app/text-api-iet-v5/logout?")), 20_000));
        assertEquals("", prefs.getStringProperty("token"));
        assertEquals(settings.getString(R.string.logout_success), ShadowToast.getTextOfLatestToast());
        // The queue holds nothing between the web intent taken earlier and this entry, so after
        // logout the app starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The rows of the push settings list (main topics with their sub-topics), laid out. */
    private static List<String> topics(Fragment push) {
        Drive.texts(push);
        // Only the texts inside the topic list are returned, not the header or buttons around it.
        return Drive.texts(push.requireView().findViewById(R.id.notification_category));
    }

    /**
     * Looks up the switch with the given id that sits in the same row as the exact topic text, or
     * returns null.
     */
    private static View toggleOf(Fragment push, String topic, int toggleId) {
        RecyclerView list = push.requireView().findViewById(R.id.notification_category);
        return find(list, topic, toggleId);
    }

    /**
     * Walks the views depth first. A group matches only when a direct TextView child has exactly
     * the given text and the first view with toggleId under the group is also a direct child. For
     * example, a row holding the text 財經快訊 and the switch side by side returns that switch. A list
     * whose first switch belongs to another row fails the parent check, so the search goes down
     * into the rows.
     */
    private static View find(View v, String text, int toggleId) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            View toggle = g.findViewById(toggleId);
            for (int i = 0; i < g.getChildCount(); i++) {
                View child = g.getChildAt(i);
                if (child instanceof TextView && text.contentEquals(((TextView) child).getText()) && toggle != null && toggle.getParent() == g) return toggle;
                View found = find(child, text, toggleId);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the push settings row and runs the looper. It then requires a
     * NotificationSettingFragment in the setting_page container and waits up to 5 s for the topic
     * list to show 財經快訊.
     */
    private static Fragment openPushSettings(FragmentActivity settings) throws Exception {
        settings.findViewById(R.id.noti_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment push = settings.getSupportFragmentManager().findFragmentById(R.id.setting_page);
        assertTrue(push instanceof NotificationSettingFragment);
        assertTrue(Drive.until(() -> topics(push).contains("財經快訊"), 5000));
        return push;
    }

    /**
     * Returns the first column of the first row as a long, or 0 when the query returns no rows.
     * try-with-resources closes the cursor in every case.
     */
    private static long count(SupportSQLiteDatabase db, String sql) {
        try (Cursor c = db.query(sql)) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    /** A sub-topic a new preset adds under a main topic the device already keeps shows under it in the push settings. */
    @Test
    public void aTopicTheDeviceHasNotStoredYetShowsUnderItsMainTopic() throws Exception {
        Drive.start();
        SupportSQLiteDatabase stored = NotificationSettingDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
        // The first start must have stored exactly one link row for sub-topic 102 before it is
        // removed.
        assertTrue(Drive.until(() -> count(stored, "SELECT COUNT(*) FROM main_topic_sub_topic_cross_ref WHERE subTopicId = 102") == 1, 10_000));
        // the device stored its topics from an earlier preset, before that named 財經快訊 under 新聞
        stored.execSQL("DELETE FROM main_topic_sub_topic_cross_ref WHERE subTopicId = 102");
        stored.execSQL("DELETE FROM sub_topic WHERE subTopicId = 102");
        // A preset hash different from the stored one is written, so the next start meets stored
        // topics that lack sub-topic 102.
        PreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).setApiEndpointPresetHashCode("earlier");

        FragmentActivity main = Drive.start();
        List<String> shown = topics(openPushSettings((FragmentActivity) openSettings(main)));
        // If 財經快訊 is missing, indexOf returns -1. The check then becomes, for example, 0 < -1 and
        // fails, so the sub-topic must be present and listed after 新聞.
        assertTrue(shown.toString(), shown.indexOf("新聞") < shown.indexOf("財經快訊"));
    }

    @Test
    public void pushSettingsKeepTheChosenTopicsAndSendThem() throws Exception {
        FragmentActivity main = Drive.start();
        // FCM hands the app its push token; the app registers the device for push
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-token-1");
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.startsWith("POST mobile.news.example/iet-textapp/notification-service/sns/device/register")), 10_000));
        FragmentActivity settings = (FragmentActivity) openSettings(main);
        Fragment push = openPushSettings(settings);
        // Main topics and their sub-topics appear together in one flat list of texts.
        assertTrue(topics(push).containsAll(Arrays.asList("新聞", "突發新聞", "財經快訊", "社群互動", "社群互動消息")));

        // a topic off and the community push off; leaving unsaved asks first, and "leave" keeps nothing
        toggleOf(push, "財經快訊", R.id.sub_category_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        push.requireView().findViewById(R.id.header_back).performClick();
        assertTrue(Drive.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你的變更尚未儲存"));
        clickDialogButton("不儲存及離開");
        Fragment again = openPushSettings(settings);
        // The reopened screen shows the topic still on, so leaving without saving stored nothing.
        assertTrue(((CompoundButton) toggleOf(again, "財經快訊", R.id.sub_category_toggle)).isChecked());

        toggleOf(again, "財經快訊", R.id.sub_category_toggle).performClick();
        // Turning off the 社群互動 main topic is the community push the test's comment refers to.
        toggleOf(again, "社群互動", R.id.main_category_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        again.requireView().findViewById(R.id.confirm_text_button).performClick();
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.startsWith("POST mobile.news.example/iet-textapp/notification-service/sns/topic/subscribe")), 10_000));
        // After saving, the fragment leaves the setting_page container within 10 s.
        assertTrue(Drive.until(() -> settings.getSupportFragmentManager().findFragmentById(R.id.setting_page) == null, 10_000));

        Fragment kept = openPushSettings(settings);
        assertFalse(((CompoundButton) toggleOf(kept, "財經快訊", R.id.sub_category_toggle)).isChecked());
        // 突發新聞 was never touched and must stay on, so saving did not switch off topics beyond the
        // chosen one.
        assertTrue(((CompoundButton) toggleOf(kept, "突發新聞", R.id.sub_category_toggle)).isChecked());
        assertFalse(((CompoundButton) toggleOf(kept, "社群互動", R.id.main_category_toggle)).isChecked());
    }

    /** Each topic row of the push settings spans the list, its switch at the right edge (the row is inflated into the list). */
    @Test
    public void pushSettingsTopicRowsSpanTheList() throws Exception {
        FragmentActivity main = Drive.start();
        Fragment push = openPushSettings((FragmentActivity) openSettings(main));
        RecyclerView list = push.requireView().findViewById(R.id.notification_category);
        // At least two laid-out rows are required, so the loop cannot pass on an empty list.
        assertTrue(list.getChildCount() >= 2);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every top-level child of the list must hold a main_category_toggle, or the next
            // check throws. Sub-topic rows therefore have to sit inside their main topic's row.
            View row = list.getChildAt(i), toggle = row.findViewById(R.id.main_category_toggle);
            assertEquals(Drive.texts(row).toString(), list.getWidth(), row.getWidth());
            // getRight is in the row's coordinates, and the multiplication runs before the integer
            // division. For example, a 1080 px list needs the switch's right edge past 810.
            assertTrue(toggle.getRight() > list.getWidth() * 3 / 4);
        }
    }

    /**
     * Tries the left, centre and right buttons of the latest dialog in that order and clicks the
     * first visible one whose text matches exactly. It throws an AssertionError when none matches.
     */
    private static void clickDialogButton(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : new int[] {R.id.btn_left, R.id.horizontal_btn_center, R.id.btn_right}) {
            TextView button = dialog.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && text.contentEquals(button.getText())) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void aProblemReportRunsItsChecksAndSendsTheForm() throws Exception {
        FragmentActivity main = Drive.start();
        FragmentActivity settings = (FragmentActivity) openSettings(main);
        Activity report = Drive.tapToActivity(settings, R.id.problem_report);
        assertTrue(report instanceof DiagnosticTestActivity);

        // the checks reach the servers: each shows its success mark, the last its time
        report.findViewById(R.id.start).performClick();
        // The other success marks are checked right after this one appears, so they must already
        // be visible by the time the timing mark shows.
        assertTrue(Drive.until(() -> report.findViewById(R.id.time_network_state_succee).getVisibility() == View.VISIBLE, 20_000));
        for (int id : new int[] {R.id.intenet_state_succee, R.id.server_network_state_succee, R.id.sql_network_state_succee}) {
            assertEquals(View.VISIBLE, report.findViewById(id).getVisibility());
        }
        // The timing mark ends with the unit 秒.
        assertTrue(((TextView) report.findViewById(R.id.time_network_state_succee)).getText().toString().endsWith("秒"));

        // an empty contact is asked for and nothing is sent
        ((TextView) report.findViewById(R.id.content)).setText("影片載入很慢");
        report.findViewById(R.id.submit).performClick();
        // With contact empty, submitting only shows a toast, and no feedback request reaches the
        // server.
        assertEquals("請填寫聯絡資料", ShadowToast.getTextOfLatestToast());
        assertFalse(servers.requests().stream().anyMatch(r -> r.contains("/feedback/NEWS")));

        ((TextView) report.findViewById(R.id.contact)).setText("reader@mail.example");
        android.widget.AutoCompleteTextView category = report.findViewById(R.id.classify);
        // false turns off filtering, so setting the third adapter item does not open the
        // suggestion dropdown.
        category.setText(category.getAdapter().getItem(2).toString(), false);
        report.findViewById(R.id.submit).performClick();
        // The recorded request for /feedback/NEWS must also end with 200.
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("/feedback/NEWS") && r.endsWith("200")), 10_000));
        assertTrue(Drive.until(() -> ShadowDialog.getLatestDialog() != null
                && Drive.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("謝謝你的報告，我們會於兩個工作天內回覆。"), 5000));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Dismissing the thanks dialog shows the success toast and finishes the report screen.
        assertTrue(report.isFinishing());

        // contact us: an address starts a mail to it, a number the dialler
        Activity contact = Drive.tapToActivity(settings, R.id.contact_us2);
        assertTrue(contact instanceof ContactUsActivity);
        // The mail row starts an intent whose data is a mailto: URI with the shown address.
        assertEquals("mailto:support@news-publisher.example", startedBy(contact.findViewById(R.id.email1)).getDataString());
        Intent dial = startedBy(contact.findViewById(R.id.tel1));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+852 5550 0100", dial.getData().toString());
    }

    /** The connection drops while a problem report is sent: no thanks is shown, and the report stays to be sent again. */
    @Test
    public void aProblemReportThatDoesNotReachTheServerStaysInTheForm() throws Exception {
        FragmentActivity main = Drive.start();
        Activity report = Drive.tapToActivity(openSettings(main), R.id.problem_report);
        ((TextView) report.findViewById(R.id.contact)).setText("reader@mail.example");
        android.widget.AutoCompleteTextView category = report.findViewById(R.id.classify);
        category.setText(category.getAdapter().getItem(2).toString(), false);
        ((TextView) report.findViewById(R.id.content)).setText("影片載入很慢");

        // the connection drops: the way to the server leads to a port that takes no connection
        String host = System.getProperty("https.proxyHost"), port = System.getProperty("https.proxyPort");
        // Port 0 asks the system for a free port, and closing the socket right away leaves nothing
        // listening there.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        // HTTPS traffic is routed to that closed local port, so the submit's connection fails.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        try {
            report.findViewById(R.id.submit).performClick();
            // String.valueOf turns a missing toast into "null", so the check simply keeps waiting
            // until the error toast appears.
            assertTrue(Drive.until(() -> "發生錯誤，請稍後再試".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        } finally {
            // The properties are restored even when the wait fails. Properties that were unset are
            // cleared, not set to null, so later tests reach the server directly.
            if (host == null) System.clearProperty("https.proxyHost"); else System.setProperty("https.proxyHost", host);
            if (port == null) System.clearProperty("https.proxyPort"); else System.setProperty("https.proxyPort", port);
        }
        // No thanks dialog is showing, the form stays open, and the typed content is kept.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(report.isFinishing());
        assertEquals("影片載入很慢", ((TextView) report.findViewById(R.id.content)).getText().toString());

        // back online, the same report is sent
        report.findViewById(R.id.submit).performClick();
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("/feedback/NEWS") && r.endsWith("200")), 10_000));
        assertTrue(Drive.until(() -> ShadowDialog.getLatestDialog() != null
                && Drive.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("謝謝你的報告，我們會於兩個工作天內回覆。"), 5000));
    }

    /**
     * Clears the queue of started activities, clicks the view and runs the looper. It returns the
     * intent the click started, or null if the click started none.
     */
    private static Intent startedBy(View view) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void followUsLinksOpenTheirPages() throws Exception {
        FragmentActivity main = Drive.start();
        FragmentActivity settings = (FragmentActivity) openSettings(main);
        settings.findViewById(R.id.follow_us).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment follow = settings.getSupportFragmentManager().findFragmentById(R.id.setting_page);
        assertTrue(follow instanceof FollowSocialMediaFragment);
        assertTrue(Drive.texts(follow).containsAll(Arrays.asList("關注我們", "新聞", "投資理財", "地產", "生活")));

        // each link starts its page outside the app
        int links = 0;
        // The icons of all four sections are tapped one by one.
        for (int section : new int[] {R.id.ll_hket_section, R.id.ll_IM_section, R.id.ll_ps_section, R.id.ll_topick_section}) {
            ViewGroup icons = follow.requireView().findViewById(section);
            for (int i = 0; i < icons.getChildCount(); i++) {
                Intent page = startedBy(icons.getChildAt(i));
                assertEquals(Intent.ACTION_VIEW, page.getAction());
                // The tag is read as text separated by "|", and its second part must equal the
                // intent's data. A tag such as "label|url" gives the url, while a tag with no "|"
                // makes index 1 throw.
                assertEquals(((String) icons.getChildAt(i).getTag()).split("\\|")[1], page.getDataString());
                assertTrue(page.getDataString().startsWith("https://"));
                links++;
            }
        }
        // The four sections hold fifteen icons in total.
        assertEquals(15, links);
        follow.requireView().findViewById(R.id.header_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.setting_page) == null);

        // the phone's back key, too, leaves the page for the settings, which a second back closes
        settings.findViewById(R.id.follow_us).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first back press only removes the follow page, so the settings screen keeps running.
        settings.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.setting_page) == null);
        assertFalse(settings.isFinishing());
        // With no page left above it, a second back press finishes the settings screen.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
