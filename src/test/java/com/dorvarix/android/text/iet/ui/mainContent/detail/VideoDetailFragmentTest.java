/*
 * Drives the app under Robolectric from the main screen to the video detail page and checks what
 * it shows. The first two tests capture the intent that ToPageUtil.goVideoDetailPage records,
 * build VideoDetailFragmentActivity from it and wait on its views. The first checks the headline,
 * the description, the related-video pager and its second tab, the ad tag and the player. The
 * second rebuilds the page and taps a related video. The third opens the video as a bottom sheet
 * from the TV tab, closes it with back and checks the floating banner. Each wait polls through
 * idleUntil, which allows up to 60 seconds.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailFragmentActivity;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.Start;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.StandInRule;

/** A video opened from the main screen shows its page: headline, description, the AI-suggested and related videos, the pre-roll ad tag. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoDetailFragmentTest {
    /**
     * The exact headlines, descriptions and related titles asserted below must match what these
     * servers return to the app.
     */
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void aVideoOpensItsPageWithItsDetailsAndRelatedVideos() throws Exception {
        // The last activity in the launch list is the main screen, so it serves as the caller for
        // the navigation.
        List<Activity> opened = Start.launch(120_000);
        Activity main = opened.get(opened.size() - 1);
        // Under Robolectric, starting an activity only records the intent and does not launch it,
        // so the next line reads that intent back.
        ToPageUtil.goVideoDetailPage(main, "7801001", true, 0L, false);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailFragmentActivity.class.getName(), started.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, but the details arrive
        // later, so the wait uses the headline turning non-empty as its sign.
        Activity page = Robolectric.buildActivity(VideoDetailFragmentActivity.class, started).setup().get();
        TextView title = page.findViewById(R.id.videoTitle);
        idleUntil(() -> title.getText().length() > 0);

        assertEquals("一分鐘看今日股市", title.getText().toString());
        assertEquals("恒指半日升一百四十點，科網股領漲。", ((TextView) page.findViewById(R.id.video_detail_desc)).getText().toString());
        Fragment detail = ((FragmentActivity) page).getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertTrue(detail instanceof VideoDetailFragment);
        // The child fragments come in no fixed order, so the loop ORs a match over all of them
        // rather than checking one index.
        boolean related = false;
        for (Fragment f : detail.getChildFragmentManager().getFragments()) related |= f instanceof RelatedVideoFragment;
        assertTrue("related videos shown", related);

        // the lists have room under the description: the AI-suggested videos (the others), then the programme's related ones
        View pager = page.findViewById(R.id.vpRelatedVideo);
        assertTrue(Drive.until(() -> Drive.texts(pager).contains("午市直播：港股走勢"), 20_000));
        // A height above zero shows the pager was laid out, and a top at or under the
        // description's bottom shows it sits below it.
        assertTrue(pager.getHeight() > 0 && pager.getTop() >= page.findViewById(R.id.video_detail_desc).getBottom());
        ((TabLayout) page.findViewById(R.id.tlRelatedVideo)).getTabAt(1).select();
        assertTrue(Drive.until(() -> Drive.texts(pager).contains("三十秒睇美股收市") && Drive.texts(pager).contains("港股短評：內銀股"), 20_000));

        // the pre-roll: the video's ad tag with the video's own targeting goes to the player, which then plays the video
        String adUrl = ((VideoDetailFragment) detail).getAdUrl();
        // The URL is the failure message, so a mismatch prints it. In cust_params, %3D encodes '='
        // and %26 encodes '&', so the targeting reads section, video_id 7801001, section_id 006001
        // and live=false.
        assertTrue(adUrl, adUrl.startsWith("https://pubads.g.doubleclick.net/gampad/ads?sz=640x360&iu=/sample/video_preroll&")
                && adUrl.contains("&cust_params=section%3D市場快訊%26video_id%3D7801001%26section_id%3D006001%26live%3Dfalse"));
        assertNotNull(((PlayerView) page.findViewById(R.id.player_view)).getPlayer());
    }

    /** The video page turns with the screen: it shows its video and related videos again, and a related video tapped plays. */
    @Test
    public void aTurnedVideoPagePlaysTheRelatedVideoTapped() throws Exception {
        List<Activity> opened = Start.launch(120_000);
        Activity main = opened.get(opened.size() - 1);
        ToPageUtil.goVideoDetailPage(main, "7801001", true, 0L, false);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The controller is kept rather than only its activity, so that recreate() can be called
        // on it later.
        ActivityController<VideoDetailFragmentActivity> page = Robolectric.buildActivity(VideoDetailFragmentActivity.class, started).setup();
        View before = page.get().findViewById(R.id.vpRelatedVideo);
        // Waiting for the related list first means the rebuild happens to a fully loaded page.
        idleUntil(() -> Drive.texts(before).contains("午市直播：港股走勢"));

        // recreate() destroys the activity and builds a new one, as a screen turn does. Views
        // found before it belong to the old instance, so the title and pager are looked up again
        // from page.get().
        page.recreate();
        TextView title = page.get().findViewById(R.id.videoTitle);
        View pager = page.get().findViewById(R.id.vpRelatedVideo);
        idleUntil(() -> "一分鐘看今日股市".contentEquals(title.getText()) && Drive.texts(pager).contains("午市直播：港股走勢"));
        assertEquals("一分鐘看今日股市", title.getText().toString());
        // The tap must replace the headline with the tapped video's title, which shows the
        // recreated page still handles related-video clicks.
        Drive.tapText(pager, "午市直播：港股走勢");
        idleUntil(() -> "午市直播：港股走勢".contentEquals(title.getText()));
        assertEquals("午市直播：港股走勢", title.getText().toString());
    }

    /**
     * A video tapped on the TV tab opens in a sheet over the main screen; it does not play (the stand-in serves no
     * stream). The back key closes the sheet, and the floating banner shows the video as the sheet left it, not playing.
     */
    @Test
    public void theBackKeyHandsAVideoThatIsNotPlayingToTheBannerNotPlaying() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.tap(main.findViewById(R.id.foot_2));
        idleUntil(() -> Drive.page(main) != null && Drive.page(main).getView() != null
                && Drive.texts(Drive.page(main)).contains("一分鐘看今日股市"));
        // shown() returns the visible row text, and the loop climbs its parents to the
        // RecyclerView holding it. The wait above ensures the text exists, so shown() does not
        // return null here.
        View row = shown(Drive.page(main).requireView(), "一分鐘看今日股市");
        while (!(row instanceof RecyclerView)) row = (View) row.getParent();
        Drive.scrollTo((RecyclerView) row, "一分鐘看今日股市");
        Drive.tapText(row, "一分鐘看今日股市");
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("videoBottomSheetDialog") != null);
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("videoBottomSheetDialog");
        // A non-null player manager marks the sheet's VideoDetailFragment as set up, so the reads
        // below do not race its loading.
        idleUntil(() -> sheet.getChildFragmentManager().getFragments().size() > 0 && ((VideoDetailFragment) sheet.getChildFragmentManager().getFragments().get(0)).getPlayerManager() != null);
        VideoDetailFragment detail = (VideoDetailFragment) sheet.getChildFragmentManager().getFragments().get(0);
        assertEquals("一分鐘看今日股市", ((TextView) detail.requireView().findViewById(R.id.videoTitle)).getText().toString());
        // Two seconds give the player the time it would need to start, so the not-playing assert
        // is not just a check made too early.
        Drive.idle(2000);
        assertFalse(detail.isPlaying());

        // Calling the dialog's onBackPressed acts as the back key on the sheet.
        sheet.requireDialog().onBackPressed();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("videoBottomSheetDialog") == null);
        View banner = main.findViewById(R.id.llSvpVideoBanner);
        assertTrue(banner.isShown() && Drive.texts(banner).contains("一分鐘看今日股市"));
        Player player = ((PlayerView) banner.findViewById(R.id.playerView)).getPlayer();
        // Either state counts as not playing: the banner has no player yet, or its player is not
        // set to play when ready.
        assertTrue(player == null || !player.getPlayWhenReady());
    }

    /** The shown text view under the view that shows the text. */
    private static View shown(View v, String text) {
        // Depth-first search: the first visible TextView whose text matches. contentEquals
        // compares the CharSequence as it stands, so styled text still matches.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        // The instanceof check in the loop condition lets plain views end the recursion without a
        // separate branch.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The boolean from Drive.until is dropped here, so callers that need the outcome assert it
     * afterwards, as the title checks do.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        Drive.until(done, 60_000); // by the clock: a loaded machine takes longer
    }
}
