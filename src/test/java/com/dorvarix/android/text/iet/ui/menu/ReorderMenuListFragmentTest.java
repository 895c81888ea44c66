package com.dorvarix.android.text.iet.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import standin.StandInRule;

/** Job 11: a member drags a news tab to another place on the reorder page (page 3100), and the order is kept. */
@RunWith(RobolectricTestRunner.class)
public class ReorderMenuListFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void aTabDraggedDownOnTheReorderPageKeepsItsNewPlace() throws Exception {
        FragmentActivity main = Drive.main();
        Drive.logInSampleMember(main);

        RecyclerView list = reorderList(main);
        assertEquals(List.of("港股", "會員專區"), Drive.texts(list));

        // the member drags the first movable tab one place down, by its handle
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        ItemTouchHelper.Callback drag = ReflectionHelpers.getField(helper, "mCallback");
        drag.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        Drive.idle(300);
        assertEquals(List.of("會員專區", "港股"), Drive.texts(list));

        // the page opened again reads the order back as the home tabs do
        main.onBackPressed();
        Drive.idle(500);
        assertEquals(List.of("會員專區", "港股"), Drive.texts(reorderList(main)));
    }

    /** The reorder page, opened by its page id as a link in the app does. */
    private static RecyclerView reorderList(FragmentActivity main) throws Exception {
        Drive.openPage(main, "3100", "");
        Drive.until(() -> Drive.page(main) instanceof ListMenuFragment, 10_000);
        Fragment menu = Drive.page(main);
        assertTrue(String.valueOf(menu), menu instanceof ListMenuFragment);
        Fragment[] reorder = new Fragment[1];
        Drive.until(() -> {
            for (Fragment f : menu.getChildFragmentManager().getFragments()) {
                if (f instanceof ReorderMenuListFragment && f.isResumed()) reorder[0] = f;
            }
            return reorder[0] != null;
        }, 10_000);
        Drive.texts(reorder[0]);
        return reorder[0].requireView().findViewById(R.id.general_recycler_view);
    }
}
