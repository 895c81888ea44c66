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
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import org.robolectric.util.ReflectionHelpers;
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

/** The article's photo gallery, opened from the photos of an article the home listing shows, and the gallery's ad page after every fourth photo. */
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
    public void aPhotoTappedInAnArticleOpensTheGalleryAtItWhoseButtonsPageThroughItsPhotosAndAnAdPage() throws Exception {
        FragmentActivity main = Drive.main();
        RecyclerView[] listing = new RecyclerView[1];
        assertTrue(Drive.until(() -> (listing[0] = listOf(main.getWindow().getDecorView(), "港股半日升一百四十點 科網股領漲")) != null, 20_000));
        // the markets article: its cover heads the page (a link too), two photos stand in its text after their paragraphs, two follow it
        Activity article = openFromListing(listing[0], "港股半日升一百四十點 科網股領漲");
        List<String> links = photoLinks(article, 5);
        assertEquals(List.of("noon", "board", "tech", "bank", "close").stream().map(p -> "image:https://images.example/sample/market-" + p + ".jpg").collect(Collectors.toList()), links);
        String[] captions = {"恒指半日收報19850點", "交易大堂的報價板", "科網股造好", "銀行股個別發展", "分析員指資金回流大型股"};
        for (int i = 0; i < links.size(); i++) {
            Activity gallery = openPhoto(article, links.get(i));
            assertEquals((i + 1) + " of 5", text(gallery, R.id.total_page_desc));
            assertEquals(captions[i], text(gallery, R.id.caption));
            if (i == 1) pageThrough(gallery);
            close(gallery, article);
        }
        article.finish();

        // the property article: its cover, a photo in its text and one after it
        Activity property = openFromListing(listing[0], "新盤周末售出逾百伙");
        List<String> more = photoLinks(property, 3);
        assertEquals(List.of("image:https://images.example/sample/property.jpg", "image:https://images.example/sample/property-showflat.jpg", "image:https://images.example/sample/property-site.jpg"), more);
        Activity gallery = openPhoto(property, more.get(1));
        assertEquals("2 of 3", text(gallery, R.id.total_page_desc));
        assertEquals("示範單位的客廳", text(gallery, R.id.caption));
        Drive.tap(gallery.findViewById(R.id.next_page));
        assertEquals("3 of 3", text(gallery, R.id.total_page_desc));
        assertEquals("發展商表示下周再加推", text(gallery, R.id.caption));
        close(gallery, property);
        gallery = openPhoto(property, more.get(2));
        assertEquals("3 of 3", text(gallery, R.id.total_page_desc));
        Drive.tap(gallery.findViewById(R.id.prev_page));
        Drive.tap(gallery.findViewById(R.id.prev_page));
        assertEquals("1 of 3", text(gallery, R.id.total_page_desc));
        assertEquals("新盤周末售出逾百伙", text(gallery, R.id.caption));
        close(gallery, property);
    }

    /** From the second photo of five: the buttons page through the photos, each in its own colour, and an ad page after the fourth. */
    private static void pageThrough(Activity gallery) throws Exception {
        // the photos show in colour, each its own
        assertTrue(Drive.until(() -> colour(gallery, "market-board.jpg") != null && colour(gallery, "market-tech.jpg") != null, 10_000));
        int board = colour(gallery, "market-board.jpg"), tech = colour(gallery, "market-tech.jpg");
        assertTrue(Integer.toHexString(board), Color.alpha(board) == 255 && Color.red(board) + Color.green(board) + Color.blue(board) > 60);
        assertTrue(board != tech);
        View next = gallery.findViewById(R.id.next_page), previous = gallery.findViewById(R.id.prev_page);
        assertTrue(next.getHeight() > 0 && previous.getHeight() > 0 && ((ImageView) next).getDrawable() != null);

        Drive.tap(previous);
        assertEquals("1 of 5", text(gallery, R.id.total_page_desc));
        Drive.tap(next);
        Drive.tap(next);
        Drive.tap(next);
        assertEquals("4 of 5", text(gallery, R.id.total_page_desc));
        assertEquals("銀行股個別發展", text(gallery, R.id.caption));

        // after the fourth photo comes an ad page: no count, no caption, nothing to share
        Drive.tap(next);
        assertEquals("廣告", text(gallery, R.id.total_page_desc));
        assertEquals(View.GONE, gallery.findViewById(R.id.caption).getVisibility());
        assertEquals(View.INVISIBLE, gallery.findViewById(R.id.image_share_btn).getVisibility());
        // its ad fails here: the page shows the publisher's mark and a word on going on, not only black
        ImageView mark = gallery.findViewById(R.id.placeholder);
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getDrawable() != null);
        assertTrue(Drive.texts(gallery.getWindow().getDecorView()).contains("滑動繼續瀏覽下一張相片"));

        Drive.tap(next);
        assertEquals("5 of 5", text(gallery, R.id.total_page_desc));
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.image_share_btn).getVisibility());
    }

    /** The home listing's row of the headline, tapped where the user sees it: the article page, once its text has loaded. */
    private static Activity openFromListing(RecyclerView listing, String headline) throws Exception {
        Drive.scrollTo(listing, headline);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(listing, headline);
        Activity article = Drive.openNext();
        assertTrue(String.valueOf(article), article instanceof ArticleActivity);
        return article;
    }

    /** The photo links the article's pages hold, in order, once its text and the part below it have loaded (as many as expected). */
    private static List<String> photoLinks(Activity article, int expected) throws Exception {
        Drive.until(() -> links(article.getWindow().getDecorView()).size() >= expected, 20_000);
        return new ArrayList<>(links(article.getWindow().getDecorView()).keySet());
    }

    /** The photo's link, handed to the article's web view client as a tap on it in that page does: the gallery it opens. */
    private static Activity openPhoto(Activity article, String link) {
        WebView page = links(article.getWindow().getDecorView()).get(link);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
        Activity gallery = Drive.openNext();
        assertTrue(String.valueOf(gallery), gallery instanceof ImageZoomActivity);
        ReflectionHelpers.callInstanceMethod(Activity.class, article, "performPause");
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    /** The gallery closes and the article is on top again. */
    private static void close(Activity gallery, Activity article) {
        gallery.finish();
        Drive.backTo(article);
    }

    private static Map<String, WebView> links(View v) {
        Map<String, WebView> out = new LinkedHashMap<>();
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null) {
            Matcher m = Pattern.compile("href=\"(image:[^\"]+)\"").matcher(shadowOf((WebView) v).getLastLoadDataWithBaseURL().data);
            while (m.find()) out.putIfAbsent(m.group(1), (WebView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            links(((ViewGroup) v).getChildAt(i)).forEach(out::putIfAbsent);
        }
        return out;
    }

    /** The list that shows a row with the text; null when none does yet. */
    private static RecyclerView listOf(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof RecyclerView && Drive.texts(v).contains(text)) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = listOf(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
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
}
