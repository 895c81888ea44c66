/*
 * Binds a list of maps, one map per row, into cards that share one item layout holding three
 * alternative sections. A mode string chosen at construction picks which section is filled:
 * "allPate" (set by the fragment constructor), "plate" or "plateStock". Binding shows that
 * section, hides the others, tints it from the row's percentageChange and the up/down colour
 * preference read when holders are created, and installs a tap handler. Each tap logs an analytics
 * event, calls an overridable empty hook and opens a follow-up screen with ids taken from the same
 * map.
 */
package com.dorvarix.android.text.iet.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.quote.sector.all.DataPlateActivity;
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.ColorUtil;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

public class AllPlateRecycleAdapter extends RecyclerView.Adapter<AllPlateRecycleAdapter.ALLPlateViewHolder> {

    private final LayoutInflater mLayoutInflater;
    /**
     * Row data is used as given, so each map must hold every key its mode reads, because a missing
     * key fails at toString(); getItemCount reports this list's size directly.
     */
    private ArrayList<Map<String, Object>> response;
    /**
     * Compared case-insensitively in onBindViewHolder; a value matching none of the three modes
     * leaves rows unfilled and without a tap handler.
     */
    private String type;
    /**
     * Filled in onCreateViewHolder, which runs before any holder is bound, so it is set by the
     * time ColorUtil needs it for tinting.
     */
    private String upDownColor;

    private final Context mContext;
    private PreferencesUtils preferencesUtils;
    private String comingPage;
    /**
     * Set only by the first constructor, which is also the only one selecting "allPate" mode,
     * where taps start the next screen through this fragment.
     */
    private Fragment parentFragment;

