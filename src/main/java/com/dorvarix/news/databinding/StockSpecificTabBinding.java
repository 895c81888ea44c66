/*
 * Binds the three TextViews of the stock_specific_tab layout to typed final fields. The
 * ConstraintLayout root is exposed only through getRoot. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up the icon, the icon background and the text by
 * id in that order, and throws naming the first one it cannot find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class StockSpecificTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView stockSpecificIcon;

    @NonNull
    public final TextView stockSpecificIconBackground;

    @NonNull
    public final TextView stockSpecificText;

    private StockSpecificTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stockSpecificIcon,
            @NonNull TextView stockSpecificIconBackground, @NonNull TextView stockSpecificText) {
        this.rootView = rootView;
        this.stockSpecificIcon = stockSpecificIcon;
        this.stockSpecificIconBackground = stockSpecificIconBackground;
        this.stockSpecificText = stockSpecificText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockSpecificTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached tree without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockSpecificTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so inflate returns the layout root itself. A true
        // attachToParent then calls addView directly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.stock_specific_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockSpecificTabBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break leaves id naming the first absent child. If
        // both the icon and the text are missing, only stock_specific_icon is reported.
        missingId: {
            id = R.id.stock_specific_icon;
            TextView stockSpecificIcon = ViewBindings.findChildViewById(rootView, id);
            if (stockSpecificIcon == null) {
                break missingId;
            }

            id = R.id.stock_specific_icon_background;
            TextView stockSpecificIconBackground = ViewBindings.findChildViewById(rootView, id);
            if (stockSpecificIconBackground == null) {
                break missingId;
            }

            id = R.id.stock_specific_text;
            TextView stockSpecificText = ViewBindings.findChildViewById(rootView, id);
            if (stockSpecificText == null) {
                break missingId;
            }

            // The root type is checked only here, after all three lookups succeed. A root that is
            // not a ConstraintLayout throws a ClassCastException at this point.
            return new StockSpecificTabBinding((ConstraintLayout) rootView, stockSpecificIcon,
                    stockSpecificIconBackground, stockSpecificText);
        }
        // Reached only by a break. getResourceName gives the readable id name used in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
