/*
 * Checks the magazine tab of the paid zone, running in Robolectric against the rule's server. The
 * tab is opened through DatePickerWidgetViewHolderTest.zoneTab and must list only the latest
 * issue. The test then opens the issue popup, picks the previous issue, and expects that issue's
 * headline and label to replace the latest one's and the popup to close.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import standin.StandInRule;

/** The iMoney magazine (page 2091) shows its latest issue, and an issue picked from its list shows that issue. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DatePickerWithIssueWidgetViewHolderTest {
    /**
     * Each test gets the server the rule runs.
     */
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void magazineShowsTheLatestIssueThenThePickedOne() throws Exception {
        MainActivity main = (MainActivity) Drive.main();
        // Reuses the paper test's tab helper with this tab's label.
        Fragment magazine = DatePickerWidgetViewHolderTest.zoneTab(main, "iMoney");
        // The wait's own result is not asserted; the checks below do that and print the texts when
        // they fail.
        Drive.until(() -> Drive.texts(magazine).contains("iMoney 701期：年初部署收息股"), 10_000);
        assertTrue(Drive.texts(magazine).toString(), Drive.texts(magazine).contains("iMoney 701期：年初部署收息股"));
        assertTrue(Drive.texts(magazine).toString(), Drive.texts(magazine).contains("701 期 - 2025年01月13日(一)"));
        assertFalse(Drive.texts(magazine).contains("iMoney 700期：來年樓市四大預測"));

        // the user opens the issue list and taps the issue before
        magazine.requireView().findViewById(R.id.dateSpinner).performClick();
        PopupWindow issues = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(issues.isShowing());
        View list = issues.getContentView();
        // The popup's content is measured at 720 px wide and at most 1280 px high, then laid out
        // at its own height, so getTouchables can return its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        TextView previous = null;
        // Keeps the last touchable TextView whose label starts with "700 期".
        for (View v : list.getTouchables()) {
            if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("700 期")) previous = (TextView) v;
        }
        assertTrue(Drive.texts(list).toString(), previous != null);
        previous.performClick();

        assertTrue(Drive.until(() -> Drive.texts(magazine).contains("iMoney 700期：來年樓市四大預測") && Drive.texts(magazine).contains("700 期 - 2025年01月06日(一)"), 10_000));
        assertFalse(Drive.texts(magazine).contains("iMoney 701期：年初部署收息股"));
        // Picking an issue must also close the popup.
        assertFalse(issues.isShowing());
        ReflectionHelpers.callStaticMethod(Start.class, "save", ClassParameter.from(android.app.Activity.class, main),
                ClassParameter.from(File.class, new File("target/imoney-2091.png")));
    }
}
