/*
 * Binds the activity_my_follow layout, which holds a floating action button, a header container,
 * an included header, a TabLayout and a ViewPager, to typed fields. The inflate overloads create
 * the view tree and pass its root to bind. bind checks each required view in a fixed order, wraps
 * the included header in its own binding, and throws as soon as one view is absent. The binding is
 * immutable after construction, and getRoot exposes the ConstraintLayout root.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class ActivityMyFollowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final LinearLayout header;

    /**
     * A nested binding for the included header layout, not the raw View, so its inner views are
     * reached through it.
     */
    @NonNull
    public final HeaderBinding myFollowHeader;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private ActivityMyFollowBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fab,
            @NonNull LinearLayout header, @NonNull HeaderBinding myFollowHeader,
            @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.fab = fab;
        this.header = header;
        this.myFollowHeader = myFollowHeader;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false gives the root the parent's layout parameters without
        // attaching it; parent must be non-null when attachToParent is true, because addView is
        // called on it below.
        View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyFollowBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, and the first failed lookup breaks out with id
        // still naming that view. The order is fab, header, included header, tabLayout, viewPager,
        // so if both tabLayout and viewPager are missing, only tabLayout is reported.
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
            if (fab == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
            if (header == null) {
                break missingId;
            }

            id = R.id.my_follow_header;
            View myFollowHeader = ViewBindings.findChildViewById(rootView, R.id.my_follow_header);
            if (myFollowHeader == null) {
                break missingId;
            }
            // Binding the included header happens before the remaining lookups, so an exception
            // from HeaderBinding.bind stops the method before tabLayout and viewPager are checked.
            HeaderBinding binding_myFollowHeader = HeaderBinding.bind(myFollowHeader);

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast demands a ConstraintLayout
            // root and throws ClassCastException otherwise.
            return new ActivityMyFollowBinding((ConstraintLayout) rootView, fab, header,
                    binding_myFollowHeader, tabLayout, viewPager);
        }
        // Converts the failing ID into its full resource name so the exception message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
