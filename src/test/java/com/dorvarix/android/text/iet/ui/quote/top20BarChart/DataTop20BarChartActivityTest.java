package com.dorvarix.android.text.iet.ui.quote.top20BarChart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.github.mikephil.charting.charts.BarChart;
import java.time.LocalDate;
import java.time.ZoneId;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/**
 * Job 40: a stock's quote page charts the five prices most traded by automatching today; its
 * block opens the twenty most traded prices of the day as a bar chart.
 */
@RunWith(RobolectricTestRunner.class)
public class DataTop20BarChartActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void theQuotePageOpensTheTwentyMostTradedPrices() throws Exception {
        Activity main = Drive.start();
        Intent intent = new Intent(main, StockActivity.class);
        intent.putExtra("menuHeader", false);
        intent.putExtra("stockId", "700");
        Activity quote = Robolectric.buildActivity(StockActivity.class, intent).setup().get();
        assertTrue("no top-5 chart", Drive.until(() -> bars(quote) == 5, 30_000));
        assertEquals(View.VISIBLE, quote.findViewById(R.id.top20_layout).getVisibility());

        Activity top20 = Drive.tapToActivity(quote, R.id.top20_layout);
        assertTrue(top20 instanceof DataTop20BarChartActivity);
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
