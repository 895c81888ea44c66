/*
 * Wraps the time_line_item layout, giving typed access to two cards (cardView and dot), text views
 * for code, name, date and content, a guideline, and the previous and next timeline views.
 * Inflation goes through bind, which looks up each required child in a fixed order and stops at
 * the first one absent, throwing an exception that names it. The root ConstraintLayout doubles as
 * the layout field, so that view needs no lookup.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class TimeLineItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView date;

    @NonNull
    public final CardView dot;

    @NonNull
    public final Guideline guideline;

    /**
     * Same object as the root returned by getRoot, assigned in bind without a search.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView name;

    @NonNull
    public final View nextTimeline;

    @NonNull
    public final View previousTimeline;

    private TimeLineItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull TextView code, @NonNull TextView content, @NonNull TextView date,
            @NonNull CardView dot, @NonNull Guideline guideline, @NonNull ConstraintLayout layout,
            @NonNull TextView name, @NonNull View nextTimeline, @NonNull View previousTimeline) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.code = code;
        this.content = content;
        this.date = date;
        this.dot = dot;
        this.guideline = guideline;
        this.layout = layout;
        this.name = name;
        this.nextTimeline = nextTimeline;
        this.previousTimeline = previousTimeline;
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
    public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets it supply layout parameters; when
        // attachToParent is true the parent must be non-null, since it is added to directly.
        View root = inflater.inflate(R.layout.time_line_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeLineItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break leaves the failing id in place; for
        // example, if date is absent, cardView, code and content pass and the message names the
        // date id.
        missingId: {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.code;
            TextView code = rootView.findViewById(id);
            if (code == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.dot;
            CardView dot = rootView.findViewById(id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            // The root itself is used here, so this step cannot fail and leaves id unchanged.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.next_timeline;
            // Typed as plain View, so a view of any class carrying this id is accepted.
            View nextTimeline = rootView.findViewById(id);
            if (nextTimeline == null) {
                break missingId;
            }

            id = R.id.previous_timeline;
            View previousTimeline = rootView.findViewById(id);
            if (previousTimeline == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new TimeLineItemBinding((ConstraintLayout) rootView, cardView, code, content,
                    date, dot, guideline, layout, name, nextTimeline, previousTimeline);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
