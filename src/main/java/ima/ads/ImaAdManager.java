package ima.ads;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ima.ImaAdsLoader;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

/**
 * ExoPlayer IMA Ad Manager.
 *
 * Requests and plays a VAST ad tag through ExoPlayer's IMA extension.
 *
 * Features:
 * - Loads the ad tag as an ads configuration on an empty media item.
 * - Manages the lifecycle of an ExoPlayer instance and its IMA ads loader.
 * - Provides listener callbacks for ad events (start, complete, error).
 */
public final class ImaAdManager {

    /**
     * Listener for ad lifecycle events.
     */
    public interface AdListener {
        void onAdStarted();
        void onAdCompleted();
        void onAdError(String error);
    }

    private final Context context;
    private PlayerView getPlayerView;
    private ViewGroup adContainer;
    private ExoPlayer getListener;
    private ImaAdsLoader adsLoader;
    private AdListener listener;

    // Default VAST ad tag
    private String adTagUrl = "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=/124319096/external/single_ad_samples&ciu_szs=300x250&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&cust_params=deployment%3Ddevsite%26sample_ct%3Dlinear&correlator=";

    public ImaAdManager(Context context) {
        this.context = context;
    }

    // --- PUBLIC API ---

    /**
     * Attach UI components. Call this before requesting ads.
     */
    public void attach(PlayerView playerView, ViewGroup adContainer) {
        release();
        this.getPlayerView = playerView;
        this.adContainer = adContainer;

        // Build the IMA ads loader right after the UI is attached
        adsLoader = new ImaAdsLoader.Builder(context).build();
        // setupPlayer reads getPlayerView at once, so it must be assigned first. adsLoader is read
        // only later, through the lambda.
        setupPlayer();
    }

    /**
     * Creates the ExoPlayer instance and hands it to the ads loader.
     */
    public void setupPlayer() {
        try {
            // Media source factory that takes its ads from the ads loader and shows them in the player view
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
            // The lambda returns the adsLoader field when it is called, not a captured copy, so
            // after release it yields null.
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                    .setAdsLoaderProvider(it -> this.adsLoader)
                    .setAdViewProvider(this.getPlayerView);

            // Build the ExoPlayer instance
            this.getListener = new ExoPlayer.Builder(context)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .build();

            // Connect the player to the UI
            if (this.getPlayerView != null) {
                this.getPlayerView.setPlayer(this.getListener);
            }

            // Report playback state changes and errors to the ad listener
            if (this.getListener != null) {
                this.getListener.addListener(new Player.Listener() {
                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        switch (playbackState) {
                            case 3:
                                // Player has loaded enough data to start playing
                                if (getPlayerView != null) {
                                    getPlayerView.setVisibility(View.VISIBLE);
                                }
                                // Report the ad started if an ad is playing.
                                if (getListener != null && getListener.isPlayingAd()) {
                                    if (listener == null) return;
                                    listener.onAdStarted();
                                }
                                break;
                            case 2:
                                // Player is buffering: hide the player view
                                if (getPlayerView != null) {
                                    getPlayerView.setVisibility(View.GONE);
                                }
                                break;
                            case 4:
                                // Playback has ended
                                if (listener != null) {
                                    listener.onAdCompleted();
                                }
                                break;
                        }
                    }

                    @Override
                    public void onPlayerError(PlaybackException error) {
                        if (listener != null) {
                            // A null message is swapped for a fixed text, so the listener never
                            // receives null.
                            String message = error.getMessage();
                            listener.onAdError(message != null ? message : "Unknown error");
                        }
                    }
                });
            }
            // Set the ExoPlayer instance for the AdsLoader to control
            if (adsLoader != null) {
                // A loader that is already built is bound to the player only after the state
                // listener is in place.
                adsLoader.setPlayer(getListener);
            }

        } catch (Exception e) {
            // Setup failures are reported rather than thrown. getListener may then still be null,
            // and requestAds will try setup again.
            if (listener != null) {
                listener.onAdError(e.getMessage() != null ? e.getMessage() : "Unknown error");
            }
        }
    }

    /**
     * Requests and starts preloading ads.
     * Make sure 'attach' has been called before this.
     */
    public void requestAds() {
        try {
            // Ensure the player is set up
            if (getListener == null) {
                setupPlayer();
            }

            if (this.getPlayerView != null) {
                this.getPlayerView.setVisibility(View.VISIBLE);
            }

            // Empty content item that carries the ad tag
            MediaItem item = new MediaItem.Builder()
                    .setUri(Uri.EMPTY)
                    .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(this.adTagUrl))
                            .build())
                    .build();

            // Set the media item carrying the ad tag
            if (this.getListener != null) {
                // The item must be set before prepare, and playback is enabled last so it starts
                // as soon as the player is ready.
                this.getListener.setMediaItem(item);
            }

            // Prepare the player
            if (this.getListener != null) {
                this.getListener.prepare();
            }

            if (this.getListener != null) {
                this.getListener.setPlayWhenReady(true); // Ensure it plays as soon as it's ready
            }

        } catch (Exception e) {
            if (listener != null) {
                listener.onAdError(e.getMessage() != null ? e.getMessage() : "Unknown error");
            }
        }
    }

    /**
     * Releases the player and ads loader.
     */
    public void release() {
        try {
            // The player is detached from the loader before it is released, and the loader is
            // released only after the player.
            if (adsLoader != null) {
                adsLoader.setPlayer(null);
            }
            if (getPlayerView != null) {
                getPlayerView.setPlayer(null);
            }
            if (getListener != null) {
                getListener.release();
            }

            // Clearing the fields makes a second release do nothing and makes requestAds build a
            // new player.
            this.getListener = null;
            if (adsLoader != null) {
                adsLoader.release();
            }
            this.adsLoader = null;
            this.getPlayerView = null;
            this.adContainer = null;
            
        } catch (Exception e) {
            // Errors during release are ignored
        }
    }

    // --- SETTERS AND UTILITIES ---

    public void setAdTagUrl(String url) {
        // This takes effect only on the next requestAds, where the URL is parsed.
        this.adTagUrl = url;
    }

    public void setListener(AdListener listener) {
        // Errors raised during attach are not reported if no listener has been set yet.
        this.listener = listener;
    }

    static final class Companion {
    }
}
