/*
 * Binds the community_hot_topic_container layout, whose ConstraintLayout root must contain one
 * LinearLayout. inflate creates the root unattached, adds it to parent only when asked, and hands
 * it to bind. bind either wraps both views or throws a NullPointerException that names the missing
 * id.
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

public final class CommunityHotTopicContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout communityHotTopicContainer;

  private CommunityHotTopicContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout communityHotTopicContainer) {
    this.rootView = rootView;
    this.communityHotTopicContainer = communityHotTopicContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHotTopicContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHotTopicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ConstraintLayout itself; attaching happens
    // separately so bind never sees parent.
    View root = inflater.inflate(R.layout.community_hot_topic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHotTopicContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so leaving this block always means community_hot_topic_container
    // is missing from the inflated hierarchy.
    missingId: {
      id = R.id.community_hot_topic_container;
      LinearLayout communityHotTopicContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityHotTopicContainer == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root class throws
      // ClassCastException instead of the missing-view error.
      return new CommunityHotTopicContainerBinding((ConstraintLayout) rootView,
          communityHotTopicContainer);
    }
    // The message uses the resource name of the id rather than its integer value, so the missing
    // view is easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
