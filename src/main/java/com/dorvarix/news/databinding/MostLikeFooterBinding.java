/*
 * Holds the views of one footer layout whose root is a ConstraintLayout containing a TextView with
 * id title. Both inflate overloads create that layout and pass it to bind, and bind can also wrap
 * a view that is already inflated. bind checks for the required child and throws if it is missing,
 * so any binding it returns has every field set.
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

public final class MostLikeFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, cast once in bind, and it is public because rootView is
   * private.
   */
  @NonNull
  public final ConstraintLayout mostLikeFooter;

  @NonNull
  public final TextView title;

  private MostLikeFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mostLikeFooter, @NonNull TextView title) {
    this.rootView = rootView;
    this.mostLikeFooter = mostLikeFooter;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MostLikeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MostLikeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while the root stays
    // detached. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.most_like_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MostLikeFooterBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // id is set just before each lookup, so a break reports exactly that view; a layout without
    // title gets an exception carrying title's full resource name.
    missingId: {
      ConstraintLayout mostLikeFooter = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MostLikeFooterBinding((ConstraintLayout) rootView, mostLikeFooter, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
