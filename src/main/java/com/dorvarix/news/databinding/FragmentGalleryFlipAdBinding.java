/*
 * Wraps the gallery flip ad layout and exposes an ad container, a placeholder image and a
 * placeholder description. inflate builds the view tree, and bind looks up the three ids in order,
 * throwing if any is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class FragmentGalleryFlipAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RelativeLayout found under ad_view.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView placeholderDesc;

  private FragmentGalleryFlipAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adView, @NonNull ImageView placeholder,
      @NonNull TextView placeholderDesc) {
    this.rootView = rootView;
    this.adView = adView;
    this.placeholder = placeholder;
    this.placeholderDesc = placeholderDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryFlipAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryFlipAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below so that bind always
    // receives the inflated root.
    View view = inflater.inflate(R.layout.fragment_gallery_flip_ad, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentGalleryFlipAdBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.ad_view;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholder_desc;
      TextView placeholderDesc = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDesc == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a ConstraintLayout.
      return new FragmentGalleryFlipAdBinding((ConstraintLayout) rootView, adView, placeholder,
          placeholderDesc);
    }
    // For example, a missing placeholder_desc leads to a NullPointerException whose message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
