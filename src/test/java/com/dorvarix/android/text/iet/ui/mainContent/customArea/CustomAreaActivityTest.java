/*
 * Robolectric tests for CustomAreaActivity, each opened from an intent whose "BUNDLE" extra
 * carries the followed districts under "selectedAreaList". Each test builds the picker over
 * Drive.main() and waits for the three region tabs to fill. It then taps district labels and
 * checks the selected list with Drive.until, because that data arrives after setup. One test holds
 * background AsyncTask work on a paused executor so a tap lands before the districts do. Another
 * recreates the activity and checks that the rebuilt one fills its tabs again.
 */
package com.dorvarix.android.text.iet.ui.mainContent.customArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.model.customArea.CustomAreaListModel;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import java.util.ArrayList;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import standin.StandInRule;

/** The district picker lists the server's districts by region; a district added is saved with the ones followed before. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CustomAreaActivityTest {
    /**
     * JUnit applies this rule around every test method, and only finds it because the field is
     * public.
     */
    @Rule public final StandInRule servers = new StandInRule();

    /**
     * Runs once before any test in the class, so it must be static.
     */
    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void addedDistrictIsSaved() throws Exception {
        FragmentActivity main = Drive.main();

        // the intent the home's district box builds: the districts followed so far
        ArrayList<CustomAreaListModel> followed = new ArrayList<>();
        // Wan Chai is already followed, so after a tap the selected list must hold it together
        // with the added district.
        followed.add(new CustomAreaListModel("2", "灣仔", 2));
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedAreaList", followed);
        // setup() drives create, start and resume, so the views can be looked up right away.
        Activity picker = Robolectric.buildActivity(CustomAreaActivity.class, new Intent(main, CustomAreaActivity.class).putExtra("BUNDLE", bundle)).setup().get();
        TabLayout regions = picker.findViewById(R.id.tabLayout);
        // Tab index 2 is the one the next line expects to read 新界.
        assertTrue(Drive.until(() -> regions.getTabCount() == 3, 10_000));
        assertEquals("新界", regions.getTabAt(2).getText().toString());

        // the user opens the New Territories and taps Sha Tin, then back (which saves)
        regions.getTabAt(2).select();
        // Lets the tab switch lay out that region's districts before the tree is searched for 沙田.
        Drive.idle(500);
        // textView skips labels that are not shown, so it finds the district in the selected
        // region rather than one in a hidden page. If no label matches, this throws and fails the
        // test.
        textView(picker.getWindow().getDecorView(), "沙田").performClick();
        View selected = picker.findViewById(R.id.selectedRecyclerView);
        assertTrue(Drive.until(() -> Drive.texts(selected).containsAll(java.util.List.of("灣仔", "沙田")), 5000));
        // Writes a rendering of the picker to target/custom-area.png through Start.save, called by
        // reflection.
        ReflectionHelpers.callStaticMethod(Start.class, "save", ClassParameter.from(Activity.class, picker),
                ClassParameter.from(File.class, new File("target/custom-area.png")));
        picker.findViewById(R.id.header_back).performClick();

        // The back tap finishes the picker asynchronously, so the toast and result are read only
        // after isFinishing turns true.
        assertTrue(Drive.until(picker::isFinishing, 10_000));
        assertEquals("已更新", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The CHANGED extra must be true, since the followed list grew from one district to two.
        assertTrue(shadowOf(picker).getResultIntent().getBooleanExtra("CHANGED", false));
    }

    @Test
    public void followedDistrictRemovedBeforeTheDistrictsArrive() throws Exception {
        FragmentActivity main = Drive.main();

        ArrayList<CustomAreaListModel> followed = new ArrayList<>();
        followed.add(new CustomAreaListModel("2", "灣仔", 2));
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedAreaList", followed);
        // the server's list of districts is still on its way while the user taps
        PausedExecutorService network = new PausedExecutorService();
        // AsyncTask background work now queues on this executor and runs only at runAll, so the
        // district list stays held back.
        ShadowPausedAsyncTask.overrideExecutor(network);
        Activity picker = Robolectric.buildActivity(CustomAreaActivity.class, new Intent(main, CustomAreaActivity.class).putExtra("BUNDLE", bundle)).setup().get();
        // Runs the main-thread work posted during setup, so the followed list from the intent
        // shows before any server data.
        shadowOf(Looper.getMainLooper()).idle();
        View selected = picker.findViewById(R.id.selectedRecyclerView);
        assertTrue(Drive.until(() -> textView(selected, "灣仔") != null, 5000));

        // the user takes Wan Chai off the followed districts at once
        textView(selected, "灣仔").performClick();
        assertTrue(Drive.until(() -> !Drive.texts(selected).contains("灣仔"), 5000));

        // then the districts arrive, and Wan Chai can be followed again from its region
        network.runAll();
        TabLayout regions = picker.findViewById(R.id.tabLayout);
        assertTrue(Drive.until(() -> regions.getTabCount() == 3, 10_000));
        assertEquals("香港島", regions.getTabAt(0).getText().toString());
        Drive.idle(500);
        // The first tab, 香港島, is the one showing, and it must offer 灣仔 again after its removal.
        textView(picker.getWindow().getDecorView(), "灣仔").performClick();
        assertTrue(Drive.until(() -> Drive.texts(selected).contains("灣仔"), 5000));
        assertFalse(picker.isFinishing());
        // Stops the executor the AsyncTask work was routed to.
        network.shutdown();
    }

    @Test
    public void theDistrictPickerTurnedOnItsSideListsTheRegionsAgain() throws Exception {
        FragmentActivity main = Drive.main();

        ArrayList<CustomAreaListModel> followed = new ArrayList<>();
        followed.add(new CustomAreaListModel("2", "灣仔", 2));
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedAreaList", followed);
        ActivityController<CustomAreaActivity> picker = Robolectric.buildActivity(CustomAreaActivity.class,
                new Intent(main, CustomAreaActivity.class).putExtra("BUNDLE", bundle)).setup();
        TabLayout regions = picker.get().findViewById(R.id.tabLayout);
        assertTrue(Drive.until(() -> regions.getTabCount() == 3, 10_000));

        // the phone turns while the regions show; the rebuilt picker lists them again, and a district tapped there is added
        picker.recreate();
        // After recreate, picker.get() returns the new activity, so views must be looked up again;
        // the old regions belongs to the destroyed one.
        TabLayout turned = picker.get().findViewById(R.id.tabLayout);
        assertTrue(Drive.until(() -> turned.getTabCount() == 3, 10_000));
        turned.getTabAt(2).select();
        Drive.idle(500);
        textView(picker.get().getWindow().getDecorView(), "沙田").performClick();
        View selected = picker.get().findViewById(R.id.selectedRecyclerView);
        assertTrue(Drive.until(() -> Drive.texts(selected).containsAll(java.util.List.of("灣仔", "沙田")), 5000));
    }

    /**
     * Depth-first search in child order that returns the first shown TextView whose text equals
     * the string, or null. contentEquals compares a styled CharSequence by its characters alone.
     */
    private static View textView(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
