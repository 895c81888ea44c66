/*
 * Robolectric tests, on a tall 360×2400 dp screen, open section pages and check the texts they
 * show. One test starts a section activity from an intent built by ToPageUtil.toSubSection. The
 * other navigates the main activity to subsection_dest for page 600, recreates it as a screen turn
 * would, and waits for the rebuilt page.
 */
package com.dorvarix.android.text.iet.ui.subSection;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.StandInRule;

/** A section page lists that section's articles. */
// A tall screen: the page's list shows below the header whatever the header's height.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class SubSectionActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void sectionPageListsItsArticles() throws Exception {
        FragmentActivity main = Drive.main();

        // The intent is built from positional arguments, mostly empty strings, and started from
        // main. openNext then gives back the activity it opened.
        main.startActivity(ToPageUtil.INSTANCE.toSubSection(main, "", "港股", "", "sectionBar_002", "", "", "", false,
                "2002", true, false, false, "", "", FromWhereEnum.listing, "", "", ""));
        Activity section = Drive.openNext();
        // Idling gives the section's articles time to load before its texts are read.
        Drive.idle(3000);

        assertTrue(section instanceof SubSectionActivity);
        List<String> seen = Drive.texts(section.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("銀行股個別發展 滙豐微升"));
        // the section lists its own articles only
        assertTrue(seen.toString(), !seen.contains("新盤周末售出逾百伙"));
    }

    /** A section page of tabs (the TV page's, as a short video's channel opens it) shows its tab and videos again after the screen turns. */
    @Test
    public void aTabbedSectionPageShowsItsTabAgainAfterTheScreenTurns() throws Exception {
        FragmentActivity main = Drive.main();
        Bundle page = new Bundle();
        page.putString("pageId", "600");
        ((MainActivity) main).navToPage(R.id.subsection_dest, page);
        assertTrue(Drive.until(() -> Drive.page(main) instanceof SubSectionFragment && Drive.texts(Drive.page(main)).contains("港股短評：內銀股"), 30_000));

        // Recreating the activity stands in for a screen turn, and Drive.rebuilt later returns the
        // new instance.
        main.recreate();
        assertTrue(Drive.until(() -> Drive.rebuilt(main) != null, 5000));
        FragmentActivity turned = Drive.rebuilt(main);
        assertTrue(Drive.until(() -> Drive.page(turned) instanceof SubSectionFragment && Drive.page(turned).getView() != null, 10_000));
        Fragment again = Drive.page(turned);
        // Both the tab label 最新影片 and a video title must appear again, so tab and content are
        // restored together.
        assertTrue(Drive.texts(again).toString(), Drive.until(() -> Drive.texts(again).contains("最新影片") && Drive.texts(again).contains("港股短評：內銀股"), 10_000));
    }

}
