package com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockDisplayModel;
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListRelatedStockInfo;
import com.dorvarix.android.text.iet.model.listing.ArticleInformation;
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter;
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel;
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum;
import com.dorvarix.android.text.iet.util.navigation.OpenType;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/**
 * Job 42: a link to a hot-fry concept list (page 771) opens the concept lists on that list's tab,
 * with its description, its stocks and the news about them.
 */
@RunWith(RobolectricTestRunner.class)
public class HotFryStockListFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void aConceptListOpensWithItsStocksAndNews() throws Exception {
        MainActivity main = (MainActivity) Drive.start();
        OpenPageDisplayModel link = new OpenPageDisplayModel(false, false, false, false, OpenType.PAGE_ID, "", "", "", "", "", "", false, "",
                "771", "", "", "", null, "", "", "Internet", "", "", null);
        ToPageUtil.INSTANCE.openPageId(main, link, "", "", FromWhereEnum.listing, "", "");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof HotFryStockListDetailFragment, 5_000));
        Fragment detail = Drive.page(main);
        assertTrue("no news rows: " + rows(detail) + detail.getChildFragmentManager().getFragments(), Drive.until(() -> {
            Drive.texts(detail); // the page laid out on the screen, as it draws
            return rows(detail).contains("relate_article_widget");
        }, 20_000));

        TabLayout concepts = detail.requireView().findViewById(R.id.hot_fry_stock_tab);
        assertEquals("科網股", concepts.getTabAt(concepts.getSelectedTabPosition()).getText().toString());
        assertTrue(Drive.texts(inner(detail)).contains("本地上市的大型科網股。"));
        assertEquals(Arrays.asList("stock_hot_concept_description_widget", "relate_stock_header", "relate_stock_sticky_header",
                "relate_stock_widget", "relate_article_widget"), rows(detail));
        List<String> stocks = new ArrayList<>();
        List<String> news = new ArrayList<>();
        for (MainContentResultModel row : adapter(detail).getDataList()) {
            if (row.getType().equals("relate_stock_widget")) {
                for (HotFryStockListRelatedStockInfo s : ((HotFryStockDisplayModel) row.getItem()).getRelatedStock()) stocks.add(s.getName());
            }
            if (row.getType().equals("relate_article_widget")) {
                for (Object a : (List<?>) row.getItem()) news.add(((ArticleInformation) a).getHeadline().getMain());
            }
        }
        assertEquals(Arrays.asList("騰訊控股", "阿里巴巴－ＳＷ"), stocks);
        assertEquals(Arrays.asList("港股半日升一百四十點 科網股領漲"), news);
    }

    /** The concept's page on show. */
    private static Fragment inner(Fragment detail) {
        for (Fragment f : detail.getChildFragmentManager().getFragments()) {
            if (f instanceof HotFryStockListDetailInnerFragment && f.getView() != null) return f;
        }
        return null;
    }

    /** Its list. */
    private static NewsListAdapter adapter(Fragment detail) {
        Fragment inner = inner(detail);
        return inner == null ? null : (NewsListAdapter) ((RecyclerView) inner.requireView().findViewById(R.id.hot_fry_stock_detail_recycler_view)).getAdapter();
    }

    /** The kinds of rows the concept's page lists, in order. */
    private static List<String> rows(Fragment detail) {
        List<String> out = new ArrayList<>();
        NewsListAdapter adapter = adapter(detail);
        if (adapter != null) for (MainContentResultModel row : adapter.getDataList()) out.add(row.getType());
        return out;
    }
}
