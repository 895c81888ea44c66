/*
 * Binds the activity_new_stock layout, whose root is a LinearLayout, to two typed fields: a header
 * container and a FrameLayout stock container. The inflate overloads build the tree and pass it to
 * bind. bind returns a binding only when both children are present, and otherwise throws with the
 * resource name of the first absent one.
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

public final class ActivityNewStockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout header;

    /**
     * A FrameLayout looked up by the stock_container ID; the field name drops the underscore, but
     * the lookup uses the resource ID as written.
     */
    @NonNull
    public final FrameLayout stockContainer;

    private ActivityNewStockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
            @NonNull FrameLayout stockContainer) {
        this.rootView = rootView;
        this.header = header;
        this.stockContainer = stockContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater does not attach; the manual addView below does,
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_new_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewStockBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being looked up, so a break reports header if that is missing, or
        // stock_container otherwise.
        missingId: {
            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
            if (header == null) {
                break missingId;
            }

            id = R.id.stock_container;
            FrameLayout stockContainer = ViewBindings.findChildViewById(rootView, R.id.stock_container);
            if (stockContainer == null) {
                break missingId;
            }

            // Unlike the ConstraintLayout-rooted bindings, this cast requires the root to be a
            // LinearLayout.
            return new ActivityNewStockBinding((LinearLayout) rootView, header, stockContainer);
        }
        // The resource name, not the integer ID, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
