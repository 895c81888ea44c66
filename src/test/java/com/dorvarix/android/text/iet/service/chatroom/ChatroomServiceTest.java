package com.dorvarix.android.text.iet.service.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailFragmentActivity;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionFragment;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInRule;

/**
 * A live video, opened from the TV tab, joins its chat room over the chat's WebSocket and shows several messages
 * and the viewer count; a guest's write prompt asks to log in, a member's opens the message box, and the message goes out
 * over the socket and comes back to the room; in full screen the chat lies over the video.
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
        View page = openLiveVideo(main);

        // several messages on screen, in a list that has room for them, with the viewer count
        RecyclerView chat = page.findViewById(R.id.chatroom_msg_recycler_view);
        assertTrue(Drive.until(() -> Drive.texts(chat).size() == 4, 20_000));
        assertTrue(Drive.texts(chat).get(0).contains("恒指今日會升嗎？") && Drive.texts(chat).get(3).contains("科網股有冇得追？"));
        assertTrue(onScreen(chat) >= 4);
        assertTrue(Drive.until(() -> "1.2K".contentEquals(((TextView) page.findViewById(R.id.peopleNum_in_chatroom)).getText()) && servers.requests().stream().anyMatch(r -> r.startsWith("GET livechat.news-app.example/livechat?authorizationToken=") && r.endsWith("101")), 15_000));

        // a guest may read but not write: no members-only notice, and the write prompt asks them to log in
        assertFalse(page.findViewById(R.id.chatroom_Login_layout).isShown());
        Drive.tapText(page, "撰寫留言...");
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(Drive.texts(asked.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("請登入以使用留言功能", "登入")));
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
        // without "remember me" the login still stores the member's email, which the chat room names them by
        assertTrue(Drive.until(() -> "member@sample.example".equals(PreferencesUtils.getInstance(main).getEmail()), 10_000));
        View page = openLiveVideo(main);
        View chat = page.findViewById(R.id.chatroom_msg_recycler_view);
        assertTrue(Drive.until(() -> Drive.texts(chat).stream().anyMatch(t -> t.contains("恒指今日會升嗎？")), 20_000));

        // a member's write prompt opens the message box, no login
        assertFalse(page.findViewById(R.id.chatroom_Login_layout).isShown());
        Drive.tapText(page, "撰寫留言...");
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input.findViewById(R.id.editText) != null);
        ((EditText) input.findViewById(R.id.editText)).setText("睇好科網股");
        Drive.tapText(input.getWindow().getDecorView(), "發送");

        boolean taken = Drive.until(() -> servers.requests().contains("WS livechat.news-app.example/livechat livechatMessage -> 200"), 20_000);
        assertTrue(servers.requests().stream().filter(r -> r.contains("livechat")).collect(Collectors.toList()).toString(), taken);
        // the chat room's rows (the list scrolls to a new row only when it was at its end)
        RecyclerView rows = (RecyclerView) chat;
        assertTrue(Drive.until(() -> ((ChatroomAdapter) rows.getAdapter()).getCurrentList().stream()
                .anyMatch(m -> m.getDisplayName().equals("大文") && m.getMessage().equals("睇好科網股")), 10_000));
    }

    /** A guest whose write prompt asks them to log in logs in there (without "remember me"); their message then comes back to the room. */
    @Test
    public void aGuestWhoLogsInFromTheWritePromptWrites() throws Exception {
        FragmentActivity main = Drive.start();
        View page = openLiveVideo(main);
        RecyclerView chat = page.findViewById(R.id.chatroom_msg_recycler_view);
        assertTrue(Drive.until(() -> Drive.texts(chat).stream().anyMatch(t -> t.contains("恒指今日會升嗎？")), 20_000));
        Drive.tapText(page, "撰寫留言...");
        Drive.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "登入");
        Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity login = Robolectric.buildActivity(UserLoginRegActivity.class, toLogin).setup().get();
        ((TextView) login.findViewById(R.id.loginAcc)).setText("member@sample.example");
        ((TextView) login.findViewById(R.id.loginPassword)).setText("Sample-Pass-1");
        Drive.tap(login.findViewById(R.id.loginBtn));
        assertTrue(Drive.until(login::isFinishing, 20_000));
        shadowOf(main).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // the chat room is joined again, now as the member
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("/livechat/getInfo?") && r.contains("email=member%40sample.example"))
                && servers.requests().stream().filter(r -> r.startsWith("GET livechat.news-app.example/livechat?authorizationToken=") && r.endsWith("101")).count() == 2, 20_000));

        Drive.tapText(page, "撰寫留言...");
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editText)).setText("睇好科網股");
        Drive.tapText(input.getWindow().getDecorView(), "發送");
        assertTrue(Drive.until(() -> Drive.texts(chat).stream().anyMatch(t -> t.contains("大文") && t.contains("睇好科網股")), 20_000));
    }

    /** The TV tab, scrolled to the live video, whose title a tap opens: the video's page with its chat (a sheet over the main screen). */
    private static View openLiveVideo(FragmentActivity main) throws Exception {
        Drive.tap(main.findViewById(R.id.foot_2));
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NewVideoSectionFragment && Drive.page(main).getView() != null
                && Drive.page(main).getView().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) Drive.page(main).getView().findViewById(R.id.recyclerView)).getAdapter() != null
                && ((RecyclerView) Drive.page(main).getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 2, 20_000));
        // the user scrolls down until its row lies wholly in the list, again if more videos arrived
        // meanwhile, and taps it once the list stands still (a list being refilled drops a tap)
        assertTrue(Drive.until(() -> {
            RecyclerView videos = Drive.page(main).getView().findViewById(R.id.recyclerView);
            if (videos.isLayoutRequested() || videos.hasPendingAdapterUpdates()) return false;
            for (int i = 0; i < videos.getChildCount(); i++) {
                android.graphics.Rect row = new android.graphics.Rect();
                View child = videos.getChildAt(i);
                if (Drive.texts(child).contains("午市直播：港股走勢") && child.getGlobalVisibleRect(row) && row.height() == child.getHeight()) return true;
            }
            videos.scrollToPosition(2);
            return false;
        }, 20_000));
        Drive.tapText(Drive.page(main).getView().findViewById(R.id.recyclerView), "午市直播：港股走勢");
        assertTrue(Drive.until(() -> main.getSupportFragmentManager().findFragmentByTag("videoBottomSheetDialog") != null, 10_000));
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("videoBottomSheetDialog");
        assertTrue(Drive.until(() -> sheet.getDialog() != null && sheet.getDialog().isShowing(), 10_000));
        return sheet.getDialog().getWindow().getDecorView();
    }

    /** The rows of the list that lie wholly within its shown area. */
    private static int onScreen(RecyclerView list) {
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!list.getGlobalVisibleRect(shown)) return 0;
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            android.graphics.Rect row = new android.graphics.Rect();
            View child = list.getChildAt(i);
            if (child.getGlobalVisibleRect(row) && row.height() == child.getHeight() && shown.contains(row)) n++;
        }
        return n;
    }
}
