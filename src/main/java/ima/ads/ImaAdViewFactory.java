/*
 * Creates one ImaAdPlatformView per Flutter view request, decoding creation args with the standard
 * message codec and passing the shared messenger so each view opens its own channel.
 */
package ima.ads;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public final class ImaAdViewFactory extends PlatformViewFactory {
    private final BinaryMessenger messenger;

    public ImaAdViewFactory(BinaryMessenger messenger) {
        super(StandardMessageCodec.INSTANCE);
        this.messenger = messenger;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        // Args that are not a map become null, so the view sets up no ads.
        Map<String, Object> creationParams = args instanceof Map ? (Map<String, Object>) args : null;
        return new ImaAdPlatformView(context, viewId, creationParams, messenger);
    }
}
