package com.dorvarix.android.text.iet.ui.mainContent.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil;
import com.dorvarix.news.R;
import com.dorvarix.news.Screens;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import standin.StandInRule;

/** Job 14 (read an article) and job 15 (a paid article stays closed to a guest). */
@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void freeArticleShowsHeadlineAuthorAndBody() throws Exception {
        Activity article = open("3901001");

        List<String> seen = Screens.texts(article.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("港股半日升一百四十點 科網股領漲"));
        assertTrue(seen.toString(), seen.stream().anyMatch(t -> t.contains("本報記者")));
        assertTrue(body(article), body(article).contains("成交額約四百億元"));
    }

    @Test
    public void paidArticleShowsGuestTheLeadAndThePaywallOnly() throws Exception {
        Activity article = open("3901004");

        List<String> seen = Screens.texts(article.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("【會員專享】下半年資產配置策略"));
        assertFalse(body(article), body(article).contains("保留一成現金應付波動"));
        assertEquals(View.VISIBLE, article.findViewById(R.id.login_box).getVisibility());
    }

    private static Activity open(String id) throws Exception {
        FragmentActivity main = Screens.main();
        ToArticleUtil.INSTANCE.articleIdToArticle(main, id, "001", "", "", null, "");
        Activity article = Screens.openNext();
        assertTrue(article instanceof ArticleActivity);
        return article;
    }

    /** The HTML the article's web views were given. */
    private static String body(Activity article) {
        StringBuilder out = new StringBuilder();
        collect(article.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof WebView) {
            ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) v).getLastLoadDataWithBaseURL();
            if (data != null) out.append(data.data);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
