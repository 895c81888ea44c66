package com.dorvarix.android.text.iet.ui.quote.top20BarChart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketFragment;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.github.mikephil.charting.charts.BarChart;
import java.time.LocalDate;
import java.time.ZoneId;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInRule;

/**
 * Job 40: a stock's quote page charts the five prices most traded by automatching today; its
 * block's row 二十大成交價 opens the twenty most traded prices of the day as a bar chart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DataTop20BarChartActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void theQuotePageOpensTheTwentyMostTradedPrices() throws Exception {
        FragmentActivity main = Drive.start();
        // the most searched stock, from the market page the Mine page's row opens
        Drive.openFromMine(main, "大市");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof BigMarketFragment, 10_000));
        Fragment market = Drive.page(main);
        Drive.tapText(market.requireView().findViewById(R.id.all_big_market_tab_layout), "熱搜榜");
        assertTrue(Drive.until(() -> Drive.texts(market).contains("騰訊控股"), 20_000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(market.requireView(), "騰訊控股");
        Activity quote = Drive.openNext();
        assertTrue("no top-5 chart", Drive.until(() -> bars(quote) == 5, 30_000));

        // the guest closes the login banner at the page's foot (✕, then 關閉提示) and scrolls to the block's last row
        Drive.tap(quote.findViewById(R.id.login_banner_cancel));
        Drive.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "關閉提示");
        View row = quote.findViewById(R.id.top20_layout);
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Drive.idle(300);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(row, "二十大成交價");
        Activity top20 = Drive.openNext();
        assertTrue(String.valueOf(top20), top20 instanceof DataTop20BarChartActivity);
        assertTrue("no top-20 chart", Drive.until(() -> bars(top20) == 8, 20_000));
        assertEquals("00700", ((TextView) top20.findViewById(R.id.stock_code)).getText().toString());
        String today = LocalDate.now(ZoneId.of("Asia/Hong_Kong")).toString();
        assertEquals(today + " 16:08 HKT", ((TextView) top20.findViewById(R.id.realTime)).getText().toString());
    }

    /** The bars the screen's trade chart draws. */
    private static int bars(Activity activity) {
        BarChart chart = activity.findViewById(R.id.horizontal_bar_chart);
        return chart == null || chart.getData() == null ? 0 : chart.getData().getEntryCount();
    }
}
