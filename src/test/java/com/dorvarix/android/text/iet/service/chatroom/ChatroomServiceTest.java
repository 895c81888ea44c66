package com.dorvarix.android.text.iet.service.chatroom;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailFragmentActivity;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInRule;

/**
 * Job 32: a live video's page joins its chat room over the chat's WebSocket and shows the messages and the viewer count;
 * a member's message goes out over the socket and comes back to the room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatroomServiceTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @After
    public void endProcess() {
        Start.newProcess();
    }

    @Test
    public void aLiveVideoShowsItsChatAndViewerCount() throws Exception {
        FragmentActivity main = Drive.start();
        ToPageUtil.goVideoDetailPage(main, "7801002", true, 0L, false);
        Activity page = Drive.openNext();
        assertTrue(page instanceof VideoDetailFragmentActivity);

        View chat = page.findViewById(R.id.chatroom_msg_recycler_view);
        boolean shown = Drive.until(() -> Drive.texts(chat).stream().anyMatch(t -> t.contains("恒指今日會升嗎？")), 20_000);
        assertTrue(shown);
        assertTrue(Drive.until(() -> "1.2K".contentEquals(((TextView) page.findViewById(R.id.peopleNum)).getText()), 15_000));
        assertTrue(servers.requests().stream().anyMatch(r -> r.startsWith("GET livechat.news-app.example/livechat?authorizationToken=") && r.endsWith("101")));

        // a guest who taps to write is asked to log in
        page.findViewById(R.id.userComment).performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(Drive.texts(asked.getWindow().getDecorView()).contains("請登入以使用留言功能"));
    }

    @Test
    public void aMembersMessageComesBackFromTheChatRoom() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        // without "remember me" the login stores no email: it comes with the member's details, fetched after the login
        assertTrue(Drive.until(() -> "member@sample.example".equals(PreferencesUtils.getInstance(main).getEmail()), 10_000));
        ToPageUtil.goVideoDetailPage(main, "7801002", true, 0L, false);
        Activity page = Drive.openNext();
        View chat = page.findViewById(R.id.chatroom_msg_recycler_view);
        assertTrue(Drive.until(() -> Drive.texts(chat).stream().anyMatch(t -> t.contains("恒指今日會升嗎？")), 20_000));

        page.findViewById(R.id.userComment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editText)).setText("睇好科網股");
        input.findViewById(R.id.send_message).performClick();

        boolean taken = Drive.until(() -> servers.requests().contains("WS livechat.news-app.example/livechat livechatMessage -> 200"), 20_000);
        assertTrue(servers.requests().stream().filter(r -> r.contains("livechat")).collect(Collectors.toList()).toString(), taken);
        // the chat room's rows (the list scrolls to a new row only when it was at its end)
        RecyclerView rows = (RecyclerView) chat;
        assertTrue(Drive.until(() -> ((ChatroomAdapter) rows.getAdapter()).getCurrentList().stream()
                .anyMatch(m -> m.getDisplayName().equals("大文") && m.getMessage().equals("睇好科網股")), 10_000));
    }
}
