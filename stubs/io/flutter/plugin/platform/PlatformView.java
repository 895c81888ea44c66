// Stand-in for the Flutter embedding (io.flutter.plugin.platform), not served here: an Android
// view that a Flutter screen embeds. The attach/detach and input-connection hooks do nothing unless
// a view overrides them.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {

    View getView();

    void dispose();

    default void onFlutterViewAttached(View flutterView) {
    }

    default void onFlutterViewDetached() {
    }

    default void onInputConnectionLocked() {
    }

    default void onInputConnectionUnlocked() {
    }
}
