package com.dorvarix.android.text.iet.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel;
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum;
import com.dorvarix.android.text.iet.util.navigation.OpenType;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import standin.StandInRule;

/**
 * A member likes a post, comments and replies; a member writes a post with a theme
 * tag, a stock, a link and an image; a member votes in a post's poll and the poll's counts
 * change; a member reports a post and a comment, edits their own post from the post
 * page's ⋮ menu (which also offers delete), and blocks a user from the user's profile and the community no longer shows that user's posts.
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
        assertTrue(texts(again).toString(), Drive.until(() -> texts(again).stream().anyMatch(t -> t.endsWith("2人參與")) && texts(again).contains("1票 (50%)"), 20_000));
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
        // the dialog asks in words, and its block button blocks
        View asked = confirm.requireDialog().getWindow().getDecorView();
        assertTrue(Drive.texts(asked).toString(), Drive.until(() -> Drive.texts(asked).equals(List.of("封鎖股壇老手？", "股壇老手的帖文及留言將不再顯示。", "取消", "封鎖")), 5000));
        Drive.tapText(asked, "封鎖");
        assertTrue(Drive.until(() -> main.getSupportFragmentManager().findFragmentByTag("CommunityBlockUserResponseDialog") != null, 20_000));

        // the community home, opened again, lists the member's own post but none of the blocked user's
        ToPageUtil.INSTANCE.openPageId(main, new OpenPageDisplayModel(false, false, false, false, OpenType.PAGE_ID,
                "", "", "", "", "", "", false, "", "1000", "", "", "", null, "", "", "", "", "", null), "", "", FromWhereEnum.listing, "", "");
        assertTrue(Drive.until(() -> Drive.page(main).getView() != null && Drive.page(main).getView().findViewById(R.id.post_listing_recycler_view) != null && listed(Drive.page(main).getView(), R.id.post_listing_recycler_view).contains("新手請教"), 20_000));
        List<String> rows = listed(Drive.page(main).getView(), R.id.post_listing_recycler_view);
        assertFalse(rows.toString(), rows.contains("大市會唔會再升？") || rows.contains("騰訊業績前瞻"));
    }

    @Test
    public void aMemberLikesAPostCommentsAndRepliesAndSeesThemAgain() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity post = openPost(main, "p1001");
        View earlier = shown(post, "同意，等業績。");
        post.findViewById(R.id.like_button).performClick();
        // the comment box opens over the post; an empty comment cannot be sent
        post.findViewById(R.id.comment_edit).performClick();
        Drive.idle(500);
        assertFalse(post.findViewById(R.id.send_message).isEnabled());
        ((TextView) post.findViewById(R.id.edit_text)).setText("我都咁諗。");
        Drive.idle(300);
        post.findViewById(R.id.send_message).performClick();
        shown(post, "我都咁諗。");
        // the page redrawn with the comment still counts the like
        assertTrue(listed(layout(post), R.id.view_post_recycler).contains("2人"));
        // a reply to the first comment
        rowOf(shown(post, "同意，等業績。")).findViewById(R.id.reply).performClick();
        Drive.idle(500);
        ((TextView) post.findViewById(R.id.edit_text)).setText("留意騰訊。");
        Drive.idle(300);
        post.findViewById(R.id.send_message).performClick();
        shown(post, "留意騰訊。");
        save(post, "target/community-comments.png");

        // the post opened again: the like counted, the comments oldest first, both replies under theirs, nothing left to see
        Activity again = openPost(main, "p1001");
        shown(again, "留意騰訊。");
        List<String> rows = listed(layout(again), R.id.view_post_recycler);
        assertTrue(rows.toString(), rows.contains("2人"));
        assertTrue(rows.toString(), rows.indexOf("同意，等業績。") < rows.indexOf("留意廣告收入。") && rows.indexOf("留意廣告收入。") < rows.indexOf("留意騰訊。")
                && rows.indexOf("留意騰訊。") < rows.indexOf("我都咁諗。"));
        assertFalse(rows.toString(), rows.stream().anyMatch(t -> t.equals(again.getString(R.string.check_older_comment_string).replace("{num}", "1"))));
    }

    @Test
    public void aMemberTypesTheThemeSignInACommentAndPicksATheme() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity post = openPost(main, "p1001");
        shown(post, "同意，等業績。");
        post.findViewById(R.id.comment_edit).performClick();
        Drive.idle(500);
        EditText box = post.findViewById(R.id.edit_text);
        box.requestFocus();
        box.setText("我覺得港股今日會升");
        box.setSelection(box.length());
        // the theme sign typed at the end opens the theme list; the picked theme takes the sign's place, the words stay
        box.getText().insert(box.getSelectionStart(), "#");
        rowOf(shown(post, "港股討論")).performClick();
        assertTrue(Drive.until(() -> post.findViewById(R.id.edit_text) != null
                && ((TextView) post.findViewById(R.id.edit_text)).getText().toString().startsWith("我覺得港股今日會升#港股討論"), 10_000));
    }

    @Test
    public void aMemberWritesAPostWithATagAStockALinkAndAnImage() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        // the community home, from the Mine page's row of pages
        Drive.openFromMine(main, "社群");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof TemplateCommunityMainFragment && Drive.texts(Drive.page(main)).contains("騰訊業績前瞻"), 20_000));
        Drive.page(main).requireView().findViewById(R.id.clCreateNewPostLayout).performClick();
        Drive.idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.select_radio_button).performClick();
        assertTrue(Drive.until(() -> Drive.page(main).getView() != null && Drive.page(main).getView().findViewById(R.id.editContent) != null, 20_000));
        ((TextView) editor(main).findViewById(R.id.editTitle)).setText("今晚睇美股");
        ((TextView) editor(main).findViewById(R.id.editContent)).setText("納指今晚");
        // a theme tag from the community's tags
        editor(main).findViewById(R.id.ivInsertThemeTag).performClick();
        rowOf(shown(main, "港股討論")).performClick();
        // a stock: a name no stock has finds nothing, then the stock is found by its name
        assertTrue(Drive.until(() -> editor(main).findViewById(R.id.ivInsertStock) != null, 5000));
        editor(main).findViewById(R.id.ivInsertStock).performClick();
        Drive.idle(500);
        ((TextView) editor(main).findViewById(R.id.etSearchStock)).setText("星巴克");
        assertTrue(Drive.until(() -> editor(main).findViewById(R.id.ivStockNoResult).getVisibility() == View.VISIBLE, 10_000));
        ((TextView) editor(main).findViewById(R.id.etSearchStock)).setText("滙豐");
        rowOf(shown(main, "滙豐控股")).performClick();
        // a link with its words
        assertTrue(Drive.until(() -> editor(main).findViewById(R.id.ivInsertLink) != null, 5000));
        editor(main).findViewById(R.id.ivInsertLink).performClick();
        Drive.idle(500);
        ((TextView) editor(main).findViewById(R.id.editTitle)).setText("https://www.news.example/markets");
        ((TextView) editor(main).findViewById(R.id.editContent)).setText("市場速遞");
        editor(main).findViewById(R.id.toolbarRight).performClick();
        assertTrue(Drive.until(() -> editor(main).findViewById(R.id.ivInsertImage) != null, 5000));
        assertEquals("#港股討論 $滙豐控股(00005)$ 市場速遞 納指今晚", ((TextView) editor(main).findViewById(R.id.editContent)).getText().toString().trim());
        // an image from the phone's photo picker (the member allows the app to read images)
        File png = File.createTempFile("photo", ".png");
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(png)) { photo.compress(Bitmap.CompressFormat.PNG, 100, out); }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        editor(main).findViewById(R.id.ivInsertImage).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(Drive.until(() -> editor(main).findViewById(R.id.toolbarRight).isEnabled() && servers.requests().stream().anyMatch(r -> r.contains("imageRekogintion")), 20_000));
        Drive.idle(500);
        save(main, "target/community-editor.png");
        editor(main).findViewById(R.id.toolbarRight).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof TemplateCommunityMainFragment, 20_000));

        // the community home lists the post; opened, it shows the tag, the stock (its stock tag) and the link as links, and the image
        Drive.openPage(main, "1000", "");
        View[] title = new View[1];
        assertTrue(Drive.until(() -> Drive.page(main).getView() != null && Drive.page(main).getView().findViewById(R.id.post_listing_recycler_view) != null
                && (title[0] = scrolledTo(Drive.page(main).getView().findViewById(R.id.post_listing_recycler_view), "今晚睇美股")) != null, 20_000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        findContaining(rowOf(title[0]), "納指今晚").performClick();
        Activity mine = Drive.openNext();
        View[] shownContent = new View[1];
        assertTrue(Drive.until(() -> (shownContent[0] = findContaining(layout(mine), "納指今晚")) != null, 20_000));
        CharSequence words = ((TextView) shownContent[0]).getText();
        assertEquals("#港股討論 $滙豐控股(00005)$ 市場速遞  納指今晚", words.toString().trim());
        ClickableSpan[] links = ((Spanned) words).getSpans(0, words.length(), ClickableSpan.class);
        assertEquals(3, links.length);
        assertTrue(servers.requests().toString(), Drive.until(() -> servers.requests().stream().filter(r -> r.startsWith("GET ") && r.contains("/uploads/")).count() > 0, 10_000));
        save(mine, "target/community-new-post.png");
        // the tag opens its theme page
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        java.util.Arrays.stream(links).filter(l -> ((Spanned) words).getSpanStart(l) == 0).findFirst().get().onClick(shownContent[0]);
        Intent theme = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ThemeListingActivity.class.getName(), theme.getComponent().getClassName());
        assertEquals("tag-hkstock", theme.getStringExtra("THEME_CONTENT"));
    }

    @Test
    public void aMemberReportsAPostAndAComment() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity post = openPost(main, "p1001");
        shown(post, "留意廣告收入。");
        Drive.tap(post.findViewById(R.id.community_detail_menu));
        Drive.idle(300);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(post.getString(R.string.community_report_post), ((TextView) menu.findViewById(R.id.bt2_text)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        menu.findViewById(R.id.bt2_layout).performClick();
        report(Drive.openNext(), post.getString(R.string.community_report_post_success));

        // a comment of another member, from the comment's menu
        rowOf(shown(post, "留意廣告收入。")).findViewById(R.id.menu).performClick();
        Drive.idle(300);
        menu = ShadowDialog.getLatestDialog();
        assertEquals(post.getString(R.string.community_report_comment), ((TextView) menu.findViewById(R.id.bt2_text)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        menu.findViewById(R.id.bt2_layout).performClick();
        report(Drive.openNext(), post.getString(R.string.community_report_post_success));
    }

    @Test
    public void aMemberEditsTheirPostFromThePostPagesMenu() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        // the member's own post, from the community home (the Mine page's row of pages)
        Activity post = ownPost(main);
        // the header's ⋮ offers edit and delete on the member's own post
        View dots = post.findViewById(R.id.community_detail_menu);
        assertTrue(dots.isShown() && dots.getWidth() > 0 && dots.getHeight() > 0);
        Drive.tap(dots);
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Drive.texts(menu).containsAll(List.of("編輯", "刪除")));
        Drive.tapText(menu, "編輯");
        assertTrue(Drive.until(() -> post.findViewById(R.id.editContent) != null, 10_000));
        TextView content = post.findViewById(R.id.editContent);
        assertEquals("盈富基金適合長線持有嗎？", content.getText().toString().trim());
        content.setText("盈富基金適合長線持有，每月供款。");
        Drive.idle(300);
        Drive.tapText(post.getWindow().getDecorView(), "發佈");
        // the editor closes and the page shows the edited post; opened again, the post is the edited one
        assertTrue(Drive.until(() -> !content.isShown() && Drive.texts(post).contains("盈富基金適合長線持有，每月供款。"), 20_000));
        post.finish();
        Drive.backTo(main);
        Activity again = ownPost(main);
        assertTrue(Drive.until(() -> Drive.texts(again).contains("盈富基金適合長線持有，每月供款。"), 20_000));
    }

    /** The member's post 新手請教, tapped in the community home's list (from the Mine page's row of pages). */
    private static Activity ownPost(FragmentActivity main) throws Exception {
        Drive.openFromMine(main, "社群");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof TemplateCommunityMainFragment && Drive.page(main).getView() != null
                && Drive.page(main).getView().findViewById(R.id.post_listing_recycler_view) != null, 20_000));
        RecyclerView list = Drive.page(main).requireView().findViewById(R.id.post_listing_recycler_view);
        Drive.scrollTo(list, "新手請教");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(list, "新手請教");
        Activity post = Drive.openNext();
        assertTrue(post instanceof ViewPostDetailActivity);
        assertTrue(Drive.until(() -> Drive.texts(post).contains("新手請教"), 20_000));
        return post;
    }

    /** On the report page: submitting without a reason is refused; with the first reason it is sent and the page closes. */
    private static void report(Activity page, String success) throws Exception {
        shown(page, "垃圾訊息");
        page.findViewById(R.id.submit_button).performClick();
        Drive.idle(300);
        assertEquals(page.getString(R.string.community_report_no_reason), ShadowToast.getTextOfLatestToast());
        RecyclerView reasons = page.findViewById(R.id.report_reasons_Recycler);
        reasons.getChildAt(0).findViewById(R.id.reportSelection).performClick();
        page.findViewById(R.id.submit_button).performClick();
        assertTrue(Drive.until(page::isFinishing, 20_000));
        assertEquals(success, ShadowToast.getTextOfLatestToast());
    }

    private static View editor(FragmentActivity main) {
        return Drive.page(main).requireView();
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

    /** The text view showing the text, once the screen shows it (its list scrolled to it; fails after 20 s). */
    private static View shown(Activity activity, String text) throws Exception {
        View[] found = new View[1];
        assertTrue("not shown: " + text, Drive.until(() -> (found[0] = scrolledTo(layout(activity), text)) != null, 20_000));
        return found[0];
    }

    /** The same on the main screen's page. */
    private static View shown(FragmentActivity main, String text) throws Exception {
        View[] found = new View[1];
        assertTrue("not shown: " + text, Drive.until(() -> Drive.page(main).getView() != null && Drive.texts(Drive.page(main)) != null
                && (found[0] = scrolledTo(Drive.page(main).getView(), text)) != null, 20_000));
        return found[0];
    }

    /** The view showing the text, scrolling the first list under the view row by row until it is laid out. */
    private static View scrolledTo(View root, String text) {
        View f = find(root, text);
        RecyclerView list = f != null ? null : firstList(root);
        for (int i = 0; list != null && f == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            f = find(list, text);
        }
        return f;
    }

    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView f = firstList(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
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

    private static View findContaining(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findContaining(((ViewGroup) v).getChildAt(i), text);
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
