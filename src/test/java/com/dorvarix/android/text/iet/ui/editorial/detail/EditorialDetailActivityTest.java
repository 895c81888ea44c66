package com.dorvarix.android.text.iet.ui.editorial.detail;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import androidx.core.graphics.ColorUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.editorial.main.EditorialActivity;
import com.dorvarix.android.text.iet.ui.editorial.table.EditorialTableActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity;
import com.dorvarix.news.Drive;
import org.robolectric.RuntimeEnvironment;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.StandInRule;

/**
 * The expert portfolios page lists the model portfolios; a portfolio's page asks a guest to
 * log in or subscribe, and a member without the expert-portfolio entitlement who wants to follow it
 * is offered only the subscription; an entitled member sees a portfolio's trades and history and
 * follows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorialDetailActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    /** The next test in this JVM starts as a new process, without this test's member. */
    @After
    public void endProcess() {
        Start.newProcess();
    }

    @Test
    public void aGuestIsAskedToLogInOrSubscribe() throws Exception {
        FragmentActivity main = Drive.start();
        Activity detail = openFirstPortfolio(main);

        assertEquals(View.VISIBLE, detail.findViewById(R.id.login_box_layout).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.subscribe_btn).getVisibility());
    }

    @Test
    public void aMemberWithoutTheEntitlementIsOfferedTheSubscription() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity detail = openFirstPortfolio(main);
        assertEquals(View.GONE, detail.findViewById(R.id.login_box_layout).getVisibility());
        // the portfolio's trades are not given to them
        Drive.idle(2000);
        assertTrue(shown(detail, "00005") == null && shown(detail, "滙豐控股") == null);

        Activity gate = Drive.tapToActivity(detail, R.id.follow_layout);
        assertTrue(String.valueOf(gate), gate instanceof StockCheckActivity);
        assertEquals(View.VISIBLE, gate.findViewById(R.id.sub_btn).getVisibility());
        assertEquals(View.GONE, gate.findViewById(R.id.login_btn).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, for the history table's columns
    public void anEntitledMemberSeesThePortfolioAndFollowsIt() throws Exception {
        FragmentActivity main = Drive.start();
        Activity login = Drive.logIn(main, "expert@sample.example", "Sample-Pass-3");
        assertTrue(Drive.until(login::isFinishing, 20_000));
        Drive.backTo(main);
        Activity detail = openFirstPortfolio(main);

        // its trades, newest first; the one sold is not among the recommendations
        assertTrue(Drive.texts(detail).toString(), Drive.until(() -> shown(detail, "00005") != null, 20_000));
        List<String> texts = Drive.texts(detail);
        assertTrue(texts.toString(), texts.indexOf("盈富基金") >= 0 && texts.indexOf("盈富基金") < texts.indexOf("滙豐控股"));
        assertTrue(texts.contains("陳分析") && !texts.contains("阿里巴巴－ＳＷ"));
        // the member follows the other portfolio only
        assertTrue(Drive.until(() -> shown(detail, "0人追蹤中") != null, 10_000));
        // before following, 關注 lies on its own fill, which stands out from the black header, and the count reads on it
        int header = ((ColorDrawable) detail.findViewById(R.id.header_layout).getBackground()).getColor();
        Drawable fill = detail.findViewById(R.id.follow_layout).getBackground();
        int onHeader = ColorUtils.compositeColors(fill instanceof GradientDrawable ? ((GradientDrawable) fill).getColor().getDefaultColor() : 0, header);
        assertTrue(ColorUtils.calculateContrast(((TextView) detail.findViewById(R.id.follow)).getCurrentTextColor(), onHeader) > 3
                && ColorUtils.calculateContrast(onHeader, header) > 3
                && ColorUtils.calculateContrast(((TextView) shown(detail, "0人追蹤中")).getCurrentTextColor(), header) > 3);
        detail.findViewById(R.id.follow_layout).performClick();
        String followed = detail.getString(R.string.editorial_follow_done);
        assertTrue(Drive.until(() -> shown(detail, followed) != null && shown(detail, "1人追蹤中") != null, 10_000));
        // its return and the index's over six months, by week, and the news of the stocks it trades
        LineChart chart = detail.findViewById(R.id.income_chart);
        assertTrue(Drive.until(() -> chart.getData() != null && chart.getData().getDataSetCount() == 2
                && chart.getData().getDataSetByIndex(0).getEntryCount() == 6 && chart.getData().getDataSetByIndex(1).getEntryCount() == 6, 20_000));
        assertEquals(8.35f, chart.getData().getDataSetByIndex(0).getEntryForIndex(5).getY(), 0.01f);
        assertTrue(Drive.until(() -> shown(detail, "銀行股個別發展 滙豐微升") != null, 10_000));

        // the history lists every trade, the sale too
        Activity history = Drive.tapToActivity(detail, R.id.all_records_label);
        assertTrue(String.valueOf(history), history instanceof EditorialTableActivity);
        assertTrue(Drive.until(() -> shown(history, "阿里巴巴－ＳＷ") != null && Drive.texts(history).containsAll(Arrays.asList("滙豐控股", "盈富基金", followed)), 20_000));
        // once the table is lined up, the heading 建議買入價 lies whole on the screen over its prices, and a trade's date stands apart from its price
        assertTrue(Drive.until(() -> textEdge(shown(history, "建議買入價"), 0) == textEdge(shown(history, "86.000"), 0), 10_000));
        assertTrue(textEdge(shown(history, "建議買入價"), 1) <= history.getWindow().getDecorView().getWidth()
                && textEdge(shown(history, "2024/12/20"), 1) + 8 <= textEdge(shown(history, "86.000"), 0));

        // back on the portfolio, which asks for the member's follows again, the member unfollows it
        long asked = servers.requests().stream().filter(r -> r.contains("editorial/getEditorialList")).count();
        Drive.backTo(detail);
        assertTrue(Drive.until(() -> servers.requests().stream().filter(r -> r.contains("editorial/getEditorialList")).count() > asked, 10_000));
        Drive.idle(1000);
        assertTrue(shown(detail, followed) != null);
        detail.findViewById(R.id.follow_layout).performClick();
        String follow = detail.getString(R.string.editorial_follow);
        assertTrue(Drive.until(() -> shown(detail, follow) != null && shown(detail, "0人追蹤中") != null, 20_000));
        assertTrue(servers.requests().stream().anyMatch(r -> r.contains("editorial/deleteEditorial") && r.endsWith("200")));
    }

    @Test
    public void anEntitledMemberScrollsToTheTradesAndOpensTheWholeRecord() throws Exception {
        FragmentActivity main = Drive.start();
        Activity login = Drive.logIn(main, "expert@sample.example", "Sample-Pass-3");
        assertTrue(Drive.until(login::isFinishing, 20_000));
        Drive.backTo(main);
        Activity detail = openFirstPortfolio(main);
        NestedScrollView page = detail.findViewById(R.id.scrollView);

        // at its top, its return over a month from its chart beside the index's over the same days, and the gain on its holdings at today's prices
        TextView change = detail.findViewById(R.id.change);
        assertTrue(Drive.texts(detail).toString(), Drive.until(() -> inSight(page, "1個月回報") && "+8.35%".contentEquals(change.getText()) && inSight(page, "(恒指表現 +0.37%)"), 20_000));
        assertTrue(inSight(page, "+$19,150.00"));

        // the user scrolls down the page, past its charts, to its trades; then back up to 全部紀錄 above them
        assertTrue(Drive.until(() -> inSight(page, "滙豐控股") || !scroll(page, 1), 30_000));
        assertTrue(inSight(page, "滙豐控股") && inSight(page, "02800"));
        // a trade's card shows each price beside its label (02800's target: 21.000)
        int[] label = new int[2], price = new int[2];
        find(page, "目標價").getLocationInWindow(label);
        find(page, "21.000").getLocationInWindow(price);
        assertTrue(label[1] == price[1] && label[0] < price[0]);
        // the author's scores lie within the radar's scale
        RadarChart radar = detail.findViewById(R.id.performance_chart);
        assertTrue(Drive.until(() -> radar.getData() != null, 10_000) && radar.getData().getYMax() <= radar.getYAxis().getAxisMaximum());
        assertTrue(Drive.until(() -> inSight(page, "全部紀錄") || !scroll(page, -1), 10_000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(page, "全部紀錄");
        Activity history = Drive.openNext();
        assertTrue(String.valueOf(history), history instanceof EditorialTableActivity);
        assertTrue(Drive.until(() -> shown(history, "阿里巴巴－ＳＷ") != null, 20_000));
    }

    /** Where the view's text starts (side 0) or ends (side 1) on the screen. */
    private static float textEdge(View v, int side) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        TextView t = (TextView) v;
        return at[0] + t.getPaddingLeft() + side * t.getPaint().measureText(t.getText().toString());
    }

    /** Scrolls the page a third of its height, as a finger would (direction 1: down); false at its end. */
    private static boolean scroll(NestedScrollView page, int direction) {
        if (!page.canScrollVertically(direction)) return false;
        page.scrollBy(0, direction * page.getHeight() / 3);
        return true;
    }

    /** A shown text view of the page with the text lies wholly inside the page's window. */
    private static boolean inSight(NestedScrollView page, String text) {
        View t = find(page, text);
        if (t == null || t.getHeight() == 0) return false;
        int[] at = new int[2], box = new int[2];
        t.getLocationInWindow(at);
        page.getLocationInWindow(box);
        return at[1] >= box[1] && at[1] + t.getHeight() <= box[1] + page.getHeight();
    }

    /** The expert portfolios page, opened from the Mine page's row of pages, and the first portfolio it lists, tapped. */
    private static Activity openFirstPortfolio(FragmentActivity main) throws Exception {
        Drive.openFromMine(main, "實戰策略");
        Drive.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10_000);
        Activity list = Drive.openNext();
        assertTrue(String.valueOf(list), list instanceof EditorialActivity);
        assertTrue("no portfolio listed: " + Drive.texts(list), Drive.until(() -> shown(list, "穩健收息組合") != null && Drive.texts(list).contains("科網增長組合"), 20_000));
        // a finger taps once the page stands still: a touch on a page still scrolling (to the
        // list's focused row, after the authors' pictures arrived) only stops it
        Drive.idle(1000);
        assertTrue(shown(list, "穩健收息組合") != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(list.getWindow().getDecorView(), "穩健收息組合");
        Activity detail = Drive.openNext();
        assertTrue(String.valueOf(detail), detail instanceof EditorialDetailActivity);
        return detail;
    }

    private static View shown(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return find(root, text);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
