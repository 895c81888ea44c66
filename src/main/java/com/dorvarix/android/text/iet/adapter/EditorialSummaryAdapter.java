/*
 * Fills a RecyclerView with editorial portfolio cards taken from an EditorialSummaryList, one card
 * per portfolio in list order. Each bind writes the name, author, update date, a signed percent
 * return on a red, green or default background, rows of selling points and an author photo looked
 * up in the profile map by portfolio id. The red/green rule comes from a user preference read in
 * onCreateViewHolder, so a view holder must be created before any bind uses it. Tapping a card
 * logs an analytics event and opens the detail screen for that portfolio; refresh swaps in new
 * data and rebinds every card.
 */
package com.dorvarix.android.text.iet.adapter;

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
import com.dorvarix.android.text.iet.model.portfolio.EditorialProfile;
import com.dorvarix.android.text.iet.model.portfolio.EditorialSummary;
import com.dorvarix.android.text.iet.model.portfolio.EditorialSummaryList;
import com.dorvarix.android.text.iet.ui.editorial.detail.EditorialDetailActivity;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * Binds are stateless apart from the fields below, so every visible card is fully rebuilt from its
 * EditorialSummary each time it is bound.
 */
public class EditorialSummaryAdapter extends RecyclerView.Adapter<EditorialSummaryAdapter.SummaryViewHolder> {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Replaced together with editorialProfileMap by refresh; may be null, in which case
     * getItemCount reports no cards.
     */
    private EditorialSummaryList response;
    private PreferencesUtils preferencesUtils;
    /**
     * Keyed by the string form of each portfolio id; onBindViewHolder calls get on it, so it must
     * not be null once cards are bound.
     */
    private Map<String, EditorialProfile> editorialProfileMap;
    /**
     * Preference value compared case-insensitively against "Up Red Down Green"; it must be
     * non-null before the first bind.
     */
    private String upDownColor;
    /**
     * Rebuilt on every bind; the pattern always shows a sign and exactly two decimals.
     */
    private DecimalFormat percentFormat;

