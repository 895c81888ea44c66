/*
 * Binds the tab_portfolio layout, a LinearLayout root with three required TextViews. Both inflate
 * overloads end in bind, which looks the three up in a fixed order and throws on the first one
 * absent, naming its resource. The root has no public field of its own and is reached only through
 * getRoot.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class TabPortfolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabIcon;

  @NonNull
  public final TextView tabLeftIcon;

  @NonNull
  public final TextView tabTitle;

  private TabPortfolioBinding(@NonNull LinearLayout rootView, @NonNull TextView tabIcon,
      @NonNull TextView tabLeftIcon, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabLeftIcon = tabLeftIcon;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_portfolio, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPortfolioBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // id is reassigned before each lookup so that a break leaves it holding the failing view's id,
    // which the code after the block turns into a name.
    missingId: {
      id = R.id.tab_icon;
      TextView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_left_icon;
      TextView tabLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabLeftIcon == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root other than a LinearLayout throws
      // ClassCastException.
      return new TabPortfolioBinding((LinearLayout) rootView, tabIcon, tabLeftIcon, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
