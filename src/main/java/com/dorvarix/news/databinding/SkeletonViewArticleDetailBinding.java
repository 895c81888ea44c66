/*
 * Binds the skeleton_view_article_detail layout, whose ConstraintLayout root holds four
 * placeholder views for headlines and a slideshow image. inflate produces the root without
 * attaching it, adds it to the parent when asked, and passes it to bind. bind checks the four
 * children by id in a fixed order. It returns a binding only when all are present, and otherwise
 * throws a NullPointerException naming the first missing id. The children are kept as plain View,
 * so their concrete widget class does not matter to bind.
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

import com.dorvarix.news.R;

public final class SkeletonViewArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class under this id satisfies bind, and callers must cast
   * before using widget-specific methods.
   */
  @NonNull
  public final View lowerHeadline;

  @NonNull
  public final View mainHeadline;

  @NonNull
  public final View slideshowImage;

  @NonNull
  public final View upperHeadline;

  private SkeletonViewArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lowerHeadline, @NonNull View mainHeadline, @NonNull View slideshowImage,
      @NonNull View upperHeadline) {
    this.rootView = rootView;
    this.lowerHeadline = lowerHeadline;
    this.mainHeadline = mainHeadline;
    this.slideshowImage = slideshowImage;
    this.upperHeadline = upperHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonViewArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a root that belongs to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonViewArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.skeleton_view_article_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonViewArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each lookup that comes back null breaks out of this block, so control reaches the error
    // lines only with id set to the failing lookup.
    missingId: {
      id = R.id.lower_headline;
      // Order matters for reporting: if both lower_headline and upper_headline are missing, only
      // lower_headline is named, since it is checked first.
      View lowerHeadline = ViewBindings.findChildViewById(rootView, id);
      if (lowerHeadline == null) {
        break missingId;
      }

      id = R.id.main_headline;
      View mainHeadline = ViewBindings.findChildViewById(rootView, id);
      if (mainHeadline == null) {
        break missingId;
      }

      id = R.id.slideshow_image;
      View slideshowImage = ViewBindings.findChildViewById(rootView, id);
      if (slideshowImage == null) {
        break missingId;
      }

      id = R.id.upper_headline;
      View upperHeadline = ViewBindings.findChildViewById(rootView, id);
      if (upperHeadline == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the passed view to be this layout's root; binding a
      // child view or another layout's root fails here.
      return new SkeletonViewArticleDetailBinding((ConstraintLayout) rootView, lowerHeadline,
          mainHeadline, slideshowImage, upperHeadline);
    }
    // The numeric id is mapped back to its resource name, so the exception message names the
    // missing view, for example one ending in id/slideshow_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
