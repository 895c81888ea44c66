/*
 * Wraps the test_item layout, a ConstraintLayout root holding one required TextView, either by
 * inflating it or by attaching to an existing view. Both inflate overloads end in bind, which
 * looks up the text view and throws an exception naming the id if it is absent.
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

import com.dorvarix.news.R;

public final class TestItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView testText;

    private TestItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView testText) {
        this.rootView = rootView;
        this.testText = testText;
    }

    /**
     * Get the root View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout
        // parameters; attaching is done separately and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.test_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and falls through to the throw, where
        // id still holds the lookup that failed.
        missingId: {
            id = R.id.test_text;
            TextView testText = rootView.findViewById(id);
            if (testText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a ConstraintLayout.
            return new TestItemBinding((ConstraintLayout) rootView, testText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
