/*
 * Binds the stock_webview_chart_fullscreen layout to typed final fields. Its root is a
 * RotateLayout holding a WebView, a close image and their RelativeLayout container. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up the three children by id
 * in a fixed order and throws, naming the first one absent. rotatelayout and getRoot return the
 * same root.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.RotateLayout;
import com.dorvarix.news.R;

public final class StockWebviewChartFullscreenBinding implements ViewBinding {
    @NonNull
    private final RotateLayout rootView;

    @NonNull
    public final WebView mFullWebView;

    @NonNull
    public final ImageView mFullWebViewClose;

    @NonNull
    public final RelativeLayout mFullWebViewLayout;

    /**
     * Same instance as rootView. It is taken by casting the root, because the child search looks
     * only beneath it.
     */
    @NonNull
    public final RotateLayout rotatelayout;

    private StockWebviewChartFullscreenBinding(@NonNull RotateLayout rootView, @NonNull WebView mFullWebView,
            @NonNull ImageView mFullWebViewClose, @NonNull RelativeLayout mFullWebViewLayout,
            @NonNull RotateLayout rotatelayout) {
        this.rootView = rootView;
        this.mFullWebView = mFullWebView;
        this.mFullWebViewClose = mFullWebViewClose;
        this.mFullWebViewLayout = mFullWebViewLayout;
        this.rotatelayout = rotatelayout;
    }

    @NonNull
    @Override
    public RotateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockWebviewChartFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockWebviewChartFullscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off so inflate returns the layout root. A true attachToParent then calls
        // addView directly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.stock_webview_chart_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockWebviewChartFullscreenBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so after a break id names the missing child.
        // mFullWebView is checked before the close image and the container.
        missingId: {
            id = R.id.mFullWebView;
            WebView mFullWebView = ViewBindings.findChildViewById(rootView, id);
            if (mFullWebView == null) {
                break missingId;
            }

            id = R.id.mFullWebViewClose;
            ImageView mFullWebViewClose = ViewBindings.findChildViewById(rootView, id);
            if (mFullWebViewClose == null) {
                break missingId;
            }

            id = R.id.mFullWebViewLayout;
            RelativeLayout mFullWebViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (mFullWebViewLayout == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed. A root that is not a RotateLayout throws
            // a ClassCastException here.
            RotateLayout rotatelayout = (RotateLayout) rootView;

            return new StockWebviewChartFullscreenBinding((RotateLayout) rootView, mFullWebView, mFullWebViewClose,
                    mFullWebViewLayout, rotatelayout);
        }
        // Converts the failed id into its qualified resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
