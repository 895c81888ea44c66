package com.dorvarix.android.text.iet.ui.quote.stock.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.dorvarix.news.R;
import java.time.Duration;
import java.util.List;
import com.dorvarix.news.Start;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInRule;

/** Job 37: a link to a stock ("stockdata") opens its quote page with the stock's name and price. */
@RunWith(RobolectricTestRunner.class)
public class StockActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void aStockLinkShowsItsQuote() throws Exception {
        List<Activity> opened = Start.launch(120_000);
        Activity main = opened.get(opened.size() - 1);
        Intent intent = new Intent(main, StockActivity.class);
        intent.putExtra("menuHeader", false);
        intent.putExtra("stockId", "700");
        Activity page = Robolectric.buildActivity(StockActivity.class, intent).setup().get();
        TextView price = page.findViewById(R.id.detail_stock_price);
        for (int i = 0; i < 300 && price.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("騰訊控股", ((TextView) page.findViewById(R.id.detail_stock_name)).getText().toString());
        assertEquals("387.600", price.getText().toString());
    }
}
