package app.ads.nativead;

import La.r_2;

import U.b_2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.a_2;

import databinding.NativeAdBinding;

import io.flutter.plugin.platform.l_2;

import l4.g_2;
import l4.h_2;

import q9.k_2;

import xa.u_2;

import ya.J_2;

/**
 * Shows one native ad and reports its link and laid-out height to Flutter on the "quote_native_01"
 * channel.
 */
public final class NativeAdPlatformView implements l_2, ViewTreeObserver.OnGlobalLayoutListener {
    public final Context context;
    public final String adUnitId;
    public final String adFormatId;
    public final String environment;
    public final String titleColor;
    public final String backgroundColor;
    public final String contentColor;
    public final String buttonColor;

    public NativeAdBinding binding;
    public a_2 nativeAd;
    public k_2 channel;
    public boolean impressionSent;
    public final float density;
    public double lastReportedHeight;

    public NativeAdPlatformView(q9.c_2 messenger, Context context, String adUnitId, String adFormatId, String environment, String titleColor, String backgroundColor, String contentColor, String buttonColor) {
        r_2.e(messenger, "messenger");
        r_2.e(context, "context");
        r_2.e(adUnitId, "adUnitId");
        r_2.e(adFormatId, "adFormatId");
        r_2.e(environment, "environment");
        r_2.e(titleColor, "titleColor");
        r_2.e(backgroundColor, "backgroundColor");
        r_2.e(contentColor, "contentColor");
        r_2.e(buttonColor, "buttonColor");

        this.context = context;
        this.adUnitId = adUnitId;
        this.adFormatId = adFormatId;
        this.environment = environment;
        this.titleColor = titleColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.buttonColor = buttonColor;

        NativeAdBinding inflated = NativeAdBinding.inflate(LayoutInflater.from(context));
        r_2.d(inflated, "inflate(...)");
        this.binding = inflated;

        k_2 methodChannel = new k_2(messenger, "quote_native_01");
        this.channel = methodChannel;

        // Converts pixel heights to dp in onGlobalLayout. Example: 320 px at density 2.0 is 160.0.
        this.density = context.getResources().getDisplayMetrics().density;

    }

    /**
     * Reads the assets "title", "buttontext", "SimpleMessage" and "link" from the loaded ad.
     */
    public static final void onAdLoaded(NativeAdPlatformView nativeAdPlatformView, a_2 nativeAd) {
        r_2.e(nativeAd, "it");
        nativeAdPlatformView.nativeAd = nativeAd;
        CharSequence title = nativeAdPlatformView.nativeAd != null ? nativeAdPlatformView.nativeAd.c("title") : null;
        a_2 loadedAd = nativeAdPlatformView.nativeAd;
        CharSequence buttonText = loadedAd != null ? loadedAd.c("buttontext") : null;
        a_2 loadedAd2 = nativeAdPlatformView.nativeAd;
        CharSequence message = loadedAd2 != null ? loadedAd2.c("SimpleMessage") : null;

        nativeAdPlatformView.binding.tvTitle.setText(title);
        // Color.parseColor throws IllegalArgumentException on strings it cannot parse, including
        // the empty string the factory uses for missing keys.
        nativeAdPlatformView.binding.tvTitle.setTextColor(Color.parseColor(nativeAdPlatformView.titleColor));

        nativeAdPlatformView.binding.tvContent.setText(b_2.a(String.valueOf(message), 63));
        nativeAdPlatformView.binding.tvContent.setTextColor(Color.parseColor(nativeAdPlatformView.contentColor));


        nativeAdPlatformView.binding.tvButton.setText(buttonText);
        nativeAdPlatformView.binding.tvButton.setTextColor(Color.parseColor(nativeAdPlatformView.buttonColor));
        nativeAdPlatformView.binding.more.setBackgroundColor(Color.parseColor(nativeAdPlatformView.backgroundColor));
        nativeAdPlatformView.binding.more.setStrokeColor(Color.parseColor(nativeAdPlatformView.buttonColor));

        nativeAdPlatformView.binding.more.setOnClickListener(view -> onMoreClick(nativeAdPlatformView, view));

        // 0 equals View.VISIBLE.
        nativeAdPlatformView.binding.nativeAdRoot.setVisibility(0);

        // Passes the ad's link to Flutter and records the impression only once.
        nativeAdPlatformView.channel.c("onTextBtnClick", J_2.j(u_2.a("textBtnLink", nativeAdPlatformView.nativeAd != null ? nativeAdPlatformView.nativeAd.c("link") : null)));

        // Repeated onAdLoaded calls on this view still send the link, but call a() only once.
        if (!nativeAdPlatformView.impressionSent) {
            a_2 loadedAd3 = nativeAdPlatformView.nativeAd;
            if (loadedAd3 != null) {
                loadedAd3.a();
            }
            nativeAdPlatformView.impressionSent = true;
        }

    }

