package com.dorvarix.android.text.iet.ui.mainContent.photoGallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.StandInRule;

/** Job 16 (the article's photo gallery) and job 4 (the gallery's ad page after every fourth photo). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageZoomActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void aPhotoTappedInTheArticleOpensTheGalleryThatPagesThroughItsPhotosAndAnAdPage() throws Exception {
        FragmentActivity main = Drive.main();
        ToArticleUtil.INSTANCE.articleIdToArticle(main, "3901001", "001", "", "", null, "");
        Activity article = Drive.openNext();
        Drive.until(() -> webView(article.getWindow().getDecorView()) != null, 10_000);
        Drive.idle(2000);

        // the reader taps the article's second photo: its page sends the photo's link to the app
        WebView page = webView(article.getWindow().getDecorView());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "image:https://images.example/sample/market-board.jpg");
        Activity gallery = Drive.openNext();
        assertTrue(String.valueOf(gallery), gallery instanceof ImageZoomActivity);
        Drive.idle(500);

        assertEquals("2 of 5", text(gallery, R.id.total_page_desc));
        assertEquals("交易大堂的報價板", text(gallery, R.id.caption));
        // the photos show in colour, each its own
        assertTrue(Drive.until(() -> colour(gallery, "market-board.jpg") != null && colour(gallery, "market-tech.jpg") != null, 10_000));
        int board = colour(gallery, "market-board.jpg"), tech = colour(gallery, "market-tech.jpg");
        assertTrue(Integer.toHexString(board), Color.alpha(board) == 255 && Color.red(board) + Color.green(board) + Color.blue(board) > 60);
        assertTrue(board != tech);

        gallery.findViewById(R.id.next_page).performClick();
        gallery.findViewById(R.id.next_page).performClick();
        assertEquals("4 of 5", text(gallery, R.id.total_page_desc));

        // after the fourth photo comes an ad page: no count, no caption, nothing to share
        gallery.findViewById(R.id.next_page).performClick();
        assertEquals("廣告", text(gallery, R.id.total_page_desc));
        assertEquals(View.GONE, gallery.findViewById(R.id.caption).getVisibility());
        assertEquals(View.INVISIBLE, gallery.findViewById(R.id.image_share_btn).getVisibility());

        gallery.findViewById(R.id.next_page).performClick();
        assertEquals("5 of 5", text(gallery, R.id.total_page_desc));
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.image_share_btn).getVisibility());
    }

    /** The colour in the middle of the photo the gallery page of that picture shows, once it has loaded; else null. */
    private static Integer colour(Activity gallery, String picture) {
        for (Fragment f : ((FragmentActivity) gallery).getSupportFragmentManager().getFragments()) {
            if (!(f instanceof ImageZoomFragment) || f.getView() == null || !String.valueOf(f.getArguments().getString("url")).endsWith("/" + picture)) continue;
            Drawable d = ((ImageView) f.requireView().findViewById(R.id.imageView)).getDrawable();
            if (!(d instanceof BitmapDrawable) || ((BitmapDrawable) d).getBitmap() == null) return null;
            Bitmap b = ((BitmapDrawable) d).getBitmap();
            return b.getWidth() < 100 ? null : b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static WebView webView(View v) {
        if (v instanceof WebView && shadowOf((WebView) v).getWebViewClient() != null) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
