/*
 * Checks that the member-event list is reached two ways, by tapping the Mine page's labelled
 * button and by calling ToPageUtil with the member_mainpage code, and that a guest is sent to log
 * in on both. Each test starts the app, tries once as a guest, logs in the sample member and tries
 * again. It then reads the opened page's texts, and the requests the StandInRule servers recorded,
 * to see the events and winners. Started activities are cleared before each opening, so the next
 * started activity is the one that opening launched.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity;
import org.robolectric.shadows.ShadowWebView;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionActivity;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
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
import standin.StandInRule;

/**
 * The member events (each row with its picture and date) and their winner lists, opened from the Mine page's member-event
 * button (page 931) and as a mini program or link names them (signature code member_mainpage,
 * through ToPageUtil).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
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
        // Clearing the queue makes the next started activity, whether read directly or through
        // Drive.openNext, come from this call and not from an earlier login or page.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ToPageUtil.INSTANCE.signatureCodeToPage(main, "member_mainpage", "", "", "", null, null, "");
    }

    /** Taps the Mine page's member-event button where a user sees it; returns the activity the app started. */
    private static Activity tapMemberEvents(FragmentActivity main) throws Exception {
        // Switches the main activity to the Mine page first, so the button's label is on screen
        // for the tap below.
        Drive.minePage(main);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(main.getWindow().getDecorView(), main.getString(R.string.member_event));
        return Drive.openNext();
    }

    @Test
    public void theMinePagesMemberEventButtonListsTheEventsAndWinners() throws Exception {
        FragmentActivity main = Drive.start();
        // a guest is sent to log in first
        assertTrue(tapMemberEvents(main) instanceof UserLoginRegActivity);
        // Returns to the main activity, so the login and the second tap run against it and not the
        // login screen.
        Drive.backTo(main);

        Drive.logInSampleMember(main);
        Activity events = tapMemberEvents(main);
        assertTrue(String.valueOf(events), events instanceof SubSectionActivity);
        assertTrue(Drive.until(() -> Drive.texts(events).contains("十二月會員抽獎得獎名單"), 10_000));
        List<String> shown = Drive.texts(events);
        // the winner list's header row (得獎名單) stands between the events and the winners' row, which has its own 得獎名單 label
        int header = shown.indexOf("得獎名單");
        // The first 得獎名單 is the header and the last is the winners' row label, so both must fall
        // between the event title and the winner list's title; for texts [event, 得獎名單, 得獎名單,
        // winners] the indices run 0 < 1 < 2 < 3.
        assertTrue(shown.toString(), shown.indexOf("會員專享：新年財經講座") < header && header < shown.lastIndexOf("得獎名單")
                && shown.lastIndexOf("得獎名單") < shown.indexOf("十二月會員抽獎得獎名單"));
        assertFalse(shown.toString(), shown.contains("會員專享：電影首映禮"));
        assertTrue(servers.requests().stream().anyMatch(r -> r.contains("member_center/activity?type=iet") && r.endsWith("200")));
        assertTrue(servers.requests().stream().anyMatch(r -> r.contains("member_center/win_list?type=iet") && r.endsWith("200")));
        // the event's row shows its picture and the day it was published
        View event = rowOf(events.getWindow().getDecorView(), "會員專享：新年財經講座");
        assertTrue(Drive.texts(event).toString(), Drive.texts(event).contains("2025/01/10"));
        assertTrue(Drive.until(() -> ((ImageView) event.findViewById(R.id.imageView)).getDrawable() != null && event.findViewById(R.id.imageView).isShown(), 10_000));

        // an event and a winner list each open their article
        for (String[] row : new String[][] {{"會員專享：新年財經講座", "新年財經講座一月二十五日下午三時於本報禮堂舉行"}, {"十二月會員抽獎得獎名單", "得獎者將於一月十五日前收到電郵通知領獎詳情"}}) {
            // Cleared on each pass, so Drive.openNext returns this row's article and not the one
            // the previous pass opened.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            Drive.tapText(events.getWindow().getDecorView(), row[0]);
            Activity article = Drive.openNext();
            assertTrue(String.valueOf(article), article instanceof ArticleActivity);
            assertTrue(row[0], Drive.until(() -> articleHtml(article.getWindow().getDecorView()).contains(row[1]), 10_000));
            // Coming back to the list before the next pass lets its row be found and tapped again.
            Drive.backTo(events);
        }
    }

    /** The row of a list that shows the text. */
    private static View rowOf(View v, String text) {
        // Depth first, a view is checked before its children, so the match is the view held
        // directly by a RecyclerView (the whole row) rather than a text inside it.
        if (v.getParent() instanceof RecyclerView && Drive.texts(v).contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View row = rowOf(((ViewGroup) v).getChildAt(i), text);
            if (row != null) return row;
        }
        return null;
    }

    /** The HTML the article's web views were given. */
    private static String articleHtml(View v) {
        if (v instanceof WebView) {
            // The shadow keeps only the last loadDataWithBaseURL call; a WebView never given data
            // adds an empty string.
            ShadowWebView.LoadDataWithBaseURL d = shadowOf((WebView) v).getLastLoadDataWithBaseURL();
            return d == null ? "" : d.data;
        }
        StringBuilder html = new StringBuilder();
        // Joins the HTML of every WebView in tree order, so the check passes if any one of them
        // holds the expected sentence.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) html.append(articleHtml(((ViewGroup) v).getChildAt(i)));
        return html.toString();
    }

    @Test
    public void aMemberSeesTheEventsAndWinnersAndAGuestIsSentToLogIn() throws Exception {
        FragmentActivity main = Drive.start();
        openMemberEvents(main);
        // As a guest the started intent is only read here, not opened, and the next line logs in
        // from the main activity.
        assertEquals(UserLoginRegActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        Drive.logInSampleMember(main);
        openMemberEvents(main);
        // The ToPageUtil route opens UserDetailActivity, while the Mine page's button in the first
        // test opens SubSectionActivity.
        Activity events = Drive.openNext();
        assertTrue(String.valueOf(events), events instanceof UserDetailActivity);
        assertTrue(Drive.until(() -> Drive.texts(events).contains("十二月會員抽獎得獎名單"), 10_000));
        List<String> shown = Drive.texts(events);
        assertTrue(shown.toString(), shown.contains("會員專享：新年財經講座"));
        assertTrue(shown.toString(), shown.contains("得獎名單"));
    }
}
