package com.dorvarix.android.text.iet.ui.portfolio.bigMarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.dorvarix.android.text.iet.ui.quote.sector.DataAllPlateFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/**
 * Job 34: the market home opens on its HK stock tab with the market's blocks. Its other tabs list
 * the most quoted stocks (job 41) and the sectors (job 39).
 */
@RunWith(RobolectricTestRunner.class)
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
    }

    @Test
    public void theMarketTabsListHotSearchesAndSectors() throws Exception {
        Fragment market = openMarket();
        TabLayout tabs = market.getView().findViewById(R.id.all_big_market_tab_layout);
        int[] positions = {2, 4};
        Class<?>[] pages = {HotSearchStockFragment.class, DataAllPlateFragment.class};
        for (int i = 0; i < positions.length; i++) {
            int tab = positions[i];
            Class<?> type = pages[i];
            tabs.getTabAt(tab).select();
            idleUntil(() -> listed(market, type) > 0);
            assertTrue(tabs.getTabAt(tab).getText() + " lists nothing: " + market.getChildFragmentManager().getFragments(), listed(market, type) > 0);
        }
    }

    private static Fragment openMarket() throws Exception {
        List<Activity> opened = Start.launch(120_000);
        MainActivity main = (MainActivity) opened.get(opened.size() - 1);
        // the market home's destination, as ContentFragmentUtil's bigMarketReplace navigates to it
        main.navToPage(R.id.big_market_dest, BigMarketFragment.Companion.createBundle(0));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment market = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(market instanceof BigMarketFragment);
        return market;
    }

    /** The most items any list of the market's page of this type holds. */
    private static int listed(Fragment market, Class<?> type) {
        for (Fragment f : market.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return listed(f.getView());
        }
        return 0;
    }

    private static int listed(View view) {
        int most = 0;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) most = ((RecyclerView) view).getAdapter().getItemCount();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) most = Math.max(most, listed(((ViewGroup) view).getChildAt(i)));
        }
        return most;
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
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
