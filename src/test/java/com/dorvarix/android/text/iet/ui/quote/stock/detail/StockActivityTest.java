package com.dorvarix.android.text.iet.ui.quote.stock.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderFragment;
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

/**
 * Job 37: a link to a stock ("stockdata") opens its quote page with the stock's name, price and
 * figures in the units the page uses.
 * Job 38: its holders tab lists the stock's holders.
 */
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
        // turnover 7,100,000,000 and market value 3.6 trillion are shown in 億 (hundred millions)
        assertEquals("71.00億", ((TextView) page.findViewById(R.id.turnover)).getText().toString());
        assertEquals("36,000.00億", ((TextView) page.findViewById(R.id.total_value)).getText().toString());

        TabLayout tabs = page.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (shows(tabs.getTabAt(i).view, "股權變動")) tabs.getTabAt(i).select();
        }
        for (int i = 0; i < 300 && holders(page) == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(2, holders(page));
    }

    private static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static int holders(Activity page) {
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof DataStockHolderFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.stock_holding);
                return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            }
        }
        return 0;
    }
}
