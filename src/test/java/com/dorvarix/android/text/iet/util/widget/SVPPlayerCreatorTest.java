/*
 * Opens articles by id from the main screen through ToArticleUtil, then watches the highlight-clip
 * banner and the request log of the rule held in servers. Each test waits by the clock, up to 15
 * s, for the clip title or the expected request to appear.
 */
package com.dorvarix.android.text.iet.util.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity;
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil;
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

/**
 * With no live video announced, an article page shows the highlight clips player with the first clip the video
 * service lists (no viewer count, as a clip is not live); once the reader closes it, later article pages leave it closed.
 */
@RunWith(RobolectricTestRunner.class)
public class SVPPlayerCreatorTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    /**
     * Runs Start.newProcess after each test; the second test leaves the player closed, while the
     * first needs it shown.
     */
    @After
    public void endProcess() {
        Start.newProcess();
    }

    @Test
    public void anArticlePageShowsTheHighlightClipsPlayer() throws Exception {
        FragmentActivity main = Drive.main();
        ToArticleUtil.INSTANCE.articleIdToArticle(main, "3901001", "001", "", "", null, "");
        Activity article = Drive.openNext();
        assertTrue(article instanceof ArticleActivity);

        View banner = article.findViewById(R.id.llSvpVideoBanner);
        // Both must hold: the banner shows the clip title, and a request to /videoService/svp is
        // logged ending in 200.
        assertTrue(Drive.until(() -> Drive.texts(banner).contains("一分鐘看今日股市") && servers.requests().stream().anyMatch(r -> r.contains("/videoService/svp") && r.endsWith("200")), 15_000));
        // a clip has no viewers to count: no 人正在收看 line; its play button shows its mark
        assertFalse(Drive.texts(banner).toString(), Drive.texts(banner).contains("人正在收看"));
        // The play button must have a drawable and a laid-out height above zero, so that it is
        // both set and shown.
        assertTrue(((android.widget.ImageView) banner.findViewById(R.id.tvPlayBtn)).getDrawable() != null && banner.findViewById(R.id.tvPlayBtn).getHeight() > 0);
    }

    @Test
    public void aClosedPlayerStaysClosedOnTheNextArticle() throws Exception {
        FragmentActivity main = Drive.main();
        ToArticleUtil.INSTANCE.articleIdToArticle(main, "3901001", "001", "", "", null, "");
        Activity article = Drive.openNext();
        View banner = article.findViewById(R.id.llSvpVideoBanner);
        assertTrue(Drive.until(() -> Drive.texts(banner).contains("一分鐘看今日股市"), 15_000));
        // The close button clears the clip title at once, with no idling before the check.
        banner.findViewById(R.id.live_banner_cancel).performClick();
        assertFalse(Drive.texts(banner).contains("一分鐘看今日股市"));

        ToArticleUtil.INSTANCE.articleIdToArticle(main, "3901002", "001", "", "", null, "");
        Activity next = Drive.openNext();
        // Waits until the second article's fetch is requested, then idles 3 s to give the banner
        // time to load if it were going to.
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("/article/get/3901002")), 15_000));
        Drive.idle(3000);
        assertFalse(Drive.texts(next.findViewById(R.id.llSvpVideoBanner)).contains("一分鐘看今日股市"));
        // Exactly one successful svp request across both articles, so the second article never
        // asked the video service again.
        assertEquals(1, servers.requests().stream().filter(r -> r.contains("/videoService/svp") && r.endsWith("200")).count());
    }
}
