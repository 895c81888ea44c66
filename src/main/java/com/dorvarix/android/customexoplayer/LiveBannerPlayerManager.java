/*
 * Drives one ExoPlayer inside a LiveBannerCustomEXOPlayerView. It builds an HTTP media source for
 * a content URL, optionally wraps it with IMA ads, wires the controller's fullscreen, speed,
 * volume and button widgets, and turns analytics events into PlayerStatus callbacks. The
 * constructor sets up the ads loader and data source factory. init must run with an attached
 * player view before most other methods, because it creates the player, looks up controller views
 * and prepares the source. The contentSource_reset and adSource_reset flags decide whether init or
 * resetVideoSource re-prepare, and reset and release free the player, with reset keeping the
 * content position for the next init.
 */
package com.dorvarix.android.customexoplayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;
import com.dorvarix.android.customexoplayer.model.VideoLogInfo;
import com.squareup.picasso.Picasso;

import java.io.IOException;

/**
 * A helper class to manage playing a video with {@link LiveBannerCustomEXOPlayerView}.
 */
public class LiveBannerPlayerManager {
    public static final String SERVICECMD = "com.android.music.musicservicecommand";
    public static final String CMDNAME = "command";
    public static final String CMDTOGGLEPAUSE = "togglepause";
    public static final String CMDSTOP = "stop";
    public static final String CMDPAUSE = "pause";
    public static final String CMDPREVIOUS = "previous";
    public static final String CMDNEXT = "next";
    /**
     * Playback speeds offered by the speed selector. init compares currentPlayback against these
     * with Float.equals, so a speed set through setPlayBack only gets its selector entry
     * highlighted when it equals one of these values exactly.
     */
    public static final Float ONE_SPEED = 1f;
    public static final Float TWO_SPEED = 2f;
    public static final Float ONE_AND_HALF_SPEED = 1.5f;
    /**
     * Labels written into current_speed_text when the matching speed is chosen or restored.
     */
    public static final String ONE_SPEED_TEXT = "1.0X";
    public static final String TWO_SPEED_TEXT = "2.0X";
    public static final String ONE_AND_HALF_SPEED_TEXT = "1.5X";
    /**
     * Tag for the status and audio focus logs; most analytics and volume logs use the literal tag
     * "test" instead.
     */
    private static String TAG = "PlayerManager";
    private final String STATE_RESUME_WINDOW = "resumeWindow";
    private final String STATE_RESUME_POSITION = "resumePosition";
    private final String STATE_PLAYER_FULLSCREEN = "playerFullscreen";
    /**
     * Speed that init applies to the player on every call. It is updated by the selector clicks
     * and by setPlayBack, so a chosen speed survives re-initialisation with a new view or player.
     */
    private Float currentPlayback = 1f;
    /**
     * Opaque tag passed unchanged to the inline and user action callbacks; empty until
     * setInlineVideoTag is called.
     */
    private String inlineVideoTag = "";
    /**
     * When either reset flag is true, the next init or resetVideoSource stops the player and
     * prepares a new source. Both start true so the first init always prepares; setContentURL and
     * setAdTag set them again, and init and resetVideoSource clear them.
     */
    private boolean contentSource_reset = true;
    private boolean adSource_reset = true;
    /**
     * Written by reset from the view's player just before that player is released.
     */
    private long mResumePosition;
    private int mResumeWindow;
    private String adTag;
    private PlayerManagerCallBack playerManagerCallBack;
    private PlayerManagerHeroCallBack playerManagerHeroCallBack;
    private Context mContext;
    private Dialog mFullScreenDialog;
    /**
     * Null until init creates it, and null again after reset or release; many public methods check
     * for null first, but the speed selector clicks and setAutoPlay do not.
     */
    public SimpleExoPlayer player;
    /**
     * True while playerView sits inside the fullscreen dialog. The fullscreen buttons use it to
     * choose between opening and closing, and it is reported as the fullscreen argument of every
     * status callback.
     */
    private boolean mExoPlayerFullscreen = false;
    /**
     * goIntoTiny and goOutTiny do nothing while these layouts are null.
     */
    private FrameLayout tiny_layout = null;
    private FrameLayout video_layout = null;
    /**
     * True after goIntoTiny has moved the view into tiny_layout; closeFullscreenDialog then
     * returns the view there instead of to its original parent.
     */
    private Boolean tinyMode = false;
    /**
     * Whether playback should resume, as recorded by onVideoPause and applied by onVideoResume.
     */
    private Boolean videoLastPlayingWithPause = false;
    /**
     * isMute is the manager's mute state; volume is the player-level volume in the 0 to 1 range
     * restored on unmute. Muting through setVolume(0) first copies the player's current volume
     * into this field.
     */
    private Boolean isMute = false;
    private float volume = 0.5f;
    private UserActionCallBack userActionCallBack;
    private InlinePlayerManagerCallBack inlinePlayerManagerCallBack;
    private PlayerAdsChatRoomCallBack playerAdsCallBack;
    private AdsMediaSource.EventListener adEventListener;
    private ControlVolumeIconCallBack controlVolumeIconCallBack;
    private VideoLogInfo videoLogInfo;
    /**
     * Last seek start event, whose position becomes the seekStartTime of the next ON_SEEK
     * callback.
     */
    private AnalyticsListener.EventTime onSeekStartedEventTime;
    /**
     * playerStatus drives which callbacks the analytics listener emits. playerStatusForAudio
     * follows every transition of it and additionally records ON_PAUSE, a status playerStatus is
     * not moved to when playback pauses.
     */
    private PlayerStatus playerStatus = PlayerStatus.NOT_STATUS;
    private PlayerStatus playerStatusForAudio = PlayerStatus.NOT_STATUS;
    /**
     * Content position in milliseconds that init (for non-live playback) and resetVideoSource seek
     * to. It is set by setSeekTime and by reset, and resetVideoSource zeroes it whenever it
     * re-prepares the source.
     */
    private long contentPosition;
    private AudioAttributes audioAttributes;
    private Boolean autoReplay = false;
    /**
     * When false, the next status that sendUserAction would forward is swallowed; sendUserAction
     * sets it back to true after that status. setAutoPlay clears it so its programmatic play or
     * pause is not reported as a user action.
     */
    private Boolean userAction = true;
    /**
     * Makes the muted-to-half-volume switch in openFullscreenDialog happen only on the first
     * fullscreen opening.
     */
    private Boolean isSetFullScreenVolume = false;
    /**
     * Set by setControllerVisibility to true for any visibility other than View.VISIBLE; when
     * false, setPlayMVIconVisibility hides the mini volume button.
     */
    private Boolean controllerVisible = true;
    /**
     * When true, setPlayMVIconVisibility always hides the mini volume button, whatever argument it
     * receives.
     */
    public Boolean liveOrFloat = false;
    private String content_url;
    private String application_name;
    /**
     * Built in the constructor and shared by every source from buildMediaSource, including ad
     * media created through mediaSourceFactory.
     */
    private DataSource.Factory dataSourceFactory;
    /**
     * Created lazily by getMediaSourceFactory and kept for the life of the manager.
     */
    private AdsMediaSource.MediaSourceFactory mediaSourceFactory;
    private ImaAdsLoader.Builder adsLoaderBuilder;
    private ImaAdsLoader adsLoader;
    private LiveBannerCustomEXOPlayerView playerView;
    private RelativeLayout exo_control_layout;
    private SeekBar exo_volume_progress;
    private ImageView mVolumeIcon;
    private ConstraintLayout volumeIconBtn;
    private ImageView volumeIcon;
    private FrameLayout exo_volume_button;
    private FrameLayout exo_videosize_button;
    private TableLayout videoSizeSelect;
    private TextView videoSize;
    private TextView tableRow_txt_180;
    private TextView tableRow_txt_360;
    private TextView tableRow_txt_720;
    private FrameLayout mFullScreenButton;
    private TextView oneSpeed;
    private TextView twoSpeed;
    private TextView oneAndHalfSpeed;
    private TextView currentSpeed;
    private TextView videoSpeedText;
    private ConstraintLayout videoSpeedControllerLayout;
    private LinearLayout speedSelector;
    private ImageView mFullScreenIcon;
    private ImageView closeFullScreen;
    private VideoSizeListener videoSizeListener;
    private TextView exoChatRoomBtn;
    private TextView exoShareBtn;
    private TextView playSpeedText;
    private ConstraintLayout videoSpeedController;
    private AudioManager mAudioManager;
    /**
     * Only logs focus changes, except that a permanent loss abandons focus with this same
     * listener; transient losses do not pause playback here.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChange = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    Log.d(TAG, "AUDIOFOCUS_GAIN");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    Log.d(TAG, "AUDIOFOCUS_LOSS");
                    mAudioManager.abandonAudioFocus(mAudioFocusChange);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Stores the configuration and builds the ads loader and data source factory; no player exists
     * until init. init later calls adTag.equalsIgnoreCase, so adTag must not be null when a source
     * is prepared.
     */
    public LiveBannerPlayerManager(Context mContext, String adTag, String applicationName, String url, PlayerManagerCallBack playerManagerCallBack, String aisId) {
        this.adTag = adTag;
        application_name = applicationName;
        this.playerManagerCallBack = playerManagerCallBack;
        content_url = url;
        this.mContext = mContext;
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Runs after mContext is assigned because the IMA loader builder is created from it.
        setUpADSLoader(adTag);
        // The user agent string is derived from the application name passed in.
        DefaultHttpDataSourceFactory factory = new DefaultHttpDataSourceFactory(Util.getUserAgent(mContext, application_name));
        // Every data source this factory creates carries an "aisId" request property with the
        // constructor's value, so content, manifests, segments and ad media all send it.
        dataSourceFactory = () -> {
            HttpDataSource dataSource = factory.createDataSource();
            dataSource.setRequestProperty("aisId", aisId);
            return dataSource;
        };
        isMute = false;
    }

