/*
 * Binds the editorial table layout: a ConstraintLayout root holding a toggle switch, a guideline,
 * a table view, header rows, an included header and several text views. bind looks up each id in a
 * fixed order and stops at the first one not found, throwing with that id's resource name, so the
 * order of the steps decides which id a broken layout reports. Two fields need no lookup of their
 * own: linearLayout19 is the root itself, and headerLayout is the nested binding built over the
 * include view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.evrencoskun.tableview.TableView;
import com.dorvarix.news.R;

public final class ActivityEditorialTableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout allLayout;

    @NonNull
    public final ToggleSwitch changeRecords;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final HeaderBinding headerLayout;

    /**
     * Refers to the same object as the root, taken by a cast in bind rather than found by id.
     */
    @NonNull
    public final ConstraintLayout linearLayout19;

    @NonNull
    public final TextView noRecord;

    @NonNull
    public final TableView table;

    @NonNull
    public final TextView textView63;

    @NonNull
    public final TextView textView68;

    private ActivityEditorialTableBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout allLayout, @NonNull ToggleSwitch changeRecords,
            @NonNull Guideline guideline, @NonNull LinearLayout header,
            @NonNull HeaderBinding headerLayout, @NonNull ConstraintLayout linearLayout19,
            @NonNull TextView noRecord, @NonNull TableView table, @NonNull TextView textView63,
            @NonNull TextView textView68) {
        this.rootView = rootView;
        this.allLayout = allLayout;
        this.changeRecords = changeRecords;
        this.guideline = guideline;
        this.header = header;
        this.headerLayout = headerLayout;
        this.linearLayout19 = linearLayout19;
        this.noRecord = noRecord;
        this.table = table;
        this.textView63 = textView63;
        this.textView68 = textView68;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditorialTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditorialTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; when attachToParent is true, parent must be non-null,
        // because the root is then added to it directly.
        View root = inflater.inflate(R.layout.activity_editorial_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditorialTableBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.all_layout;
            LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
            if (allLayout == null) {
                break missingId;
            }

            id = R.id.change_records;
            ToggleSwitch changeRecords = ViewBindings.findChildViewById(rootView, id);
            if (changeRecords == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.header_layout;
            // The include is first found as a plain View and only then wrapped, since its binding
            // type is a class of its own, not a View subclass.
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // From here on the header's views are reached through this nested binding, not through
            // fields of this class.
            HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

            // Reuses the root, so this step cannot fail and sets no id; a later missing view still
            // reports its own id.
            ConstraintLayout linearLayout19 = (ConstraintLayout) rootView;

            id = R.id.no_record;
            // Example: if both no_record and table are absent, the block exits here and the
            // message names no_record, so the table lookup is never reached.
            TextView noRecord = ViewBindings.findChildViewById(rootView, id);
            if (noRecord == null) {
                break missingId;
            }

            id = R.id.table;
            TableView table = ViewBindings.findChildViewById(rootView, id);
            if (table == null) {
                break missingId;
            }

            id = R.id.textView63;
            TextView textView63 = ViewBindings.findChildViewById(rootView, id);
            if (textView63 == null) {
                break missingId;
            }

            id = R.id.textView68;
            TextView textView68 = ViewBindings.findChildViewById(rootView, id);
            if (textView68 == null) {
                break missingId;
            }

            // The root serves as both rootView and linearLayout19, so both fields point at the
            // same view; a root of another type throws ClassCastException at the earlier cast.
            return new ActivityEditorialTableBinding((ConstraintLayout) rootView, allLayout,
                    changeRecords, guideline, header, binding_headerLayout, linearLayout19,
                    noRecord, table, textView63, textView68);
        }
        // id still holds the value assigned by the failed step, because each step sets it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
