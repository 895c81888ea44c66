/*
 * Binds the notification_setting_item layout, whose ConstraintLayout root holds a topic label, a
 * switch, a divider and a nested RecyclerView. bind looks the four children up in a fixed order
 * inside a labeled block, and any missing child breaks out to one shared error path. inflate stays
 * detached during inflation and attaches by hand when asked.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class NotificationSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keyTopic;

  @NonNull
  public final SwitchButton mainCategoryToggle;

  @NonNull
  public final View mainSubCategoryDivider;

  /**
   * A list nested inside this item; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView subCategoryRecyclerView;

  private NotificationSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView keyTopic, @NonNull SwitchButton mainCategoryToggle,
      @NonNull View mainSubCategoryDivider, @NonNull RecyclerView subCategoryRecyclerView) {
    this.rootView = rootView;
    this.keyTopic = keyTopic;
    this.mainCategoryToggle = mainCategoryToggle;
    this.mainSubCategoryDivider = mainSubCategoryDivider;
    this.subCategoryRecyclerView = subCategoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.notification_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, reported if it is missing.
    int id;
    // Each lookup stores its id first, so after a break the id still names the view that was not
    // found.
    missingId: {
      id = R.id.key_topic;
      TextView keyTopic = ViewBindings.findChildViewById(rootView, id);
      if (keyTopic == null) {
        // Lookups stop at the first missing view: if key_topic is present and main_category_toggle
        // is absent, id stays at main_category_toggle and the last two views are never searched.
        break missingId;
      }

      id = R.id.main_category_toggle;
      SwitchButton mainCategoryToggle = ViewBindings.findChildViewById(rootView, id);
      if (mainCategoryToggle == null) {
        break missingId;
      }

      id = R.id.main_sub_category_divider;
      View mainSubCategoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainSubCategoryDivider == null) {
        break missingId;
      }

      id = R.id.sub_category_recycler_view;
      RecyclerView subCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryRecyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast without a check, so a root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new NotificationSettingItemBinding((ConstraintLayout) rootView, keyTopic,
          mainCategoryToggle, mainSubCategoryDivider, subCategoryRecyclerView);
    }
    // The shared failure path for every break above, naming whichever id was assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