    /**
     * Builds a fresh IMA ads loader for the given tag: OMID enabled, skip button focused when
     * available, 1000 ms to load the VAST response and 10000 ms to load ad media. It is called
     * from the constructor, from setAdTag, and before every ad-wrapped prepare in init and
     * resetVideoSource.
     */
    private void setUpADSLoader(String adTag) {
        ImaSdkSettings imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings();
        imaSdkSettings.setEnableOmidExperimentally(true);
        adsLoaderBuilder = new ImaAdsLoader.Builder(mContext);
        adsLoaderBuilder.setFocusSkipButtonWhenAvailable(true);
        adsLoaderBuilder.setVastLoadTimeoutMs(1000);
        adsLoaderBuilder.setMediaLoadTimeoutMs(10000);
        adsLoaderBuilder.setImaSdkSettings(imaSdkSettings);
        adsLoaderBuilder.setAdEventListener(new AdEvent.AdEventListener() {
            @Override
            public void onAdEvent(AdEvent adEvent) {
                Log.i("test", "AdEvent : " + adEvent.getType());
                // The listener reads playerAdsCallBack when each event arrives, so a callback
                // registered after construction still gets LOADED and ALL_ADS_COMPLETED events;
                // other event types are only logged.
                if (adEvent.getType() == AdEvent.AdEventType.LOADED) {
                    if (playerAdsCallBack != null) {
                        playerAdsCallBack.playerAdsLoaded();
                    }
                }
                if (adEvent.getType() == AdEvent.AdEventType.ALL_ADS_COMPLETED) {
                    if (playerAdsCallBack != null) {
                        playerAdsCallBack.playerAllAdsCompleted();
                    }
                }
            }
        });
        // The previous loader is released and the field replaced every time this method runs.
        if (adsLoader != null) {
            adsLoader.release();
        }
        adsLoader = adsLoaderBuilder.buildForAdTag(Uri.parse(adTag));
    }

