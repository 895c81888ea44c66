package com.dorvarix.android.text.iet.ui.columnist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel;
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum;
import com.dorvarix.android.text.iet.util.navigation.OpenType;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInRule;

/** Job 13: the columnists page (page 5501) lists the server's columns; a member's favourite shows as followed. */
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

    @Test
    public void aMembersFavouriteColumnShowsAsFollowed() throws Exception {
        MainActivity main = (MainActivity) Drive.main();
        Drive.logInSampleMember(main);
        Drive.openPage(main, "5501", "");
        Drive.idle(2000);

        Drive.texts(Drive.page(main));
        View row = row(Drive.page(main).requireView(), "投資筆記");
        ImageView follow = row.findViewById(R.id.sub_btn);
        assertEquals(R.drawable.ic_columnist_subscription, shadowOf(follow.getDrawable()).getCreatedFromResId());
        // a column the member does not follow, in the next category (the member swipes to it), shows the button in another colour
        ((ViewPager2) Drive.page(main).requireView().findViewById(R.id.column_view_pager)).setCurrentItem(1);
        assertTrue(Drive.until(() -> Drive.texts(Drive.page(main)).contains("樓市觀察"), 5000));
        ImageView notFollowed = row(Drive.page(main).requireView(), "樓市觀察").findViewById(R.id.sub_btn);
        assertEquals(R.drawable.ic_columnist_info_unsubscription, shadowOf(notFollowed.getDrawable()).getCreatedFromResId());
        assertNotEquals(colour(follow), colour(notFollowed));
    }

    /** The colour the button's shape is filled with. */
    private static int colour(ImageView button) {
        return ((GradientDrawable) button.getDrawable()).getColor().getDefaultColor();
    }

    /** The list row that shows the text. */
    private static View row(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = row(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found.findViewById(R.id.sub_btn) != null ? found : v;
            }
        }
        return null;
    }
}
