/*
 * Binds set_paid_zone_bottom_banner, a ConstraintLayout root holding a title and two further
 * TextViews. Inflation always passes through bind, which either finds all three children or throws
 * a NullPointerException naming the id it could not find.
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
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class SetPaidZoneBottomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup casts to TextView, so the element with this id in the layout must be a TextView or
   * one of its subclasses.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSetHomePage;

  @NonNull
  public final TextView tvBannerTitle;

  private SetPaidZoneBottomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnSetHomePage,
      @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSetHomePage = btnSetHomePage;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPaidZoneBottomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent: the root gets no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPaidZoneBottomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // params while still returning the banner root for bind.
    View root = inflater.inflate(R.layout.set_paid_zone_bottom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPaidZoneBottomBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSetHomePage;
      TextView btnSetHomePage = ViewBindings.findChildViewById(rootView, id);
      if (btnSetHomePage == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      return new SetPaidZoneBottomBannerBinding((ConstraintLayout) rootView, btnClose,
          btnSetHomePage, tvBannerTitle);
    }
    // For example, if btnClose is found but btnSetHomePage is missing, id was last set to
    // R.id.btnSetHomePage, so that name is reported and tvBannerTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
