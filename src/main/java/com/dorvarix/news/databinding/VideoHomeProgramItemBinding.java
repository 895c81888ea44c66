/*
 * Binds the three required child views of the video_home_program_item layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout unattached, add it to the parent only
 * on request, and hand the root to bind. bind checks the children in the order more-link,
 * RecyclerView, inner ConstraintLayout, and reports the first absent one by resource name. If all
 * are present, it builds the immutable holder.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class VideoHomeProgramItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView videoProgramMore;

  @NonNull
  public final RecyclerView videoProgramRecyclerView;

  @NonNull
  public final ConstraintLayout videoProgramRootLayout;

  private VideoHomeProgramItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView videoProgramMore, @NonNull RecyclerView videoProgramRecyclerView,
      @NonNull ConstraintLayout videoProgramRootLayout) {
    this.rootView = rootView;
    this.videoProgramMore = videoProgramMore;
    this.videoProgramRecyclerView = videoProgramRecyclerView;
    this.videoProgramRootLayout = videoProgramRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHomeProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHomeProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the layout params come from parent, while
    // attachment stays under this method's control. A true flag with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.video_home_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHomeProgramItemBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the error path below. The last ID stored in id is the one
    // reported.
    missingId: {
      id = R.id.videoProgramMore;
      TextView videoProgramMore = ViewBindings.findChildViewById(rootView, id);
      if (videoProgramMore == null) {
        break missingId;
      }

      id = R.id.videoProgramRecyclerView;
      RecyclerView videoProgramRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoProgramRecyclerView == null) {
        break missingId;
      }

      id = R.id.videoProgramRootLayout;
      ConstraintLayout videoProgramRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoProgramRootLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new VideoHomeProgramItemBinding((RelativeLayout) rootView, videoProgramMore,
          videoProgramRecyclerView, videoProgramRootLayout);
    }
    // Resolves the ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
