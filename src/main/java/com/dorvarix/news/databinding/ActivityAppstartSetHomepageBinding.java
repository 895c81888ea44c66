/*
 * Binds the views of the activity_appstart_set_homepage layout to typed fields so callers can use
 * them without looking them up. inflate builds the view tree and passes its root to bind. bind
 * looks up seven views under that root, and only when all are found does it call the private
 * constructor. The first lookup that returns null ends the search with a NullPointerException that
 * names that view's resource, so a half-filled binding is never returned. getRoot hands back the
 * RelativeLayout at the top of the tree.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityAppstartSetHomepageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homepageText;

  @NonNull
  public final ImageView newsAction;

  @NonNull
  public final FancyButton nextStep;

  @NonNull
  public final ImageView portfolioAction;

  @NonNull
  public final LinearLayout selectioneLayout;

  @NonNull
  public final FancyButton setHomepage;

  @NonNull
  public final ImageView step1View;

  /**
   * Private, so instances come only from bind, which passes only views that are already checked
   * for null; every field is final and set once here.
   */
  private ActivityAppstartSetHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homepageText, @NonNull ImageView newsAction,
      @NonNull FancyButton nextStep, @NonNull ImageView portfolioAction,
      @NonNull LinearLayout selectioneLayout, @NonNull FancyButton setHomepage,
      @NonNull ImageView step1View) {
    this.rootView = rootView;
    this.homepageText = homepageText;
    this.newsAction = newsAction;
    this.nextStep = nextStep;
    this.portfolioAction = portfolioAction;
    this.selectioneLayout = selectioneLayout;
    this.setHomepage = setHomepage;
    this.step1View = step1View;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppstartSetHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the layout's root params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppstartSetHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // while parent still supplies layout params. A true attachToParent needs a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_appstart_set_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppstartSetHomepageBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so after a break it names the view that was not found. For
    // example, if homepageText is found but news_action is null, the break leaves id at
    // R.id.news_action. Lookups run in this order, so when several views are absent only the first
    // is reported.
    missingId: {
      id = R.id.homepageText;
      TextView homepageText = ViewBindings.findChildViewById(rootView, id);
      if (homepageText == null) {
        break missingId;
      }

      id = R.id.news_action;
      ImageView newsAction = ViewBindings.findChildViewById(rootView, id);
      if (newsAction == null) {
        break missingId;
      }

      id = R.id.nextStep;
      FancyButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.portfolio_action;
      ImageView portfolioAction = ViewBindings.findChildViewById(rootView, id);
      if (portfolioAction == null) {
        break missingId;
      }

      id = R.id.selectioneLayout;
      LinearLayout selectioneLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectioneLayout == null) {
        break missingId;
      }

      id = R.id.setHomepage;
      FancyButton setHomepage = ViewBindings.findChildViewById(rootView, id);
      if (setHomepage == null) {
        break missingId;
      }

      id = R.id.step1View;
      ImageView step1View = ViewBindings.findChildViewById(rootView, id);
      if (step1View == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAppstartSetHomepageBinding((RelativeLayout) rootView, homepageText,
          newsAction, nextStep, portfolioAction, selectioneLayout, setHomepage, step1View);
    }
    // getResourceName gives the full name in "package:id/entry" form, such as "…:id/news_action",
    // and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
