package com.dorvarix.android.text.iet.ui.tv.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/** Job 30: a portrait video opened from a listing shows the swipeable list of short videos that starts with it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPortraitFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void aPortraitVideoOpensTheShortVideoList() throws Exception {
        List<Activity> opened = Start.launch(120_000);
        MainActivity main = (MainActivity) opened.get(opened.size() - 1);
        // as a listing's portrait video widget opens it inside the main screen
        main.navToPage(R.id.videoPortraitDest, VideoPortraitFragment.Companion.createBundle("7801001", "video_listing"));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = ((NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof VideoPortraitFragment);
        RecyclerView videos = page.getView().findViewById(R.id.rvPortraitVideoPlayer);
        idleUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0);

        assertTrue(videos.getAdapter().getItemCount() > 0);
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
