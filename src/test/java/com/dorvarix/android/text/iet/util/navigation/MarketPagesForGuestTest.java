package com.dorvarix.android.text.iet.util.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInRule;

/**
 * Job 35 and the sector page of job 39: the index list, an index detail and the sector page are
 * for members; a guest who follows a link to them is sent to the login gate instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketPagesForGuestTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void aGuestIsSentToTheLoginGateForIndexesAndSectors() throws Exception {
        List<Activity> opened = Start.launch(120_000);
        Activity main = opened.get(opened.size() - 1);

        ToPageUtil.goIndexPage(main);
        assertGate();
        ToPageUtil.goIndexDetailPage(main);
        assertGate();
        ToPageUtil.INSTANCE.signatureCodeToPage(main, "market_sector_mainpage", "", "", "", null, null, "");
        assertGate();
    }

    private static void assertGate() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StockCheckActivity.class.getName(), next.getComponent().getClassName());
    }
}
