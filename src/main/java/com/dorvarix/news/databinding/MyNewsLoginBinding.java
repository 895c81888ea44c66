/*
 * Wraps the my_news_login layout in an object whose fields reach its views directly: a constraint
 * layout root holding a button, a status text view and a relative layout. Both inflate forms
 * create the view tree and pass it to bind, which finds each view by id and builds the instance
 * through the private constructor. getRoot returns the root the tree was bound from. The class
 * keeps no dirty state and has no later update step.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class MyNewsLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton login;

  @NonNull
  public final TextView loginCheckTxt;

  @NonNull
  public final RelativeLayout loginLayout;

  private MyNewsLoginBinding(@NonNull ConstraintLayout rootView, @NonNull FancyButton login,
      @NonNull TextView loginCheckTxt, @NonNull RelativeLayout loginLayout) {
    this.rootView = rootView;
    this.login = login;
    this.loginCheckTxt = loginCheckTxt;
    this.loginLayout = loginLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNewsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNewsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because LayoutInflater returns the parent
    // rather than the new root when attach is true. Passing parent still gives the root its layout
    // parameters, and addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.my_news_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNewsLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.login;
      FancyButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_check_txt;
      TextView loginCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckTxt == null) {
        break missingId;
      }

      id = R.id.login_layout;
      RelativeLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new MyNewsLoginBinding((ConstraintLayout) rootView, login, loginCheckTxt, loginLayout);
    }
    // Reached only through a break, so id holds the last id tried. For example, if login_check_txt
    // is absent, login was found and the message names login_check_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