    public EditorialSummaryAdapter(Context context, EditorialSummaryList response, Map<String, EditorialProfile> editorialProfileMap) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        this.editorialProfileMap = editorialProfileMap;
    }

    @Override
    public EditorialSummaryAdapter.SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Re-reads the colour preference each time a holder is created, so a changed setting
        // reaches binds that happen after the next holder creation.
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();
        return new EditorialSummaryAdapter.SummaryViewHolder(mLayoutInflater.inflate(R.layout.editorial_summary_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SummaryViewHolder holder, final int position) {
        // Position indexes straight into the portfolio list, whose size getItemCount reports, so
        // position is always within range here.
        final EditorialSummary editorialSummary = response.getEditorialPortfolios().get(position);

        holder.editorialName.setText(editorialSummary.getName());
        holder.author.setText(editorialSummary.getAuthor());

        // The icon font is loaded from assets on every bind, and the single private-use character
        // below is drawn with it.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf");
        holder.arrowBtn.setTypeface(typeface);
        holder.arrowBtn.setText(String.valueOf('\ue906'));

        // The update date is formatted by StringUtils.getEditorialDate and shown after a fixed
        // label prefix.
        holder.updateDate.setText("更新 : " + StringUtils.getEditorialDate(editorialSummary.getUpdateDate()));

        // "Up Red Down Green" puts gains on red and losses on green; any other setting reverses
        // that. A return of exactly zero shows the layout's original background.
        holder.percentReturnLayout.setBackground(holder.percentReturnBackground);
        // The return value is converted with Double.valueOf for each comparison; a value that
        // cannot be converted throws and stops the bind.
        if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
            if (Double.valueOf(editorialSummary.getPercentReturn()) > 0) {
                holder.percentReturnLayout.setBackground(mContext.getResources().getDrawable(R.drawable.editorial_summary_red));
            } else if (Double.valueOf(editorialSummary.getPercentReturn()) < 0) {
                holder.percentReturnLayout.setBackground(mContext.getResources().getDrawable(R.drawable.editorial_summary_green));
            }
        } else {
            if (Double.valueOf(editorialSummary.getPercentReturn()) > 0) {
                holder.percentReturnLayout.setBackground(mContext.getResources().getDrawable(R.drawable.editorial_summary_green));
            } else if (Double.valueOf(editorialSummary.getPercentReturn()) < 0) {
                holder.percentReturnLayout.setBackground(mContext.getResources().getDrawable(R.drawable.editorial_summary_red));
            }
        }

        // Example: 1234.5 shows as "+1,234.50%", -0.456 as "-0.46%" and 0 as "+0.00%", because
        // zero uses the positive sub-pattern.
        percentFormat = new DecimalFormat("+#,##0.00;-#,##0.00");
        holder.percentReturn.setText(percentFormat.format(Double.valueOf(editorialSummary.getPercentReturn())) + "%");

        List<String> tempArrList = editorialSummary.getSellingPoint();


        // A null or empty list leaves the card with no selling-point rows at all.
        if (tempArrList != null && !tempArrList.isEmpty()) {
            int i, j;
            // Holders are recycled, so rows left from the card previously bound here must be
            // removed first or they would pile up under the new ones.
            if (holder.sellingPtLayout.getChildCount() != 0) {
                holder.sellingPtLayout.removeAllViews();
            }
            // Selling points are shown three per row
            int layoutCount = (tempArrList.size() / 3) + (tempArrList.size() % 3 == 0 ? 0 : 1);
            // j runs across all rows while i counts rows. Example: 7 points give 7/3 + 1 = 3 rows;
            // rows 0 and 1 fill all three slots (j 0–5) and row 2 fills only selling_pt1 with j =
            // 6.
            for (i = 0, j = 0; i < layoutCount; i++) {

                View view = ((LayoutInflater) mContext.
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                        inflate(R.layout.selling_pt_sub_layout, null);

                // Each slot is shown only while points remain, so in a short last row the
                // remaining slots keep whatever visibility the sub-layout defines.
                if (j < tempArrList.size() && tempArrList.get(j) != null) {
                    Log.d("EidtorialSummary", "i = " + i + " j = " + j);
                    TextView tempTextView = (TextView) view.findViewById(R.id.selling_pt1);
                    tempTextView.setText(tempArrList.get(j++));
                    tempTextView.setVisibility(View.VISIBLE);
                }

                if (j < tempArrList.size() && tempArrList.get(j) != null) {
                    Log.d("EidtorialSummary", "i = " + i + " j = " + j);
                    TextView tempTextView = (TextView) view.findViewById(R.id.selling_pt2);
                    tempTextView.setText(tempArrList.get(j++));
                    tempTextView.setVisibility(View.VISIBLE);
                }

                if (j < tempArrList.size() && tempArrList.get(j) != null) {
                    Log.d("EidtorialSummary", "i = " + i + " j = " + j);
                    TextView tempTextView = (TextView) view.findViewById(R.id.selling_pt3);
                    tempTextView.setText(tempArrList.get(j++));
                    tempTextView.setVisibility(View.VISIBLE);
                }

                // Each freshly inflated row is appended in order, so selling points read left to
                // right and then top to bottom.
                holder.sellingPtLayout.addView(view);
            }
        } else {
            // Clears any rows a recycled holder still carries when this portfolio has no selling
            // points.
            holder.sellingPtLayout.removeAllViews();
        }

        holder.editorialLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogHelper firebaseLogHelper =  new FirebaseLogHelper(mContext);
                firebaseLogHelper.putString("screen_name", "ed_portfo_list");
                firebaseLogHelper.putString("content_type", "ed_portfo");
                // The logged position is 1-based, so the first card reports 1.
                firebaseLogHelper.putInt("position", position + 1);
                firebaseLogHelper.logEvent("ed_portfo_tap");
                // mContext must be an Activity for the cast below; the detail screen's result
                // returns to that Activity's onActivityResult with request code 444.
                Intent intent = new Intent(mContext, EditorialDetailActivity.class);
                intent.putExtra("editorial_id", editorialSummary.getId());
                ((Activity) mContext).startActivityForResult(intent, 444);
            }
        });

        // A portfolio with a profile gets its author picture from the profile URL, cropped to a
        // circle.
        EditorialProfile temp = editorialProfileMap.get(editorialSummary.getId().toString());
        if (temp != null) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(Uri.parse(temp.getAuthorPicURL()))
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.editorImg);
        } else {
            // With no profile for the id, the bundled default icon is loaded with the same circle
            // crop, so a recycled holder never keeps the previous author's photo.
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.drawable.login_profile_icon)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.editorImg);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when either the response or its portfolio list is null, so no bind runs on
        // missing data.
        if (response != null && response.getEditorialPortfolios() != null) {
            return response.getEditorialPortfolios().size();
        } else {
            return 0;
        }
    }

    /**
     * Both references are replaced before notifyDataSetChanged, so every rebind reads the new list
     * and map together.
     */
    public void refresh(EditorialSummaryList response, Map<String, EditorialProfile> editorialProfileMap) {
        this.response = response;
        this.editorialProfileMap = editorialProfileMap;
        this.notifyDataSetChanged();
    }

    public static class SummaryViewHolder extends RecyclerView.ViewHolder {
        ImageView editorImg;
        TextView editorialName;
        TextView author;
        TextView updateDate;
        TextView percentReturn;
        TextView arrowBtn;
        LinearLayout sellingPtLayout;
        LinearLayout percentReturnLayout;
        /**
         * Captured once at construction, before any bind changes it, so each bind can restore the
         * layout's original background for zero returns on recycled holders.
         */
        Drawable percentReturnBackground;
        ConstraintLayout editorialLayout;

        SummaryViewHolder(View view) {
            super(view);

            editorImg = view.findViewById(R.id.editor_img);
            editorialName = view.findViewById(R.id.editorial_name);
            author = view.findViewById(R.id.author);
            updateDate = view.findViewById(R.id.update_date);
            percentReturn = view.findViewById(R.id.percent_reutrn);
            arrowBtn = view.findViewById(R.id.arrow_btn);
            sellingPtLayout = view.findViewById(R.id.selling_pt_layout);
            percentReturnLayout = view.findViewById(R.id.percent_return_layout);
            percentReturnBackground = percentReturnLayout.getBackground();
            editorialLayout = view.findViewById(R.id.editorial_layout);

        }
    }
}
