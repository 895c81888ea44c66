package com.dorvarix.android.text.iet.ui.member.personal.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingSection.PlateMsgFragment;
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingStock.StockMsgFragment;
import com.dorvarix.news.Drive;
import com.dorvarix.news.Start;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import standin.StandInRule;

/** "My Follow" lists the news of the stocks a member follows on one tab and of the sectors on the other. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyFollowActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void followedStocksAndSectorsListTheirNews() throws Exception {
        FragmentActivity main = Drive.main();
        Drive.logInSampleMember(main);

        // nothing in the app opens this screen any more: it is started as its manifest entry allows
        FragmentActivity follow = Robolectric.buildActivity(MyFollowActivity.class, new Intent(main, MyFollowActivity.class)).setup().get();
        Fragment stocks = page(follow, StockMsgFragment.class), sectors = page(follow, PlateMsgFragment.class);
        // the sample member follows HSBC (5) and the tech sector (Tencent, Alibaba)
        assertTrue(Drive.until(() -> Drive.texts(stocks).contains("銀行股個別發展 滙豐微升"), 10_000));
        assertFalse(Drive.texts(stocks).contains("港股半日升一百四十點 科網股領漲"));
        assertTrue(Drive.until(() -> Drive.texts(sectors).contains("港股半日升一百四十點 科網股領漲"), 10_000));
        assertFalse(Drive.texts(sectors).contains("銀行股個別發展 滙豐微升"));
        ReflectionHelpers.callStaticMethod(Start.class, "save", ClassParameter.from(Activity.class, follow),
                ClassParameter.from(File.class, new File("target/my-follow.png")));
    }

    /**
     * Tapping a followed sector's tab lists that sector's news with its stocks' summary, also when
     * the sector has fewer than four news items (the summary then follows the last of them).
     */
    @Test
    public void sectorTabListsItsFewNewsWithItsStocks() throws Exception {
        FragmentActivity main = Drive.main();
        Drive.logInSampleMember(main);

        FragmentActivity follow = Robolectric.buildActivity(MyFollowActivity.class, new Intent(main, MyFollowActivity.class)).setup().get();
        Fragment sectors = page(follow, PlateMsgFragment.class);
        // the sample member follows the tech sector (Tencent, Alibaba), which has one news item
        assertTrue(Drive.until(() -> Drive.texts(follow).contains("港股半日升一百四十點 科網股領漲"), 10_000));
        assertFalse(Drive.texts(follow).contains("騰訊控股"));
        // the first tab, selected as the tabs are built, asks for all sectors' news again: its answer is in first
        assertTrue(Drive.until(() -> servers.requests().stream().filter(r -> r.contains("followsector/getNews?")).count() >= 2, 10_000));
        Drive.idle(500);
        // the sector's own tab, as a tap on it selects it (the pager's scroll to the page does not run here)
        TabLayout tabs = sectors.requireView().findViewById(com.dorvarix.news.R.id.tabs);
        assertEquals("科網股", String.valueOf(tabs.getTabAt(1).getText()));
        tabs.getTabAt(1).select();
        assertTrue(Drive.until(() -> Drive.texts(sectors).contains("騰訊控股"), 10_000));
        assertTrue(Drive.texts(sectors).contains("阿里巴巴－ＳＷ"));
        assertTrue(Drive.texts(sectors).contains("港股半日升一百四十點 科網股領漲"));
    }

    /** Followed news is for members: a guest gets the login prompt and no news. */
    @Test
    public void guestIsAskedToLogIn() throws Exception {
        FragmentActivity main = Drive.main();
        FragmentActivity follow = Robolectric.buildActivity(MyFollowActivity.class, new Intent(main, MyFollowActivity.class)).setup().get();
        Fragment stocks = page(follow, StockMsgFragment.class);
        Drive.idle(1500);
        assertTrue(Drive.texts(stocks).contains(follow.getString(com.dorvarix.news.R.string.stock_login_check)));
        assertFalse(Drive.texts(stocks).contains("銀行股個別發展 滙豐微升"));
    }

    private static Fragment page(FragmentActivity activity, Class<? extends Fragment> type) throws InterruptedException {
        Drive.until(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance), 5000);
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }
}
