package com.dorvarix.android.text.iet.ui.tv.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/** The TV tab lists its sections and their videos; the programme list shows each programme's page; a programme page lists the programme's videos. */
@RunWith(RobolectricTestRunner.class)
public class NewVideoSectionFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void theTvTabShowsItsSectionWithItsVideos() throws Exception {
        Activity main = launch();
        main.findViewById(R.id.foot_2).performClick();
        Fragment tv = page(main);
        assertTrue(tv instanceof NewVideoSectionFragment);
        TabLayout tabs = tv.getView().findViewById(R.id.video_section_tab_layout);
        idleUntil(() -> tabs.getTabCount() > 0 && items(tv, R.id.recyclerView) > 0);

        assertEquals("最新影片", tabs.getTabAt(0).getText().toString());
        assertTrue(items(tv, R.id.recyclerView) > 0);
    }

    @Test
    public void theProgrammeListShowsEachProgrammesPage() throws Exception {
        Activity main = launch();
        Drive.tap(main.findViewById(R.id.foot_2));
        // the user taps the header's 節目列表 once the TV page shows its section
        idleUntil(() -> page(main) instanceof NewVideoSectionFragment && page(main).getView() != null
                && ((TabLayout) page(main).getView().findViewById(R.id.video_section_tab_layout)).getTabCount() > 0);
        Drive.tapText(main.getWindow().getDecorView(), "節目列表");
        Fragment list = page(main);
        assertTrue(list instanceof NewVideoAllSectionFragment);
        TabLayout tabs = list.getView().findViewById(R.id.tab_layout);
        idleUntil(() -> tabs.getTabCount() == 2 && Drive.texts(list).contains("一分鐘看今日股市"));

        // the menu's programmes (stubs/server/data/menu.json "tv_hamburger"), each page its programme's videos
        assertEquals("市場快訊", tabs.getTabAt(0).getText().toString());
        assertEquals("財經直播室", tabs.getTabAt(1).getText().toString());
        assertFalse(Drive.texts(list).contains("午市直播：港股走勢"));
        tabs.getTabAt(1).select();
        idleUntil(() -> Drive.texts(list).contains("午市直播：港股走勢"));
        assertTrue(Drive.texts(list).contains("午市直播：港股走勢"));
        assertFalse(Drive.texts(list).contains("一分鐘看今日股市"));
    }

    @Test
    public void aProgrammePageListsTheProgrammesVideos() throws Exception {
        Activity main = launch();
        // The bundle ToPageUtil gives a programme list of the video menu.
        Bundle programme = new Bundle();
        programme.putString("LIST_TYPE", "detail_listing");
        programme.putString("ICON_URL", "");
        programme.putString("CHANNEL_NAME", "市場快訊");
        programme.putString("LISTING_URL", "https://textapp.news.example/iet-app/text-api-iet-v5/tv/600/carousel-article?type=hot");
        ((MainActivity) main).navToPage(R.id.tv_detail_dest, programme);
        Fragment list = page(main);
        assertTrue(list instanceof NewVideoSectionDetailFragment);
        idleUntil(() -> items(list, R.id.recyclerView) > 0);

        assertEquals("市場快訊", ((TextView) list.getView().findViewById(R.id.header_title)).getText().toString());
        // the listing URL's hot carousel: the sample videos (stubs/server/data/videos.json), and after the third the
        // slot of the sample's listing ad zone
        assertEquals(5, items(list, R.id.recyclerView));
        assertTrue(Drive.texts(list).contains("一分鐘看今日股市"));
    }

    private static Activity launch() throws Exception {
        List<Activity> opened = Start.launch(120_000);
        return opened.get(opened.size() - 1);
    }

    private static Fragment page(Activity main) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The items of the first list with this id in the page or the pages it holds. */
    private static int items(Fragment page, int id) {
        RecyclerView list = page.getView() == null ? null : page.getView().findViewById(id);
        if (list != null && list.getAdapter() != null) return list.getAdapter().getItemCount();
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            int n = items(child, id);
            if (n > 0) return n;
        }
        return 0;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        Drive.until(done, 60_000); // by the clock: a loaded machine takes longer
    }
}
