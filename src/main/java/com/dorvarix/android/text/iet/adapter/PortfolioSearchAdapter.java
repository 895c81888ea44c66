/*
 * Lists stock search results that can be added to one given portfolio. Each AllTag value is split
 * on whitespace, and its first token is taken as the stock number, zero-padded to five digits. The
 * tokens are joined again with single spaces for display, and the first case-insensitive match of
 * the search keyword is coloured with index_bar_red. Tapping either the add button or the whole
 * row calls the supplied OnClickCallBack with the portfolio's id and name and the padded stock
 * number. Row views come from SearchStockAdapter's holder.
 */
package com.dorvarix.android.text.iet.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.database.LastStockWriteAsyncTask;
import com.dorvarix.android.text.iet.model.AllTag;
import com.dorvarix.android.text.iet.model.portfolio.Portfolio;
import com.dorvarix.news.R;

import java.util.ArrayList;

public class PortfolioSearchAdapter extends RecyclerView.Adapter<SearchStockAdapter.SearchStockHolder> {
    private String TAG = "SearchStockAdapter";
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private ArrayList<AllTag> response;
    private String keyword;
    private Portfolio portfolio;
    private OnClickCallBack onClickCallBack;
    private LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback lastStockWriteAsynctaskCallback;

    public PortfolioSearchAdapter(Context context, ArrayList<AllTag> response, String keyword, Portfolio portfolio, OnClickCallBack onClickCallBack) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        this.keyword = keyword;
        this.portfolio = portfolio;
        this.onClickCallBack = onClickCallBack;
        lastStockWriteAsynctaskCallback = new LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback() {
            @Override
            public void lastStockWriteResponse(Boolean response) {
                Log.d("LastStock", "lastSearchWriteAsynctaskCallback response = " + response);
            }
        };
    }

    @NonNull
    @Override
    public SearchStockAdapter.SearchStockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchStockAdapter.SearchStockHolder(mLayoutInflater.inflate(R.layout.search_stock_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull SearchStockAdapter.SearchStockHolder holder, final int position) {
        String[] keywords = response.get(position).getValue().split("\\s+");
        // The first token must parse as an int, or binding throws NumberFormatException. For
        // example, "700 Tencent" gives "00700". The displayed text keeps the unpadded token.
        final String stockNum= String.format("%05d", Integer.parseInt(keywords[0]));

        // Rebuilt with a leading space and a space after every token, so "700  Tencent" shows as "
        // 700 Tencent ", with each run of whitespace collapsed to one space.
        String string = " ";
        for (String i : keywords) {
            string += i + " ";
        }

        // The match is found in lower-cased copies, and its offsets are applied to the original
        // text. With keyword "ten", " 700 tencent " gives start 5 and end 8. keyword must be
        // non-null.
        int start = string.toLowerCase().indexOf(keyword.toLowerCase());
        int end = (start + keyword.length());
        if (start != -1) {
            SpannableStringBuilder spStr = new SpannableStringBuilder();
            spStr.append(string);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.index_bar_red));
            spStr.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.name.setText(spStr);

        } else {
            holder.name.setText(string);
        }



        // The add button is made visible on every bind. It and the whole card run the same
        // callback with the stock number captured for this position.
        holder.addPortfolioBtn.setVisibility(View.VISIBLE);
        holder.addPortfolioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG,"onclick="+position);
                onClickCallBack.onAddStockToPortfolio(portfolio.getPortfolioId(),portfolio.getPortfolioName(),stockNum);

            }
        });


        holder.cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCallBack.onAddStockToPortfolio(portfolio.getPortfolioId(),portfolio.getPortfolioName(),stockNum);

            }
        });

    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    /**
     * Implemented by the host to carry out the add. It receives the portfolio given to the
     * constructor and the five-digit stock number.
     */
    public interface OnClickCallBack {
        void onAddStockToPortfolio(int portfolioId,String portfolioName,String stockNum);
    }
}
