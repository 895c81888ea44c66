/*
 * Wraps the index_footer layout, a LinearLayout root with four TextViews. inflate turns the XML
 * into views and passes the root to bind. bind checks the four ids in order (condition, realTime,
 * real_time_text, textView38) and returns the holder only when every one is found. Otherwise it
 * throws with the name of the first missing id. The holder keeps the root private behind getRoot.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

/**
 * A view binding class for the layout resource {@code index_footer.xml}.
 */
public final class IndexFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView realTime;

  @NonNull
  public final TextView realTimeText;

  @NonNull
  public final TextView textView38;

  private IndexFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView condition,
      @NonNull TextView realTime, @NonNull TextView realTimeText, @NonNull TextView textView38) {
    this.rootView = rootView;
    this.condition = condition;
    this.realTime = realTime;
    this.realTimeText = realTimeText;
    this.textView38 = textView38;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.index_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexFooterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id names the one not found.
    int id;
    // Each break leaves this block and skips the return, landing on the throw below.
    missingId: {
      id = R.id.condition;
      TextView condition = rootView.findViewById(id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.realTime;
      TextView realTime = rootView.findViewById(id);
      if (realTime == null) {
        break missingId;
      }

      id = R.id.real_time_text;
      TextView realTimeText = rootView.findViewById(id);
      if (realTimeText == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown before
      // the holder exists.
      return new IndexFooterBinding((LinearLayout) rootView, condition, realTime, realTimeText,
          textView38);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without textView38 fails here after the first three lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
