package com.dorvarix.android.text.iet.util.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import standin.StandInRule;

/**
 * The home listing's ad slot and an article's floating ad are built from the app's ad zones, with the
 * app's targeting, and asked of the ads SDK; no ad is served here, so the slot stays empty and the pages go on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdSlotTest {
    private static final String HEADLINE = "港股半日升一百四十點 科網股領漲";

    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    /** What the ads SDK was asked to load, as it logs it. */
    private static List<String> loads() {
        return ShadowLog.getLogsForTag("Ads").stream().map(l -> l.msg).filter(m -> m.startsWith("Loading ad unit")).collect(Collectors.toList());
    }

    @Test
    public void theHomeListingsSlotAndAnArticleAskTheAdsSdkForTheirZones() throws Exception {
        FragmentActivity main = Drive.start();
        // the slot of the home listing asks for its zone, and its banner is loaded with the guest's targeting
        assertTrue(Drive.until(() -> loads().stream().anyMatch(m -> m.contains("/listing_fixed01")), 20_000));
        assertTrue(servers.requests().stream().anyMatch(r -> r.contains("/ads?zoneId=iET_AppTX4_Listing_Fixed01") && r.endsWith("200")));
        String load = loads().stream().filter(m -> m.contains("/listing_fixed01")).findFirst().get();
        assertTrue(load, load.contains("[320x100, 300x250]") && load.contains("visitor_key=BeforeLogin") && load.contains("section=即時"));
        // the SDK serves nothing: the slot is left empty and the listing shows its news
        assertTrue(Drive.until(() -> ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.startsWith("Ad failed to load")), 5_000));
        RelativeLayout slot = Drive.page(main).requireView().findViewById(R.id.ad_layout);
        assertEquals(0, slot.getChildCount());
        assertTrue(Drive.until(() -> Drive.texts(Drive.page(main)).contains(HEADLINE), 10_000));

        // an article asks for its floating ad
        Drive.tapText(Drive.page(main).requireView(), HEADLINE);
        Activity article = Drive.openNext();
        assertTrue(String.valueOf(article), article instanceof ArticleActivity);
        assertTrue(Drive.until(() -> loads().stream().anyMatch(m -> m.contains("/detail_floating")), 20_000));
    }
}
