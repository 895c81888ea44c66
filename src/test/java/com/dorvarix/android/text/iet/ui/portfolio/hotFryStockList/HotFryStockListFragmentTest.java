package com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketFragment;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/**
 * Job 42: the market home's hot-fry tab lists the concept stock lists; tapping one opens its page
 * with its stocks and the news about them.
 */
@RunWith(RobolectricTestRunner.class)
public class HotFryStockListFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void aConceptListOpensWithItsStocksAndNews() throws Exception {
        MainActivity main = (MainActivity) Drive.start();
        main.navToPage(R.id.big_market_dest, BigMarketFragment.Companion.createBundle(0));
        Fragment market = Drive.page(main);
        TabLayout tabs = market.requireView().findViewById(R.id.all_big_market_tab_layout);
        tabs.getTabAt(3).select();
        assertTrue("the hot-fry tab lists no concept", Drive.until(() -> shown(market, "科網股") != null, 20_000));

        View card = shown(market, "科網股");
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof HotFryStockListDetailFragment, 5_000));
        Fragment detail = Drive.page(main);
        assertTrue("stocks and news: " + Drive.texts(detail), Drive.until(() -> {
            List<String> texts = Drive.texts(detail);
            return texts.contains("騰訊控股") && texts.contains("港股半日升一百四十點 科網股領漲");
        }, 20_000));
        TabLayout concepts = detail.requireView().findViewById(R.id.hot_fry_stock_tab);
        assertEquals("科網股", concepts.getTabAt(concepts.getSelectedTabPosition()).getText().toString());
        List<String> texts = Drive.texts(detail);
        assertTrue(texts.toString(), texts.contains("阿里巴巴－ＳＷ"));
        assertTrue(texts.toString(), texts.contains("本地上市的大型科網股。"));
    }

    /** The text view of the market's shown pages that shows the text; null when none. */
    private static View shown(Fragment market, String text) {
        for (Fragment f : market.getChildFragmentManager().getFragments()) {
            if (f instanceof HotFryStockListFragment && f.getView() != null) {
                Drive.texts(f);
                return find(f.getView(), text);
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
