/*
 * Binds the stock_searchbar layout, a LinearLayout root holding a clear button and an input view,
 * to typed final fields. inflate builds the layout and passes its root to bind. bind finds the two
 * children by id, or throws with the name of the first one missing. drawerListItemSeachbar and
 * getRoot return the same root object.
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
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

public final class StockSearchbarBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView clearButton;

    /**
     * Same instance as rootView. bind casts the root here instead of searching beneath it.
     */
    @NonNull public final LinearLayout drawerListItemSeachbar;

    @NonNull public final EditTextBackEvent searchView;

    private StockSearchbarBinding(@NonNull LinearLayout rootView, @NonNull TextView clearButton,
            @NonNull LinearLayout drawerListItemSeachbar, @NonNull EditTextBackEvent searchView) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.drawerListItemSeachbar = drawerListItemSeachbar;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockSearchbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left off so inflate returns the layout root. A true attachToParent then
        // adds it explicitly, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.stock_searchbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockSearchbarBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id last searched for, so a break leaves it naming the child that was
        // not found. clearButton is checked before searchView.
        missingId: {
            id = R.id.clearButton;
            TextView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            // The cast happens only after clearButton is found. If the root is not a LinearLayout,
            // a ClassCastException is thrown here instead of a missing-view error.
            LinearLayout drawerListItemSeachbar = (LinearLayout) rootView;

            id = R.id.searchView;
            EditTextBackEvent searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            return new StockSearchbarBinding((LinearLayout) rootView, clearButton,
                    drawerListItemSeachbar, searchView);
        }
        // Converts the failed id into its qualified resource name and throws it as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
