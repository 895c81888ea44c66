package com.dorvarix.android.text.iet.ui.portfolio.bigMarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListDetailFragment;
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailActivity;
import com.dorvarix.android.text.iet.ui.quote.sector.all.DataPlateActivity;
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import standin.StandInRule;

/**
 * The market home opens on its HK stock tab with the market's blocks. Its other tabs list
 * the indexes with their charts, each opening its detail, 恒生指數's with its
 * constituent stocks, the most quoted stocks
 * and the sector groups and sectors in focus, a group opening its sectors and a sector its stocks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the screen Drive.texts lays pages out on
public class BigMarketFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void theMarketHomeShowsTheHkMarketBlocks() throws Exception {
        Fragment market = openMarket();
        TabLayout tabs = market.getView().findViewById(R.id.all_big_market_tab_layout);
        idleUntil(() -> blocks(market) > 0);

        assertEquals(5, tabs.getTabCount());
        assertEquals("港股", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertTrue("pages: " + market.getChildFragmentManager().getFragments(), blocks(market) > 0);
        // the index slider: each index's name and value within its own card, the box a tap opens it from
        idleUntil(() -> shown(market.requireView(), "7150.20") != null);
        View slider = market.requireView().findViewById(R.id.hk_stock_index_recyclerview);
        for (String[] index : new String[][] {{"恒指", "19850.50"}, {"國指", "7150.20"}}) {
            View value = shown(slider, index[1]), card = (View) shown(slider, index[0]).getParent().getParent();
            android.graphics.Rect box = new android.graphics.Rect(), figure = new android.graphics.Rect();
            card.getGlobalVisibleRect(box);
            value.getGlobalVisibleRect(figure);
            assertTrue(index[0] + " in " + box + ", its value at " + figure, card.getId() == R.id.stock_layout_one && box.contains(figure));
        }
        // the ranking: 騰訊控股's price over its day range, from its low to its high; under it, that its quotes are delayed
        idleUntil(() -> Drive.texts(market).contains("381.20-389.00"));
        assertTrue(Drive.texts(market).toString(), Drive.texts(market).containsAll(List.of("騰訊控股", "387.60", "381.20-389.00", "延遲至少15分鐘")));
    }

    @Test
    public void theIndexTabShowsEachIndexWithItsChart() throws Exception {
        Fragment market = openTab(1, "國企指數");
        List<String> shown = Drive.texts(market);
        assertTrue(shown.toString(), shown.containsAll(List.of("恒生指數", "19850.50", "國企指數", "7150.20")));
        RecyclerView list = market.requireView().findViewById(R.id.indexListRecyclerView);
        for (int i = 0; i < 2; i++) {
            View chart = list.getChildAt(i).findViewById(R.id.miniChartImage);
            assertTrue("index " + i + " shows no chart", chart.getVisibility() == View.VISIBLE && chart.getHeight() > 0);
        }

        Activity detail = tapText(list, "恒生指數");
        assertTrue(detail instanceof IndexDetailActivity);
        assertTrue(Drive.texts(detail).toString(), Drive.until(() -> Drive.texts(detail).contains("19850.50") && Drive.texts(detail).contains("恒生指數"), 10_000));
        // the time of its quote, as the server stamps it, and the index's constituent stocks
        assertTrue(Drive.texts(detail).toString(), Drive.texts(detail).stream().anyMatch(t -> t.matches("更新時間為： \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2} HKT")));
        assertTrue(Drive.texts(detail).toString(), Drive.until(() -> Drive.texts(detail).containsAll(List.of("騰訊控股", "00700", "滙豐控股", "00005")), 10_000));
        // each stock's figures on the line of its code and name
        for (String[] stock : new String[][] {{"騰訊控股", "387.600"}, {"滙豐控股", "75.200"}}) {
            View stocks = detail.findViewById(R.id.rvStockListRecyclerView), name = (View) shown(stocks, stock[0]).getParent().getParent(), price = shown(stocks, stock[1]);
            int[] at = new int[2], figure = new int[2];
            name.getLocationOnScreen(at);
            price.getLocationOnScreen(figure);
            assertTrue(stock[0] + " at " + at[1] + ", its price at " + figure[1], figure[1] >= at[1] && figure[1] + price.getHeight() <= at[1] + name.getHeight());
        }
        // 騰訊控股's volume of 18,500,000 shares in 萬, its turnover of 7,100,000,000 in 億
        assertTrue(Drive.texts(detail).toString(), Drive.texts(detail).containsAll(List.of("1,850.00萬", "71.00億")));
        detail.finish();
    }

    @Test
    public void theHotSearchTabRanksTheMostQuotedStocks() throws Exception {
        Fragment market = openTab(2, "騰訊控股");
        List<String> shown = Drive.texts(market);
        int first = shown.indexOf("騰訊控股"), second = shown.indexOf("阿里巴巴－ＳＷ");
        assertTrue(shown.toString(), first > 0 && second > first);
        assertEquals(List.of("1", "騰訊控股", "熱", "00700"), shown.subList(first - 1, first + 3));
        assertEquals(List.of("2", "阿里巴巴－ＳＷ", "熱", "09988"), shown.subList(second - 1, second + 3));
        // the period the ranking covers, above it
        assertTrue(shown.toString(), shown.containsAll(List.of("387.60", "+2.000%", "81.20", "+1.500%", "1日")));
        // the heat arrows beside the search counts: 騰訊控股 searched more than the period before, 阿里巴巴 less
        assertEquals(shown.toString(), List.of("▲", "1200", "▼", "900"), List.of(shown.get(shown.indexOf("1200") - 1), "1200", shown.get(shown.indexOf("900") - 1), "900"));
    }

    @Test
    public void theHotSearchTabNamesItsPeriodAgainAfterAConceptList() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.openFromMine(main, "大市");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof BigMarketFragment, 10_000));
        Fragment market = Drive.page(main);
        Drive.idle(2000); // its pages in place
        // the user looks at the hot search ranking and its period, then opens a concept list from the hot-fry tab beside it
        ((TabLayout) market.requireView().findViewById(R.id.all_big_market_tab_layout)).getTabAt(2).select();
        assertTrue(Drive.texts(market).toString(), Drive.until(() -> Drive.texts(market).containsAll(List.of("騰訊控股", "1日")), 20_000));
        ((TabLayout) market.requireView().findViewById(R.id.all_big_market_tab_layout)).getTabAt(3).select();
        ViewPager2 pager = market.requireView().findViewById(R.id.all_big_market_zone_pager);
        // the finger taps the concept once the pager has come to rest on its page
        assertTrue(Drive.texts(pager).toString(), Drive.until(() -> pager.getCurrentItem() == 3
                && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE && Drive.texts(pager).contains("科網股"), 20_000));
        Drive.tapText(pager, "科網股");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof HotFryStockListDetailFragment && Drive.page(main).getView() != null, 10_000));
        // its back arrow leads to the market page again (a new view of the same page), where the hot search tab still names its period
        Drive.page(main).requireView().findViewById(R.id.toolbarLeft).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) == market && market.getView() != null, 10_000));
        Drive.idle(2000);
        ((TabLayout) market.requireView().findViewById(R.id.all_big_market_tab_layout)).getTabAt(2).select();
        assertTrue(Drive.texts(market).toString(), Drive.until(() -> Drive.texts(market).containsAll(List.of("騰訊控股", "1日")), 20_000));
    }

    @Test
    public void aSectorGroupListsItsSectorsAndASectorItsStocks() throws Exception {
        Fragment market = openTab(4, "銀行股");
        List<String> shown = Drive.texts(market);
        // the groups, and the sectors in focus with their stocks' moves
        assertTrue(shown.toString(), shown.containsAll(List.of("資訊科技", "金融", "科網股", "銀行股", "+1.75%", "上升 2 (100%)")));

        Activity group = tapText(market.requireView(), "金融");
        assertTrue(group instanceof DataPlateActivity);
        assertTrue(Drive.texts(group).toString(), Drive.until(() -> Drive.texts(group).contains("指數基金") && Drive.texts(group).containsAll(List.of("板塊：金融", "銀行股", "+0.76%", "+0.27%")), 10_000));
        // each sector page runs the indexes across its top
        assertTrue(Drive.until(() -> tickerShows(group), 10_000));

        Activity sector = tapText(group.getWindow().getDecorView(), "指數基金");
        assertTrue(sector instanceof DataPlateStockActivity);
        assertTrue(Drive.until(() -> Drive.texts(sector).contains("盈富基金") && tickerShows(sector), 10_000));
        // beside their labels, its turnover and its share of the market's turnover
        List<String> figures = Drive.texts(sector);
        assertEquals("1,197,000,000", figures.get(figures.indexOf("今日成交額") + 1));
        assertEquals("9.275%", figures.get(figures.indexOf("佔大市比重") + 1));
        // and the news of its stocks
        assertTrue(Drive.texts(sector).toString(), Drive.until(() -> Drive.texts(sector).contains("【會員專享】下半年資產配置策略"), 10_000));
        assertTrue(servers.requests().stream().anyMatch(r -> r.contains("sector/getRecommend?stockid=02800") && r.endsWith("200")));
        sector.finish();
        group.finish();
    }

    /** The page's index ticker is on screen and names the indexes the server sent with their prices and the time they were updated. */
    private static boolean tickerShows(Activity page) {
        TextView ticker = page.findViewById(R.id.stockIndex);
        android.graphics.Rect shown = new android.graphics.Rect();
        String text = ticker == null ? "" : ticker.getText().toString();
        return ticker != null && ticker.getGlobalVisibleRect(shown) && shown.height() > 0
                && text.contains("恒生指數") && text.contains("19850.50") && text.matches("(?s).*最後更新時間：\\d{4}年\\d{1,2}月\\d{1,2}日 \\d{2}:\\d{2}.*");
    }

    /** The view under v that shows the text. */
    private static View shown(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps where the text shows, as a finger would; the activity the tap opened. */
    private static Activity tapText(View root, String text) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(root, text);
        return Drive.openNext();
    }

    /** The market home, from the Mine page's row of pages. */
    private static Fragment openMarket() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.openFromMine(main, "大市");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof BigMarketFragment, 10_000));
        return Drive.page(main);
    }

    /** The market home on one of its tabs, once it shows the text. */
    private static Fragment openTab(int tab, String text) throws Exception {
        Fragment market = openMarket();
        Drive.idle(2000); // its pages in place
        ((TabLayout) market.requireView().findViewById(R.id.all_big_market_tab_layout)).getTabAt(tab).select();
        Drive.idle(3000);
        assertTrue("tab " + tab + " does not show " + text, Drive.until(() -> Drive.texts(market).contains(text), 20_000));
        return market;
    }

    private static int blocks(Fragment market) {
        for (Fragment f : market.getChildFragmentManager().getFragments()) {
            if (f instanceof HkStockFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.hk_fg_recyclerView);
                if (list.getAdapter() != null) return list.getAdapter().getItemCount();
            }
        }
        return 0;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        Drive.until(done, 60_000); // by the clock: a loaded machine takes longer
    }
}
