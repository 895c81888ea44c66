/*
 * Tests the search hot words under Robolectric. The first test opens the search page from the
 * "mine" page, waits for the chips to load and clicks one. It then checks the search bar text, the
 * filter page and the search request the servers received for that word. The second test waits for
 * the home bar's hint and for its turning text, then taps the bar and expects SearchActivity.
 * After each test, Start.newProcess is called.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.StandInRule;

/** A hot word chip of the search page searches that word. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotWordsTest {
    /**
     * Besides serving data, the rule records the requests the app sends, which the first test
     * reads through servers.requests().
     */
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
    public void aHotWordChipSearchesItsWord() throws Exception {
        FragmentActivity main = Drive.start();
        // Taps the search control on the "mine" page and returns the activity that this opens.
        Activity search = Drive.tapToActivity(main, Drive.minePage(main), R.id.search);
        RecyclerView chips = search.findViewById(R.id.hot_word_recycle_view);
        // The chips load after the page opens, so the test waits for the word to appear before
        // taking its view.
        assertTrue(Drive.until(() -> chip(chips, "恒指") != null, 10_000));

        View chip = chip(chips, "恒指");
        while (!chip.hasOnClickListeners()) chip = (View) chip.getParent();
        chip.performClick();

        assertEquals("恒指", ((EditText) search.findViewById(R.id.searchBarView)).getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.clSearchFilterPage).getVisibility());
        // %E6%81%92%E6%8C%87 is the UTF-8 percent-encoding of 恒指, so this finds a search-v2
        // request carrying the clicked word.
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("service/search-v2?") && r.contains("%E6%81%92%E6%8C%87")), 10_000));
    }

    @Test
    public void theHomeBarTurnsTheHotWordsAndOpensTheSearch() throws Exception {
        FragmentActivity main = Drive.start();
        EditText bar = main.findViewById(R.id.mainActivityHeader).findViewById(R.id.searchBarView);
        // The hint is checked first and the bar's text after it, as the home bar shows the words
        // in that order.
        assertTrue(Drive.until(() -> "騰訊".equals(String.valueOf(bar.getHint())), 10_000));
        assertTrue(bar.isShown());
        // the words turn in the bar, the stand-in's in order
        assertTrue(Drive.until(() -> "恒指".contentEquals(bar.getText()), 10_000));

        Drive.tap(bar);
        assertTrue(Drive.openNext() instanceof SearchActivity);
    }

    /**
     * Depth-first search for a TextView with exactly this text. Unlike a visibility-aware search,
     * it also matches hidden views.
     */
    private static TextView chip(View v, String word) {
        if (v instanceof TextView && word.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = chip(((ViewGroup) v).getChildAt(i), word);
                if (t != null) return t;
            }
        }
        return null;
    }
}
