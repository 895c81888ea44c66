package com.dorvarix.android.text.iet.ui.portfolio.bigMarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.util.navigation.ContentFragmentUtil;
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

/** Job 34: the market home opens on its HK stock tab with the market's blocks. */
@RunWith(RobolectricTestRunner.class)
public class BigMarketFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void theMarketHomeShowsTheHkMarketBlocks() throws Exception {
        List<Activity> opened = Start.launch(120_000);
        MainActivity main = (MainActivity) opened.get(opened.size() - 1);
        ContentFragmentUtil.mainPageFragmentSet(null, main, ContentFragmentUtil.bigMarketReplace, "", false, null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment market = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(market instanceof BigMarketFragment);
        TabLayout tabs = market.getView().findViewById(R.id.all_big_market_tab_layout);
        idleUntil(() -> blocks(market) > 0);

        assertEquals(5, tabs.getTabCount());
        assertEquals("港股", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertTrue(blocks(market) > 0);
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
