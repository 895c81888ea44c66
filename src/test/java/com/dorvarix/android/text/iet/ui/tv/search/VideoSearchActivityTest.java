package com.dorvarix.android.text.iet.ui.tv.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;
import standin.StandInRule;

/** The TV tab's search bar opens the video search; a word sent from the keyboard lists the videos that hold it, or says none does. */
@RunWith(RobolectricTestRunner.class)
public class VideoSearchActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void aWordFindsTheVideosThatHoldIt() throws Exception {
        List<Activity> opened = Start.launch(120_000);
        Activity main = opened.get(opened.size() - 1);
        main.findViewById(R.id.foot_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.videoSearchBarView).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoSearchActivity.class.getName(), started.getComponent().getClassName());

        Activity search = Robolectric.buildActivity(VideoSearchActivity.class, started).setup().get();
        RecyclerView results = search.findViewById(R.id.video_search_recycler);
        // it opens on every video (its first fetch sends a blank word); a word sent then narrows the list
        idleUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 1);
        EditText bar = search.findViewById(R.id.searchBarView);
        bar.setText("科網股");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idleUntil(() -> results.getAdapter().getItemCount() == 1);

        assertEquals(1, results.getAdapter().getItemCount());

        // offline, a pull on the list brings the offline notice and lets the spinner go, so a later pull is taken
        ConnectivityManager connectivity = (ConnectivityManager) search.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        SwipeRefreshLayout swipe = search.findViewById(R.id.swipe);
        pullDown(results);
        // the spinner's settling animation, which Robolectric does not run, ends in the page's refresh listener
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((FragmentActivity) search).getSupportFragmentManager().findFragmentByTag("dialog"));
        assertFalse(swipe.isRefreshing());
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        // a word no video holds: the no-result text in place of the list
        TextView empty = search.findViewById(R.id.search_empty_view);
        assertEquals(View.GONE, empty.getVisibility());
        bar.setText("黃金");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("找不到相關影片", empty.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.swipe).getVisibility());
    }

    /** A finger drags down from the top of the view by half its height, as a pull to refresh does. */
    private static void pullDown(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, top = at[1] + 10;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, top, 0));
        for (int i = 1; i <= 20; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, top + view.getHeight() * i / 40f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 21 * 16, MotionEvent.ACTION_UP, x, top + view.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        Drive.until(done, 60_000); // by the clock: a loaded machine takes longer
    }
}
