/*
 * Hosts an IMA ad player inside a Flutter platform view. The constructor reads adTagUrl from the
 * creation params, opens a method channel named after the view id, inflates the layout and, for a
 * non-empty tag, creates an ImaAdManager bound to the layout's player view and container with this
 * view as its listener. The first getView call requests ads once. Ad start is forwarded over the
 * channel; on completion or error the manager is released and the container hidden before the
 * channel is called.
 */
package ima.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

public final class ImaAdPlatformView implements PlatformView, ImaAdManager.AdListener {

    private final Context context;
    private final int viewId;
    private final Map<String, Object> creationParams;
    private String adTagUrl;

    private View rootView;
    private ImaAdManager adManager;
    private MethodChannel channel;

    private FrameLayout adContainer;
    private PlayerView playerView;

    /**
     * Stays true until the first getView call, which makes the one ad request.
     */
    private boolean pendingLoad = true;

    public ImaAdPlatformView(Context context, int viewId, Map<String, Object> creationParams, BinaryMessenger messenger) {
        this.context = context;
        this.viewId = viewId;
        this.creationParams = creationParams;
        // Missing params or a non-String value leave adTagUrl null, which makes setupAds skip all
        // ad setup.
        Object adTag = creationParams != null ? creationParams.get("adTagUrl") : null;
        this.adTagUrl = adTag instanceof String ? (String) adTag : null;

        // The view id in the name gives each view its own channel.
        channel = new MethodChannel(messenger, "ima_ad_view_" + viewId);
        rootView = LayoutInflater.from(context).inflate(R.layout.activity_home, null);
        setupAds();
    }

    @Override
    public void onAdStarted() {
        channel.invokeMethod("onAdStarted", null);
    }

    @Override
    public void onAdCompleted() {
        if (adManager != null) {
            adManager.release();
        }
        // adContainer is set here because the manager that calls back is only created after
        // setupAds looks up the container.
        adContainer.setVisibility(View.GONE);
        channel.invokeMethod("onAdCompleted", null);
    }

    @Override
    public void onAdError(String message) {
        if (adManager != null) {
            adManager.release();
        }
        adContainer.setVisibility(View.GONE);
        channel.invokeMethod("onAdCompleted", null);
    }

    private void setupAds() {
        if (adTagUrl == null || adTagUrl.isEmpty()) {
            return;
        }

        adContainer = rootView.findViewById(R.id.adContainer);
        playerView = rootView.findViewById(R.id.playerView);

        adManager = new ImaAdManager(context);
        adManager.attach(playerView, adContainer);

        // The tag set after attach still applies, since requestAds reads it only later, from
        // getView.
        adManager.setAdTagUrl(adTagUrl);
        adManager.setListener(this);
    }

    @Override
    public void dispose() {
        if (adManager != null) adManager.release();
        if (adContainer != null) adContainer.setVisibility(View.GONE);
    }

    @Override
    public View getView() {
        // pendingLoad is cleared even when no manager exists, so later calls never request ads.
        if (pendingLoad) {
            if (adManager != null) {
                adManager.requestAds();
            }
            pendingLoad = false;
        }
        return rootView;
    }

    static final class Companion {
    }
}
