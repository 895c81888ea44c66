package com.dorvarix.android.text.iet.ui.mainContent.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import standin.StandInRule;

/** The search page, opened from the Mine page's search button, offers the hot words and searches what the user types; its 全部 tab lists the results on screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    /** The next test in this JVM starts as a new process, without this test's member. */
    @After
    public void endProcess() {
        Start.newProcess();
    }

    @Test
    public void theHotWordsShowAndATypedWordIsSearched() throws Exception {
        FragmentActivity main = Drive.start();
        Activity search = Drive.tapToActivity(main, Drive.minePage(main), R.id.search);
        assertTrue(search instanceof SearchActivity);
        // the device's keyboard, which the page asks for, takes the window's lower half (the page resizes for it)
        View content = search.findViewById(android.R.id.content);
        InputMethodManager keyboard = (InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(keyboard).setSoftInputVisibilityHandler(up -> content.setPadding(0, 0, 0, up ? content.getRootView().getHeight() / 2 : 0));

        RecyclerView hotWords = search.findViewById(R.id.hot_word_recycle_view);
        assertTrue(Drive.until(() -> hotWords.getAdapter() != null && hotWords.getAdapter().getItemCount() == 3, 10_000));
        EditText bar = search.findViewById(R.id.searchBarView);
        assertEquals("騰訊", bar.getHint().toString());
        assertTrue(Drive.texts(search).toString(), Drive.texts(search).contains("熱門搜尋"));

        bar.setText("港股");
        assertEquals(View.VISIBLE, search.findViewById(R.id.clSearchFilterPage).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.scrollView).getVisibility());
        // the typed word's first page is answered (an earlier test's late request may name another; the 全部 tab's load-more asks for page 2 while its list is still empty); its answer may take the client's 15-s connect and 15-s read timeouts on a busy machine
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("service/search-v2?keyword=%E6%B8%AF%E8%82%A1&page=1&")), 10_000));
        assertTrue(Drive.texts(search).toString(), Drive.until(() -> Drive.texts(search).contains("港股半日升一百四十點 科網股領漲"), 30_000));
        View results = search.findViewById(R.id.rvSearchContentResult);
        assertTrue(results.getHeight() > 0 && results.getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(Drive.texts(search).containsAll(java.util.Arrays.asList("全部", "搜尋結果", "4")));
        // with the keyboard up, the modes 股號 and 關鍵字 stand above the results and answer a finger
        TextView byWord = search.findViewById(R.id.keyword_btn);
        assertTrue(Drive.until(() -> byWord.isShown() && byWord.getHeight() > 0, 5_000));
        Drive.tapText(search.getWindow().getDecorView(), "股號");
        assertEquals(InputType.TYPE_CLASS_NUMBER, bar.getInputType());
        Drive.tapText(search.getWindow().getDecorView(), "關鍵字");
        assertEquals(InputType.TYPE_CLASS_TEXT, bar.getInputType());
        // the user closes the keyboard: the modes go
        keyboard.hideSoftInputFromWindow(bar.getWindowToken(), 0);
        assertTrue(Drive.until(() -> !byWord.isShown(), 5_000));

        // the date filter offers its ranges in Chinese; the one picked is sent with the search
        Drive.tapText(search.getWindow().getDecorView(), "篩選");
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Drive.texts(sheet).toString(), Drive.texts(sheet).containsAll(java.util.Arrays.asList("全部", "今日", "過去7日", "過去1個月", "過去1年")));
        Drive.tapText(sheet, "過去7日");
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("service/search-v2?") && r.contains("range=7d")), 10_000));
    }

    @Test
    public void backFromAColumnListingReturnsToTheSearchResults() throws Exception {
        FragmentActivity main = Drive.start();
        FragmentActivity search = (FragmentActivity) Drive.tapToActivity(main, Drive.minePage(main), R.id.search);
        EditText bar = search.findViewById(R.id.searchBarView);
        bar.setText("新盤");
        // the column article among the results shows its column's mark, which opens the column's listing over the results
        assertTrue(Drive.texts(search).toString(), Drive.until(() -> Drive.texts(search).contains("新盤周末售出逾百伙"), 30_000));
        RecyclerView results = search.findViewById(R.id.rvSearchContentResult);
        assertTrue(Drive.until(() -> shown(results, R.id.columnistIcon) != null, 10_000));
        // the user scrolls the results until the mark's row, beside the column's name, stands in the list (rows change
        // height as their pictures come), and taps the mark
        Drive.scrollTo(results, "樓市觀察");
        Drive.tap(shown(results, R.id.columnistIcon));
        assertTrue(Drive.until(() -> search.getSupportFragmentManager().getBackStackEntryCount() > 0, 10_000));
        assertEquals(1, search.getSupportFragmentManager().getBackStackEntryCount());

        // back closes the listing only: the search page stays with its results
        search.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!search.isFinishing());
        assertEquals(0, search.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(Drive.texts(search).toString(), Drive.texts(search).contains("新盤周末售出逾百伙"));
    }

    private static View shown(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id && v.getWidth() > 0) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
