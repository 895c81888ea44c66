package com.dorvarix.android.text.iet.ui.portfolio.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import com.dorvarix.android.text.iet.ui.portfolio.manage.StockManageTabFragment;
import org.robolectric.shadows.ShadowDialog;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import android.widget.TextView;
import com.dorvarix.android.text.iet.database.PortfolioDatabase;
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPreferencesUtils;
import com.dorvarix.android.text.iet.util.portfolio.PortfolioSortingUtils;
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter;
import com.dorvarix.android.text.iet.model.stock.StockDetail;
import com.dorvarix.android.text.iet.model.listing.ArticleSegments;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import standin.StandInRule;

/**
 * The portfolio tab shows a guest's featured portfolio with its stocks and their prices, in
 * the order the user chose, with the news about its stocks, which the user narrows to one
 * stock's news, and the analyses of its stocks on the related tabs' 推介分析, each opening as an article.
 * A member with no portfolio has the recently viewed tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the screen Drive.texts lays pages out on
public class PortfolioFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void theFooterOpensTheGuestsPortfolios() throws Exception {
        FragmentActivity main = launch();
        TabLayout tabs = openPortfolioTab(main);

        assertEquals(2, tabs.getTabCount());
        assertEquals("精選組合", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_title)).getText().toString());
        // The featured portfolio's preset stocks in their stored order, each with its price from the server.
        assertEquals(Arrays.asList("2800 盈富基金 19.95", "700 騰訊控股 387.60", "9988 阿里巴巴－ＳＷ 81.20"), stocks(main));
        // The index bar above them names an index and when it was updated.
        assertTrue(Drive.texts(main).toString(), Drive.until(() -> Drive.texts(main).contains("恒指") && Drive.texts(main).stream().anyMatch(t -> t.matches("更新 \\d{2}:\\d{2}")), 10_000));
        // Below them, the news about the portfolio's stocks.
        List<String> news = new ArrayList<>();
        for (Object row : adapter(main).getDataList()) {
            if (row instanceof ArticleSegments) news.add(((ArticleSegments) row).getHeadline());
        }
        assertEquals(Arrays.asList("港股半日升一百四十點 科網股領漲", "【會員專享】下半年資產配置策略"), news);
    }

    @Test
    public void aPortfolioSortedByPriceListsTheDearestFirst() throws Exception {
        FragmentActivity main = launch();
        // the order the user picked for this portfolio earlier: by price, descending
        int featured = CompletableFuture.supplyAsync(() -> PortfolioDatabase.Companion.getDatabase(main)
                .portfolioDao().getPortfolioWithStock().get(0).getPortfolio().getPortfolioId()).get();
        PortfolioPreferencesUtils.readPortfolioPreferences(main, featured);
        PortfolioPreferencesUtils.INSTANCE.updateStockOrderType(main, featured, PortfolioSortingUtils.OrderType.NOMINAL.toString());
        PortfolioPreferencesUtils.INSTANCE.updateStockOrder(main, featured, PortfolioSortingUtils.Order.DESC.toString());
        openPortfolioTab(main);

        assertEquals(Arrays.asList("700 騰訊控股 387.60", "9988 阿里巴巴－ＳＷ 81.20", "2800 盈富基金 19.95"), stocks(main));
    }

    @Test
    public void theNewsBelowTheStocksNarrowsToOneStock() throws Exception {
        FragmentActivity main = launch();
        openPortfolioTab(main);
        // the first visit asks which page the market tab opens on: the user confirms it
        assertTrue(Drive.until(() -> main.findViewById(R.id.l1FrontPageDialog).isShown(), 10_000));
        Drive.tap(main.findViewById(R.id.tvConfirm));
        String market = "港股半日升一百四十點 科網股領漲", allocation = "【會員專享】下半年資產配置策略";

        // the user scrolls down to the news: one filter for all the stocks, one for each
        assertEquals(Arrays.asList("全部", "02800", "00700", "09988"), Drive.texts(newsEnd(main).findViewById(R.id.related_article_filter)));
        assertTrue(Drive.texts(newsEnd(main)).containsAll(Arrays.asList(market, allocation)));
        // each news row shows its picture, from the picture's folder and file name the list gives
        // (the picture loader keeps what it loaded for the whole JVM, so the row is looked at, not the server)
        for (String headline : Arrays.asList(market, allocation)) {
            assertTrue(headline, Drive.until(() -> {
                View row = rowOf(newsEnd(main), headline);
                return row.findViewById(R.id.imageLayout).getVisibility() == View.VISIBLE
                        && ((android.widget.ImageView) row.findViewById(R.id.imageView)).getDrawable() != null;
            }, 20_000));
        }
        pick(main, "00700");
        assertTrue(idleUntilShown(main, market, allocation));
        // and shows on the screen, under the filters
        windowLayout(main);
        assertTrue(Drive.until(() -> {
            RecyclerView list = shownPage(main).requireView().findViewById(R.id.portfolio_recycle_view);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Drive.texts(list.getChildAt(i)).contains(market) && list.getChildAt(i).getGlobalVisibleRect(new Rect())) return true;
            }
            return false;
        }, 10_000));
        pick(main, "02800");
        assertTrue(idleUntilShown(main, allocation, market));
        pick(main, "全部");
        assertTrue(idleUntilShown(main, market, null) && idleUntilShown(main, allocation, null));
        // the fifth tab, 推介分析, lists the analyses of the portfolio's stocks in place of their news
        windowLayout(main);
        Drive.tapText(shownPage(main).requireView().findViewById(R.id.portfolio_related_tab), "推介分析");
        assertTrue(idleUntilShown(main, "推介騰訊：遊戲收入回升 目標價430元", market));
        // and a finger on one opens it as an article, under its headline
        windowLayout(main);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(shownPage(main).requireView(), "推介騰訊：遊戲收入回升 目標價430元");
        Activity article = Drive.openNext();
        assertTrue(Drive.until(() -> { Drive.pageLoaded(article.getWindow().getDecorView()); return Drive.texts(article).contains("推介騰訊：遊戲收入回升 目標價430元"); }, 20_000));
    }

    @Test
    public void theFirstScreenShowsStockRowsAndOnlyGuestsTheLoginBanner() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.tap(main.findViewById(R.id.footerPortfolio));
        // the first visit asks which page the market tab opens on: the user confirms the portfolio
        assertTrue(Drive.until(() -> main.findViewById(R.id.l1FrontPageDialog).isShown(), 10_000));
        // the box takes the touches meant for the page under it: a tap on the header's 大市 leaves the page as it is
        Drive.tapText(main.getWindow().getDecorView(), "大市");
        assertFalse(Drive.until(() -> !(Drive.page(main) instanceof PortfolioFragment), 3_000));
        assertTrue(main.findViewById(R.id.l1FrontPageDialog).isShown());
        Drive.tap(main.findViewById(R.id.tvConfirm));
        assertTrue(Drive.until(() -> !main.findViewById(R.id.l1FrontPageDialog).isShown() && firstStockRow(main) != null, 30_000));
        // the first stock row lies whole on the screen, above the guest's login banner, which has its words
        Rect row = new Rect(), banner = new Rect();
        View first = firstStockRow(main);
        assertTrue(first.getGlobalVisibleRect(row) && row.height() == first.getHeight());
        assertTrue(Drive.texts(first).toString(), Drive.texts(first).containsAll(Arrays.asList("02800", "盈富基金", "19.950")));
        // the index bar: 恒指's rise (its change signed "+") in the rows' colour of a rise, 國指's fall in the other
        int rise = ((TextView) first.findViewById(R.id.tvChange)).getCurrentTextColor();
        assertTrue(Drive.until(() -> indexChange(main.getWindow().getDecorView(), "國指") != null, 10_000));
        TextView hsi = indexChange(main.getWindow().getDecorView(), "恒指"), hsce = indexChange(main.getWindow().getDecorView(), "國指");
        assertEquals(Arrays.asList("+148.400", rise), Arrays.asList(hsi.getText().toString(), hsi.getCurrentTextColor()));
        assertTrue(hsce.getText().toString().equals("-38.700") && hsce.getCurrentTextColor() != rise);
        Button login = shownPage(main).requireView().findViewById(R.id.login_banner_button);
        assertTrue(login.isShown() && login.getGlobalVisibleRect(banner) && banner.top >= row.bottom);
        assertEquals("登入／註冊", login.getText().toString());

        // the banner's button opens the login screen; once the member has logged in there, the page shows no banner
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(main.getWindow().getDecorView(), "登入／註冊");
        Activity logIn = Drive.openNext();
        assertTrue(logIn instanceof UserLoginRegActivity);
        assertTrue(Drive.until(() -> logIn.findViewById(R.id.loginAcc) != null, 5_000));
        ((TextView) logIn.findViewById(R.id.loginAcc)).setText("member@sample.example");
        ((TextView) logIn.findViewById(R.id.loginPassword)).setText("Sample-Pass-1");
        Drive.tap(logIn.findViewById(R.id.loginBtn));
        assertTrue(Drive.until(logIn::isFinishing, 20_000));
        Drive.backTo(main);
        Drive.tap(main.findViewById(R.id.footerHomePage));
        Drive.tap(main.findViewById(R.id.footerPortfolio));
        assertTrue(Drive.until(() -> firstStockRow(main) != null, 30_000));
        assertFalse(shownPage(main).requireView().findViewById(R.id.login_banner).isShown());
        assertFalse(Drive.texts(main).contains("登入／註冊"));
        // the member's visit asks for the page's viewing mission, which the sample has none of: the page logs no error
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("mission/list?") && r.contains("event=view_page") && r.endsWith("200")), 10_000));
        Drive.idle(500);
        assertTrue(ShadowLog.getLogsForTag("CommonPostListing").stream().noneMatch(l -> l.type == android.util.Log.ERROR));
    }

    @Test
    public void aMemberWithNoPortfolioHasTheRecentlyViewedTab() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.tap(main.findViewById(R.id.footerPortfolio));
        assertTrue(Drive.until(() -> main.findViewById(R.id.l1FrontPageDialog).isShown(), 10_000));
        Drive.tap(main.findViewById(R.id.tvConfirm));
        assertTrue(Drive.until(() -> tabNames(main).equals(Arrays.asList("最近瀏覽", "精選組合")), 30_000));
        // the guest deletes the featured portfolio's stocks on the manage page
        FragmentActivity manage = (FragmentActivity) Drive.tapToActivity(main, Drive.page(main), R.id.edit_btn);
        ((ViewPager2) manage.findViewById(R.id.viewpager)).setCurrentItem(0, false);
        assertTrue(Drive.until(() -> removeButtons(manage).size() == 3, 30_000));
        for (int left = 2; left >= 0; left--) {
            removeButtons(manage).get(0).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            int n = left;
            assertTrue(Drive.until(() -> removeButtons(manage).size() == n, 10_000));
        }
        manage.finish();
        Drive.backTo(main);
        // and logs in as a member whose account holds no portfolio (the app uploads only portfolios with stocks)
        Activity login = Drive.logIn(main, "reader@sample.test", "Sample-Pass-2");
        assertTrue(Drive.until(login::isFinishing, 20_000));
        Drive.backTo(main);
        Drive.tap(main.findViewById(R.id.footerHomePage));
        Drive.tap(main.findViewById(R.id.footerPortfolio));
        assertTrue(Drive.until(() -> Drive.page(main) instanceof PortfolioFragment && Drive.page(main).getView() != null
                && Drive.texts(Drive.page(main)).contains("未有最近瀏覽的股票，按此搜尋股票"), 30_000));
        assertEquals(Arrays.asList("最近瀏覽"), tabNames(main));
    }

    /** The names on the portfolio page's tabs. */
    private static List<String> tabNames(FragmentActivity main) {
        List<String> names = new ArrayList<>();
        if (!(Drive.page(main) instanceof PortfolioFragment) || Drive.page(main).getView() == null) return names;
        TabLayout tabs = Drive.page(main).requireView().findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            names.add(String.valueOf(tab.getCustomView() != null ? ((TextView) tab.getCustomView().findViewById(R.id.tab_title)).getText() : tab.getText()));
        }
        return names;
    }

    /** The delete buttons of the stocks the manage page's stock tab on show lists, its pages laid out. */
    private static List<View> removeButtons(FragmentActivity manage) {
        List<View> buttons = new ArrayList<>();
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) if (f.getView() != null) Drive.texts(f);
        List<Fragment> all = new ArrayList<>(manage.getSupportFragmentManager().getFragments());
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
        for (Fragment tab : all) {
            if (tab instanceof StockManageTabFragment && tab.isResumed() && tab.getView() != null) {
                RecyclerView rows = tab.getView().findViewById(R.id.manage_recycle_view);
                for (int i = 0; i < rows.getChildCount(); i++) {
                    View remove = rows.getChildAt(i).findViewById(R.id.remove_btn);
                    if (remove != null) buttons.add(remove);
                }
            }
        }
        return buttons;
    }

    /** The portfolio page on show. */
    private static PortfolioDetailFragment shownPage(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PortfolioDetailFragment && f.isResumed() && f.getView() != null) return (PortfolioDetailFragment) f;
        }
        return null;
    }

    /** The change the shown index bar gives beside the index's name; null while it has none. */
    private static TextView indexChange(View v, String index) {
        if (v.getId() == R.id.view_flipper && v.isShown()) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View entry = ((ViewGroup) v).getChildAt(i);
                if (index.equals(((TextView) entry.findViewById(R.id.index_name)).getText().toString())) return entry.findViewById(R.id.index_change);
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = indexChange(((ViewGroup) v).getChildAt(i), index);
            if (found != null) return found;
        }
        return null;
    }

    /** The first stock row of the page on show, as the window lays it out; null while there is none. */
    private static View firstStockRow(FragmentActivity main) {
        PortfolioDetailFragment page = shownPage(main);
        if (page == null) return null;
        RecyclerView list = page.requireView().findViewById(R.id.portfolio_recycle_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getId() == R.id.stock_item && row.getHeight() > 0) return row;
        }
        return null;
    }

    /** The portfolio page's list, laid out and scrolled to its end: the news and their filters. */
    private static RecyclerView newsEnd(FragmentActivity main) {
        PortfolioDetailFragment page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof PortfolioDetailFragment && f.isResumed()) page = (PortfolioDetailFragment) f;
        RecyclerView list = page.requireView().findViewById(R.id.portfolio_recycle_view);
        Drive.texts(page);
        for (int i = 0; i < 30 && ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() < list.getAdapter().getItemCount() - 1; i++) {
            list.scrollBy(0, 400);
            Drive.texts(page);
        }
        return list;
    }

    /** The row of the list that shows the text. */
    private static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (Drive.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }

    /** The page as the window lays it out again (Drive.texts laid it out on a whole screen). */
    private static void windowLayout(FragmentActivity main) throws InterruptedException {
        shownPage(main).requireView().requestLayout();
        assertTrue(Drive.until(() -> !main.getWindow().getDecorView().isLayoutRequested(), 5_000));
    }

    /**
     * The user scrolls the page (as the window lays it out) until the filters show below its pinned header and taps
     * one; it alone shows as chosen: white on blue.
     */
    private static void pick(FragmentActivity main, String filter) throws InterruptedException {
        windowLayout(main);
        RecyclerView list = shownPage(main).requireView().findViewById(R.id.portfolio_recycle_view);
        assertTrue(Drive.until(() -> {
            View f = list.findViewById(R.id.related_article_filter);
            int[] at = new int[2], box = new int[2];
            if (f != null && f.isShown()) {
                f.getLocationInWindow(at);
                list.getLocationInWindow(box);
                if (at[1] > box[1] + list.getHeight() / 3 && at[1] + f.getHeight() < box[1] + list.getHeight()) return true;
            }
            list.scrollBy(0, at[1] > 0 && at[1] < box[1] + list.getHeight() / 3 ? -80 : 80);
            return false;
        }, 30_000));
        Drive.tapText(list.findViewById(R.id.related_article_filter), filter);
        assertTrue(filter, Drive.until(() -> {
            RecyclerView filters = list.findViewById(R.id.related_article_filter);
            for (int i = 0; filters != null && i < filters.getChildCount(); i++) {
                TextView chip = filters.getChildAt(i).findViewById(R.id.related_segment_filter_item);
                boolean chosen = chip.getText().toString().equals(filter);
                if (((android.graphics.drawable.GradientDrawable) chip.getBackground()).getColor().getDefaultColor() != (chosen ? 0xFF1889D9 : 0)
                        || chip.getCurrentTextColor() != (chosen ? 0xFFFFFFFF : 0xFF000000)) return false;
            }
            return filters != null && filters.getChildCount() == 4;
        }, 10_000));
    }

    /** Waits until the news list shows the headline and not the other one (null: any). */
    private static boolean idleUntilShown(FragmentActivity main, String headline, String not) throws InterruptedException {
        BooleanSupplier shown = () -> {
            List<String> texts = Drive.texts(newsEnd(main));
            return texts.contains(headline) && (not == null || !texts.contains(not));
        };
        idleUntil(shown);
        return shown.getAsBoolean();
    }

    private static FragmentActivity launch() throws Exception {
        List<Activity> opened = Start.launch(120_000);
        return (FragmentActivity) opened.get(opened.size() - 1);
    }

    private static TabLayout openPortfolioTab(FragmentActivity main) throws InterruptedException {
        main.findViewById(R.id.footerPortfolio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment portfolio = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(portfolio instanceof PortfolioFragment);
        idleUntil(() -> rows(main) > 0);
        return portfolio.getView().findViewById(R.id.tabs);
    }

    /** The stock rows of the portfolio on show: code, name, price. */
    private static List<String> stocks(FragmentActivity main) {
        List<String> stocks = new ArrayList<>();
        for (Object row : adapter(main).getDataList()) {
            if (row instanceof StockDetail) {
                StockDetail stock = (StockDetail) row;
                stocks.add(stock.getStock().getStockId() + " " + stock.getStockInfo().getName() + " " + stock.getStockInfo().getNominal());
            }
        }
        return stocks;
    }

    private static PortfolioStockAdapter adapter(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PortfolioDetailFragment && f.isResumed()) {
                return (PortfolioStockAdapter) ((RecyclerView) f.getView().findViewById(R.id.portfolio_recycle_view)).getAdapter();
            }
        }
        return null;
    }

    /** The rows of the portfolio page on show (the tab's pager keeps its pages in the activity). */
    private static int rows(FragmentActivity main) {
        PortfolioStockAdapter adapter = adapter(main);
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        Drive.until(done, 60_000); // by the clock: a loaded machine takes longer
    }
}
