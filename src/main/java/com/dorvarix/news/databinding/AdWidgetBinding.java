/*
 * Wraps the inflated ad widget layout, whose root is a LinearLayout, and keeps direct references
 * to its ad container and shadow views. Both inflate overloads end in bind. A caller can also pass
 * an already inflated view straight to bind. bind looks up each child by id and stops at the first
 * one it cannot find, so it never returns a partial binding.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class AdWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final LinearLayout adShadow;

  private AdWidgetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull LinearLayout adShadow) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adShadow = adShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the addView below is the only attachment;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ad_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_shadow;
      LinearLayout adShadow = rootView.findViewById(id);
      if (adShadow == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new AdWidgetBinding((LinearLayout) rootView, adLayout, adShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
