/*
 * Binds the portfolio label popup layout: a ConstraintLayout root containing a card and two text
 * views. The inflate methods inflate the layout and hand the root to bind. bind looks up the card
 * and both text views by id and reuses the root as the dismiss layout. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PortfolioLabelDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView globalPopupLayout;

  @NonNull
  public final TextView notifyNewsIcon;

  @NonNull
  public final TextView notifyNewsNumber;

  /**
   * This is the same view as the private root returned by getRoot, since bind passes the root for
   * both.
   */
  @NonNull
  public final ConstraintLayout wholeDismissLayout;

  private PortfolioLabelDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView globalPopupLayout, @NonNull TextView notifyNewsIcon,
      @NonNull TextView notifyNewsNumber, @NonNull ConstraintLayout wholeDismissLayout) {
    this.rootView = rootView;
    this.globalPopupLayout = globalPopupLayout;
    this.notifyNewsIcon = notifyNewsIcon;
    this.notifyNewsNumber = notifyNewsNumber;
    this.wholeDismissLayout = wholeDismissLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioLabelDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioLabelDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root. With attachToParent true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.portfolio_label_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the casts throw ClassCastException. Lookups run in the
   * order card, icon, number, so a layout lacking both the icon and the number reports only the
   * icon's id.
   */
  @NonNull
  public static PortfolioLabelDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.global_popup_layout;
      CardView globalPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalPopupLayout == null) {
        break missingId;
      }

      id = R.id.notify_news_icon;
      TextView notifyNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewsIcon == null) {
        break missingId;
      }

      id = R.id.notify_news_number;
      TextView notifyNewsNumber = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewsNumber == null) {
        break missingId;
      }

      ConstraintLayout wholeDismissLayout = (ConstraintLayout) rootView;

      return new PortfolioLabelDescriptionBinding((ConstraintLayout) rootView, globalPopupLayout,
          notifyNewsIcon, notifyNewsNumber, wholeDismissLayout);
    }
    // getResourceName can itself throw Resources.NotFoundException for an id with no resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
