/*
 * Binds the video_all_section_item layout and keeps its ConstraintLayout root and seven children
 * as typed fields. The children include a Guideline, a LinearLayout, an ImageView, three TextViews
 * and one plain View. inflate creates the view tree and passes it to bind. bind looks up each
 * child in a fixed order and builds the binding only when every one is present. Otherwise it
 * throws, naming the first missing id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class VideoAllSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children, so the layout's guideline must carry the guideline7 id
   * for bind to succeed.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ImageView videoAllSectionIcon;

  /**
   * A TextView despite its icon-like id, so callers set it through text rather than an image.
   */
  @NonNull
  public final TextView videoAllSectionIcon2;

  @NonNull
  public final TextView videoAllSectionTitle;

  /**
   * Typed as plain View, so any view carrying the view1 id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private VideoAllSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline7, @NonNull LinearLayout linearLayout21,
      @NonNull TextView tvSubtitle, @NonNull ImageView videoAllSectionIcon,
      @NonNull TextView videoAllSectionIcon2, @NonNull TextView videoAllSectionTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.linearLayout21 = linearLayout21;
    this.tvSubtitle = tvSubtitle;
    this.videoAllSectionIcon = videoAllSectionIcon;
    this.videoAllSectionIcon2 = videoAllSectionIcon2;
    this.videoAllSectionTitle = videoAllSectionTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAllSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAllSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens below when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.video_all_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAllSectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step assigns id before searching, so a break leaves id naming exactly the view that was
    // not found. For example, if the first three children exist but videoAllSectionIcon does not,
    // id is R.id.videoAllSectionIcon. A view that has the right id but a different class fails
    // with ClassCastException at the assignment instead.
    missingId: {
      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.linearLayout21;
      LinearLayout linearLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout21 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.videoAllSectionIcon;
      ImageView videoAllSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoAllSectionIcon == null) {
        break missingId;
      }

      id = R.id.videoAllSectionIcon2;
      TextView videoAllSectionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (videoAllSectionIcon2 == null) {
        break missingId;
      }

      id = R.id.videoAllSectionTitle;
      TextView videoAllSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoAllSectionTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new VideoAllSectionItemBinding((ConstraintLayout) rootView, guideline7, linearLayout21,
          tvSubtitle, videoAllSectionIcon, videoAllSectionIcon2, videoAllSectionTitle, view1);
    }
    // Resolves the recorded id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
