/*
 * RecyclerView adapter that binds each Detail to one inflated detail_list_item card, always with a
 * single view type. Binding formats prices and units with DecimalFormat patterns built once per
 * adapter, shows "---" for null values, and switches between two sets of fields depending on
 * whether the detail type is "T". Each click listener logs a Firebase event through
 * FirebaseLogHelper and then starts PortfolioPopupUtil's add flow, opens a related article, or
 * starts StockActivity for the stock. The up/down colour preference is read once in the
 * constructor and decides which colour resource marks negative and positive returns.
 */
package com.dorvarix.android.text.iet.adapter.editorial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.model.portfolio.Detail;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil;
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil;
import com.dorvarix.news.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

public class EditorialDetailListAdapter extends RecyclerView.Adapter<EditorialDetailListAdapter.ItemViewHolder> {

    private static final String TAG = "ed-DetailListAdapter";

    /**
     * Only one constant exists, so getItemViewType returns ordinal 0 for every position.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_DETAIL
    }

    private List<Detail> detailList;
    private Context mContext;
    private Activity activity;
    private IetApp application;
    private PreferencesUtils preferencesUtils;
    /**
     * Read from preferences once in the constructor, so a change to the setting takes effect only
     * in a newly built adapter; any value other than "Up Red Down Green" (case ignored) selects
     * the reversed colour mapping.
     */
    private String upDownColor;
    private String skinChangeText;

    /**
     * Created once per adapter and reused on every bind rather than built per row.
     */
    private DecimalFormat decimalFormat;
    private DecimalFormat normalFormat;
    private DecimalFormat percentFormat;
    private DecimalFormat dotFormat;
    private DecimalFormat threeFormat;

    /**
     * The activity's Application must be an IetApp or the cast throws ClassCastException; mContext
     * is used for Firebase logging and intents, while activity supplies resources and starts the
     * new screens.
     */
    public EditorialDetailListAdapter(Context context, List<Detail> detailList, Activity activity) {
        this.mContext = context;
        this.detailList = detailList;
        this.activity = activity;
        if (application == null) {
            application = (IetApp) activity.getApplication();
        }
        preferencesUtils = PreferencesUtils.getInstance(activity);
        upDownColor = preferencesUtils.getUpDownColor();
        skinChangeText = preferencesUtils.getSkinChange();
        initDecimalFormat();
    }

    /**
     * Examples: normalFormat turns 1234.5 into "1,234.500", decimalFormat turns 1234.6 into
     * "1,235", and percentFormat turns 2.5 into "+2.50" and -1.234 into "-1.23"; zero takes the
     * positive subpattern, giving "+0.00".
     */
    private void initDecimalFormat() {
        decimalFormat = new DecimalFormat("#,###");
        normalFormat = new DecimalFormat("#,##0.000");
        percentFormat = new DecimalFormat("+#,##0.00;-#,##0.00");
        dotFormat = new DecimalFormat("#,##0.00");
        threeFormat = new DecimalFormat("#,##0.000");
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE.ITEM_TYPE_DETAIL.ordinal();
    }

    /**
     * viewType is always 0 here; it is stored on the holder, but the layout chosen does not depend
     * on it.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = R.layout.detail_list_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ItemViewHolder(view, viewType);
    }

    /**
     * Because holders are recycled, every visibility that differs between rows is set on both
     * branches, and the return colour is set on every path that shows it, so nothing carries over
     * from the row this holder showed before.
     */
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final Detail detail = detailList.get(position);

        holder.stockNum.setText(detail.getFinanceId());

        holder.stockName.setText(detail.getName());

        // Selling points are joined with no separator, so ["Buy", "Hold"] shows "BuyHold"; a null
        // or empty collection hides the view instead.
        if (detail.getSellingPoint() != null && !detail.getSellingPoint().isEmpty()) {
            holder.sellingPt.setVisibility(View.VISIBLE);
            String sellingPoint = "";
            for (String mSellingPoint : detail.getSellingPoint()) {
                sellingPoint += mSellingPoint;
            }
            holder.sellingPt.setText(sellingPoint);
        } else {
            holder.sellingPt.setVisibility(View.GONE);
        }

        // Null target, stop-profit, cut-loss and unit values each show "---"; non-null values go
        // through Double.valueOf, with the three prices using normalFormat (45.2 becomes "45.200")
        // and the unit using decimalFormat (2000 becomes "2,000").
        if (detail.getTargetPrice() != null) {
            holder.suggestPrice.setText(normalFormat.format(Double.valueOf(detail.getTargetPrice())));
        } else {
            holder.suggestPrice.setText("---");
        }

