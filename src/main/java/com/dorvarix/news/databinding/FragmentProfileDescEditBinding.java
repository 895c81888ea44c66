/*
 * Holds direct references to the views of the fragment_profile_desc_edit layout: an edit text, two
 * text views and an included header, which is wrapped in its own HeaderBinding. bind checks each
 * required child by id and throws with the resource name of the first one missing. As a result, a
 * returned binding never has a null field. backgroundRoot and getRoot refer to the same root
 * ConstraintLayout.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class FragmentProfileDescEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundRoot;

  @NonNull
  public final EditText profileDescEditText;

  @NonNull
  public final HeaderBinding profileDescHeader;

  @NonNull
  public final TextView wordCount;

  @NonNull
  public final TextView wordLimit;

  /**
   * Stores the references as given; only bind calls this, after every lookup has succeeded.
   */
  private FragmentProfileDescEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundRoot, @NonNull EditText profileDescEditText,
      @NonNull HeaderBinding profileDescHeader, @NonNull TextView wordCount,
      @NonNull TextView wordLimit) {
    this.rootView = rootView;
    this.backgroundRoot = backgroundRoot;
    this.profileDescEditText = profileDescEditText;
    this.profileDescHeader = profileDescHeader;
    this.wordCount = wordCount;
    this.wordLimit = wordLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDescEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDescEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root. attachToParent then requires a
    // non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.fragment_profile_desc_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDescEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it can never be the missing view. It
      // is the same object that getRoot returns.
      ConstraintLayout backgroundRoot = (ConstraintLayout) rootView;

      id = R.id.profile_desc_edit_text;
      EditText profileDescEditText = ViewBindings.findChildViewById(rootView, id);
      if (profileDescEditText == null) {
        break missingId;
      }

      id = R.id.profile_desc_header;
      // Kept as a plain View because the id belongs to an included layout; it is checked for null
      // before HeaderBinding.bind wraps it.
      View profileDescHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileDescHeader == null) {
        break missingId;
      }
      // The header's own children are reached through this nested binding, not through fields
      // here.
      HeaderBinding binding_profileDescHeader = HeaderBinding.bind(profileDescHeader);

      id = R.id.word_count;
      TextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      id = R.id.word_limit;
      TextView wordLimit = ViewBindings.findChildViewById(rootView, id);
      if (wordLimit == null) {
        break missingId;
      }

      return new FragmentProfileDescEditBinding((ConstraintLayout) rootView, backgroundRoot,
          profileDescEditText, binding_profileDescHeader, wordCount, wordLimit);
    }
    // Yields the full resource name, e.g. "com.dorvarix.news:id/word_count", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without word_limit passes the first three lookups and arrives here
    // with id equal to R.id.word_limit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
