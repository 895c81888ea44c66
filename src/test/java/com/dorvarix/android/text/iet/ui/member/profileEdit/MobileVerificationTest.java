package com.dorvarix.android.text.iet.ui.member.profileEdit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInRule;

/**
 * A member verifies their mobile number from their profile: the number, then the code the
 * server sends by SMS, typed in as the member reads it on their phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MobileVerificationTest {
    private static final int[] BOXES = {R.id.verification1, R.id.verification2, R.id.verification3, R.id.verification4, R.id.verification5, R.id.verification6};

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

    private static void type(Activity screen, String code) {
        for (int i = 0; i < BOXES.length; i++) ((TextView) screen.findViewById(BOXES[i])).setText(code.substring(i, i + 1));
    }

    /** Waits for the activity the screen starts once the server has answered, and opens it with that intent. */
    private static Activity next() throws InterruptedException {
        assertTrue(Drive.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10_000));
        return Drive.openNext();
    }

    @Test
    public void aMemberVerifiesTheirMobileWithTheCodeTheServerSent() throws Exception {
        FragmentActivity main = Drive.start();
        // a member who has not verified a mobile yet (the sample member's mission is done: transaction 70002)
        Activity login = Drive.logIn(main, "reader@sample.test", "Sample-Pass-2");
        assertTrue(Drive.until(login::isFinishing, 20_000));
        Drive.backTo(main);
        Activity profile = Drive.tapToActivity(main, Drive.minePage(main), R.id.edit_profile);
        assertTrue(Drive.until(() -> "李小明".contentEquals(((TextView) profile.findViewById(R.id.userName_editText)).getText()), 10_000));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(profile.getWindow().getDecorView(), profile.getString(R.string.profile_contact_phone_verify));
        Activity input = Drive.openNext();
        assertTrue(String.valueOf(input), input instanceof ProfileInputMobileNumberActivity);
        ((TextView) input.findViewById(R.id.et_mobile_input)).setText("91234567");
        Drive.tap(input.findViewById(R.id.tv_next));
        Activity verify = next();
        assertTrue(verify instanceof ProfileMobileVerificationActivity);
        String sms = servers.sms("91234567");
        assertNotNull(sms);

        // a wrong code is refused in words and the screen stays
        type(verify, sms.endsWith("0") ? sms.substring(0, 5) + "1" : sms.substring(0, 5) + "0");
        assertTrue(Drive.until(() -> verify.findViewById(R.id.tv_wrong_otp_code).getVisibility() == View.VISIBLE, 10_000));
        assertTrue(Drive.texts(verify).toString(), Drive.texts(verify).contains(verify.getString(R.string.verification_wrong_code)));
        assertFalse(verify.isFinishing());

        type(verify, sms);
        // the screen says the number is verified; the member taps the message and the screen closes
        String verified = verify.getString(R.string.verification_verify_success);
        assertTrue(Drive.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Drive.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(verified), 10_000));
        assertFalse(verify.isFinishing());
        Drive.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), verified);
        assertTrue(Drive.until(verify::isFinishing, 10_000));
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());

        // the results go back along the way the member came: the profile shows the number as verified
        Intent asked = shadowOf(input).getNextStartedActivityForResult().intent;
        shadowOf(input).receiveResult(asked, Activity.RESULT_OK, shadowOf(verify).getResultIntent());
        assertTrue(input.isFinishing());
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        assertEquals("91234567", ((TextView) profile.findViewById(R.id.tv_mobile_number)).getText().toString());
        assertEquals(profile.getString(R.string.profile_contact_phone_verified), ((TextView) profile.findViewById(R.id.tv_verify_mobile_number)).getText().toString());
        // the verification mission is completed for the member and its banner shows the points it gave
        View banner = profile.findViewById(R.id.clMissionPointLayout);
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("loyalty-service/mission/m-mobile/complete") && r.endsWith("200")), 10_000));
        assertTrue(Drive.until(() -> "100".contentEquals(((TextView) banner.findViewById(R.id.tvSuccessGetPoint)).getText()) && banner.getVisibility() == View.VISIBLE, 10_000));
        assertTrue(Drive.texts(profile).toString(), Drive.texts(profile).stream().noneMatch(t -> t.contains("null")));
    }
}
