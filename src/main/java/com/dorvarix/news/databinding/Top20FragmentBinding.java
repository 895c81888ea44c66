/*
 * Wraps the top20_fragment layout, whose LinearLayout root is exposed both as the root and as
 * laySwipe, along with a ScrollView and an inner LinearLayout found by id. Both inflate overloads
 * end in bind, which checks the two children in order and throws an exception naming the first one
 * missing.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class Top20FragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout laySwipe;

    @NonNull
    public final ScrollView scrollView4;

    @NonNull
    public final LinearLayout top20;

    private Top20FragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout laySwipe,
            @NonNull ScrollView scrollView4, @NonNull LinearLayout top20) {
        this.rootView = rootView;
        this.laySwipe = laySwipe;
        this.scrollView4 = scrollView4;
        this.top20 = top20;
    }

    /**
     * Get the root View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Top20FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Top20FragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // parameters; when attachToParent is true the root is then added, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.top20_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Top20FragmentBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when both children exist.
        LinearLayout laySwipe = (LinearLayout) rootView;

        int id;
        missingId: {
            // If scrollView4 is missing, the top20 lookup is skipped and the exception names the
            // scrollView4 id.
            id = R.id.scrollView4;
            ScrollView scrollView4 = rootView.findViewById(id);
            if (scrollView4 == null) {
                break missingId;
            }

            id = R.id.top20;
            LinearLayout top20 = rootView.findViewById(id);
            if (top20 == null) {
                break missingId;
            }

            return new Top20FragmentBinding((LinearLayout) rootView, laySwipe, scrollView4, top20);
        }
        // id holds whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
