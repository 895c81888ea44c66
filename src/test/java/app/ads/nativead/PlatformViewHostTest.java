package app.ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.news.R;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;

import ima.ads.ImaAdViewFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pdfview.PdfPlatformView;

/**
 * What a Flutter host does with the app's platform-view plug-ins: it creates each factory with its
 * messenger and asks it for a view with the creation arguments Dart sends (the PDF view has no
 * factory, so the host creates it itself). The plug-ins are not part of the app's own screens, so a
 * plain application hosts them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlatformViewHostTest {

    @Test
    public void theHostCreatesEachFactoryAndItsView() {
        // The host's screen carries the app's theme, which the ad's card view needs.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        BinaryMessenger messenger = new BinaryMessenger() {
        };

        Map<String, Object> adArgs = new HashMap<>();
        adArgs.put("adUnitId", "/1234/quote_native");
        adArgs.put("adFormatId", "12345678");
        adArgs.put("environment", true);
        adArgs.put("titleColorHex", "#000000");
        adArgs.put("backgroundColorHex", "#FFFFFF");
        adArgs.put("msgColorHex", "#333333");
        adArgs.put("textBtnColorHex", "#1889D9");
        PlatformView nativeAd = new NativeAdViewFactory(messenger).create(context, 1, adArgs);
        View adView = nativeAd.getView();
        shadowOf(Looper.getMainLooper()).idle();
        // No ad server answers here, so the ad view stays hidden.
        assertEquals(View.GONE, adView.getVisibility());
        nativeAd.dispose();

        Map<String, Object> imaArgs = new HashMap<>();
        imaArgs.put("adTagUrl", "https://pubads.example/gampad/ads?output=vast");
        PlatformView imaAd = new ImaAdViewFactory(messenger).create(context, 2, imaArgs);
        View imaView = imaAd.getView();
        assertTrue(imaView.findViewById(R.id.playerView) instanceof PlayerView);
        imaAd.dispose();

        Map<String, Object> pdfArgs = new HashMap<>();
        pdfArgs.put("pdfPaths", Arrays.asList("page1.pdf", "page2.pdf"));
        pdfArgs.put("maxScale", 4.0);
        PdfPlatformView pdf = new PdfPlatformView(context, 3, pdfArgs, messenger);
        ViewPager2 pages = (ViewPager2) pdf.getView();
        assertEquals(2, pages.getAdapter().getItemCount());
        pdf.dispose();
    }
}
