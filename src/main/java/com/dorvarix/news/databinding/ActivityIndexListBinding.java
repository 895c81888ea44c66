/*
 * Wraps the activity_index_list layout, which has a header container, a content FrameLayout and an
 * included header that gets its own HeaderBinding. inflate builds the tree detached, attaches it
 * on request, then calls bind. bind checks the three children in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ActivityIndexListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final FrameLayout indexListContainer;

  @NonNull
  public final HeaderBinding indexListHeader;

  private ActivityIndexListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull FrameLayout indexListContainer, @NonNull HeaderBinding indexListHeader) {
    this.rootView = rootView;
    this.header = header;
    this.indexListContainer = indexListContainer;
    this.indexListHeader = indexListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the layout root even when a parent is given. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_index_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.index_list_container;
      FrameLayout indexListContainer = ViewBindings.findChildViewById(rootView, id);
      if (indexListContainer == null) {
        break missingId;
      }

      id = R.id.index_list_header;
      // The include is found as a plain View and then wrapped by HeaderBinding.
      View indexListHeader = ViewBindings.findChildViewById(rootView, id);
      if (indexListHeader == null) {
        break missingId;
      }
      HeaderBinding binding_indexListHeader = HeaderBinding.bind(indexListHeader);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityIndexListBinding((LinearLayout) rootView, header, indexListContainer,
          binding_indexListHeader);
    }
    // Reached only through a break, so id holds the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
