/*
 * Wraps one media3 ExoPlayer, with IMA ad insertion, around a custom player view. It builds the
 * media source from the content URL by its inferred stream type and wraps it in an AdsMediaSource
 * when an ad tag is set. It also moves the view into a full-screen dialog and back, and drives the
 * speed and volume controls. The constructor prepares the HTTP data source factory and the ads
 * loader. init or initFloatingPlayer then binds the views, creates the player when none exists and
 * rebuilds the source only when the reset flags are set. The analytics listener turns player
 * events into PlayerStatus values. Each status goes through playerCallback, which updates the
 * loading and error overlays, starts the one-second playback tracker and notifies the registered
 * callbacks. reset and release free the player, and the shared fields playerStatus, isMute, volume
 * and contentPosition carry state between these steps.
 */
package com.dorvarix.android.customexoplayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.ima.ImaAdsLoader;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.dorvarix.android.customexoplayer.model.VideoLogInfo;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance holds at most one ExoPlayer at a time in the player field. reset and release set it
 * back to null, and the next init or initFloatingPlayer builds a fresh one.
 */
public class PlayerManager {

    private Context mContext;

    /**
     * Public so callers can read it directly. It is null before the first init and after reset or
     * release, which is why many methods here check it before use.
     */
    public ExoPlayer player;
    /**
     * Built once in the constructor. Every HttpDataSource it produces carries the aisId request
     * property, and buildMediaSource passes this factory to each of its four source factories.
     */
    private DataSource.Factory dataSourceFactory;

    /**
     * Written only in reset, from the view's player just before it is released. The content
     * position is clamped to at least 0.
     */
    private long mResumePosition;
    private int mResumeWindow;

    private AudioManager mAudioManager;
    private PlayerManagerCallBack playerManagerCallBack;

    private String adTag;
    private String content_url;
    private String application_name;
    private CustomEXOPlayerView playerView;
    /**
     * Both flags start true so the first init builds and prepares a media source. setContentURL
     * and setAdTag set them again, and init clears both once the source is rebuilt.
     */
    private boolean contentSource_reset = true;
    private boolean adSource_reset = true;
    /**
     * Set true in openFullscreenDialog and false in closeFullscreenDialog. The full-screen and
     * close buttons use it to choose between opening the dialog and going back through the
     * dialog's back handling.
     */
    private boolean mExoPlayerFullscreen = false;

    /**
     * Created once, by initFullscreenDialog, the first time init gets a video layout. Opening full
     * screen before that point has no dialog to show.
     */
    private Dialog mFullScreenDialog;

    private ImageView mFullScreenIcon;
    private ImageView closeFullScreen;
    private FrameLayout mFullScreenButton;

    private LinearLayout speedSelector;
    private TextView twoSpeed, oneAndHalfSpeed, oneSpeed, currentSpeed;
    private TextView videoSpeedText;
    private RelativeLayout exo_control_layout;
    /**
     * These are boxed Floats, so init compares currentPlayback to them with equals rather than
     * with ==.
     */
    public static final Float ONE_SPEED = 1.0f;
    public static final Float TWO_SPEED = 2.0f;
    public static final Float ONE_AND_HALF_SPEED = 1.5f;
    public static final String ONE_SPEED_TEXT = "1.0X";
    public static final String TWO_SPEED_TEXT = "2.0X";
    public static final String ONE_AND_HALF_SPEED_TEXT = "1.5X";
    /**
     * The speed re-applied on every init and initFloatingPlayer. A speed tap or setPlayBack
     * changes it, so a chosen speed survives a player rebuild.
     */
    private Float currentPlayback = ONE_SPEED;

    /**
     * When tinyMode is true and this layout is non-null, closing full screen puts the view back
     * here instead of into the default video layout.
     */
    private FrameLayout tiny_layout = null;
    private FrameLayout video_layout = null;
    private Boolean tinyMode = false;

    /**
     * Passed unchanged to the inline and user-action callbacks. It stays empty until
     * setInlineVideoTag is called.
     */
    private String inlineVideoTag = "";

    private SeekBar exo_volume_progress;
    private FrameLayout exo_volume_button;
    private ImageView mVolumeIcon;

    /**
     * Recorded by onVideoPause and used by onVideoResume as the playWhenReady value to restore.
     */
    private Boolean videoLastPlayingWithPause = false;
    private Boolean isMute = false;
    /**
     * Player volume from 0 to 1, kept while muted so that unmuting through setIsMute can restore
     * the earlier level. The default is 0.5.
     */
    private float volume = 0.5f;
    private VideoSizeListener videoSizeListener;
    /**
     * playerStatus holds the last status sent through playerCallback, which overwrites it, so
     * FULLSCREEN and IS_MUTE land here too. playerStatusForAudio follows only the playback
     * transitions and is what the volume seek bar checks before requesting audio focus.
     */
    private PlayerStatus playerStatus = PlayerStatus.NOT_STATUS;
    private PlayerStatus playerStatusForAudio = PlayerStatus.NOT_STATUS;
    private Boolean autoReplay = false;

    /**
     * setAutoPlay sets this to false so the next user-action status it causes is not reported.
     * sendUserAction sets it back to true after any such status.
     */
    private Boolean userAction = true;
    /**
     * Set true only in openFullscreenDialog. The stored volume is therefore pushed to the player
     * and seek bar only on the first entry into full screen.
     */
    private Boolean isSetFullScreenVolume = false;

    private FrameLayout exo_videosize_button;

    //for livechatroom
    private TextView exoChatRoomBtn;
    private TextView exoShareBtn, playSpeedText;
    private ConstraintLayout videoSpeedControllerLayout,videoSpeedController;

    /**
     * True means the mini volume buttons may be shown. setControllerVisibility stores true when
     * the controller is not VISIBLE, and setDetailPortraitVideo sets it false.
     */
    private Boolean controllerVisible = true;
    /**
     * When true, setPlayMVIconVisibility always takes its hide path.
     */
    public Boolean liveOrFloat = false;

    private VideoLogInfo videoLogInfo;
    public PlayerType typeOfPlayer = PlayerType.DETAIL;

    /**
     * init applies RESIZE_MODE_ZOOM when isZoomMode is true. isDetailPortraitVideo makes start,
     * resume and pause also switch the centre play overlay.
     */
    public Boolean isZoomMode = false;
    public Boolean isDetailPortraitVideo = false;

    private PlayerAdsChatRoomCallBack playerAdsCallBack;
    //For play mv icon click
    private ControlVolumeIconCallBack controlVolumeIconCallBack;
    private TextView volumeIcon;
    private FrameLayout volumeIconBtn;
    /**
     * The tracker runnable is created once, on the first startVideoPlayTimeHandler call with a
     * player, and reused afterwards. The five-second flag is cleared on each init.
     */
    private Runnable videoPlayerTimerTask = null;
    private Boolean hasFiredOnceAfterFiveSeconds = false;
    private PlayerVideoCountCallback playerVideoTimeCountCallback;
    /**
     * Holds the handler that posts the one-second tracker. startVideoPlayTimeHandler creates that
     * handler when it is missing.
     */
    VideoPlayerTimeCountUtil videoPlayerTimeUtil = new VideoPlayerTimeCountUtil();

    /**
     * Gives up focus on a permanent loss and ignores every other change. The focus requests
     * elsewhere in this class pass null rather than this listener.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChange = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                    mAudioManager.abandonAudioFocus(mAudioFocusChange);
                    break;
            }
        }
    };

    private static String TAG = "PlayerManager";


    /**
     * The ads loader is built here before any player exists, so it is attached to a player only
     * when setUpADSLoader runs again inside init with a non-empty tag.
     */
    public PlayerManager(Context context, String adTag, String application_name, String content_url, PlayerManagerCallBack playerManagerCallBack, String aisId) {
        this.adTag = adTag;
        this.application_name = application_name;
        this.content_url = content_url;
        this.mContext = context;
        this.playerManagerCallBack = playerManagerCallBack;

        this.mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        setUpADSLoader(adTag);

        //init mediaDataSourceFactory
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        // The user agent string is derived from the context and the application name through
        // Util.getUserAgent.
        httpDataSourceFactory.setUserAgent(Util.getUserAgent(context, this.application_name));
        // Each createDataSource call makes a new HTTP data source and sets the aisId header on it.
        // Media and ad requests built from this factory therefore all send it.
        this.dataSourceFactory = () -> {
            HttpDataSource dataSource = httpDataSourceFactory.createDataSource();
            dataSource.setRequestProperty("aisId", aisId);
            return dataSource;
        };

        this.isMute = false;

    }

