/*
 * Wraps the redeem_gift_radio_button layout, whose root is itself a RadioButton, so the binding
 * holds only that one view. inflate inflates without attaching, adds the view to the parent when
 * asked, and then calls bind, which rejects null and casts the root.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class RedeemGiftRadioButtonBinding implements ViewBinding {

    @NonNull
    private final RadioButton rootView;

    private RedeemGiftRadioButtonBinding(@NonNull RadioButton rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static RedeemGiftRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedeemGiftRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.redeem_gift_radio_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedeemGiftRadioButtonBinding bind(@NonNull View rootView) {
        // Fails fast with a message naming the argument; a view that is not null but is not a
        // RadioButton instead fails with ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RedeemGiftRadioButtonBinding((RadioButton) rootView);
    }
}
