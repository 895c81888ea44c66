package com.dorvarix.android.text.iet.ui.portfolio.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.EditorInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dorvarix.android.text.iet.database.AppDatabase;
import com.dorvarix.android.text.iet.database.PortfolioDatabase;
import com.dorvarix.android.text.iet.model.portfolio.PortfolioWithStock;
import com.dorvarix.android.text.iet.model.stock.Stock;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.ArrayList;
import kotlinx.coroutines.JobKt;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.StandInRule;

/**
 * A guest opens the portfolio's manage page from the portfolio tab, taps 新增股票, types a
 * stock's number into the search box and taps the stock found: it is stored in the app's portfolio
 * database and listed; a second add of the same stock is refused, and so is a number no stock has.
 * A member adds groups and renames one: the list shows the names as typed. Turned on its side, the
 * page, made anew, still lists the stocks and the groups.
 */
@RunWith(RobolectricTestRunner.class)
public class StockManageFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    /** The next test in this JVM starts as a new process, without this test's member. */
    @After
    public void endProcess() {
        Start.newProcess();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, which shows the tab's stocks and its 新增股票 button
    public void aGuestAddsAStockFoundByItsNumber() throws Exception {
        List<Activity> opened = Start.launch(120_000);
        FragmentActivity main = (FragmentActivity) opened.get(opened.size() - 1);
        main.findViewById(R.id.footerPortfolio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment portfolio = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> ((TabLayout) portfolio.getView().findViewById(R.id.tabs)).getTabCount() > 1);
        portfolio.getView().findViewById(R.id.edit_btn).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity manage = (FragmentActivity) Robolectric.buildActivity(PortfolioManageActivity.class, started).setup().get();
        // the user picks the stock tab
        ((ViewPager2) manage.findViewById(R.id.viewpager)).setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        StockManageFragment stocks = find(manage.getSupportFragmentManager().getFragments(), StockManageFragment.class);
        // the page fetches its groups as it opens and again when its stock tab shows, and builds its tabs anew on each
        // answer: the tab to watch is the one built last (one held from before a late answer no longer lists the adds)
        idleUntil(() -> settled(stocks) && find(manage.getSupportFragmentManager().getFragments(), StockManageTabFragment.class) != null);
        StockManageTabFragment list = find(manage.getSupportFragmentManager().getFragments(), StockManageTabFragment.class);
        idleUntil(() -> Drive.texts(list.requireView()).contains("阿里巴巴－ＳＷ") && pagersStill(manage.getWindow().getDecorView()));
        keyboard(manage);
        // the app's stock list, which the search reads, comes down once the app has started
        idleUntil(() -> stockTags() > 0);
        EditText number = stocks.getView().findViewById(R.id.searchStockView);
        RecyclerView found = stocks.getView().findViewById(R.id.search_stock_recycle);
        // 新增股票 opens the search box for the keyboard; a number no stock has finds none
        search(stocks, "99999");
        assertTrue(Drive.until(() -> Drive.texts(stocks.requireView()).contains("沒有相關股票"), 10_000));
        // the search bar's modes read 股號 and 關鍵字: the one tapped is filled, the other not, and its word reads on its fill
        Drive.tapText(stocks.requireView(), "股號");
        TextView byNumber = stocks.requireView().findViewById(R.id.stock_num_btn), byWord = stocks.requireView().findViewById(R.id.keyword_btn);
        assertTrue(byWord.isShown() && fill(byNumber) != fill(byWord) && byNumber.getCurrentTextColor() != fill(byNumber));
        number.setText("5");
        idleUntil(() -> Drive.texts(found).contains("滙豐控股"));
        Drive.tapText(found, "加入組合");
        idleUntil(() -> stockIds().contains(5));

        assertTrue(stockIds().contains(5));
        idleUntil(() -> list.getStockList().size() == 4 && Drive.texts(list.requireView()).contains("滙豐控股"));
        assertEquals(5, list.getStockList().get(list.getStockList().size() - 1).getStockId());
        assertTrue(Drive.texts(list.requireView()).toString(), Drive.texts(list.requireView()).containsAll(List.of("滙豐控股", "00005")));

        search(stocks, "5");
        idleUntil(() -> Drive.texts(found).contains("滙豐控股"));
        Drive.tapText(found, "加入組合");
        idleUntil(() -> "此股號已在組合內".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("此股號已在組合內", ShadowToast.getTextOfLatestToast());
        assertEquals(4, list.getStockList().size());

        // a number with no stock behind it is refused and nothing is stored
        list.addStock("99999");
        idleUntil(() -> "找不到股號".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("找不到股號", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(2800, 700, 9988, 5), stockIds());
    }

    @Test
    public void aMemberAddsAndRenamesGroups() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        PortfolioManageFragment groups = openGroups(main);
        assertTrue(Drive.until(() -> names(groups).contains("精選組合"), 20_000));

        addGroup(groups, "科技股");
        assertTrue(Drive.until(() -> names(groups).contains("科技股"), 10_000));
        // a name of blanks only is not taken: the box stays open and nothing is sent
        AlertDialog box = addGroup(groups, "   ");
        assertTrue(box.isShowing());
        box.findViewById(R.id.btn_left).performClick();
        addGroup(groups, "收息 股");
        assertTrue(Drive.until(() -> names(groups).contains("收息 股"), 10_000));

        View row = rows(groups).get(names(groups).indexOf("科技股"));
        row.findViewById(R.id.change_name).performClick();
        EditText name = row.findViewById(R.id.name);
        name.setText("科網股");
        name.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("changePortfolioName") && r.endsWith("200")), 10_000));
        Drive.idle(500);

        // the manage page opened again lists the names as the account holds them
        PortfolioManageFragment again = openGroups(main);
        assertTrue(Drive.until(() -> names(again).contains("科網股"), 20_000));
        assertEquals(Arrays.asList("我的組合", "精選組合", "科網股", "收息 股"), names(again));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, which shows the tab's stocks
    public void theManagePageTurnedOnItsSideStillListsTheStocksAndGroups() throws Exception {
        FragmentActivity main = Drive.start();
        main.findViewById(R.id.footerPortfolio).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof PortfolioFragment && Drive.page(main).getView() != null
                && ((TabLayout) Drive.page(main).getView().findViewById(R.id.tabs)).getTabCount() > 1, 20_000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.page(main).requireView().findViewById(R.id.edit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<PortfolioManageActivity> manage = Robolectric.buildActivity(PortfolioManageActivity.class, started).setup();
        // the user picks the stock tab, which lists the featured portfolio's stocks
        ((ViewPager2) manage.get().findViewById(R.id.viewpager)).setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // each answer of the page's fetches of its groups builds the tabs anew: the tab on show once they have ended
        StockManageFragment stocks = find(manage.get().getSupportFragmentManager().getFragments(), StockManageFragment.class);
        idleUntil(() -> settled(stocks) && stocksShown(manage.get()).contains("阿里巴巴－ＳＷ"));
        assertTrue(stocksShown(manage.get()).toString(), stocksShown(manage.get()).contains("阿里巴巴－ＳＷ"));

        // and turns the phone on its side: the system makes the page anew, its tabs as they were
        RuntimeEnvironment.setQualifiers("+land");
        manage.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration()).visible(); // a device shows the new window
        assertTrue(stocksShown(manage.get()).toString(),
                Drive.until(() -> stocksShown(manage.get()).containsAll(List.of("盈富基金", "騰訊控股", "阿里巴巴－ＳＷ")), 30_000));
        ((ViewPager2) manage.get().findViewById(R.id.viewpager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        PortfolioManageFragment groups = find(manage.get().getSupportFragmentManager().getFragments(), PortfolioManageFragment.class);
        assertTrue(Drive.until(() -> names(groups).contains("精選組合"), 20_000));
    }

    /** The texts of the stock tab on show (in its pager). */
    private static List<String> stocksShown(FragmentActivity manage) {
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f instanceof StockManageTabFragment && f.isResumed() && f.getView() != null && f.getView().getParent() != null) return Drive.texts(f);
        }
        return List.of();
    }

    /** From the portfolio tab's edit button, the manage page on its group tab. */
    private static PortfolioManageFragment openGroups(FragmentActivity main) throws Exception {
        main.findViewById(R.id.footerPortfolio).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof PortfolioFragment && Drive.page(main).getView() != null
                && ((TabLayout) Drive.page(main).getView().findViewById(R.id.tabs)).getTabCount() > 1, 20_000));
        Activity manage = Drive.tapToActivity(main, Drive.page(main), R.id.edit_btn);
        ((ViewPager2) manage.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        return find(((FragmentActivity) manage).getSupportFragmentManager().getFragments(), PortfolioManageFragment.class);
    }

    /** The group rows on show, laid out. */
    private static List<View> rows(PortfolioManageFragment groups) {
        Drive.texts(groups);
        RecyclerView list = groups.requireView().findViewById(R.id.manage_recycle_view);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> names(PortfolioManageFragment groups) {
        List<String> names = new ArrayList<>();
        for (View row : rows(groups)) names.add(((EditText) row.findViewById(R.id.name)).getText().toString());
        return names;
    }

    /** The group page's add button, a name typed into its box and 確定; returns the box. */
    private static AlertDialog addGroup(PortfolioManageFragment groups, String name) {
        groups.requireView().findViewById(R.id.add_button).performClick();
        AlertDialog box = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.edit)).setText(name);
        box.findViewById(R.id.horizontal_btn_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return box;
    }

    /** The user taps 新增股票 on the stock tab and, once the search box is up with the keyboard, types the text into it. */
    private static void search(StockManageFragment stocks, String text) throws InterruptedException {
        // the page builds its tabs again each time its fetch of the groups answers, and its pager then scrolls to the tab;
        // a finger's tap on a moving pager only stops it, so the user taps once both have ended
        idleUntil(() -> settled(stocks));
        Drive.tapText(stocks.requireView(), "新增股票");
        EditText box = stocks.requireView().findViewById(R.id.searchStockView);
        assertTrue("no search box to type in", Drive.until(() -> box.isShown() && box.isFocused(), 5000));
        box.setText(text);
    }

    /** The page's fetches of its groups have ended and its pagers stand still. */
    private static boolean settled(StockManageFragment stocks) {
        shadowOf(Looper.getMainLooper()).idle();
        return !JobKt.getJob(LifecycleOwnerKt.getLifecycleScope(stocks).getCoroutineContext()).getChildren().iterator().hasNext()
                && pagersStill(stocks.requireView());
    }

    /**
     * The device's soft keyboard: it comes up when the app asks for it for the shown text box that has the focus (the
     * one an input method serves), and the window gives it its lower half, as an activity that resizes for it does.
     */
    private static void keyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setSoftInputVisibilityHandler(up -> {
            View content = activity.findViewById(android.R.id.content);
            content.setPadding(0, 0, 0, up && focusedBox(content) ? content.getRootView().getHeight() / 2 : 0);
        });
    }

    private static boolean focusedBox(View v) {
        if (v instanceof EditText && v.isFocused() && v.isShown()) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (focusedBox(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /** No page pager under the view is still moving (a tap while one settles only stops it). */
    private static boolean pagersStill(View v) {
        if (v instanceof ViewPager2 && ((ViewPager2) v).getScrollState() != ViewPager2.SCROLL_STATE_IDLE) return false;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (!pagersStill(((ViewGroup) v).getChildAt(i))) return false;
        return true;
    }

    /** How many stocks the app's stock list (the search's table) holds, read off the main thread. */
    private static int stockTags() {
        try {
            return java.util.concurrent.CompletableFuture.supplyAsync(() -> {
                List<?> all = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).stockTagDao().getAll();
                return all == null ? 0 : all.size();
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The stocks of the guest's portfolios, as the app's portfolio database holds them (read off the main thread, as the app does). */
    private static List<Integer> stockIds() {
        try {
            return java.util.concurrent.CompletableFuture.supplyAsync(() -> {
                List<Integer> ids = new ArrayList<>();
                for (PortfolioWithStock p : PortfolioDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).portfolioDao().getPortfolioWithStock()) {
                    for (Stock s : p.covert().getStock()) ids.add(s.getStockId());
                }
                return ids;
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int fill(TextView button) {
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        Drive.until(done, 60_000); // by the clock: a loaded machine takes longer
    }
}