    /**
     * Fixes the mode to "allPate", so screens started for a result report back to the given
     * fragment.
     */
    public AllPlateRecycleAdapter(Context context, ArrayList<Map<String, Object>> response,
                                  Fragment fragment) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        type = "allPate";
        parentFragment = fragment;
    }

    /**
     * Mode comes from the caller and no fragment is stored; "plate" taps then go through the
     * context, which must be a FragmentActivity.
     */
    public AllPlateRecycleAdapter(Context context, ArrayList<Map<String, Object>> response, String
            type) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        this.type = type;
    }

    /**
     * Same as the previous constructor but also keeps the calling page name.
     */
    public AllPlateRecycleAdapter(Context context, ArrayList<Map<String, Object>> response, String
            type, String comingPage) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        this.type = type;
        this.comingPage = comingPage;
    }

    /**
     * Holds the views of all three sections so any mode can reuse one holder; the cv_item card is
     * the tap target in every mode.
     */
    public static class ALLPlateViewHolder extends RecyclerView.ViewHolder {
        CardView cvItem;
        TextView plateName, percent, number, upDownNum, upDownIcon, plateNameOne, percentOne,
                 stockName, stockNum, percentTwo;
        LinearLayout allPlateLayout, plateLayout, plateStockLayout;

        ALLPlateViewHolder(View itemView) {
            super(itemView);
            cvItem = (CardView) itemView.findViewById(R.id.cv_item);

            allPlateLayout = (LinearLayout) itemView.findViewById(R.id.all_plate_layout);
            plateName = (TextView) itemView.findViewById(R.id.plate_name);
            percent = (TextView) itemView.findViewById(R.id.percent);

            plateLayout = (LinearLayout) itemView.findViewById(R.id.plate_layout);
            number = (TextView) itemView.findViewById(R.id.number);
            upDownNum = (TextView) itemView.findViewById(R.id.up_down_num);
            upDownIcon = (TextView) itemView.findViewById(R.id.up_down_icon);

            plateStockLayout = (LinearLayout) itemView.findViewById(R.id.plate_stock_layout);
            plateNameOne = (TextView) itemView.findViewById(R.id.plate_name_one);
            percentOne = (TextView) itemView.findViewById(R.id.percent_one);

            stockName = (TextView) itemView.findViewById(R.id.stock_name);
            stockNum = (TextView) itemView.findViewById(R.id.stock_num);
            percentTwo = (TextView) itemView.findViewById(R.id.percent_two);
        }
    }

    /**
     * Every row uses the all_plate_item layout regardless of the view type.
     */
    @Override
    public AllPlateRecycleAdapter.ALLPlateViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        preferencesUtils.getSkinChange();
        // Re-read for each new holder, so a changed colour preference is picked up as new holders
        // are created.
        upDownColor = preferencesUtils.getUpDownColor();

        View view = mLayoutInflater.inflate(R.layout.all_plate_item, viewGroup, false);
        ALLPlateViewHolder holder = new ALLPlateViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ALLPlateViewHolder holder, final int position) {
        Map m = response.get(position);
        // The positive pattern has an explicit plus sign and the negative one a minus, both with
        // grouping and two decimals: 1234.5 gives "+1,234.50", -0.456 gives "-0.46" and 0 falls in
        // the positive pattern as "+0.00"; "%" is appended afterwards.
        DecimalFormat df = new DecimalFormat("+#,##0.00;-#,##0.00");

        // "allPate" mode shows the category name and percentage change; a tap opens
        // DataPlateActivity for the row's groupId.
        if (type.equalsIgnoreCase("allPate")) {
            //all plate
            holder.allPlateLayout.setVisibility(View.VISIBLE);
            holder.plateLayout.setVisibility(View.GONE);
            holder.plateStockLayout.setVisibility(View.GONE);
            // ColorUtil picks the tint from the percentage as a float and the colour preference;
            // percentageChange must parse as a number or Float.valueOf throws
            // NumberFormatException.
            holder.allPlateLayout.setBackgroundColor(mContext.getResources().getColor(ColorUtil
                    .getPlateColorCode(Float.valueOf(m.get("percentageChange").toString()), upDownColor)));
            holder.plateName.setText(m.get("name").toString());
            holder.percent.setText(df.format(Float.valueOf(m.get("percentageChange").toString())) + "%");
            holder.cvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("AllPlateRecycle", "onclick=" + position);
                    FirebaseLogHelper fbLogHelper = new FirebaseLogHelper(mContext);
                    fbLogHelper.putString("screen_name", "plate_cate");
                    fbLogHelper.putString("content_type", "data");
                    fbLogHelper.putString("main_tab", "\u677f\u584a\u7e3d\u532f");
                    fbLogHelper.putString("sub_tab", "\u677f\u584a\u5206\u985e");
                    fbLogHelper.putString("bot_tab", "\u5831\u50f9");
                    fbLogHelper.logEvent("plate_tap");

                    // The hook runs after the event is logged and before the screen starts,
                    // receiving the plate name.
                    dataPlate_callback(m.get("name").toString());

                    Intent intent = new Intent(mContext, DataPlateActivity.class);
                    intent.putExtra("groupId", m.get("groupId").toString());
                    intent.putExtra("plateName", m.get("name").toString());
                    intent.putExtra("menuHeader", false);
                    // Started through the fragment, so its onActivityResult receives request code
                    // 0.
                    parentFragment.startActivityForResult(intent, 0);
                }
            });

        } else if (type.equalsIgnoreCase("plate")) {
            // "plate" mode reuses the same section and formatting as "allPate" but opens
            // DataPlateStockActivity keyed by sectorId.
            holder.allPlateLayout.setVisibility(View.VISIBLE);
            holder.plateLayout.setVisibility(View.GONE);
            holder.plateStockLayout.setVisibility(View.GONE);
            holder.allPlateLayout.setBackgroundColor(mContext.getResources().getColor(ColorUtil
                    .getPlateColorCode(Float.valueOf(m.get("percentageChange").toString()), upDownColor)));
            holder.plateName.setText(m.get("name").toString());
            holder.percent.setText(df.format(Float.valueOf(m.get("percentageChange").toString())) + "%");

            holder.cvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("AllPlateRecyclerAdapter", "onclick=" + position);
                    FirebaseLogHelper fbLogHelper = new FirebaseLogHelper(mContext);
                    fbLogHelper.putString("screen_name", "plate_cate");
                    fbLogHelper.putString("content_type", "data");
                    fbLogHelper.putString("main_tab", "\u677f\u584a\u7e3d\u532f");
                    fbLogHelper.putString("bot_tab", "\u5831\u50f9");
                    fbLogHelper.logEvent("plate_tap");

                    dataPlateStock_callback(m.get("name").toString());
                    // The context is cast to FragmentActivity to start this screen for a result,
                    // so this mode needs an activity context.
                    Intent intent = new Intent(mContext, DataPlateStockActivity.class);
                    intent.putExtra("sectorId", m.get("sectorId").toString());
                    intent.putExtra("plateName", m.get("name").toString());
                    intent.putExtra("menuHeader", false);
                    ((FragmentActivity) mContext).startActivityForResult(intent, 0);
                }
            });

        } else if (type.equalsIgnoreCase("plateStock")) {
            // "plateStock" mode switches to the stock section, with Chinese name, stock id and
            // percentage change, tinted by the same rule.
            holder.allPlateLayout.setVisibility(View.GONE);
            holder.plateLayout.setVisibility(View.GONE);
            holder.plateStockLayout.setVisibility(View.VISIBLE);
            holder.plateStockLayout.setBackgroundColor(mContext.getResources().getColor(ColorUtil
                    .getPlateColorCode(Float.valueOf(m.get("percentageChange").toString()), upDownColor)));
            holder.stockName.setText(m.get("chineseName").toString());
            holder.stockNum.setText(m.get("stockId").toString());
            holder.percentTwo.setText(df.format(Float.valueOf(m.get("percentageChange").toString())) + "%");

            holder.cvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("AllPlateRecycler", "onclick=" + position);
                    // Unlike the plate modes, the hook runs before the analytics event and takes
                    // no argument.
                    stock_callback();

                    FirebaseLogHelper fbLogHelper = new FirebaseLogHelper(mContext);
                    fbLogHelper.putString("screen_name", "plate_detail");
                    fbLogHelper.putString("content_type", "data");
                    fbLogHelper.putString("main_tab", "\u677f\u584a\u7e3d\u532f");
                    fbLogHelper.putString("bot_tab", "\u5831\u50f9");
                    fbLogHelper.putString("plate_name", m.get("chineseName")
                            .toString());
                    fbLogHelper.logEvent("stock_quote");

                    // Logged-in users go straight to the quote for this stockId; others go to
                    // StockCheckActivity, which gets the MainActivity class as its sender extra
                    // and no stock id.
                    if (LoginUtils.isLogin(mContext)) {
                        Intent intent = new Intent(mContext, StockActivity.class);
                        intent.putExtra("stockId", m.get("stockId").toString());
                        intent.putExtra("menuHeader", false);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, StockCheckActivity.class);
                        intent.putExtra("sender", MainActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    /**
     * Empty hook called on an "allPate" tap; a subclass can override it to react to the chosen
     * plate name.
     */
    public void dataPlate_callback(String plateName) {
    }

    /**
     * Empty hook called on a "plate" tap with the plate name.
     */
    public void dataPlateStock_callback(String plateName) {
    }

    /**
     * Empty hook called on a "plateStock" tap.
     */
    public void stock_callback() {
    }
}
