/*
 * Shows a list of recently viewed stocks, one row per LastStock, with the code and name as its
 * label. Tapping a row logs Firebase analytics, saves the stock in the background through
 * LastStockWriteAsyncTask, then opens StockActivity for that code. The optional type passed to the
 * three-argument constructor picks which analytics events a tap sends. onCreateViewHolder loads
 * the PreferencesUtils instance, and the tap handler later reads it to choose the quote display
 * value it logs.
 */
package com.dorvarix.android.text.iet.adapter.search;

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
import com.dorvarix.android.text.iet.model.stock.LastStock;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;

public class LastStockAdapter extends RecyclerView.Adapter<LastStockAdapter.LastStockHolder> {
  /**
   * Compared with mType in the tap handler; only an exact match sends the single portfolio-tab
   * event.
   */
  private String PORTFO = "portfo";
  private final Context mContext;
  private final LayoutInflater mLayoutInflater;
  private ArrayList<LastStock> response;
  /**
   * Shared by every write this adapter starts; it only logs the Boolean result.
   */
  private LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback lastStockWriteAsynctaskCallback;
  private PreferencesUtils preferencesUtils;
  private String mType;


  public LastStockAdapter(Context context, ArrayList<LastStock> response) {
    this.mContext = context;
    this.mLayoutInflater = LayoutInflater.from(context);
    this.response = response;
    lastStockWriteAsynctaskCallback =
        new LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback() {
          @Override
          public void lastStockWriteResponse(Boolean response) {
            Log.d("LastStock", "lastSearchWriteAsynctaskCallback response = " + response);
          }
        };
  }

  /**
   * Unlike the two-argument constructor, this one also stores the type and gets the
   * FirebaseAnalytics instance that the tap handler passes to FirebaseLogUtil.
   */
  public LastStockAdapter(Context context,
                          ArrayList<LastStock> response, String type) {
    this.mContext = context;
    this.mLayoutInflater = LayoutInflater.from(context);
    this.mType = type;
    System.out.println("type1:"+type);
    this.response = response;
    lastStockWriteAsynctaskCallback =
            new LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback() {
              @Override
              public void lastStockWriteResponse(Boolean response) {
                Log.d("LastStock", "lastSearchWriteAsynctaskCallback response = " + response);
              }
            };
    firebaseAnalytics = FirebaseAnalytics.getInstance(context);

  }

  private FirebaseAnalytics firebaseAnalytics;

  @NonNull
  @Override
  public LastStockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Assigned here rather than in a constructor, so it is set once any holder exists, before a
    // row can be tapped.
    preferencesUtils = PreferencesUtils.getInstance(mContext);
    preferencesUtils.getSkinChange();
    return new LastStockHolder(mLayoutInflater.inflate(R.layout.search_stock_item, parent, false));
  }
  @Override
  public void onBindViewHolder(@NonNull LastStockHolder holder, final int position) {
    final LastStock lastStock = response.get(position);
    String code = lastStock.getCode();
    // Numeric codes are padded to five digits, so "5" becomes "00005" and "700" becomes "00700". A
    // code parseInt rejects, such as "HSI", throws, is caught and is shown as is. An empty code
    // skips the attempt.
    if (!code.equals("")) {
      try {
        code = String.format("%05d", Integer.parseInt(code));
      } catch (Exception e) {

      }
    }
    String stockText = code + " " + lastStock.getName();
    holder.name.setText(stockText);
    holder.cvItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Stays "collapse" unless the non-portfolio branch finds the show-more preference set.
        String quoteDisp = "collapse";
        if (mType != null && mType.equals(PORTFO)){
          FirebaseLogUtil firebaseLogUtil = new FirebaseLogUtil(mContext, firebaseAnalytics);
          firebaseLogUtil
              .putString("screen_name", "search_result")
              .putString("position", String.valueOf(position))
              .putString("content_type", "article")
              .putString("bot_tab", "组合")
              .putString("stock", String.valueOf(lastStock.getId()))
              .putString("query", lastStock.getName()).logEvent("stock_quote");
        }else {
          // firebase log
          String column = "";
          // String.valueOf on an int cannot throw, so column always ends up holding the position.
          try {
            column = String.valueOf(position);
          } catch (Exception e) {

          }
          FirebaseLogUtil firebaseLogUtil = new FirebaseLogUtil(mContext, firebaseAnalytics);
          // clear() comes first so keys from an earlier use of this helper do not leak into the
          // event; the second event below clears again for the same reason.
          firebaseLogUtil.clear()

              .putString("screen_name", "search_result")
              .putString("position", column)
              .putString("content_type", "article")
              .putString("main_tab", "search")
              .putString("sub_tab", "recent_article")
              .putString("stock", lastStock.getCode())
              .putString("query", lastStock.getName())
              .putString("bot_tab", "新聞")
              .putString("event_id", "1019")
              .logEvent("stock_quote");
          firebaseLogUtil
              .clear()
              .putString("screen_name", "stock_quote")
              .putString("content_type", "data")
              .putString("main_tab", "報價")
              .putString("stock", lastStock.getCode());
          // If the preference read throws, quoteDisp keeps "collapse".
          try {
            if (preferencesUtils.getStockMainShowMore()) {
              quoteDisp = "extend";
            }
          } catch (Exception e) {

          }
          firebaseLogUtil
              .putString("quote_disp", quoteDisp)
              .putString("rsi_disp", "rsi9")
              .putString("bot_tab", "新聞")
              .putString("event_id", "1019")
              .logEvent();
        }
        // Runs before the activity starts. The write is queued on the thread pool executor, so it
        // runs alongside other AsyncTasks instead of waiting behind them in the default serial
        // queue.
        writeLastStock(lastStock.getCode(), lastStock.getName());
        Intent intent = new Intent(mContext, StockActivity.class);
        // Passes the raw code, not the zero-padded text shown in the row.
        intent.putExtra("stockId", lastStock.getCode());
        intent.putExtra("menuHeader", false);
        mContext.startActivity(intent);
      }
    });
  }

  /**
   * The task's constructor takes the name before the id, the reverse of this method's parameter
   * order.
   */
  private void writeLastStock(String stockId, String stockName) {
    new LastStockWriteAsyncTask(lastStockWriteAsynctaskCallback,
        mContext, stockName, stockId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  @Override
  public int getItemCount() {
    return response.size();
  }


  /**
   * Caches the clickable card and the label view so binding does not search the layout again.
   */
  public static class LastStockHolder extends RecyclerView.ViewHolder {
    CardView cvItem;
    TextView name;

    LastStockHolder(View itemView) {
      super(itemView);
      cvItem = (CardView) itemView.findViewById(R.id.cv_item);
      name = (TextView) itemView.findViewById(R.id.name);
    }
  }
}