    /**
     * Creates the fullscreen dialog once; init only calls this while mFullScreenDialog is null, so
     * back_button_layout stays the view parent captured on the first init. Both fullscreen buttons
     * exit through this dialog's onBackPressed, so the view is always moved back before the dialog
     * closes.
     */
    private void initFullscreenDialog(View back_button_layout) {
        mFullScreenDialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (mExoPlayerFullscreen) {

                    closeFullscreenDialog(back_button_layout);
                }
                try {
                    // Lets the dialog's default back handling close it; any exception thrown there
                    // is ignored.
                    super.onBackPressed();
                } catch (Exception e) {

                }
            }
        };
    }

    /**
     * Moves playerView out of its current parent into the fullscreen dialog. Needs init to have
     * run, because mFullScreenDialog, mFullScreenIcon and closeFullScreen come from there, and
     * casts mContext to Activity.
     */
    private void openFullscreenDialog() {
        if (playerView!= null) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            // The view is removed from its old parent first because Android refuses to add a view
            // that still has a parent.
            mFullScreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // On the first fullscreen opening while muted, the player is set to 0.5 and the bar
            // shows volume times 100, so a saved 0.5 shows 50. isMute itself is left unchanged.
            if (isMute && !isSetFullScreenVolume) {
                player.setVolume(0.5f);
                if (exo_volume_progress != null) {
                    exo_volume_progress.setProgress((int) ((volume * 100)));
                }
                if (mVolumeIcon != null) {
                    mVolumeIcon.setImageDrawable(
                            ContextCompat.getDrawable(mContext, R.drawable.ic_speak));
                }
            }
            isSetFullScreenVolume = true;
            mFullScreenIcon.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.drawable.video_fs_collapse));

            mExoPlayerFullscreen = true;
            // The dialog is only shown while the activity is not finishing, and show failures are
            // ignored; the orientation, status bar and callback steps below run either way.
            if (!((Activity) mContext).isFinishing()) {
                try{
                    mFullScreenDialog.show();
                } catch (Exception e) {

                }
            }
            closeFullScreen.setVisibility(View.VISIBLE);
            hideStatusBar();

            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

            // Reports FULLSCREEN with zero seek times. Through playerCallback this hides the error
            // message and is forwarded as a user action.
            playerCallback(PlayerStatus.FULLSCREEN, true, 0l, 0l, isMute, videoLogInfo);
            // Only refreshes the exoChatRoomBtn reference from the controller now inside the
            // dialog.
            setExoChatRoomBtn();
        }
    }

    /**
     * Clears the system UI flags set by hideStatusBar; below API 16 it clears the window's
     * fullscreen flag instead.
     */
    private void showstatusBar() {
        Window window = ((Activity) mContext).getWindow();
        if (Build.VERSION.SDK_INT < 16) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = window.getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
            decorView.setSystemUiVisibility(uiOptions);

        }
    }

    private void hideStatusBar() {
        Window window = ((Activity) mContext).getWindow();
        // Below Android 4.1 the window flag is used instead of the system UI visibility
        if (Build.VERSION.SDK_INT < 16) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        else {
            // The whole system UI visibility is replaced by this single flag, so only the status
            // bar is hidden.
            int flags = View.SYSTEM_UI_FLAG_FULLSCREEN;
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Returns playerView from the dialog to either tiny_layout (in tiny mode) or the original
     * parent, then dismisses the dialog and reports FULLSCREEN false. Only the non-tiny branch
     * hides the close button, restores the status bar and forces portrait.
     */
    private void closeFullscreenDialog(View back_button_layout) {
        if (tinyMode && tiny_layout != null) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            // In tiny mode the view fills tiny_layout, unlike goIntoTiny which sizes it to a
            // third.
            tiny_layout.addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

        } else {

            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            ((ViewGroup) playerView.getParent()).removeView(playerView);

            closeFullScreen.setVisibility(View.GONE);
            showstatusBar();
            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            ((ViewGroup) back_button_layout).addView(playerView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Cleared before the dismiss so that a back press arriving during dismissal does not move
        // the view again.
        mExoPlayerFullscreen = false;
        try {
            // Dismissal is skipped while the activity is finishing, and any exception from dismiss
            // is ignored.
            if (mFullScreenDialog != null && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                mFullScreenDialog.dismiss();
            }
        } catch (Exception e) {

        }
        mFullScreenIcon.setImageDrawable(
                ContextCompat.getDrawable(mContext, R.drawable.video_fs_expand));
        playerCallback(PlayerStatus.FULLSCREEN, false, 0l, 0l, isMute, videoLogInfo);

    }


    /**
     * Applies 0 or the saved volume to the player when one exists, then rebinds the volume widgets
     * with live mode off. The mini volume icon image is not changed here.
     */
    public void setIsMute(boolean isMute) {
        this.isMute = isMute;
        if (isMute) {
            if (player != null) {
                player.setVolume(0f);
            }
        } else {
            if (player != null) {
                player.setVolume(volume);
            }
        }
        if (mContext != null && playerView != null) {
            initVolumeButton(mContext, false);
        }

    }

    /**
     * Looks up the controller's control layout and volume bar, then installs the mini volume click
     * handlers. The context argument is not read; both callers pass false for liveOrFloat, which
     * shadows the public field of the same name.
     */
    private void initVolumeButton(Context context, Boolean liveOrFloat) {

        PlaybackControlView controller = playerView.findViewById(R.id.exo_controller);
        exo_control_layout = controller.findViewById(R.id.exo_control_layout);
        exo_volume_progress = controller.findViewById(R.id.exo_volume_progress);
        initMiniVolumeIcon(liveOrFloat);
    }

    /**
     * Returns the system music stream volume as a truncated percentage of its maximum, e.g. step 7
     * of 15 gives 700 / 15 = 46. Any exception, including a maximum of 0 in the integer division,
     * yields 0.
     */
    public int checkCurrentVolume() {
        int round;
        try {
            AudioManager mAudioManager = (AudioManager) mContext
                    .getSystemService(Context.AUDIO_SERVICE);
            round = (mAudioManager
                    .getStreamVolume(AudioManager.STREAM_MUSIC) * 100)
                    / mAudioManager
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            round = 0;
        }
        return round;
    }

    /**
     * Hides the position, time bar, duration and speed controls and moves the volume card to the
     * live margin. It relies on init having found videoSpeedControllerLayout and videoSpeedText;
     * exo_control_layout is only set at the end of init, after those lookups.
     */
    public void showLivePlayerLayout() {
        if (exo_control_layout != null) {
            exo_control_layout.setVisibility(View.VISIBLE);
            TextView position = exo_control_layout.findViewById(R.id.exo_position);
            DefaultTimeBar progress = exo_control_layout.findViewById(R.id.exo_progress);
            TextView duration = exo_control_layout.findViewById(R.id.exo_duration);
            position.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            duration.setVisibility(View.GONE);
            videoSpeedControllerLayout.setVisibility(View.GONE);
            videoSpeedText.setVisibility(View.GONE);
            setVolumeLayout(true);
        }
    }

    /**
     * Shows the time bar, position and duration again; the speed controls and the volume card
     * margin are not restored here.
     */
    public void showControlLayout() {
        if (exo_control_layout != null) {
            exo_control_layout.setVisibility(View.VISIBLE);
            TextView position = exo_control_layout.findViewById(R.id.exo_position);
            DefaultTimeBar progress = exo_control_layout.findViewById(R.id.exo_progress);
            TextView duration = exo_control_layout.findViewById(R.id.exo_duration);
            position.setVisibility(View.VISIBLE);
            progress.setVisibility(View.VISIBLE);
            duration.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the volume card's layout params with new top-right ones, so any other rules it had
     * are dropped. The right margin is volume_margin in both modes; only the top margin switches
     * to volume_margin_live when liveFl is true.
     */
    public void setVolumeLayout(boolean liveFl) {
        if (exo_control_layout != null) {

            int margin = (int) mContext.getResources().getDimension(R.dimen.volume_margin);
            int margin_live = (int) mContext.getResources().getDimension(R.dimen.volume_margin_live);
            CardView cardView = exo_control_layout.findViewById(R.id.exo_volume_layout);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (liveFl) {
                params.setMargins(0, margin_live, margin, 0);
            } else {
                params.setMargins(0, margin, margin, 0);
            }
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            cardView.setLayoutParams(params);
        }

    }

    public void hideControlLayout() {
        if (exo_control_layout != null) {
            exo_control_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a player volume in the 0 to 1 range, where 0 means mute. Muting copies the player's
     * current volume into this.volume before zeroing, so a player already at 0 leaves 0 as the
     * saved level.
     */
    public void setVolume(float volume) {
        if (volume == 0) {
            isMute = true;
            if (mVolumeIcon != null) {
                mVolumeIcon.setImageDrawable(
                        ContextCompat.getDrawable(mContext, R.drawable.ic_speak_mute));
            }
            if (exo_volume_progress != null) {
                exo_volume_progress.setProgress(0);
            }
            if (player!= null) {
                this.volume = player.getVolume();
                player.setVolume(0f);
                Log.i("test", "check volume 0:: " + this.volume + " " + player.getVolume());
            }
        } else {
            isMute = false;
            if (mVolumeIcon != null) {
                mVolumeIcon.setImageDrawable(
                        ContextCompat.getDrawable(mContext, R.drawable.ic_speak));
            }
            if (player!= null) {
                // Without a player the saved volume is not updated, so the bar below shows the
                // previous level.
                this.volume = volume;
                player.setVolume(volume);
            }
            if (exo_volume_progress != null) {
                // The bar shows the saved volume as a percentage, e.g. 0.25 gives 25.
                int progress = (int) ((this.volume * 100));
                exo_volume_progress.setProgress(progress);
                Log.i("test", "check volume 011:: " + this.volume + " " + progress);
            }
        }
    }

    /**
     * Wires the video size picker only when its button is visible: the 360 row starts highlighted,
     * the button toggles the table between visible and invisible, and each row passes its own
     * label to selectedVideoSize.
     */
    private void initSelectVideoSizeButton() {
        PlaybackControlView controller = playerView.findViewById(R.id.exo_controller);
        exo_videosize_button = controller.findViewById(R.id.exo_videosize_button);
        mContext.getResources().getStringArray(R.array.video_size);
        if (exo_videosize_button != null && exo_videosize_button.getVisibility() == View.VISIBLE) {
            videoSizeSelect = controller.findViewById(R.id.videoSizeSelect);
            videoSize = controller.findViewById(R.id.videoSize);
            tableRow_txt_180 = controller.findViewById(R.id.tableRow_txt_180);
            tableRow_txt_360 = controller.findViewById(R.id.tableRow_txt_360);
            tableRow_txt_720 = controller.findViewById(R.id.tableRow_txt_720);
            tableRow_txt_360.setBackgroundResource(R.drawable.video_size_border);
            exo_videosize_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoSizeSelect.setVisibility(videoSizeSelect.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                }
            });
            tableRow_txt_180.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedVideoSize(tableRow_txt_180.getText().toString());
                }
            });
            tableRow_txt_360.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedVideoSize(tableRow_txt_360.getText().toString());
                }
            });
            tableRow_txt_720.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedVideoSize(tableRow_txt_720.getText().toString());
                }
            });
        }
    }

    /**
     * Highlights the first row whose text matches the given label ignoring case (checked 180, then
     * 360, then 720) and copies it to videoSize; no player setting changes. With no match the
     * highlights stay as they were, but the table is still hidden.
     */
    private void selectedVideoSize(String videoSizeStr) {
        if (videoSizeStr.equalsIgnoreCase(tableRow_txt_180.getText().toString())) {
            videoSize.setText(tableRow_txt_180.getText());
            tableRow_txt_180.setBackgroundResource(R.drawable.video_size_border);
            tableRow_txt_720.setBackgroundResource(0);
            tableRow_txt_360.setBackgroundResource(0);
        } else if (videoSizeStr.equalsIgnoreCase(tableRow_txt_360.getText().toString())) {
            videoSize.setText(tableRow_txt_360.getText());
            tableRow_txt_360.setBackgroundResource(R.drawable.video_size_border);
            tableRow_txt_180.setBackgroundResource(0);
            tableRow_txt_720.setBackgroundResource(0);
        } else if (videoSizeStr.equalsIgnoreCase(tableRow_txt_720.getText().toString())) {
            videoSize.setText(tableRow_txt_720.getText());
            tableRow_txt_720.setBackgroundResource(R.drawable.video_size_border);
            tableRow_txt_180.setBackgroundResource(0);
            tableRow_txt_360.setBackgroundResource(0);
        }
        videoSizeSelect.setVisibility(View.INVISIBLE);
    }

    /**
     * Looks up the fullscreen and speed views in the current controller and installs their
     * listeners. It runs on every init, so the lookups always point at the controller of the
     * latest view.
     */
    private void initFullscreenButton(View back_button_layout) {
        PlaybackControlView controlView = playerView.findViewById(R.id.exo_controller);
        mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
        closeFullScreen = controlView.findViewById(R.id.close_full_screen);
        mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_button);
        speedSelector = controlView.findViewById(R.id.video_speed_selector);
        twoSpeed = controlView.findViewById(R.id.two_speed);
        oneAndHalfSpeed = controlView.findViewById(R.id.one_and_half_speed);
        oneSpeed = controlView.findViewById(R.id.one_speed);
        currentSpeed = controlView.findViewById(R.id.current_speed_text);
        videoSpeedText = controlView.findViewById(R.id.play_speed_text);
        videoSpeedControllerLayout = controlView.findViewById(R.id.video_speed_controller);
        // The close button and the fullscreen button share one toggle. Exiting goes through the
        // dialog's onBackPressed so the override moves the view back before closing.
        closeFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mExoPlayerFullscreen) {
                    openFullscreenDialog();
                } else {
                    mFullScreenDialog.onBackPressed();
                }
            }
        });
        mFullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mExoPlayerFullscreen) {
                    openFullscreenDialog();
                } else {
                    mFullScreenDialog.onBackPressed();
                }
            }
        });

        // Tapping the current speed label swaps it for the selector until a speed is chosen.
        currentSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentSpeed.setVisibility(View.GONE);
                speedSelector.setVisibility(View.VISIBLE);
            }
        });

        // Each speed choice marks itself red and the other two white, updates the label, closes
        // the selector, applies the speed and stores it in currentPlayback for the next init; the
        // player must exist when tapped.
        oneSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oneSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                twoSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                oneAndHalfSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                currentSpeed.setText(ONE_SPEED_TEXT);
                currentSpeed.setVisibility(View.VISIBLE);
                speedSelector.setVisibility(View.GONE);
                PlaybackParameters playbackParameters = new PlaybackParameters(ONE_SPEED);
                player.setPlaybackParameters(playbackParameters);
                currentPlayback = ONE_SPEED;
            }
        });

        twoSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twoSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                oneSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                oneAndHalfSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                currentSpeed.setText(TWO_SPEED_TEXT);
                currentSpeed.setVisibility(View.VISIBLE);
                speedSelector.setVisibility(View.GONE);
                PlaybackParameters playbackParameters = new PlaybackParameters(TWO_SPEED);
                player.setPlaybackParameters(playbackParameters);
                currentPlayback = TWO_SPEED;
            }
        });

        oneAndHalfSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oneAndHalfSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                oneSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                twoSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                currentSpeed.setText(ONE_AND_HALF_SPEED_TEXT);
                currentSpeed.setVisibility(View.VISIBLE);
                speedSelector.setVisibility(View.GONE);
                PlaybackParameters playbackParameters = new PlaybackParameters(ONE_AND_HALF_SPEED);
                player.setPlaybackParameters(playbackParameters);
                currentPlayback = ONE_AND_HALF_SPEED;
            }
        });

    }

    /**
     * true always calls openFullscreenDialog, even if already fullscreen; false goes through the
     * dialog's back handling, which moves the view back only when it is in fullscreen.
     */
    public void isOpenFullScreenVideo(boolean open) {
        if (open) {
            openFullscreenDialog();
        } else {
            if (mFullScreenDialog!= null) {
                mFullScreenDialog.onBackPressed();
            }
        }
    }

    /**
     * Takes effect on the next init or resetVideoSource, which re-prepare because of the flag.
     * reset calls this with an empty string, so a URL must be set again before the next init.
     */
    public void setContentURL(String content_url) {
        contentSource_reset = true;
        this.content_url = content_url;
    }

    /**
     * Only stores the values. init applies volume to a newly created player without looking at
     * isMute.
     */
    public void setDefaultVolume(float defaultVolume, boolean isMute) {
        volume = defaultVolume;
        this.isMute = isMute;
    }

    public float getDefaultVolume() {
        return volume;
    }

    public boolean getIsMute() {
       return isMute;
    }

    /**
     * Null is returned as an empty string.
     */
    public String getContentURL() {
        return content_url == null ? "" : content_url;
    }

    /**
     * Rebuilds the ads loader at once and marks the ad source so the next init or resetVideoSource
     * prepares a new ad-wrapped source; an empty tag makes them prepare the content alone.
     */
    public void setAdTag(String adTag) {
        adSource_reset = true;
        this.adTag = adTag;
        setUpADSLoader(adTag);
    }

    /**
     * stop(false) moves the player to idle while keeping its timeline and position; it stays idle
     * until prepared again.
     */
    public void onCurrentPlayerPause() {
        if (player != null) {
            player.stop(false);
        }
    }

    public void onCurrentPlayerStart() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Attaches the listener to the current player only; a player created by a later init does not
     * carry it.
     */
    public void onCurrentPlayerAudioListener(AudioListener audioListener) {
        if (player != null) {
            player.addAudioListener(audioListener);
        }
    }

    /**
     * Converts a 0 to 100 percentage into stream steps, rounding up, e.g. 50 with a maximum of 15
     * gives ceil(7.5) = 8. Negative results become 0 and results are capped at 100; flag 0 changes
     * the volume without showing system UI. Returns the resulting percentage, here 8 * 100 / 15 =
     * 53.
     */
    public int setVoice100(int volume100, AudioManager audioManager, int streamMusic) {
        int volume1 = (int) Math.ceil(volume100 * getSystemMaxVolume(audioManager, streamMusic) * 0.01);
        volume1 = volume1 <= 0 ? 0 : volume1;
        audioManager.setStreamVolume(streamMusic,
                volume1 >= 100 ? 100 : volume1, 0);

        return get100CurrentVolume(audioManager, streamMusic);
    }

    public int getSystemMaxVolume(AudioManager am, int streamMusic) {
        return am.getStreamMaxVolume(streamMusic);
    }

    public int getSystemCurrentVolume(AudioManager am, int streamMusic) {
        return am.getStreamVolume(streamMusic);
    }

    public int get100CurrentVolume(AudioManager am, int streamMusic) {
        // The multiplication and division happen in int arithmetic before the float conversion, so
        // the result is truncated; a stream maximum of 0 throws ArithmeticException.
        float currentV = (getSystemCurrentVolume(am, streamMusic) * 100) / getSystemMaxVolume(am, streamMusic);
        return (int) (currentV);

    }
    /**
     * Receives the player's volume after each change.
     */
    public interface PlayerAudioCallBack{
        void playerAudioCallBack(float currentVolume);
    }
    /**
     * Adds a listener to the current player that forwards each onVolumeChanged value. Without a
     * player nothing is registered, and each call adds another listener.
     */
    public void playerIsMuteCallBack(PlayerAudioCallBack playerAudioCallBack){
        if(player != null){
            player.addAudioListener(new AudioListener() {
                @Override
                public void onVolumeChanged(float volume) {
                    playerAudioCallBack.playerAudioCallBack(volume);
                }

                @Override
                public void onAudioSessionId(int audioSessionId) {

                }

                @Override
                public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

                }
            });
        }
    }
    /**
     * Installs the listener that turns playback events into status callbacks; init calls it once
     * per player it creates. Inside the listener, player is this method's parameter, so it keeps
     * referring to the player it was attached to even after the field is cleared.
     */
    public void setPlayerAnalytics(SimpleExoPlayer player, PlayerManagerCallBack playerManagerCallBack) {
        player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
                Log.i("test", "AnalyticsListener onPlayerStateChanged " + playbackState + " " + playWhenReady);
                // On end, autoReplay seeks back to 0 without changing playWhenReady. An ad period
                // then reports ON_AD_COMPLETION and a content period ON_COMPLETION; with no media
                // period only the replay step runs.
                if (playbackState == Player.STATE_ENDED) {
                    if (autoReplay) {
                        player.seekTo(0);
                        setPlayMVIconVisibility(true);
                    }
                    if (eventTime.mediaPeriodId != null) {
                        if (eventTime.mediaPeriodId.isAd()) {
                            playerCallback(PlayerStatus.ON_AD_COMPLETION, mExoPlayerFullscreen, 0, 0, isMute, videoLogInfo);
                            setPlayMVIconVisibility(true);
                        } else {
                            playerStatus = PlayerStatus.ON_COMPLETION;
                            playerStatusForAudio = PlayerStatus.ON_COMPLETION;
                            playerCallback(PlayerStatus.ON_COMPLETION, mExoPlayerFullscreen, 0, 0, isMute, videoLogInfo);
                            setPlayMVIconVisibility(false);
                        }
                    }
                } else if (playbackState == Player.STATE_READY) {
                    if (eventTime.mediaPeriodId != null) {
                        if (eventTime.mediaPeriodId.isAd()) {
                            Log.i("test", "AnalyticsListener onPlayerStateChanged ad " + playbackState + " " + playWhenReady);
                            playerCallback(PlayerStatus.ON_AD_START, mExoPlayerFullscreen, 0, 0, isMute, videoLogInfo);
                            setPlayMVIconVisibility(false);
                            if (!getIsMute()) {
                                try {
                                    AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                                    audioManager.requestAudioFocus(null,3, 2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Status transitions for content. Autoplay from NOT_STATUS emits
                            // ON_LOAD_COMPLETION then ON_START. Without autoplay the first READY
                            // emits ON_LOAD_COMPLETION and a later play emits only ON_START. Any
                            // later play from another status, such as after a pause or seek, emits
                            // ON_RESUME.
                            if (playWhenReady) {
                                if (playerStatus != PlayerStatus.NOT_STATUS && playerStatus != PlayerStatus.ON_LOAD_COMPLETION) {
                                    playerStatus = PlayerStatus.ON_RESUME;
                                    playerStatusForAudio = PlayerStatus.ON_RESUME;
                                    playerCallback(PlayerStatus.ON_RESUME, mExoPlayerFullscreen, 0, 0, isMute, videoLogInfo);
                                    setPlayMVIconVisibility(true);
                                    if (!getIsMute()) {
                                        try {
                                            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                                            audioManager.requestAudioFocus(null,3, 2);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    if (playerStatus != PlayerStatus.ON_LOAD_COMPLETION) {
                                        playerStatus = PlayerStatus.ON_LOAD_COMPLETION;
                                        playerStatusForAudio = PlayerStatus.ON_LOAD_COMPLETION;
                                        playerCallback(PlayerStatus.ON_LOAD_COMPLETION, mExoPlayerFullscreen, 0, 0, isMute, videoLogInfo);
                                    }
                                    playerStatus = PlayerStatus.ON_START;
                                    playerStatusForAudio = PlayerStatus.ON_START;
                                    playerCallback(PlayerStatus.ON_START, mExoPlayerFullscreen, 0, 0, isMute, videoLogInfo);
                                    setPlayMVIconVisibility(true);
                                    if (!getIsMute()) {
                                        try {
                                            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                                            audioManager.requestAudioFocus(null,3, 2);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                // A pause from ON_START, ON_RESUME or FULLSCREEN reports ON_PAUSE
                                // with the pause position as seekEndTime and abandons focus, but
                                // playerStatus is left unchanged, so the next play reports
                                // ON_RESUME. A pause while the status is ON_SEEK sends no
                                // ON_PAUSE.
                                if (playerStatus == PlayerStatus.ON_START || playerStatus == PlayerStatus.ON_RESUME || playerStatus == PlayerStatus.FULLSCREEN) {
                                    playerCallback(PlayerStatus.ON_PAUSE, mExoPlayerFullscreen, 0, eventTime.eventPlaybackPositionMs, isMute, videoLogInfo);
                                    playerStatusForAudio = PlayerStatus.ON_PAUSE;
                                    try {
                                        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                                        audioManager.abandonAudioFocus(null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else if (playerStatus == PlayerStatus.NOT_STATUS) {
                                    playerStatus = PlayerStatus.ON_LOAD_COMPLETION;
                                    playerStatusForAudio = PlayerStatus.ON_LOAD_COMPLETION;
                                    playerCallback(PlayerStatus.ON_LOAD_COMPLETION, mExoPlayerFullscreen, 0, 0, isMute, videoLogInfo);
                                }
                            }
                            Log.i("test", "AnalyticsListener onPlayerStateChanged video " + playerStatus.toString());
                        }

                    }
                }
            }

            @Override
            public void onSeekStarted(EventTime eventTime) {
                Log.i("test", "AnalyticsListener onSeekStarted " + eventTime.eventPlaybackPositionMs);
                // Kept so the matching onSeekProcessed can report where the seek started.
                onSeekStartedEventTime = eventTime;
            }

            @Override
            public void onSeekProcessed(EventTime eventTime) {
                Log.i("test", "AnalyticsListener onSeekProcessed " + eventTime.eventPlaybackPositionMs);
                // Seeks report ON_SEEK only once playback has started, from START, RESUME, PAUSE
                // or FULLSCREEN; seeks before the first start, such as init's seek to
                // contentPosition, send nothing.
                if (playerStatus == PlayerStatus.ON_START || playerStatus == PlayerStatus.ON_RESUME || playerStatus == PlayerStatus.ON_PAUSE || playerStatus == PlayerStatus.FULLSCREEN) {
                    playerStatus = PlayerStatus.ON_SEEK;
                    playerStatusForAudio = PlayerStatus.ON_SEEK;
                    playerCallback(PlayerStatus.ON_SEEK, mExoPlayerFullscreen, onSeekStartedEventTime != null ? onSeekStartedEventTime.eventPlaybackPositionMs : 0,
                            eventTime.eventPlaybackPositionMs, isMute, videoLogInfo);
                }
            }

            @Override
            public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
                // Any playback error reports ON_VIDEO_ERROR, which makes playerCallback show the
                // error overlay.
                playerStatus = PlayerStatus.ON_VIDEO_ERROR;
                playerStatusForAudio = PlayerStatus.ON_VIDEO_ERROR;
                playerCallback(PlayerStatus.ON_VIDEO_ERROR, mExoPlayerFullscreen, 0, 0, isMute, videoLogInfo);
                Log.i("test", "AnalyticsListener onPlayerError " + error.getLocalizedMessage() + " " + eventTime);
            }

            @Override
            public void onLoadCompleted(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
                Log.i("test", "AnalyticsListener onLoadCompleted " + mediaLoadData + " " + loadEventInfo);
            }

            @Override
            public void onLoadError(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData,
                                    IOException error, boolean wasCanceled) {
                // Only a load error whose URI string equals the ad tag, ignoring case, is
                // reported, as ON_AD_ERROR; other load errors are not reported from here.
                if (loadEventInfo.uri != null) {
                    if (loadEventInfo.uri.toString().equalsIgnoreCase(adTag)) {
                        Log.i("test", "AnalyticsListener onLoadError ad " + error);
                        playerCallback(PlayerStatus.ON_AD_ERROR, mExoPlayerFullscreen, 0, 0, isMute, videoLogInfo);
                    }
                }
            }

            @Override
            public void onReadingStarted(EventTime eventTime) {
                // When the content period starts being read while an ad is still playing, ON_START
                // is reported early. With a pre-roll, the following READY in content with
                // playWhenReady therefore reports ON_RESUME rather than ON_START.
                if (eventTime.mediaPeriodId != null) {
                    if (eventTime.mediaPeriodId.isAd()) {
                        if (player != null) {
                            Log.i("test", "AnalyticsListener onReadingStarted ad " + player.getPlayWhenReady());
                        }
                    } else {
                        if (player != null) {
                            Log.i("test", "AnalyticsListener onReadingStarted video " + player.isPlayingAd());
                            if (player.isPlayingAd()) {
                                playerStatus = PlayerStatus.ON_START;
                                playerStatusForAudio = PlayerStatus.ON_START;
                                playerCallback(PlayerStatus.ON_START, mExoPlayerFullscreen, 0, 0, isMute, videoLogInfo);
                            }
                        }
                    }
                }
            }
        });

    }

    public void setVideoSizeListener(VideoSizeListener videoSizeListener) {
        this.videoSizeListener = videoSizeListener;
    }
    /**
     * Binds the manager to a player view and prepares playback. The view must already have a
     * parent, which becomes the dialog's return target on the first call. A player is created only
     * if none exists, statuses restart at NOT_STATUS, and a source is prepared only when a reset
     * flag is set; otherwise the existing source keeps playing in the new view.
     */
    public void init(Context context, LiveBannerCustomEXOPlayerView exoPlayer, FrameLayout tinyLayout, boolean autoPlay, VideoLogInfo videoLogInfo, Boolean liveOrFloat) {
        playerView = exoPlayer;
        this.videoLogInfo = videoLogInfo;
        this.controlVolumeIconCallBack = controlVolumeIconCallBack;
        // The loading overlay stays up until playerCallback reports ON_LOAD_COMPLETION, ON_START,
        // ON_RESUME, ON_AD_START or ON_VIDEO_ERROR.
        showLoadingLayout();
        if (mFullScreenDialog == null) {
            initFullscreenDialog((View) playerView.getParent());
        }
        initFullscreenButton((View) playerView.getParent());
        playerView.setControllerAutoShow(false);
        TrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        // A selector is built on every call but is only used when a new player is created below.
        TrackSelector trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);
        if(this.videoSizeListener != null) {
            playerView.setVideoSizeListener(this.videoSizeListener);
        }
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(mContext, trackSelector);
            setPlayerAnalytics(player, playerManagerCallBack);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.CONTENT_TYPE_MOVIE)
                    .build();
            // The false argument keeps ExoPlayer from managing audio focus, which is why the
            // analytics listener requests and abandons focus itself.
            player.setAudioAttributes(audioAttributes, false);
            player.setVolume(volume);
        } else {
            Log.i("test", "player stop reset " + adSource_reset + " " + contentSource_reset);
        }

        // Cleared on every init so the next READY is treated as a first load again.
        playerStatus = PlayerStatus.NOT_STATUS;
        playerStatusForAudio = PlayerStatus.NOT_STATUS;
        if (adSource_reset || contentSource_reset) {
            // stop(true) drops the old source and position before the new source is prepared.
            player.stop(true);
            playerView.setPlayer(player);
            MediaSource contentMediaSource = buildMediaSource(Uri.parse(content_url));
            getMediaSourceFactory();
            // Both branches do the same work: a non-empty tag gets a fresh ads loader and an
            // AdsMediaSource drawing ads on the view's overlay frame, and an empty tag prepares
            // the content source alone.
            if (adSource_reset) {
                if (!adTag.equalsIgnoreCase("")) {
                    setUpADSLoader(adTag);
                    AdsMediaSource mediaSourceWithAds =
                            new AdsMediaSource(
                                    contentMediaSource, mediaSourceFactory, adsLoader, playerView.getOverlayFrameLayout());
                    player.prepare(mediaSourceWithAds);
                } else {
                    player.prepare(contentMediaSource);
                }
            } else if (contentSource_reset) {
                Log.i(TAG, "contentSource_reset " + adTag + "adTag load");
                if (!adTag.equalsIgnoreCase("")) {
                    setUpADSLoader(adTag);
                    AdsMediaSource mediaSourceWithAds =
                            new AdsMediaSource(
                                    contentMediaSource, mediaSourceFactory, adsLoader, playerView.getOverlayFrameLayout());
                    player.prepare(mediaSourceWithAds);
                } else {
                    player.prepare(contentMediaSource);
                }
            }
        }

        adSource_reset = false;
        contentSource_reset = false;
        // This parameter shadows the public field. For non-live playback the player seeks to
        // contentPosition, e.g. 42000 ms saved by reset resumes at 42 s, and the speed controls
        // are shown; live playback keeps neither.
        if(!liveOrFloat) {
            player.seekTo(contentPosition);
            if (videoSpeedControllerLayout != null) {
                videoSpeedControllerLayout.setVisibility(View.VISIBLE);
            }
            if (videoSpeedText != null) {
                videoSpeedText.setVisibility(View.VISIBLE);
            }
        }
        player.setPlayWhenReady(autoPlay);
        PlaybackParameters playbackParameters = new PlaybackParameters(currentPlayback);
        player.setPlaybackParameters(playbackParameters);

        // Only 2x and 1.5x restore the selector highlight; for 1x the colours are left as they
        // are.
        if (!currentPlayback.equals(ONE_SPEED)) {
            if (currentPlayback.equals(TWO_SPEED)) {
                currentSpeed.setText(TWO_SPEED_TEXT);
                twoSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                oneSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                oneAndHalfSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else if (currentPlayback.equals(ONE_AND_HALF_SPEED)) {
                currentSpeed.setText(ONE_AND_HALF_SPEED_TEXT);
                oneAndHalfSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                twoSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                oneSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        }
        // Runs last because initVolumeButton needs the controller views found above and sets
        // exo_control_layout, which later layout methods rely on.
        initVolumeButton(context, false);
    }

    /**
     * Re-prepares the existing player when a reset flag is set, like init, but also zeroes
     * contentPosition first and does not reset playerStatus. Without a reset flag it only seeks to
     * the stored contentPosition; without a player it does nothing.
     */
    public void resetVideoSource(boolean autoPlay) {
        if (player != null) {
            if (adSource_reset || contentSource_reset) {
                contentPosition = 0;
                player.stop(true);
                playerView.setPlayer(player);
                MediaSource contentMediaSource = buildMediaSource(Uri.parse(content_url));
                getMediaSourceFactory();
                if (adSource_reset) {
                    if (!adTag.equalsIgnoreCase("")) {
                        setUpADSLoader(adTag);
                        AdsMediaSource mediaSourceWithAds =
                                new AdsMediaSource(
                                        contentMediaSource, mediaSourceFactory, adsLoader, playerView.getOverlayFrameLayout());
                        player.prepare(mediaSourceWithAds);
                    } else {
                        player.prepare(contentMediaSource);
                    }
                } else if (contentSource_reset) {
                    Log.i(TAG, "contentSource_reset " + adTag + "adTag load");
                    if (!adTag.equalsIgnoreCase("")) {
                        setUpADSLoader(adTag);
                        AdsMediaSource mediaSourceWithAds =
                                new AdsMediaSource(
                                        contentMediaSource, mediaSourceFactory, adsLoader, playerView.getOverlayFrameLayout());
                        player.prepare(mediaSourceWithAds);
                    } else {
                        player.prepare(contentMediaSource);
                    }
                }
            }

            adSource_reset = false;
            contentSource_reset = false;
            player.seekTo(contentPosition);
            player.setPlayWhenReady(autoPlay);
        }
    }

    /**
     * Value in milliseconds used by the next init or resetVideoSource; a null argument throws on
     * unboxing.
     */
    public void setSeekTime(Long currentTime) {
        contentPosition = currentTime;
    }

    /**
     * Current playback position in milliseconds, or 0 without a player; getSeekTimeInSecond uses
     * the content position instead.
     */
    public long getSeekTime() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public boolean getIsFullScreen() {
        return mExoPlayerFullscreen;
    }

    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    /**
     * The int cast applies before the division, e.g. 125400 ms gives 125 seconds.
     */
    public int getSeekTimeInSecond() {
        return player != null ? (int) player.getContentPosition() / 1000 : 0;
    }

    public int getDurationInSecond() {
        return player != null ? (int) (player.getContentDuration()/1000) : 0;
    }

    /**
     * Moves the view into tiny_layout at a third of its current size with the controller off, e.g.
     * 1080 by 608 becomes 360 by 202. It does nothing while already in tiny mode.
     */
    public void goIntoTiny() {
        if (playerView == null) return;
        if (tiny_layout != null) {
            if (!tinyMode) {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

                int h = playerView.getHeight() / 3;
                int w = playerView.getWidth() / 3;
                ((ViewGroup) playerView.getParent()).removeView(playerView);
                playerView.setUseController(false);
                tiny_layout.addView(playerView, new ViewGroup.LayoutParams(w, h));
                tinyMode = true;
            }
        }
    }

    /**
     * Needs both layouts and tiny mode; the view goes back to video_layout full-size with the
     * controller on and a fixed-width resize mode.
     */
    public void goOutTiny() {
        if (playerView == null) return;
        if (tiny_layout != null && video_layout != null) {
            if (tinyMode) {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                ((ViewGroup) playerView.getParent()).removeView(playerView);
                playerView.setUseController(true);
                video_layout.addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                tinyMode = false;

            }
        }
    }

    /**
     * Lazily creates the factory AdsMediaSource uses for ad media; it reuses buildMediaSource, so
     * ad requests go through the same data source factory. It declares DASH, HLS and other
     * progressive types, not SmoothStreaming.
     */
    private void getMediaSourceFactory() {
        if (mediaSourceFactory == null) {
            mediaSourceFactory =
                    new AdsMediaSource.MediaSourceFactory() {
                        @Override
                        public MediaSource createMediaSource(Uri uri) {
                            return buildMediaSource(uri);
                        }

                        @Override
                        public int[] getSupportedTypes() {
                            return new int[]{C.TYPE_DASH, C.TYPE_HLS, C.TYPE_OTHER};
                        }
                    };
        }
    }

    /**
     * Refreshes the chat room button reference; any exception, such as a missing view before init,
     * is ignored.
     */
    public void setExoChatRoomBtn() {
        try {
            PlaybackControlView controller = playerView.findViewById(R.id.exo_controller);
            exoChatRoomBtn = controller.findViewById(R.id.exo_chat_room_btn);
        } catch (Exception e) {
        }
    }

    public void setExoShareBtn() {
        try {
            PlaybackControlView controller = playerView.findViewById(R.id.exo_controller);
            exoShareBtn = controller.findViewById(R.id.exo_share);
            playSpeedText = controller.findViewById(R.id.play_speed_text);
        } catch (Exception e) {
        }
    }

    /**
     * The button is looked up again on every call, so it acts on the controller of the current
     * view.
     */
    public void showExoChatRoomBtn() {
        try {
            PlaybackControlView controller = playerView.findViewById(R.id.exo_controller);
            exoChatRoomBtn = controller.findViewById(R.id.exo_chat_room_btn);
            if (exoChatRoomBtn != null) {
                exoChatRoomBtn.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the share button and the speed text, and moves the speed controller off the right edge
     * with a 20 dp top and 5 dp right margin. The existing params are copied so other rules
     * survive; exceptions are ignored.
     */
    public void showExoShareBtn() {
        try {
            PlaybackControlView controller = playerView.findViewById(R.id.exo_controller);
            exoShareBtn = controller.findViewById(R.id.exo_share);
            playSpeedText = controller.findViewById(R.id.play_speed_text);
            videoSpeedController = controller.findViewById(R.id.video_speed_controller);
            if (exoShareBtn != null) {
                exoShareBtn.setVisibility(View.VISIBLE);
            }
            if (playSpeedText != null) {
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) videoSpeedController.getLayoutParams());
                param.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                param.setMargins(0, dpToPx(20), dpToPx(5), 0);
                videoSpeedController.setLayoutParams(param);
                RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) playSpeedText.getLayoutParams());
                param2.setMargins(0, dpToPx(20), dpToPx(5), 0);
                playSpeedText.setLayoutParams(param2);
                playSpeedText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Truncates to whole pixels, e.g. 20 dp at density 2.75 gives 55 px.
     */
    private int dpToPx(int dip) {
        return (int) (dip * mContext.getResources().getDisplayMetrics().density);
    }

    public void hideExoChatRoomBtn() {
        try {
            PlaybackControlView controller = playerView.findViewById(R.id.exo_controller);
            exoChatRoomBtn = controller.findViewById(R.id.exo_chat_room_btn);
            if (exoChatRoomBtn != null) {
                exoChatRoomBtn.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hides the share button and speed text and puts the speed controller back at the right edge
     * with 10 dp margins. videoSpeedController is only set by showExoShareBtn, so before that call
     * the resulting exception is swallowed after the text is hidden.
     */
    public void hideExoShareBtn() {
        try {
            PlaybackControlView controller = playerView.findViewById(R.id.exo_controller);
            exoShareBtn = controller.findViewById(R.id.exo_share);
            playSpeedText = controller.findViewById(R.id.play_speed_text);
            if (exoShareBtn != null) {
                exoShareBtn.setVisibility(View.GONE);
            }
            if (playSpeedText != null) {
                playSpeedText.setVisibility(View.GONE);
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) videoSpeedController.getLayoutParams());
                param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                param.setMargins(0, dpToPx(10), dpToPx(10), 0);
                videoSpeedController.setLayoutParams(param);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Restores the play state saved by onVideoPause; before any pause the saved value is false, so
     * nothing starts.
     */
    public void onVideoResume() {
        if (playerView != null && playerView.getPlayer() != null) {
            playerView.getPlayer()
                    .setPlayWhenReady(videoLastPlayingWithPause);
        }

    }

    /**
     * Records whether to resume and then pauses. During an ad, resume is wanted only if the ad has
     * progressed past time 0; otherwise the current playWhenReady is kept.
     */
    public void onVideoPause() {
        if (playerView != null && playerView.getPlayer() != null) {
            if (playerView.getPlayer().isPlayingAd()) {
                if (adsLoader.getAdProgress().getCurrentTime() == 0) {
                    videoLastPlayingWithPause = false;
                } else {
                    videoLastPlayingWithPause = true;
                }
            } else {
                videoLastPlayingWithPause = playerView.getPlayer().getPlayWhenReady();
            }
            playerView.getPlayer().setPlayWhenReady(false);
        }
    }

    /**
     * Frees the player but keeps its content position for the next init. The URL is cleared
     * through setContentURL, which also marks the source for re-preparing. The dialog is dismissed
     * without moving the view back or changing mExoPlayerFullscreen.
     */
    public void reset() {
        if (player != null) {
            contentPosition = player.getContentPosition();
            if (playerView != null) {
                if (playerView.getPlayer() != null) {
                    mResumeWindow = playerView.getPlayer().getCurrentWindowIndex();
                    // Negative positions are clamped to 0.
                    mResumePosition = Math.max(0, playerView.getPlayer().getContentPosition());
                    playerView.getPlayer().release();
                }
            }

            if (mFullScreenDialog != null) {
                mFullScreenDialog.dismiss();
            }
            player.release();
            playerStatus = PlayerStatus.NOT_STATUS;
            playerStatusForAudio = PlayerStatus.NOT_STATUS;
            setContentURL("");
            player = null;

        }

    }


    /**
     * True only when a player exists and the view currently has a player attached.
     */
    public boolean checkPlayerCanRun() {
        if (player != null) {
            if (playerView != null && playerView.getPlayer() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Frees the player, clears the statuses and abandons audio focus; the ads loader is released
     * even when there is no player. No reset flag is set here, so a later init only prepares the
     * new player if setContentURL or setAdTag is called first.
     */
    public void release() {
        if (player != null) {
            player.release();
            if (playerView != null) {
                if (playerView.getPlayer() != null) {
                    playerView.getPlayer().release();
                }
            }

            playerStatus = PlayerStatus.NOT_STATUS;
            playerStatusForAudio = PlayerStatus.NOT_STATUS;
            player = null;

            try {
                AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                audioManager.abandonAudioFocus(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adsLoader.release();
    }

    /**
     * Picks the source type ExoPlayer infers from the URI's path: DASH, SmoothStreaming, HLS, or a
     * progressive extractor source for anything else it recognises. Every branch uses the shared
     * data source factory; an unknown type throws IllegalStateException.
     */
    private MediaSource buildMediaSource(Uri uri) {
        int type = Util.inferContentType(uri);

        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);

            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);

            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);

            case C.TYPE_OTHER:
                return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);

            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * Read only when playback ends, to seek back to the start.
     */
    public void setAutoRePlay(Boolean repeatPlay) {
        autoReplay = repeatPlay;
    }

    /**
     * Needs an existing player. Clearing userAction keeps the next status, from START, RESUME,
     * PAUSE, FULLSCREEN, SEEK or IS_MUTE, from reaching userActionCallBack.
     */
    public void setAutoPlay(Boolean autoPlay) {
        userAction = false;
        player.setPlayWhenReady(autoPlay);
    }

    /**
     * Replaces the fullscreen toggle installed by init; the next init installs the toggle again.
     */
    public void setFullScreenListener(View.OnClickListener clickListener) {
        mFullScreenButton.setOnClickListener(clickListener);
    }

    public void setUserActionCallBack(UserActionCallBack userActionCallBack) {
        this.userActionCallBack = userActionCallBack;
    }

    public interface UserActionCallBack {
        void userAction(PlayerStatus status, String inlineVideoTag);
    }

    /**
     * Forwards only START, RESUME, PAUSE, FULLSCREEN, SEEK and IS_MUTE, and only while userAction
     * is true. Each such status restores userAction, so setAutoPlay suppresses exactly one.
     */
    private void sendUserAction(PlayerStatus playerStatus) {
        if (playerStatus == PlayerStatus.ON_START || playerStatus == PlayerStatus.ON_RESUME ||
                playerStatus == PlayerStatus.ON_PAUSE || playerStatus == PlayerStatus.FULLSCREEN
                || playerStatus == PlayerStatus.ON_SEEK || playerStatus == PlayerStatus.IS_MUTE) {
            if (userActionCallBack != null && userAction ) {
                userActionCallBack.userAction(playerStatus, inlineVideoTag);
            }
            userAction = true;
        }
    }

    /**
     * Assumes the view's layout contains loading_layout.
     */
    private void showLoadingLayout() {
        if (playerView != null) {
            ConstraintLayout loadingLayout = playerView.findViewById(R.id.loading_layout);
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoadingLayout() {
        if (playerView != null) {
            ConstraintLayout loadingLayout = playerView.findViewById(R.id.loading_layout);
            if (loadingLayout.getVisibility() == View.VISIBLE) {
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the error overlay with the image from videoLogInfo, falling back to the default image
     * when the URL is empty or fails to load; videoLogInfo must have been passed to init.
     */
    private void showVideoErrorMessage() {
        if (playerView != null) {
            ConstraintLayout messageLayout = playerView.findViewById(R.id.message_layout);
            ImageView imageView = playerView.findViewById(R.id.loading_error_image);
            messageLayout.setVisibility(View.VISIBLE);
            if (videoLogInfo.getImageUrl() != null && !videoLogInfo.getImageUrl().isEmpty()) {
                Picasso.get().load(videoLogInfo.getImageUrl()).error(R.drawable.default_image).into(imageView);
            } else {
                Picasso.get().load(R.drawable.default_image).into(imageView);
            }
        }
    }

    private void hideVideoErrorMessage() {
        if (playerView != null) {
            ConstraintLayout messageLayout = playerView.findViewById(R.id.message_layout);
            if (messageLayout.getVisibility() == View.VISIBLE) {
                messageLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Central dispatch for every status: hides the loading overlay for load, start, resume, ad
     * start and error, shows the error overlay only for ON_VIDEO_ERROR and hides it otherwise,
     * then calls the manager, inline and user action callbacks in that order. The playerStatus
     * parameter shadows the field, which this method does not change.
     */
    private void playerCallback(PlayerStatus playerStatus, boolean fullscreen, long seekStartTime, long seekEndTime, boolean isMute, VideoLogInfo videoLogInfo) {
        Log.d(TAG, "playerCallback " + playerStatus);
        switch (playerStatus) {
            case ON_LOAD_COMPLETION:
            case ON_VIDEO_ERROR:
            case ON_AD_START:
            case ON_START:
            case ON_RESUME:
                hideLoadingLayout();
                break;
        }

        if (playerStatus == PlayerStatus.ON_VIDEO_ERROR) {
            showVideoErrorMessage();
        } else {
            hideVideoErrorMessage();
        }

        if (playerManagerCallBack != null) {
            playerManagerCallBack.playerCallBack(playerStatus, fullscreen, seekStartTime, seekEndTime, isMute, videoLogInfo);
        }

        if (inlinePlayerManagerCallBack != null) {
            inlinePlayerManagerCallBack.inlineCallBack(playerStatus, inlineVideoTag);
        }

        sendUserAction(playerStatus);
    }

    public interface PlayerManagerHeroCallBack {
        void playerHeroCallBack(boolean show, String id);
    }

    public void setInlineVideoTag(String videoTag) {
        inlineVideoTag = videoTag;
    }

    public void setInlinePlayerManagerCallBack(InlinePlayerManagerCallBack inlinePlayerManagerCallBack) {
        this.inlinePlayerManagerCallBack = inlinePlayerManagerCallBack;
    }

    public interface InlinePlayerManagerCallBack {
        void inlineCallBack(PlayerStatus playerStatus, String inlineVideoTag);
    }

    /**
     * These callbacks are invoked from the IMA ad event listener built in setUpADSLoader.
     */
    public void setPlayerAdsCallBack(PlayerAdsChatRoomCallBack playerAdsCallBack) {
        this.playerAdsCallBack = playerAdsCallBack;
    }

    public interface PlayerAdsChatRoomCallBack {
        void playerAdsLoaded();
        void playerAllAdsCompleted();
    }

    public TextView getExoChatRoomBtn() {
        return exoChatRoomBtn;
    }

    public TextView getExoShareBtn() {
        return exoShareBtn;
    }

    /**
     * Stored only; the next init applies it and restores the selector label.
     */
    public void setPlayBack(Float playBack) {
        currentPlayback = playBack;
    }

    /**
     * Reads the speed from the live player, or 1.0 when there is none.
     */
    public Float getPlayBack() {
        return player != null ? player.getPlaybackParameters().speed : 1.0f;
    }

    /**
     * Receives every status with seek times in milliseconds; ON_SEEK carries start and end
     * positions, and ON_PAUSE carries the pause position as seekEndTime.
     */
    public interface PlayerManagerCallBack {
        void playerCallBack(PlayerStatus playerStatus, boolean fullscreen, long seekStartTime, long seekEndTime, boolean isMute, VideoLogInfo videoLogInfo);
    }

    /**
     * miniVolumeOnClick receives the new mute state after a toggle; checkMutedCallBack is called
     * before unmuting when the system music volume is 0 outside live mode.
     */
    public interface ControlVolumeIconCallBack {
        void miniVolumeOnClick(Boolean isMute);
        void checkMutedCallBack();
    }

    /**
     * Points both the controller's mini volume button and the view's own mini volume button at the
     * same toggle. It needs exo_control_layout, which initVolumeButton sets just before calling
     * this, and each call replaces the earlier listeners.
     */
    public void initMiniVolumeIcon(Boolean liveFl) {
        volumeIconBtn = exo_control_layout.findViewById(R.id.mini_volume_controller_btn2);
        volumeIcon = exo_control_layout.findViewById(R.id.mini_volume_controller2);
        volumeIconBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                miniVolumeIconOnClick(liveFl);
            }
        });
        playerView.getMiniVolumeIconBtn()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        miniVolumeIconOnClick(liveFl);
                    }
                });
    }

    /**
     * When this click would unmute (isMute is true) while the system music volume is 0 and not in
     * live mode, checkMutedCallBack runs first. Then the mute state flips, the icon and player
     * volume follow, and the new state is reported.
     */
    private void miniVolumeIconOnClick(Boolean liveFl) {
        if(checkCurrentVolume() == 0  && !liveFl && isMute && controlVolumeIconCallBack != null) {
            controlVolumeIconCallBack.checkMutedCallBack();
        }
        isMute = !isMute;
        setMiniVolumeIcon(isMute);
        if (controlVolumeIconCallBack != null) {
            controlVolumeIconCallBack.miniVolumeOnClick(isMute);
        }
    }

    /**
     * Passing View.VISIBLE sets controllerVisible to false and hides the mini volume button. Any
     * other value sets it true and hides the button only when the public liveOrFloat field is
     * true.
     */
    public void setControllerVisibility(int visibility) {
        controllerVisible = visibility == View.VISIBLE ? false : true;
        setPlayMVIconVisibility(visibility == View.VISIBLE ? false : true);
    }

    public void setMiniVolumeIcon(Boolean setMute) {
        // Unmuting from the mini icon sets a fixed 0.5 rather than the saved volume. Without a
        // player only the icon changes.
        if (!setMute) {
            volumeIcon.setImageResource(R.drawable.ic_speak);
            if (player != null) {
                player.setVolume(0.5f);
            }
        } else {
            volumeIcon.setImageResource(R.drawable.ic_speak_mute);
            if (player != null) {
                player.setVolume(0f);
            }
        }
    }

    /**
     * Only ever hides the mini volume button, never shows it: it hides when the argument is false,
     * when controllerVisible is false, or when the field liveOrFloat (read through this) is true.
     */
    public void setPlayMVIconVisibility(Boolean liveOrFloat){
        if(!liveOrFloat || !controllerVisible || this.liveOrFloat) {
            playerView.getMiniVolumeIconBtn().setVisibility(View.GONE);
        }
    }

    /**
     * Loops the current media with the player's repeat-all mode.
     */
    public void setRepeatMode() {
        if (player != null) {
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
        }
    }

    /**
     * Statuses passed through playerCallback. NOT_STATUS means no content READY has been handled
     * since the last init, reset or release.
     */
    public enum PlayerStatus {
        NOT_STATUS,
        FULLSCREEN,
        ON_LOAD_COMPLETION,
        ON_COMPLETION,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        IS_MUTE,
        ON_SEEK,
        ON_VIDEO_ERROR,
        ON_AD_START,
        ON_AD_COMPLETION,
        ON_AD_ERROR
    }
}
