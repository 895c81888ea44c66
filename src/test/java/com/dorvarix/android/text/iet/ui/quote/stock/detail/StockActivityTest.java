package com.dorvarix.android.text.iet.ui.quote.stock.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderFragment;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import java.util.List;
import java.util.Map;
import com.dorvarix.news.Start;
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
 * A link to a stock ("stockdata") opens its quote page with the stock's name, price and
 * figures in the units the page uses, and its chart with a tab a period.
 * Each tab of the page shows the stock's own rows: news, brokers' reports, policies,
 * results, company background, holders, dividends and short selling; a stock without news says so.
 * A pull on the results tab's list loads it again.
 * The quote's buttons work where a user taps them: follow (add to a portfolio), search and the
 * guest's login banner, which members never see; the top-5 block shows only with its trades.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the screen Drive.texts lays pages out on
public class StockActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, for the tabs' labels
    public void aStockLinkShowsItsQuote() throws Exception {
        Activity page = open("700");
        TextView price = page.findViewById(R.id.detail_stock_price);
        Drive.until(() -> price.getText().length() > 0, 60_000);
        assertEquals("騰訊控股", ((TextView) page.findViewById(R.id.detail_stock_name)).getText().toString());
        assertEquals("387.600", price.getText().toString());
        // turnover 7,100,000,000 and market value 3.6 trillion are shown in 億 (hundred millions)
        assertEquals("71.00億", ((TextView) page.findViewById(R.id.turnover)).getText().toString());
        assertEquals("36,000.00億", ((TextView) page.findViewById(R.id.total_value)).getText().toString());
        // volume 18,500,000 is below a hundred million, so it is shown in 萬 (ten thousands)
        assertEquals("1,850.00萬", ((TextView) page.findViewById(R.id.volume)).getText().toString());
        // the chart of the first period, the periods on its tabs
        WebView chart = page.findViewById(R.id.stockWebView);
        assertTrue(shadowOf(chart).getLastLoadedUrl(), Drive.until(() -> shadowOf(chart).getLastLoadedUrl() != null && shadowOf(chart).getLastLoadedUrl().contains("code=00700&period=1d"), 10_000));
        List<String> quote = shown(page, 0);
        assertTrue(quote.toString(), quote.containsAll(List.of("1天", "5天", "1月", "6月", "1年")));
        // 前往板塊 names the stock's sector and opens that sector's page with its stocks
        TextView plate = ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.go_to_plate);
        assertTrue(plate.getText().toString(), Drive.until(() -> "前往板塊：科網股".contentEquals(plate.getText()), 10_000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tap(plate);
        Activity sector = Drive.openNext();
        assertNotNull("前往板塊 opened nothing", sector);
        assertTrue(Drive.texts(sector).toString(), Drive.until(() -> Drive.texts(sector).containsAll(List.of("板塊：科網股", "騰訊控股", "阿里巴巴－ＳＷ")), 20_000));
        sector.finish();
        // each tab's label shows whole on the phone's screen (not cut to "股…")
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        assertTrue(Drive.until(() -> tabs.getTabCount() > 9, 10_000));
        for (int i = 0; i < tabs.getTabCount(); i++) assertTrue("tab " + i + " is cut", whole(tabs.getTabAt(i).view));
        // three tabs away and back, the quote still shows its period tabs' labels and its top-5 block, as laid out
        ViewPager2 pager = page.findViewById(R.id.viewPager2);
        assertTrue(Drive.until(() -> quoteLaidOut(page), 30_000));
        int far = select(page, "大行報告");
        assertTrue(Drive.until(() -> pager.getCurrentItem() == far && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE, 10_000));
        select(page, "報價");
        assertTrue("the quote lost its period tabs' labels or its top-5 block", Drive.until(() -> quoteLaidOut(page), 10_000));

        select(page, "股權變動");
        Drive.until(() -> holders(page) > 0, 60_000);
        assertEquals(2, holders(page));
        // a holder's row reads as the header: name, latest holding and change on one line, each under its column's name
        RecyclerView list = holderList(page);
        assertTrue(Drive.until(() -> list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0, 10_000));
        View row = list.getChildAt(0), header = ((View) list.getParent()).findViewById(R.id.stock_holding_header);
        for (int[] column : new int[][] {{R.id.shareholder, R.id.hold_text}, {R.id.updatedPercentage, R.id.hold_new_text}, {R.id.change, R.id.hold_change_text}}) {
            assertEquals(at(row.findViewById(R.id.shareholder))[1], at(row.findViewById(column[0]))[1]);
            assertEquals(at(header.findViewById(column[1]))[0], at(row.findViewById(column[0]))[0]);
        }
        // above the table, the stock's line shows whole (its box not squeezed to 0 px): its name and follow button
        View line = ((View) list.getParent().getParent()).findViewById(R.id.stock_layout);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(Drive.until(() -> line.getHeight() > 0 && line.getGlobalVisibleRect(seen) && seen.height() == line.getHeight(), 10_000));
        assertTrue(Drive.texts(line).toString(), Drive.texts(line).containsAll(List.of("騰訊控股", "加入組合")));
        // the community tab's post button does not float over the other tabs
        assertFalse(Drive.texts(page).contains("發佈帖文"));

        // a dividend's dates stand under their names, two a line: 除淨日 beside 派息日
        select(page, "派息紀錄");
        assertTrue(Drive.until(() -> Drive.texts(page).contains("2025/05/30"), 15_000));
        View exDate = find(page.getWindow().getDecorView(), "2025/05/15"), label = find(page.getWindow().getDecorView(), "除淨日");
        assertTrue(label != null && at(label)[1] < at(exDate)[1] && at(exDate)[1] == at(find(page.getWindow().getDecorView(), "2025/05/30"))[1]);
    }

    /** The tab's label is drawn on one line with nothing left out. */
    private static boolean whole(View tab) {
        if (tab instanceof TextView && ((TextView) tab).length() > 0 && tab.isShown()) {
            android.text.Layout text = ((TextView) tab).getLayout();
            return text != null && text.getLineCount() == 1 && text.getEllipsisCount(0) == 0;
        }
        for (int i = 0; tab instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) tab).getChildCount(); i++) {
            if (whole(((android.view.ViewGroup) tab).getChildAt(i))) return true;
        }
        return false;
    }

    /** On the quote's page, as last laid out (none forced): each period tab shows its label, and the top-5 block has its room. */
    private static boolean quoteLaidOut(Activity page) {
        Fragment quote = ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("f0");
        if (quote == null || quote.getView() == null || quote.getView().findViewById(R.id.stock_info_top5).getHeight() == 0) return false;
        TabLayout periods = quote.getView().findViewById(R.id.changeChart);
        for (int i = 0; i < periods.getTabCount(); i++) {
            View label = find(periods.getTabAt(i).view, String.valueOf(periods.getTabAt(i).getText()));
            if (label == null || label.getWidth() == 0) return false;
        }
        return periods.getTabCount() == 5;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    @Test
    public void eachTabShowsTheStocksOwnRows() throws Exception {
        Map<String, Map<String, String>> expected = Map.of(
                "700", Map.of("新聞", "港股半日升一百四十點 科網股領漲", "大行報告", "大行上調騰訊目標價至450元",
                        "政府政策", "政府推動數碼經濟 科網平台受惠", "業績", "騰訊控股公布第三季業績 純利升四成", "資料", "陳大文",
                        "派息紀錄", "末期息 港元3.4", "沽空紀錄", "6.55%"),
                "9988", Map.of("新聞", "港股半日升一百四十點 科網股領漲", "大行報告", "大行維持阿里巴巴買入評級",
                        "政府政策", "內地促消費措施出台 電商股看高一線", "業績", "阿里巴巴公布季度業績 收入勝預期", "資料", "黃家明",
                        "派息紀錄", "末期息 美元0.0825", "沽空紀錄", "12.90%"),
                "388", Map.of("新聞", "暫時沒有新聞", "大行報告", "暫時沒有新聞", "政府政策", "暫時沒有新聞", "沽空紀錄", "沒有沽空紀錄")); // a stock no article names, with no records
        for (String code : expected.keySet()) {
            Activity page = open(code);
            // each tab heads its rows with the stock's quote (the stockdata answer's stockInfoMap)
            String price = Map.of("700", "387.600", "9988", "81.200", "388", "350.000").get(code);
            for (Map.Entry<String, String> tab : expected.get(code).entrySet()) {
                int at = select(page, tab.getKey());
                assertTrue(code + " " + tab.getKey() + " does not show " + tab.getValue() + " and " + price + ": " + shown(page, at),
                        Drive.until(() -> shown(page, at).contains(tab.getValue()) && shown(page, at).contains(price), 15_000));
            }
            page.finish();
        }
    }

    @Test
    public void aPullOnTheResultsTabLoadsItAgain() throws Exception {
        Activity page = open("700");
        int at = select(page, "業績");
        assertTrue(Drive.until(() -> shown(page, at).contains("騰訊控股公布第三季業績 純利升四成"), 15_000));
        long asked = resultsAsked();
        SwipeRefreshLayout swipe = pull(page, at);
        assertTrue(Drive.until(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()), 15_000));
        assertEquals(asked + 1, resultsAsked());
        assertFalse(swipe.isRefreshing());
        assertTrue(shown(page, at).contains("騰訊控股公布第三季業績 純利升四成"));

        // a stock with no results: the pull asks again and ends all the same
        Activity none = quote(page, "388");
        int at388 = select(none, "業績");
        assertTrue(Drive.until(() -> resultsAsked() == asked + 2, 15_000));
        SwipeRefreshLayout empty = pull(none, at388);
        assertTrue(Drive.until(() -> resultsAsked() == asked + 3 && !empty.isRefreshing(), 15_000));
    }

    @Test
    public void aMemberAddsTheStockFromItsLineAndSearches() throws Exception {
        // a member whose portfolio does not hold 700 yet
        FragmentActivity main = Drive.start();
        Activity login = Drive.logIn(main, "expert@sample.example", "Sample-Pass-3");
        assertTrue("the login screen did not close", Drive.until(login::isFinishing, 20_000));
        Drive.backTo(main);
        Activity page = quote(main, "700");
        View root = page.getWindow().getDecorView();
        assertEquals(View.GONE, page.findViewById(R.id.login_banner).getVisibility());
        assertFalse(Drive.texts(root).contains("免費解鎖功能"));
        // scrolled down, the stock's line comes down from the top with its follow button
        NestedScrollView scroll = page.findViewById(R.id.scrollView);
        View line = page.findViewById(R.id.detail_stock_layout);
        assertTrue(Drive.until(() -> scroll.getChildAt(0).getHeight() > scroll.getHeight() + 600, 10_000));
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        assertTrue(Drive.until(() -> line.getVisibility() == View.VISIBLE && line.getHeight() > 0, 5000));
        assertTrue(Drive.texts(line).toString(), Drive.texts(line).containsAll(List.of("騰訊控股", "00700", "387.600", "加入組合")));
        for (String answer : new String[] {"added", "此股號已在組合內"}) {
            Drive.tapText(line, "加入組合");
            assertTrue(Drive.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000));
            Dialog portfolios = ShadowDialog.getLatestDialog();
            Drive.tapText(portfolios.getWindow().getDecorView(), "我的組合");
            if (answer.equals("added")) {
                // the list closes once the stand-in has the stock in the portfolio
                assertTrue(Drive.until(() -> !portfolios.isShowing(), 10_000));
                assertEquals(1, servers.requests().stream().filter(r -> r.contains("/portfolio/addPortfolioStock") && r.endsWith("200")).count());
            } else {
                assertTrue(Drive.until(() -> answer.equals(ShadowToast.getTextOfLatestToast()), 10_000));
                portfolios.dismiss();
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tap(page.findViewById(R.id.fab_search_image));
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the search button opened nothing", search);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("stock", search.getStringExtra("searchType"));
    }

    @Test
    public void aGuestSeesTheLoginBannerAndTheTopFiveOnlyWithTrades() throws Exception {
        FragmentActivity main = Drive.start();
        Activity untraded = quote(main, "5");
        View root = untraded.getWindow().getDecorView();
        assertTrue(Drive.until(() -> Drive.texts(untraded.findViewById(R.id.login_banner)).containsAll(List.of("免費解鎖功能", "登入／註冊")), 5000));
        assertFalse(Drive.texts(root).contains("免責聲明"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(untraded.findViewById(R.id.login_banner), "登入／註冊");
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the banner's button opened nothing", login);
        assertEquals(UserLoginRegActivity.class.getName(), login.getComponent().getClassName());
        untraded.finish();
        Activity traded = quote(main, "700");
        assertTrue(Drive.until(() -> Drive.texts(traded.getWindow().getDecorView()).contains("免責聲明"), 10_000));
    }

    private static Activity open(String code) throws Exception {
        List<Activity> opened = Start.launch(120_000);
        return quote(opened.get(opened.size() - 1), code);
    }

    /** The quote page a link to the stock opens, once its price is in. */
    private static Activity quote(Activity from, String code) throws Exception {
        Intent intent = new Intent(from, StockActivity.class);
        intent.putExtra("menuHeader", false);
        intent.putExtra("stockId", code);
        Activity page = Robolectric.buildActivity(StockActivity.class, intent).setup().get();
        TextView price = page.findViewById(R.id.detail_stock_price);
        assertTrue(Drive.until(() -> price.getText().length() > 0, 30_000));
        return page;
    }

    /** How many times the app asked for a stock's results. */
    private long resultsAsked() {
        return servers.requests().stream().filter(r -> r.contains("stock/getStockAnnounceNews")).count();
    }

    /** The user pulls down the list of the page at that position; its pull-to-refresh box. */
    private static SwipeRefreshLayout pull(Activity page, int position) {
        View list = ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("f" + position).requireView().findViewById(R.id.inapp_recycle_view);
        assertTrue("the list is in no pull-to-refresh box", list.getParent() instanceof SwipeRefreshLayout);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, top = at[1] + 10;
        View window = list.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, top, 0));
        for (int i = 1; i <= 20; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, top + list.getHeight() * i / 40f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 21 * 16, MotionEvent.ACTION_UP, x, top + list.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the pull did not take", swipe.isRefreshing());
        // the spinner's settling animation, which Robolectric does not run, ends in the page's refresh listener
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        return swipe;
    }

    /** Selects the tab named so; its position. */
    private static int select(Activity page, String name) throws InterruptedException {
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        assertTrue("no tabs", Drive.until(() -> tabs.getTabCount() > 2, 10_000));
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (shows(tabs.getTabAt(i).view, name)) {
                tabs.getTabAt(i).select();
                return i;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /** The texts of the page at that position of the pager (its fragment, tagged by position). */
    private static List<String> shown(Activity page, int position) {
        Fragment shown = ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("f" + position);
        return shown == null || shown.getView() == null ? List.of() : Drive.texts(shown);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static int holders(Activity page) {
        RecyclerView list = holderList(page);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static RecyclerView holderList(Activity page) {
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof DataStockHolderFragment && f.getView() != null) return f.getView().findViewById(R.id.stock_holding);
        }
        return null;
    }
}
