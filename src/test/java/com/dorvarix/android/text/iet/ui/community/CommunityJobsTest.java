package com.dorvarix.android.text.iet.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.dorvarix.android.text.iet.ui.community.userProfile.CommunityUserProfileFragment;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.navigation.OpenType;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The community jobs (jobs.md §3: 52 home, 53 theme page, 54 post page, 55 writing a post, 58 user profile) from the running app, with the stand-in server's sample community. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommunityJobsTest {
    @Rule public final standin.StandInRule servers = new standin.StandInRule();

    @Test
    public void aMemberWithNoPictureOpensTheCommunityHomeWithItsPosts() throws Exception {
        // a phone a finger works is in touch mode (Robolectric's window is so only with real graphics)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MainActivity main = (MainActivity) Drive.start();
        // a member whose account holds no picture (profile_url ""), from the Mine page's row of pages
        Activity login = Drive.logIn(main, "reader@sample.test", "Sample-Pass-2");
        waitFor(login::isFinishing);
        Drive.backTo(main);
        long asked = servers.requests().stream().filter(r -> r.contains("reg/getProfileUrl")).count(); // the Mine page's
        Drive.openFromMine(main, "社群");
        waitFor(() -> page(main) instanceof TemplateCommunityMainFragment && page(main).getView() != null);
        assertEquals(R.id.templateCommunityMainDest, nav(main).getNavController().getCurrentDestination().getId());
        // the recommended carousel holds p1001; the category listing holds every post of the sample, p1003 among them;
        // the list comes with the pager's tab page, after the menu is read (the page is looked up each time), and the
        // community page asks for the member's picture
        waitFor(() -> page(main) != null && listed(page(main).getView(), R.id.post_listing_recycler_view).contains("新手請教")
                && servers.requests().stream().filter(r -> r.contains("reg/getProfileUrl")).count() > asked);
        idle(500);
        View page = page(main).getView();
        // the recommended carousel first: its title and p1001 with its comment count
        assertTrue(lastTexts.containsAll(java.util.Arrays.asList("熱門帖文", "騰訊業績前瞻", "2人已評論")));
        // the floating button keeps the default icon for the missing picture
        assertTrue(((android.widget.ImageView) page.findViewById(R.id.ivProfileIcon)).getDrawable() != null);
        // a post's row is as tall as the post: past the carousel, the second post's author shows under the first post
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.post_listing_recycler_view);
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        idle(300);
        androidx.recyclerview.widget.RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(2);
        assertTrue(second != null && onScreen(second.itemView, "股壇老手"));

        // a finger opens 投資谷: once its list has taken focus (500 ms after its first layout), it still shows its first post from the top
        Drive.tapText(page.findViewById(R.id.tab_layout), "投資谷");
        waitFor(() -> shownList(page) != null && onScreen(shownList(page), "騰訊業績前瞻"));
        idle(1000);
        androidx.recyclerview.widget.RecyclerView invest = shownList(page);
        assertEquals(0, invest.computeVerticalScrollOffset());
        assertTrue(onScreen(invest, "股壇老手") && onScreen(invest, "騰訊業績前瞻"));
    }

    /** The post list of the community tab that lies on the screen. */
    private static androidx.recyclerview.widget.RecyclerView shownList(View v) {
        if (v.getId() == R.id.post_listing_recycler_view && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect()) && v.getWidth() > 0)
            return (androidx.recyclerview.widget.RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView found = shownList(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aLinkToPage1020OpensTheInvestTabWithItsPosts() throws Exception {
        MainActivity main = openCommunity();
        // on a busy phone the community menu answers before the new page is first laid out: the page is held unlaid until then
        nav(main).getChildFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, Fragment f, View v, android.os.Bundle state) {
                if (f instanceof TemplateCommunityMainFragment) v.setVisibility(View.GONE);
            }
        }, false);
        ToPageUtil.INSTANCE.openPageId(main, new OpenPageDisplayModel(false, false, false, false, OpenType.PAGE_ID,
                "", "", "", "", "", "", false, "", "1020", "", "", "", null, "", "", "", "", "", null), "", "", FromWhereEnum.listing, "", "");
        idle(500);
        View linked = page(main).getView();
        com.google.android.material.tabs.TabLayout tabs = linked.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 2 && tabs.getSelectedTabPosition() == 1);
        linked.setVisibility(View.VISIBLE);
        assertEquals("投資谷", String.valueOf(tabs.getTabAt(1).getText()));
        // the invest tab's page lists page 1020's widget: the category's posts, no recommended carousel
        // (the pages are the community page's own: each resumed one is looked at)
        waitFor(() -> {
            for (Fragment f : page(main).getChildFragmentManager().getFragments()) {
                if (f instanceof TemplateCommunityFragment && f.isResumed()
                        && listed(f.getView(), R.id.post_listing_recycler_view).containsAll(java.util.Arrays.asList("騰訊業績前瞻", "新手請教"))
                        && !lastTexts.contains("熱門帖文")) return true;
            }
            return false;
        });
        // a link to a post that is no longer there (page 1001) opens the post page, which says so
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ToPageUtil.INSTANCE.openPageId(main, new OpenPageDisplayModel(false, false, false, false, OpenType.PAGE_ID,
                "", "", "", "", "", "", false, "", "1001", "p9999", "", "", null, "", "", "", "", "", null), "", "", FromWhereEnum.listing, "", "");
        idle(300);
        Activity gone = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> Drive.texts(gone).contains("找不到此帖文"));
    }

    @Test
    public void aThemePageListsThePostsOfItsTag() throws Exception {
        MainActivity main = openCommunity();
        // as TemplateCommunityFragment.openSingleThemeTag opens it
        Intent intent = new Intent(main, com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity.class);
        intent.putExtra("THEME_CONTENT", "tag-hkstock");
        View screen = open(intent).getWindow().getDecorView();
        // the first row (the count of posts) wraps its words: the first post shows on the first screen
        waitFor(() -> onScreen(screen, "騰訊業績前瞻"));
        waitFor(() -> listed(screen, R.id.theme_recyclerview).contains("大市會唔會再升？"));
        assertTrue(texts(screen).contains("港股討論"));
    }

    @Test
    public void aPostPageShowsThePostAndItsComments() throws Exception {
        MainActivity main = openCommunity();
        // a tap on a post's title in the community home opens its page
        waitFor(() -> com.dorvarix.news.Drive.texts(main.getWindow().getDecorView()).contains("騰訊業績前瞻"));
        com.dorvarix.news.Drive.tapText(main.getWindow().getDecorView(), "騰訊業績前瞻");
        idle(300);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ViewPostDetailActivity.class.getName(), opened.getComponent().getClassName());
        Activity post = open(opened);
        View screen = post.getWindow().getDecorView();
        waitFor(() -> com.dorvarix.news.Drive.texts(screen).containsAll(java.util.Arrays.asList("遊戲收入回升，廣告業務穩定，業績可望勝預期。", "同意，等業績。")));

        // the page fills the screen: the header, the post and its replies below it, the comment bar at the bottom
        View header = post.findViewById(R.id.viewPostHeader), list = post.findViewById(R.id.view_post_recycler), bar = post.findViewById(R.id.add_comment_layout);
        assertEquals(0, top(header));
        assertEquals(top(header) + header.getHeight(), top(list));
        assertEquals(top(list) + list.getHeight(), top(bar));
        assertEquals(screen.getHeight(), top(bar) + bar.getHeight());
        assertTrue(((androidx.recyclerview.widget.RecyclerView) list).getChildCount() >= 3);
        // the header names the page; the author's name (shown in the post) stays out of it until the post scrolls away
        assertTrue(Drive.texts(header).toString(), Drive.texts(header).contains("股票相關討論") && !Drive.texts(header).contains("股壇老手"));
    }

    @Test
    public void backOnAnAuthorsProfileOpenedFromAPostReturnsToThePost() throws Exception {
        MainActivity main = openCommunity();
        waitFor(() -> Drive.texts(main.getWindow().getDecorView()).contains("騰訊業績前瞻"));
        Drive.tapText(main.getWindow().getDecorView(), "騰訊業績前瞻");
        idle(300);
        Activity post = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View screen = post.getWindow().getDecorView();
        waitFor(() -> Drive.texts(screen).contains("遊戲收入回升，廣告業務穩定，業績可望勝預期。"));
        // the author's name on the post opens their profile over the post
        Drive.tapText(screen, "股壇老手");
        androidx.fragment.app.FragmentManager pages = ((androidx.fragment.app.FragmentActivity) post).getSupportFragmentManager();
        waitFor(() -> pages.findFragmentById(R.id.community_fragment) instanceof CommunityUserProfileFragment);
        // back closes the profile and shows the post again; the post page stays open
        post.onBackPressed();
        idle(300);
        assertTrue(!post.isFinishing());
        waitFor(() -> pages.findFragmentById(R.id.community_fragment) instanceof ViewPostDetailFragment
                && Drive.texts(screen).contains("遊戲收入回升，廣告業務穩定，業績可望勝預期。"));
    }

    @Test
    public void aPostPageTurnedWhileAnAuthorsProfileIsOpenShowsThePostAndBackClosesIt() throws Exception {
        MainActivity main = openCommunity();
        waitFor(() -> Drive.texts(main.getWindow().getDecorView()).contains("騰訊業績前瞻"));
        Drive.tapText(main.getWindow().getDecorView(), "騰訊業績前瞻");
        idle(300);
        org.robolectric.android.controller.ActivityController<ViewPostDetailActivity> post =
                Robolectric.buildActivity(ViewPostDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        waitFor(() -> Drive.texts(post.get()).contains("遊戲收入回升，廣告業務穩定，業績可望勝預期。"));
        // the author's profile over the post, then the phone turns
        Drive.tapText(post.get().getWindow().getDecorView(), "股壇老手");
        waitFor(() -> post.get().getSupportFragmentManager().findFragmentById(R.id.community_fragment) instanceof CommunityUserProfileFragment);
        post.recreate();
        waitFor(() -> Drive.texts(post.get()).contains("遊戲收入回升，廣告業務穩定，業績可望勝預期。"));
        post.get().onBackPressed();
        idle(300);
        assertTrue(post.get().isFinishing());
    }

    /** Whether a shown text view with the text lies within the window, as the screen shows it. */
    private static boolean onScreen(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            android.graphics.Rect seen = new android.graphics.Rect();
            return root.getGlobalVisibleRect(seen) && seen.height() > 0 && seen.bottom <= root.getRootView().getHeight();
        }
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (onScreen(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void aGuestTapsAPostsAuthorAndSeesTheirProfileAndPosts() throws Exception {
        MainActivity main = openCommunity();
        // the guest taps the author's name on a post of the community home
        waitFor(() -> Drive.texts(page(main)).contains("股壇老手"));
        Drive.tapText(page(main).getView(), "股壇老手");
        waitFor(() -> page(main) instanceof CommunityUserProfileFragment);
        View page = page(main).getView();
        // the author's two posts, not the other user's
        waitFor(() -> listed(page, R.id.related_post_rv).containsAll(java.util.Arrays.asList("騰訊業績前瞻", "大市會唔會再升？")));
        assertTrue(lastTexts.toString(), !lastTexts.contains("新手請教"));
        assertTrue(texts(page).contains("股壇老手"));
        assertEquals("2", ((TextView) page.findViewById(R.id.community_post_number)).getText().toString());
    }

    @Test
    public void aGuestIsSentToLoginAndAMemberWritesAPost() throws Exception {
        MainActivity main = openCommunity();
        View home = page(main).getView();
        waitFor(() -> listed(home, R.id.post_listing_recycler_view).contains("新手請教"));
        home.findViewById(R.id.clCreateNewPostLayout).performClick();
        idle(300);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserLoginRegActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(R.id.templateCommunityMainDest, nav(main).getNavController().getCurrentDestination().getId());

        // the member logs in on the app's login page with an account the stand-in holds
        View form = open(login).getWindow().getDecorView();
        ((TextView) form.findViewById(R.id.loginAcc)).setText("member@sample.example");
        ((TextView) form.findViewById(R.id.loginPassword)).setText("Sample-Pass-1");
        form.findViewById(R.id.loginBtn).performClick();
        waitFor(LoginUtil.Companion::isLogin);

        // page 1000 asks which community the post goes to, then opens the editor
        home.findViewById(R.id.clCreateNewPostLayout).performClick();
        idle(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.select_radio_button).performClick();
        waitFor(() -> nav(main).getNavController().getCurrentDestination().getId() == R.id.leaveMessageDest);
        idle(500);
        // the editor opens on the community the member picked
        View editor = page(main).getView();
        assertEquals("投資谷", ((TextView) editor.findViewById(R.id.community_title)).getText().toString());
        ((TextView) editor.findViewById(R.id.editTitle)).setText("長線之選");
        ((TextView) editor.findViewById(R.id.editContent)).setText("盈富基金可以長揸。");
        idle(300);
        editor.findViewById(R.id.toolbarRight).performClick();
        waitFor(() -> nav(main).getNavController().getCurrentDestination().getId() != R.id.leaveMessageDest);

        // the post is stored: the community home, opened again, lists it
        ToPageUtil.INSTANCE.openPageId(main, page1000(), "", "", FromWhereEnum.listing, "", "");
        idle(500);
        View again = page(main).getView();
        waitFor(() -> listed(again, R.id.post_listing_recycler_view).contains("盈富基金可以長揸。"));
    }

    @Test
    public void aQrCodeLinkInAPostOpensItsPage() throws Exception {
        MainActivity main = openCommunity();
        androidx.recyclerview.widget.RecyclerView list = page(main).getView().findViewById(R.id.post_listing_recycler_view);
        Drive.scrollTo(list, "大市會唔會再升？");
        Drive.tapText(list, "大市會唔會再升？");
        idle(300);
        View screen = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).getWindow().getDecorView();
        TextView[] content = new TextView[1];
        waitFor(() -> (content[0] = shownText(screen, "恒指走勢圖")) != null);

        // a finger on the link's words in the post
        android.text.Layout layout = content[0].getLayout();
        int at = content[0].getText().toString().indexOf("恒指走勢圖") + 2, line = layout.getLineForOffset(at);
        float x = layout.getPrimaryHorizontal(at) + content[0].getTotalPaddingLeft(), y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + content[0].getTotalPaddingTop();
        content[0].onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        content[0].onTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle(300);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing opened", web != null);
        assertEquals("https://dynamic.portal.example/hsi-chart", web.getStringExtra("url"));
    }

    @Test
    public void aStockTagAfterOneInFullWidthBracketsShowsAsTheStock() throws Exception {
        MainActivity main = openCommunity();
        View home = page(main).getView();
        // p1002 names 盈富基金 in full-width brackets, which give the tag no code, then 騰訊控股 in plain ones
        waitFor(() -> listed(home, R.id.post_listing_recycler_view).stream().anyMatch(t -> t.startsWith("大家覺得恒指今個月會點？可留意$騰訊控股(00700)$，另可參考")));
    }

    /** PreferencesUtils is one per process and LoginUtil caches the login in static fields: leave no login to the tests after. */
    @org.junit.After
    public void endSession() {
        com.dorvarix.android.text.iet.util.general.PreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).removeLogin();
        LoginUtil.isLogin = false;
        LoginUtil.isTempUser = true;
        LoginUtil.isIetPaidUser = false;
        LoginUtil.isImPaidUser = false;
        LoginUtil.Companion.setUserId("");
        LoginUtil.Companion.setToken("");
        LoginUtil.Companion.setPlusCommunityToken("");
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** The app from its launcher, then the community home as a page-1000 link opens it. */
    private static MainActivity openCommunity() throws Exception {
        List<Activity> opened = Start.launch(120_000);
        MainActivity main = (MainActivity) opened.get(opened.size() - 1);
        // the phone is on Wi-Fi (the login page checks the connection first)
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        ToPageUtil.INSTANCE.openPageId(main, page1000(), "", "", FromWhereEnum.listing, "", "");
        idle(500);
        return main;
    }

    private static OpenPageDisplayModel page1000() {
        return new OpenPageDisplayModel(false, false, false, false, OpenType.PAGE_ID,
                "", "", "", "", "", "", false, "", "1000", "", "", "", null, "", "", "", "", "", null);
    }

    private static NavHostFragment nav(MainActivity main) {
        return (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static Fragment page(MainActivity main) {
        return nav(main).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return activity;
    }

    private static void idle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds (the app's calls run on other threads); fails after 60 s (a loaded machine is slow). */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; last texts " + lastTexts, System.currentTimeMillis() < end);
            idle(100);
        }
    }

    /** The texts of every row of the list, scrolled through row by row on a phone-sized list. */
    private static List<String> listed(View root, int listId) {
        androidx.recyclerview.widget.RecyclerView list = root == null ? null : root.findViewById(listId);
        List<String> out = new ArrayList<>();
        int n = list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            collect(list, out);
        }
        lastTexts = out;
        return out;
    }

    private static List<String> lastTexts = new ArrayList<>();

    /** The texts of the shown text views under the view, laid out as on a phone screen. */
    private static List<String> texts(View root) {
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        List<String> out = new ArrayList<>();
        collect(root, out);
        lastTexts = out;
        return out;
    }

    private static TextView shownText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = shownText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
