package com.dorvarix.android.text.iet.ui.paidzone;

import static org.junit.Assert.assertTrue;

import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel;
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum;
import com.dorvarix.android.text.iet.util.navigation.OpenType;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.news.Drive;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/** Job 22: the paid zone (page 5000) shows its menu tabs and lists the subscribers' articles. */
@RunWith(RobolectricTestRunner.class)
public class PaidZoneFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void paidZoneShowsItsTabsAndListing() throws Exception {
        MainActivity main = (MainActivity) Drive.main();

        ToPageUtil.INSTANCE.openPageId(main, new OpenPageDisplayModel(false, false, false, false, OpenType.PAGE_ID,
                "", "", "", "", "", "", false, "", "5000", "", "", "", null, "", "", "", "", "", null),
                "", "", FromWhereEnum.listing, "", "");
        Drive.idle(2500);

        assertTrue(Drive.page(main) instanceof PaidZoneFragment);
        List<String> seen = Drive.texts(Drive.page(main).requireView());
        assertTrue(seen.toString(), seen.contains("新聞"));
        assertTrue(seen.toString(), seen.contains("理財"));
        assertTrue(seen.toString(), seen.contains("【會員專享】下半年資產配置策略"));
    }
}
