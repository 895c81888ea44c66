/*
 * Binds the dialog_fragment_inapp layout into typed fields: a RelativeLayout root holding a close
 * ImageView, a WebView and a checkbox. inflate builds the tree and passes the root to bind. bind
 * requires all three children and throws a NullPointerException naming the first one it cannot
 * find. On success, the private constructor stores them and getRoot returns the RelativeLayout.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class DialogFragmentInappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final WebView inAppUrl;

  @NonNull
  public final AppCompatCheckBox todayNotShowCheck;

  private DialogFragmentInappBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull WebView inAppUrl, @NonNull AppCompatCheckBox todayNotShowCheck) {
    this.rootView = rootView;
    this.close = close;
    this.inAppUrl = inAppUrl;
    this.todayNotShowCheck = todayNotShowCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. When
    // attachToParent is true, the view is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_inapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInappBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run close, inAppUrl, todayNotShowCheck, and id keeps the last one tried. If the
    // first two are found but the checkbox is not, the message ends with id/todayNotShowCheck.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.inAppUrl;
      WebView inAppUrl = ViewBindings.findChildViewById(rootView, id);
      if (inAppUrl == null) {
        break missingId;
      }

      id = R.id.todayNotShowCheck;
      AppCompatCheckBox todayNotShowCheck = ViewBindings.findChildViewById(rootView, id);
      if (todayNotShowCheck == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new DialogFragmentInappBinding((RelativeLayout) rootView, close, inAppUrl,
          todayNotShowCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
