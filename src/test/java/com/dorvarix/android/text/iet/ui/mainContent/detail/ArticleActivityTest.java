package com.dorvarix.android.text.iet.ui.mainContent.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import org.robolectric.RuntimeEnvironment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.database.InlogDBHelper;
import com.dorvarix.android.text.iet.database.ReadArticleDBHelper;
import com.dorvarix.android.text.iet.model.feedback.FeedbackDisplayModel;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil;
import com.dorvarix.news.R;
import com.dorvarix.news.Drive;
import com.dorvarix.news.Start;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import standin.StandInRule;

/**
 * Job 14 (read an article), jobs 15 and 17 (paid text and bookmarks stay closed to a guest), job 18 (share it), job 5
 * (a read article is recorded, also in the in-log), job 6 (a guest's registration prompt on a paid article) and job 26 (article feedback).
 */
// A tall screen: the page's list shows below the header whatever the header's height.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ArticleActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void freeArticleShowsHeadlineAuthorAndBody() throws Exception {
        Activity article = open("3901001");

        List<String> seen = Drive.texts(article.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("港股半日升一百四十點 科網股領漲"));
        assertTrue(seen.toString(), seen.stream().anyMatch(t -> t.contains("本報記者")));
        assertTrue(body(article), body(article).contains("成交額約四百億元"));
    }

    @Test
    public void paidArticleWithholdsTheMembersTextFromAGuestAndBookmarkAsksToJoin() throws Exception {
        Activity article = open("3901004");

        List<String> seen = Drive.texts(article.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.stream().anyMatch(t -> t.startsWith("【會員專享】下半年資產配置策略")));
        assertFalse(body(article), body(article).contains("保留一成現金應付波動"));

        article.findViewById(R.id.foot_bookmark).performClick();
        Drive.idle(300);
        assertEquals("請先成為免費會員，方可使用我的書籤功能。",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void paidArticleShowsAGuestTheServersRegistrationPromptBox() throws Exception {
        Activity article = open("3901004");
        pageLoaded(article.getWindow().getDecorView());
        Drive.idle(1000);

        View box = article.findViewById(R.id.countdown_banner_layout);
        assertEquals(View.VISIBLE, box.getVisibility());
        List<String> seen = Drive.texts(box);
        assertTrue(seen.toString(), seen.contains("登記免費會員"));
        assertTrue(seen.toString(), seen.contains("登記成為會員，每日可免費閱讀精選會員文章。"));
    }

    @Test
    public void readingArticlesMarksThemReadAndRecordsThemInTheHistoryAndTheInlog() throws Exception {
        Activity first = open("3901002");
        ToArticleUtil.INSTANCE.articleIdToArticle(first, "3901003", "001", "", "", null, "");
        Drive.openNext();
        Drive.idle(6000);

        assertTrue(PreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).isViewedArticleVideo("3901002"));
        assertTrue(servers.requests().toString(), servers.requests().stream().anyMatch(r -> r.startsWith("POST recommender") && r.contains("put_history_4") && r.endsWith("200")));
        assertEquals(Arrays.asList("3901002 10:30 2025/01/15", "3901003 18:00 2025/01/14"),
                rows(new ReadArticleDBHelper(first), "SELECT articleId, dateStr FROM readArticleEntry ORDER BY articleId"));
        List<String> inlog = rows(new InlogDBHelper(first), "SELECT articleId, date FROM inlogEntry ORDER BY articleId");
        assertEquals(2, inlog.size());
        assertTrue(inlog.toString(), inlog.get(0).matches("3901002 \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d") && inlog.get(1).startsWith("3901003 "));
    }

    /** The rows of the app's own database, each as its columns joined by a space. */
    private static List<String> rows(SQLiteOpenHelper db, String query) {
        List<String> out = new ArrayList<>();
        try (Cursor c = db.getReadableDatabase().rawQuery(query, null)) {
            while (c.moveToNext()) out.add(c.getString(0) + " " + c.getString(1));
        }
        return out;
    }

    @Test
    public void onTheTenthArticleTheFeedbackPromptTakesASuggestionAndSendsIt() throws Exception {
        // the reader has read nine articles before
        new PreferencesUtils(RuntimeEnvironment.getApplication()).setFeedbackDisplayModel(new FeedbackDisplayModel(9, "", false));
        Activity article = open("3901002");

        assertTrue(Drive.until(() -> article.findViewById(R.id.tvProvideAdvice) != null && article.findViewById(R.id.tvProvideAdvice).isShown(), 10_000));
        View prompt = article.findViewById(R.id.tvProvideAdvice);
        assertTrue(Drive.texts(article.findViewById(R.id.llFeedbackLayout)).contains("喜歡使用本App嗎？"));
        prompt.performClick();
        Drive.idle(500);

        Drive.until(() -> find(article.findViewById(R.id.rvTag), "內容") != null, 10_000);
        View chip = find(article.findViewById(R.id.rvTag), "內容");
        while (!chip.hasOnClickListeners()) chip = (View) chip.getParent();
        chip.performClick();
        ((TextView) article.findViewById(R.id.etContent)).setText("圖片載入慢");
        article.findViewById(R.id.bnSubmit).performClick();
        Drive.idle(1500);

        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(servers.requests().toString(), servers.requests().stream().anyMatch(r -> r.startsWith("POST api.example/iet-app/text-api-iet-v5/feedback/appNegQtnr") && r.endsWith("200")));
    }

    @Test
    public void shareOffersTheServersMessageForTheArticle() throws Exception {
        Activity article = open("3901002");
        NewArticleFragment page = null;
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) article).getSupportFragmentManager().getFragments()) {
            if (f instanceof NewArticleFragment) page = (NewArticleFragment) f;
        }

        page.shareMessage();
        Drive.idle(1500);

        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("銀行股個別發展"));
    }

    private static Activity open(String id) throws Exception {
        FragmentActivity main = Drive.main();
        ToArticleUtil.INSTANCE.articleIdToArticle(main, id, "001", "", "", null, "");
        Activity article = Drive.openNext();
        Drive.idle(3000);
        assertTrue(article instanceof ArticleActivity);
        Drive.idle(3000);
        return article;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The article's web views report their page loaded, as a device's do (Robolectric's never load). */
    private static void pageLoaded(View v) {
        if (v instanceof WebView && shadowOf((WebView) v).getWebChromeClient() != null) {
            shadowOf((WebView) v).getWebChromeClient().onProgressChanged((WebView) v, 100);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pageLoaded(((ViewGroup) v).getChildAt(i));
        }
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
