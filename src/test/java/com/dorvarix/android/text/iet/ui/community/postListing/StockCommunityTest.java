package com.dorvarix.android.text.iet.ui.community.postListing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorvarix.android.text.iet.ui.community.SearchCommunityPostActivity;
import com.dorvarix.android.text.iet.ui.community.userProfile.CommunityUserProfileFragment;
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum;
import com.dorvarix.android.text.iet.util.navigation.OpenType;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.io.File;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import standin.StandInRule;

/**
 * A stock's community (page 70102) opens the stock's quote page on its community tab, with
 * the posts tagged with the stock; its search finds the stock's posts by their text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StockCommunityTest {
    @Rule public final StandInRule servers = new StandInRule();

    @After
    public void endProcess() {
        Start.newProcess();
    }

    @Test
    public void page70102OpensTheStocksCommunityTabWithItsPosts() throws Exception {
        CommunityPostListingFragment tab = openStockCommunity("700");
        // p1001 is tagged with 700 (synonym of tag-700); p1003 only with the market's theme
        assertTrue(Drive.until(() -> Drive.texts(tab).contains("騰訊業績前瞻"), 20_000));
        assertFalse(Drive.texts(tab).contains("新手請教"));

        // a guest taps a post's author; the profile covers the tab, its post line too
        FragmentActivity stock = tab.requireActivity();
        View post = shown(layout(stock), "撰寫新帖文…");
        Drive.tapText(layout(stock), "股壇老手");
        Fragment[] profile = new Fragment[1];
        assertTrue(Drive.until(() -> {
            for (Fragment f : stock.getSupportFragmentManager().getFragments()) {
                if (f instanceof CommunityUserProfileFragment && f.isResumed() && Drive.texts(layout(stock)).contains("大市會唔會再升？")) profile[0] = f;
            }
            return profile[0] != null;
        }, 20_000));
        // a finger where the tab's post line lies touches the profile, not the line under it
        boolean[] reached = new boolean[1];
        post.setOnTouchListener((v, e) -> reached[0] = true);
        Drive.tap(post);
        assertFalse(reached[0]);
    }

    private static View shown(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theStockCommunitySearchFindsItsPostsByText() throws Exception {
        CommunityPostListingFragment tab = openStockCommunity("700");
        assertTrue(Drive.until(() -> Drive.texts(tab).contains("騰訊業績前瞻"), 20_000));
        Activity search = Drive.tapToActivity(tab.requireActivity(), tab, R.id.search_post_button);
        assertEquals(SearchCommunityPostActivity.class, search.getClass());

        TextView box = search.findViewById(R.id.searchBarView);
        View list = search.findViewById(R.id.recycleView);
        box.setText("業績");
        assertTrue(Drive.until(() -> list.getVisibility() == View.VISIBLE && Drive.texts(layout(search)).contains("騰訊業績前瞻"), 20_000));
        save(search, "target/community-search.png");
        // p1002 speaks of 恒指 but is not about 700: the stock's search does not find it
        box.setText("恒指");
        assertTrue(Drive.until(() -> search.findViewById(R.id.no_post_result_image).getVisibility() == View.VISIBLE, 20_000));
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aPullOnAStockWithNoPostsEnds() throws Exception {
        CommunityPostListingFragment tab = openStockCommunity("5");
        View none = tab.requireView().findViewById(R.id.no_post_layout);
        assertTrue(Drive.until(() -> none.getVisibility() == View.VISIBLE, 20_000));
        SwipeRefreshLayout swipe = tab.requireView().findViewById(R.id.community_post_laySwipe);
        long asked = servers.requests().size();
        // a pull: the spinner shows, and the release calls the box's listener (its release animation doesn't end here)
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        assertTrue(Drive.until(() -> servers.requests().size() > asked, 20_000));
        assertTrue(Drive.until(() -> !swipe.isRefreshing(), 20_000));
    }

    /** The phone turns on the stock's community tab: the tab, made again by the system, shows the stock's posts again. */
    @Test
    public void theStockCommunityTabShowsItsPostsAgainAfterTheScreenTurns() throws Exception {
        CommunityPostListingFragment tab = openStockCommunity("700");
        assertTrue(Drive.until(() -> Drive.texts(tab).contains("騰訊業績前瞻"), 20_000));
        Activity stock = tab.requireActivity();
        stock.recreate();
        Fragment[] again = new Fragment[1];
        assertTrue(Drive.until(() -> {
            Activity a = Drive.rebuilt(stock);
            if (a != null) for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f instanceof CommunityPostListingFragment && f.isResumed() && f.getView() != null) again[0] = f;
            }
            return again[0] != null && Drive.texts(again[0]).contains("騰訊業績前瞻");
        }, 20_000));
    }

    /** The member deletes their own post of another stock, opened from their profile over the tab: the tab keeps its posts. */
    @Test
    public void aPostDeletedThatTheTabDoesNotListLeavesTheTabsPosts() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        CommunityPostListingFragment tab = openStockCommunity(main, "700");
        assertTrue(Drive.until(() -> Drive.texts(tab).contains("騰訊業績前瞻"), 20_000));
        FragmentActivity stock = tab.requireActivity();
        // the tab's floating button opens the member's profile, which lists 新手請教 (a post of the market's theme)
        tab.requireView().findViewById(R.id.icon_card_view).performClick();
        assertTrue(Drive.until(() -> Drive.texts(stock).contains("新手請教"), 20_000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(stock.getWindow().getDecorView(), "新手請教");
        Activity post = Drive.openNext();
        ReflectionHelpers.callInstanceMethod(Activity.class, stock, "performPause");
        assertTrue(Drive.until(() -> Drive.texts(post).contains("盈富基金適合長線持有嗎？"), 20_000));
        Drive.tap(post.findViewById(R.id.community_detail_menu));
        Drive.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "刪除");
        Drive.idle(300);
        Drive.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "確定");
        assertTrue(Drive.until(post::isFinishing, 20_000));
        Drive.backTo(stock);
        Drive.idle(1000);
        assertTrue(Drive.texts(tab).contains("騰訊業績前瞻"));
    }

    /** From the running app, a page-70102 link for the stock, as ToPageUtil opens it; returns the shown tab. */
    private static CommunityPostListingFragment openStockCommunity(String code) throws Exception {
        return openStockCommunity(Drive.main(), code);
    }

    private static CommunityPostListingFragment openStockCommunity(FragmentActivity main, String code) throws Exception {
        OpenPageDisplayModel link = new OpenPageDisplayModel(false, false, false, false, OpenType.PAGE_ID,
                "", "", "", code, "", "", false, "", "70102", "", "", "", null, "", "", "", "", "", null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ToPageUtil.INSTANCE.openPageId(main, link, "", "", FromWhereEnum.listing, "", "");
        Activity stock = Drive.openNext();
        assertEquals(StockActivity.class, stock.getClass());
        CommunityPostListingFragment[] shown = new CommunityPostListingFragment[1];
        // the community tab is the one on screen (a pager's other pages are not resumed)
        assertTrue(Drive.until(() -> {
            for (Fragment f : ((FragmentActivity) stock).getSupportFragmentManager().getFragments()) {
                if (f instanceof CommunityPostListingFragment && f.isResumed() && f.getView() != null) shown[0] = (CommunityPostListingFragment) f;
            }
            return shown[0] != null;
        }, 20_000));
        Drive.idle(500);
        layout(stock);
        save(stock, "target/community-stock-tab.png");
        return shown[0];
    }

    /** A PNG of the screen (Start.save, which is package-private). */
    private static void save(Activity activity, String file) {
        ReflectionHelpers.callStaticMethod(Start.class, "save", ReflectionHelpers.ClassParameter.from(Activity.class, activity),
                ReflectionHelpers.ClassParameter.from(File.class, new File(file)));
    }

    /** The activity's window laid out on a phone screen. */
    private static View layout(Activity activity) {
        View v = activity.getWindow().getDecorView();
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return v;
    }
}
