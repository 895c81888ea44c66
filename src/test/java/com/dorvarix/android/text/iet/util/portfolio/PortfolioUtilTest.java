/*
 * Calls PortfolioUtil's initial-list builder with existing-portfolio counts of 0 and 1, and checks
 * the default tab names, on a plain Application with no app start.
 */
package com.dorvarix.android.text.iet.util.portfolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvarix.android.text.iet.model.portfolio.Portfolio;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A guest starts with one featured portfolio; a user who already has portfolios gets none added. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PortfolioUtilTest {
    @Test
    public void initialListHoldsOneFeaturedPortfolioOnlyWhenEmpty() {
        // With a count of 0, one portfolio is made in DEFAULT_GROUP_ID and named as tab 0.
        List<Portfolio> initial = PortfolioUtil.INSTANCE.getInitialPortfolioList(0);
        assertEquals(1, initial.size());
        assertEquals(PortfolioUtil.DEFAULT_GROUP_ID, initial.get(0).getGroupId());
        assertEquals(PortfolioUtil.INSTANCE.getTabsDefaultName(0), initial.get(0).getPortfolioName());
        // Index 2 gives the name 投資組合2.
        assertEquals("投資組合2", PortfolioUtil.INSTANCE.getTabsDefaultName(2));
        // With a count of 1, nothing is added.
        assertTrue(PortfolioUtil.INSTANCE.getInitialPortfolioList(1).isEmpty());
    }
}
