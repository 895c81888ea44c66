package com.dorvarix.android.text.iet.service.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * a member's message goes out over the socket and comes back to the room; in full screen the chat lies over the video.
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
        assertTrue(Drive.until(() -> "1.2K".contentEquals(((TextView) page.findViewById(R.id.peopleNum)).getText()) && servers.requests().stream().anyMatch(r -> r.startsWith("GET livechat.news-app.example/livechat?authorizationToken=") && r.endsWith("101")), 15_000));

        // a guest who taps to write is asked to log in
        page.findViewById(R.id.userComment).performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(Drive.texts(asked.getWindow().getDecorView()).contains("請登入以使用留言功能"));
    }

    @Test
    public void inFullScreenTheChatLiesOverTheVideo() throws Exception {
        FragmentActivity main = Drive.start();
        ToPageUtil.goVideoDetailPage(main, "7801002", true, 0L, false);
        Activity page = Drive.openNext();
        View player = page.findViewById(R.id.player_view);
        assertTrue(Drive.until(() -> Drive.texts(page.findViewById(R.id.chatroom_msg_recycler_view)).stream().anyMatch(t -> t.contains("恒指今日會升嗎？")), 20_000));

        // the player's full-screen button: the player goes to the full-screen window with the chat over its left part
        player.findViewById(R.id.exo_fullscreen_button).performClick();
        View chat = player.findViewById(R.id.full_chat_room_layout);
        View lines = player.findViewById(R.id.chat_room_box_recyclerView);
        assertTrue(Drive.until(() -> chat.isShown() && Drive.texts(lines).contains("恒指今日會升嗎？"), 10_000));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(player.findViewById(R.id.message_text_box).isShown() && lines.getHeight() > 0);

        // a tap on the chat hides its lines; the full-screen button brings the player back to the page
        chat.performClick();
        assertEquals(View.INVISIBLE, lines.getVisibility());
        player.findViewById(R.id.exo_fullscreen_button).performClick();
        Drive.idle(500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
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
