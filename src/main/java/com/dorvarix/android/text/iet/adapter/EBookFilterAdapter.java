/*
 * Shows e-book filter buttons as a single-choice row whose selected index lives in the host
 * EBookActivity. Binding paints each button checked or unchecked from that index. Clicks repaint
 * buttons directly through two remembered holders: lastChecked, the button now checked, and
 * defaultChecked, the holder bound at position 0. Tapping the checked button falls back to
 * position 0, and tapping any other button moves the check to it. Click handling casts the context
 * to EBookActivity.
 */
package com.dorvarix.android.text.iet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.model.ebook.EBookFilter;
import com.dorvarix.android.text.iet.ui.eBook.EBookActivity;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;

public class EBookFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int lastPosition = -1;
    private Context mContext;
    private ArrayList<EBookFilter> eBookFilterList;
    /**
     * The holder now showing position 0, or null once that holder is recycled for another
     * position.
     */
    private ViewHolderB defaultChecked = null;
    /**
     * The holder painted checked most recently; the next click that selects a different button
     * paints it gray.
     */
    private ViewHolderB lastChecked = null;
    /**
     * Set at each create to the unchecked border drawable, and used to paint buttons gray.
     */
    private int borderBackground;

    public EBookFilterAdapter(Context context, ArrayList<EBookFilter> eBookFilterList){
        this.mContext = context;
        this.eBookFilterList = eBookFilterList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(mContext);
        preferencesUtils.getSkinChange();

        borderBackground = R.drawable.e_book_filter_border;

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.e_book_filter_view, parent, false);
        return new ViewHolderB(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Log.d("Constraints", "onBindViewHolder = "+position);
        try{
            ViewHolderB filterBtn = (ViewHolderB) holder;

            // Holders are reused, so a remembered default rebound to another position is dropped.
            // Otherwise the fallback could check the wrong row.
            if(position == 0){
                defaultChecked = filterBtn;
            }else if(defaultChecked == filterBtn){
                defaultChecked = null;
            }

            filterBtn.filterText.setText(eBookFilterList.get(position).getName());

            // With any other host, painting is skipped and only the text and listener are set.
            if (mContext instanceof EBookActivity) {

                if(position == ((EBookActivity) mContext).getSelectedPosition()){
                    Log.d("Constraints", "pos = "+position+" "+filterBtn.filterText.getText().toString());
                    filterBtn.filterText.setBackgroundResource(R.drawable.checked_e_book_filter_border);
                    filterBtn.filterText.setTextColor(Color.WHITE);
                    filterBtn.selected = true;
                    lastChecked = filterBtn;
                }else{
                    filterBtn.filterText.setBackgroundResource(borderBackground);
                    filterBtn.filterText.setTextColor(ContextCompat.getColor(mContext, R.color.gray_AEAEAE));
                    filterBtn.selected = false;
                }
            }

            //set click listener
            setOnClick(holder, position);
        }catch (Exception ignore){ }
    }

    private void setOnClick(RecyclerView.ViewHolder holder, final int pos){
        ViewHolderB filterBtn = (ViewHolderB) holder;
        filterBtn.filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the checked button reverts the selection to position 0. For example,
                // with 3 checked, tapping 3 stores 0, grays 3 and checks the position 0 holder if
                // one is still bound.
                if(filterBtn.selected){
                    ((EBookActivity) mContext).setSelectedPosition(0);

                    //set last one to gray
                    filterBtn.filterText.setBackgroundResource(borderBackground);
                    filterBtn.filterText.setTextColor(ContextCompat.getColor(mContext, R.color.gray_AEAEAE));
                    filterBtn.selected = false;

                    //mark the default filter as selected
                    if(defaultChecked != null){
                        defaultChecked.filterText.setBackgroundResource(R.drawable.checked_e_book_filter_border);
                        defaultChecked.filterText.setTextColor(Color.WHITE);
                        defaultChecked.selected = true;
                    }
                    // This may be null when position 0 is not bound, and the next tap then has no
                    // earlier button to gray.
                    lastChecked = defaultChecked;
                }else{
                    //set last one to gray if last one is not null
                    if(lastChecked != null){
                        Log.d("test", "more than 1 filter");
                        lastChecked.filterText.setBackgroundResource(borderBackground);
                        lastChecked.filterText.setTextColor(ContextCompat.getColor(mContext, R.color.gray_AEAEAE));
                        lastChecked.selected = false;
                    }

                    ((EBookActivity) mContext).setSelectedPosition(pos);
                    //mark the current one as selected
                    filterBtn.filterText.setBackgroundResource(R.drawable.checked_e_book_filter_border);
                    filterBtn.filterText.setTextColor(Color.WHITE);
                    filterBtn.selected = true;
                    lastChecked = filterBtn;
                }

                if(lastChecked != null){
                    Log.d("test", "current selected = "+lastChecked.filterText.getText().toString());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
       return eBookFilterList.size();
    }

    public class ViewHolderB extends RecyclerView.ViewHolder {

        TextView filterText;
        /**
         * Mirrors the checked painting, so the click handler knows whether to uncheck or to
         * select.
         */
        boolean selected = false;

        public ViewHolderB(View view) {
            super(view);
            this.filterText = view.findViewById(R.id.filterText);
        }
    }
}
