package com.dorvarix.android.text.iet.ui.quote.sector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketFragment;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.google.android.material.tabs.TabLayout;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInRule;

/** Job 45: the data-provider notice of the market's sector page opens the provider's disclaimer page. */
@RunWith(RobolectricTestRunner.class)
public class DisclaimerLinkTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void theSectorPagesNoticeOpensTheDisclaimer() throws Exception {
        MainActivity main = (MainActivity) Drive.start();
        // the market home, as ContentFragmentUtil's bigMarketReplace navigates to it, on its sectors tab
        main.navToPage(R.id.big_market_dest, BigMarketFragment.Companion.createBundle(0));
        Drive.idle(500);
        Fragment market = Drive.page(main);
        ((TabLayout) market.requireView().findViewById(R.id.all_big_market_tab_layout)).getTabAt(4).select();
        Drive.until(() -> sectors(market) != null, 10_000);
        Fragment sectors = sectors(market);
        assertNotNull(sectors);

        // the notice the user taps, shown on the page
        TextView notice = sectors.requireView().findViewById(R.id.condition);
        assertEquals("免責聲明", notice.getText().toString());
        assertTrue(Drive.texts(market).contains("免責聲明"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        notice.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // as a browser reads the link (it drops the space the code leaves at its end)
        Uri page = Uri.parse(opened.getDataString().trim());
        assertEquals("content.example", page.getHost());
        assertEquals("/content/tc/disclaimer.php", page.getPath());
    }

    private static Fragment sectors(Fragment market) {
        for (Fragment f : market.getChildFragmentManager().getFragments()) {
            if (f instanceof DataAllPlateFragment && f.getView() != null) return f;
        }
        return null;
    }
}