        if (detail.getStopProfit() != null) {
            holder.stopProfit.setText(normalFormat.format(Double.valueOf(detail.getStopProfit())));
        } else {
            holder.stopProfit.setText("---");
        }

        if (detail.getCutLoss() != null) {
            holder.cutLoss.setText(normalFormat.format(Double.valueOf(detail.getCutLoss())));
        } else {
            holder.cutLoss.setText("---");
        }

        if (detail.getUnit() != null) {
            holder.hold.setText(decimalFormat.format(Double.valueOf(detail.getUnit())));
        } else {
            holder.hold.setText("---");
        }


        // detail type "T" shows the buy price and the return
        if (detail.getDetailType() != null && detail.getDetailType().equalsIgnoreCase("T")) {
            holder.buyLabel.setVisibility(View.VISIBLE);
            holder.buy.setVisibility(View.VISIBLE);
            holder.percentReturn.setVisibility(View.VISIBLE);
            holder.percentReturnLabel.setVisibility(View.VISIBLE);

            // The second buy pair belongs to the other type, so it is hidden here and the two
            // pairs never show together.
            holder.buyLabel2.setVisibility(View.GONE);
            holder.buy2.setVisibility(View.GONE);

            if (detail.getPrice() != null) {
                holder.buy.setText(normalFormat.format(Double.valueOf(detail.getPrice())));
            } else {
                holder.buy.setText("---");
            }

            // The two modes swap which colour resource marks a negative or positive return. A zero
            // return uses the layout's default colour. For type "T", the percent return must not be null.
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                // Example: a return of -3.2 in this mode takes plate_up, 1.5 takes plate_down, and
                // 0 restores the colours captured in the holder.
                if (Double.valueOf(detail.getPercentReturn()) < 0) {
                    holder.percentReturn.setTextColor(activity.getResources().getColor(R.color.plate_up));

                } else if (Double.valueOf(detail.getPercentReturn()) > 0) {
                    holder.percentReturn.setTextColor(activity.getResources().getColor(R.color.plate_down));
                } else {
                    holder.percentReturn.setTextColor(holder.percentReturnDefaultColors);
                }
            } else {
                if (Double.valueOf(detail.getPercentReturn()) < 0) {
                    holder.percentReturn.setTextColor(activity.getResources().getColor(R.color.plate_down));

                } else if (Double.valueOf(detail.getPercentReturn()) > 0) {
                    holder.percentReturn.setTextColor(activity.getResources().getColor(R.color.plate_up));
                } else {
                    holder.percentReturn.setTextColor(holder.percentReturnDefaultColors);
                }
            }

