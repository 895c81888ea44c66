/*
 * These tests cover the mini-program store, opened from the Mine page's 服務 entry. They check that
 * every chip in the filter bar fits on screen and that each chip leaves an exact, ordered list of
 * section headers and programs. A click on a program starts an activity, and its url extra is
 * checked. The second test chooses a filter, hands a push message to MyFirebaseMessagingService on
 * another thread, and expects the chosen list to stay as it was. Start.newProcess runs after each
 * test.
 */
package com.dorvarix.android.text.iet.ui.miniProgram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.service.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorvarix.news.R;
import com.dorvarix.news.Drive;
import com.dorvarix.news.Start;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import standin.StandInRule;

/** The mini-program store (page 800): its programs by section, narrowed by the filter bar (a notification coming in keeps the choice), and one opened. */
@RunWith(RobolectricTestRunner.class)
public class NewMiniProgramFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        // Runs once before the class's tests.
        Start.applicationIsBuilt();
    }

    @After
    public void endProcess() {
        // Starts the next test in this JVM as a new process.
        Start.newProcess();
    }

    private static View shown(View v, String text) {
        // Any view that is not VISIBLE cuts off its whole subtree, so text under a hidden group
        // never matches.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = shown(((ViewGroup) v).getChildAt(i), text);
                // Depth-first; the first visible match in child order wins, and null means none
                // was found.
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theStoreListsItsProgramsAndOpensOne() throws Exception {
        FragmentActivity main = Drive.start();
        // from the Mine page's row of pages
        Drive.openFromMine(main, "服務");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NewMiniProgramFragment, 5000));
        Fragment store = Drive.page(main);
        // The result is ignored; the assertion on the next line repeats the check and prints what
        // was shown.
        Drive.until(() -> Drive.texts(store).contains("按揭計算機"), 10_000);
        assertTrue(Drive.texts(store).toString(), Drive.texts(store).contains("按揭計算機"));
        List<String> shown = Drive.texts(store);
        // containsAll ignores order and extra entries; only the presence of the four sections is
        // required.
        assertTrue(shown.toString(), shown.containsAll(List.of("生活服務", "理財工具", "分店資料", "電子服務")));

        // the filter bar: each chip on screen; each filter shows its own sections, 全部 all of them once
        RecyclerView bar = store.requireView().findViewById(R.id.filterRecyclerView);
        // Exactly three chips must be attached.
        assertEquals(3, bar.getChildCount());
        for (int i = 0; i < bar.getChildCount(); i++) {
            View chip = bar.getChildAt(i);
            // Each chip needs a width and a right edge inside the bar, so no chip is cut off. The
            // message gives the chip's text and its left..right span.
            assertTrue(Drive.texts(chip) + " at " + chip.getLeft() + ".." + chip.getRight(), chip.getWidth() > 0 && chip.getRight() <= bar.getWidth());
        }
        RecyclerView programs = store.requireView().findViewById(R.id.programRecyclerView);
        Drive.tapText(bar, "理財工具");
        // A section header is followed by its programs, so choosing 理財工具 leaves exactly the header
        // 理財工具 and the program 按揭計算機.
        assertTrue(Drive.until(() -> Drive.texts(programs).equals(List.of("理財工具", "按揭計算機")), 3000));
        Drive.tapText(bar, "全部");
        // 全部 shows each section once: the 生活服務 group with its two programs, then the 理財工具 group,
        // five entries in all.
        assertTrue(Drive.until(() -> Drive.texts(programs).equals(List.of("生活服務", "分店資料", "電子服務", "理財工具", "按揭計算機")), 3000));
        Drive.tapText(bar, "生活服務");
        assertTrue(Drive.until(() -> Drive.texts(programs).equals(List.of("生活服務", "分店資料", "電子服務")), 3000));

        View program = shown(store.requireView(), "分店資料");
        while (!program.isClickable()) program = (View) program.getParent();
        // Earlier starts are cleared, so the intent read below can only come from this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        program.performClick();
        // peekNextStartedActivity leaves the intent in place for getNextStartedActivity to take on
        // the next line.
        Drive.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 3000);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.news.example/services/stores", web.getStringExtra("url"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theChosenFilterHoldsWhenANotificationComesIn() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.openFromMine(main, "服務");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NewMiniProgramFragment, 5000));
        Fragment store = Drive.page(main);
        assertTrue(Drive.until(() -> Drive.texts(store).contains("按揭計算機"), 10_000));
        RecyclerView bar = store.requireView().findViewById(R.id.filterRecyclerView);
        RecyclerView programs = store.requireView().findViewById(R.id.programRecyclerView);
        Drive.tapText(bar, "理財工具");
        assertTrue(Drive.until(() -> Drive.texts(programs).equals(List.of("理財工具", "按揭計算機")), 3000));

        // a push message comes in while the store is open (the app's badge turns on): the store stays as it was
        Bundle data = new Bundle();
        data.putString("app_notification_record_id", "9101");
        data.putString("app_notification_category_id", "1");
        data.putString("app_notification_info_id", "1");
        data.putString("title", "港股半日升一百四十點");
        data.putString("message", "科網股領漲");
        data.putString("display_date", "1736913960000");
        // buildService(...).create() runs the service's onCreate before the message is handed
        // over.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        ExecutorService worker = Executors.newSingleThreadExecutor(); // FCM hands messages over on its own thread
        try {
            // get blocks the test thread until onMessageReceived returns. It throws
            // TimeoutException after 30 s, and an exception from the handler surfaces as
            // ExecutionException.
            worker.submit(() -> service.onMessageReceived(new RemoteMessage(data))).get(30, TimeUnit.SECONDS);
        } finally {
            // Shut down in finally, so the worker thread ends even when the call fails.
            worker.shutdown();
        }
        // Gives the app 1000 ms to react to the message before the list is read.
        Drive.idle(1000);
        // Read at once, without waiting, so any change to the filtered list within that second
        // fails here.
        assertEquals(List.of("理財工具", "按揭計算機"), Drive.texts(programs));
        // and 全部 still lists every section
        Drive.tapText(bar, "全部");
        // The same five entries in the same order as before the message, which shows that every
        // section is still listed.
        assertTrue(Drive.texts(programs).toString(), Drive.until(() -> Drive.texts(programs).equals(List.of("生活服務", "分店資料", "電子服務", "理財工具", "按揭計算機")), 3000));
    }
}