    /**
     * Releases the current loader but leaves the field pointing at it. init builds a replacement
     * through setUpADSLoader when the ad tag is non-empty.
     */
    public void stopAD() {
        if(adsLoader != null) {
            adsLoader.release();
        }
    }

    public void setPlayerManagerCallBack(PlayerManagerCallBack playerManagerCallBack) {
        this.playerManagerCallBack = playerManagerCallBack;
    }

    private ImaAdsLoader adsLoader;
    private ImaAdsLoader.Builder adsLoaderBuilder;
    private MediaSource.Factory mediaSourceFactory;

    private long contentPosition;

    /**
     * Each call builds a new loader and replaces the field. The VAST load timeout is 1000 ms and
     * the media load timeout is 10000 ms. Only the LOADED and ALL_ADS_COMPLETED events reach
     * playerAdsCallBack, and only when that callback is set.
     */
    private void setUpADSLoader(String adTagUrl) {

        ImaSdkSettings imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings();

        adsLoaderBuilder =
                new ImaAdsLoader.Builder(mContext)
                        .setFocusSkipButtonWhenAvailable(true)
                        .setVastLoadTimeoutMs(1000)
                        .setMediaLoadTimeoutMs(10000)
                        .setImaSdkSettings(imaSdkSettings)
                        .setAdEventListener(event -> {
                            if(AdEvent.AdEventType.LOADED == event.getType()) {
                                if (playerAdsCallBack != null) {
                                    playerAdsCallBack.playerAdsLoaded();
                                }
                            }
                            if (AdEvent.AdEventType.ALL_ADS_COMPLETED == event.getType()) {
                                if (playerAdsCallBack != null) {
                                    playerAdsCallBack.playerAllAdsCompleted();
                                }
                            }
                        });
        adsLoader = adsLoaderBuilder.build();
        // Attaches the player only if one already exists, which happens when init calls this after
        // creating the player.
        if(player != null) {
            adsLoader.setPlayer(player);
        }
    }


