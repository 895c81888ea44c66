/*
 * Shows a list of sector records, each a map of server fields, as cards with the name, trade
 * amount, market share, today's and year-to-date change, and a rise/unchanged/drop bar.
 * onCreateViewHolder reads the up/down color preference and builds the callback that
 * onBindViewHolder's follow button later hands to StockAlertAsyncTask. The request's reply comes
 * back through that callback into setDialog, which shows a toast or a failure dialog. Tapping the
 * card opens the sector's stock screen through the parent fragment when logged in, or the stock
 * check screen otherwise.
 */
package com.dorvarix.android.text.iet.adapter;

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

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity;
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity;
import com.dorvarix.android.text.iet.util.ColorUtil;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.grantland.widget.AutofitTextView;

import mehdi.sakout.fancybuttons.FancyButton;

import mobi.gspd.segmentedbarview.Segment;
import mobi.gspd.segmentedbarview.SegmentedBarView;

public class FocusPlateRecycleAdapter extends RecyclerView.Adapter<FocusPlateRecycleAdapter.FocusPlateViewHolder> {
	private final LayoutInflater mLayoutInflater;
	private final Context mContext;
	/**
	 * Stored as passed rather than copied, so the caller's later changes to this list show up in
	 * getItemCount and binding.
	 */
	private ArrayList<Map<String, Object>> response;
	/**
	 * Activities are started through this fragment, so the sector screen's result is delivered to
	 * it.
	 */
	private Fragment parentFragment;
	private PreferencesUtils preferencesUtils;
	private String upDownColor;
	/**
	 * Template whose SECTORID, USERID, DEVICEID and TOKEN placeholders are filled in on each
	 * follow tap.
	 */
	private String addSectorRelationUrl = Constant.URL_ADD_USER_SECTOR_RELATION;
	private StockAlertAsyncTask.StockAlertAsyncTaskCallback sectorAsyncTaskCallback;


	public FocusPlateRecycleAdapter(Context mContext, ArrayList<Map<String, Object>> response, Fragment fg) {
		this.mContext = mContext;
		mLayoutInflater = LayoutInflater.from(mContext);
		this.response = response;
		this.parentFragment = fg;
	}

