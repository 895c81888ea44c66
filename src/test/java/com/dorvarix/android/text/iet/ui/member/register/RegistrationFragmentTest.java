package com.dorvarix.android.text.iet.ui.member.register;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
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
import standin.StandInRule;

/** Job 62: on the login screen's register tab a new member signs up, and is logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFragmentTest {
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
    public void aNewMemberSignsUpAndIsLoggedIn() throws Exception {
        FragmentActivity main = Drive.start();
        Activity login = Drive.tapToActivity(main, Drive.minePage(main), R.id.login_and_reg_button);
        ((ViewPager) login.findViewById(R.id.viewpager)).setCurrentItem(1);
        Drive.until(() -> login.findViewById(R.id.reg_acc) != null, 5000);
        ((TextView) login.findViewById(R.id.reg_acc)).setText("new.member@sample.example");
        ((TextView) login.findViewById(R.id.reg_name)).setText("新會員");
        ((TextView) login.findViewById(R.id.reg_password)).setText("New-Pass-2");
        ((TextView) login.findViewById(R.id.reg_password_confirm)).setText("New-Pass-2");
        login.findViewById(R.id.hket_btn).performClick();
        Drive.until(() -> false, 1000);
        login.findViewById(R.id.next_btn).performClick();
        // the address is free: the interests step follows, with the server's interests
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("reg/getInterestTagMap")), 10_000));
        assertTrue(servers.requests().stream().anyMatch(r -> r.contains("reg/checkDupEmail")));
        assertFalse(login.isFinishing());

        login.findViewById(R.id.submitFancyButton).performClick();
        assertTrue(Drive.until(login::isFinishing, 20_000));
        assertTrue(servers.requests().stream().anyMatch(r -> r.contains("reg/createUser") && r.endsWith("200")));
        assertFalse(PreferencesUtils.getInstance(login).getStringProperty("user_id").isEmpty());
    }
}
