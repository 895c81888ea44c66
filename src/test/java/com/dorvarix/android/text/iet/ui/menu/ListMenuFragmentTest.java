package com.dorvarix.android.text.iet.ui.menu;

import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.news.Screens;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/** Job 10: the hamburger menu lists the server's sections. */
@RunWith(RobolectricTestRunner.class)
public class ListMenuFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void hamburgerListsTheMenuSections() throws Exception {
        MainActivity main = (MainActivity) Screens.main();

        main.intentToHamburgerMenu(new LinearLayout(main));
        Screens.idle(1500);

        assertTrue(Screens.page(main) instanceof ListMenuFragment);
        List<String> seen = Screens.texts(Screens.page(main).requireView());
        assertTrue(seen.toString(), seen.contains("即時"));
        assertTrue(seen.toString(), seen.contains("港股"));
    }
}