    /**
     * Back while in full screen first returns the view to defautlV and then runs the dialog's
     * default back handling. Any exception from the default handling is ignored.
     */
    private void initFullscreenDialog(View defautlV) {

        mFullScreenDialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            public void onBackPressed() {
                if (mExoPlayerFullscreen) {
                    closeFullscreenDialog(defautlV);
                }
                try {
                    super.onBackPressed();
                } catch (Exception ignored) {
                }
            }
        };
    }

    /**
     * A view can have only one parent, so playerView is removed from its current parent before it
     * is added to the dialog. The dialog and the controller views must already exist, so init must
     * have run first.
     */
    private void openFullscreenDialog() {
        if (playerView != null) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            mFullScreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            try {
                // On the first entry only, and only when not muted, the stored volume goes to the
                // player and the seek bar. For example, a volume of 0.5 gives progress 50.
                if (!isMute && !isSetFullScreenVolume) {
                    if (player != null) {
                        player.setVolume(volume);
                    }
                    if (exo_volume_progress != null) {
                        exo_volume_progress.setProgress((int) (volume * 100));
                    }
                    mVolumeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_speak));
                }
            } catch (Exception ignored) {
            }
            isSetFullScreenVolume = true;

            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.video_fs_collapse));
            mExoPlayerFullscreen = true;
            try {
                mFullScreenDialog.show();
            } catch (Exception ignored) {
            }
            closeFullScreen.setVisibility(View.VISIBLE);
            // The status bar is hidden, and then FULLSCREEN is reported with isFullscreen true.
            // That report also becomes playerStatus, which the pause and seek handlers accept as a
            // playing state.
            hideStatusBar();
            playerCallback(PlayerStatus.FULLSCREEN, true, 0, 0, isMute, videoLogInfo);
            setExoChatRoomBtn();
        }

    }

    /**
     * mContext must itself be an Activity here. Unlike hideStatusBar, it does not unwrap a
     * ContextWrapper.
     */
    private void showstatusBar() {
        ((Activity) mContext).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Walks the ContextWrapper chain through getActivity and does nothing when no Activity is
     * found.
     */
    private void hideStatusBar() {
        if (getActivity(mContext) == null) {
            return;
        } else {
            getActivity(mContext).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * The tiny path only moves the view. The default path also hides the close button, restores
     * the status bar, forces portrait and re-adds the view to defaultV, which must be a ViewGroup.
     */
    private void closeFullscreenDialog(View defaultV) {
        if (tinyMode && tiny_layout != null) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            tiny_layout.addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            closeFullScreen.setVisibility(View.GONE);
            showstatusBar();
            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ((ViewGroup) defaultV).addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mExoPlayerFullscreen = false;
        // The dialog is dismissed only when mContext is an Activity that is not finishing.
        // Exceptions from dismiss are ignored.
        if (mFullScreenDialog != null) {
            try {
                if (mContext instanceof Activity)
                    if (!((Activity) mContext).isFinishing()) {
                        mFullScreenDialog.dismiss();
                    }
            } catch (Exception ignored) {
            }
        }
        mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.video_fs_expand));
        playerCallback(PlayerStatus.FULLSCREEN, false, 0, 0, isMute, videoLogInfo);
    }

    /**
     * Muting sets the player to 0 but keeps this.volume, so unmuting restores the previous level.
     * IS_MUTE is reported only when a player exists.
     */
    public void setIsMute(boolean isMute) {
        this.isMute = isMute;
        if (isMute) {
            if (this.player != null) {
                this.player.setVolume(0.0f);
                playerCallback(PlayerStatus.IS_MUTE, false, 0, 0, true,videoLogInfo);
            }
        } else {
            if (this.player != null) {
                this.player.setVolume(this.volume);
                playerCallback(PlayerStatus.IS_MUTE, false, 0, 0, false,videoLogInfo);
            }
        }
        // Re-runs initVolumeButton when a view is bound, which looks the controls up again and
        // replaces their listeners.
        if (mContext != null && this.playerView != null){
            initVolumeButton(mContext,false);
        }
    }

    /**
     * Captured in onSeekStarted. Its position becomes the previous position in the ON_SEEK report.
     */
    private AnalyticsListener.EventTime onSeekStartedEventTime;

    /**
     * Requires a bound playerView whose controller has the volume views. The mini volume buttons
     * are wired before the seek bar listener is replaced.
     */
    private void initVolumeButton(Context context, Boolean skipMutedCheck) {
        PlayerControlView exo_controller = this.playerView.findViewById(R.id.exo_controller);
        this.exo_control_layout = exo_controller.findViewById(R.id.exo_control_layout);
        this.exo_volume_progress = exo_controller.findViewById(R.id.exo_volume_progress);
        this.initMiniVolumeIcon(skipMutedCheck);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.exo_volume_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The system stream works as a quantiser. With a maximum of 15 and progress 50,
                // setVoice100 writes ceil(7.5) = 8 and reads back 100*8/15 = 53, so the player
                // gets 0.53. STREAM_MUSIC is then restored to the level it had before the drag.
                if (fromUser) {
                    if (player != null) {
                        int tempCurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        int newVolumePercent = setVoice100(progress, audioManager,Util.getStreamTypeForAudioUsage(player.getAudioAttributes().usage));
                        float newVolume = (float) newVolumePercent / 100;
                        player.setVolume(newVolume);
                        volume = player.getVolume();
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, tempCurrentVolume, 0);
                    }
                    // Mute state follows the resulting volume. Unmuting asks for transient focus
                    // only while the last playback status is ON_START or ON_RESUME.
                    if (volume == 0) {
                        isMute = true;
                        mVolumeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_speak_mute));
                    } else {
                        //should set unMute, muteIcon to normal icon
                        isMute = false;
                        mVolumeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_speak));

                        if (playerStatusForAudio == PlayerStatus.ON_START || playerStatusForAudio == PlayerStatus.ON_RESUME) {
                            ((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Integer percentage of STREAM_MUSIC, so 7 of 15 gives 700/15 = 46. Any exception, including a
     * maximum of 0 causing division by zero, yields 0.
     */
    public int checkCurrentVolume() {

        try {
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            int currentVolumePercentage = (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            return currentVolumePercentage;
        } catch (Exception ex) {
        }
        return 0;
    }

    /**
     * Hides the position, time bar, duration and both speed views, then uses the live volume
     * margin. The speed views come from initFullscreenButton, so init must have run first.
     */
    public void showLivePlayerLayout() {
        if (exo_control_layout != null) {
            exo_control_layout.setVisibility(View.VISIBLE);
            TextView exo_position = this.exo_control_layout.findViewById(R.id.exo_position);
            DefaultTimeBar exo_progress = this.exo_control_layout.findViewById(R.id.exo_progress);
            TextView exo_duration = this.exo_control_layout.findViewById(R.id.exo_duration);
            exo_position.setVisibility(View.GONE);
            exo_progress.setVisibility(View.GONE);
            exo_duration.setVisibility(View.GONE);
            videoSpeedControllerLayout.setVisibility(View.GONE);
            videoSpeedText.setVisibility(View.GONE);
            setVolumeLayout(true);
        }
    }

    /**
     * Shows only the three time views again. The speed views hidden by showLivePlayerLayout stay
     * hidden.
     */
    public void showControlLayout() {
        if (exo_control_layout != null) {
            exo_control_layout.setVisibility(View.VISIBLE);
            TextView exo_position = this.exo_control_layout.findViewById(R.id.exo_position);
            DefaultTimeBar exo_progress = this.exo_control_layout.findViewById(R.id.exo_progress);
            TextView exo_duration = this.exo_control_layout.findViewById(R.id.exo_duration);
            exo_position.setVisibility(View.VISIBLE);
            exo_progress.setVisibility(View.VISIBLE);
            exo_duration.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds fresh layout params on each call, so earlier rules or margins on the volume card are
     * replaced. Only the top margin differs between the live and normal layouts; the right margin
     * is always volume_margin.
     */
    public void setVolumeLayout(boolean isLive) {
        if (exo_control_layout != null) {
            int liveMargin = (int) mContext.getResources().getDimension(R.dimen.volume_margin_live);
            int normalMargin = (int) mContext.getResources().getDimension(R.dimen.volume_margin);
            CardView volumeLayout = exo_control_layout.findViewById(R.id.exo_volume_layout);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (isLive) {
                layoutParams.setMargins(0, liveMargin, normalMargin, 0);
            } else {
                layoutParams.setMargins(0, normalMargin, normalMargin, 0);
            }
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            volumeLayout.setLayoutParams(layoutParams);
        }
    }

    public void hideControlLayout() {
        if (exo_control_layout != null) {
            exo_control_layout.setVisibility(View.GONE);
        }
    }
    /**
     * A volume of 0 means mute. The player's current volume is saved first so the pre-mute level
     * is kept. Otherwise the value is stored and applied, and the seek bar gets the truncated
     * percentage, so 0.755 gives 75. mVolumeIcon must already be bound.
     */
    public void setVolume(float volume) {
        if (volume == 0) {
            isMute = true;
            mVolumeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_speak_mute));
            if (exo_volume_progress != null)
                exo_volume_progress.setProgress(0);
            if (player != null) {
                this.volume = player.getVolume();
                player.setVolume(0.0f);
            }
        } else {
            isMute = false;
            mVolumeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_speak));
            if (player != null) {
                this.volume = volume;
                player.setVolume(volume);
            }
            // The seek bar is set from this.volume, which stays at its old value when there is no
            // player.
            if (exo_volume_progress != null)
                exo_volume_progress.setProgress((int) (this.volume * 100));
        }
    }

    /**
     * Runs once per manager, the first time init gets a video layout. It looks up the controller
     * views and installs the click listeners.
     */
    private void initFullscreenButton(View defautlV) {
        PlayerControlView controlView = playerView.findViewById(R.id.exo_controller);
        RelativeLayout exo_controller_layout = controlView.findViewById(R.id.exo_control_layout);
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
        mVolumeIcon = controlView.findViewById(R.id.exo_volume_icon);

        // The close button and the full-screen button share one toggle. Closing goes through the
        // dialog's onBackPressed, which reattaches the view and then runs the default back
        // handling.
        closeFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mExoPlayerFullscreen) {
                    openFullscreenDialog();
                } else {
                    mFullScreenDialog.onBackPressed();
                }
            }
        });
        mFullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mExoPlayerFullscreen) {
                    openFullscreenDialog();
                } else {
                    mFullScreenDialog.onBackPressed();
                }
            }
        });
        // Tapping the current-speed label swaps it for the selector. Picking an option swaps them
        // back.
        currentSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentSpeed.setVisibility(View.GONE);
                speedSelector.setVisibility(View.VISIBLE);
            }
        });
        // Each speed option marks itself red and the other two white, updates the label and
        // applies the speed to the player. It also stores the speed in currentPlayback so the next
        // init restores it, then reports it through setVideoSpeedFirebase. player must be non-null
        // here.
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
                playerManagerCallBack.setVideoSpeedFirebase(ONE_SPEED);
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
                playerManagerCallBack.setVideoSpeedFirebase(TWO_SPEED);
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
                playerManagerCallBack.setVideoSpeedFirebase(ONE_AND_HALF_SPEED);
            }
        });
    }

    /**
     * Closing goes through the dialog's back handling, the same path as the back key, and is
     * skipped when no dialog exists yet.
     */
    public void isOpenFullScreenVideo(boolean isFull) {
        if (isFull) {
            openFullscreenDialog();
        } else {
            if (this.mFullScreenDialog != null)
                this.mFullScreenDialog.onBackPressed();
        }
    }

    /**
     * Only marks the URL. The new source is built on the next init or initFloatingPlayer. reset
     * calls this with "".
     */
    public void setContentURL(String content_url) {
        this.contentSource_reset = true;
        this.content_url = content_url;
    }

    /**
     * Only stores the values. An existing player keeps its volume until something applies
     * this.volume, such as player creation in init or unmuting.
     */
    public void setDefaultVolume(float volume, boolean isMute) {
        this.volume = volume;
        this.isMute = isMute;
    }

    public float getDefaultVolume() {
        return volume;
    }

    public boolean getIsMute() {
        return isMute;
    }

    /**
     * Never returns null; a null URL is reported as "".
     */
    public String getContentURL() {
        if (this.content_url == null) {
            return "";
        } else {
            return this.content_url;
        }

    }


    /**
     * Builds a new loader right away. init builds yet another when it rebuilds the source with a
     * non-empty tag.
     */
    public void setAdTag(String adTag) {
        this.adSource_reset = true;
        this.adTag = adTag;
        setUpADSLoader(adTag);
    }

    /**
     * Converts a 0–100 value into a stream index with ceil, so 50 on a 15-step stream gives 8. It
     * clamps to 0–100, writes the index with no flags and returns the percentage read back from
     * the system.
     */
    public int setVoice100(int voice, AudioManager audioManager, int i) {
        int maxAudio = getSystemMaxVolume(audioManager, i);
        int setVoice = (int) Math.ceil(voice * maxAudio * 0.01);
        if (setVoice <= 0) {
            setVoice = 0;
        }
        if (setVoice >= 100) {
            setVoice = 100;
        }
        audioManager.setStreamVolume(i, setVoice, 0);
        return get100CurrentVolume(audioManager, i);
    }

    public int getSystemMaxVolume(AudioManager audioManager, int i) {
        return audioManager.getStreamMaxVolume(i);
    }

    public int getSystemCurrentVolume(AudioManager audioManager, int i) {
        return audioManager.getStreamVolume(i);
    }

    /**
     * Integer division truncates, so index 8 of 15 gives 53 rather than 53.33.
     */
    public int get100CurrentVolume(AudioManager audioManager, int i) {
        return (100 * getSystemCurrentVolume(audioManager, i)) / getSystemMaxVolume(audioManager, i);
    }

    /**
     * Registers a listener only when a player exists, so init calls this right after creating one.
     * The listener forwards volume changes. On a playback error it sets both statuses to
     * ON_VIDEO_ERROR, and playerCallback then shows the error overlay. Each call adds another
     * listener.
     */
    public void playerIsMuteCallBack(PlayerAudioCallBack playerAudioCallBack) {
        if (this.player != null) {
            this.player.addListener(new Player.Listener(){
                @Override
                public void onVolumeChanged(float volume) {
                    playerAudioCallBack.playerAudioCallBack(volume);
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    Player.Listener.super.onPlayerError(error);
                    playerStatus = PlayerStatus.ON_VIDEO_ERROR;
                    playerStatusForAudio = PlayerStatus.ON_VIDEO_ERROR;
                    playerCallback(PlayerStatus.ON_VIDEO_ERROR, mExoPlayerFullscreen, 0,0, isMute,videoLogInfo);
                }
            });
        }
    }

    public void setRepeatMode() {
        if (player != null) {
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
        }
    }

    public void setVideoLastPlayingWithPause(Boolean bl) {
        this.videoLastPlayingWithPause = bl;
    }

    /**
     * Turns player events into PlayerStatus transitions. The pause and seek branches compare
     * against playerStatus, so the order of reports here decides what the callbacks receive.
     */
    private final AnalyticsListener analyticListener = new AnalyticsListener() {
        @Override
        public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
            // STATE_ENDED stops the tracker. When mediaPeriodId is set, isAd() decides between an
            // ad completion and a content completion.
            if (playbackState == Player.STATE_ENDED) {
                stopVideoPlayTimeHandler();
                // Auto-replay only seeks back to 0 and does not change playWhenReady.
                if (autoReplay) {
                    player.seekTo(0);
                    setPlayMVIconVisibility(true);
                }
                if (eventTime.mediaPeriodId != null) {
                    if (eventTime.mediaPeriodId.isAd()) {
                        playerCallback(PlayerStatus.ON_AD_COMPLETION, mExoPlayerFullscreen, 0, 0, isMute, videoLogInfo);
                        setPlayMVIconVisibility(false);
                    }else {
                        playerStatus = PlayerStatus.ON_COMPLETION;
                        playerStatusForAudio = PlayerStatus.ON_COMPLETION;
                        playerCallback(PlayerStatus.ON_COMPLETION, mExoPlayerFullscreen, 0, 0, isMute, videoLogInfo);
                        setPlayMVIconVisibility(false);
                    }
                }
            } else if (playbackState == Player.STATE_READY) {
                // The tracker is started here only when videoPlayerTimeUtil reports no handler.
                // ON_START and ON_RESUME also start it through playerCallback.
                if (!videoPlayerTimeUtil.checkHandlerIsExist()) {
                    startVideoPlayTimeHandler();
                }
                if (eventTime.mediaPeriodId != null) {
                    // During an ad, unless muted, transient audio focus is requested here by hand,
                    // because init builds the player with audio focus handling turned off.
                    if (eventTime.mediaPeriodId.isAd()) {
                        playerCallback(PlayerStatus.ON_AD_START, mExoPlayerFullscreen, 0, 0, isMute, videoLogInfo);
                        setPlayMVIconVisibility(false);
                        if (!getIsMute()) {
                            try {
                                AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (playWhenReady) {
                            // First play after init goes NOT_STATUS → ON_LOAD_COMPLETION →
                            // ON_START. If the player was prepared paused it goes from
                            // ON_LOAD_COMPLETION straight to ON_START. Any other earlier status,
                            // such as ON_PAUSE or FULLSCREEN, gives ON_RESUME.
                            if (playerStatus == PlayerStatus.NOT_STATUS || playerStatus == PlayerStatus.ON_LOAD_COMPLETION) {
                                if (playerStatus != PlayerStatus.ON_LOAD_COMPLETION) {
                                    playerStatus = PlayerStatus.ON_LOAD_COMPLETION;
                                    playerStatusForAudio = PlayerStatus.ON_LOAD_COMPLETION;
                                    playerCallback(PlayerStatus.ON_LOAD_COMPLETION, mExoPlayerFullscreen, 0, 0, isMute,videoLogInfo);
                                }
                                playerStatus = PlayerStatus.ON_START;
                                playerStatusForAudio = PlayerStatus.ON_START;
                                playerCallback(PlayerStatus.ON_START, mExoPlayerFullscreen, 0, 0, isMute,videoLogInfo);
                                setPlayMVIconVisibility(true);
                                if (!getIsMute()) {
                                    try {
                                        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                                        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                playerStatus = PlayerStatus.ON_RESUME;
                                playerStatusForAudio = PlayerStatus.ON_RESUME;
                                playerCallback(PlayerStatus.ON_RESUME, mExoPlayerFullscreen, 0, 0, isMute,videoLogInfo);
                                setPlayMVIconVisibility(true);
                                if (!getIsMute()) {
                                    try {
                                        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                                        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            // A pause is reported only from a playing state. FULLSCREEN is listed
                            // because opening the dialog overwrites playerStatus. A second pause
                            // is not reported again because ON_PAUSE itself is not listed.
                            if ((playerStatus == PlayerStatus.ON_START) || (playerStatus == PlayerStatus.ON_RESUME) || (playerStatus == PlayerStatus.FULLSCREEN)) {
                                playerCallback(PlayerStatus.ON_PAUSE, mExoPlayerFullscreen, 0,eventTime.eventPlaybackPositionMs, isMute,videoLogInfo);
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
                                playerCallback(PlayerStatus.ON_LOAD_COMPLETION, mExoPlayerFullscreen, 0, 0, isMute,videoLogInfo);
                            }
                        }
                    }
                }
            }
        }


        // These overrides only call the interface defaults. Playback errors are reported through
        // the listener added in playerIsMuteCallBack.
        @Override
        public void onAudioCodecError(EventTime eventTime, Exception audioCodecError) {
            AnalyticsListener.super.onAudioCodecError(eventTime, audioCodecError);
        }

        @Override
        public void onPlayerError(EventTime eventTime, PlaybackException error) {
            AnalyticsListener.super.onPlayerError(eventTime, error);
        }

        @Override
        public void onPlayerErrorChanged(EventTime eventTime, PlaybackException error) {
            AnalyticsListener.super.onPlayerErrorChanged(eventTime, error);
        }

        @Override
        public void onVideoCodecError(EventTime eventTime, Exception videoCodecError) {
            AnalyticsListener.super.onVideoCodecError(eventTime, videoCodecError);
        }

        @Override
        public void onAudioSinkError(EventTime eventTime, Exception audioSinkError) {
            AnalyticsListener.super.onAudioSinkError(eventTime, audioSinkError);
        }

        @Override
        public void onDrmSessionManagerError(EventTime eventTime, Exception error) {
            AnalyticsListener.super.onDrmSessionManagerError(eventTime, error);
        }

        @Override
        public void onSeekStarted(EventTime eventTime) {
            onSeekStartedEventTime = eventTime;
        }

        // Reason 1 is a seek. A seek counts only from a playing or paused state, so the seek to
        // contentPosition in init, done while NOT_STATUS, and the auto-replay seek after
        // ON_COMPLETION are not reported. The previous position is 0 when no seek start was
        // captured.
        @Override
        public void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            AnalyticsListener.super.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
            if (reason == 1) {
                if ((playerStatus == PlayerStatus.ON_START) ||
                        (playerStatus == PlayerStatus.ON_RESUME) ||
                        (playerStatus == PlayerStatus.ON_PAUSE) ||
                        (playerStatus == PlayerStatus.FULLSCREEN)
                ) {
                    playerStatus = PlayerStatus.ON_SEEK;
                    playerStatusForAudio = PlayerStatus.ON_SEEK;
                    playerCallback(PlayerStatus.ON_SEEK, mExoPlayerFullscreen, onSeekStartedEventTime != null ? onSeekStartedEventTime.eventPlaybackPositionMs : 0, eventTime.eventPlaybackPositionMs, isMute, videoLogInfo);
                }
            }
        }

        @Override
        public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            AnalyticsListener.super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
        }

        @Override
        public void onPlayerReleased(EventTime eventTime) {
            AnalyticsListener.super.onPlayerReleased(eventTime);
        }

        @Override
        public void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
            AnalyticsListener.super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason);
        }

        // A load error is reported as an ad error only when the failing URI matches adTag,
        // ignoring case. Other load errors produce no status here.
        @Override
        public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            AnalyticsListener.super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
            if(loadEventInfo.uri.toString().equalsIgnoreCase(adTag)){
                playerCallback(PlayerStatus.ON_AD_ERROR, mExoPlayerFullscreen, 0, 0, isMute, videoLogInfo);
            }
        }

        // A non-ad load starting while the player is still playing an ad is reported as ON_START.
        // That also restarts the tracker through playerCallback.
        @Override
        public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            AnalyticsListener.super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
            if (eventTime.mediaPeriodId != null) {
                if (!eventTime.mediaPeriodId.isAd()) {
                    if(player != null){
                        if(player.isPlayingAd()){
                            playerStatus = PlayerStatus.ON_START;
                            playerStatusForAudio = PlayerStatus.ON_START;
                            playerCallback(PlayerStatus.ON_START, mExoPlayerFullscreen, 0,0, isMute, videoLogInfo);
                        }
                    }
                }
            }
        }
    };

    /**
     * Attaches the one shared analytics listener. release removes it again.
     */
    public void setPlayerAnalytics(ExoPlayer player, PlayerManagerCallBack playerManagerCallBack) {
        player.addAnalyticsListener((analyticListener));
    }

    public void setVideoSizeListener(VideoSizeListener videoSizeListener) {
        this.videoSizeListener = videoSizeListener;
    }


    /**
     * Must run before most view-dependent methods, since it binds playerView and, on the first
     * call, the controller views and the dialog.
     */
    public void init(Context context, CustomEXOPlayerView playerView, FrameLayout video_layout, FrameLayout tiny_layout, boolean setPlayWhenReady, PlayerAudioCallBack playerAudioCallBack, VideoLogInfo videoLogInfo, Boolean hideVideoController, ControlVolumeIconCallBack controlVolumeIconCallBack, PlayerType playerType) {
        this.playerView = playerView;
        this.videoLogInfo = videoLogInfo;
        this.controlVolumeIconCallBack = controlVolumeIconCallBack;
        this.typeOfPlayer = playerType;
        // Reports NOT_STATUS first. Through playerCallback this also sets playerStatus and hides
        // any error overlay left by an earlier video.
        playerCallback(PlayerStatus.NOT_STATUS, false, 0, 0, isMute, videoLogInfo);
        hasFiredOnceAfterFiveSeconds = false;
        showLoadingLayout();
        playerView.setControllerAutoShow(false);

        if (isZoomMode) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        }
        // The track selector is built on every call but used only when a new player is created
        // below.
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(mContext, videoTrackSelectionFactory);
        // Only the first layout passed in is kept. Later calls with another layout still reattach
        // to the first one when full screen closes.
        if (this.video_layout == null) {
            this.video_layout = video_layout;
            initFullscreenDialog(video_layout);
            initFullscreenButton(this.video_layout);
        }
        if (tiny_layout != null) {
            this.tiny_layout = tiny_layout;
        }
        if (this.videoSizeListener != null) {
            playerView.setVideoSizeListener(videoSizeListener);
        }
        if (this.player == null) {
            // Buffer durations in ms: 3000 minimum, 5000 maximum, and 1000 needed before playback
            // starts or resumes after a rebuffer.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setBufferDurationsMs(3000, 5000, 1000, 1000).build();
            this.player = new ExoPlayer.Builder(mContext)
                    .setTrackSelector(trackSelector)
                    .setLoadControl(loadControl)
                    .build();
            setPlayerAnalytics(this.player, this.playerManagerCallBack);
            AudioAttributes audioAttributes =
                    new AudioAttributes.Builder()
                            .setUsage(C.USAGE_MEDIA)
                            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                            .build();
            // Passing false turns off the player's own audio focus handling, which is why the
            // listener and the volume controls request and abandon focus themselves.
            this.player.setAudioAttributes(audioAttributes, false);
            this.player.setVolume(this.volume);
            if (playerAudioCallBack != null) {
                playerIsMuteCallBack(playerAudioCallBack);
            }
            this.playerView.setPlayer(this.player);
        }
        // Both statuses are cleared so the next READY event is handled as a fresh load.
        this.playerStatus = PlayerStatus.NOT_STATUS;
        this.playerStatusForAudio = PlayerStatus.NOT_STATUS;
        // The ad branch and the content branch do the same work; either flag triggers the rebuild.
        // adTag must not be null here, and "" means play the content without ads.
        if (adSource_reset || contentSource_reset) {
            this.player.stop();
            this.playerView.setPlayer(this.player);
            MediaSource contentMediaSource = buildMediaSource(Uri.parse(content_url));
            getMediaSourceFactory();
            if (adSource_reset) {
                if (!adTag.equalsIgnoreCase("")) {
                    // A new ads loader is built for each rebuild. The ad overlay is the view's
                    // overlay frame, and DefaultMediaSourceFactory from getMediaSourceFactory
                    // creates the ad media.
                    setUpADSLoader(adTag);
                    DataSpec adTagDataSpec = new DataSpec(Uri.parse(adTag));
                    AdsMediaSource mediaSourceWithAds = new AdsMediaSource(
                            contentMediaSource,
                            adTagDataSpec,
                            /* adsId= */ 1,
                            this.mediaSourceFactory,
                            this.adsLoader,
                            () -> playerView.getOverlayFrameLayout()
                    );
                    this.player.setMediaSource(mediaSourceWithAds);
                } else {
                    this.player.setMediaSource(contentMediaSource);
                }
                this.player.prepare();
            } else if (contentSource_reset) {
                if (!adTag.equalsIgnoreCase("")) {
                    setUpADSLoader(adTag);
                    DataSpec adTagDataSpec = new DataSpec(Uri.parse(adTag));
                    AdsMediaSource mediaSourceWithAds = new AdsMediaSource(
                            contentMediaSource,
                            adTagDataSpec,
                            /* adsId= */ 1,
                            this.mediaSourceFactory,
                            this.adsLoader,
                            () -> playerView.getOverlayFrameLayout()
                    );
                    this.player.setMediaSource(mediaSourceWithAds);
                } else {
                    this.player.setMediaSource(contentMediaSource);
                }
                this.player.prepare();
            }
        }
        adSource_reset = false;
        contentSource_reset = false;
        // When the controller is shown, playback starts from the stored contentPosition and the
        // speed controller is made visible. When it is hidden, no seek is done before setting
        // playWhenReady.
        if (!hideVideoController) {
            this.player.seekTo(contentPosition);
            videoSpeedControllerLayout.setVisibility(View.VISIBLE);
            this.player.setPlayWhenReady(setPlayWhenReady);
        } else {
            this.player.setPlayWhenReady(setPlayWhenReady);
        }
        // The stored speed is re-applied and the labels are synced. A speed that matches none of
        // the three constants, which setPlayBack allows, leaves the labels unchanged.
        PlaybackParameters playbackParameters = new PlaybackParameters(currentPlayback);
        player.setPlaybackParameters(playbackParameters);
        if (currentPlayback.equals(ONE_SPEED)) {
            currentSpeed.setText(ONE_SPEED_TEXT);
            oneSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            twoSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            oneAndHalfSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else if (currentPlayback.equals(TWO_SPEED)) {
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
        initVolumeButton(context, false);
    }

    /**
     * Plays in the small floating window: the view shows this manager's player (built when none
     * exists) without its controller, from the stored seek time and at the chosen speed.
     */
    public void initFloatingPlayer(Context context, CustomEXOPlayerView playerView, boolean setPlayWhenReady, VideoLogInfo videoLogInfo) {
        // A null view leaves everything unchanged.
        if (playerView == null) {
            return;
        }
        this.playerView = playerView;
        this.videoLogInfo = videoLogInfo;
        playerView.setUseController(false);
        if (this.player == null) {
            // This player has no custom load control, track selector, audio attributes or error
            // listener. The content flag is forced so its source gets built.
            this.player = new ExoPlayer.Builder(mContext).build();
            setPlayerAnalytics(this.player, this.playerManagerCallBack);
            this.player.setVolume(this.volume);
            contentSource_reset = true;
        }
        playerView.setPlayer(this.player);
        // Only the content flag is cleared here, so a pending ad reset still applies at the next
        // init.
        if (contentSource_reset) {
            this.player.setMediaSource(buildMediaSource(Uri.parse(content_url)));
            this.player.prepare();
            contentSource_reset = false;
        }
        this.player.seekTo(contentPosition);
        this.player.setPlaybackParameters(new PlaybackParameters(currentPlayback));
        this.player.setPlayWhenReady(setPlayWhenReady);
    }

    /**
     * Only stores the speed; it is applied at the next init or initFloatingPlayer.
     */
    public void setPlayBack(Float playBack) {
        currentPlayback = playBack;
    }

    /**
     * The speed the player plays at; 1.0 when there is no player.
     */
    public Float getPlayBack() {
        return player != null ? player.getPlaybackParameters().speed : ONE_SPEED;
    }

    /**
     * The start position that init, when showing the controller, and initFloatingPlayer seek to.
     * reset also writes it.
     */
    public void setSeekTime(Long contentPosition) {
        this.contentPosition = contentPosition;
    }

    /**
     * Position in ms of whatever is playing, so during an ad it is the ad's position.
     */
    public long getSeekTime() {
        if (player != null) {
            return player.getCurrentPosition();
        } else {
            return 0;
        }
    }

    public boolean getIsFullScreen() {
        return this.mExoPlayerFullscreen;
    }
    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        } else {
            return 0;
        }
    }

    /**
     * The cast applies before the division, so 65432 ms becomes the int 65432 and then 65 s.
     * getDurationInSecond divides first and casts afterwards.
     */
    public int getSeekTimeInSecond() {
        if (player != null) {
            return (int) player.getContentPosition() / 1000;
        } else {
            return 0;
        }
    }

    public int getDurationInSecond() {
        if (player != null) {
            return (int) (player.getContentDuration() / 1000);
        } else {
            return 0;
        }
    }

    /**
     * Creates the factory lazily and reuses it across rebuilds. AdsMediaSource uses it to build
     * the ad media.
     */
    private void getMediaSourceFactory() {
        if (this.mediaSourceFactory == null) {
            this.mediaSourceFactory = new DefaultMediaSourceFactory(mContext);
        }
    }

    /**
     * Refreshes the reference returned by getExoChatRoomBtn. Any exception, such as a missing
     * controller, is swallowed and leaves the old reference.
     */
    public void setExoChatRoomBtn() {
        try {
            PlayerControlView exo_controller = this.playerView.findViewById(R.id.exo_controller);
            this.exoChatRoomBtn = exo_controller.findViewById(R.id.exo_chat_room_btn);
        } catch (Exception ignored) {
        }
    }

    public void setExoShareBtn() {
        try {
            PlayerControlView exo_controller = this.playerView.findViewById(R.id.exo_controller);
            this.exoShareBtn = exo_controller.findViewById(R.id.exo_share);
            this.playSpeedText = exo_controller.findViewById(R.id.play_speed_text);
        } catch (Exception ignored) {
        }
    }


    public void showExoChatRoomBtn() {
        try {
            PlayerControlView exo_controller = this.playerView.findViewById(R.id.exo_controller);
            this.exoChatRoomBtn = exo_controller.findViewById(R.id.exo_chat_room_btn);
            if (this.exoChatRoomBtn != null) {
                this.exoChatRoomBtn.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * When the speed text exists, the speed controller is moved off the right edge. The controller
     * and the speed text get 20 dp top and 5 dp right margins. The existing params are copied
     * first so their other rules stay in place.
     */
    public void showExoShareBtn() {
        try {
            PlayerControlView exo_controller = this.playerView.findViewById(R.id.exo_controller);
            this.exoShareBtn = exo_controller.findViewById(R.id.exo_share);
            this.playSpeedText = exo_controller.findViewById(R.id.play_speed_text);
            this.videoSpeedController = exo_controller.findViewById(R.id.video_speed_controller);
            if (this.exoShareBtn != null) {
                this.exoShareBtn.setVisibility(View.VISIBLE);
            }
            if (this.playSpeedText != null) {
                RelativeLayout.LayoutParams videoSpeedControllerLayout = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) videoSpeedController.getLayoutParams());
                videoSpeedControllerLayout.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                videoSpeedControllerLayout.setMargins(0, dpToPx(20), dpToPx(5), 0);
                videoSpeedController.setLayoutParams(videoSpeedControllerLayout);

                RelativeLayout.LayoutParams playSpeedTextLayout = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) playSpeedText.getLayoutParams());
                playSpeedTextLayout.setMargins(0, dpToPx(20), dpToPx(5), 0);
                playSpeedText.setLayoutParams(playSpeedTextLayout);
                playSpeedText.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The result is truncated, so 5 dp at density 2.75 gives 13 px.
     */
    private int dpToPx(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    public void hideExoChatRoomBtn() {
        try {
            PlayerControlView exo_controller = this.playerView.findViewById(R.id.exo_controller);
            this.exoChatRoomBtn = exo_controller.findViewById(R.id.exo_chat_room_btn);
            if (this.exoChatRoomBtn != null) {
                this.exoChatRoomBtn.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Undoes showExoShareBtn: aligns the speed controller right again with 10 dp margins.
     * videoSpeedController is set only by showExoShareBtn; if it is still null, the exception is
     * swallowed after the text has been hidden.
     */
    public void hideExoShareBtn() {
        try {
            PlayerControlView exo_controller = this.playerView.findViewById(R.id.exo_controller);
            this.exoShareBtn = exo_controller.findViewById(R.id.exo_share);
            this.playSpeedText = exo_controller.findViewById(R.id.play_speed_text);
            if (this.exoShareBtn != null) {
                this.exoShareBtn.setVisibility(View.GONE);
            }
            if (this.playSpeedText != null) {
                this.playSpeedText.setVisibility(View.GONE);
                RelativeLayout.LayoutParams videoSpeedControllerLayout = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) videoSpeedController.getLayoutParams());
                videoSpeedControllerLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                videoSpeedControllerLayout.setMargins(0, dpToPx(10), dpToPx(10), 0);
                videoSpeedController.setLayoutParams(videoSpeedControllerLayout);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Acts only when paused. It restores the value recorded by onVideoPause, so a recorded false
     * keeps the video paused.
     */
    public void onVideoResume() {
        if (playerView != null && playerView.getPlayer() != null) {
            if (!playerView.getPlayer().getPlayWhenReady()) {
                playerView.getPlayer().setPlayWhenReady(videoLastPlayingWithPause);
            }
        }
    }


    /**
     * Acts only while playing. During an ad it records true unless the duration is 0. For content
     * it records playWhenReady, which is true in this branch. Playback is then paused.
     */
    public void onVideoPause() {
        if (playerView != null && playerView.getPlayer() != null) {
            if (playerView.getPlayer().getPlayWhenReady()) {
                if (playerView.getPlayer().isPlayingAd()) {
                    try {
                        if (player.getDuration() == 0) {
                            this.videoLastPlayingWithPause = false;
                        } else {
                            this.videoLastPlayingWithPause = true;
                        }
                    } catch (Exception e) {
                    }
                } else {
                    this.videoLastPlayingWithPause = playerView.getPlayer().getPlayWhenReady();
                }
                playerView.getPlayer().setPlayWhenReady(false);
            }
        }
    }

    /**
     * Saves the content position into contentPosition so the next init resumes there. It releases
     * the view's player and the manager's player, which init makes the same instance. The dialog
     * is dismissed without moving the view back. The content URL is cleared to "" with the reset
     * flag set, so a new URL is needed before the next init.
     */
    public void reset() {
        if (player != null) {
            this.contentPosition = player.getContentPosition();
            if (playerView != null && playerView.getPlayer() != null) {
                mResumeWindow = playerView.getPlayer().getCurrentWindowIndex();
                mResumePosition = Math.max(0, playerView.getPlayer().getContentPosition());
                playerView.getPlayer().release();
            }
            if (mFullScreenDialog != null) {
                mFullScreenDialog.dismiss();
            }

            player.release();
            playerStatus = PlayerStatus.NOT_STATUS;
            playerStatusForAudio = PlayerStatus.NOT_STATUS;
            this.setContentURL("");
            player = null;
            stopVideoPlayTimeHandler();
        }
    }

    /**
     * True only when the manager has a player and the bound view also has one.
     */
    public boolean checkPlayerCanRun() {
        if (player != null && playerView != null && playerView.getPlayer() != null) {
            return true;
        }else return false;
    }

    /**
     * Unlike reset, this keeps contentPosition and the content URL. It also detaches the analytics
     * listener and gives up audio focus.
     */
    public void release() {
        if (player != null) {
            player.release();
            if (playerView != null && playerView.getPlayer() != null) {
                playerView.getPlayer().release();
            }
            playerStatus = PlayerStatus.NOT_STATUS;
            playerStatusForAudio = PlayerStatus.NOT_STATUS;
            player.removeAnalyticsListener(analyticListener);
            player = null;
            try {
                AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                audioManager.abandonAudioFocus(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        stopVideoPlayTimeHandler();
    }

    /**
     * Returns at once without a player. Marks are computed from the duration at call time, in
     * whole seconds minus one. For 100000 ms that is 99, giving marks 0, 9, 19, 29, 39, 49, 59,
     * 69, 79, 89 and 99. The runnable captures the list and the zero flag from the call that
     * creates it.
     */
    public void startVideoPlayTimeHandler() {
        if (this.player == null) {
            return;
        }
        if (videoPlayerTimeUtil.getHandler() == null) {
            videoPlayerTimeUtil.setHandler();
        }
        boolean[] isZeroTriggerFired = {false};
        long videoDuration = ((this.player.getDuration() / 1000) - 1);
        // playback second at each 10% step of the video
        List<Long> percentCountList = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            percentCountList.add((long) (videoDuration * (i / 10.0)));
        }
        if (videoPlayerTimerTask == null) {
            videoPlayerTimerTask = new Runnable() {
                @Override
                public void run() {
                    if (player == null) {
                        return;
                    }
                    // Each tick runs one second after the last. Once the position passes 5 s,
                    // meaning from 6 s on, and no ad is playing, the five-second callback fires
                    // once per init.
                    long videoPlaybackTime = (player.getCurrentPosition() / 1000L);
                    if (videoPlaybackTime > 5) {
                        try {
                            if (playerVideoTimeCountCallback != null && !player.isPlayingAd()) {
                                if (hasFiredOnceAfterFiveSeconds == false) {
                                    playerVideoTimeCountCallback.videoTimeMoreThanFiveSecondFireOnce();
                                    hasFiredOnceAfterFiveSeconds = true;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    // indexOf needs an exact second and returns the first match. For a 5000 ms
                    // video the marks are 0,0,0,1,1,2,2,2,3,3,4, so second 1 reports index 3.
                    // Index 0 is reported only once, and only while playWhenReady is set.
                    int indexOfPercentCount = percentCountList.indexOf(videoPlaybackTime);
                    if (((indexOfPercentCount == 0) && ((isZeroTriggerFired[0] == false)) ||
                            (indexOfPercentCount >= 1))) {
                        if (player.getPlayWhenReady()) {
                            isZeroTriggerFired[0] = true;
                            if (playerVideoTimeCountCallback != null) {
                                playerVideoTimeCountCallback.eachTenPercentVideoTimeFireOnce(indexOfPercentCount, (int) videoPlaybackTime);
                            }
                        }
                    }
                    // The chain continues only while playerStatus is ON_START or ON_RESUME. A
                    // pause, or a FULLSCREEN or IS_MUTE report, ends it until the next start or
                    // resume restarts it.
                    if (playerStatus == PlayerStatus.ON_START || playerStatus == PlayerStatus.ON_RESUME) {
                        videoPlayerTimeUtil.getHandler().postDelayed(this, 1000);
                    }
                }
            };
        }
        // A tracker already scheduled is taken off first, so only one chain runs.
        videoPlayerTimeUtil.getHandler().removeCallbacks(videoPlayerTimerTask);
        videoPlayerTimeUtil.getHandler().postDelayed(videoPlayerTimerTask, 1000);
    }

    /**
     * Safe to call before any tracker exists, since both the handler and the runnable are checked
     * first.
     */
    public void stopVideoPlayTimeHandler() {
        if (videoPlayerTimeUtil.getHandler() != null) {
            if (videoPlayerTimerTask != null) {
                videoPlayerTimeUtil.getHandler().removeCallbacks(videoPlayerTimerTask);
            }
        }
    }

    /**
     * The type is inferred from the URI; a path ending in .m3u8 gives HLS and one ending in .mpd
     * gives DASH. Any type other than the four handled here, such as RTSP, throws
     * IllegalStateException.
     */
    private MediaSource buildMediaSource(Uri uri) {
        @C.ContentType int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }


    // auto replay
    public void setAutoRePlay(Boolean autoReplay) {
        this.autoReplay = autoReplay;
    }

    /**
     * player must be non-null. Clearing userAction keeps the status caused by this call from being
     * reported as a user action.
     */
    public void setAutoPlay(Boolean autoPlay) {
        this.userAction = false;
        this.player.setPlayWhenReady(autoPlay);
    }

    public interface UserActionCallBack {
        void userAction(PlayerStatus playerStatus, String inlineVideoKey);
    }

    private UserActionCallBack userActionCallBack;

    public void setUserActionCallBack(UserActionCallBack userActionCallBack) {
        this.userActionCallBack = userActionCallBack;
    }

    /**
     * Only these six statuses count as user actions. The flag is set back to true after any of
     * them, even when no callback is registered.
     */
    private void sendUserAction(PlayerStatus playerStatus) {
        if (playerStatus == PlayerStatus.ON_START ||
                playerStatus == PlayerStatus.ON_RESUME ||
                playerStatus == PlayerStatus.ON_PAUSE ||
                playerStatus == PlayerStatus.FULLSCREEN ||
                playerStatus == PlayerStatus.ON_SEEK ||
                playerStatus == PlayerStatus.IS_MUTE
        ) {
            if (userActionCallBack != null) {
                if (userAction) {
                    userActionCallBack.userAction(playerStatus, inlineVideoTag);
                }
            }
            userAction = true;
        }
    }

    private void showLoadingLayout() {
        if (playerView != null) {
            ConstraintLayout loadingLayout = playerView.getLoadingLayout();
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideLoadingLayout() {
        if (playerView != null) {
            ConstraintLayout loadingLayout = playerView.getLoadingLayout();
            if (loadingLayout != null) {
                if (loadingLayout.getVisibility() == View.VISIBLE) {
                    loadingLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * videoLogInfo must be non-null. A blank image URL loads the default drawable directly, and a
     * failed load also falls back to it.
     */
    private void showVideoErrorMessage() {
        if (playerView != null) {
            ConstraintLayout loadingLayout = playerView.getMessageLayout();
            ImageView imageView = playerView.findViewById(R.id.loading_error_image);
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.VISIBLE);
            }
            if (!(videoLogInfo.getImageUrl() == null || videoLogInfo.getImageUrl().isEmpty())) {
                Picasso.get()
                        .load(videoLogInfo.getImageUrl())
                        .error(R.drawable.default_image)
                        .into(imageView);
            } else {
                Picasso.get()
                        .load(R.drawable.default_image)
                        .into(imageView);
            }
        }
    }

    private void hideVideoErrorMessage() {
        if (playerView != null) {
            ConstraintLayout loadingLayout = playerView.getMessageLayout();
            if (loadingLayout != null) {
                if (loadingLayout.getVisibility() == View.VISIBLE) {
                    loadingLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The local mVolumeIcon is a TextView found by mini_volume_controller, not the ImageView field
     * of the same name. It is hidden along with the message layout.
     */
    public void videoDetailVideoError() {
        if (playerView != null) {
            ConstraintLayout loadingLayout = playerView.getMessageLayout();
            TextView mVolumeIcon = playerView.findViewById(R.id.mini_volume_controller);
            if (loadingLayout != null) {
                if (loadingLayout.getVisibility() == View.VISIBLE) {
                    loadingLayout.setVisibility(View.GONE);
                }
            }
            mVolumeIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Every status passes through here. playerStatus is overwritten first, so even FULLSCREEN and
     * IS_MUTE become the state the analytics listener compares against.
     */
    private void playerCallback(PlayerStatus playerStatus, boolean isFullscreen, long previousPositionMS, long currentPositionMS, boolean isMute, VideoLogInfo videoLogInfo) {
        this.playerStatus = playerStatus;
        switch (playerStatus) {
            case ON_LOAD_COMPLETION: {
                hideLoadingLayout();
                break;
            }
            case ON_START: {
                if(isDetailPortraitVideo){
                    hideCenterPlayerBtn();
                }
                hideLoadingLayout();
                startVideoPlayTimeHandler();
                break;
            }
            case ON_RESUME: {
                if(isDetailPortraitVideo){
                    hideCenterPlayerBtn();
                }
                hideLoadingLayout();
                startVideoPlayTimeHandler();
                break;
            }
            case ON_PAUSE: {
                if(isDetailPortraitVideo){
                    showCenterPlayerBtn();
                }
                hideLoadingLayout();
                break;
            }
            case ON_AD_START: {
                hideLoadingLayout();
                break;
            }
            case ON_VIDEO_ERROR: {
                hideLoadingLayout();
            }
        }

        // The error overlay shows only for ON_VIDEO_ERROR; any other status hides it.
        if(playerStatus == PlayerStatus.ON_VIDEO_ERROR){
            showVideoErrorMessage();
        }else{
            hideVideoErrorMessage();
        }
        // Both callbacks are notified before the user-action check, and each is skipped when not
        // set.
        if (playerManagerCallBack != null) {
            playerManagerCallBack.playerCallBack(playerStatus, isFullscreen, previousPositionMS, currentPositionMS, isMute,videoLogInfo);
        }
        if (inlinePlayerManagerCallBack != null) {
            inlinePlayerManagerCallBack.inlineCallBack(playerStatus, inlineVideoTag);
        }
        sendUserAction(playerStatus);
    }

    public void setInlineVideoTag(String inlineVideoTag) {
        this.inlineVideoTag = inlineVideoTag;
    }

    public interface InlinePlayerManagerCallBack {
        void inlineCallBack(PlayerStatus playerStatus, String inlineVideoKey);
    }

    private InlinePlayerManagerCallBack inlinePlayerManagerCallBack;

    public void setInlinePlayerManagerCallBack(InlinePlayerManagerCallBack inlinePlayerManagerCallBack) {
        this.inlinePlayerManagerCallBack = inlinePlayerManagerCallBack;
    }

    public void setPlayerVideoTimeCountCallBack(PlayerVideoCountCallback playerVideoCountCallback) {
        this.playerVideoTimeCountCallback = playerVideoCountCallback;
    }

    public void setPlayerAdsCallBack(PlayerAdsChatRoomCallBack playerAdsCallBack) {
        this.playerAdsCallBack = playerAdsCallBack;
    }

    public interface PlayerAdsChatRoomCallBack {
        void playerAdsLoaded();
        void playerAllAdsCompleted();
    }

    public TextView getExoChatRoomBtn() {
        return this.exoChatRoomBtn;
    }

    public TextView getExoShareBtn() {
        return this.exoShareBtn;
    }

    /**
     * In setPlayMVIconVisibility, LISTING shows both mini volume buttons, while DETAIL and SVP
     * show only the one without a background.
     */
    public enum PlayerType {
        DETAIL,
        LISTING,
        SVP
    }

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

    /**
     * exo_control_layout must already be set, as initVolumeButton does just before calling this.
     * All three click targets share the same handler and skipMutedCheck value, and each call
     * replaces their listeners.
     */
    public void initMiniVolumeIcon(Boolean skipMutedCheck) {
        volumeIconBtn = exo_control_layout.findViewById(R.id.exo_volume_button_new);
        volumeIcon = exo_control_layout.findViewById(R.id.exo_volume_icon_new);
        volumeIconBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                miniVolumeIconOnClick(skipMutedCheck);
            }
        });
        playerView.getMiniVolumeIconBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                miniVolumeIconOnClick(skipMutedCheck);
            }
        });
        playerView.getMiniVolumeIconBtnWithoutBg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                miniVolumeIconOnClick(skipMutedCheck);
            }
        });
    }

    /**
     * When the system music volume is at 0%, the player is muted and the check is not skipped,
     * checkMutedCallBack is notified, but the toggle still happens. controlVolumeIconCallBack must
     * be set.
     */
    private void miniVolumeIconOnClick(Boolean skipMutedCheck) {
        if (checkCurrentVolume() == 0 && !skipMutedCheck) {
            if (isMute) {
                controlVolumeIconCallBack.checkMutedCallBack();
            }
        }
        isMute = !isMute;
        setMiniVolumeIcon(isMute);
        controlVolumeIconCallBack.miniVolumeOnClick(isMute);
        playerCallback(PlayerStatus.IS_MUTE, false, 0, 0, isMute, videoLogInfo);
    }

    public interface ControlVolumeIconCallBack {
        void miniVolumeOnClick(Boolean isMute);

        void checkMutedCallBack();
    }

    public interface PlayerVideoCountCallback {
        void videoTimeMoreThanFiveSecondFireOnce();

        void eachTenPercentVideoTimeFireOnce(int idx, int timeDuration);
    }

    public interface PlayerManagerCallBack {
        void playerCallBack(PlayerStatus playerStatus, boolean isFullscreen, long previousPositionMS, long currentPositionMS, boolean isMute, VideoLogInfo videoLogInfo);

        void setVideoSpeedFirebase(Float newSpeed);
    }

    public interface PlayerAudioCallBack {
        void playerAudioCallBack(float volume);
    }

    /**
     * Mini icons may show only while the controller is not VISIBLE, so showing the controller
     * hides them and hiding it shows them.
     */
    public void setControllerVisibility(int visibility) {
        this.controllerVisible = visibility != View.VISIBLE;
        setPlayMVIconVisibility(visibility != View.VISIBLE);
    }

    /**
     * Both branches set the icon font on all three icon views and one of two glyphs. Unmuting sets
     * the player to a fixed 0.5 rather than this.volume and requests transient focus. Muting needs
     * a non-null player and abandons focus.
     */
    public void setMiniVolumeIcon(Boolean isMute) {
        if (!isMute) {
            this.volumeIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
            this.volumeIcon.setText(String.valueOf('\ue9b7'));
            playerView.getMiniVolumeIcon().setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
            playerView.getMiniVolumeIcon().setText(String.valueOf('\ue9b7'));
            playerView.getMiniVolumeIconWithoutBg().setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
            playerView.getMiniVolumeIconWithoutBg().setText(String.valueOf('\ue9b7'));
            if(player != null){
                player.setVolume(0.5f);
            }

            try {
                AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.isMute = false;
        } else {
            this.volumeIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
            this.volumeIcon.setText(String.valueOf('\ue9b9'));
            playerView.getMiniVolumeIcon().setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
            playerView.getMiniVolumeIcon().setText(String.valueOf('\ue9b9'));
            playerView.getMiniVolumeIconWithoutBg().setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
            playerView.getMiniVolumeIconWithoutBg().setText(String.valueOf('\ue9b9'));
            player.setVolume(0.0f);
            try {
                AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                audioManager.abandonAudioFocus(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.isMute = true;
        }

    }

    /**
     * LISTING falls through into the DETAIL and SVP case, so it shows both buttons. The show path
     * does not null-check the buttons; the hide path does.
     */
    public void setPlayMVIconVisibility(Boolean playMVIconVisibility) {
        if (playMVIconVisibility && controllerVisible && !liveOrFloat) {
            switch (typeOfPlayer) {
                case LISTING:
                    playerView.getMiniVolumeIconBtn().setVisibility(View.VISIBLE);
                case DETAIL:
                case SVP:
                    playerView.getMiniVolumeIconBtnWithoutBg().setVisibility(View.VISIBLE);
            }
        } else {
            if (playerView.getMiniVolumeIconBtn() != null) {
                playerView.getMiniVolumeIconBtn().setVisibility(View.GONE);
            }
            if (playerView.getMiniVolumeIconBtnWithoutBg() != null) {
                playerView.getMiniVolumeIconBtnWithoutBg().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found. A context that is
     * neither returns null.
     */
    public Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
        }
        return null;

    }

    /**
     * Zoom is applied to the current view now and, through isZoomMode, to later init calls.
     */
    public void setListingPortraitVideo() {
        isZoomMode = true;
        if (playerView != null) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        }

    }

    /**
     * Enables the centre overlay switching on start, resume and pause. It keeps the mini icons
     * hidden until setControllerVisibility sets controllerVisible again.
     */
    public void setDetailPortraitVideo() {
        isDetailPortraitVideo = true;
        controllerVisible = false;
    }

    /**
     * A tap toggles the overlay and pauses or resumes to match. hideCenterPlayerBtn and
     * showCenterPlayerBtn later replace this listener.
     */
    public void setCenterPlayerBtn() {
        if (playerView != null) {
            LinearLayout llPlayerTouchView = playerView.findViewById(R.id.llPlayerTouchView);
            ConstraintLayout clCenterMuteBtnLayout = playerView.findViewById(R.id.clCenterMuteBtnLayout);
            llPlayerTouchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clCenterMuteBtnLayout.getVisibility() == View.GONE) {
                        clCenterMuteBtnLayout.setVisibility(View.VISIBLE);
                        onVideoPause();
                    } else {
                        clCenterMuteBtnLayout.setVisibility(View.GONE);
                        onVideoResume();
                    }
                }
            });
        }
    }

    /**
     * Called on start and resume: hides the overlay, and a tap then pauses.
     */
    private void hideCenterPlayerBtn() {
        if (playerView != null) {
            LinearLayout llPlayerTouchView = playerView.findViewById(R.id.llPlayerTouchView);
            ConstraintLayout clCenterMuteBtnLayout = playerView.findViewById(R.id.clCenterMuteBtnLayout);
            clCenterMuteBtnLayout.setVisibility(View.GONE);
            llPlayerTouchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onVideoPause();
                }
            });
        }
    }

    /**
     * Called on pause: fades the overlay in, and a tap then resumes.
     */
    private void showCenterPlayerBtn() {
        if (playerView != null) {
            LinearLayout llPlayerTouchView = playerView.findViewById(R.id.llPlayerTouchView);
            ConstraintLayout clCenterMuteBtnLayout = playerView.findViewById(R.id.clCenterMuteBtnLayout);
            clCenterMuteBtnLayout.setVisibility(View.VISIBLE);
            clCenterMuteBtnLayout.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in_duration_05s));
            llPlayerTouchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onVideoResume();
                }
            });
        }
    }

    /**
     * Sets a fixed 0.5 without updating this.volume or the icons itself; controlVolumeIconCallBack
     * and player must be non-null. setMute below does the same with 0.
     */
    public void setUnMute() {
        player.setVolume(0.5f);
        isMute = false;
        controlVolumeIconCallBack.miniVolumeOnClick(false);
        playerCallback(PlayerStatus.IS_MUTE, false, 0, 0, false, videoLogInfo);
    }

    public void setMute() {
        player.setVolume(0);
        isMute = true;
        controlVolumeIconCallBack.miniVolumeOnClick(true);
        playerCallback(PlayerStatus.IS_MUTE, false, 0, 0, true, videoLogInfo);
    }

    /**
     * Only swaps the view reference; the player is not attached to the new view here.
     */
    public void setPLayerView(CustomEXOPlayerView playerView) {
        this.playerView = playerView;
    }

    /**
     * exo_control_layout must be set, which initVolumeButton does.
     */
    public boolean isExoControllerLayoutVisible() {
        return exo_control_layout.getVisibility() == View.VISIBLE;
    }
}
