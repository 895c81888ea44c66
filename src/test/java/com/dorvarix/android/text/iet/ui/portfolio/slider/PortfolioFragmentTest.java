package com.dorvarix.android.text.iet.ui.portfolio.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment;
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

/** Job 46: the portfolio tab shows a guest's recently viewed stocks and the featured portfolio with its stocks. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void theFooterOpensTheGuestsPortfolios() throws Exception {
        List<Activity> opened = Start.launch(120_000);
        FragmentActivity main = (FragmentActivity) opened.get(opened.size() - 1);
        main.findViewById(R.id.footerPortfolio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment portfolio = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(portfolio instanceof PortfolioFragment);
        TabLayout tabs = portfolio.getView().findViewById(R.id.tabs);
        idleUntil(() -> rows(portfolio) > 0);

        assertEquals(2, tabs.getTabCount());
        assertEquals("精選組合", ((android.widget.TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_title)).getText().toString());
        System.out.println("ROWS " + rows(portfolio));
        assertTrue(rows(portfolio) > 0);
    }

    /** The rows of the portfolio page on show. */
    private static int rows(Fragment portfolio) {
        for (Fragment f : portfolio.getChildFragmentManager().getFragments()) {
            if (f instanceof PortfolioDetailFragment && f.isResumed()) {
                RecyclerView list = f.getView().findViewById(R.id.portfolio_recycle_view);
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
