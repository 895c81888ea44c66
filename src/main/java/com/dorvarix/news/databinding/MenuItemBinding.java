/*
 * Binds one menu row, whose root ConstraintLayout is exposed both through getRoot and as
 * itemLayout, together with three text views: a tag, a name and a selection indicator. Both
 * inflate overloads end in bind, which checks the children by id and throws with the first one
 * missing.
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

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView nameTag;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView selectionIndicator;

  private MenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView nameTag, @NonNull TextView nameView,
      @NonNull TextView selectionIndicator) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.nameTag = nameTag;
    this.nameView = nameView;
    this.selectionIndicator = selectionIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent only when attachToParent is set. Setting
    // it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root is cast first, so a root of the wrong type fails with ClassCastException before
      // any child lookup.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // Lookup order is nameTag, nameView, then selectionIndicator, which is the order in which a
      // missing id gets reported.
      id = R.id.nameTag;
      TextView nameTag = ViewBindings.findChildViewById(rootView, id);
      if (nameTag == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.selectionIndicator;
      TextView selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      // Every lookup has returned non-null here, so each field is guaranteed to hold a view.
      return new MenuItemBinding((ConstraintLayout) rootView, itemLayout, nameTag, nameView,
          selectionIndicator);
    }
    // For example, when nameTag and nameView exist but selectionIndicator does not, id is
    // R.id.selectionIndicator and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