            // The sign always comes from percentFormat, so 1.5 shows "+1.50%" and -3.2 shows
            // "-3.20%".
            holder.percentReturn.setText(percentFormat.format(Double.valueOf(detail.getPercentReturn())) + "%");
            holder.hold.setVisibility(View.VISIBLE);
            holder.holdLabel.setVisibility(View.VISIBLE);

        } else {
            holder.buyLabel.setVisibility(View.GONE);
            holder.buy.setVisibility(View.GONE);
            holder.percentReturn.setVisibility(View.GONE);
            holder.percentReturnLabel.setVisibility(View.GONE);

            holder.buyLabel2.setVisibility(View.VISIBLE);
            holder.buy2.setVisibility(View.VISIBLE);

            if (detail.getSuggestPrice() != null) {
                holder.buy2.setText(normalFormat.format(Double.valueOf(detail.getSuggestPrice())));
            } else {
                holder.buy2.setText("---");
            }
        }
        // A new listener replaces the previous one on each bind, so a click always refers to the
        // detail of the row currently bound.
        holder.addPortfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "+組合=" + detail.getFinanceId());
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                firebaseLogHelper.putString("screen_name", "ed_portfo");
                firebaseLogHelper.putString("content_type", "ed_portfo");
                firebaseLogHelper.putString("stock", detail.getFinanceId());
                firebaseLogHelper.logEvent("portfo_add");

                // The add flow reports back through this callback; onClick does nothing, and
                // goToPortfolioClick passes its api argument to MainActivity as tabsPosition along
                // with the refresh flag.
                PortfolioPopupUtil.OnClickCallback onClickCallback = new PortfolioPopupUtil.OnClickCallback() {
                    @Override
                    public void onClick(int api) {

                    }

                    @Override
                    public void goToPortfolioClick(int api) {
                        Log.d(TAG, "onclick");
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.putExtra("mainReplaceType", "portfolioReplace");
                        intent.putExtra("tabsPosition", api);
                        intent.putExtra("needToRefresh", true);
                        activity.startActivity(intent);
                    }
                };

                // The helper is built with mContext and the stock's finance id and
                // initAddPortfolio runs right away, so each tap creates a fresh helper.
                new PortfolioPopupUtil(mContext, detail.getFinanceId(), onClickCallback).initAddPortfolio();
            }
        });

        // getArticleId must be non-null here because equals is called on it; "0" hides the button
        // and any other id shows it.
        if (detail.getArticleId().equals("0")) {
            holder.goToStock.setVisibility(View.GONE);
        } else {
            holder.goToStock.setVisibility(View.VISIBLE);
        }
        holder.goToStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "報價");
                // Logs the 1-based row, so bind position 0 is logged as "1".
                String positionIndex = "";
                try {
                    positionIndex = String.valueOf(position+1);
                } catch (Exception e){}

                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                firebaseLogHelper.putString("screen_name", "ed_portfo");
                firebaseLogHelper.putString("position", positionIndex);
                firebaseLogHelper.putString("content_type", "ed_portfo");
                firebaseLogHelper.putString("ed_portfo_name", detail.getName());
                firebaseLogHelper.logEvent("content_tap");

                // A one-entry list is built whose only map carries id 0 and the article id; that
                // same map is passed as the chosen item together with the list to
                // ToArticleUtil.mapToArticle.
                if (detail.getArticleId() != null) {
                    ArrayList<Map<String, Object>> tempList = new ArrayList<>();
                    Map<String, Object> relatedMap = new HashMap<>();
                    relatedMap.put("id", 0);
                    relatedMap.put("articleId", detail.getArticleId());
                    tempList.add(relatedMap);
                    ToArticleUtil.mapToArticle(activity, relatedMap, tempList, "", "相關文章", "");
                }
            }
        });

        // Tapping anywhere on the card logs a stock_quote event and opens StockActivity for the
        // finance id with the menu header flag off.
        holder.cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                firebaseLogHelper.putString("screen_name", "ed_portfo");
                firebaseLogHelper.putString("content_type", "ed_portfo");
                firebaseLogHelper.putString("stock", detail.getFinanceId());
                firebaseLogHelper.putString("ed_portfo_name", detail.getName());
                firebaseLogHelper.logEvent("stock_quote");

                Intent intent = new Intent(activity, StockActivity.class);
                intent.putExtra("stockId", detail.getFinanceId());
                intent.putExtra("menuHeader", false);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        int viewType;
        CardView cvItem;
        TextView stockNum;
        TextView stockName;
        TextView sellingPt;

        TextView buyLabel;
        TextView buy;

        TextView buyLabel2;
        TextView buy2;

        TextView suggestPriceLabel;
        TextView suggestPrice;
        TextView stopProfitLabel;
        TextView stopProfit;
        TextView percentReturnLabel;
        TextView percentReturn;
        ColorStateList percentReturnDefaultColors;
        TextView holdLabel;
        TextView hold;
        TextView cutLossLabel;
        TextView cutLoss;

        FancyButton addPortfolio;
        FancyButton goToStock;

        public ItemViewHolder(View view, int viewType) {
            super(view);
            this.viewType = viewType;
            cvItem = view.findViewById(R.id.cv_item);
            stockNum = view.findViewById(R.id.stock_num);
            stockName = view.findViewById(R.id.stock_name);
            sellingPt = view.findViewById(R.id.selling_pt);

            buyLabel = view.findViewById(R.id.buy_label);
            buy = view.findViewById(R.id.buy);

            buyLabel2 = view.findViewById(R.id.buy_label2);
            buy2 = view.findViewById(R.id.buy2);

            suggestPriceLabel = view.findViewById(R.id.suggest_price_label);
            suggestPrice = view.findViewById(R.id.suggest_price);
            stopProfitLabel = view.findViewById(R.id.stop_profit_label);
            stopProfit = view.findViewById(R.id.stop_profit);
            percentReturnLabel = view.findViewById(R.id.percent_return_label);
            percentReturn = view.findViewById(R.id.percent_return);
            // Captured before any bind changes the colour, so a zero return can restore the
            // layout's original text colours on a holder that an earlier row tinted.
            percentReturnDefaultColors = percentReturn.getTextColors();
            holdLabel = view.findViewById(R.id.hold_label);
            hold = view.findViewById(R.id.hold);
            cutLossLabel = view.findViewById(R.id.cut_loss_label);
            cutLoss = view.findViewById(R.id.cut_loss);
            addPortfolio = view.findViewById(R.id.add_portfolio);
            goToStock = view.findViewById(R.id.go_to_stock);
        }
    }
}
