package com.dorvarix.android.text.iet.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.navigation.fragment.NavHostFragment;
import com.dorvarix.news.R;
import com.dorvarix.news.Drive;
import com.dorvarix.news.Start;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/** Job 2: a link that names a page opens it in the main screen (job 9, the home listing, is HomeListingToArticleTest). */
@RunWith(RobolectricTestRunner.class)
public class NewsHomeListingTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void linkWithAPageIdOpensThatPage() throws Exception {
        MainActivity main = (MainActivity) Drive.main();

        Intent link = new Intent(main, MainActivity.class)
                .putExtra("OPEN_PAGE_DISPLAYMODEL", "{\"openType\":\"PAGE_ID\",\"pageId\":\"5501\"}");
        main.onNewIntent(link);
        Drive.idle(1000);

        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.columnistOverview, host.getNavController().getCurrentDestination().getId());
    }
}
