/*
 * Binds the community_topick_listing_more_topics layout: a ConstraintLayout root holding an
 * ImageView, a LinearLayout and a TextView. Either inflate overload inflates the layout without
 * attaching, adds it to parent when attachToParent is true, and calls bind. bind checks the three
 * ids in order and returns a binding only if all are present, otherwise it throws a
 * NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class CommunityTopickListingMoreTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final LinearLayout moreTopic;

  @NonNull
  public final TextView textView92;

  private CommunityTopickListingMoreTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView18, @NonNull LinearLayout moreTopic,
      @NonNull TextView textView92) {
    this.rootView = rootView;
    this.imageView18 = imageView18;
    this.moreTopic = moreTopic;
    this.textView92 = textView92;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTopickListingMoreTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTopickListingMoreTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root; attachment to parent, if any,
    // happens next.
    View root = inflater.inflate(R.layout.community_topick_listing_more_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTopickListingMoreTopicsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives all three lookups one shared failure path, with id telling which one
    // failed.
    missingId: {
      id = R.id.imageView18;
      // The cast to ImageView happens on assignment, so a view of another class under imageView18
      // throws ClassCastException rather than the missing-view exception.
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.more_topic;
      LinearLayout moreTopic = ViewBindings.findChildViewById(rootView, id);
      if (moreTopic == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      // Each child is non-null here; only a root that is not a ConstraintLayout can still fail,
      // through the cast.
      return new CommunityTopickListingMoreTopicsBinding((ConstraintLayout) rootView, imageView18,
          moreTopic, textView92);
    }
    // The resource name makes the message readable, for example one ending in "id/more_topic" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
