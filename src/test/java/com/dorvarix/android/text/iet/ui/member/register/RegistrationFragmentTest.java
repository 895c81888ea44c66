/*
 * These Robolectric tests walk the login screen's register tab from the Mine page, press next_btn,
 * and check what follows. registerTab fills the four account fields and clicks hket_btn, and each
 * test takes over from there. The tests judge the outcome by the screen, by the strings the
 * servers rule records for each request (matched with contains and endsWith("200")), and by the
 * user_id preference. The app is built once for the class, and Start.newProcess runs after every
 * test.
 */
package com.dorvarix.android.text.iet.ui.member.register;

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
import androidx.viewpager.widget.ViewPager;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.google.android.material.textfield.TextInputLayout;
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
import org.robolectric.shadows.ShadowToast;
import standin.StandInRule;

/** On the login screen's register tab a new member signs up, picks interests, and is logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegistrationFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        // @BeforeClass needs a static method, so this runs once before any test in the class.
        Start.applicationIsBuilt();
    }

    /** The next test in this JVM starts as a new process, without this test's member. */
    @After
    public void endProcess() {
        Start.newProcess();
    }

    /** The register tab of the login screen opened from the Mine page, with the account step filled in. */
    private static Activity registerTab(String email, String name) throws Exception {
        FragmentActivity main = Drive.start();
        // Taps login_and_reg_button on the Mine page and returns the activity that the tap opened.
        Activity login = Drive.tapToActivity(main, Drive.minePage(main), R.id.login_and_reg_button);
        ((ViewPager) login.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Waits up to 5000 ms for the register fields to exist after the pager moves to item 1.
        // The result is not checked; if reg_acc never appears, findViewById returns null and the
        // setText below throws NullPointerException.
        Drive.until(() -> login.findViewById(R.id.reg_acc) != null, 5000);
        ((TextView) login.findViewById(R.id.reg_acc)).setText(email);
        ((TextView) login.findViewById(R.id.reg_name)).setText(name);
        ((TextView) login.findViewById(R.id.reg_password)).setText("New-Pass-2");
        ((TextView) login.findViewById(R.id.reg_password_confirm)).setText("New-Pass-2");
        // Clicked only after all four fields hold their text; the caller then presses next_btn
        // itself.
        login.findViewById(R.id.hket_btn).performClick();
        // The condition never holds, so this just lets the full 1000 ms pass before returning.
        Drive.until(() -> false, 1000);
        return login;
    }

    @Test
    public void aNewMemberPicksInterestsSignsUpAndIsLoggedIn() throws Exception {
        Activity login = registerTab("new.member@sample.example", "新會員");
        login.findViewById(R.id.next_btn).performClick();
        // the address is free: the interests step takes the account step's place, with the server's interests laid out
        RecyclerView interests = login.findViewById(R.id.interest_recycle_view);
        // Waits up to 10 s for exactly three rows with a non-zero height, so that Drive.texts
        // reads rows that have been laid out.
        assertTrue(Drive.until(() -> interests.getChildCount() == 3 && interests.getHeight() > 0, 10_000));
        assertEquals(View.GONE, login.findViewById(R.id.register_step).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.interest_step).getVisibility());
        List<String> shown = Drive.texts(interests);
        // Compared as an ordered list, so the same three interests in another order fail the test.
        assertEquals(List.of("港股", "樓市", "理財"), shown);

        // The picks are the first and third rows. The createUser request must carry
        // interest=1%2C3, which is the URL-encoded form of "1,3".
        chip(interests, "港股").performClick();
        chip(interests, "理財").performClick();
        login.findViewById(R.id.submitFancyButton).performClick();
        // Succeeds once the login activity is finishing, within 20 s.
        assertTrue(Drive.until(login::isFinishing, 20_000));
        // The full request list is the failure message, so a miss shows what was actually sent.
        assertTrue(servers.requests().toString(),
                servers.requests().stream().anyMatch(r -> r.contains("reg/createUser") && r.contains("interest=1%2C3") && r.endsWith("200")));
        // the password goes in the body of the sign-up and of the login after it, in no address
        assertFalse(servers.requests().toString(), servers.requests().stream().anyMatch(r -> r.contains("password=")));
        // A non-empty user_id in the preferences is the test's sign that the new member is logged
        // in.
        assertFalse(PreferencesUtils.getInstance(login).getStringProperty("user_id").isEmpty());
    }

    @Test
    public void anEmptyNameOrATakenAddressKeepsTheAccountStep() throws Exception {
        Activity login = registerTab("new.member@sample.example", "");
        login.findViewById(R.id.next_btn).performClick();
        // An empty name stops at a toast before anything is sent; the next assertion proves that
        // checkDupEmail was never requested.
        assertEquals(login.getString(R.string.login_error_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(servers.requests().stream().anyMatch(r -> r.contains("reg/checkDupEmail")));

        ((TextView) login.findViewById(R.id.reg_acc)).setText("member@sample.example");
        ((TextView) login.findViewById(R.id.reg_name)).setText("新會員");
        // The condition never holds, so this waits the full 1000 ms after the fields change and
        // before the second click.
        Drive.until(() -> false, 1000);
        login.findViewById(R.id.next_btn).performClick();
        // This address is one the check reports as taken, so the flow must stop after
        // checkDupEmail.
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("reg/checkDupEmail")), 10_000));
        TextInputLayout account = login.findViewById(R.id.reg_acc_layout);
        assertTrue(Drive.until(() -> account.getError() != null, 5000));
        // The error sits on the account field's TextInputLayout, not in a toast.
        assertEquals(login.getString(R.string.error_msg_register_fail), account.getError().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.register_step).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.interest_step).getVisibility());
        // A taken address must not load the interests or create the user.
        assertFalse(servers.requests().stream().anyMatch(r -> r.contains("reg/getInterestTagMap") || r.contains("reg/createUser")));
    }

    /** The register tab, opened from the Mine page, turns before the new member signs up: the screen still closes onto the Mine page and opens no news page. */
    @Test
    public void afterTheScreenTurnsASignUpReturnsToTheMinePage() throws Exception {
        FragmentActivity main = Drive.start();
        Activity first = Drive.tapToActivity(main, Drive.minePage(main), R.id.login_and_reg_button);
        ((ViewPager) first.findViewById(R.id.viewpager)).setCurrentItem(1);
        // recreate rebuilds the activity as a screen turn does; Drive.rebuilt then gives the new
        // instance.
        first.recreate();
        assertTrue(Drive.until(() -> Drive.rebuilt(first) != null, 5000));
        // The fields are filled on the rebuilt activity, because the views of the first instance
        // are gone.
        Activity login = Drive.rebuilt(first);
        ((TextView) login.findViewById(R.id.reg_acc)).setText("new.member@sample.example");
        ((TextView) login.findViewById(R.id.reg_name)).setText("新會員");
        ((TextView) login.findViewById(R.id.reg_password)).setText("New-Pass-2");
        ((TextView) login.findViewById(R.id.reg_password_confirm)).setText("New-Pass-2");
        login.findViewById(R.id.hket_btn).performClick();
        Drive.until(() -> false, 1000);
        login.findViewById(R.id.next_btn).performClick();
        RecyclerView interests = login.findViewById(R.id.interest_recycle_view);
        assertTrue(Drive.until(() -> interests.getChildCount() == 3 && interests.getHeight() > 0, 10_000));
        login.findViewById(R.id.submitFancyButton).performClick();
        assertTrue(Drive.until(login::isFinishing, 20_000));
        // Null means the finishing login screen started no activity, so no news page opened over
        // the Mine page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(PreferencesUtils.getInstance(login).getStringProperty("user_id").isEmpty());
    }

    /**
     * Looks only at rows currently attached to the RecyclerView. contentEquals compares against
     * the CharSequence that getText returns.
     */
    private static View chip(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView chip = list.getChildAt(i).findViewById(R.id.interestTextview);
            if (text.contentEquals(chip.getText())) return chip;
        }
        // Names the missing interest, so a failure says which chip was not found.
        throw new AssertionError("no interest " + text);
    }
}
