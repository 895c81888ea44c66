/*
 * Binds the notification_sub_category_item layout, a ConstraintLayout root with a switch and a key
 * TextView. bind finds both in order inside a labeled block and throws a NullPointerException
 * naming the first absent id. inflate always inflates detached and adds the view to the parent
 * only when attachToParent is true.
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
import com.kyleduo.switchbutton.SwitchButton;

public final class NotificationSubCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton subCategoryToggle;

  @NonNull
  public final TextView subItemKey;

  private NotificationSubCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton subCategoryToggle, @NonNull TextView subItemKey) {
    this.rootView = rootView;
    this.subCategoryToggle = subCategoryToggle;
    this.subItemKey = subItemKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, together with the addView below, keeps the returned binding on the item
    // view rather than the parent.
    View root = inflater.inflate(R.layout.notification_sub_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSubCategoryItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.sub_category_toggle;
      SwitchButton subCategoryToggle = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryToggle == null) {
        // Breaking here leaves id at sub_category_toggle, so sub_item_key is never searched.
        break missingId;
      }

      id = R.id.sub_item_key;
      TextView subItemKey = ViewBindings.findChildViewById(rootView, id);
      if (subItemKey == null) {
        break missingId;
      }

      // The root cast is not checked; a root of another type throws ClassCastException rather than
      // the missing-view error.
      return new NotificationSubCategoryItemBinding((ConstraintLayout) rootView, subCategoryToggle, subItemKey);
    }
    // Only reached through a break, so id is one of the two ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
