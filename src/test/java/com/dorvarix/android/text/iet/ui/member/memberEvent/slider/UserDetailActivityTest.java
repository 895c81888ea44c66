package com.dorvarix.android.text.iet.ui.member.memberEvent.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.news.Drive;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInRule;

/**
 * Job 69: the member events and their winner lists, opened as a mini program or link names them
 * (signature code member_mainpage, through ToPageUtil).
 */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @After
    public void endProcess() {
        Start.newProcess();
    }

    private static void openMemberEvents(FragmentActivity main) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ToPageUtil.INSTANCE.signatureCodeToPage(main, "member_mainpage", "", "", "", null, null, "");
    }

    @Test
    public void aMemberSeesTheEventsAndWinnersAndAGuestIsSentToLogIn() throws Exception {
        FragmentActivity main = Drive.start();
        openMemberEvents(main);
        assertEquals(UserLoginRegActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        Drive.logInSampleMember(main);
        openMemberEvents(main);
        Activity events = Drive.openNext();
        assertTrue(String.valueOf(events), events instanceof UserDetailActivity);
        assertTrue(Drive.until(() -> Drive.texts(events).contains("十二月會員抽獎得獎名單"), 10_000));
        List<String> shown = Drive.texts(events);
        assertTrue(shown.toString(), shown.contains("會員專享：新年財經講座"));
        assertTrue(shown.toString(), shown.contains("得獎名單"));
    }
}
