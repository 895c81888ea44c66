/*
 * Binds the drawer menu layout. Its root LinearLayout also serves as leftDrawer and holds a
 * reconnect button, an offline text and a ListView. Inflation and direct binding both end in bind,
 * which resolves the three children by id in a fixed order and throws, naming the first one
 * missing.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class MenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button drawerButtonReconnect;

  @NonNull
  public final TextView drawerTextOffline;

  @NonNull
  public final LinearLayout leftDrawer;

  @NonNull
  public final ListView leftDrawerChild;

  private MenuBinding(@NonNull LinearLayout rootView, @NonNull Button drawerButtonReconnect,
      @NonNull TextView drawerTextOffline, @NonNull LinearLayout leftDrawer,
      @NonNull ListView leftDrawerChild) {
    this.rootView = rootView;
    this.drawerButtonReconnect = drawerButtonReconnect;
    this.drawerTextOffline = drawerTextOffline;
    this.leftDrawer = leftDrawer;
    this.leftDrawerChild = leftDrawerChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false, then calls addView only when asked, so bind receives the
    // drawer root rather than the parent.
    View root = inflater.inflate(R.layout.menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookups run reconnect button, offline text, then list, and that order decides which
      // missing id gets reported.
      id = R.id.drawer_button_reconnect;
      Button drawerButtonReconnect = ViewBindings.findChildViewById(rootView, id);
      if (drawerButtonReconnect == null) {
        break missingId;
      }

      id = R.id.drawer_text_offline;
      TextView drawerTextOffline = ViewBindings.findChildViewById(rootView, id);
      if (drawerTextOffline == null) {
        break missingId;
      }

      // leftDrawer is the root cast rather than a lookup, so it never takes the missing-id path.
      // It can only throw ClassCastException, and only once the button and text have been found.
      LinearLayout leftDrawer = (LinearLayout) rootView;

      id = R.id.left_drawer_child;
      ListView leftDrawerChild = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerChild == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root appears twice, as rootView and as
      // leftDrawer.
      return new MenuBinding((LinearLayout) rootView, drawerButtonReconnect, drawerTextOffline,
          leftDrawer, leftDrawerChild);
    }
    // For example, when only left_drawer_child is absent, id holds R.id.left_drawer_child and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
