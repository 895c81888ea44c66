/*
 * Binds the horizontal_alert_box_dialog layout to typed references for its buttons, text views,
 * the card and nested containers. inflate builds the tree and passes it to bind. bind checks ten
 * child ids in a fixed order, then takes the root itself as wholeDismissLayout. Only when every
 * lookup succeeds does it build the object; otherwise it throws naming the first missing id.
 * getRoot() and wholeDismissLayout return the same ConstraintLayout, so the layout's top element
 * must be of that type, and all fields are final once the object exists.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HorizontalAlertBoxDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final LinearLayout dialog;

    @NonNull
    public final LinearLayout dialogButton;

    @NonNull
    public final LinearLayout dialogContentView;

    @NonNull
    public final TextView dialogMsg;

    @NonNull
    public final TextView dialogTopic;

    @NonNull
    public final CardView globalPopupLayout;

    @NonNull
    public final Button horizontalBtnCenter;

    @NonNull
    public final LinearLayout signMsg;

    /**
     * Not searched for by id: bind stores the root view here, so this is the same object as
     * rootView and getRoot().
     */
    @NonNull
    public final ConstraintLayout wholeDismissLayout;

    /**
     * Called only from bind with every argument non-null; rootView and wholeDismissLayout receive
     * the same view, and the three Button parameters must stay in the order bind passes them,
     * since a swap would still compile.
     */
    private HorizontalAlertBoxDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull LinearLayout dialog,
            @NonNull LinearLayout dialogButton, @NonNull LinearLayout dialogContentView,
            @NonNull TextView dialogMsg, @NonNull TextView dialogTopic,
            @NonNull CardView globalPopupLayout, @NonNull Button horizontalBtnCenter,
            @NonNull LinearLayout signMsg, @NonNull ConstraintLayout wholeDismissLayout) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.dialog = dialog;
        this.dialogButton = dialogButton;
        this.dialogContentView = dialogContentView;
        this.dialogMsg = dialogMsg;
        this.dialogTopic = dialogTopic;
        this.globalPopupLayout = globalPopupLayout;
        this.horizontalBtnCenter = horizontalBtnCenter;
        this.signMsg = signMsg;
        this.wholeDismissLayout = wholeDismissLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalAlertBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalAlertBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is this dialog's own view; a non-null parent still
        // supplies its layout params, and attaching happens below only on request.
        View root = inflater.inflate(R.layout.horizontal_alert_box_dialog, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it;
        // the view is attached before bind checks it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalAlertBoxDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Each failed lookup breaks here with id still set to the id that was being tried; the
        // block ends in return, so the code after it runs only on a break.
        missingId: {
            id = R.id.btn_left;
            // findChildViewById searches the root's children and their subtrees, not the root, and
            // yields null on no match; a view with this id that is not a Button throws
            // ClassCastException on assignment.
            Button btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            Button btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.dialog;
            LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
            if (dialog == null) {
                break missingId;
            }

            id = R.id.dialog_button;
            LinearLayout dialogButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogButton == null) {
                break missingId;
            }

            id = R.id.dialog_content_view;
            LinearLayout dialogContentView = ViewBindings.findChildViewById(rootView, id);
            if (dialogContentView == null) {
                break missingId;
            }

            id = R.id.dialog_msg;
            TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
            if (dialogMsg == null) {
                break missingId;
            }

            id = R.id.dialog_topic;
            TextView dialogTopic = ViewBindings.findChildViewById(rootView, id);
            if (dialogTopic == null) {
                break missingId;
            }

            id = R.id.global_popup_layout;
            CardView globalPopupLayout = ViewBindings.findChildViewById(rootView, id);
            if (globalPopupLayout == null) {
                break missingId;
            }

            id = R.id.horizontal_btn_center;
            Button horizontalBtnCenter = ViewBindings.findChildViewById(rootView, id);
            if (horizontalBtnCenter == null) {
                break missingId;
            }

            id = R.id.sign_msg;
            LinearLayout signMsg = ViewBindings.findChildViewById(rootView, id);
            if (signMsg == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups succeed, so a missing child is reported
            // before a root of the wrong type could throw ClassCastException here.
            ConstraintLayout wholeDismissLayout = (ConstraintLayout) rootView;

            // The same root object goes in as both the first and the last argument.
            return new HorizontalAlertBoxDialogBinding((ConstraintLayout) rootView, btnLeft,
                    btnRight, dialog, dialogButton, dialogContentView, dialogMsg, dialogTopic,
                    globalPopupLayout, horizontalBtnCenter, signMsg, wholeDismissLayout);
        }
        // getResourceName turns the failed id into its full package:type/entry name; for example,
        // a missing sign_msg is reported by that name from the XML.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked NullPointerException means callers need no handler, so the layout must
        // keep all ten ids checked above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
