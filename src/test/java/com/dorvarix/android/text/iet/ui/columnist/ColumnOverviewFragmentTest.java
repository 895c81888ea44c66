package com.dorvarix.android.text.iet.ui.columnist;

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

/** Job 13: the columnists page (page 5501) lists the server's columns. */
@RunWith(RobolectricTestRunner.class)
public class ColumnOverviewFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void columnistsPageListsTheColumns() throws Exception {
        MainActivity main = (MainActivity) Drive.main();

        ToPageUtil.INSTANCE.openPageId(main, new OpenPageDisplayModel(false, false, false, false, OpenType.PAGE_ID,
                "", "", "", "", "", "", false, "", "5501", "", "", "", null, "", "", "", "", "", null),
                "", "", FromWhereEnum.listing, "", "");
        Drive.idle(2000);

        assertTrue(Drive.page(main) instanceof ColumnOverviewFragment);
        List<String> seen = Drive.texts(Drive.page(main).requireView());
        assertTrue(seen.toString(), seen.contains("投資筆記"));
    }
}
