package com.dorvarix.android.text.iet.ui.quote.sector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.DataStockFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.ui.quote.top20BarChart.DataTop20BarChartActivity;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.StandInRule;

/**
 * The data-provider notices of the market's sector page, of a stock's quote page (its trade chart) and of
 * the top-20 bar chart each open the provider's disclaimer page, which loads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DisclaimerLinkTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void theSectorQuoteAndBarChartNoticesOpenTheDisclaimer() throws Exception {
        FragmentActivity main = Drive.start();
        // the market home, from the Mine page's row of pages, on its sectors tab
        Drive.openFromMine(main, "大市");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof BigMarketFragment, 10_000));
        Fragment market = Drive.page(main);
        TabLayout tabs = market.requireView().findViewById(R.id.all_big_market_tab_layout);
        Drive.tapText(tabs, "板塊總匯");
        Drive.until(() -> sectors(market) != null, 10_000);
        Fragment sectors = sectors(market);
        assertNotNull(sectors);

        // the notice the user taps, shown on the page
        TextView notice = sectors.requireView().findViewById(R.id.condition);
        assertEquals("免責聲明", notice.getText().toString());
        assertTrue(Drive.texts(market).contains("免責聲明"));
        Intent opened = tap(notice);
        // as a browser reads the link (it drops the space the code leaves at its end)
        Uri page = Uri.parse(opened.getDataString().trim());
        assertEquals("content.example", page.getHost());
        assertEquals("/content/tc/disclaimer.php", page.getPath());
        assertTrue(Drive.browse(opened).contains("<h1>免責聲明</h1>"));

        // the most searched stock's quote page: the notice under its trade chart
        Drive.tapText(tabs, "熱搜榜");
        assertTrue(Drive.until(() -> Drive.texts(market).contains("騰訊控股"), 20_000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(market.requireView(), "騰訊控股");
        Activity quote = Drive.openNext();
        assertTrue(String.valueOf(quote), quote instanceof StockActivity);
        assertTrue("no top-5 chart", Drive.until(() -> bars(quote) == 5, 30_000));
        assertTrue(Drive.browse(tap(stockPage(quote).requireView().findViewById(R.id.condition))).contains("<h1>免責聲明</h1>"));

        // its top-20 page
        Activity top20 = Drive.tapToActivity(quote, R.id.top20_layout);
        assertTrue(String.valueOf(top20), top20 instanceof DataTop20BarChartActivity);
        assertTrue(Drive.browse(tap(top20.findViewById(R.id.condition))).contains("<h1>免責聲明</h1>"));
    }

    /** Taps the view, scrolled into sight as a user would (above what floats over the page's foot); the browser intent it sends. */
    private static Intent tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight() + view.getRootView().getHeight() / 4), true);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tap(view);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the notice opens nothing", opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened;
    }

    /** The quote page's stock page, which sets its notice's link. */
    private static Fragment stockPage(Activity quote) {
        for (Fragment f : ((FragmentActivity) quote).getSupportFragmentManager().getFragments()) {
            if (f instanceof DataStockFragment && f.getView() != null) return f;
        }
        throw new AssertionError("no stock page in " + ((FragmentActivity) quote).getSupportFragmentManager().getFragments());
    }

    /** The bars the screen's trade chart draws. */
    private static int bars(Activity activity) {
        BarChart chart = activity.findViewById(R.id.horizontal_bar_chart);
        return chart == null || chart.getData() == null ? 0 : chart.getData().getEntryCount();
    }

    private static Fragment sectors(Fragment market) {
        for (Fragment f : market.getChildFragmentManager().getFragments()) {
            if (f instanceof DataAllPlateFragment && f.getView() != null) return f;
        }
        return null;
    }
}
