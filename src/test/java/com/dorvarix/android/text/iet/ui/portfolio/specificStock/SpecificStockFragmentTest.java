package com.dorvarix.android.text.iet.ui.portfolio.specificStock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.database.AppDatabase;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterAllPagerFragment;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.StandInRule;

/**
 * The market tab's 個股 page: the user makes 個股 the market tab's first page, finds a stock with the page's
 * search button and comes back to the header's 個股 tab, which shows that stock's name and price,
 * its quote and sector asked of the server; a code no stock has opens nothing and leaves the last stock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the screen Drive.texts lays pages out on
public class SpecificStockFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void theStockTabShowsEachStockTheUserFinds() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.tap(main.findViewById(R.id.footerPortfolio));
        assertTrue(Drive.until(() -> main.findViewById(R.id.l1FrontPageDialog).isShown(), 10_000));
        Drive.tap(main.findViewById(R.id.btnSpecificStock));
        Drive.tap(main.findViewById(R.id.tvConfirm));
        // a first visit, no stock viewed yet: the page shows 00001's quote
        assertTrue("00001 not shown", Drive.until(() -> Drive.page(main) instanceof SpecificStockFragment && Drive.page(main).getView() != null
                && Drive.texts(Drive.page(main)).containsAll(List.of("00001", "長和", "42.000")), 30_000));
        // the app stores the stock list the search checks codes against in the background after its start
        assertTrue(Drive.until(() -> CompletableFuture.supplyAsync(() -> AppDatabase.Companion.getDatabase(main)
                .stockTagDao().countResultByKeyword("%09988%")).join() > 0, 30_000));
        for (String[] stock : new String[][] {{"00700", "騰訊控股", "387.600"}, {"09988", "阿里巴巴－ＳＷ", "81.200"}, {"12345", "阿里巴巴－ＳＷ", "81.200"}}) {
            assertTrue(Drive.until(() -> Drive.page(main) instanceof SpecificStockFragment && Drive.page(main).getView() != null
                    && Drive.page(main).requireView().findViewById(R.id.fab_search_image) != null, 20_000));
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            Drive.tap(Drive.page(main).requireView().findViewById(R.id.fab_search_image));
            Activity search = Drive.openNext();
            assertTrue(search instanceof SearchActivity);
            Activity quote = find(search, stock[0], stock[0].equals("12345") ? 3_000 : 20_000);
            assertTrue(stock[0], (quote == null) == stock[0].equals("12345"));
            (quote == null ? search : quote).finish();
            Drive.backTo(main);
            Drive.tapText(main.getWindow().getDecorView(), "個股");
            String code = quote == null ? "09988" : stock[0];
            assertTrue(stock[0] + ": " + Drive.texts(Drive.page(main)), Drive.until(() -> Drive.page(main) instanceof SpecificStockFragment
                    && Drive.texts(Drive.page(main)).containsAll(List.of(code, stock[1], stock[2])), 30_000));
        }
        for (String call : new String[] {"stock/stockdata?code=00700&", "sector/getSectorName?", "stock/stockdata?code=09988&"}) {
            assertTrue(call, servers.requests().stream().anyMatch(r -> r.contains("textapp.dorvarix.com/iet-app/text-api-iet-v5/" + call) && r.endsWith("200")));
        }
        assertFalse(servers.requests().stream().anyMatch(r -> r.contains("code=12345&")));
    }

    /** Types the code in the search bar and sends it; the quote page it opened, or null. */
    private static Activity find(Activity search, String code, long ms) throws InterruptedException {
        EditText bar = search.findViewById(R.id.searchBarView);
        bar.setText(code);
        // the user sends once the result pages the typing opened are in place
        Drive.until(() -> ((FragmentActivity) search).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SearchFilterAllPagerFragment && f.getView() != null), 10_000);
        bar.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Drive.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, ms);
        return Drive.openNext();
    }
}
