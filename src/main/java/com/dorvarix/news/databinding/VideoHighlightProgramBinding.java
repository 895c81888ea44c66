/*
 * Wraps a small layout made of a card, an icon and a title under a RelativeLayout root. inflate
 * builds the tree unattached, optionally adds it to the parent, and passes it to bind. bind finds
 * the three children by ID in order and returns a binding holding them, or throws with the name of
 * the first ID it cannot find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * A view Binding object can inflate the corresponding layout.
 */
public final class VideoHighlightProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView videoProgramCardView;

  @NonNull
  public final ImageView videoProgramIcon;

  @NonNull
  public final TextView videoProgramTitle;

  /**
   * Only bind calls this, after every child has been found, so each field is non-null once the
   * binding is built.
   */
  private VideoHighlightProgramBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView videoProgramCardView, @NonNull ImageView videoProgramIcon,
      @NonNull TextView videoProgramTitle) {
    this.rootView = rootView;
    this.videoProgramCardView = videoProgramCardView;
    this.videoProgramIcon = videoProgramIcon;
    this.videoProgramTitle = videoProgramTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHighlightProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHighlightProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so the returned root is the layout's own
    // root. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.video_highlight_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHighlightProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so any break leaves id naming the missing
    // child.
    missingId: {
      id = R.id.videoProgramCardView;
      CardView videoProgramCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoProgramCardView == null) {
        break missingId;
      }

      id = R.id.videoProgramIcon;
      ImageView videoProgramIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoProgramIcon == null) {
        break missingId;
      }

      id = R.id.videoProgramTitle;
      TextView videoProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoProgramTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a view tree with a different root type throws
      // ClassCastException.
      return new VideoHighlightProgramBinding((RelativeLayout) rootView, videoProgramCardView,
          videoProgramIcon, videoProgramTitle);
    }
    // Resolves the missing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
