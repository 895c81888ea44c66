/*
 * These tests exercise the hamburger menu on MainActivity. intentToHamburgerMenu swaps the current
 * page for a ListMenuFragment, the test checks its section texts, and a tap on a section starts
 * SubSectionActivity, which the test reads through Robolectric's record of started activities.
 * Another test checks that the news page's tabs still include sections from the same menu. A third
 * sets the installed version name to 6.7.0 before the app starts and expects the main window to be
 * the only window shown.
 */
package com.dorvarix.android.text.iet.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionActivity;
import org.robolectric.RuntimeEnvironment;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;
import com.dorvarix.news.Drive;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/** The hamburger menu lists the server's sections, and a section tapped there opens. */
@RunWith(RobolectricTestRunner.class)
public class ListMenuFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        // Runs once for the class, before the first test.
        Start.applicationIsBuilt();
    }

    @Test
    public void hamburgerListsTheMenuSectionsAndOpensOne() throws Exception {
        MainActivity main = (MainActivity) Drive.main();

        // An unattached LinearLayout is passed as the view argument.
        main.intentToHamburgerMenu(new LinearLayout(main));
        // Gives the menu 1500 ms to load before its page is read.
        Drive.idle(1500);

        assertTrue(Drive.page(main) instanceof ListMenuFragment);
        List<String> seen = Drive.texts(Drive.page(main).requireView());
        assertTrue(seen.toString(), seen.contains("即時"));
        assertTrue(seen.toString(), seen.contains("港股"));

        View section = find(Drive.page(main).requireView(), "港股");
        while (!section.hasOnClickListeners()) section = (View) section.getParent();
        section.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubSectionActivity.class.getName(), opened.getComponent().getClassName());
        // The section's page id arrives as a String extra; 2002 is the id the sample menu gives
        // 港股.
        assertEquals("2002", opened.getStringExtra("pageId"));
    }

    /** The sample menu also holds a section without items (news_main): the other sections still reach the news page's tabs. */
    @Test
    public void aSectionWithoutItemsLeavesTheNewsTabs() throws Exception {
        MainActivity main = (MainActivity) Drive.main();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Waits up to 10 s for both titles among the tabs; the order is not checked.
        assertTrue(Drive.until(() -> Drive.texts(tabs).containsAll(List.of("即時", "港股")), 10_000));
    }

    /** The hamburger's tooltip came with version 6.8.0: an installed app of an earlier version shows none over the news page. */
    @Test
    public void anAppOlderThanTheMenuTooltipShowsNoTooltip() throws Exception {
        // The version name is changed on Robolectric's package info before Drive.main, so the app
        // reads 6.7.0 when it starts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "6.7.0";
        MainActivity main = (MainActivity) Drive.main();
        // WindowManagerGlobal's private mViews holds the root view of every window that has been
        // added, so a popup such as a tooltip would appear here.
        List<View> windows = org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        // Only windows that are shown count, and the one left must be the main activity's decor
        // view.
        assertEquals(List.of(main.getWindow().getDecorView()), windows.stream().filter(View::isShown).collect(java.util.stream.Collectors.toList()));
    }

    /**
     * This is a depth-first search that returns the first match in child order, or null. Unlike a
     * visibility check, it also finds hidden views.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
