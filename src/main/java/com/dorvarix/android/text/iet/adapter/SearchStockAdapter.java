/*
 * Lists stock search results in a RecyclerView, showing each entry's whitespace-separated text
 * with the first match of the search keyword in red. Each row has an add-to-portfolio button and a
 * tappable card. Both turn the entry's leading number into a five-digit stock code and log an
 * analytics event before acting. A card tap opens the stock's data page in MainActivity for a
 * signed-in user, or sends other users to StockCheckActivity and closes the current screen. The
 * list and keyword are set at construction, and the optional type string decides which analytics
 * fields a card tap records.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.database.LastStockWriteAsyncTask;
import com.dorvarix.android.text.iet.model.AllTag;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.PortfolioUtil;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

public class SearchStockAdapter extends RecyclerView.Adapter<SearchStockAdapter.SearchStockHolder> {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Rows to show. Each entry's value must start with an integer stock number, because binding
     * parses its first token with Integer.valueOf and throws NumberFormatException otherwise.
     */
    private ArrayList<AllTag> response;
    /**
     * Text to highlight. It must be non-null, because binding calls toLowerCase on it for every
     * row.
     */
    private String keyword;
    /**
     * Completion callback that writeLastStock hands to LastStockWriteAsyncTask. Both constructors
     * install one that only logs the Boolean result.
     */
    private LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback lastStockWriteAsynctaskCallback;
    /**
     * Null with the three-argument constructor. Only the value held in PORTFO switches card-tap
     * logging to the portfolio event fields.
     */
    private String mType;
    /**
     * Set only by the four-argument constructor, which is also the only way mType can be set, so
     * the portfolio logging branch that reads it always finds it assigned.
     */
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Fetched again on each onCreateViewHolder call rather than once at construction.
     */
    private PreferencesUtils preferencesUtils;

    private String TAG = SearchStockAdapter.class.getSimpleName();
    private String PORTFO = "portfo";

    /**
     * 以下為 股票代碼+股票名稱 搜尋
     */
    public SearchStockAdapter(Context context, ArrayList<AllTag> response, String keyword) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        this.keyword = keyword;
        this.lastStockWriteAsynctaskCallback = new LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback() {
            @Override
            public void lastStockWriteResponse(Boolean response) {
                Log.d("LastStock", "lastSearchWriteAsynctaskCallback response = " + response);
            }
        };
    }

    /**
     * Does the same setup as the three-argument constructor, and also takes the screen type and a
     * FirebaseAnalytics instance for the portfolio logging branch.
     */
    public SearchStockAdapter(Context context, ArrayList<AllTag> response, String keyword, String mType) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        this.keyword = keyword;
        this.mType = mType;
        this.lastStockWriteAsynctaskCallback = new LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback() {
            @Override
            public void lastStockWriteResponse(Boolean response) {
                Log.d("LastStock", "lastSearchWriteAsynctaskCallback response = " + response);
            }
        };
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
    }

    @Override
    public SearchStockHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        preferencesUtils = PreferencesUtils.getInstance(mContext);
        String skinChangeText = preferencesUtils.getSkinChange();

        return new SearchStockHolder(mLayoutInflater.inflate(R.layout.search_stock_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchStockHolder holder, int position) {
        final AllTag item = response.get(position);
        String type = item.getValue();
        // Splits on runs of whitespace, so a value such as "700  Tencent" gives the tokens "700"
        // and "Tencent".
        String[] strings = type.split("\\s+");
        // Pads the leading number to five digits, so "700" becomes "00700". Both click handlers
        // use this padded code rather than item.getId().
        final String stockNum = String.format("%05d", Integer.valueOf(strings[0]));
        // Rebuilds the text with one space before and after every token, so "700  Tencent" shows
        // as " 700 Tencent ". The highlight offsets below count that leading space.
        String result = " ";
        for (String s : strings) {
            result += s + " ";
        }

        // Finds only the first match, ignoring case. With keyword "ten", the lowercased text " 700
        // tencent " gives start 5 and end 8, so "Ten" turns red.
        int start = result.toLowerCase().indexOf(keyword.toLowerCase());
        int end = start + keyword.length();

        // With no match the plain text is shown. setText runs in both branches, so a recycled
        // holder never keeps an old row's span.
        if (start != -1) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(result);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.index_bar_red)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.name.setText(ssb);
        } else {
            holder.name.setText(result);
        }
        // Visibility is set on every bind, so a recycled holder always shows the button.
        holder.addPortfolioBtn.setVisibility(View.VISIBLE);
        holder.addPortfolioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add event is logged before the portfolio flow starts, with the padded code
                // as its stock field.
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                firebaseLogHelper.putString("screen_name", "search");
                firebaseLogHelper.putString("content_type", "data");
                firebaseLogHelper.putString("stock", stockNum);
                firebaseLogHelper.logEvent("portfo_add");

                // PortfolioUtil calls this with a tab index. It reopens MainActivity on the
                // portfolio screen at that tab and asks it to refresh.
                PortfolioUtil.OnClickCallback callback = new PortfolioUtil.OnClickCallback() {
                    @Override
                    public void onClick(int targetTabs) {
                        Log.d(TAG, "onclick");
                        Intent i = new Intent(mContext, MainActivity.class);
                        i.putExtra("mainReplaceType", "portfolioReplace");
                        i.putExtra("tabsPosition", targetTabs);
                        i.putExtra("needToRefresh", true);
                        mContext.startActivity(i);
                    }
                };
                PortfolioUtil portfolioUtil = new PortfolioUtil(mContext, stockNum, callback);
                portfolioUtil.initAddPortfolio();

            }
        });

        holder.cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onclick=" + String.valueOf(position));
                // Portfolio-type lists log the entry's id and raw value through the
                // FirebaseAnalytics instance. Other lists log the padded code and the typed
                // keyword through FirebaseLogHelper.
                if (mType != null && mType.equals(PORTFO)) {
                    FirebaseLogUtil firebaseLogUtil = new FirebaseLogUtil(mContext, firebaseAnalytics);
                    firebaseLogUtil.putString("screen_name", "search_result");
                    firebaseLogUtil.putString("content_type", "article");
                    firebaseLogUtil.putString("stock", String.valueOf(item.getId()));
                    firebaseLogUtil.putString("bot_tab", "组合");
                    firebaseLogUtil.putString("query", item.getValue());
                    firebaseLogUtil.logEvent("stock_quote");
                } else {
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                    firebaseLogHelper.putString("screen_name", "search_result");
                    firebaseLogHelper.putString("content_type", "article");
                    firebaseLogHelper.putString("stock", stockNum);
                    firebaseLogHelper.putString("main_tab", "search");
                    firebaseLogHelper.putString("sub_tab", "search_result");
                    firebaseLogHelper.putString("query", keyword);
                    firebaseLogHelper.logEvent("stock_quote");
                }

                // Signed-in users go to the stock's data page inside MainActivity, flagged as
                // coming from search.
                if (LoginUtils.isLogin(mContext)) {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("mainReplaceType", "dataReplace");
                    intent.putExtra("dataStockId", stockNum);
                    intent.putExtra("fromSearch", true);
                    mContext.startActivity(intent);
                } else {
                    // Other users are sent to StockCheckActivity with MainActivity as sender, and
                    // the current screen is then finished. mContext must therefore be an Activity
                    // here, or the cast throws ClassCastException.
                    Intent intent = new Intent(mContext, StockCheckActivity.class);
                    intent.putExtra("sender", MainActivity.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).finish();
                }
            }
        });
    }

    /**
     * Starts a LastStockWriteAsyncTask for the given id and value on the shared thread pool, so
     * several writes can run in parallel. Their results only reach the logging callback.
     */
    private void writeLastStock(String id, String value) {
        LastStockWriteAsyncTask testAsyncTask = new LastStockWriteAsyncTask(lastStockWriteAsynctaskCallback, mContext, value, id);
        testAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    /**
     * Holds the card, add button and label from search_stock_item. The card is the tap target that
     * opens the quote.
     */
    public static class SearchStockHolder extends RecyclerView.ViewHolder {
        CardView cvItem;
        FancyButton addPortfolioBtn;
        TextView name;

        SearchStockHolder(View itemView) {
            super(itemView);
            cvItem = (CardView) itemView.findViewById(R.id.cv_item);
            addPortfolioBtn = (FancyButton) itemView.findViewById(R.id.add_portfolio);
            name = (TextView) itemView.findViewById(R.id.search_item_text);
        }
    }

}
