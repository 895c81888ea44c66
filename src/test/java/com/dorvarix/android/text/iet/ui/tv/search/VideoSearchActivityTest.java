package com.dorvarix.android.text.iet.ui.tv.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
import standin.StandInRule;

/** Job 33: the TV tab's search bar opens the video search; a word sent from the keyboard lists the videos that hold it, or says none does. */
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

        // a word no video holds: the no-result text in place of the list
        TextView empty = search.findViewById(R.id.search_empty_view);
        assertEquals(View.GONE, empty.getVisibility());
        bar.setText("黃金");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("找不到相關影片", empty.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.swipe).getVisibility());
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        Drive.until(done, 60_000); // by the clock: a loaded machine takes longer
    }
}
