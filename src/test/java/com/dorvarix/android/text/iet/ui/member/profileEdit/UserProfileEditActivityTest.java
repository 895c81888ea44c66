package com.dorvarix.android.text.iet.ui.member.profileEdit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import standin.StandInRule;

/** Job 64: a member opens their profile from the Mine page's edit button, sees what the server holds and saves a change. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileEditActivityTest {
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
    public void aMemberSeesAndSavesTheirProfile() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity profile = Drive.tapToActivity(main, Drive.minePage(main), R.id.edit_profile);
        assertTrue(profile instanceof UserProfileEditActivity);

        TextView name = profile.findViewById(R.id.userName_editText);
        assertTrue(Drive.until(() -> "陳大文".contentEquals(name.getText()), 10_000));
        assertEquals("member@sample.example", ((TextView) profile.findViewById(R.id.email_text)).getText().toString());

        name.setText("陳小文");
        profile.findViewById(R.id.save).performClick();
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("reg/updateMemberAttribute") && r.endsWith("200")), 10_000));
    }
}
