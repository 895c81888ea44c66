/*
 * Inflates or wraps the web screen layout and binds its header. bind looks up the header view by
 * id, wraps it with HeaderBinding.bind and keeps it with the LinearLayout root. If the id is
 * absent, it throws NullPointerException naming the missing resource.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * View binding for R.layout.activity_web. The browser reads its web view, refresh layout and
 * progress bar with findViewById; only the header is held here.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBinding webHeaderLayout;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding webHeaderLayout) {
    this.rootView = rootView;
    this.webHeaderLayout = webHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so parent must be non-null when
    // attachToParent is true; when it is false, the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so a break out of this block leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.web_header_layout;
      View webHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (webHeaderLayout == null) {
        break missingId;
      }
      HeaderBinding binding_webHeaderLayout = HeaderBinding.bind(webHeaderLayout);

      return new ActivityWebBinding((LinearLayout) rootView, binding_webHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
