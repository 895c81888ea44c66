package com.dorvarix.android.text.iet.ui.quote.top20BarChart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketFragment;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.github.mikephil.charting.charts.BarChart;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standin.StandInRule;

/**
 * A stock's quote page charts the five prices most traded by automatching today; its
 * block's row 二十大成交價, above a guest's login banner once scrolled to, opens the twenty most
 * traded prices of the day as a bar chart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DataTop20BarChartActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void theQuotePageOpensTheTwentyMostTradedPrices() throws Exception {
        FragmentActivity main = Drive.start();
        // the two most searched stocks, from the market page the Mine page's row opens
        Drive.openFromMine(main, "大市");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof BigMarketFragment, 10_000));
        Fragment market = Drive.page(main);
        Drive.tapText(market.requireView().findViewById(R.id.all_big_market_tab_layout), "熱搜榜");
        assertTrue(Drive.until(() -> Drive.texts(market).containsAll(List.of("騰訊控股", "阿里巴巴－ＳＷ")), 20_000));
        String today = LocalDate.now(ZoneId.of("Asia/Hong_Kong")).toString();
        // name, code, the prices it traded at, the time of its last trade
        String[][] stocks = {{"騰訊控股", "00700", "8", "16:08"}, {"阿里巴巴－ＳＷ", "09988", "7", "16:09"}};
        for (String[] stock : stocks) {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            Drive.tapText(market.requireView(), stock[0]);
            Activity quote = Drive.openNext();
            assertTrue("no top-5 chart for " + stock[1], Drive.until(() -> bars(quote) == 5, 30_000));

            // the guest scrolls down until the block's last row shows above the login banner at the page's foot
            NestedScrollView page = quote.findViewById(R.id.scrollView);
            View row = quote.findViewById(R.id.top20_layout), banner = quote.findViewById(R.id.login_banner);
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertTrue(Drive.until(() -> above(row, banner) || !scrollDown(page), 10_000));
            assertTrue("the row lies under the banner", above(row, banner));
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            Drive.tapText(row, "二十大成交價");
            Activity top20 = Drive.openNext();
            assertTrue(String.valueOf(top20), top20 instanceof DataTop20BarChartActivity);
            assertTrue("no top-20 chart for " + stock[1], Drive.until(() -> bars(top20) == Integer.parseInt(stock[2]), 20_000));
            assertEquals(stock[1], ((TextView) top20.findViewById(R.id.stock_code)).getText().toString());
            assertEquals(today + " " + stock[3] + " HKT", ((TextView) top20.findViewById(R.id.realTime)).getText().toString());

            // the search box charts the other stock under its own name; a code with a letter in it is asked for again
            String[] other = stocks[stock == stocks[0] ? 1 : 0];
            TextView name = top20.findViewById(R.id.stock_name), code = top20.findViewById(R.id.stock_code);
            searchFor(top20, other[1].replaceFirst("^0+", ""));
            assertTrue(Drive.until(() -> bars(top20) == Integer.parseInt(other[2]) && other[0].contentEquals(name.getText()), 20_000));
            assertEquals(other[1], code.getText().toString());
            searchFor(top20, "7OO");
            assertEquals("未有輸入股號", ShadowToast.getTextOfLatestToast());
            assertEquals(other[1], code.getText().toString());
            top20.finish();
            quote.finish();
        }
    }

    /** Taps the stock code (a first tap focuses it) and sends the code typed in the search box it opens. */
    private static void searchFor(Activity top20, String typed) {
        View code = top20.findViewById(R.id.stock_code), box = top20.findViewById(R.id.search_stock_box);
        Drive.tap(code);
        if (box.getVisibility() != View.VISIBLE) Drive.tap(code);
        assertEquals(View.VISIBLE, box.getVisibility());
        TextView search = top20.findViewById(R.id.searchStockView);
        search.setText(typed);
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the page a third of its height, as a finger would; false at its end. */
    private static boolean scrollDown(NestedScrollView page) {
        int y = page.getScrollY();
        page.scrollBy(0, page.getHeight() / 3);
        return page.getScrollY() != y;
    }

    /** The row lies on screen, wholly above the banner. */
    private static boolean above(View row, View banner) {
        int[] at = new int[2], foot = new int[2];
        row.getLocationInWindow(at);
        banner.getLocationInWindow(foot);
        return row.getHeight() > 0 && at[1] >= 0 && at[1] + row.getHeight() <= foot[1];
    }

    /** The bars the screen's trade chart draws. */
    private static int bars(Activity activity) {
        BarChart chart = activity.findViewById(R.id.horizontal_bar_chart);
        return chart == null || chart.getData() == null ? 0 : chart.getData().getEntryCount();
    }
}
