/*
 * Lists recently viewed stocks as code plus name and opens the tapped stock's quote. A tap logs an
 * analytics event and saves the stock again through LastStockWriteAsyncTask on the shared thread
 * pool. It then starts MainActivity with the stock code when the user is logged in, or
 * StockCheckActivity otherwise. The constructor with a type decides which logger is used; the one
 * without it always takes the general logging branch.
 */
package com.dorvarix.android.text.iet.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.database.LastStockWriteAsyncTask;
import com.dorvarix.android.text.iet.model.LastStock;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;

public class LastStockAdapter extends RecyclerView.Adapter<LastStockAdapter.LastStockHolder> {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private ArrayList<LastStock> response;
    private LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback lastStockWriteAsynctaskCallback;
    private PreferencesUtils preferencesUtils;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Compared with mType to choose the portfolio logging branch.
     */
    private String PORTFO = "portfo";
    private String mType;
    /**
     * Leaves mType and firebaseAnalytics null, so taps always take the FirebaseLogHelper branch,
     * which does not use firebaseAnalytics.
     */
    public LastStockAdapter(Context context, ArrayList<LastStock> response) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.response = response;


        lastStockWriteAsynctaskCallback = new LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback() {
            @Override
            public void lastStockWriteResponse(Boolean response) {

                Log.d("LastStock","lastSearchWriteAsynctaskCallback response = " + response);
            }
        };

    }
    public LastStockAdapter(Context context, ArrayList<LastStock> response,String type) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mType = type;
        System.out.println("type1:"+type);
        this.response = response;
        lastStockWriteAsynctaskCallback = new LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback() {
            @Override
            public void lastStockWriteResponse(Boolean response) {

                Log.d("LastStock","lastSearchWriteAsynctaskCallback response = " + response);
            }
        };
        // Only this constructor sets firebaseAnalytics, which the "portfo" branch passes to
        // FirebaseLogUtil; that branch is reachable only when mType was set here.
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

    }
    @NonNull
    @Override
    public LastStockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        preferencesUtils.getSkinChange();

        View view = mLayoutInflater.inflate(R.layout.search_stock_item,parent,false);
        return new LastStockHolder(view);
    }

    @Override
    public void onBindViewHolder(LastStockHolder holder, final int position) {

        // lastStock and position are captured by the listener at bind time and used for both
        // logging and navigation on tap.
        LastStock lastStock = response.get(position);
        holder.name.setText(lastStock.getCode() + " " + lastStock.getName());

        holder.cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches log the same event name with different fields: the portfolio one
                // sends the stock id and the position as text, the other sends the stock code, the
                // position as an int and main and sub tab values.
                if(mType!=null && mType.equals(PORTFO)) {
                    FirebaseLogUtil firebaseLogUtil = new FirebaseLogUtil(mContext, firebaseAnalytics);

                    firebaseLogUtil.putString("screen_name", "search_result");
                    firebaseLogUtil.putString("position", String.valueOf(position));
                    firebaseLogUtil.putString("content_type", "article");
                    firebaseLogUtil.putString("bot_tab", "组合");
                    firebaseLogUtil.putString("stock", String.valueOf(lastStock.getId()));
                    firebaseLogUtil.putString("query", lastStock.getName());
                    firebaseLogUtil.logEvent("stock_quote");
                }
                else {
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                    firebaseLogHelper.putString("screen_name", "search_result");
                    firebaseLogHelper.putInt("position", position);
                    firebaseLogHelper.putString("content_type", "article");
                    firebaseLogHelper.putString("main_tab", "search");
                    firebaseLogHelper.putString("sub_tab", "recent_article");
                    firebaseLogHelper.putString("stock", lastStock.getCode());
                    firebaseLogHelper.putString("query", lastStock.getName());
                    firebaseLogHelper.logEvent("stock_quote");
                }
                // The write is started before navigation and is not awaited; its callback only
                // logs the result.
                writeLastStock(lastStock.getCode(),lastStock.getName());
                // Logged-in users go to MainActivity with the code under dataStockId plus the
                // mainReplaceType and fromSearch extras; others go to StockCheckActivity with
                // MainActivity as sender.
                if (LoginUtils.isLogin(mContext)) {
                    Intent mainIntent = new Intent(mContext, MainActivity.class);
                    mainIntent.putExtra("mainReplaceType", "dataReplace");
                    mainIntent.putExtra("dataStockId", lastStock.getCode());
                    mainIntent.putExtra("fromSearch", true);
                    mContext.startActivity(mainIntent);
                } else {

                    Intent intent = new Intent(mContext, StockCheckActivity.class);

                    intent.putExtra("sender", MainActivity.class);
                    mContext.startActivity(intent);
                }

            }
        });


    }

    /**
     * The task constructor takes name before code, the reverse of this method's parameters.
     */
    private void writeLastStock(String code,String name){

        LastStockWriteAsyncTask lastStockWriteAsyncTask = new LastStockWriteAsyncTask(lastStockWriteAsynctaskCallback,mContext,name,code);
        lastStockWriteAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    /**
     * Holds the card that receives taps and the text showing code and name.
     */
    public static class LastStockHolder extends RecyclerView.ViewHolder{
        CardView cvItem;
        TextView name;
        LastStockHolder(final View view){
            super(view);
            cvItem = view.findViewById(R.id.cv_item);
            name = view.findViewById(R.id.stock_name);
        }
    }
}
