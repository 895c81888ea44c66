/*
 * Wraps the player_layout view tree: a ConstraintLayout root exposed as speechLayout, with close
 * and play buttons and speech title and time text views. inflate hands the created root to bind,
 * which checks each child id in turn. It returns the binding when all four are found and otherwise
 * throws a NullPointerException built from the first missing id's resource name.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class PlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closePlayerBtn;

  @NonNull
  public final TextView playBtn;

  @NonNull
  public final ConstraintLayout speechLayout;

  @NonNull
  public final TextView speechTime;

  @NonNull
  public final TextView speechTitle;

  private PlayerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closePlayerBtn,
      @NonNull TextView playBtn, @NonNull ConstraintLayout speechLayout,
      @NonNull TextView speechTime, @NonNull TextView speechTitle) {
    this.rootView = rootView;
    this.closePlayerBtn = closePlayerBtn;
    this.playBtn = playBtn;
    this.speechLayout = speechLayout;
    this.speechTime = speechTime;
    this.speechTitle = speechTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView afterwards only when asked; a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters for error reporting: close_player_btn, play_btn, speech_time and speech_title
    // are checked in that order and the first null wins, so a layout lacking both play_btn and
    // speech_title reports play_btn.
    missingId: {
      TextView closePlayerBtn = rootView.findViewById(R.id.close_player_btn);
      if (closePlayerBtn == null) {
        id = R.id.close_player_btn;
        break missingId;
      }

      TextView playBtn = rootView.findViewById(R.id.play_btn);
      if (playBtn == null) {
        id = R.id.play_btn;
        break missingId;
      }

      // The root is reused as speechLayout by a cast, so it has no id check; a root of another
      // type throws ClassCastException once both buttons were found.
      ConstraintLayout speechLayout = (ConstraintLayout) rootView;

      TextView speechTime = rootView.findViewById(R.id.speech_time);
      if (speechTime == null) {
        id = R.id.speech_time;
        break missingId;
      }

      TextView speechTitle = rootView.findViewById(R.id.speech_title);
      if (speechTitle == null) {
        id = R.id.speech_title;
        break missingId;
      }

      return new PlayerLayoutBinding((ConstraintLayout) rootView, closePlayerBtn, playBtn,
          speechLayout, speechTime, speechTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
