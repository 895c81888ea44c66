/*
 * Binds a list of editorial portfolio summaries into card rows for a RecyclerView. Each card shows
 * a name, author, update date, a signed percent return tinted by the user's up/down colour
 * preference, selling points laid out three per row, and an author picture loaded with Glide.
 * Tapping a card logs an analytics event and opens the detail screen for that portfolio's id.
 * onCreateViewHolder reads the colour preference that onBindViewHolder later relies on. refresh
 * swaps in new data and redraws every card.
 */
package com.dorvarix.android.text.iet.adapter.editorial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvarix.android.text.iet.model.editorial.EditorialProfile;
import com.dorvarix.android.text.iet.model.editorial.EditorialSummary;
import com.dorvarix.android.text.iet.model.editorial.EditorialSummaryList;
import com.dorvarix.android.text.iet.ui.editorial.detail.EditorialDetailActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class EditorialSummaryAdapter extends RecyclerView.Adapter<EditorialSummaryAdapter.SummaryViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    /**
     * Source of the rows: getItemCount and onBindViewHolder both index its portfolio list by
     * adapter position.
     */
    private EditorialSummaryList response;
    /**
     * Author profiles keyed by the portfolio id as a string. A missing key makes the card fall
     * back to a placeholder picture.
     */
    private Map<String, EditorialProfile> editorialProfileMap;
    /**
     * Filled in onCreateViewHolder, which RecyclerView always calls before binding any holder, so
     * it is already set when onBindViewHolder compares it.
     */
    private String upDownColor;
    private PreferencesUtils preferencesUtils;
    private DecimalFormat percentFormat;

    public EditorialSummaryAdapter(Context context, EditorialSummaryList response, Map<String, EditorialProfile> editorialProfileMap) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        this.editorialProfileMap = editorialProfileMap;
    }

    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The preference is re-read each time a holder is created, so a changed colour setting
        // reaches cards created after the change.
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();
        SummaryViewHolder mViewHolder = new SummaryViewHolder(mLayoutInflater.inflate(R.layout.editorial_summary_item, parent, false));

        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(SummaryViewHolder holder, final int position) {
        // position must lie inside the portfolio list. getItemCount reports that list's size, so
        // RecyclerView stays within range.
        EditorialSummary EditorialSummary = response.getEditorialPortfolios().get(position);

        holder.editorialName.setText(EditorialSummary.getName());
        holder.author.setText(EditorialSummary.getAuthor());
        // The arrow glyph is drawn with a bundled icon font, so the character set on the next line
        // only makes sense with this typeface.
        holder.arrowBtn.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
        holder.arrowBtn.setText(String.valueOf('\ue906'));
        holder.updateDate.setText("更新 : " + StringUtils.getEditorialDate(EditorialSummary.getUpdateDate()));

        // Holders are reused, so the layout's original background is restored first. Without this,
        // a zero return would keep the red or green tint from the card previously bound to this
        // holder; zero matches neither branch below and keeps the default.
        holder.percentReturnLayout.setBackground(holder.defaultPercentReturnBackground);
        // With "Up Red Down Green" a positive return gets the red drawable and a negative one the
        // green. Any other preference value swaps the two.
        if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
            if (Double.valueOf(EditorialSummary.getPercentReturn()) > 0) {
                holder.percentReturnLayout.setBackground(mContext.getResources().getDrawable(R.drawable.editorial_summary_red));
            } else if (Double.valueOf(EditorialSummary.getPercentReturn()) < 0) {
                holder.percentReturnLayout.setBackground(mContext.getResources().getDrawable(R.drawable.editorial_summary_green));
            }
        } else {
            if (Double.valueOf(EditorialSummary.getPercentReturn()) > 0) {
                holder.percentReturnLayout.setBackground(mContext.getResources().getDrawable(R.drawable.editorial_summary_green));
            } else if (Double.valueOf(EditorialSummary.getPercentReturn()) < 0) {
                holder.percentReturnLayout.setBackground(mContext.getResources().getDrawable(R.drawable.editorial_summary_red));
            }
        }
        // The pattern always shows a sign and two decimals with grouping: 1234.5 becomes
        // "+1,234.50%", -0.5 becomes "-0.50%", and 0 uses the positive pattern, giving "+0.00%".
        percentFormat = new DecimalFormat("+#,##0.00;-#,##0.00");
        holder.percentReturn.setText(percentFormat.format(Double.valueOf(EditorialSummary.getPercentReturn())) + "%");

        List<String> sellingPtList = EditorialSummary.getSellingPoint();

        if (sellingPtList != null && !sellingPtList.isEmpty()) {

            // Number of full rows of three. The loop below adds one more row for any remainder, so
            // 7 points give 2 + 1 = 3 rows and 6 points give exactly 2.
            int nVal = sellingPtList.size() / 3; // 3 columns for viewing

            // A reused holder still carries the previous card's rows, and addView below would
            // append to them.
            if (holder.sellingPtLayout.getChildCount() != 0) {
                holder.sellingPtLayout.removeAllViews();
            }

            int j = 0;
            for (int i = 0; i < (nVal + (sellingPtList.size() % 3 == 0 ? 0 : 1)); i++) {
                // A new three-slot row layout is inflated for every row on every bind. It has no
                // parent until addView attaches it.
                View childTableLayout = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.selling_pt_sub_layout,
                                null);

                // A slot is filled only when the next entry exists and is not null, and j advances
                // only when a slot is filled. With no null entries, 7 points fill rows of 3, 3 and
                // 1, and unfilled slots keep the sub-layout's own visibility.
                if (j < sellingPtList.size() && sellingPtList.get(j) != null) {
                    Log.d("EidtorialSummary", "i = " + i + " j = " + j);
                    TextView textView = childTableLayout.findViewById(R.id.selling_pt1);
                    textView.setText(sellingPtList.get(j));
                    textView.setVisibility(View.VISIBLE);
                    j++;
                }

                if (j < sellingPtList.size() && sellingPtList.get(j) != null) {
                    Log.d("EidtorialSummary", "i = " + i + " j = " + j);
                    TextView textView = childTableLayout.findViewById(R.id.selling_pt2);
                    textView.setText(sellingPtList.get(j));
                    textView.setVisibility(View.VISIBLE);
                    j++;
                }

                if (j < sellingPtList.size() && sellingPtList.get(j) != null) {
                    Log.d("EidtorialSummary", "i = " + i + " j = " + j);
                    TextView textView = childTableLayout.findViewById(R.id.selling_pt3);
                    textView.setText(sellingPtList.get(j));
                    textView.setVisibility(View.VISIBLE);
                    j++;
                }
                holder.sellingPtLayout.addView(childTableLayout);
            }
        } else {
            // A null or empty list leaves the card with no selling point rows at all.
            holder.sellingPtLayout.removeAllViews();
        }

        holder.editorialLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. It is sent 1-based, so the first
                // card reports "1".
                String recordNumber = "";
                try {
                    recordNumber = String.valueOf(position + 1);
                } catch (Exception ex) {
                }
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                firebaseLogHelper.putString("screen_name", "ed_portfo_list");
                firebaseLogHelper.putString("content_type", "ed_portfo");
                firebaseLogHelper.putString("position", recordNumber);
                firebaseLogHelper.logEvent("ed_portfo_tap");

                Intent intent = new Intent(mContext, EditorialDetailActivity.class);
                // The portfolio id must parse as an int or the tap throws. The context must be an
                // Activity, because the detail screen is started for a result with request code
                // 444.
                intent.putExtra("editorial_id", Integer.parseInt(EditorialSummary.getId()));
                ((Activity) mContext).startActivityForResult(intent, 444);
            }
        });

        // The profile map is keyed by the id's string form. Any id with no profile gets the
        // bundled profile icon, and both paths are cropped to a circle.
        EditorialProfile editorialProfile = editorialProfileMap.get(EditorialSummary.getId().toString());
        if (editorialProfile != null){
            Glide.with(mContext)
                    .asBitmap()
                    .load(Uri.parse(editorialProfile.getAuthorPicURL()))
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.editorImg);
        }else{
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.drawable.login_profile_icon)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.editorImg);
        }
    }

    @Override
    public int getItemCount() {
        // A null response or null portfolio list counts as an empty list rather than failing.
        if (response != null && response.getEditorialPortfolios() != null){
            return response.getEditorialPortfolios().size();
        }else{
            return 0;
        }
    }

    /**
     * Caches the card's views once per inflated layout so binding avoids repeated findViewById
     * lookups.
     */
    public static class SummaryViewHolder extends RecyclerView.ViewHolder {
        ImageView editorImg;
        TextView editorialName;
        TextView author;    //撰文人
        TextView updateDate;
        TextView percentReturn;
        TextView arrowBtn;
        LinearLayout sellingPtLayout;
        LinearLayout percentReturnLayout;
        Drawable defaultPercentReturnBackground;
        ConstraintLayout editorialLayout;

        SummaryViewHolder(View itemView) {
            super(itemView);
            editorImg = itemView.findViewById(R.id.editor_img);
            editorialName = itemView.findViewById(R.id.editorial_name);
            author = itemView.findViewById(R.id.author);
            updateDate = itemView.findViewById(R.id.update_date);
            percentReturn = itemView.findViewById(R.id.percent_reutrn);
            arrowBtn = itemView.findViewById(R.id.arrow_btn);
            sellingPtLayout = itemView.findViewById(R.id.selling_pt_layout);
            percentReturnLayout = itemView.findViewById(R.id.percent_return_layout);
            // Captured before any bind changes it, so onBindViewHolder can put the layout's own
            // background back on a reused holder.
            defaultPercentReturnBackground = percentReturnLayout.getBackground();
            editorialLayout = itemView.findViewById(R.id.editorial_layout);
        }
    }

    /**
     * Both references are replaced before notifyDataSetChanged, which rebinds every visible card
     * against the new data and profiles.
     */
    public void refresh(EditorialSummaryList response, Map<String, EditorialProfile> editorialProfileMap) {
        this.response = response;
        this.editorialProfileMap = editorialProfileMap;
        notifyDataSetChanged();
    }
}
