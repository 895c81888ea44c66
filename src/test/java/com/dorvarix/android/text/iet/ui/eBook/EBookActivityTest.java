/*
 * Opens the e-book shelf from the main page's Mine row and checks the shelf's shown texts. It then
 * calls the shelf's watch handler directly, first for a paid book and then for a free one. The
 * paid call must start no activity and must show a dialog. The free call must start WebActivity
 * with the book's address.
 */
package com.dorvarix.android.text.iet.ui.eBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.dorvarix.android.text.iet.ui.inAppBrowser.WebActivity;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.news.Drive;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInRule;

/** The e-book shelf lists the books; a free book opens, a subscribers' book stays closed to a guest. */
@RunWith(RobolectricTestRunner.class)
public class EBookActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    /**
     * Builds the application once for the class, before any test's rule or main activity is used.
     */
    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void shelfListsBooksAndOpensOnlyTheFreeOnesToAGuest() throws Exception {
        MainActivity main = (MainActivity) Drive.main();
        // from the Mine page's row of pages
        Drive.openFromMine(main, "電子書");
        Activity shelf = Drive.openNext();
        Drive.idle(3000);

        List<String> seen = Drive.texts(shelf.getWindow().getDecorView());
        // Using the whole list as the message prints every seen text if the check fails.
        assertTrue(seen.toString(), seen.contains("港股年報二〇二四"));
        // a "watch" button for each of the three books of the shelf
        assertTrue(seen.toString(), seen.stream().filter("觀看"::equals).count() >= 3);

        EBookActivity books = (EBookActivity) shelf;
        books.eBookWatchOnClick("paid", "https://books.example/802", 802);
        // Reading the next started activity also removes it, so the check after the free call sees
        // only the intent that call started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        books.eBookWatchOnClick("free", "https://books.example/801", 801);
        Intent reader = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), reader.getComponent().getClassName());
        // The free book's address must pass through unchanged as the reader's url extra.
        assertEquals("https://books.example/801", reader.getStringExtra("url"));
    }
}
