package com.dorvarix.android.text.iet.ui.portfolio.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter;
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment.Companion.StockSettingType;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import standin.StandInRule;

/**
 * A member's stock settings, opened from a stock of their portfolio with the intent the portfolio
 * page builds: job 43, a price alert is saved and the screen shows it when opened again, and the
 * member's alert records list each stock's saved alerts; job 48, a
 * purchase recorded on the transaction screen becomes the holding, saved to the account.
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
        assertTrue(Drive.until(() -> Drive.texts(records).contains("騰訊控股"), 10_000));
        assertTrue(Drive.texts(records).toString(), Drive.texts(records).containsAll(List.of("00700", "騰訊控股", "股價高於或等於", "$400.000")));
        // the user scrolls to the next stock's alerts
        ((RecyclerView) records.findViewById(R.id.alert_recycle_view)).scrollToPosition(1);
        assertTrue(Drive.texts(records).toString(), Drive.until(() -> Drive.texts(records).containsAll(List.of("09988", "阿里巴巴－ＳＷ", "股價低於或等於", "$70.000")), 5_000));
        records.finish();
    }

    @Test
    public void aPurchaseBecomesTheHolding() throws Exception {
        Intent intent = settingOf700(StockSettingType.TRADING);
        StockSettingFragment setting = open(intent);
        TextView price = setting.getDataBinding().price;
        assertTrue(Drive.until(() -> "0.000".contentEquals(price.getText()) && setting.getDataBinding().stockName.getText().length() > 0, 10_000));

        Activity add = Drive.tapToActivity(setting.requireActivity(), R.id.add_transaction);
        ((TextView) add.findViewById(R.id.price)).setText("380");
        ((TextView) add.findViewById(R.id.stock)).setText("200");
        String date = ((TextView) add.findViewById(R.id.date)).getText().toString();
        add.findViewById(R.id.transactionConfirm).performClick();
        ShadowActivity added = shadowOf(add);
        assertEquals(Activity.RESULT_OK, added.getResultCode());
        shadowOf(setting.requireActivity()).receiveResult(add.getIntent(), added.getResultCode(), added.getResultIntent());
        assertTrue(Drive.until(() -> "380.000".contentEquals(price.getText()), 5_000));
        setting.getDataBinding().toolbarRight.performClick();
        assertTrue(Drive.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        StockSettingFragment again = open(intent);
        assertTrue(Drive.until(() -> "200".contentEquals(again.getDataBinding().stockNum.getText()), 10_000));
        assertEquals("380.000", again.getDataBinding().price.getText().toString());
        assertEquals(date, again.getDataBinding().date.getText().toString());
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

    /** The member's portfolio page on show, once it lists its stocks. */
    private static PortfolioDetailFragment shownPortfolio(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PortfolioDetailFragment && f.isResumed() && ((PortfolioDetailFragment) f).getPortfolioId() != null) {
                RecyclerView list = f.requireView().findViewById(R.id.portfolio_recycle_view);
                PortfolioStockAdapter adapter = (PortfolioStockAdapter) list.getAdapter();
                if (adapter != null && adapter.getItemCount() > 0) return (PortfolioDetailFragment) f;
            }
        }
        return null;
    }

    private static StockSettingFragment open(Intent intent) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(NewStockSettingActivity.class, intent).setup().get();
        Drive.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.newStockSettingFragment) != null, 5_000);
        return (StockSettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.newStockSettingFragment);
    }
}
