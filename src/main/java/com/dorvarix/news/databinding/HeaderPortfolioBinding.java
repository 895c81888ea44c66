/*
 * Wraps the header_portfolio layout as a view binding, holding its LinearLayout root and six views
 * found beneath it. inflate creates the tree and always finishes in bind. bind fetches the six
 * children in a fixed order and gives up at the first one absent, reporting that ID by resource
 * name in a NullPointerException. llPortfolioHeaderTab is not looked up: it is the root itself, so
 * it and getRoot return the same object. Once constructed, every field is non-null and never
 * reassigned.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public final class HeaderPortfolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bigMarketBtn;

  @NonNull
  public final TextView editorialBtn;

  /**
   * Typed as MaterialCardView. The generic lookup result is cast on assignment, so a view of
   * another type under this ID fails with ClassCastException, not the missing-ID message.
   */
  @NonNull
  public final MaterialCardView investmentCommunityHeaderBtn;

  /**
   * Refers to the root, the same object held in rootView.
   */
  @NonNull
  public final LinearLayout llPortfolioHeaderTab;

  @NonNull
  public final TextView portfolioBtn;

  @NonNull
  public final TextView specificStockBtn;

  @NonNull
  public final TextView textView90;

  /**
   * Private; bind is its only caller and passes only views that were found.
   */
  private HeaderPortfolioBinding(@NonNull LinearLayout rootView, @NonNull TextView bigMarketBtn,
      @NonNull TextView editorialBtn, @NonNull MaterialCardView investmentCommunityHeaderBtn,
      @NonNull LinearLayout llPortfolioHeaderTab, @NonNull TextView portfolioBtn,
      @NonNull TextView specificStockBtn, @NonNull TextView textView90) {
    this.rootView = rootView;
    this.bigMarketBtn = bigMarketBtn;
    this.editorialBtn = editorialBtn;
    this.investmentCommunityHeaderBtn = investmentCommunityHeaderBtn;
    this.llPortfolioHeaderTab = llPortfolioHeaderTab;
    this.portfolioBtn = portfolioBtn;
    this.specificStockBtn = specificStockBtn;
    this.textView90 = textView90;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the top view's layout_ attributes have no parent
    // to take effect against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params at inflation. Attaching is done afterwards by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPortfolioBinding bind(@NonNull View rootView) {
    int id;
    // The ID is written before each search, so it still names the failing view after a break.
    missingId: {
      id = R.id.big_market_btn;
      TextView bigMarketBtn = ViewBindings.findChildViewById(rootView, id);
      if (bigMarketBtn == null) {
        break missingId;
      }

      id = R.id.editorial_btn;
      TextView editorialBtn = ViewBindings.findChildViewById(rootView, id);
      if (editorialBtn == null) {
        break missingId;
      }

      id = R.id.investment_community_header_btn;
      MaterialCardView investmentCommunityHeaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (investmentCommunityHeaderBtn == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search never inspects the
      // root itself.
      LinearLayout llPortfolioHeaderTab = (LinearLayout) rootView;

      id = R.id.portfolio_btn;
      TextView portfolioBtn = ViewBindings.findChildViewById(rootView, id);
      if (portfolioBtn == null) {
        break missingId;
      }

      id = R.id.specific_stock_btn;
      TextView specificStockBtn = ViewBindings.findChildViewById(rootView, id);
      if (specificStockBtn == null) {
        break missingId;
      }

      // Last required lookup; passing it means all six children exist.
      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      // The arguments must keep the constructor's parameter order. Several are TextViews, so
      // swapping two would still compile but would wire fields to the wrong views.
      return new HeaderPortfolioBinding((LinearLayout) rootView, bigMarketBtn, editorialBtn,
          investmentCommunityHeaderBtn, llPortfolioHeaderTab, portfolioBtn, specificStockBtn,
          textView90);
    }
    // For example, if big_market_btn and editorial_btn are found but
    // investment_community_header_btn is not, id still holds R.id.investment_community_header_btn.
    // The message names that ID, and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
