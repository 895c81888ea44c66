/*
 * Follows a launch all the way to an article. The test waits for the home listing to show a known
 * headline, then climbs from that TextView to the first ancestor with a click listener and clicks
 * it. Robolectric only records the intent this starts, so the test builds ArticleActivity from
 * that intent itself. It then polls until a shown WebView has been loaded with HTML that contains
 * the article's paragraph. waitFor does the polling by advancing the main looper, and shownText
 * and collect search the view tree.
 */
package com.dorvarix.android.text.iet.ui.main;

import com.dorvarix.news.Drive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity;
import com.dorvarix.news.Start;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;
import standin.StandInRule;

/**
 * From the launcher to an article: the home listing shows the sample's headlines from the stand-in,
 * and tapping one opens the article page with its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeListingToArticleTest {
    /**
     * Must appear both in the home listing and on the article page.
     */
    private static final String HEADLINE = "港股半日升一百四十點 科網股領漲";
    /**
     * Its presence in the loaded HTML is what counts as the article text having arrived.
     */
    private static final String PARAGRAPH = "科網股造好，騰訊升百分之二，阿里巴巴升百分之一點五。";

    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void theHomeListingShowsTheSampleHeadlinesAndOpensTheArticleText() throws Exception {
        List<Activity> opened = Start.launch(120_000);
        Activity main = opened.get(opened.size() - 1);

        TextView headline = waitFor(() -> shownText(main.getWindow().getDecorView(), HEADLINE));
        assertNotNull("the home listing shows " + HEADLINE, headline);
        assertNotNull(shownText(main.getWindow().getDecorView(), "銀行股個別發展 滙豐微升"));

        // The row's click listener sits on some ancestor of the headline; the loop assumes one
        // exists before the climb leaves the view tree.
        View item = headline;
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        // Running the main looper lets the click's activity start be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());

        // The recorded intent is used to create and set up the article screen, since it is not
        // opened on its own.
        Activity article = Robolectric.buildActivity(ArticleActivity.class, next).setup().get();
        String page = waitFor(() -> {
            // Called on every poll so that web views which have finished loading are marked as
            // loaded before their HTML is read.
            Drive.pageLoaded(article.getWindow().getDecorView());
            return articleHtml(article.getWindow().getDecorView());
        });
        assertNotNull("the article page loads its text", page);
        assertNotNull(shownText(article.getWindow().getDecorView(), HEADLINE));
        assertTrue(servers.requests().stream().anyMatch(r -> r.contains("/article/get/3901001") && r.endsWith("200")));
    }

    /**
     * Up to 300 tries; each advances the main looper's clock by 100 ms and sleeps 20 ms, so about
     * 30 s of app time pass before it gives up and returns null for the caller's assertNotNull.
     */
    private static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            T t = found.get();
            if (t != null) return t;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * Depth first, it returns the first match; isShown also requires every ancestor to be visible,
     * so text on hidden pages is ignored.
     */
    private static TextView shownText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = shownText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The HTML the article's shown web views were given, once one of them holds the paragraph. */
    private static String articleHtml(View root) {
        // Only web views with a recorded loadDataWithBaseURL call and on screen contribute; the
        // paragraph may fall in any one of them.
        List<WebView> webs = new ArrayList<>();
        collect(root, webs);
        StringBuilder html = new StringBuilder();
        for (WebView w : webs) {
            ShadowWebView.LoadDataWithBaseURL d = shadowOf(w).getLastLoadDataWithBaseURL();
            if (d != null && w.isShown()) html.append(d.data);
        }
        return html.indexOf(PARAGRAPH) >= 0 ? html.toString() : null;
    }

    /**
     * A WebView is itself a ViewGroup, so the recursion below still runs for it.
     */
    private static void collect(View v, List<WebView> out) {
        if (v instanceof WebView) out.add((WebView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

}
