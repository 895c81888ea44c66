/*
 * Binds a list of sector maps, keyed by strings, into cards that show the sector's name, trade
 * amount, market share, today's and year-to-date percentage change, and a segmented bar of rising,
 * unchanged and falling stock counts. onCreateViewHolder reads the up/down colour preference into
 * a shared field and builds a shared request callback, and onBindViewHolder relies on both for
 * colours and for the add button. Tapping the add button logs an analytics event and sends a
 * request through StockAlertAsyncTask, whose reply reaches setDialog through that callback.
 * Tapping the card logs two events and opens a sector detail screen, or a login check screen when
 * logged out.
 */
package com.dorvarix.android.text.iet.adapter.stock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask;
import com.dorvarix.android.text.iet.segmentedBarView.Segment;
import com.dorvarix.android.text.iet.segmentedBarView.SegmentedBarView;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity;
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.ColorUtil;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.grantland.widget.AutofitTextView;

import mehdi.sakout.fancybuttons.FancyButton;

public class FocusPlateRecycleAdapter extends RecyclerView.Adapter<FocusPlateRecycleAdapter.FocusPlateViewHolder> {

    /**
     * Kept by reference, not copied, so changes the caller makes to this list show up in
     * getItemCount and binding once the adapter is notified.
     */
    private ArrayList<Map<String,Object>> response;
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    /**
     * Template whose SECTORID, USERID, DEVICEID and TOKEN placeholders are replaced for each add
     * request. The field itself is never changed, so every tap starts from the unfilled template.
     */
    private String addSectorRelationUrl = Constant.URL_ADD_USER_SECTOR_RELATION;
    /**
     * One callback shared by every holder. It is rebuilt on each onCreateViewHolder call and read
     * when an add button is tapped.
     */
    private StockAlertAsyncTask.StockAlertAsyncTaskCallback sectorAsyncTaskCallback;
    private PreferencesUtils preferencesUtils;
    /**
     * Colour preference read in onCreateViewHolder. onBindViewHolder uses it without reading it
     * again, so it depends on RecyclerView creating a holder before any bind.
     */
    private String upDownColor;
    private Fragment parentFragment;
    /**
     * The fragment is used to start the detail and login screens. The detail screen is started for
     * a result, so that result returns to the fragment rather than to the activity.
     */
    public FocusPlateRecycleAdapter(Context context, ArrayList<Map<String,Object>> response, Fragment fragment) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.response = response;
        parentFragment = fragment;
    }

    public static class FocusPlateViewHolder extends RecyclerView.ViewHolder{
        TextView plateName, upIcon, unchangeIcon, downIcon, numUp, numDown, numUnchange, todayHold, todayUpDown, ytdUpDown;
        AutofitTextView todayDeal;
        SegmentedBarView barView;
        CardView cvItem;
        FancyButton addToConcern;
        FocusPlateViewHolder(View itemView) {
            super(itemView);
            plateName = itemView.findViewById(R.id.plate_name);
            upIcon = itemView.findViewById(R.id.up_icon);
            unchangeIcon = itemView.findViewById(R.id.unchange_icon);
            downIcon = itemView.findViewById(R.id.down_icon);
            numUp = itemView.findViewById(R.id.num_up);
            numDown = itemView.findViewById(R.id.num_down);
            numUnchange = itemView.findViewById(R.id.num_unchange);
            todayDeal = itemView.findViewById(R.id.today_deal);
            todayHold = itemView.findViewById(R.id.today_hold);
            todayUpDown = itemView.findViewById(R.id.today_up_down);
            ytdUpDown = itemView.findViewById(R.id.ytd_up_down);
            barView = itemView.findViewById(R.id.bar_view);
            cvItem = itemView.findViewById(R.id.cv_item);
            addToConcern = itemView.findViewById(R.id.add_to_concern);
        }
    }

    @NonNull
    @Override
    public FocusPlateViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Runs on every holder creation, so a changed colour preference takes effect for holders
        // created or bound after the next creation.
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();

        // Only the one-argument overload acts. A null or empty result map is ignored; any other
        // map is passed to setDialog, which reads its "error" and "sucess" values.
        sectorAsyncTaskCallback = new StockAlertAsyncTask.StockAlertAsyncTaskCallback() {
            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> resultMap, String request) {

            }

            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> resultMap) {
                Log.d("focusPlateRecycle" , "stockAlertAsyncTaskCallback response = "+ resultMap);
                if(resultMap != null && !resultMap.isEmpty()) {
                    boolean success = Boolean.valueOf(resultMap.get("sucess").toString());
                    setDialog(resultMap);
                }
            }
        };

        return new FocusPlateViewHolder(mLayoutInflater.inflate(R.layout.focus_plate_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final FocusPlateViewHolder holder, int position) {
        // Each item map must hold "name", "sectorTradeAmount", "sectorId" and the three
        // stock-count keys, because those values have toString called on them without a null
        // check.
        final Map<String, Object> item = response.get(position);
        Log.d("focusPlateM", item.toString());
        // df gives grouped two-decimal output, e.g. 1234.5 becomes "1,234.50". dfp adds an
        // explicit sign, e.g. 1.234 becomes "+1.23", -0.5 becomes "-0.50", and 0 uses the positive
        // pattern as "+0.00".
        final DecimalFormat df = new DecimalFormat("#,##0.00");
        DecimalFormat dfp = new DecimalFormat("+#,##0.00;-#,##0.00");
        final String plateName;
        Double riseTotal;
        Double fallTotal;
        Double unchangeTotal;
        Double total;
        int riseTotalPercent;
        int fallTotalPercent;
        int unchangeTotalPercent;
        Double marketPercentage;
        Double upDownToday_Percentage;
        Double upDownLY_Percentage;

        // All three icons show the same glyph from the bundled icon font. Only the text colour
        // differs: the rise colour for up and the fall colour for down. The unchanged icon keeps
        // its layout colour.
        holder.upIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
        holder.upIcon.setText(String.valueOf((char) 0xe97b));
        holder.upIcon.setTextColor(mContext.getResources().getColor(ColorUtil.getColorCode(upDownColor,true)));

        holder.unchangeIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
        holder.unchangeIcon.setText(String.valueOf((char) 0xe97b));

        holder.downIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
        holder.downIcon.setText(String.valueOf((char) 0xe97b));
        holder.downIcon.setTextColor(mContext.getResources().getColor(ColorUtil.getColorCode(upDownColor,false)));

        // Percent fields may be missing or non-numeric. checkIfEmpty turns either case into 0.0,
        // so the formatted text reads "0.00%" or "+0.00%".
        marketPercentage = checkIfEmpty(item.get("marketTakeUpRatio") != null ? item.get("marketTakeUpRatio").toString() : "");
        upDownToday_Percentage = checkIfEmpty(item.get("percentageChange") != null ? item.get("percentageChange").toString() : "");
        upDownLY_Percentage = checkIfEmpty(item.get("ytdPercentageChange") != null  ? item.get("ytdPercentageChange").toString() : "");
        plateName = item.get("name").toString();
        holder.plateName.setText(plateName);
        holder.todayDeal.setText(item.get("sectorTradeAmount").toString());
        holder.todayHold.setText(df.format(marketPercentage)+"%");
        holder.todayUpDown.setText(dfp.format(upDownToday_Percentage)+"%");
        holder.ytdUpDown.setText(dfp.format(upDownLY_Percentage)+"%");
        // Under the "Up Red Down Green" preference (matched case-insensitively), a positive change
        // gets plate_down and a negative change gets plate_up. Any other preference swaps these. A
        // change of exactly zero sets no colour at all.
        if(upDownColor.equalsIgnoreCase("Up Red Down Green")){
            if(upDownToday_Percentage > 0) {
                holder.todayUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_down));
            } else if(upDownToday_Percentage < 0){
                holder.todayUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_up));
            }
            if(upDownLY_Percentage > 0) {
                holder.ytdUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_down));
            } else if(upDownLY_Percentage < 0){
                holder.ytdUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_up));
            }
        }else {
            if(upDownToday_Percentage > 0) {
                holder.todayUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_up));
            } else if(upDownToday_Percentage < 0){
                holder.todayUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_down));
            }
            if(upDownLY_Percentage > 0) {
                holder.ytdUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_up));
            } else if(upDownLY_Percentage < 0){
                holder.ytdUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_down));
            }
        }

        riseTotal = checkIfEmpty(item.get("numOfStockRise") != null ? item.get("numOfStockRise").toString() : "");
        fallTotal = checkIfEmpty(item.get("numOfStockDrop") != null ? item.get("numOfStockDrop").toString() : "");
        unchangeTotal = checkIfEmpty(item.get("numOfStockUnChange") != null ? item.get("numOfStockUnChange").toString() : "");
        // Example: 1 rising, 1 unchanged and 1 falling give a total of 3, and each share rounds to
        // 33. If all three counts are zero, every division is 0/0, which is NaN, and
        // Math.round(NaN) gives 0. All percents are then 0 and no segment is added.
        total = riseTotal + fallTotal + unchangeTotal;
        riseTotalPercent = (int) Math.round((riseTotal / total) * 100);
        fallTotalPercent = (int) Math.round((fallTotal / total) * 100);
        unchangeTotalPercent = (int) Math.round((unchangeTotal / total) * 100);

        // Shows the raw count values from the map, not the parsed doubles, followed by the rounded
        // share in parentheses.
        holder.numUp.setText("上升 " + item.get("numOfStockRise").toString() + " (" + riseTotalPercent +"%)");
        holder.numUnchange.setText("不變 " + item.get("numOfStockUnChange").toString() + " (" + unchangeTotalPercent + "%)");
        holder.numDown.setText("下降 " + item.get("numOfStockDrop").toString() + "(" + fallTotalPercent + "%)");

        // Bar segments are laid end to end: rise, unchanged, then fall up to 100
        final List<Segment> segments = new ArrayList<>();
        Segment segment;
        // Segments are kept only for non-zero shares. Each one starts where the previous kept
        // segment ends.
        if(riseTotalPercent != 0) {
            segment = new Segment(0, riseTotalPercent, "", mContext.getResources().getColor(ColorUtil.getColorCode(upDownColor, true)));
            segments.add(segment);
        }

        if(unchangeTotalPercent != 0) {
            if(riseTotalPercent == 0) {
                segment = new Segment(0, unchangeTotalPercent, "", mContext.getResources().getColor(R.color.plate_unchange));
                segments.add(segment);
            }else {
                segment = new Segment(riseTotalPercent, riseTotalPercent + unchangeTotalPercent, "", mContext.getResources().getColor(R.color.plate_unchange));
                segments.add(segment);
            }
        }

        // The fall segment always ends at 100 rather than at the sum of the rounded shares.
        // Rounding gaps are therefore absorbed here: with shares of 33, 33 and 33, the fall
        // segment spans 66 to 100.
        if(fallTotalPercent != 0) {
            if(riseTotalPercent == 0 && unchangeTotalPercent == 0) {
                segment = new Segment(0, 100, "", mContext.getResources().getColor(ColorUtil.getColorCode(upDownColor, false)));
                segments.add(segment);
            } else if(riseTotalPercent == 0 && unchangeTotalPercent != 0) {
                segment = new Segment(unchangeTotalPercent, 100, "", mContext.getResources().getColor(ColorUtil.getColorCode(upDownColor, false)));
                segments.add(segment);
            } else if(riseTotalPercent != 0 && unchangeTotalPercent == 0) {
                segment = new Segment(riseTotalPercent, 100, "", mContext.getResources().getColor(ColorUtil.getColorCode(upDownColor, false)));
                segments.add(segment);
            } else {
                // The cast makes the start a float sum of the rise and unchanged shares.
                segment = new Segment((float) riseTotalPercent + unchangeTotalPercent, 100, "", mContext.getResources().getColor(ColorUtil.getColorCode(upDownColor, false)));
                segments.add(segment);
            }
        }
        holder.barView.setSegments(segments);

        holder.addToConcern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The builder is cleared before filling so no keys carry over from an earlier use.
                // plateName is the value captured when this holder was last bound.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
                new FirebaseLogUtil(mContext, firebaseAnalytics)
                        .clear()
                        .putString("screen_name", "plate")
                        .putString("content_type", "data")
                        .putString("top_tab", "大市")
                        .putString("main_tab", "板塊總匯")
                        .putString("sub_tab", "焦點板塊")
                        .putString("bot_tab", "組合")
                        .putString("plate", plateName)
                        .putString("stock_track", "plate")
                        .putString("event_id", "4539")
                        .logEvent("track_add");

                // A new task is made for every tap. The THREAD_POOL_EXECUTOR lets requests from
                // several taps run in parallel instead of queuing on the serial executor. The
                // reply arrives through sectorAsyncTaskCallback.
                StockAlertAsyncTask mConcernPlateTask = new StockAlertAsyncTask(sectorAsyncTaskCallback, mContext);
                String removeSectorRelationUpdatedUrl = addSectorRelationUrl.replace("SECTORID", item.get("sectorId").toString())
                .replace("USERID", LoginUtils.getUserId())
                .replace("DEVICEID", SystemUtils.getUUID(mContext))
                .replace("TOKEN", LoginUtils.getToken());
                Log.d("focusPlateRecycle", "url = "+addSectorRelationUrl);
                mConcernPlateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, removeSectorRelationUpdatedUrl);
            }
        });

        holder.cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalytics firebaseAnalytics= FirebaseAnalytics.getInstance(mContext);
                FirebaseLogUtil firebaseLogUtil = new FirebaseLogUtil(mContext, firebaseAnalytics);
                // The same logger is reused for two events. Each chain starts with clear() so the
                // second event does not inherit keys from the first.
                firebaseLogUtil.clear()
                        .putString("screen_name", "plate")
                        .putString("content_type", "data")
                        .putString("main_tab", plateName)
                        .putString("bot_tab", "組合")
                        .putString("event_id", "4540")
                        .logEvent("track_add");

                firebaseLogUtil.clear()
                        .putString("screen_name", "plate")
                        .putString("content_type", "data")
                        .putString("top_tab", "大市")
                        .putString("main_tab", "板塊總匯")
                        .putString("sub_tab", "焦點板塊")
                        .putString("bot_tab", "組合")
                        .putString("tap_element", plateName)
                        .putString("event_id", "4540")
                        .logEvent("plate_tap");

                // Logged-in users go to the sector's detail screen with its id and name. Request
                // code 0 routes the result to the parent fragment. Logged-out users get the check
                // screen, which is given MainActivity's class as the sender.
                if (LoginUtils.isLogin(mContext)) {
                    Intent dataPlateStockActivity = new Intent(mContext, DataPlateStockActivity.class);
                    dataPlateStockActivity.putExtra("sectorId", item.get("sectorId").toString());
                    dataPlateStockActivity.putExtra("plateName", item.get("name").toString());
                    dataPlateStockActivity.putExtra("menuHeader",false);
                    parentFragment.startActivityForResult(dataPlateStockActivity,0);
                }else {
                    Intent loginActivity = new Intent(mContext, StockCheckActivity.class);
                    loginActivity.putExtra("sender", MainActivity.class);
                    parentFragment.startActivity(loginActivity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    /**
     * Boolean.valueOf on a String is true only for "true" in any letter case, so any other
     * "sucess" value counts as failure. Both "error" and "sucess" must be present, because
     * toString is called on each.
     */
    private void setDialog(Map<String,Object> result) {
        final String error = result.get("error").toString();
        boolean success = Boolean.valueOf(result.get("sucess").toString());
        // On failure, the server's error text is shown in a dialog. The edit button opens the
        // sector subscription settings, and cancel only dismisses the dialog.
        if(!success) {
            new AlertDialog.Builder(mContext)
                    .setTitle(R.string.concern_fail)
                    .setMessage(error)
                    .setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(mContext, SubscribePlateSettingActivity.class);
                            mContext.startActivity(intent);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }else {
            // On success, only a short toast is shown; the card list is not changed.
            Toast.makeText(mContext, R.string.success_msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns 0.0 for null, empty or unparsable text and the parsed value otherwise. For example,
     * "12.5" gives 12.5 and "abc" gives 0.0 and logs a debug line. The result is never null, so
     * callers can unbox it safely.
     */
    private Double checkIfEmpty(String x) {
        Double result;
        try{
            if (x != null && !x.isEmpty()) {
                result = Double.valueOf(x);
            }else {
                result = 0.00;
            }
        } catch (NumberFormatException e) {
            result = 0.00;
            Log.d("FocusPlate", "emptyStringPassedIN");
        }
        return result;
    }
}
