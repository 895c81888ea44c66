/*
 * Maps the views of the imoney_item_small layout onto typed final fields and returns them as a
 * ViewBinding with a ConstraintLayout root. The inflate overloads produce the tree and delegate to
 * bind. bind resolves the required children one at a time in declaration order and builds the
 * instance only when all are present. If any view is absent, no partial object escapes, because an
 * exception is thrown instead.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class ImoneyItemSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  /**
   * Private, so no caller can pass null views. bind is the single path in.
   */
  private ImoneyItemSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView image,
      @NonNull LinearLayout imageLayout, @NonNull ConstraintLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.imageLayout = imageLayout;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImoneyItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImoneyItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the inflated root, which bind can cast. A
    // requested attach happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.imoney_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImoneyItemSmallBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor call to the throw at the end. id still holds that
    // lookup's value, so the message points at that view. If constraintLayout is missing, for
    // instance, image is never searched for.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // These ids come from library R classes rather than com.dorvarix.news.R. The layout must still
      // contain views carrying them.
      id = com.appsflyer.R.id.image;
      // A view that carries this id but is not an ImageView makes this cast throw
      // ClassCastException.
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = (LinearLayout) rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      // layout is just the root, cast again, with no search. It is the same object that getRoot()
      // returns.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = coil.svg.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ImoneyItemSmallBinding((ConstraintLayout) rootView, constraintLayout, image,
          imageLayout, layout, title);
    }
    // The numeric id is turned into a readable resource name before the NullPointerException is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
