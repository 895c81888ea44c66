/*
 * Drives the app's daily paper screen in Robolectric against the server run by the StandInRule,
 * and checks what the user sees. Each test opens the paper, either as a tab of the paid zone
 * through zoneTab or as a page of its own. It then taps through the date calendar with
 * pickJanuary, the download screen with openDownload, or the offline search. Every check reads the
 * visible texts through Drive, waiting with Drive.until because answers arrive asynchronously. The
 * find and webText helpers walk the view tree for the offline test.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import com.dorvarix.android.text.iet.ui.download.DownloadActivity;
import com.dorvarix.android.text.iet.ui.offlineArticle.OfflineArticleActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import static org.robolectric.Shadows.shadowOf;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneFragment;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionActivity;
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.navigation.OpenType;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.StandInRule;

/** The daily paper (page 505) lists the latest issue, and a day picked on its calendar lists that day's paper; and its download. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DatePickerWidgetViewHolderTest {
    /**
     * Each test gets the server the rule runs; servers.requests() is a list of request strings,
     * searched by substring in the download and offline tests.
     */
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        // Runs once before any test of the class, so every test starts from an application Start
        // has already built.
        Start.applicationIsBuilt();
    }

    /** The paid zone's tab of that name, selected as a tap does; its page. */
    static Fragment zoneTab(MainActivity main, String name) throws Exception {
        // Opens page ID "5000", which the cast below expects to land on the paid zone; every other
        // field is left empty or false.
        ToPageUtil.INSTANCE.openPageId(main, new OpenPageDisplayModel(false, false, false, false, OpenType.PAGE_ID,
                "", "", "", "", "", "", false, "", "5000", "", "", "", null, "", "", "", "", "", null),
                "", "", FromWhereEnum.listing, "", "");
        // Lets the page transition run before Drive.page reads the current page.
        Drive.idle(2500);
        // Throws ClassCastException if the opened page is not a PaidZoneFragment.
        PaidZoneFragment zone = (PaidZoneFragment) Drive.page(main);
        TabLayout tabs = zone.requireView().findViewById(R.id.paid_zone_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares the tab's CharSequence label exactly, and the first matching
            // tab is the one selected.
            if (name.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                // The lambda below needs an effectively final copy of the loop index.
                int position = i;
                // the pager (its pages are the zone's own fragments) lays out the selected page
                Drive.until(() -> !Drive.texts(zone).isEmpty() && zone.getChildFragmentManager().findFragmentByTag("f" + position) != null, 5000);
                // The lookup relies on the selected page being a child fragment tagged "f"
                // followed by the tab's index, for example "f2" for the third tab.
                return zone.getChildFragmentManager().findFragmentByTag("f" + position);
            }
        }
        // The tab count in the message shows how many tabs were there when no label matched.
        throw new AssertionError("no tab " + name + " " + tabs.getTabCount());
    }

    @Test
    public void paperListsTheLatestIssueThenTheDayPicked() throws Exception {
        MainActivity main = (MainActivity) Drive.main();
        // the start stored the issues the server has
        assertTrue(new PreferencesUtils(main).getPaperInfo(), new PreferencesUtils(main).getPaperInfo().contains("20250115"));

        Fragment paper = zoneTab(main, "每日報章");
        // Both the latest issue's headline and its date label must appear within 10 seconds; the
        // texts list is printed if they don't.
        assertTrue(Drive.texts(paper).toString(), Drive.until(() -> Drive.texts(paper).contains("港股半日升一百四十點 科網股領漲") && Drive.texts(paper).contains("2025年1月15日 星期三"), 10_000));
        // The 14th's headline being absent shows the list holds only the latest issue, not several
        // days.
        assertFalse(Drive.texts(paper).contains("新盤周末售出逾百伙"));

        // Taps the current date label to open the calendar, then the 14th; the cell coordinates
        // are traced in pickJanuary.
        pickJanuary(paper.requireView(), "2025年1月15日 星期三", 14);

        assertTrue(Drive.until(() -> Drive.texts(paper).contains("新盤周末售出逾百伙") && Drive.texts(paper).contains("2025年1月14日 星期二"), 10_000));
        // The 15th's rows must be replaced, not merged with the 14th's.
        assertFalse(Drive.texts(paper).contains("港股半日升一百四十點 科網股領漲"));
        // Saturday the 11th has no paper: the paper's latest issue before it (the 9th), not the member events' article of the 10th
        pickJanuary(paper.requireView(), "2025年1月14日 星期二", 11);
        assertTrue(Drive.until(() -> Drive.texts(paper).contains("零售市道回暖 商場人流增一成") && Drive.texts(paper).contains("2025年1月11日 星期六"), 10_000));
        assertFalse(Drive.texts(paper).contains("會員專享：新年財經講座"));
        assertTrue(Drive.texts(paper).toString(), Drive.texts(paper).contains("2025/01/09")); // its rows' date, 06:00 Hong Kong time
        // Calls Start's static save by reflection to write the screen to target/paper-505.png.
        org.robolectric.util.ReflectionHelpers.callStaticMethod(Start.class, "save",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.app.Activity.class, main),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(File.class, new File("target/paper-505.png")));
    }

    /** A day with fewer rows after one with more (9 January's two articles, then 14 January's one) lists its rows as its answer comes, before the calendar's delayed refresh (the clock held), and after it. */
    @Test
    public void aSmallerDayAfterALargerOneShowsItsRows() throws Exception {
        MainActivity main = (MainActivity) Drive.main();
        Fragment paper = zoneTab(main, "每日報章");
        assertTrue(Drive.until(() -> Drive.texts(paper).contains("港股半日升一百四十點 科網股領漲"), 10_000));
        // First loads the 9th, the day with two articles, so the next pick goes from more rows to
        // fewer.
        pickJanuary(paper.requireView(), "2025年1月15日 星期三", 9);
        assertTrue(Drive.until(() -> Drive.texts(paper).contains("零售市道回暖 商場人流增一成") && Drive.texts(paper).contains("美股隔夜個別發展 科技股回吐"), 10_000));

        pickJanuary(paper.requireView(), "2025年1月9日 星期四", 14);
        long end = System.currentTimeMillis() + 10_000; // Drive.texts runs what is due now, the clock staying
        while (!Drive.texts(paper).contains("新盤周末售出逾百伙") && System.currentTimeMillis() < end) Thread.sleep(20);
        // Two rounds: with held = 1 the check runs before any time passes, and with held = 0 it
        // runs after Drive.idle(1000) has let the delayed refresh run. Both rounds must show the
        // 14th's one row and neither of the 9th's two.
        for (int held = 1; held >= 0; held--) {
            assertTrue(Drive.texts(paper).toString(), Drive.texts(paper).contains("新盤周末售出逾百伙") && Drive.texts(paper).contains("2025年1月14日 星期二"));
            assertFalse(Drive.texts(paper).contains("零售市道回暖 商場人流增一成") || Drive.texts(paper).contains("美股隔夜個別發展 科技股回吐"));
            Drive.idle(1000);
        }
    }

    /** The user taps the day shown to open the calendar and taps that day of January 2025 (it starts on a Wednesday: 14 January lies in row 3, column 3). */
    private static void pickJanuary(View page, String shown, int day) {
        Drive.tapText(page, shown);
        // The calendar must be open before its cells are measured and tapped.
        assertEquals(View.VISIBLE, page.findViewById(R.id.compact_calendar_view).getVisibility());
        // Two rounds of measure, layout and main-looper idle at 720 × 1280 px (360 × 640 dp at
        // xhdpi's 2×) give the calendar a real width and height before the tap point is computed.
        for (int pass = 0; pass < 2; pass++) {
            page.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 720, 1280);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        View calendar = page.findViewById(R.id.compact_calendar_view);
        // Seven equal columns with Sunday first, and seven equal rows with one row above the first
        // week. Day 1 gives (1+2)%7 = 3, the Wednesday column. Day 11 gives column 13%7 = 6 and y
        // = h/7 × (13/7 + 1.5) = h/7 × 2.5. Day 9 gives column 4 in the same row. Each tap lands
        // in the middle of its cell.
        float x = calendar.getWidth() / 7f * ((day + 2) % 7 + 0.5f), y = calendar.getHeight() / 7f * ((day + 2) / 7 + 1.5f);
        long t = SystemClock.uptimeMillis();
        // The down and up events share down time t, and the up comes 50 ms later at the same
        // point, which the calendar takes as a single tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The paper opened by its link (page 505) on a page of its own: the latest issue first, then the day picked. */
    @Test
    public void thePaperOpenedByItsLinkListsTheLatestIssueThenTheDayPicked() throws Exception {
        MainActivity main = (MainActivity) Drive.main();
        // Opens page "505" by its link, with an empty second argument.
        Drive.openPage(main, "505", "");
        // Returns the activity the link started, which must be SubSectionActivity rather than a
        // tab of the main screen.
        android.app.Activity page = Drive.openNext();
        assertTrue(String.valueOf(page), page instanceof SubSectionActivity);
        // The decor view makes the text checks cover the whole window of that activity.
        View shown = page.getWindow().getDecorView();
        assertTrue(Drive.texts(shown).toString(), Drive.until(() -> Drive.texts(shown).contains("港股半日升一百四十點 科網股領漲") && Drive.texts(shown).contains("2025年1月15日 星期三"), 10_000));
        assertFalse(Drive.texts(shown).contains("新盤周末售出逾百伙"));

        pickJanuary(shown, "2025年1月15日 星期三", 14);

        assertTrue(Drive.until(() -> Drive.texts(shown).contains("新盤周末售出逾百伙") && Drive.texts(shown).contains("2025年1月14日 星期二"), 10_000));
        assertFalse(Drive.texts(shown).contains("港股半日升一百四十點 科網股領漲"));
        page.finish();
    }

    /** The paper's download stays for subscribers: a guest who taps it is told to subscribe, and no download screen opens. */
    @Test
    public void guestCannotDownloadThePaper() throws Exception {
        MainActivity main = (MainActivity) Drive.main();
        Fragment paper = zoneTab(main, "每日報章");
        assertTrue(Drive.until(() -> Drive.texts(paper).contains("港股半日升一百四十點 科網股領漲"), 10_000));
        // Drops any activity starts already queued, so the null check at the end reflects only the
        // download tap.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Drive.tapText(paper.requireView(), "下載報章");
        // Gives the subscribe dialog time to show.
        Drive.idle(300);

        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The null check stops the next line failing on a missing dialog.
        assertTrue(asked != null && asked.isShowing());
        assertTrue(Drive.texts(asked.getWindow().getDecorView()).contains("成為 NewsPortal 訂戶後，方能使用報章下載功能"));
        // A null next started activity means the tap launched no download screen.
        assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }
    /**
     * A subscriber downloads the day's paper and its supplement (副刊, its latest issue) from the
     * paper's page (a tap on 全部下載; then a tap on the downloaded 日報 row offers to delete it); with the
     * device offline, the search offers offline reading, which lists the downloaded paper and opens its
     * articles from the download.
     */
    @Test
    public void aSubscriberDownloadsThePaperAndReadsItOffline() throws Exception {
        MainActivity main = (MainActivity) Drive.main();
        android.app.Activity download = openDownload(main);
        TextView hket = download.findViewById(R.id.download_hket);
        View rows = download.getWindow().getDecorView();
        // Starts downloading both the paper and the supplement at once.
        Drive.tapText(rows, "全部下載");
        assertEquals("開始下載", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        TextView status = download.findViewById(R.id.paperSize1);
        // Waits up to 20 seconds for the paper's status (paperSize1) to read finishDownload.
        assertTrue(status.getText().toString(), Drive.until(() -> download.getString(R.string.finishDownload).contentEquals(status.getText()), 20_000));
        // The 15th's text zip must have been requested from the server.
        assertTrue(servers.requests().toString(), servers.requests().stream().anyMatch(r -> r.contains("/download-text/20250115/20250115_hket_text.zip")));
        // Tapping the finished paper row by its own label opens a delete prompt. The negative
        // button dismisses it, and the checks at 196 and 197 confirm the download is kept.
        Drive.tapText(rows, hket.getText().toString());
        androidx.appcompat.app.AlertDialog delete = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(delete.isShowing() && Drive.texts(delete.getWindow().getDecorView()).contains("確定要刪除嗎？"));
        Drive.tap(delete.getButton(DialogInterface.BUTTON_NEGATIVE));
        TextView supplement = download.findViewById(R.id.download_pt), supplementStatus = download.findViewById(R.id.paperSize3);
        // The size must be between 0.01 and 0.09 MB, and the supplement's issue is the 9th, not
        // the paper's 15th.
        assertTrue(supplement.getText().toString(), supplement.getText().toString().matches("副刊 - 2025/01/09 - 0\\.0[1-9]MB"));
        assertTrue(supplementStatus.getText().toString(), Drive.until(() -> download.getString(R.string.finishDownload).contentEquals(supplementStatus.getText()), 20_000));
        // The files checked here show each zip was unpacked under the app's files directory,
        // article by article, along with the stylesheet.
        assertTrue(new File(download.getFilesDir(), "iet_text/text/pt/20250109_pt_text/article/3903001.txt").isFile());
        assertEquals(download.getString(R.string.finishDownload), status.getText().toString());
        assertTrue(new File(download.getFilesDir(), "iet_text/text/hket/20250115_hket_text/article/3901002.txt").isFile());
        assertTrue(new File(download.getFilesDir(), "webapp_light.css").isFile());
        download.finish();
        Drive.backTo(main);

        // offline: a search offers the downloaded paper
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty network capabilities on the active network make the device count as offline for
        // this part.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        android.app.Activity search = Drive.tapToActivity(main, Drive.minePage(main), R.id.search);
        EditText bar = search.findViewById(R.id.searchBarView);
        bar.setText("港股");
        // Submits the query as the keyboard's send action would.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Drive.idle(300);
        // Records the request count before the choice, so the check below looks only at requests
        // made after it.
        int asked = servers.requests().size();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Drive.idle(300);
        android.app.Activity offline = Drive.openNext();
        assertTrue(String.valueOf(offline), offline instanceof OfflineArticleActivity);
        // Both of the 15th's articles come from the download, and the 14th's, which was never
        // downloaded, is absent.
        assertTrue(Drive.until(() -> Drive.texts(offline).contains("銀行股個別發展 滙豐微升") && Drive.texts(offline).contains("港股半日升一百四十點 科網股領漲"), 10_000));
        assertFalse(Drive.texts(offline).contains("新盤周末售出逾百伙"));
        // No content/list request after the choice shows the list was read from the download
        // rather than the server.
        assertFalse(servers.requests().subList(asked, servers.requests().size()).toString(),
                servers.requests().subList(asked, servers.requests().size()).stream().anyMatch(r -> r.contains("content/list")));

        // an article of the downloaded paper opens from the download
        View row = find(offline.getWindow().getDecorView(), "銀行股個別發展 滙豐微升");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        android.app.Activity article = Drive.openNext();
        // The article body is given to a WebView, so its HTML is read through webText rather than
        // Drive.texts.
        assertTrue(Drive.until(() -> webText(article.getWindow().getDecorView()).contains("市場關注下周公布的業績"), 10_000));
        article.finish();
        search.finish();
        offline.finish();
    }

    /** The sample member opens the download screen from the paper's page; its 日報 row shows the day's paper. */
    private static android.app.Activity openDownload(MainActivity main) throws Exception {
        // The sample member's login is what lets the download tap open the download screen instead
        // of the subscribe prompt.
        Drive.logInSampleMember(main);
        Fragment paper = zoneTab(main, "每日報章");
        assertTrue(Drive.until(() -> Drive.texts(paper).contains("港股半日升一百四十點 科網股領漲"), 10_000));

        // Drops queued activity starts, so openNext returns the screen this tap opened.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(paper.requireView(), "下載報章");
        android.app.Activity download = Drive.openNext();
        assertTrue(String.valueOf(download), download instanceof DownloadActivity);
        // Calls the main activity's performPause by reflection, taking it through onPause as a
        // covered activity would be.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Activity.class, main, "performPause");
        TextView hket = download.findViewById(R.id.download_hket);
        // Waits until the paper row shows the 15th's issue and a size between 0.01 and 0.09 MB.
        assertTrue(hket.getText().toString(), Drive.until(() -> hket.getText().toString().matches("日報 - 2025/01/15 - 0\\.0[1-9]MB"), 10_000));
        return download;
    }

    /** Both sets downloading (全部下載), the member cancels the 日報 by its row: the 副刊 still downloads. */
    @Test
    public void cancellingThePaperLetsTheSupplementFinish() throws Exception {
        android.app.Activity download = openDownload((MainActivity) Drive.main());
        View rows = download.getWindow().getDecorView();
        Drive.tapText(rows, "全部下載");
        // Tapping the paper row while it is still downloading raises a cancel prompt, not the
        // delete prompt shown once it has finished.
        Drive.tapText(rows, ((TextView) download.findViewById(R.id.download_hket)).getText().toString());
        androidx.appcompat.app.AlertDialog cancel = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(cancel.isShowing() && Drive.texts(cancel.getWindow().getDecorView()).contains("確定要取消下載嗎？"));
        // Confirms the cancel.
        Drive.tap(cancel.getButton(DialogInterface.BUTTON_POSITIVE));

        TextView status = download.findViewById(R.id.paperSize1), supplementStatus = download.findViewById(R.id.paperSize3);
        assertTrue(supplementStatus.getText().toString(), Drive.until(() -> download.getString(R.string.finishDownload).contentEquals(supplementStatus.getText()), 20_000));
        // After the cancel, the paper's status is back to notDownload while the supplement has
        // finished.
        assertEquals(download.getString(R.string.notDownload), status.getText().toString());
        download.finish();
    }

    /**
     * Depth-first, pre-order search for the first TextView whose text equals the given text
     * exactly; returns null when none does. The loop condition also checks for ViewGroup, so leaf
     * views skip the loop.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The HTML the web views under a view were given. */
    private static String webText(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL() != null) {
            out.append(shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL().data);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) out.append(webText(((android.view.ViewGroup) v).getChildAt(i)));
        return out.toString();
    }
}