    /**
     * Does nothing until an ad has loaded.
     */
    public static final void onMoreClick(NativeAdPlatformView nativeAdPlatformView, View view) {
        a_2 loadedAd = nativeAdPlatformView.nativeAd;
        if (loadedAd != null) {
            loadedAd.b("buttontext");
        }
    }

    public final void loadAd() {
        // Once an ad is set, later getView calls don't request another.
        if (nativeAd != null) {
            return;
        }

        g_2 adLoader = new g_2.a_2(this.context, this.adUnitId)
                .b(this.adFormatId, ad -> onAdLoaded(this, ad), null)
                .d(new AdListener())
                .a();
        r_2.d(adLoader, "build(...)");

        h_2.a_2 requestBuilder = new h_2.a_2();
        requestBuilder.a("environment", this.environment);
        h_2 request = requestBuilder.m();
        r_2.d(request, "build(...)");

        // The listener is registered before the request, so heights are reported after binding.
        // dispose removes it.
        this.binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this);
        adLoader.a(request);

    }

    @Override
    public void dispose() {
        a_2 loadedAd = this.nativeAd;
        if (loadedAd != null) {
            loadedAd.destroy();
        }
        this.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);

    }

    @Override
    public View getView() {
        // The first call starts the load, so the view appears empty until onAdLoaded fills it.
        loadAd();
        ConstraintLayout rootView = this.binding.nativeAdRoot;
        r_2.d(rootView, "nativeAdRoot");
        return rootView;

    }

    @Override
    public void onFlutterViewAttached(View view) {
        io.flutter.plugin.platform.k_2.a(this, view);
    }

    @Override
    public void onFlutterViewDetached() {
        io.flutter.plugin.platform.k_2.b(this);
    }

    @Override
    public void onGlobalLayout() {
        if (nativeAd != null) {
            NativeAdBinding views = this.binding;
            // topMargin, bottomMargin and similar names hold running pixel totals, not single
            // margins. Views without MarginLayoutParams add 0 margin.
            int measuredHeight = views.more.getHeight();
            View more = views.more;
            r_2.d(more, "more");

            ViewGroup.LayoutParams moreLayoutParams = more.getLayoutParams();
            ViewGroup.MarginLayoutParams moreMargins = moreLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) moreLayoutParams : null;
            int topMargin = measuredHeight + (moreMargins != null ? moreMargins.topMargin : 0);

            View more2 = views.more;
            r_2.d(more2, "more");

            ViewGroup.LayoutParams moreLayoutParams2 = more2.getLayoutParams();
            ViewGroup.MarginLayoutParams moreMargins2 = moreLayoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) moreLayoutParams2 : null;
            int bottomMargin = topMargin + (moreMargins2 != null ? moreMargins2.bottomMargin : 0) + views.tvTitle.getHeight();

            View tvTitle = views.tvTitle;
            r_2.d(tvTitle, "tvTitle");

            ViewGroup.LayoutParams titleLayoutParams = tvTitle.getLayoutParams();
            ViewGroup.MarginLayoutParams titleMargins = titleLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) titleLayoutParams : null;
            int topMargin2 = bottomMargin + (titleMargins != null ? titleMargins.topMargin : 0);

            View tvTitle2 = views.tvTitle;
            r_2.d(tvTitle2, "tvTitle");

            ViewGroup.LayoutParams titleLayoutParams2 = tvTitle2.getLayoutParams();
            ViewGroup.MarginLayoutParams titleMargins2 = titleLayoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) titleLayoutParams2 : null;
            int bottomMargin2 = topMargin2 + (titleMargins2 != null ? titleMargins2.bottomMargin : 0);

            int height = bottomMargin2 + views.tvContent.getHeight();
            View tvContent = views.tvContent;
            r_2.d(tvContent, "tvContent");

            ViewGroup.LayoutParams contentLayoutParams = tvContent.getLayoutParams();
            ViewGroup.MarginLayoutParams contentMargins = contentLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) contentLayoutParams : null;
            int topMargin3 = height + (contentMargins != null ? contentMargins.topMargin : 0);

            View tvContent2 = views.tvContent;
            r_2.d(tvContent2, "tvContent");

            ViewGroup.LayoutParams contentLayoutParams2 = tvContent2.getLayoutParams();
            ViewGroup.MarginLayoutParams contentMargins2 = contentLayoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) contentLayoutParams2 : null;
            // Height in density-independent pixels; only growth is reported.
            double heightDp = (topMargin3 + (contentMargins2 != null ? contentMargins2.bottomMargin : 0)) / this.density;
            // lastReportedHeight starts at 0.0, so the first positive measurement is always sent.
            if (heightDp > this.lastReportedHeight) {
                this.lastReportedHeight = heightDp;
                this.channel.c("onUpdateHeight", J_2.j(u_2.a("height", Double.valueOf(heightDp))));
            }

        }
    }

    @Override
    public void onInputConnectionLocked() {
        io.flutter.plugin.platform.k_2.c(this);
    }

    @Override
    public void onInputConnectionUnlocked() {
        io.flutter.plugin.platform.k_2.d(this);
    }
}
