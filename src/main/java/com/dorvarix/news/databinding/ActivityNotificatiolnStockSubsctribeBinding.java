/*
 * Binds the activity_notificatioln_stock_subsctribe layout, whose root is a LinearLayout, to
 * fifteen typed fields. The fields are text views, layout containers, a FancyButton, an included
 * header wrapped in HeaderBinding, and two plain Views. The inflate overloads build the view tree
 * and pass its root to bind. bind resolves every view in a fixed order and binds the included
 * header as soon as it is found. It returns the binding only when all fifteen views exist, and
 * otherwise throws with the resource name of the first missing one. The fields are final and
 * public, so callers read them directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityNotificatiolnStockSubsctribeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descriptionFinal;

    @NonNull
    public final TextView descriptionHead;

    @NonNull
    public final TextView descriptionIcon;

    @NonNull
    public final TextView goToLog;

    @NonNull
    public final TextView goToSetting;

    @NonNull
    public final LinearLayout header;

    /**
     * Declared as ConstraintLayout, not LinearLayout, so callers must treat it as a
     * ConstraintLayout whatever its name suggests.
     */
    @NonNull
    public final ConstraintLayout linearLayout22;

    @NonNull
    public final LinearLayout linearLayout24;

    /**
     * Typed as the FancyButton class from the fancybuttons library, found under the stock_btn ID.
     */
    @NonNull
    public final FancyButton stockBtn;

    @NonNull
    public final TextView stockCode;

    @NonNull
    public final TextView stockName;

    /**
     * The included header layout, wrapped in its own binding so its child views are reached
     * through HeaderBinding.
     */
    @NonNull
    public final HeaderBinding stockSubHeader;

    /**
     * Declared only as View, so using it as anything more specific requires a cast by the caller.
     */
    @NonNull
    public final View textView76;

    @NonNull
    public final TextView triggerTimes;

    /**
     * Also a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View view24;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null
     * before construction.
     */
    private ActivityNotificatiolnStockSubsctribeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView descriptionFinal, @NonNull TextView descriptionHead,
            @NonNull TextView descriptionIcon, @NonNull TextView goToLog,
            @NonNull TextView goToSetting, @NonNull LinearLayout header,
            @NonNull ConstraintLayout linearLayout22, @NonNull LinearLayout linearLayout24,
            @NonNull FancyButton stockBtn, @NonNull TextView stockCode, @NonNull TextView stockName,
            @NonNull HeaderBinding stockSubHeader, @NonNull View textView76,
            @NonNull TextView triggerTimes, @NonNull View view24) {
        this.rootView = rootView;
        this.descriptionFinal = descriptionFinal;
        this.descriptionHead = descriptionHead;
        this.descriptionIcon = descriptionIcon;
        this.goToLog = goToLog;
        this.goToSetting = goToSetting;
        this.header = header;
        this.linearLayout22 = linearLayout22;
        this.linearLayout24 = linearLayout24;
        this.stockBtn = stockBtn;
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.stockSubHeader = stockSubHeader;
        this.textView76 = textView76;
        this.triggerTimes = triggerTimes;
        this.view24 = view24;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificatiolnStockSubsctribeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificatiolnStockSubsctribeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent supplies only layout parameters; addView below
        // attaches the view and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_notificatioln_stock_subsctribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificatiolnStockSubsctribeBinding bind(@NonNull View rootView) {
        int id;
        // All fifteen lookups share one exit: each writes its ID to id before searching, so a
        // break leaves id at the first missing view. The order runs from description_final through
        // view24, so if both go_to_log and trigger_times are missing, only go_to_log is reported.
        missingId: {
            id = R.id.description_final;
            TextView descriptionFinal = ViewBindings.findChildViewById(rootView, R.id.description_final);
            if (descriptionFinal == null) {
                break missingId;
            }

            id = R.id.description_head;
            TextView descriptionHead = ViewBindings.findChildViewById(rootView, R.id.description_head);
            if (descriptionHead == null) {
                break missingId;
            }

            id = R.id.description_icon;
            TextView descriptionIcon = ViewBindings.findChildViewById(rootView, R.id.description_icon);
            if (descriptionIcon == null) {
                break missingId;
            }

            id = R.id.go_to_log;
            TextView goToLog = ViewBindings.findChildViewById(rootView, R.id.go_to_log);
            if (goToLog == null) {
                break missingId;
            }

            id = R.id.go_to_setting;
            TextView goToSetting = ViewBindings.findChildViewById(rootView, R.id.go_to_setting);
            if (goToSetting == null) {
                break missingId;
            }

            // The header container is a separate lookup from stock_sub_header below; each has its
            // own ID and both are required.
            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
            if (header == null) {
                break missingId;
            }

            // The lookup type is ConstraintLayout, matching the field declared above.
            id = R.id.linearLayout22;
            ConstraintLayout linearLayout22 = ViewBindings.findChildViewById(rootView, R.id.linearLayout22);
            if (linearLayout22 == null) {
                break missingId;
            }

            id = R.id.linearLayout24;
            LinearLayout linearLayout24 = ViewBindings.findChildViewById(rootView, R.id.linearLayout24);
            if (linearLayout24 == null) {
                break missingId;
            }

            id = R.id.stock_btn;
            FancyButton stockBtn = ViewBindings.findChildViewById(rootView, R.id.stock_btn);
            if (stockBtn == null) {
                break missingId;
            }

            id = R.id.stock_code;
            TextView stockCode = ViewBindings.findChildViewById(rootView, R.id.stock_code);
            if (stockCode == null) {
                break missingId;
            }

            id = R.id.stock_name;
            TextView stockName = ViewBindings.findChildViewById(rootView, R.id.stock_name);
            if (stockName == null) {
                break missingId;
            }

            id = R.id.stock_sub_header;
            View stockSubHeader = ViewBindings.findChildViewById(rootView, R.id.stock_sub_header);
            if (stockSubHeader == null) {
                break missingId;
            }
            // Runs HeaderBinding.bind on the included layout's root before the last three lookups,
            // so an exception from it stops bind before textView76, trigger_times and view24 are
            // checked.
            HeaderBinding binding_stockSubHeader = HeaderBinding.bind(stockSubHeader);

            id = R.id.textView76;
            // Assigned to View, so this lookup succeeds for any view type with this ID; only a
            // missing view breaks out.
            View textView76 = ViewBindings.findChildViewById(rootView, R.id.textView76);
            if (textView76 == null) {
                break missingId;
            }

            id = R.id.trigger_times;
            TextView triggerTimes = ViewBindings.findChildViewById(rootView, R.id.trigger_times);
            if (triggerTimes == null) {
                break missingId;
            }

            id = R.id.view24;
            View view24 = ViewBindings.findChildViewById(rootView, R.id.view24);
            if (view24 == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast requires the root to be a
            // LinearLayout and throws ClassCastException otherwise.
            return new ActivityNotificatiolnStockSubsctribeBinding((LinearLayout) rootView,
                    descriptionFinal, descriptionHead, descriptionIcon, goToLog, goToSetting,
                    header, linearLayout22, linearLayout24, stockBtn, stockCode, stockName,
                    binding_stockSubHeader, textView76, triggerTimes, view24);
        }
        // getResourceName turns the failing ID into its package:type/name form, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
