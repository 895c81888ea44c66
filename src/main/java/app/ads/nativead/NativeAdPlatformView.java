/*
 * Shows one Ad Manager custom-format native ad inside a Flutter platform view and talks back to
 * Dart over a method channel. The constructor stores the ad ids, the targeting value and the color
 * strings, inflates the layout and opens the channel; getView then starts the single ad request
 * through loadAd. When the ad arrives, onAdLoaded fills and colors the views, sends the ad's link
 * and records one impression. onGlobalLayout, registered in loadAd, reports the laid-out height in
 * dp as it grows. dispose destroys the ad and unregisters the layout listener.
 */
package app.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.text.HtmlCompat;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import databinding.NativeAdBinding;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdPlatformView implements PlatformView, ViewTreeObserver.OnGlobalLayoutListener {
    public final Context context;
    public final String adUnitId;
    public final String adFormatId;
    public final String environment;
    /**
     * Color strings are parsed only in onAdLoaded; any that Color.parseColor rejects leave the
     * layout's own color in place.
     */
    public final String titleColor;
    public final String backgroundColor;
    public final String contentColor;
    public final String buttonColor;

    /**
     * Inflated once in the constructor; onAdLoaded writes into its views and onGlobalLayout
     * measures them.
     */
    public NativeAdBinding binding;
    /**
     * Null until onAdLoaded runs; loadAd, onMoreClick, onGlobalLayout and dispose all branch on
     * it.
     */
    public NativeCustomFormatAd nativeAd;
    /**
     * Carries the onTextBtnClick and onUpdateHeight calls from this view to Dart.
     */
    public MethodChannel channel;
    public boolean impressionSent;
    /**
     * Physical pixels per dp at construction, used to turn measured pixel heights into dp; a
     * density of 2.0 halves them.
     */
    public final float density;
    /**
     * Starts at 0.0, so the first positive height is reported; after that it only increases.
     */
    public double lastReportedHeight;
    /**
     * Set on the first loadAd call and never cleared, which together with nativeAd limits this
     * view to one ad request.
     */
    private boolean adRequested;

    /**
     * Each argument is null-checked first, so a null throws NullPointerException before any field
     * is assigned.
     */
    public NativeAdPlatformView(BinaryMessenger messenger, Context context, String adUnitId, String adFormatId, String environment, String titleColor, String backgroundColor, String contentColor, String buttonColor) {
        Intrinsics.checkNotNullParameter(messenger, "messenger");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(adFormatId, "adFormatId");
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(titleColor, "titleColor");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(contentColor, "contentColor");
        Intrinsics.checkNotNullParameter(buttonColor, "buttonColor");

        this.context = context;
        this.adUnitId = adUnitId;
        this.adFormatId = adFormatId;
        this.environment = environment;
        this.titleColor = titleColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.buttonColor = buttonColor;

        // Inflated without a parent; the layout's nativeAdRoot is what getView hands to Flutter.
        NativeAdBinding inflated = NativeAdBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;

        // Opened on the messenger given by the factory under the fixed name quote_native_01, which
        // Dart must listen on.
        MethodChannel methodChannel = new MethodChannel(messenger, "quote_native_01");
        this.channel = methodChannel;

        this.density = context.getResources().getDisplayMetrics().density;

    }

    /**
     * Runs as the custom-format loaded callback set in loadAd; it stores the ad first, so the
     * reads below and the click handler use it.
     */
    public static final void onAdLoaded(NativeAdPlatformView nativeAdPlatformView, NativeCustomFormatAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        nativeAdPlatformView.nativeAd = nativeAd;
        CharSequence title = nativeAdPlatformView.nativeAd != null ? nativeAdPlatformView.nativeAd.getText("title") : null;
        NativeCustomFormatAd loadedAd = nativeAdPlatformView.nativeAd;
        CharSequence buttonText = loadedAd != null ? loadedAd.getText("buttontext") : null;
        NativeCustomFormatAd loadedAd2 = nativeAdPlatformView.nativeAd;
        CharSequence message = loadedAd2 != null ? loadedAd2.getText("SimpleMessage") : null;

        nativeAdPlatformView.binding.tvTitle.setText(title);
        Integer parsedTitleColor = parseColorOrNull(nativeAdPlatformView.titleColor);
        if (parsedTitleColor != null) {
            nativeAdPlatformView.binding.tvTitle.setTextColor(parsedTitleColor);
        }

        // The message asset is parsed as HTML in compact mode, so markup such as <b> shows as
        // styling instead of literal tags.
        nativeAdPlatformView.binding.tvContent.setText(HtmlCompat.fromHtml(String.valueOf(message), HtmlCompat.FROM_HTML_MODE_COMPACT));
        Integer parsedContentColor = parseColorOrNull(nativeAdPlatformView.contentColor);
        if (parsedContentColor != null) {
            nativeAdPlatformView.binding.tvContent.setTextColor(parsedContentColor);
        }


        nativeAdPlatformView.binding.tvButton.setText(buttonText);
        Integer parsedButtonColor = parseColorOrNull(nativeAdPlatformView.buttonColor);
        if (parsedButtonColor != null) {
            nativeAdPlatformView.binding.tvButton.setTextColor(parsedButtonColor);
            // The button color also colors the stroke of more, the view whose background and click
            // handler are set next.
            nativeAdPlatformView.binding.more.setStrokeColor(parsedButtonColor);
        }
        Integer parsedBackgroundColor = parseColorOrNull(nativeAdPlatformView.backgroundColor);
        if (parsedBackgroundColor != null) {
            nativeAdPlatformView.binding.more.setBackgroundColor(parsedBackgroundColor);
        }

        // A tap on more is forwarded to the ad as a click on its buttontext asset.
        nativeAdPlatformView.binding.more.setOnClickListener(view -> onMoreClick(nativeAdPlatformView, view));

        // The root is made visible only after every text and color above is set.
        nativeAdPlatformView.binding.nativeAdRoot.setVisibility(View.VISIBLE);

        // Passes the ad's link to Flutter and records the impression only once.
        nativeAdPlatformView.channel.invokeMethod("onTextBtnClick", MapsKt.mapOf(TuplesKt.to("textBtnLink", nativeAdPlatformView.nativeAd != null ? nativeAdPlatformView.nativeAd.getText("link") : null)));

        // Repeated onAdLoaded calls on this view still send the link, but record the impression only
        // once.
        if (!nativeAdPlatformView.impressionSent) {
            NativeCustomFormatAd loadedAd3 = nativeAdPlatformView.nativeAd;
            if (loadedAd3 != null) {
                loadedAd3.recordImpression();
            }
            nativeAdPlatformView.impressionSent = true;
        }

    }

    /**
     * Wraps Color.parseColor and turns its IllegalArgumentException for an unknown name such as
     * "notacolor" or for bad hex digits into null; "#FF0000" gives the opaque red int.
     */
    private static Integer parseColorOrNull(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Does nothing when no ad has loaded yet.
     */
    public static final void onMoreClick(NativeAdPlatformView nativeAdPlatformView, View view) {
        NativeCustomFormatAd loadedAd = nativeAdPlatformView.nativeAd;
        if (loadedAd != null) {
            loadedAd.performClick("buttontext");
        }
    }

    /**
     * Builds a loader for adFormatId under adUnitId, sends one request targeted by environment and
     * hands the result to onAdLoaded; load failures go only to the package's AdListener.
     */
    public final void loadAd() {
        // Once a request has started or an ad is set, later getView calls don't request another.
        if (nativeAd != null || adRequested) {
            return;
        }
        // Set before the request is sent, because nativeAd stays null until the ad arrives and
        // would not stop a second getView from requesting again.
        adRequested = true;

        AdLoader adLoader = new AdLoader.Builder(this.context, this.adUnitId)
                .forCustomFormatAd(this.adFormatId, ad -> onAdLoaded(this, ad), null)
                .withAdListener(new AdListener())
                .build();
        Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");

        AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();
        // The factory sets environment to uat or prod, and it is sent under the custom targeting
        // key environment.
        requestBuilder.addCustomTargeting("environment", this.environment);
        AdManagerAdRequest request = requestBuilder.build();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");

        // The layout listener is added before the load, so layout passes caused by onAdLoaded's
        // binding reach onGlobalLayout.
        this.binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this);
        adLoader.loadAd(request);

    }

    /**
     * Destroys the ad if one loaded and unregisters the layout listener, so no height report runs
     * after disposal.
     */
    @Override
    public void dispose() {
        NativeCustomFormatAd loadedAd = this.nativeAd;
        if (loadedAd != null) {
            loadedAd.destroy();
        }
        this.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);

    }

    /**
     * Each call runs loadAd, whose guard lets only the first call start a request.
     */
    @Override
    public View getView() {
        loadAd();
        ConstraintLayout rootView = this.binding.nativeAdRoot;
        Intrinsics.checkNotNullExpressionValue(rootView, "nativeAdRoot");
        return rootView;

    }

    /**
     * These attach, detach and input-connection overrides only call PlatformView's default
     * methods.
     */
    @Override
    public void onFlutterViewAttached(View view) {
        PlatformView.super.onFlutterViewAttached(view);
    }

    @Override
    public void onFlutterViewDetached() {
        PlatformView.super.onFlutterViewDetached();
    }

    /**
     * Sums the laid-out heights and vertical margins of more, tvTitle and tvContent in pixels and
     * converts the total to dp. For example, with density 2.0, heights of 80, 40 and 120 px and
     * every margin 8 px, the sum is 240 + 48 = 288 px, reported as 144.0 dp.
     */
    @Override
    public void onGlobalLayout() {
        // Before an ad is bound the views hold no ad content, so nothing is measured or reported.
        if (nativeAd != null) {
            NativeAdBinding views = this.binding;
            int measuredHeight = views.more.getHeight();
            View more = views.more;
            Intrinsics.checkNotNullExpressionValue(more, "more");

            ViewGroup.LayoutParams moreLayoutParams = more.getLayoutParams();
            // A view whose layout params carry no margins adds 0 for them.
            ViewGroup.MarginLayoutParams moreMargins = moreLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) moreLayoutParams : null;
            int topMargin = measuredHeight + (moreMargins != null ? moreMargins.topMargin : 0);

            View more2 = views.more;
            Intrinsics.checkNotNullExpressionValue(more2, "more");

            ViewGroup.LayoutParams moreLayoutParams2 = more2.getLayoutParams();
            ViewGroup.MarginLayoutParams moreMargins2 = moreLayoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) moreLayoutParams2 : null;
            int bottomMargin = topMargin + (moreMargins2 != null ? moreMargins2.bottomMargin : 0) + views.tvTitle.getHeight();

            View tvTitle = views.tvTitle;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");

            ViewGroup.LayoutParams titleLayoutParams = tvTitle.getLayoutParams();
            ViewGroup.MarginLayoutParams titleMargins = titleLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) titleLayoutParams : null;
            int topMargin2 = bottomMargin + (titleMargins != null ? titleMargins.topMargin : 0);

            View tvTitle2 = views.tvTitle;
            Intrinsics.checkNotNullExpressionValue(tvTitle2, "tvTitle");

            ViewGroup.LayoutParams titleLayoutParams2 = tvTitle2.getLayoutParams();
            ViewGroup.MarginLayoutParams titleMargins2 = titleLayoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) titleLayoutParams2 : null;
            int bottomMargin2 = topMargin2 + (titleMargins2 != null ? titleMargins2.bottomMargin : 0);

            int height = bottomMargin2 + views.tvContent.getHeight();
            View tvContent = views.tvContent;
            Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");

            ViewGroup.LayoutParams contentLayoutParams = tvContent.getLayoutParams();
            ViewGroup.MarginLayoutParams contentMargins = contentLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) contentLayoutParams : null;
            int topMargin3 = height + (contentMargins != null ? contentMargins.topMargin : 0);

            View tvContent2 = views.tvContent;
            Intrinsics.checkNotNullExpressionValue(tvContent2, "tvContent");

            ViewGroup.LayoutParams contentLayoutParams2 = tvContent2.getLayoutParams();
            ViewGroup.MarginLayoutParams contentMargins2 = contentLayoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) contentLayoutParams2 : null;
            // Height in density-independent pixels; only growth is reported.
            double heightDp = (topMargin3 + (contentMargins2 != null ? contentMargins2.bottomMargin : 0)) / this.density;
            // A smaller later height is not sent, so Flutter keeps the largest size reported so
            // far.
            if (heightDp > this.lastReportedHeight) {
                this.lastReportedHeight = heightDp;
                this.channel.invokeMethod("onUpdateHeight", MapsKt.mapOf(TuplesKt.to("height", Double.valueOf(heightDp))));
            }

        }
    }

    @Override
    public void onInputConnectionLocked() {
        PlatformView.super.onInputConnectionLocked();
    }

    @Override
    public void onInputConnectionUnlocked() {
        PlatformView.super.onInputConnectionUnlocked();
    }
}
