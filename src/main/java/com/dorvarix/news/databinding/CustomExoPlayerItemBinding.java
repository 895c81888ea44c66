/*
 * Binds the custom_exo_player_item layout: a ConstraintLayout root holding one required
 * CustomEXOPlayerView child. inflate builds the tree and hands it to bind, which finds the player
 * by R.id.custom_exo_player and returns the holder, or throws NullPointerException naming that id
 * when it is absent.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.customexoplayer.CustomEXOPlayerView;
import com.dorvarix.news.R;

public final class CustomExoPlayerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEXOPlayerView customExoPlayer;

  private CustomExoPlayerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEXOPlayerView customExoPlayer) {
    this.rootView = rootView;
    this.customExoPlayer = customExoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_exo_player_item, parent, false);
    // The root is added only after inflation, since inflate never attaches it; this path needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoPlayerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.custom_exo_player;
      // The search covers the root's descendants, not the root, and the result takes the
      // variable's type, so a view with this id of another class throws ClassCastException instead
      // of breaking.
      CustomEXOPlayerView customExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (customExoPlayer == null) {
        break missingId;
      }

      return new CustomExoPlayerItemBinding((ConstraintLayout) rootView, customExoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
