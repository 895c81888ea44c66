package com.dorvarix.android.text.iet.ui.community;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel;
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum;
import com.dorvarix.android.text.iet.util.navigation.OpenType;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import standin.StandInRule;

/**
 * Job 56: a member votes in a post's poll and the poll's counts change. Job 57: a member blocks a
 * user from the user's profile and the community no longer shows that user's posts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommunityMemberActionsTest {
    @Rule public final StandInRule servers = new StandInRule();

    @After
    public void endProcess() {
        Start.newProcess();
    }

    @Test
    public void aMemberVotesInAPollAndItsCountsChange() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity post = openPost(main, "p1002");
        // one member has voted so far; before voting the member sees the time left only
        View option = shown(post, "兩萬點以下");
        assertFalse(texts(post).stream().anyMatch(t -> t.contains("人參與")));
        rowOf(option).performClick();
        Drive.idle(300);
        post.findViewById(R.id.llVoteLayout).performClick();
        Drive.idle(2000);

        // the post opened again shows the two votes the server now counts
        Activity again = openPost(main, "p1002");
        shown(again, "兩萬點以下");
        assertTrue(texts(again).toString(), Drive.until(() -> texts(again).stream().anyMatch(t -> t.endsWith("2人參與")), 20_000));
        assertTrue(texts(again).contains("1票 (50%)"));
        save(again, "target/community-poll.png");
    }

    @Test
    public void aMemberBlocksAUserAndNoLongerSeesTheirPosts() throws Exception {
        MainActivity main = (MainActivity) Drive.start();
        Drive.logInSampleMember(main);
        // as ToPageUtil opens page 1040 (COMMUNITY_USER_LISTING) for the author of p1001 and p1002
        Bundle args = new Bundle();
        args.putString("COMMUNITY_USER_ID", "20001");
        args.putString("FROM_WHERE", "MAIN_ACTIVITY");
        main.navToPage(R.id.communityUserProfileDest, args);
        assertTrue(Drive.until(() -> Drive.page(main).getView() != null && Drive.texts(Drive.page(main)).contains("股壇老手"), 20_000));
        Drive.page(main).requireView().findViewById(R.id.community_more_button).performClick();
        Drive.idle(300);
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.bt4_layout).performClick();
        Drive.idle(300);
        DialogFragment confirm = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CommunityBlockUserDialog");
        assertNotNull(confirm);
        confirm.requireView().findViewById(R.id.btnConfirm).performClick();
        assertTrue(Drive.until(() -> main.getSupportFragmentManager().findFragmentByTag("CommunityBlockUserResponseDialog") != null, 20_000));

        // the community home, opened again, lists the member's own post but none of the blocked user's
        ToPageUtil.INSTANCE.openPageId(main, new OpenPageDisplayModel(false, false, false, false, OpenType.PAGE_ID,
                "", "", "", "", "", "", false, "", "1000", "", "", "", null, "", "", "", "", "", null), "", "", FromWhereEnum.listing, "", "");
        assertTrue(Drive.until(() -> Drive.page(main).getView() != null && Drive.page(main).getView().findViewById(R.id.post_listing_recycler_view) != null && listed(Drive.page(main).getView(), R.id.post_listing_recycler_view).contains("新手請教"), 20_000));
        List<String> rows = listed(Drive.page(main).getView(), R.id.post_listing_recycler_view);
        assertFalse(rows.toString(), rows.contains("大市會唔會再升？") || rows.contains("騰訊業績前瞻"));
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** The post page, as CommonPostListingFeatureFragment.commentButtonToPostDetail opens it. */
    private static Activity openPost(Activity from, String postId) throws Exception {
        Intent intent = new Intent(from, ViewPostDetailActivity.class);
        intent.putExtra("stockPostId", postId);
        intent.putExtra("autoPopUpCommentBox", false);
        intent.putExtra("FROM_WHERE", "fromPostListing");
        Activity page = Robolectric.buildActivity(ViewPostDetailActivity.class, intent).setup().get();
        Drive.idle(300);
        return page;
    }

    /** The text view showing the text, once the screen shows it (fails after 20 s). */
    private static View shown(Activity activity, String text) throws Exception {
        View[] found = new View[1];
        assertTrue("not shown: " + text, Drive.until(() -> (found[0] = find(layout(activity), text)) != null, 20_000));
        return found[0];
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The list row that holds the view. */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static List<String> texts(Activity activity) {
        return Drive.texts(layout(activity));
    }

    /** The texts of every row of the list, scrolled through row by row on a phone-sized list. */
    private static List<String> listed(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        List<String> out = new ArrayList<>();
        int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            out.addAll(Drive.texts(list));
        }
        return out;
    }

    /** The activity's window laid out on a phone screen. */
    private static View layout(Activity activity) {
        View v = activity.getWindow().getDecorView();
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }

    /** A PNG of the screen (Start.save, which is package-private). */
    private static void save(Activity activity, String file) {
        ReflectionHelpers.callStaticMethod(Start.class, "save", ReflectionHelpers.ClassParameter.from(Activity.class, activity),
                ReflectionHelpers.ClassParameter.from(File.class, new File(file)));
    }
}
