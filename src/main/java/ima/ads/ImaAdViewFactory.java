package ima.ads;

import android.content.Context;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

import q9.q_2;

public final class ImaAdViewFactory extends PlatformViewFactory {
    private final q9.c_2 messenger;

    public ImaAdViewFactory(q9.c_2 messenger) {
        super(q_2.a_5);
        this.messenger = messenger;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        // Any args that are not a Map become null. Their keys and values are not type-checked.
        Map<String, Object> creationParams = args instanceof Map ? (Map<String, Object>) args : null;
        return new ImaAdPlatformView(context, viewId, creationParams, messenger);
    }
}
