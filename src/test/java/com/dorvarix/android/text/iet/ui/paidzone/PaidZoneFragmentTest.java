/*
 * Opens the paid zone from the Mine page's row of pages, waits for it to show, then reads its
 * view's texts and checks for two tab labels and a members-only article title.
 */
package com.dorvarix.android.text.iet.ui.paidzone;

import static org.junit.Assert.assertTrue;

import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.news.Drive;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.StandInRule;

/** The paid zone (page 5000) shows its menu tabs and lists the subscribers' articles. */
@RunWith(RobolectricTestRunner.class)
public class PaidZoneFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        // Runs once before any test in this class, since the method is static under @BeforeClass.
        Start.applicationIsBuilt();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void paidZoneShowsItsTabsAndListing() throws Exception {
        MainActivity main = (MainActivity) Drive.main();

        // from the Mine page's row of pages
        Drive.openFromMine(main, "付費區");
        // Polls for up to 10,000 ms; the assertion fails if the page shown never becomes a
        // PaidZoneFragment.
        assertTrue(Drive.until(() -> Drive.page(main) instanceof PaidZoneFragment, 10_000));
        Drive.idle(2500);

        List<String> seen = Drive.texts(Drive.page(main).requireView());
        // The whole list of texts is the failure message, so a miss shows what the page did
        // display.
        assertTrue(seen.toString(), seen.contains("新聞"));
        assertTrue(seen.toString(), seen.contains("理財"));
        assertTrue(seen.toString(), seen.contains("【會員專享】下半年資產配置策略"));
    }
}
