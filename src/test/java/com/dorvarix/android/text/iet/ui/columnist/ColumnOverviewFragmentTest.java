package com.dorvarix.android.text.iet.ui.columnist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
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
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void columnistsPageListsTheColumns() throws Exception {
        MainActivity main = (MainActivity) Drive.main();

        // from the Mine page's row of pages
        Drive.openFromMine(main, "專欄作家");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof ColumnOverviewFragment, 10_000));
        Drive.idle(2000);

        List<String> seen = Drive.texts(Drive.page(main).requireView());
        assertTrue(seen.toString(), seen.contains("投資筆記"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aMembersFavouriteColumnShowsAsFollowed() throws Exception {
        MainActivity main = (MainActivity) Drive.main();
        Drive.logInSampleMember(main);
        Drive.openFromMine(main, "專欄作家");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof ColumnOverviewFragment, 10_000));
        Drive.idle(2000);

        Drive.texts(Drive.page(main));
        View row = row(Drive.page(main).requireView(), "投資筆記");
        ImageView follow = row.findViewById(R.id.sub_btn);
        assertEquals(R.drawable.ic_columnist_subscription, shadowOf(follow.getDrawable()).getCreatedFromResId());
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
