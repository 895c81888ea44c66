package com.dorvarix.android.text.iet.ui.portfolio.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFollowFragment;
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCenterFragment;
import com.dorvarix.android.text.iet.ui.portfolio.alert.AlertMsgFragment;
import com.dorvarix.android.text.iet.ui.portfolio.alert.setting.MyAlertActivity;
import com.dorvarix.android.text.iet.ui.portfolio.alert.stock.SubscribeStockSettingActivity;
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment;
import com.dorvarix.android.text.iet.ui.portfolio.pieChart.PieChartDialogFragment;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment.Companion.StockSettingType;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.news.Drive;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.StandInRule;

/**
 * A member's stock settings, opened from a stock of their portfolio with the intent the portfolio
 * page builds: a price alert is saved and the screen shows it when opened again, and the
 * member's alert records list each stock's saved alerts; and a purchase recorded on the
 * transaction screen, reached from a portfolio row's menu or from the manage page, becomes the
 * holding, saved to the account, and the portfolio page shows its profit; the holdings' overview,
 * opened from the page's totals, shows them again when the screen turns.
 */
@RunWith(RobolectricTestRunner.class)
public class StockSettingFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    /** The next test in this JVM starts as a new process, without this test's member. */
    @After
    public void endProcess() {
        Start.newProcess();
    }

    @Test
    public void aPriceAlertIsSavedAndListedInTheAlertRecords() throws Exception {
        Intent intent = settingOf700(StockSettingType.ALERT);
        StockSettingFragment setting = open(intent);
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("getStockAllAlertInfo") && r.endsWith("200")), 10_000));
        Drive.idle(500);

        setting.getDataBinding().stockPriceHigh.setChecked(true);
        setting.getDataBinding().stockPriceHighValue.setText("400");
        setting.getDataBinding().toolbarRight.performClick();
        assertTrue(Drive.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        StockSettingFragment again = open(intent);
        assertTrue(Drive.until(() -> again.getDataBinding().stockPriceHigh.isChecked(), 10_000));
        assertEquals("400.0", again.getDataBinding().stockPriceHighValue.getText().toString());
        assertEquals(false, again.getDataBinding().stockPriceLow.isChecked());

        // a second stock's alert, then the member's alert records list both stocks with their alerts
        ShadowToast.reset();
        StockSettingFragment of9988 = open(new Intent(intent).putExtra("stockId", "9988"));
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("getStockAllAlertInfo") && r.contains("9988") && r.endsWith("200")), 10_000));
        Drive.idle(500);
        of9988.getDataBinding().stockPriceLow.setChecked(true);
        of9988.getDataBinding().stockPriceLowValue.setText("70");
        of9988.getDataBinding().toolbarRight.performClick();
        assertTrue(Drive.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        Activity records = Drive.tapToActivity(of9988.requireActivity(), R.id.myAlert);
        assertTrue(Drive.texts(records).toString(), Drive.until(() -> Drive.texts(records).containsAll(List.of("00700", "騰訊控股", "股價高於或等於", "$400.000")), 10_000));
        // the user scrolls to the next stock's alerts
        ((RecyclerView) records.findViewById(R.id.alert_recycle_view)).scrollToPosition(1);
        assertTrue(Drive.texts(records).toString(), Drive.until(() -> Drive.texts(records).containsAll(List.of("09988", "阿里巴巴－ＳＷ", "股價低於或等於", "$70.000")), 5_000));
        records.finish();
    }

    /** The member's alert records run the indexes across their top, with the time they were updated. */
    @Test
    public void theAlertRecordsRunTheIndexesAcrossTheTop() throws Exception {
        StockSettingFragment setting = open(settingOf700(StockSettingType.ALERT));
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("getStockAllAlertInfo") && r.endsWith("200")), 10_000));
        Activity records = Drive.tapToActivity(setting.requireActivity(), R.id.myAlert);
        assertTrue(String.valueOf(records), records instanceof MyAlertActivity);
        TextView ticker = records.findViewById(R.id.stockIndex);
        assertTrue("ticker: " + ticker.getText(), Drive.until(() -> ticker.getText().toString().contains("恒生指數")
                && ticker.getText().toString().contains("19850.50") && ticker.getText().toString().contains("最後更新時間："), 10_000));
        assertEquals(View.VISIBLE, records.findViewById(R.id.index).getVisibility());
        records.finish();
    }

    /**
     * The followed-stocks settings, opened from the notification centre's 股票追蹤 page: a code sent while the field
     * is still empty adds nothing, and the screen stays.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anEmptyStockCodeSentOnTheFollowedStocksSettingsAddsNothing() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Drive.minePage(main).requireView().findViewById(R.id.notification_center).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NotificationCenterFragment && Drive.texts(Drive.page(main)).contains("股票追蹤"), 10_000));
        RecyclerView categories = Drive.page(main).requireView().findViewById(R.id.noti_recycler);
        for (int i = 0; i < categories.getChildCount(); i++) {
            if (Drive.texts(categories.getChildAt(i)).contains("股票追蹤")) categories.getChildAt(i).findViewById(R.id.notification_cat_item).performClick();
        }
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NotificationDetailFollowFragment, 5000));
        Activity settings = Drive.tapToActivity(main, Drive.page(main), R.id.toolbarRight);
        assertTrue(String.valueOf(settings), settings instanceof SubscribeStockSettingActivity);
        assertTrue(Drive.until(() -> Drive.texts(settings).contains("追蹤股票"), 5000));

        // the keyboard's send key, before a code is typed
        ((TextView) settings.findViewById(R.id.searchView)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        Drive.idle(1000);
        assertFalse(settings.isFinishing());
        assertTrue(Drive.texts(settings).toString(), Drive.texts(settings).contains("追蹤股票"));
        assertFalse(servers.requests().stream().anyMatch(r -> r.contains("addUserStockRelation")));
    }

    /** The member's price-alert messages, opened from a stock's quote page, stay on show when the device turns. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void thePriceAlertMessagesStayWhenTheDeviceTurns() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Intent link = new Intent(main, StockActivity.class).putExtra("menuHeader", false).putExtra("stockId", "700");
        ActivityController<StockActivity> quote = Robolectric.buildActivity(StockActivity.class, link).setup();
        TextView price = quote.get().findViewById(R.id.detail_stock_price);
        assertTrue(Drive.until(() -> price.getText().length() > 0, 30_000));
        quote.get().findViewById(R.id.msg_btn).performClick();
        assertTrue(Drive.until(() -> alertMessages(quote.get()) != null && Drive.texts(alertMessages(quote.get())).contains("暫無訊息"), 10_000));

        Configuration turned = new Configuration(quote.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        quote.configurationChange(turned);
        assertTrue(Drive.until(() -> alertMessages(quote.get()) != null && Drive.texts(alertMessages(quote.get())).contains("暫無訊息"), 10_000));
    }

    /** The price-alert messages the quote page shows over itself; null when none. */
    private static Fragment alertMessages(FragmentActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertMsgFragment && f.getView() != null) return f;
        }
        return null;
    }

    @Test
    public void aPurchaseBecomesTheHolding() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        main.findViewById(R.id.footerPortfolio).performClick();
        assertTrue("no portfolio shown", Drive.until(() -> shownPortfolio(main) != null, 20_000));

        // 騰訊控股's row in the portfolio: its more menu, 買賣
        stockRow(shownPortfolio(main), "騰訊控股").findViewById(R.id.more_menu).performClick();
        StockSettingFragment tencent = fragmentOf(tapMenu(R.id.editLayout));
        // shares left at 0 are refused, and the screen stays
        Activity add = Drive.tapToActivity(tencent.requireActivity(), R.id.add_transaction);
        add.findViewById(R.id.transactionConfirm).performClick();
        assertEquals("請填寫所有資料", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // the shares cleared, the plus button gives one lot of 100
        ((TextView) add.findViewById(R.id.stock)).setText("");
        add.findViewById(R.id.addBtn).performClick();
        assertEquals("100", ((TextView) add.findViewById(R.id.stock)).getText().toString());
        buy(tencent, add, "385.5", "300");

        // 滙豐控股 from the manage page: its edit button, 買賣
        FragmentActivity manage = (FragmentActivity) Drive.tapToActivity(main, Drive.page(main), R.id.edit_btn);
        ((ViewPager2) manage.findViewById(R.id.viewpager)).setCurrentItem(0, false);
        assertTrue(Drive.until(() -> stockRow(manage, "滙豐控股") != null, 10_000));
        stockRow(manage, "滙豐控股").findViewById(R.id.edit_btn).performClick();
        StockSettingFragment hsbc = fragmentOf(tapMenu(R.id.editLayout));
        buy(hsbc, Drive.tapToActivity(hsbc.requireActivity(), R.id.add_transaction), "70", "400");

        // back on the portfolio page, opened again, the holdings switched on: each one's profit at its price now
        Drive.backTo(main);
        reopenPortfolio(main);
        assertTrue(Drive.until(() -> shownPortfolio(main) != null && headerRow(shownPortfolio(main)) != null, 10_000));
        assertFalse(holding(main, "騰訊控股").contains("+630(+0.54%)"));
        // the switch is set once the header shows the holdings' totals (until asks once more after it holds: the first set is kept)
        boolean[] switched = {false};
        assertTrue(Drive.until(() -> {
            View header = switched[0] || shownPortfolio(main) == null ? null : headerRow(shownPortfolio(main));
            if (header == null || header.findViewById(R.id.stock_overall_less_layout).getVisibility() != View.VISIBLE
                    && header.findViewById(R.id.stock_overall_more_layout).getVisibility() != View.VISIBLE) return switched[0];
            ((CompoundButton) header.findViewById(R.id.show_more_switch)).setChecked(true);
            return switched[0] = true;
        }, 10_000));
        reopenPortfolio(main);
        assertTrue(Drive.until(() -> holding(main, "騰訊控股").contains("+630(+0.54%)") && holding(main, "滙豐控股").contains("+2,080(+7.43%)"), 20_000));
    }

    /** The holdings' overview, opened from the totals on the portfolio page, shows them again when the screen turns. */
    @Test
    public void theHoldingsOverviewShowsItsTotalsAgainAfterTheScreenTurns() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        main.findViewById(R.id.footerPortfolio).performClick();
        assertTrue("no portfolio shown", Drive.until(() -> shownPortfolio(main) != null, 20_000));
        stockRow(shownPortfolio(main), "騰訊控股").findViewById(R.id.more_menu).performClick();
        StockSettingFragment tencent = fragmentOf(tapMenu(R.id.editLayout));
        buy(tencent, Drive.tapToActivity(tencent.requireActivity(), R.id.add_transaction), "385.5", "300");
        Drive.backTo(main);
        reopenPortfolio(main);
        // the header's totals card, tapped: the overview of the holdings
        assertTrue(Drive.until(() -> shownPortfolio(main) != null && headerRow(shownPortfolio(main)) != null
                && headerRow(shownPortfolio(main)).findViewById(R.id.stock_overall_less_layout).isShown(), 10_000));
        headerRow(shownPortfolio(main)).findViewById(R.id.stock_overall_less_layout).performClick();
        assertTrue(Drive.until(() -> overview(main) != null, 5_000));
        assertTrue(Drive.texts(overview(main)).toString(), Drive.texts(overview(main)).containsAll(List.of("116,280", "+630", "(+0.54%)")));

        main.recreate();
        assertTrue(Drive.until(() -> Drive.rebuilt(main) != null, 5000));
        FragmentActivity turned = Drive.rebuilt(main);
        assertTrue(Drive.until(() -> overview(turned) != null && Drive.texts(overview(turned)).containsAll(List.of("116,280", "+630", "(+0.54%)")), 10_000));
        // and its other tab, the holdings by gain and loss
        ((TabLayout) overview(turned).requireView().findViewById(R.id.tabs)).getTabAt(1).select();
        assertTrue(Drive.until(() -> overview(turned).requireView().findViewById(R.id.overallPieChart).isShown(), 5000));
    }

    /** The holdings' overview on show over the screen; null when none. */
    private static Fragment overview(FragmentActivity main) {
        return overview(main.getSupportFragmentManager().getFragments());
    }

    private static Fragment overview(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof PieChartDialogFragment && f.getView() != null) return f;
            Fragment inner = overview(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    /** A purchase typed on the transaction screen and sent back to the stock setting, which saves it. */
    private static void buy(StockSettingFragment setting, Activity add, String price, String shares) throws Exception {
        ((TextView) add.findViewById(R.id.price)).setText(price);
        ((TextView) add.findViewById(R.id.stock)).setText(shares);
        add.findViewById(R.id.transactionConfirm).performClick();
        ShadowActivity added = shadowOf(add);
        assertEquals(Activity.RESULT_OK, added.getResultCode());
        shadowOf(setting.requireActivity()).receiveResult(add.getIntent(), added.getResultCode(), added.getResultIntent());
        assertTrue(Drive.until(() -> shares.contentEquals(setting.getDataBinding().stockNum.getText()), 5_000));
        setting.getDataBinding().toolbarRight.performClick();
        assertTrue(Drive.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    private static void reopenPortfolio(FragmentActivity main) throws InterruptedException {
        main.findViewById(R.id.footerHomePage).performClick();
        main.findViewById(R.id.footerPortfolio).performClick();
        // until asks once more after it holds, and the page may be reloading by then: the first sight is kept
        boolean[] seen = {false};
        assertTrue(Drive.until(() -> seen[0] || (seen[0] = shownPortfolio(main) != null && stockRow(shownPortfolio(main), "騰訊控股") != null), 20_000));
    }

    /** The portfolio page's header row (its totals and the switch that shows the holdings), laid out. */
    private static View headerRow(PortfolioDetailFragment portfolio) {
        layOut(portfolio.requireView());
        RecyclerView list = portfolio.requireView().findViewById(R.id.portfolio_recycle_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.show_more_switch) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** The texts of a stock's row on the member's portfolio page. */
    private static List<String> holding(FragmentActivity main, String name) {
        View row = shownPortfolio(main) == null ? null : stockRow(shownPortfolio(main), name);
        return row == null ? new ArrayList<>() : Drive.texts(row);
    }

    /** The shown row of a stock by its name, in the innermost list laid out on the screen that has one. */
    private static View stockRow(Fragment page, String name) {
        return stockRow(page.requireView(), name);
    }

    private static View stockRow(Activity activity, String name) {
        return stockRow(activity.getWindow().getDecorView(), name);
    }

    private static View stockRow(View root, String name) {
        layOut(root);
        View row = null;
        for (RecyclerView list : lists(root)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Drive.texts(list.getChildAt(i)).contains(name)) row = list.getChildAt(i);
            }
        }
        return row;
    }

    /** Lays the view out on a tall screen, so its lists bind every row. */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<RecyclerView> lists(View v) {
        List<RecyclerView> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(lists(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Taps an item of the stock's menu on show; returns the activity it started. */
    private static Activity tapMenu(int item) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Drive.openNext();
    }

    private static StockSettingFragment fragmentOf(Activity setting) throws InterruptedException {
        FragmentActivity activity = (FragmentActivity) setting;
        assertTrue(String.valueOf(setting), Drive.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.newStockSettingFragment) != null, 5_000));
        StockSettingFragment fragment = (StockSettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.newStockSettingFragment);
        assertTrue(Drive.until(() -> fragment.getDataBinding().stockName.getText().length() > 0 && fragment.getDataBinding().date.getText().length() > 0, 10_000));
        return fragment;
    }

    /** The member logs in; the stock setting of 700 in their portfolio, as the portfolio page builds it. */
    private static Intent settingOf700(StockSettingType type) throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        main.findViewById(R.id.footerPortfolio).performClick();
        assertTrue("no portfolio shown", Drive.until(() -> shownPortfolio(main) != null, 20_000));
        PortfolioDetailFragment portfolio = shownPortfolio(main);
        Intent intent = new Intent(main, NewStockSettingActivity.class);
        intent.putExtra("KEY_STOCK_SETTING_TYPE", type);
        intent.putExtra("stockId", "700");
        intent.putExtra("portfolioId", portfolio.getPortfolioId().toString());
        return intent;
    }

    /** The member's portfolio page on show (the newest, after the page was opened again), once it lists its stocks. */
    private static PortfolioDetailFragment shownPortfolio(FragmentActivity main) {
        PortfolioDetailFragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PortfolioDetailFragment && f.isResumed() && ((PortfolioDetailFragment) f).getPortfolioId() != null) {
                RecyclerView list = f.requireView().findViewById(R.id.portfolio_recycle_view);
                PortfolioStockAdapter adapter = (PortfolioStockAdapter) list.getAdapter();
                if (adapter != null && adapter.getItemCount() > 0) shown = (PortfolioDetailFragment) f;
            }
        }
        return shown;
    }

    private static StockSettingFragment open(Intent intent) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(NewStockSettingActivity.class, intent).setup().get();
        Drive.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.newStockSettingFragment) != null, 5_000);
        return (StockSettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.newStockSettingFragment);
    }
}
