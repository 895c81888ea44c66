package com.dorvarix.android.text.iet.util.widget;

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

/** Job 31: with no live video announced, an article page shows the highlight clips player with the first clip the video service lists. */
@RunWith(RobolectricTestRunner.class)
public class SVPPlayerCreatorTest {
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
    public void anArticlePageShowsTheHighlightClipsPlayer() throws Exception {
        FragmentActivity main = Drive.main();
        ToArticleUtil.INSTANCE.articleIdToArticle(main, "3901001", "001", "", "", null, "");
        Activity article = Drive.openNext();
        assertTrue(article instanceof ArticleActivity);

        View banner = article.findViewById(R.id.llSvpVideoBanner);
        assertTrue(Drive.until(() -> Drive.texts(banner).contains("一分鐘看今日股市"), 15_000));
        assertTrue(servers.requests().stream().anyMatch(r -> r.contains("/videoService/svp") && r.endsWith("200")));
    }
}
