package com.dorvarix.android.text.iet.ui.member.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/**
 * The portfolio a guest had on the device (the featured one the app seeds from the preset)
 * is sent to the account when they log in, so the member's portfolio tab lists it beside the
 * account's own.
 */
@RunWith(RobolectricTestRunner.class)
public class PortfolioUploadOnLoginTest {
    @Rule public final StandInRule servers = new StandInRule();

    /** The next test in this JVM starts as a new process, without this test's member. */
    @After
    public void endProcess() {
        Start.newProcess();
    }

    @Test
    public void theGuestsPortfolioJoinsTheAccountOnLogin() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        assertTrue(Drive.until(() -> servers.requests().stream().anyMatch(r -> r.contains("portfolio/uploadPortfolioList") && r.endsWith("200")), 10_000));

        main.findViewById(R.id.footerPortfolio).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof PortfolioFragment && titles(Drive.page(main)).contains("精選組合"), 20_000));
        assertEquals(Arrays.asList("最近瀏覽", "我的組合", "精選組合"), titles(Drive.page(main)));
    }

    private static List<String> titles(Fragment portfolio) {
        List<String> out = new ArrayList<>();
        if (portfolio.getView() == null) return out;
        TabLayout tabs = portfolio.getView().findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            out.add(tab.getCustomView() != null ? ((TextView) tab.getCustomView().findViewById(R.id.tab_title)).getText().toString() : String.valueOf(tab.getText()));
        }
        return out;
    }
}
