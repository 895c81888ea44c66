package com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter;
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketFragment;
import com.dorvarix.android.text.iet.ui.quote.sector.DataAllPlateFragment;
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum;
import com.dorvarix.android.text.iet.util.navigation.OpenType;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.StandInRule;

/**
 * The market home's hot-fry tab shows each concept list with its description; a link to
 * a concept list (page 771) opens the concept lists on that list's tab, with its description, its
 * stocks and the news about them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the screen Drive.texts lays pages out on
public class HotFryStockListFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void theMarketsHotFryTabShowsEachConcept() throws Exception {
        MainActivity main = (MainActivity) Drive.start();
        main.navToPage(R.id.big_market_dest, BigMarketFragment.Companion.createBundle(0));
        Drive.idle(500);
        Fragment market = Drive.page(main);
        ((TabLayout) market.requireView().findViewById(R.id.all_big_market_tab_layout)).getTabAt(3).select();
        assertTrue(Drive.texts(market).toString(), Drive.until(() -> Drive.texts(market).contains("本地上市的大型科網股。") && Drive.texts(market).contains("科網股"), 20_000));
        // the user scrolls down to the next concept
        RecyclerView list = market.requireView().findViewById(R.id.hot_fry_stock_list);
        list.scrollBy(0, list.getHeight());
        assertTrue(Drive.texts(market).toString(), Drive.until(() -> Drive.texts(market).containsAll(List.of("收息股", "派息穩定的本地銀行股及基金。")), 5_000));
    }

    @Test
    public void theHotFryTabShowsItsRowsAfterTheIndexAndHotSearchTabs() throws Exception {
        MainActivity main = (MainActivity) Drive.start();
        main.navToPage(R.id.big_market_dest, BigMarketFragment.Companion.createBundle(0));
        Drive.idle(500);
        Fragment market = Drive.page(main);
        View pager = market.requireView().findViewById(R.id.all_big_market_zone_pager);
        TabLayout tabs = market.requireView().findViewById(R.id.all_big_market_tab_layout);
        // finger taps on 指數, on 熱搜榜 (the user stays until the page beside it has loaded) and on 熱炒股單;
        // the pages are read as the app laid them out (Drive.texts(page) would lay them out again)
        Drive.tapText(tabs, "指數");
        assertTrue(Drive.until(() -> Drive.texts(pager).contains("國企指數"), 20_000));
        Drive.tapText(tabs, "熱搜榜");
        assertTrue(Drive.until(() -> Drive.texts(pager).contains("騰訊控股") && loaded(market, HotFryStockListFragment.class, R.id.hot_fry_stock_list), 20_000));
        Drive.tapText(tabs, "熱炒股單");
        assertTrue(Drive.texts(pager).toString(), Drive.until(() -> Drive.texts(pager).containsAll(List.of("科網股", "本地上市的大型科網股。")), 20_000));
        // the same for 板塊總匯's sector groups, the page beside 熱炒股單
        Drive.until(() -> loaded(market, DataAllPlateFragment.class, R.id.all_recycle_view), 20_000);
        Drive.tapText(tabs, "板塊總匯");
        assertTrue(Drive.texts(pager).toString(), Drive.until(() -> Drive.texts(pager).containsAll(List.of("資訊科技", "金融")), 20_000));
    }

    /** The market's page of that type has its list's rows to show. */
    private static boolean loaded(Fragment market, Class<? extends Fragment> type, int list) {
        return market.getChildFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null
                && ((RecyclerView) f.requireView().findViewById(list)).getAdapter() != null);
    }

    @Test
    public void aConceptListOpensWithItsStocksAndNews() throws Exception {
        MainActivity main = (MainActivity) Drive.start();
        // the link is followed once the start page has loaded its headlines
        assertTrue(Drive.until(() -> Drive.texts(main).contains("港股半日升一百四十點 科網股領漲"), 20_000));
        OpenPageDisplayModel link = new OpenPageDisplayModel(false, false, false, false, OpenType.PAGE_ID, "", "", "", "", "", "", false, "",
                "771", "", "", "", null, "", "", "Internet", "", "", null);
        ToPageUtil.INSTANCE.openPageId(main, link, "", "", FromWhereEnum.listing, "", "");
        boolean filled = filled(main);
        assertTrue("no rows: " + Drive.page(main) + " " + Drive.texts(Drive.page(main)), filled);
        Fragment detail = Drive.page(main);

        TabLayout concepts = detail.requireView().findViewById(R.id.hot_fry_stock_tab);
        assertEquals("科網股", concepts.getTabAt(concepts.getSelectedTabPosition()).getText().toString());
        assertTrue(shown(detail).toString(), Drive.until(() -> shown(detail).containsAll(List.of("本地上市的大型科網股。", "騰訊控股", "阿里巴巴－ＳＷ")), 10_000));
        // the rows lie on the screen, under the tabs; the news about the stocks follows them
        assertTrue(detail.requireView().findViewById(R.id.hot_fry_stock_view_pager).getHeight() > 0);
        RecyclerView rows = inner(detail).requireView().findViewById(R.id.hot_fry_stock_detail_recycler_view);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(shown(detail).toString(), Drive.until(() -> shown(detail).contains("港股半日升一百四十點 科網股領漲"), 10_000));
    }

    /** Waits until the concept list's page on show lists its rows up to the news, the page laid out on the screen as it draws. */
    private static boolean filled(MainActivity main) throws InterruptedException {
        return Drive.until(() -> {
            Fragment detail = Drive.page(main);
            if (!(detail instanceof HotFryStockListDetailFragment)) return false;
            Drive.texts(detail);
            Fragment inner = inner(detail);
            if (inner == null) return false;
            RecyclerView.Adapter<?> rows = ((RecyclerView) inner.requireView().findViewById(R.id.hot_fry_stock_detail_recycler_view)).getAdapter();
            return rows instanceof NewsListAdapter && ((NewsListAdapter) rows).getDataList().stream().anyMatch(r -> r.getType().equals("relate_article_widget"));
        }, 60_000); // by the clock: a loaded machine takes longer
    }

    /** The texts of the concept's page on show, laid out on the screen. */
    private static List<String> shown(Fragment detail) {
        Fragment inner = inner(detail);
        return inner == null ? List.of() : Drive.texts(inner);
    }

    /** The concept's page on show. */
    private static Fragment inner(Fragment detail) {
        for (Fragment f : detail.getChildFragmentManager().getFragments()) {
            if (f instanceof HotFryStockListDetailInnerFragment && f.isResumed() && f.getView() != null) return f;
        }
        return null;
    }
}
