package com.dorvarix.android.text.iet.ui.tv.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/** The TV tab's short-video row shows the portrait videos; a tap opens the swipeable list of short videos that starts with it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPortraitFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void aShortVideoOfTheTvTabOpensTheShortVideoList() throws Exception {
        FragmentActivity main = Drive.start();
        main.findViewById(R.id.foot_2).performClick();
        assertTrue(Drive.until(() -> Drive.page(main).getView() != null && Drive.page(main).getView().findViewById(R.id.short_video_recycler_view) != null
                && Drive.texts(Drive.page(main)).contains("港股短評：內銀股"), 30_000));
        // page 600's portrait widget: the two portrait videos (stubs/server/data/videos.json), side by side
        RecyclerView row = Drive.page(main).getView().findViewById(R.id.short_video_recycler_view);
        List<String> shown = Drive.texts(row);
        assertTrue(shown.toString(), shown.contains("三十秒睇美股收市") && shown.contains("港股短評：內銀股"));

        row.getChildAt(0).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof VideoPortraitFragment && Drive.page(main).getView() != null, 10_000));
        Fragment page = Drive.page(main);
        RecyclerView videos = page.getView().findViewById(R.id.rvPortraitVideoPlayer);
        assertTrue(Drive.until(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2, 30_000));
        // one video per screen: the tapped video first, under its programme's name (its editorial icon); a swipe brings the other
        List<String> texts = Drive.texts(page);
        assertTrue(texts.toString(), texts.contains("三十秒睇美股收市") && !texts.contains("港股短評：內銀股"));
        // its description, with the stock it tags shown by name
        assertTrue(texts.toString(), texts.contains("道指收升二百點，納指創新高，滙豐控股預託證券微升。"));
        assertEquals("市場快訊", ((TextView) videos.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        videos.scrollToPosition(1);
        assertTrue(Drive.until(() -> Drive.texts(page).contains("港股短評：內銀股"), 10_000));
    }

    /** A member bookmarks a short video; opened again, its bookmark mark shows it bookmarked, as the server answers. */
    @Test
    public void aMembersBookmarkedShortVideoShowsBookmarkedWhenOpenedAgain() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        main.findViewById(R.id.foot_2).performClick();
        TextView bookmark = openFirstShortVideo(main);
        assertTrue(bookmark.getText().toString(), Drive.until(() -> "☆".equals(bookmark.getText().toString()), 10_000));
        bookmark.performClick();
        assertTrue(Drive.until(() -> "★".equals(bookmark.getText().toString()), 10_000));
        Drive.idle(2000);

        Drive.page(main).getView().findViewById(R.id.tvBackBtn).performClick();
        assertTrue(Drive.until(() -> !(Drive.page(main) instanceof VideoPortraitFragment), 10_000));
        // back on the TV tab: binding shows the video unmarked; the server's answer marks it again
        TextView again = openFirstShortVideo(main);
        assertTrue(again.getText().toString(), Drive.until(() -> "★".equals(again.getText().toString()), 10_000));
    }

    /** On the TV tab, the first video of the short-video row tapped; its bookmark mark on the short video list. */
    private static TextView openFirstShortVideo(FragmentActivity main) throws Exception {
        assertTrue(Drive.until(() -> Drive.page(main).getView() != null && Drive.page(main).getView().findViewById(R.id.short_video_recycler_view) != null
                && Drive.texts(Drive.page(main)).contains("港股短評：內銀股"), 30_000));
        RecyclerView row = Drive.page(main).getView().findViewById(R.id.short_video_recycler_view);
        row.getChildAt(0).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof VideoPortraitFragment && Drive.page(main).getView() != null, 10_000));
        RecyclerView videos = Drive.page(main).getView().findViewById(R.id.rvPortraitVideoPlayer);
        assertTrue(Drive.until(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2 && videos.getChildCount() > 0, 30_000));
        return videos.getChildAt(0).findViewById(R.id.tvBookmark);
    }
}
