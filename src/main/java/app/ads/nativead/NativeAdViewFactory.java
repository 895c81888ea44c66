/*
 * Builds a NativeAdPlatformView each time Flutter creates a view, decoding the creation arguments
 * with the standard message codec and mapping them to constructor arguments. Every view shares the
 * messenger given here.
 */
package app.ads.nativead;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdViewFactory extends PlatformViewFactory {
    public final BinaryMessenger messenger;

    public NativeAdViewFactory(BinaryMessenger messenger) {
        // The codec decodes the creation params Flutter sends, so args arrives as the decoded Dart
        // map.
        super(StandardMessageCodec.INSTANCE);
        Intrinsics.checkNotNullParameter(messenger, "messenger");
        this.messenger = messenger;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        Intrinsics.checkNotNullParameter(context, "context");
        Map adUnitIdArgs = args instanceof Map ? (Map) args : null;
        CharSequence defaultValue = "";


        String adUnitId = String.valueOf(adUnitIdArgs != null ? adUnitIdArgs.getOrDefault("adUnitId", defaultValue) : null);
        Map adFormatIdArgs = args instanceof Map ? (Map) args : null;
        String adFormatId = String.valueOf(adFormatIdArgs != null ? adFormatIdArgs.getOrDefault("adFormatId", defaultValue) : null);
        Map environmentArgs = args instanceof Map ? (Map) args : null;
        // A true "environment" flag selects the UAT environment.
        String environment = (environmentArgs != null ? Intrinsics.areEqual(environmentArgs.getOrDefault("environment", Boolean.FALSE), Boolean.TRUE) : false) ? "uat" : "prod";
        Map titleColorArgs = args instanceof Map ? (Map) args : null;
        String titleColor = String.valueOf(titleColorArgs != null ? titleColorArgs.getOrDefault("titleColorHex", defaultValue) : null);
        Map backgroundColorArgs = args instanceof Map ? (Map) args : null;
        String backgroundColor = String.valueOf(backgroundColorArgs != null ? backgroundColorArgs.getOrDefault("backgroundColorHex", defaultValue) : null);
        Map contentColorArgs = args instanceof Map ? (Map) args : null;
        // The Dart key names differ from the constructor's: msgColorHex feeds contentColor and
        // textBtnColorHex feeds buttonColor.
        String contentColor = String.valueOf(contentColorArgs != null ? contentColorArgs.getOrDefault("msgColorHex", defaultValue) : null);
        Map buttonColorArgs = args instanceof Map ? (Map) args : null;
        String buttonColor = String.valueOf(buttonColorArgs != null ? buttonColorArgs.getOrDefault("textBtnColorHex", defaultValue) : null);
        return new NativeAdPlatformView(this.messenger, context, adUnitId, adFormatId, environment, titleColor, backgroundColor, contentColor, buttonColor);
    }
}
