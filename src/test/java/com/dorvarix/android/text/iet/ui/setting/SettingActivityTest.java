package com.dorvarix.android.text.iet.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.notification.notificationSetting.NotificationSettingFragment;
import com.dorvarix.android.text.iet.ui.socialMedia.FollowSocialMediaFragment;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.StandInRule;

/** Jobs 85, 63, 67, 81, 86 and 87: the settings page opened from the Mine page's settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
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
        assertTrue(indexBar.isChecked());
        indexBar.setChecked(false);
        settings.findViewById(R.id.red).performClick();
        assertEquals(settings.getString(R.string.disable), prefs.getIndexBarShow());
        assertEquals("Up Red Down Green", prefs.getUpDownColor());
        // a guest has no account to log out of
        assertEquals(View.GONE, settings.findViewById(R.id.logout_item).getVisibility());

        Activity again = openSettings(main);
        assertFalse(((CompoundButton) again.findViewById(R.id.index_bar)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.red_button)).isChecked());
    }

    @Test
    public void aMemberChangesThePasswordOnTheWebAndLogsOut() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity settings = openSettings(main);
        // job 67: the account pages open on the web page the server names
        Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("reg/changePassword")), 10_000);
        Drive.until(() -> false, 500);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        settings.findViewById(R.id.reset_password_item).performClick();
        android.content.Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://plus.news.example/account/recovery?ref=app", web.getStringExtra("url"));

        settings.findViewById(R.id.logout_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        PreferencesUtils prefs = PreferencesUtils.getInstance(settings);
        assertTrue(Drive.until(() -> prefs.getStringProperty("user_id").isEmpty(), 20_000));
        assertTrue(servers.requests().stream().anyMatch(r -> r.startsWith("POST textapp.news.example/iet-app/text-api-iet-v5/logout?")));
        assertEquals("", prefs.getStringProperty("token"));
        assertEquals(settings.getString(R.string.logout_success), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushSettingsProblemReportAndFollowUsOpenTheirPages() throws Exception {
        FragmentActivity main = Drive.start();
        FragmentActivity settings = (FragmentActivity) openSettings(main);
        settings.findViewById(R.id.noti_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.setting_page) instanceof NotificationSettingFragment);
        settings.getSupportFragmentManager().popBackStackImmediate();

        settings.findViewById(R.id.follow_us).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.setting_page) instanceof FollowSocialMediaFragment);
        settings.getSupportFragmentManager().popBackStackImmediate();

        Activity diagnostics = Drive.tapToActivity(settings, R.id.problem_report);
        assertTrue(diagnostics instanceof DiagnosticTestActivity);
    }
}
