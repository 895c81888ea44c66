/*
 * Binds the my_news_list_item_low layout. Calling inflate creates the tree and hands it to bind,
 * which finds seven views by id and stores them with the ConstraintLayout root. The
 * constraintLayout field is the root itself, so getRoot and constraintLayout return the same
 * instance. A successful bind leaves every field non-null, and the first missing view stops the
 * process with an exception.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class MyNewsListItemLowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Filled from the root in bind rather than from a lookup, so it equals the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout linearLayout43;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private MyNewsListItemLowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView date,
      @NonNull LinearLayout linearLayout43, @NonNull TextView subtitle,
      @NonNull TextView textView66, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.constraintLayout = constraintLayout;
    this.date = date;
    this.linearLayout43 = linearLayout43;
    this.subtitle = subtitle;
    this.textView66 = textView66;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNewsListItemLowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent layout parameters; the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNewsListItemLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters without attaching; addView then attaches only
    // when attachToParent is true, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.my_news_list_item_low, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNewsListItemLowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id receives each value before the search, so the first null result leaves id naming that
    // view. For example, if only textView66 is absent, four lookups pass and the exception reports
    // textView66.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // This cast runs right after the cancel lookup, so a root of another type throws
      // ClassCastException before date through title are searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.linearLayout43;
      LinearLayout linearLayout43 = rootView.findViewById(id);
      if (linearLayout43 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The second cast of the root cannot fail, because the earlier cast already checked its
      // type.
      return new MyNewsListItemLowBinding((ConstraintLayout) rootView, cancel, constraintLayout,
          date, linearLayout43, subtitle, textView66, time, title);
    }
    // The stored id is turned into a resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
