package com.dorvarix.android.text.iet.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.navigation.fragment.NavHostFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.news.R;
import com.dorvarix.news.Drive;
import com.dorvarix.news.Start;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.StandInRule;

/**
 * A link that names a page opens it in the main screen; a link to an article, a video or a stock, which the app
 * asks the server about, opens that screen (the home listing's own rows are HomeListingToArticleTest).
 */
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

    @Test
    @Config(qualifiers = "w360dp-h2400dp") // the article's headline shows above its text
    public void linksToAnArticleAVideoAndAStockOpenTheirScreens() throws Exception {
        MainActivity main = (MainActivity) Drive.main();

        Activity article = follow(main, "https://www.news.example/article/3901003");
        assertTrue(article instanceof ArticleActivity);
        Drive.idle(3000);
        Drive.pageLoaded(article.getWindow().getDecorView());
        assertTrue(Drive.until(() -> Drive.texts(article).contains("新盤周末售出逾百伙"), 10_000));
        assertEquals("7801001", follow(main, "https://video.news.example/video/7801001").getIntent().getStringExtra("videoId"));
        Activity stock = follow(main, "https://www.news.example/stock/00700");
        assertTrue(stock instanceof StockActivity);
        assertEquals("700", stock.getIntent().getStringExtra("stockId"));
        // a link the server knows nothing of opens nothing
        assertNull(follow(main, "https://www.news.example/article/3909999"));
    }

    /** A link tapped outside the app: Android opens the app's start with it, which hands it to the main screen; the screen that opens, else null. */
    private static Activity follow(MainActivity main, String url) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(main, AppStartActivity.class.getName());
        Robolectric.buildActivity(AppStartActivity.class, link).setup();
        Intent toMain = null;
        for (int i = 0; i < 100 && toMain == null; i++) {
            Drive.idle(100);
            toMain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (toMain != null) main.onNewIntent(toMain);
        Drive.idle(500);
        return Drive.openNext();
    }

}
