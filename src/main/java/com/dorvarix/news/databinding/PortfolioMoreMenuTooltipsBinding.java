/*
 * Binds the portfolio_more_menu_tooltips layout, whose FrameLayout root holds three TextViews: an
 * arrow, a content line and a topic line. The inflate overloads funnel into bind, which requires
 * each of the three views by id in turn and throws with the name of the first missing one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PortfolioMoreMenuTooltipsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView addStockTipArrow;

    @NonNull
    public final TextView addStockTipContent;

    @NonNull
    public final TextView addStockTipTopic;

    /**
     * Reached only from bind, after all three views were found, so none of the fields is ever
     * null.
     */
    private PortfolioMoreMenuTooltipsBinding(@NonNull FrameLayout rootView,
            @NonNull TextView addStockTipArrow, @NonNull TextView addStockTipContent,
            @NonNull TextView addStockTipTopic) {
        this.rootView = rootView;
        this.addStockTipArrow = addStockTipArrow;
        this.addStockTipContent = addStockTipContent;
        this.addStockTipTopic = addStockTipTopic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioMoreMenuTooltipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioMoreMenuTooltipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return this layout's root; the parent
        // only shapes its layout params until addView attaches it.
        View root = inflater.inflate(R.layout.portfolio_more_menu_tooltips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioMoreMenuTooltipsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // The order is arrow, content, topic, so a layout missing only the topic view fails with
        // id set to R.id.add_stock_tip_topic.
        missingId: {
            id = R.id.add_stock_tip_arrow;
            TextView addStockTipArrow = ViewBindings.findChildViewById(rootView, id);
            if (addStockTipArrow == null) {
                break missingId;
            }

            id = R.id.add_stock_tip_content;
            TextView addStockTipContent = ViewBindings.findChildViewById(rootView, id);
            if (addStockTipContent == null) {
                break missingId;
            }

            id = R.id.add_stock_tip_topic;
            TextView addStockTipTopic = ViewBindings.findChildViewById(rootView, id);
            if (addStockTipTopic == null) {
                break missingId;
            }

            // Assumes the root is a FrameLayout; any other root type fails this cast.
            return new PortfolioMoreMenuTooltipsBinding((FrameLayout) rootView, addStockTipArrow,
                    addStockTipContent, addStockTipTopic);
        }
        // Builds the message from the resource name of the id that failed, not its raw integer
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
