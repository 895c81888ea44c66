/*
 * Binds the hot community widget container layout by plain view lookup. inflate creates the
 * layout, optionally adds it to a parent, and calls bind. bind requires one child container and
 * throws a NullPointerException naming its id when that child is missing. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HotCommunityWidgetContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout communityHotWidgetContainer;

  private HotCommunityWidgetContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout communityHotWidgetContainer) {
    this.rootView = rootView;
    this.communityHotWidgetContainer = communityHotWidgetContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotCommunityWidgetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotCommunityWidgetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and, when asked, adds the root afterwards, so bind sees the same view
    // tree either way.
    View root = inflater.inflate(R.layout.hot_community_widget_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotCommunityWidgetContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    // Breaks out with id set if the one required child is missing.
    missingId: {
      id = R.id.community_hot_widget_container;
      LinearLayout communityHotWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityHotWidgetContainer == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails here.
      return new HotCommunityWidgetContainerBinding((ConstraintLayout) rootView,
          communityHotWidgetContainer);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