	// Create new views (invoked by the layout manager)
	@Override
	public FocusPlateViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// Preference state is read here rather than in the constructor, so holders created after a
		// preference change pick up the new color setting; already bound cards keep their colors
		// until rebound.
		preferencesUtils = PreferencesUtils.getInstance(mContext);
		preferencesUtils.getSkinChange();
		upDownColor = preferencesUtils.getUpDownColor();
		// The follow click handlers read this field when tapped, so whatever callback the latest
		// holder creation stored is the one used. Creation always precedes binding, so the field
		// is set before any tap.
		sectorAsyncTaskCallback = new StockAlertAsyncTask.StockAlertAsyncTaskCallback() {
			@Override
			public void sockAlertAsyncTaskResponse(Map<String, Object> response) {
				Log.d("focusPlateRecycle", "stockAlertAsyncTaskCallback response = " + response);
				// An empty or missing reply shows nothing to the user; otherwise the map must hold
				// a "sucess" key, since toString is called on it.
				if (response == null || response.isEmpty()) {
				} else {
					Boolean.valueOf(response.get("sucess").toString());
					setDialog(response);
				}
			}
		};
		return new FocusPlateViewHolder(mLayoutInflater.inflate(R.layout.focus_plate_item, viewGroup, false));
	}

	// Replace the contents of a view (invoked by the layout manager)
	@Override
	public void onBindViewHolder(final FocusPlateViewHolder viewHolder, int position) {
		final Map<String, Object> item = response.get(position);
		// numFormat gives two decimals with grouping, so 1234.5 becomes "1,234.50". floatFormat
		// also forces a sign, so 1.5 becomes "+1.50" and -0.256 becomes "-0.26".
		DecimalFormat numFormat = new DecimalFormat("#,##0.00");
		DecimalFormat floatFormat = new DecimalFormat("+#,##0.00;-#,##0.00");

		// All three icons show the same glyph from the bundled icon font. Up and down are told
		// apart only by the preference colors, and the unchanged icon keeps its layout color.
		viewHolder.upIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
		viewHolder.upIcon.setText(Character.toString((char) 0xe97b));
		viewHolder.upIcon.setTextColor(mContext.getResources().getColor(ColorUtil.getColorCode(upDownColor, true)));
		viewHolder.unchangeIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
		viewHolder.unchangeIcon.setText(Character.toString((char) 0xe97b));
		viewHolder.downIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
		viewHolder.downIcon.setText(Character.toString((char) 0xe97b));
		viewHolder.downIcon.setTextColor(mContext.getResources().getColor(ColorUtil.getColorCode(upDownColor, false)));

		viewHolder.plateName.setText(item.get("name").toString());
		// The trade amount is shown exactly as the server sent it, unformatted.
		viewHolder.todayDeal.setText(item.get("sectorTradeAmount").toString());
		viewHolder.todayHold.setText(numFormat.format(Double.valueOf(item.get("marketTakeUpRatio").toString())) + "%");
		viewHolder.todayUpDown.setText(floatFormat.format(Double.valueOf(item.get("percentageChange").toString())) + "%");
		viewHolder.ytdUpDown.setText(floatFormat.format(Double.valueOf(item.get("ytdPercentageChange").toString())) + "%");


		// With "Up Red Down Green", a rise takes plate_down and a fall takes plate_up; any other
		// setting swaps them. A change of exactly zero sets no color, so the view keeps whatever
		// color it last had.
		if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
			if (Double.valueOf(item.get("percentageChange").toString()) > 0) {
				viewHolder.todayUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_down));
			} else if (Double.valueOf(item.get("percentageChange").toString()) < 0) {
				viewHolder.todayUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_up));
			}

			if (Double.valueOf(item.get("ytdPercentageChange").toString()) > 0) {
				viewHolder.ytdUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_down));
			} else if (Double.valueOf(item.get("ytdPercentageChange").toString()) < 0) {
				viewHolder.ytdUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_up));
			}
		} else {
			if (Double.valueOf(item.get("percentageChange").toString()) > 0) {
				viewHolder.todayUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_up));
			} else if (Double.valueOf(item.get("percentageChange").toString()) < 0) {
				viewHolder.todayUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_down));
			}

			if (Double.valueOf(item.get("ytdPercentageChange").toString()) > 0) {
				viewHolder.ytdUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_up));
			} else if (Double.valueOf(item.get("ytdPercentageChange").toString()) < 0) {
				viewHolder.ytdUpDown.setTextColor(mContext.getResources().getColor(R.color.plate_down));
			}
		}

		// Counts are turned into whole percentages of their sum. If all three are zero, the
		// division yields NaN, Math.round gives 0 for each, and the bar gets no segments.
		double total = Double.valueOf(item.get("numOfStockRise").toString()) + Double.valueOf(item.get("numOfStockDrop").toString()) + Double.valueOf(item.get("numOfStockUnChange").toString());
		int numUpPer = (int) Math.round(Double.valueOf(item.get("numOfStockRise").toString()) / total * 100);
		int numDownPer = (int) Math.round(Double.valueOf(item.get("numOfStockDrop").toString()) / total * 100);
		int numUnchangePer = (int) Math.round(Double.valueOf(item.get("numOfStockUnChange").toString()) / total * 100);
		// Each label shows the raw count followed by its rounded share, e.g. rise 2 of 8 stocks
		// reads "上升 2 (25%)".
		viewHolder.numUp.setText("上升 " + item.get("numOfStockRise").toString() + " (" + numUpPer + "%)");
		viewHolder.numUnchange.setText("不變 " + item.get("numOfStockUnChange").toString() + " (" + numUnchangePer + "%)");
		viewHolder.numDown.setText("下降 " + item.get("numOfStockDrop").toString() + "(" + numDownPer + "%)");

		// Segments are laid end to end in the order rise, unchanged, drop, each starting where the
		// previous non-empty one ended. The drop segment always ends at 100, which absorbs
		// rounding. For example, counts 1/1/1 give 33% each, producing segments 0-33, 33-66 and
		// 66-100.
		List<Segment> segments = new ArrayList<>();
		if (numUpPer != 0) {
			segments.add(new Segment(0, numUpPer, "", mContext.getResources().getColor(ColorUtil.getColorCode(upDownColor, true))));
		}
		if (numUnchangePer != 0) {
			if (numUpPer == 0) {
				segments.add(new Segment(0, numUnchangePer, "", mContext.getResources().getColor(R.color.plate_unchange)));
			} else {
				segments.add(new Segment(numUpPer, numUpPer + numUnchangePer, "", mContext.getResources().getColor(R.color.plate_unchange)));
			}
		}
		// In every branch the drop segment starts at numUpPer + numUnchangePer, with zero terms
		// dropped.
		if (numDownPer != 0) {
			if (numUpPer == 0 && numUnchangePer == 0) {
				segments.add(new Segment(0, 100, "", mContext.getResources().getColor(ColorUtil.getColorCode(upDownColor, false))));
			} else if (numUpPer == 0 && numUnchangePer != 0) {
				segments.add(new Segment(numUnchangePer, 100, "", mContext.getResources().getColor(ColorUtil.getColorCode(upDownColor, false))));
			} else if (numUpPer != 0 && numUnchangePer == 0) {
				segments.add(new Segment(numUpPer, 100, "", mContext.getResources().getColor(ColorUtil.getColorCode(upDownColor, false))));
			} else {
				segments.add(new Segment((numUpPer + numUnchangePer), 100, "", mContext.getResources().getColor(ColorUtil.getColorCode(upDownColor, false))));
			}
		}
		viewHolder.barView.setSegments(segments);

		// The listener captures this position's item, so the follow request uses the sector of the
		// card that was bound.
		viewHolder.addToConcern.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
				firebaseLogHelper.putString("screen_name", "plate");
				firebaseLogHelper.putString("content_type", "data");
				firebaseLogHelper.putString("stock_track", "plate");
				firebaseLogHelper.logEvent("track_add");

				// A new task per tap is needed because an AsyncTask instance can be executed only
				// once. The thread-pool executor lets several follow requests run at the same
				// time.
				StockAlertAsyncTask stockAlertAsyncTask = new StockAlertAsyncTask(sectorAsyncTaskCallback);
				// USERID, DEVICEID and TOKEN are read at tap time, so a login made after binding
				// is reflected.
				String urlWithoutToken = addSectorRelationUrl.replace("SECTORID", item.get("sectorId").toString()).replace("USERID", LoginUtils.getUserId())
						.replace("DEVICEID", SystemUtils.getUUID(mContext));
				String url = urlWithoutToken.replace("TOKEN", LoginUtils.getToken());
				// the token is kept out of the log
				Log.d("focusPlateRecycle", "url = " + urlWithoutToken);
				stockAlertAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
			}
		});

		// Only a logged-in user reaches the sector stock list. Request code 0 returns the result
		// to parentFragment's onActivityResult.
		viewHolder.cvItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
				firebaseLogHelper.putString("screen_name", "plate");
				firebaseLogHelper.putString("content_type", "data");
				firebaseLogHelper.putString("main_tab", "板塊總匯");
				firebaseLogHelper.putString("sub_tab", "板塊分類");
				firebaseLogHelper.putString("bot_tab", "報價");
				firebaseLogHelper.logEvent("plate_tap");

				if (LoginUtils.isLogin(mContext)) {
					Intent intent = new Intent(mContext, DataPlateStockActivity.class);
					intent.putExtra("sectorId", item.get("sectorId").toString());
					intent.putExtra("plateName", item.get("name").toString());
					intent.putExtra("menuHeader", false);
					parentFragment.startActivityForResult(intent, 0);
				} else {
					Intent intent = new Intent(mContext, StockCheckActivity.class);
					// The activity class is passed as a Serializable extra named "sender".
					intent.putExtra("sender", MainActivity.class);
					parentFragment.startActivity(intent);
				}

			}
		});
	}

	// Return the size of your dataset (invoked by the layout manager)
	@Override
	public int getItemCount() {
		return response.size();
	}

	/**
	 * Called only from the follow callback with a non-empty reply. Both "error" and "sucess" must
	 * be present, because each is read with toString before the outcome is checked. "sucess" is
	 * parsed with Boolean.valueOf, so any text other than a case-insensitive "true" counts as
	 * failure.
	 */
	private void setDialog(Map<String, Object> response){
		String msg = response.get("error").toString();
		boolean isOk = Boolean.valueOf(response.get("sucess").toString());
		if (!isOk){
			// On failure the server's error text is shown. The edit button opens
			// SubscribePlateSettingActivity from mContext, and cancel only closes the dialog.
			new AlertDialog.Builder(mContext)
					.setTitle(R.string.concern_fail)
					.setMessage(msg)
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
					}).show();
		} else {
			// A successful follow is confirmed with a short toast and no dialog.
			Toast.makeText(mContext, R.string.success_msg, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Holds the card's views, looked up once per inflated layout so that rebinding only sets their
	 * content.
	 */
	public static class FocusPlateViewHolder extends RecyclerView.ViewHolder {
		TextView plateName, upIcon, unchangeIcon, downIcon, numUnchange, numUp, numDown, todayHold, todayUpDown, ytdUpDown;
		AutofitTextView todayDeal;
		SegmentedBarView barView;
		CardView cvItem;
		FancyButton addToConcern;

		FocusPlateViewHolder(View view) {
			super(view);

			plateName = (TextView) view.findViewById(R.id.plate_name);
			upIcon = (TextView) view.findViewById(R.id.up_icon);
			unchangeIcon = (TextView) view.findViewById(R.id.unchange_icon);
			downIcon = (TextView) view.findViewById(R.id.down_icon);
			numUp = (TextView) view.findViewById(R.id.num_up);
			numDown = (TextView) view.findViewById(R.id.num_down);
			numUnchange = (TextView) view.findViewById(R.id.num_unchange);
			// The trade amount view is an AutofitTextView so long amounts shrink to fit the card.
			todayDeal = (AutofitTextView) view.findViewById(R.id.today_deal);
			todayHold = (TextView) view.findViewById(R.id.today_hold);
			todayUpDown = (TextView) view.findViewById(R.id.today_up_down);
			ytdUpDown = (TextView) view.findViewById(R.id.ytd_up_down);
			barView = (SegmentedBarView) view.findViewById(R.id.bar_view);
			cvItem = (CardView) view.findViewById(R.id.cv_item);
			// The follow button has the id plate_focus in the layout.
			addToConcern = (FancyButton) view.findViewById(R.id.plate_focus);
		}
	}
}
