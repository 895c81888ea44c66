package com.dorvarix.android.text.iet.ui.mainContent.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import org.robolectric.RuntimeEnvironment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dorvarix.android.text.iet.base.LifecycleHandler;
import com.dorvarix.android.text.iet.database.InlogDBHelper;
import com.dorvarix.android.text.iet.database.ReadArticleDBHelper;
import com.dorvarix.android.text.iet.model.feedback.FeedbackDisplayModel;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailActivity;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum;
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import org.robolectric.Robolectric;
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
import org.robolectric.util.ReflectionHelpers;
import standin.StandInRule;

/**
 * Reading an article and its text size, a guest's daily free quota of paid articles, paid text and bookmarks that stay closed to a guest, sharing it,
 * recording a read article (also in the in-log, which is uploaded once the user returns to the app), a guest's registration prompt on a paid article, article feedback, and sharing sections, columns, stocks, posts and rewards.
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
        // published 12:05 Hong Kong time, shown in the device's zone (Hong Kong)
        assertTrue(seen.toString(), seen.contains("發佈時間：2025/01/15 12:05"));
        assertTrue(body(article), body(article).contains("成交額約四百億元"));
        // the header's and footer's icons are the icon font's characters for the server's codes (back: e905), never the codes as text
        assertEquals("\ue905", ((TextView) article.findViewById(R.id.header_back)).getText().toString());
        assertFalse(seen.toString(), seen.stream().anyMatch(t -> t.matches("[0-9a-fA-F]{4}")));
    }

    /** A tagged property article lists the estates the server relates to it, below its text, the first with its price in 萬. */
    @Test
    public void aPropertyArticleListsItsEstates() throws Exception {
        Activity article = open("3901003");
        View estates = article.findViewById(R.id.llPropertyLayout);
        assertTrue(Drive.texts(estates).toString(), Drive.until(() -> Drive.texts(estates).containsAll(List.of("相關筍盤", "海灣豪庭", "$850萬")), 10_000));
        // it names no stock: no quote block (開市, 前收市… with no figures) under its text
        assertFalse(Drive.texts(((ArticleActivity) article).getCurrentArticleFragment().requireView()).contains("前收市"));
    }

    /** The home's first headline lists its two related stocks below its headline, each with its price and signed change; the next article its one. */
    @Test
    public void anArticlesRelatedStocksShowTheirQuotes() throws Exception {
        FragmentActivity main = Drive.start();
        assertTrue(Drive.until(() -> Drive.texts(Drive.page(main)).contains("港股半日升一百四十點 科網股領漲"), 20_000));
        Drive.tapText(Drive.page(main).requireView(), "港股半日升一百四十點 科網股領漲");
        ArticleActivity article = (ArticleActivity) Drive.openNext();
        assertTrue(stocks(article).toString(), Drive.until(() -> {
            Drive.pageLoaded(article.getWindow().getDecorView());
            return stocks(article).equals(List.of("00700 騰訊控股 387.60 +2.00%", "09988 阿里巴巴－ＳＷ 81.20 +1.50%"));
        }, 15_000));
        Drive.tap(article.findViewById(R.id.tvNextArticleBtn));
        assertTrue(stocks(article).toString(), Drive.until(() -> stocks(article).equals(List.of("00005 滙豐控股 75.20 +0.27%")), 10_000));
        article.finish();
    }

    /** A stock named in the article's text opens its quote page once a tap, also when the reader taps it again. */
    @Test
    public void aStockNamedInTheTextOpensItsQuoteOnceATap() throws Exception {
        Activity article = open("3901002");
        String link = "related-stock:stockid:00005";
        WebView text = showing(article.getWindow().getDecorView(), "href=\"" + link + "\"");
        assertTrue(body(article), text != null);
        for (int tap = 0; tap < 2; tap++) {
            // the link handed to the page's web view client, as a tap on it in that page does
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            shadowOf(text).getWebViewClient().shouldOverrideUrlLoading(text, link);
            Drive.idle(3000);
            List<String> quotes = new ArrayList<>();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                quotes.add(next.getComponent().getClassName() + " " + next.getStringExtra("stockId"));
            }
            assertEquals(List.of(StockActivity.class.getName() + " 00005"), quotes);
        }
        article.finish();
    }

    /** A finger on the title of a row of the article's related news (相關新聞) opens that article. */
    @Test
    public void aTapOnARelatedArticlesTitleOpensIt() throws Exception {
        Activity article = open("3901001");
        View related = article.findViewById(R.id.clRelatedArticle);
        assertTrue(Drive.texts(related).toString(), Drive.texts(related).contains("銀行股個別發展 滙豐微升"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(related, "銀行股個別發展 滙豐微升");
        Activity next = Drive.openNext();
        assertTrue(String.valueOf(next), next instanceof ArticleActivity);
        assertTrue(Drive.until(() -> {
            androidx.fragment.app.Fragment page = ((ArticleActivity) next).getCurrentArticleFragment();
            return page != null && page.getView() != null && "銀行股個別發展 滙豐微升".contentEquals(((TextView) page.requireView().findViewById(R.id.tvTitle)).getText());
        }, 10_000));
        assertEquals("相關新聞", Drive.texts(related).get(0));
        next.finish();
    }

    /** The related stocks the shown article lists in its text's box, each row as its code, name, price and percent. */
    private static List<String> stocks(ArticleActivity article) {
        List<String> out = new ArrayList<>();
        androidx.fragment.app.Fragment page = article.getCurrentArticleFragment();
        if (page != null && page.getView() != null) rows(page.requireView().findViewById(R.id.web_container), out);
        return out;
    }

    private static void rows(View v, List<String> out) {
        if (v.getId() == R.id.tvRelatedStockTitle && v.isShown()) out.add(String.join(" ", Drive.texts((View) v.getParent())));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) rows(((ViewGroup) v).getChildAt(i), out);
    }

    /** The member's bookmarked article shows the footer's bookmarked mark; a tap removes the bookmark and shows the plain mark, another adds it back. */
    @Test
    public void theFootersBookmarkShowsItsMarkAsAMemberRemovesAndAddsTheBookmark() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Drive.tapText(main.findViewById(R.id.homepage_footer), "新聞");
        assertTrue(Drive.until(() -> Drive.texts(Drive.page(main)).contains("新盤周末售出逾百伙"), 20_000));
        Drive.tapText(Drive.page(main).requireView(), "新盤周末售出逾百伙");
        Activity article = Drive.openNext();
        TextView mark = article.findViewById(R.id.foot_bookmark);
        // the icon font's characters for index.json's bookmarkedBtn (e90c) and bookmarkBtn (e90b)
        assertTrue(mark.getText().toString(), Drive.until(() -> {
            Drive.pageLoaded(article.getWindow().getDecorView());
            return "\ue90c".contentEquals(mark.getText());
        }, 15_000));
        Drive.tap(mark);
        assertTrue(mark.getText().toString(), Drive.until(() -> "\ue90b".contentEquals(mark.getText()) && answered("bookmark/delete"), 10_000));
        Drive.tap(mark);
        assertTrue(mark.getText().toString(), Drive.until(() -> "\ue90c".contentEquals(mark.getText()) && answered("bookmark/create"), 10_000));
        article.finish();
    }

    private boolean answered(String path) {
        return servers.requests().stream().anyMatch(r -> r.contains(path) && r.endsWith("200"));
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
        Drive.pageLoaded(article.getWindow().getDecorView());
        Drive.idle(1000);

        View box = article.findViewById(R.id.countdown_banner_layout);
        assertEquals(View.VISIBLE, box.getVisibility());
        List<String> seen = Drive.texts(box);
        assertTrue(seen.toString(), seen.contains("登記免費會員"));
        assertTrue(seen.toString(), seen.contains("登記成為會員，每日可免費閱讀精選會員文章。"));
        // a subscriber logs in from the box
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(box, "已是訂戶？按此登入");
        assertEquals(UserLoginRegActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a phone's screen the promotion box's buttons are on screen, and a tap on the try button opens the text. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aGuestReadsAPaidArticleWithTheDailyFreeQuota() throws Exception {
        Activity article = open("3901004");
        Drive.pageLoaded(article.getWindow().getDecorView());
        Drive.idle(1000);
        assertTrue(Drive.texts(article.findViewById(R.id.llArticlePaidQuotaView)).toString(),
                Drive.texts(article.findViewById(R.id.llArticlePaidQuotaView)).containsAll(java.util.Arrays.asList("今日尚餘免費閱讀篇數", "2", "訂閱")));
        TextView tryIt = article.findViewById(R.id.banner_sub_now_subscription_status);
        assertEquals("免費試閱（今日尚餘 2 篇）", tryIt.getText().toString());
        assertTrue(onScreen(tryIt));
        assertTrue(onScreen(article.findViewById(R.id.banner_sub_now)));

        Drive.tapText(article.getWindow().getDecorView(), "免費試閱（今日尚餘 2 篇）");

        assertTrue(Drive.until(() -> body(article).contains("保留一成現金應付波動"), 10_000));
        assertEquals(View.GONE, article.findViewById(R.id.countdown_banner_layout).getVisibility());
        assertTrue(Drive.texts(article.findViewById(R.id.llArticlePaidQuotaView)).contains("1"));
        // the rebuilt article lists its stock again
        assertTrue(stocks((ArticleActivity) article).toString(), Drive.until(() -> {
            Drive.pageLoaded(article.getWindow().getDecorView());
            return stocks((ArticleActivity) article).stream().anyMatch(s -> s.startsWith("02800 "));
        }, 10_000));
        assertTrue(servers.requests().toString(), servers.requests().stream().anyMatch(r -> r.contains("article/get/3901004?") && r.contains("iet_user_is_paid=true")));
    }

    @Test
    public void withTheQuotaSpentTheTryButtonRefusesAndTheTextStaysWithheld() throws Exception {
        FragmentActivity main = Drive.main();
        // the guest read two other paid articles today, as the try button records them
        ArticlePaidQuotasManager today = new ArticlePaidQuotasManager(main);
        today.saveArticleId("3901101");
        today.saveArticleId("3901102");
        Activity article = open(main, "3901004");
        Drive.pageLoaded(article.getWindow().getDecorView());
        Drive.idle(1000);

        TextView tryIt = article.findViewById(R.id.banner_sub_now_subscription_status);
        assertEquals("今日免費試閱已用完", tryIt.getText().toString());
        Drive.tap(tryIt);
        Drive.idle(1500);
        assertEquals(View.VISIBLE, article.findViewById(R.id.countdown_banner_layout).getVisibility());
        assertFalse(body(article).contains("保留一成現金應付波動"));
        assertFalse(servers.requests().toString(), servers.requests().stream().anyMatch(r -> r.contains("iet_user_is_paid=true")));

        // the subscribe button now offers the plan for unlimited reading
        TextView subscribe = article.findViewById(R.id.banner_sub_now);
        assertEquals("立即訂閱，無限閱讀", subscribe.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(article.getWindow().getDecorView(), "立即訂閱，無限閱讀");
        assertEquals("https://plus.news.example/account/subscribe/plan?ref=iet",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theTextSizeSliderRunsFromSmallestToLargestInFiveSteps() throws Exception {
        Activity article = open("3901001");
        article.findViewById(R.id.community_menu).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        View panel = menu.getContentView();
        panel.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 720, 1280);
        SeekBar slider = panel.findViewById(R.id.textSizeSeek);
        WebView text = (WebView) ((ViewGroup) article.findViewById(R.id.web_container)).getChildAt(0);
        PreferencesUtils preferences = PreferencesUtils.getInstance(RuntimeEnvironment.getApplication());

        drag(slider, slider.getWidth());
        assertEquals(150, text.getSettings().getTextZoom());
        assertEquals(4, preferences.getArticleSeekBarThumbPosition());
        drag(slider, slider.getWidth() * 0.3f);
        assertEquals(101, text.getSettings().getTextZoom());
        assertEquals(1, preferences.getArticleSeekBarThumbPosition());
        drag(slider, 0);
        assertEquals(85, text.getSettings().getTextZoom());

        panel.findViewById(R.id.text_size_confirm).performClick();
        assertFalse(menu.isShowing());
        // opened again, a tap beside the panel closes it
        article.findViewById(R.id.community_menu).performClick();
        assertTrue(menu.isShowing());
        Drive.tap(panel.findViewById(R.id.alphaView));
        assertFalse(menu.isShowing());
    }

    /** A finger put down on the slider at x and lifted there. */
    private static void drag(View slider, float x) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, 10, 0));
        Drive.idle(100);
    }

    @Test
    public void readingArticlesMarksThemReadAndRecordsThemInTheHistoryAndTheInlog() throws Exception {
        // the app's count of started and resumed screens is one per process
        for (String count : new String[] {"resumed", "paused", "started", "stopped"}) ReflectionHelpers.setStaticField(LifecycleHandler.class, count, 0);
        FragmentActivity main = Drive.main();
        Activity first = open(main, "3901002");
        ToArticleUtil.INSTANCE.articleIdToArticle(first, "3901003", "001", "", "", null, "");
        Activity second = Drive.openNext();
        Drive.idle(6000);

        assertTrue(PreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).isViewedArticleVideo("3901002"));
        assertTrue(servers.requests().toString(), servers.requests().stream().anyMatch(r -> r.startsWith("POST recommender") && r.contains("put_history_4") && r.endsWith("200")));
        assertEquals(Arrays.asList("3901002 10:30 2025/01/15", "3901003 18:00 2025/01/14"),
                rows(new ReadArticleDBHelper(first), "SELECT articleId, dateStr FROM readArticleEntry ORDER BY articleId"));
        List<String> inlog = rows(new InlogDBHelper(first), "SELECT articleId, date FROM inlogEntry ORDER BY articleId");
        assertEquals(2, inlog.size());
        assertTrue(inlog.toString(), inlog.get(0).matches("3901002 \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d") && inlog.get(1).startsWith("3901003 "));

        // the user leaves the app and comes back: the in-log is uploaded and its rows deleted ...
        leaveAndReturn(second, main, first, second);
        assertTrue(Drive.until(() -> inlogUploads() == 1 && rows(new InlogDBHelper(first), "SELECT articleId, date FROM inlogEntry").isEmpty(), 10_000));
        // ... so the next return sends nothing again
        leaveAndReturn(second, second);
        Drive.idle(2000);
        assertEquals(1, inlogUploads());
    }

    private long inlogUploads() {
        return servers.requests().stream().filter(r -> r.startsWith("POST textapp.news.example/iet-app/text-api-iet-v5/uploadOfflineInlog") && r.endsWith("200")).count();
    }

    /** The shown screens go to the background (Home), then the top one comes back. */
    private static void leaveAndReturn(Activity top, Activity... shown) {
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        for (Activity a : shown) system.callActivityOnPause(a);
        for (Activity a : shown) system.callActivityOnStop(a);
        system.callActivityOnRestart(top);
        system.callActivityOnStart(top);
        system.callActivityOnResume(top);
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
        // the question, then its answers, then the link to a suggestion
        assertEquals(Arrays.asList("喜歡使用本App嗎？", "你的意見有助我們改進", "都不錯啊", "無意見", "想提供意見"), Drive.texts(article.findViewById(R.id.llFeedbackLayout)));
        Drive.tap(prompt);
        Drive.idle(500);

        Drive.until(() -> find(article.findViewById(R.id.rvTag), "內容") != null, 10_000);
        // the sheet lies on a solid background of its own, over the article
        View sheet = article.findViewById(R.id.rvTag);
        while (!(sheet.getBackground() instanceof android.graphics.drawable.ColorDrawable)) sheet = (View) sheet.getParent();
        assertEquals(255, ((android.graphics.drawable.ColorDrawable) sheet.getBackground()).getAlpha());
        assertTrue(Drive.texts(sheet).toString(), Drive.texts(sheet).containsAll(Arrays.asList("遇到哪種問題了嗎？", "提交")) && !Drive.texts(sheet).contains("銀行股個別發展 滙豐微升"));
        Drive.tapText(article.findViewById(R.id.rvTag), "內容");
        ((TextView) article.findViewById(R.id.etContent)).setText("圖片載入慢");
        Drive.tapText(article.getWindow().getDecorView(), "提交");
        Drive.idle(1500);

        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(servers.requests().toString(), servers.requests().stream().anyMatch(r -> r.startsWith("POST api.example/iet-app/text-api-iet-v5/feedback/appNegQtnr") && r.endsWith("200")));
    }

    /** On the tenth article a reader taps 都不錯啊 in the feedback prompt: the choice is kept (the app asks for a store review once) and the prompt closes. */
    @Test
    public void aFeedbackOptionIsChosenByATapOnItsText() throws Exception {
        PreferencesUtils preferences = new PreferencesUtils(RuntimeEnvironment.getApplication());
        preferences.setFeedbackDisplayModel(new FeedbackDisplayModel(9, "", false));
        Activity article = open("3901002");
        View prompt = article.findViewById(R.id.llFeedbackLayout);
        assertTrue(Drive.until(() -> Drive.texts(prompt).contains("都不錯啊") && Drive.texts(prompt).contains("無意見"), 10_000));

        Drive.tapText(prompt, "都不錯啊");

        assertFalse(Drive.texts(prompt).toString(), Drive.texts(prompt).contains("喜歡使用本App嗎？"));
        assertTrue(preferences.getFeedbackDisplayModel().getNeedShowRating());
        assertFalse(preferences.getFeedbackDisplayModel().getShowDate().isEmpty());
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

    @Test
    public void aSectionAndAColumnShareTheirNamesFromTheServer() throws Exception {
        FragmentActivity main = Drive.main();
        main.startActivity(ToPageUtil.INSTANCE.toSubSection(main, "", "港股", "", "sectionBar_002", "", "", "", false,
                "2002", true, false, false, "", "", FromWhereEnum.listing, "", "", ""));
        Activity section = Drive.openNext();
        Drive.idle(3000);
        section.findViewById(R.id.llShareLayout).performClick();
        assertEquals("港股\nhttps://www.news.example/page/2002", sharedText());

        // a column's page (as a column widget opens it) shares the column
        main.startActivity(ToPageUtil.INSTANCE.toSubSection(main, "", "投資筆記", "", "", "", "", "", false,
                "", true, true, false, "投資筆記", "", FromWhereEnum.listing, "", "", ""));
        Activity column = Drive.openNext();
        Drive.idle(3000);
        assertTrue(Drive.texts(column).contains("【會員專享】下半年資產配置策略"));
        column.findViewById(R.id.llShareLayout).performClick();
        assertEquals("投資筆記\nhttps://www.news.example/column/投資筆記", sharedText());
        section.finish();
        column.finish();
    }

    @Test
    public void aStockAPostAndARewardShareTheirNamesFromTheServer() throws Exception {
        FragmentActivity main = Drive.main();
        Activity stock = Robolectric.buildActivity(StockActivity.class, new Intent(main, StockActivity.class).putExtra("menuHeader", false).putExtra("stockId", "700")).setup().get();
        assertTrue(Drive.until(() -> Drive.texts(stock).contains("騰訊控股"), 10_000));
        stock.findViewById(R.id.icShareBtn).performClick();
        assertEquals("騰訊控股（700）\nhttps://www.news.example/stock/700", sharedText());

        Activity post = Robolectric.buildActivity(ViewPostDetailActivity.class, new Intent(main, ViewPostDetailActivity.class)
                .putExtra("stockPostId", "p1001").putExtra("autoPopUpCommentBox", false).putExtra("FROM_WHERE", "fromPostListing")).setup().get();
        assertTrue(Drive.until(() -> post.findViewById(R.id.share_button) != null && post.findViewById(R.id.share_button).isShown(), 10_000));
        post.findViewById(R.id.share_button).performClick();
        assertEquals("騰訊業績前瞻\nhttps://www.news.example/community/post/p1001", sharedText());

        // a reward of the loyalty shop, which a member opens by its link
        Drive.logInSampleMember(main);
        Drive.openPage(main, "921", "501");
        assertTrue(Drive.until(() -> Drive.page(main).getView() != null && Drive.texts(Drive.page(main)).contains("咖啡兌換券"), 10_000));
        Drive.page(main).requireView().findViewById(R.id.toolbarRight).performClick();
        assertEquals("咖啡兌換券\nhttps://www.news.example/rewards/product/501", sharedText());
        stock.finish();
        post.finish();
    }

    /** The text the chooser the app opened shares. */
    private static String sharedText() throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Drive.idle(100);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue("no chooser", next != null);
        assertEquals(Intent.ACTION_CHOOSER, next.getAction());
        return ((Intent) next.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static Activity open(String id) throws Exception {
        return open(Drive.main(), id);
    }

    private static Activity open(FragmentActivity main, String id) throws Exception {
        ToArticleUtil.INSTANCE.articleIdToArticle(main, id, "001", "", "", null, "");
        Activity article = Drive.openNext();
        Drive.idle(3000);
        assertTrue(article instanceof ArticleActivity);
        Drive.idle(3000);
        // the article shows its loading skeleton until its text has loaded
        Drive.pageLoaded(article.getWindow().getDecorView());
        Drive.idle(1000);
        return article;
    }

    /** Some of the view lies inside the window, as laid out. */
    private static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect());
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


    /** The article's web view that was given HTML holding the text. */
    private static WebView showing(View v, String html) {
        if (v instanceof WebView) {
            ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) v).getLastLoadDataWithBaseURL();
            if (data != null && data.data.contains(html)) return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = showing(((ViewGroup) v).getChildAt(i), html);
            if (found != null) return found;
        }
        return null;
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
