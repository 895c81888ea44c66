/*
 * Binds the hls_video_player_layout layout to typed fields for a video player's controls: time and
 * title labels, a quality label, a seek bar, a loading spinner, previous, play/pause, next and
 * fullscreen buttons, and the containers that group them. Both inflate overloads create the view
 * tree and hand its root to bind, which runs seventeen findViewById lookups in a fixed order and
 * builds the binding only when every one succeeds. The layout root is not looked up but cast, and
 * it is stored twice, as rootView for getRoot and as the public videoRootView.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devbrackets.android.exomedia.ui.widget.FitsSystemWindowRelativeLayout;
import com.dorvarix.news.R;

public final class HlsVideoPlayerLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object as videoRootView, so either
   * reference reaches the whole tree.
   */
  @NonNull
  private final FitsSystemWindowRelativeLayout rootView;

  @NonNull
  public final TextView exomediaControlsCurrentTime;

  @NonNull
  public final TextView exomediaControlsDescription;

  @NonNull
  public final TextView exomediaControlsEndTime;

  @NonNull
  public final LinearLayout exomediaControlsExtraContainer;

  @NonNull
  public final ImageButton exomediaControlsFullscreen;

  @NonNull
  public final RelativeLayout exomediaControlsFullscreenLayout;

  @NonNull
  public final LinearLayout exomediaControlsInteractiveContainer;

  @NonNull
  public final ImageButton exomediaControlsNextBtn;

  @NonNull
  public final ImageButton exomediaControlsPlayPauseBtn;

  @NonNull
  public final ImageButton exomediaControlsPreviousBtn;

  @NonNull
  public final TextView exomediaControlsQuality;

  @NonNull
  public final TextView exomediaControlsSubTitle;

  @NonNull
  public final LinearLayout exomediaControlsTextContainer;

  @NonNull
  public final TextView exomediaControlsTitle;

  @NonNull
  public final ProgressBar exomediaControlsVideoLoading;

  @NonNull
  public final SeekBar exomediaControlsVideoSeek;

  @NonNull
  public final RelativeLayout videoControll;

  /**
   * Set from a cast of the root view in bind, not from an id lookup, so it never differs from
   * rootView.
   */
  @NonNull
  public final FitsSystemWindowRelativeLayout videoRootView;

  /**
   * Reached only from bind after all lookups have passed, which is what makes the NonNull fields
   * hold. Several parameters share a type, such as the six TextViews and four ImageButtons, so
   * passing them in the wrong order still compiles and silently swaps the fields.
   */
  private HlsVideoPlayerLayoutBinding(@NonNull FitsSystemWindowRelativeLayout rootView,
      @NonNull TextView exomediaControlsCurrentTime,
      @NonNull TextView exomediaControlsDescription, @NonNull TextView exomediaControlsEndTime,
      @NonNull LinearLayout exomediaControlsExtraContainer,
      @NonNull ImageButton exomediaControlsFullscreen,
      @NonNull RelativeLayout exomediaControlsFullscreenLayout,
      @NonNull LinearLayout exomediaControlsInteractiveContainer,
      @NonNull ImageButton exomediaControlsNextBtn,
      @NonNull ImageButton exomediaControlsPlayPauseBtn,
      @NonNull ImageButton exomediaControlsPreviousBtn,
      @NonNull TextView exomediaControlsQuality, @NonNull TextView exomediaControlsSubTitle,
      @NonNull LinearLayout exomediaControlsTextContainer,
      @NonNull TextView exomediaControlsTitle, @NonNull ProgressBar exomediaControlsVideoLoading,
      @NonNull SeekBar exomediaControlsVideoSeek, @NonNull RelativeLayout videoControll,
      @NonNull FitsSystemWindowRelativeLayout videoRootView) {
    this.rootView = rootView;
    this.exomediaControlsCurrentTime = exomediaControlsCurrentTime;
    this.exomediaControlsDescription = exomediaControlsDescription;
    this.exomediaControlsEndTime = exomediaControlsEndTime;
    this.exomediaControlsExtraContainer = exomediaControlsExtraContainer;
    this.exomediaControlsFullscreen = exomediaControlsFullscreen;
    this.exomediaControlsFullscreenLayout = exomediaControlsFullscreenLayout;
    this.exomediaControlsInteractiveContainer = exomediaControlsInteractiveContainer;
    this.exomediaControlsNextBtn = exomediaControlsNextBtn;
    this.exomediaControlsPlayPauseBtn = exomediaControlsPlayPauseBtn;
    this.exomediaControlsPreviousBtn = exomediaControlsPreviousBtn;
    this.exomediaControlsQuality = exomediaControlsQuality;
    this.exomediaControlsSubTitle = exomediaControlsSubTitle;
    this.exomediaControlsTextContainer = exomediaControlsTextContainer;
    this.exomediaControlsTitle = exomediaControlsTitle;
    this.exomediaControlsVideoLoading = exomediaControlsVideoLoading;
    this.exomediaControlsVideoSeek = exomediaControlsVideoSeek;
    this.videoControll = videoControll;
    this.videoRootView = videoRootView;
  }

  @Override
  @NonNull
  public FitsSystemWindowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HlsVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is left
    // unattached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlsVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root rather than the
    // parent. Attaching is then done by hand below, letting bind always receive the layout root,
    // while a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.hls_video_player_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlsVideoPlayerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run top to bottom and stop at the first null, so when several views are absent the
    // error names only the earliest in this order. findViewById searches the whole subtree under
    // the root, so views nested inside the containers are found too.
    missingId: {
      id = R.id.exomedia_controls_current_time;
      TextView exomediaControlsCurrentTime = rootView.findViewById(id);
      if (exomediaControlsCurrentTime == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_description;
      TextView exomediaControlsDescription = rootView.findViewById(id);
      if (exomediaControlsDescription == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_end_time;
      TextView exomediaControlsEndTime = rootView.findViewById(id);
      if (exomediaControlsEndTime == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_extra_container;
      LinearLayout exomediaControlsExtraContainer = rootView.findViewById(id);
      if (exomediaControlsExtraContainer == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_fullscreen;
      ImageButton exomediaControlsFullscreen = rootView.findViewById(id);
      if (exomediaControlsFullscreen == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_fullscreen_layout;
      RelativeLayout exomediaControlsFullscreenLayout = rootView.findViewById(id);
      if (exomediaControlsFullscreenLayout == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_interactive_container;
      LinearLayout exomediaControlsInteractiveContainer = rootView.findViewById(id);
      if (exomediaControlsInteractiveContainer == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_next_btn;
      ImageButton exomediaControlsNextBtn = rootView.findViewById(id);
      if (exomediaControlsNextBtn == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_play_pause_btn;
      ImageButton exomediaControlsPlayPauseBtn = rootView.findViewById(id);
      if (exomediaControlsPlayPauseBtn == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_previous_btn;
      ImageButton exomediaControlsPreviousBtn = rootView.findViewById(id);
      if (exomediaControlsPreviousBtn == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_quality;
      TextView exomediaControlsQuality = rootView.findViewById(id);
      if (exomediaControlsQuality == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_sub_title;
      TextView exomediaControlsSubTitle = rootView.findViewById(id);
      if (exomediaControlsSubTitle == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_text_container;
      LinearLayout exomediaControlsTextContainer = rootView.findViewById(id);
      if (exomediaControlsTextContainer == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_title;
      TextView exomediaControlsTitle = rootView.findViewById(id);
      if (exomediaControlsTitle == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_video_loading;
      ProgressBar exomediaControlsVideoLoading = rootView.findViewById(id);
      if (exomediaControlsVideoLoading == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_video_seek;
      SeekBar exomediaControlsVideoSeek = rootView.findViewById(id);
      if (exomediaControlsVideoSeek == null) {
        break missingId;
      }

      // videoControll is required like every control view; a layout without it fails here, before
      // the root cast is reached.
      id = R.id.video_controll;
      RelativeLayout videoControll = rootView.findViewById(id);
      if (videoControll == null) {
        break missingId;
      }

      // The root is cast instead of found by id; if the layout's root is any other type this
      // throws ClassCastException rather than the missing-view error below.
      FitsSystemWindowRelativeLayout videoRootView = (FitsSystemWindowRelativeLayout) rootView;

      // Arguments must follow the constructor's parameter order exactly; rootView and
      // videoRootView receive the same object.
      return new HlsVideoPlayerLayoutBinding((FitsSystemWindowRelativeLayout) rootView,
          exomediaControlsCurrentTime, exomediaControlsDescription, exomediaControlsEndTime,
          exomediaControlsExtraContainer, exomediaControlsFullscreen,
          exomediaControlsFullscreenLayout, exomediaControlsInteractiveContainer,
          exomediaControlsNextBtn, exomediaControlsPlayPauseBtn, exomediaControlsPreviousBtn,
          exomediaControlsQuality, exomediaControlsSubTitle, exomediaControlsTextContainer,
          exomediaControlsTitle, exomediaControlsVideoLoading, exomediaControlsVideoSeek,
          videoControll, videoRootView);
    }
    // Reached only through a break, with id left at the failing lookup; getResourceName turns it
    // into a full resource name, such as one ending in id/exomedia_controls_video_seek, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
