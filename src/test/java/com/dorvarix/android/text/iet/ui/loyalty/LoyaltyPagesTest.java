package com.dorvarix.android.text.iet.ui.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.ui.inAppBrowser.WebActivity;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionBottomSheetFragment;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListingFragment;
import com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordFragment;
import com.dorvarix.android.text.iet.ui.loyalty.productFilter.FilterBottomSheetFragment;
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListFragment;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailFragment;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.time.LocalDate;
import java.time.Year;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.StandInRule;

/** The loyalty pages, opened from the Mine page and by page id as links and notifications open them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, the size Drive.texts lays pages out at (paged lists scroll by the window's width)
public class LoyaltyPagesTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    /** The next test in this JVM starts as a new process, without this test's member. */
    @After
    public void endProcess() {
        Start.newProcess();
    }

    private static Fragment tapOnMinePage(FragmentActivity main, int viewId) throws Exception {
        Drive.minePage(main).requireView().findViewById(viewId).performClick();
        Drive.until(() -> !(Drive.page(main) instanceof NewMyDetailFragment), 5000);
        return Drive.page(main);
    }

    /** The row of a mission on the mission page (its title, buttons and points). */
    private static View missionRow(Fragment missions, String title) {
        Drive.texts(missions);
        View row = missionRow(missions.requireView(), title);
        if (row == null) throw new AssertionError("no mission row " + title);
        return row;
    }

    /** The mission's row shows it finished. */
    private static boolean finished(Fragment missions, String title) {
        Drive.texts(missions);
        View row = missionRow(missions.requireView(), title);
        return row != null && row.findViewById(R.id.missionOperationFinishButton).isShown();
    }

    private static View missionRow(View v, String title) {
        if (v.getId() == R.id.missionTitle && v.isShown() && title.contentEquals(((TextView) v).getText())) {
            View row = v; // the list's row that holds the title
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
            return row;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View row = missionRow(((ViewGroup) v).getChildAt(i), title);
            if (row != null) return row;
        }
        return null;
    }

    private long served(String call) {
        return servers.requests().stream().filter(r -> r.contains("/loyalty-service/" + call) && r.endsWith("200")).count();
    }

    /** A member completes a one-time mission; its row turns finished, and the points record shows what it earned. */
    @Test
    public void aMemberCompletesAMissionAndSeesItInTheirPointsRecord() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Drive.openPage(main, "924", "");
        Drive.until(() -> Drive.page(main) instanceof MissionListingFragment, 5000);
        Fragment missions = Drive.page(main);
        assertTrue(missions instanceof MissionListingFragment);
        assertTrue(Drive.until(() -> Drive.texts(missions).contains("填寫讀者問卷"), 10_000));
        List<String> shown = Drive.texts(missions);
        assertTrue(shown.toString(), shown.containsAll(List.of("1,500", "閱讀一篇新聞", "20", "開啟新聞通知", "30")));

        // a hasty double tap on the button completes the mission once
        View row = missionRow(missions, "填寫讀者問卷");
        View button = row.findViewById(R.id.missionOperationButton).isShown() ? row.findViewById(R.id.missionOperationButton) : row.findViewById(R.id.missionOperationButtonInDark);
        button.performClick();
        button.performClick();
        assertTrue(Drive.until(() -> finished(missions, "填寫讀者問卷"), 10_000));
        assertEquals(1, served("mission/m-survey/ticket"));
        assertEquals(1, served("mission/m-survey/complete"));
        assertEquals("50", ((TextView) missions.requireView().findViewById(R.id.mission_score)).getText().toString());
        assertFalse(finished(missions, "開啟新聞通知"));
        // the finished mission's button looks disabled, unlike an open mission's, which has a fill of its own
        TextView done = missionRow(missions, "填寫讀者問卷").findViewById(R.id.missionOperationFinishButton);
        View openRow = missionRow(missions, "開啟新聞通知");
        TextView open = openRow.findViewById(openRow.findViewById(R.id.missionOperationButton).isShown() ? R.id.missionOperationButton : R.id.missionOperationButtonInDark);
        assertTrue(!done.isEnabled() && open.isEnabled() && open.getBackground() instanceof GradientDrawable
                && ((GradientDrawable) open.getBackground()).getColor().getDefaultColor() != ((GradientDrawable) done.getBackground()).getColor().getDefaultColor());

        // opened again, the page asks for the missions anew and the server has the mission done
        Drive.openPage(main, "924", "");
        assertTrue(Drive.until(() -> Drive.page(main) != missions && Drive.page(main) instanceof MissionListingFragment, 5000));
        Fragment again = Drive.page(main);
        assertTrue(Drive.until(() -> served("mission/category") == 2 && Drive.texts(again).contains("1,550"), 10_000));
        assertTrue(Drive.until(() -> finished(again, "填寫讀者問卷"), 5000));

        // the points record lists the day's mission by title, and what expires when: the new points at the end of next year
        again.requireView().findViewById(R.id.points_record_button).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof LoyaltyPointsRecordFragment, 5000));
        Fragment record = Drive.page(main);
        ZoneId hk = ZoneId.of("Asia/Hong_Kong");
        List<String> expected = List.of("填寫讀者問卷", LocalDate.now(hk).format(DateTimeFormatter.ofPattern("yyyy/MM/dd")),
                "於 2025-12-31 到期", "1,500", "於 " + (Year.now(hk).getValue() + 1) + "-12-31 到期", "50");
        assertTrue(Drive.texts(record).toString(), Drive.until(() -> Drive.texts(record).containsAll(expected), 10_000));
    }

    /**
     * On the Mine page a mission's 去閱讀 opens its sheet; a one-time mission completed there leaves
     * the page working after 更多任務 and Back.
     */
    @Test
    public void aMemberOpensAndCompletesMissionsOnTheMinePage() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        RecyclerView list = Drive.minePage(main).requireView().findViewById(R.id.myDetailRecyclerView);
        Drive.scrollTo(list, "去閱讀");
        Drive.tapText(list, "去閱讀");
        String sheetTag = MissionBottomSheetFragment.class.getName();
        assertTrue(Drive.until(() -> main.getSupportFragmentManager().findFragmentByTag(sheetTag) != null
                && main.getSupportFragmentManager().findFragmentByTag(sheetTag).getView() != null, 5000));
        View sheet = main.getSupportFragmentManager().findFragmentByTag(sheetTag).requireView();
        assertTrue(Drive.until(() -> sheet.findViewById(R.id.bottom_sheet_root).isShown()
                && Drive.texts(sheet).containsAll(List.of("閱讀一篇新聞", "閱讀任何一篇新聞即可獲得積分。", "去閱讀")), 5000));
        // a tap beside the sheet closes it
        Drive.tap(sheet.findViewById(R.id.touch_outside));
        assertTrue(Drive.until(() -> main.getSupportFragmentManager().findFragmentByTag(sheetTag) == null, 5000));

        Drive.scrollTo(list, "開啟新聞通知");
        Drive.tapText(missionRow(list, "開啟新聞通知"), "立即完成");
        assertTrue(Drive.until(() -> served("mission/m-notify/complete") == 1, 10_000));
        Drive.scrollTo(list, "更多任務");
        Drive.tapText(list, "更多任務");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof MissionListingFragment, 5000));
        main.onBackPressed();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NewMyDetailFragment && Drive.page(main).getView() != null, 5000));
        Fragment mine = Drive.page(main);
        assertTrue(Drive.until(() -> Drive.texts(mine).containsAll(List.of("1,530", "賺取積分", "開啟新聞通知")), 10_000));
        assertTrue(Drive.until(() -> finished(mine, "開啟新聞通知"), 5000));
    }

    /** The mission sheet is open when the screen turns: the rebuilt main screen shows the same mission in it. */
    @Test
    public void theMissionSheetShowsItsMissionAgainAfterTheScreenTurns() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        RecyclerView list = Drive.minePage(main).requireView().findViewById(R.id.myDetailRecyclerView);
        Drive.scrollTo(list, "去閱讀");
        Drive.tapText(list, "去閱讀");
        String sheetTag = MissionBottomSheetFragment.class.getName();
        assertTrue(Drive.until(() -> main.getSupportFragmentManager().findFragmentByTag(sheetTag) != null, 5000));
        main.recreate();
        assertTrue(Drive.until(() -> Drive.rebuilt(main) != null, 5000));
        FragmentActivity turned = Drive.rebuilt(main);
        assertTrue(Drive.until(() -> turned.getSupportFragmentManager().findFragmentByTag(sheetTag) != null
                && turned.getSupportFragmentManager().findFragmentByTag(sheetTag).getView() != null, 5000));
        View sheet = turned.getSupportFragmentManager().findFragmentByTag(sheetTag).requireView();
        assertTrue(Drive.until(() -> sheet.findViewById(R.id.bottom_sheet_root).isShown()
                && Drive.texts(sheet).containsAll(List.of("閱讀一篇新聞", "閱讀任何一篇新聞即可獲得積分。", "去閱讀")), 5000));
    }

    /** The catalogue's filter sheet is open when the screen turns: the rebuilt catalogue shows, and its filter opens again. */
    @Test
    public void theCatalogueShowsAgainAfterTheScreenTurnsWithItsFilterOpen() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Fragment catalogue = tapOnMinePage(main, R.id.rewardBtn);
        assertTrue(Drive.until(() -> Drive.texts(catalogue).containsAll(List.of("篩選", "保溫杯")), 10_000));
        String sheetTag = FilterBottomSheetFragment.class.getName();
        Drive.tapText(catalogue.requireView(), "篩選");
        assertTrue(Drive.until(() -> main.getSupportFragmentManager().findFragmentByTag(sheetTag) != null
                && Drive.texts(main.getSupportFragmentManager().findFragmentByTag(sheetTag)).contains("積分（高至低）"), 5000));
        main.recreate();
        assertTrue(Drive.until(() -> Drive.rebuilt(main) != null, 5000));
        FragmentActivity turned = Drive.rebuilt(main);
        assertTrue(Drive.until(() -> Drive.page(turned) instanceof LoyaltyProductListFragment
                && turned.getSupportFragmentManager().findFragmentByTag(sheetTag) == null
                && Drive.texts(Drive.page(turned)).containsAll(List.of("篩選", "保溫杯")), 10_000));
        Fragment again = Drive.page(turned);
        Drive.tapText(again.requireView(), "篩選");
        assertTrue(Drive.until(() -> turned.getSupportFragmentManager().findFragmentByTag(sheetTag) != null
                && Drive.texts(turned.getSupportFragmentManager().findFragmentByTag(sheetTag)).contains("積分（高至低）"), 5000));
    }

    @Test
    public void aGuestAskingForTheMissionsOrTheirCouponsIsSentToLogIn() throws Exception {
        FragmentActivity main = Drive.start();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.openPage(main, "924", "");
        Drive.until(() -> false, 1000);
        assertTrue(!(Drive.page(main) instanceof MissionListingFragment));
        assertEquals(UserLoginRegActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // the e-coupons are a member's
        Drive.minePage(main).requireView().findViewById(R.id.myElectronicFeeBtn).performClick();
        Drive.until(() -> false, 500);
        assertTrue(Drive.page(main) instanceof NewMyDetailFragment);
        assertEquals(UserLoginRegActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCatalogueAndThePointsRecordOpenFromTheMinePage() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Fragment catalogue = tapOnMinePage(main, R.id.rewardBtn);
        assertTrue(catalogue instanceof LoyaltyProductListFragment);
        assertTrue(Drive.until(() -> Drive.texts(catalogue).contains("咖啡兌換券"), 10_000));

        main.onBackPressed();
        Fragment points = tapOnMinePage(main, R.id.scoreRecordBtn);
        assertTrue(points instanceof LoyaltyPointsRecordFragment);
        assertTrue(Drive.until(() -> Drive.texts(points).contains("於 2025-12-31 到期") && Drive.texts(points).contains("1,500"), 10_000));
        // the member's records, newest day first under the list's heading, each with what it was for, and the list's footer
        List<String> records = List.of("2025/03/06", "積分紀錄", "保溫杯", "-", "600", "2025/03/05", "驗證手提電話號碼", "+", "100",
                "2025/01/10", "訂閱會員迎新積分", "+", "2,000", "只顯示最近的積分紀錄");
        assertTrue(Drive.texts(points).toString(), Drive.until(() -> Collections.indexOfSubList(Drive.texts(points), records) > 0, 10_000));
        // the first record row stands right under the page's header (the points and their expiry), with no blank band between
        View header = points.requireView().findViewById(R.id.mission_app_bar_layout);
        int[] headerAt = new int[2], rowAt = new int[2];
        header.getLocationInWindow(headerAt);
        ((RecyclerView) points.requireView().findViewById(R.id.mission_listing_recyclerview)).getChildAt(0).getLocationInWindow(rowAt);
        assertEquals(headerAt[1] + header.getHeight(), rowAt[1]);
    }

    /** A member with no points due to expire opens the points record; it shows the page, with no expiry. */
    @Test
    public void aMemberWithNoPointsDueToExpireOpensThePointsRecord() throws Exception {
        FragmentActivity main = Drive.start();
        Activity login = Drive.logIn(main, "renew@sample.example", "Sample-Pass-4");
        assertTrue(Drive.until(login::isFinishing, 20_000));
        Drive.backTo(main);
        long asked = served("user/balance");
        Fragment points = tapOnMinePage(main, R.id.scoreRecordBtn);
        assertTrue(points instanceof LoyaltyPointsRecordFragment);
        assertTrue(Drive.until(() -> served("user/balance") > asked && served("user/transactions") > 0, 10_000));
        Drive.idle(500);
        assertTrue(Drive.page(main) == points);
        List<String> shown = Drive.texts(points);
        assertTrue(shown.toString(), shown.contains("積分紀錄") && shown.stream().noneMatch(t -> t.contains("到期")));
    }

    /** Taps the list item that shows the text, as a user taps a tag or an option. */
    private static boolean tapItem(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (tapItem(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static List<String> productsShown(Fragment catalogue) {
        List<String> names = new ArrayList<>(Drive.texts(catalogue));
        names.retainAll(List.of("咖啡兌換券", "環保袋", "電影換票證", "保溫杯"));
        return names;
    }

    /** The catalogue's filter sheet sorts the products by points; a tag tab shows that tag's products. */
    @Test
    public void aMemberSortsTheCatalogueByPointsAndPicksATag() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Fragment catalogue = tapOnMinePage(main, R.id.rewardBtn);
        assertTrue(Drive.until(() -> Drive.texts(catalogue).containsAll(List.of("全部", "餐飲", "電子禮券", "生活用品", "保溫杯")), 10_000));
        assertEquals(List.of("咖啡兌換券", "環保袋", "電影換票證", "保溫杯"), productsShown(catalogue));
        String sheetTag = FilterBottomSheetFragment.class.getName();

        // the filter opens as a bottom sheet; a tap beside it closes it and changes nothing
        Drive.tapText(catalogue.requireView(), "篩選");
        assertTrue(Drive.until(() -> main.getSupportFragmentManager().findFragmentByTag(sheetTag) != null
                && Drive.texts(main.getSupportFragmentManager().findFragmentByTag(sheetTag)).contains("積分（高至低）"), 5000));
        main.findViewById(R.id.touch_outside).performClick();
        assertTrue(Drive.until(() -> main.getSupportFragmentManager().findFragmentByTag(sheetTag) == null, 5000));
        Drive.idle(500);
        assertEquals(List.of("咖啡兌換券", "環保袋", "電影換票證", "保溫杯"), productsShown(catalogue));
        assertFalse(servers.requests().stream().anyMatch(r -> r.contains("/catalog/products?") && r.contains("sort_by=")));

        Drive.tapText(catalogue.requireView(), "篩選");
        assertTrue(Drive.until(() -> main.getSupportFragmentManager().findFragmentByTag(sheetTag) != null
                && Drive.texts(main.getSupportFragmentManager().findFragmentByTag(sheetTag)).contains("積分（高至低）"), 5000));
        View sheet = main.getSupportFragmentManager().findFragmentByTag(sheetTag).requireView();
        assertTrue(Drive.texts(sheet).containsAll(List.of("篩選及排序", "排序", "積分範圍", "只顯示電子券")));
        assertTrue(tapItem(sheet, "積分（高至低）"));
        sheet.findViewById(R.id.btnConfirm).performClick();
        assertTrue(Drive.until(() -> productsShown(catalogue).equals(List.of("環保袋", "電影換票證", "保溫杯", "咖啡兌換券")), 10_000));
        assertEquals(View.VISIBLE, catalogue.requireView().findViewById(R.id.filteringRedBubble).getVisibility());

        assertTrue(tapItem(catalogue.requireView().findViewById(R.id.rvProductTerms), "電子禮券"));
        assertTrue(Drive.until(() -> productsShown(catalogue).equals(List.of("電影換票證", "咖啡兌換券")), 10_000));

        // a points range no product of the tag falls in: the user taps the range's start near its low end (about 4,000 of 50,000)
        Drive.tapText(catalogue.requireView(), "篩選");
        assertTrue(Drive.until(() -> main.getSupportFragmentManager().findFragmentByTag(sheetTag) != null && main.getSupportFragmentManager().findFragmentByTag(sheetTag).getView() != null
                && inWindow(main.getSupportFragmentManager().findFragmentByTag(sheetTag).requireView().findViewById(R.id.btnConfirm)), 5000));
        View again = main.getSupportFragmentManager().findFragmentByTag(sheetTag).requireView();
        tapAt(again.findViewById(R.id.scoreRangeSlider), 0.12f);
        Drive.tap(again.findViewById(R.id.btnConfirm));
        assertTrue(Drive.until(() -> productsShown(catalogue).isEmpty() && Drive.texts(catalogue).contains("沒有符合條件的禮品"), 10_000));
    }

    /** The view lies wholly inside its window (a sheet has slid up). */
    private static boolean inWindow(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.isShown() && at[1] + v.getHeight() <= v.getRootView().getHeight();
    }

    /** A finger's tap on the view's middle line, at the fraction of its width from its left. */
    private static void tapAt(View v, float fraction) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, at[0] + v.getWidth() * fraction, at[1] + v.getHeight() / 2f, 0);
            v.getRootView().dispatchTouchEvent(touch);
            touch.recycle();
        }
    }

    /** The Mine page's "?" beside the points opens the loyalty programme's info and terms in the app's web view. */
    @Test
    public void theLoyaltyInfoOpensFromTheMinePage() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity web = Drive.tapToActivity(main, Drive.minePage(main), R.id.tvHelp);
        assertTrue(String.valueOf(web), web instanceof WebActivity);
        assertEquals("https://loyalty.newsco.example/loyalty_info/", web.getIntent().getStringExtra("url"));
        assertEquals("獎賞詳情", web.getIntent().getStringExtra("title"));
    }
}
