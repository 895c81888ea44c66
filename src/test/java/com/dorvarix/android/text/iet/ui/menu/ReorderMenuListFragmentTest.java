package com.dorvarix.android.text.iet.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.StandInRule;

/** A member drags a news tab by its handle to another place on the reorder page (page 3100), and the order is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, the size Drive.texts lays pages out at
public class ReorderMenuListFragmentTest {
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

    @Test
    public void aTabDraggedDownOnTheReorderPageKeepsItsNewPlace() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Drive.tap(main.findViewById(R.id.foot_home_screen_name));

        RecyclerView list = reorderList(main);
        assertEquals(List.of("港股", "≡", "會員專區", "≡"), Drive.texts(list));

        // the member drags the first movable tab one row down by its handle
        View handle = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.draggableView);
        drag(handle, list.findViewHolderForAdapterPosition(1).itemView.getHeight() * 1.2f);
        assertEquals(List.of("會員專區", "≡", "港股", "≡"), Drive.texts(list));

        // the menu's close button goes back to the news page; the menu opened again reads the order back
        Drive.tapText(main.getWindow().getDecorView(), "×");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NewsMainFragment, 10_000));
        assertEquals(List.of("會員專區", "≡", "港股", "≡"), Drive.texts(reorderList(main)));
    }

    /** The reorder page, as the user opens it: the news page's menu button, then the menu's reorder tab. */
    private static RecyclerView reorderList(FragmentActivity main) throws Exception {
        assertTrue(Drive.until(() -> Drive.page(main) instanceof NewsMainFragment && Drive.texts(main).contains("選單"), 10_000));
        Drive.tapText(main.getWindow().getDecorView(), "選單");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof ListMenuFragment && Drive.page(main).isResumed(), 10_000));
        Fragment menu = Drive.page(main);
        // the menu takes the screen from its top, with no band where the hidden header was
        int[] at = new int[2];
        assertTrue(Drive.until(() -> { menu.requireView().getLocationInWindow(at); return at[1] == 0; }, 5000));
        Drive.tapText(main.getWindow().getDecorView(), main.getString(R.string.reorder_channel));
        Fragment[] reorder = new Fragment[1];
        assertTrue(Drive.until(() -> {
            for (Fragment f : menu.getChildFragmentManager().getFragments()) {
                if (f instanceof ReorderMenuListFragment && f.isResumed()) reorder[0] = f;
            }
            return reorder[0] != null;
        }, 10_000));
        RecyclerView list = reorder[0].requireView().findViewById(R.id.general_recycler_view);
        assertTrue(Drive.until(() -> list.getChildCount() == 2 && list.getHeight() > 0, 10_000));
        return list;
    }

    /** A finger put down on the middle of the view, moved down by dy in steps and lifted, through the window. */
    private static void drag(View view, float dy) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(view.getRootView(), down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            touch(view.getRootView(), down, MotionEvent.ACTION_MOVE, x, y + dy * i / 10);
            Drive.idle(100);
        }
        touch(view.getRootView(), down, MotionEvent.ACTION_UP, x, y + dy);
        Drive.idle(500);
    }

    private static void touch(View window, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
