package com.dorvarix.android.text.iet.ui.mainContent.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.database.AppDatabase;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.concurrent.CompletableFuture;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.StandInRule;

/** On the search page's stock tab, a typed name finds the stock in the stock list the app stored at start, and a name no stock has says so. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchFilterStockFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @After
    public void endProcess() {
        Start.newProcess();
    }

    @Test
    public void theStockTabFindsATypedStockName() throws Exception {
        FragmentActivity main = Drive.main();
        // the app stores the stock list in the background after its start (longer on a loaded machine)
        assertTrue(Drive.until(() -> CompletableFuture.supplyAsync(() -> AppDatabase.Companion.getDatabase(main)
                .stockTagDao().countResultByKeyword("%騰訊%")).join() > 0, 30_000));
        Activity search = Drive.tapToActivity(main, Drive.minePage(main), R.id.search);
        ((EditText) search.findViewById(R.id.searchBarView)).setText("騰訊");
        TabLayout tabs = search.findViewById(R.id.tab_layout);
        assertTrue(Drive.until(() -> tabs.getTabCount() > 1, 5_000));
        assertEquals("股票", tabs.getTabAt(1).getText().toString());
        // the stock tab's page (the pager's animated move does not run under Robolectric)
        ((ViewPager2) search.findViewById(R.id.view_pager)).setCurrentItem(1, false);

        assertTrue(Drive.until(() -> stockPage(search) != null && Drive.texts(stockPage(search)).contains("騰訊控股"), 10_000));
        Fragment stocks = stockPage(search);
        assertTrue(Drive.texts(stocks).contains("00700"));
        assertEquals("1", ((TextView) stocks.requireView().findViewById(R.id.searchResultText)).getText().toString());

        // a name no stock has (one character mistyped): the tab says so
        ((EditText) search.findViewById(R.id.searchBarView)).setText("騰迅");
        assertTrue(Drive.texts(stocks).toString(), Drive.until(() -> Drive.texts(stocks).contains("沒有相關股票"), 10_000));
    }

    private static Fragment stockPage(Activity search) {
        for (Fragment f : ((FragmentActivity) search).getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchFilterStockFragment && f.getView() != null) return f;
        }
        return null;
    }
}
