/*
 * Presents an advanced-search dialog with four dropdowns and a stock text field, and hands the
 * result to a listener. newInstence packs the keyword, the listener and an optional saved-state
 * map into the arguments Bundle. onCreateView unpacks them and inflates the layout; initSearch
 * then finds the buttons and the stock field, and initSpinner fills the dropdowns and restores a
 * saved selection. The search button passes only the dialog view and the keyword to the listener,
 * so the selections reach it through that view.
 */
package com.dorvarix.android.text.iet.widget.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.widget.listener.RecyclerViewClickListener;
import com.dorvarix.news.R;

import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

public class SearchDialogFragment extends DialogFragment {

    private TextView closeIcon;

    private IetApp application;
    FancyButton btnAdvanceSearch;
    FancyButton btnReset;
    private Map<String, Object> advanceStatus;
    private String keyword;

    private RecyclerViewClickListener mListener;

    Spinner timeSearchSpinner;
    Spinner channelSearchSpinner;
    Spinner columnSearchSpinner;
    Spinner authorSearchSpinner;
    EditText stock;

    /**
     * The listener is stored with putParcelable, so it must be Parcelable; the map is stored only
     * when non-null, and onCreateView checks for it before reading.
     */
    public static final SearchDialogFragment newInstence(Context context, RecyclerViewClickListener itemListener, String string, HashMap<String, Object> map) {
        SearchDialogFragment frag = new SearchDialogFragment();
        // The 1 is only an initial capacity; the Bundle grows to hold all three entries.
        Bundle bundle = new Bundle(1);
        bundle.putString("keyword", string);
        bundle.putParcelable("listener", itemListener);
        if (map != null) {
            bundle.putSerializable("advanceStatus", map);
        }
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater localLayoutInflater, ViewGroup parent, Bundle paramBundle) {

        if (getActivity() != null) {
            application = (IetApp) getActivity().getApplication();
        }

        String str = getActivity().getResources().getString(R.string.ga_screen_high_level_search);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mListener = getArguments().getParcelable("listener");

        if (getArguments().getSerializable("advanceStatus") != null) {
            // The map is cast back unchecked; the keys it must hold are the ones initSpinner
            // reads.
            advanceStatus = (Map<String, Object>) getArguments().getSerializable("advanceStatus");
        }

        keyword = getArguments().getString("keyword");

        View localView = localLayoutInflater.inflate(R.layout.advance_search_dialog, parent);
        // initSearch must run first, because initSpinner writes the saved stock value into the
        // stock field that initSearch looks up.
        initSearch(localView);
        initSpinner(localView);

        return localView;
    }

    public void initSearch(final View view) {
        btnAdvanceSearch = view.findViewById(R.id.btn_advance_search);
        btnReset = view.findViewById(R.id.btn_reset);
        stock = view.findViewById(R.id.stock);
        closeIcon = view.findViewById(R.id.closeIcon);
        // Loads an icon font from the app's assets and shows a single glyph from it as the close
        // icon; tapping it dismisses without calling the listener.
        closeIcon.setTypeface(Typeface.createFromAsset(this.getActivity().getAssets(), "hket-icon.ttf"));
        closeIcon.setText(String.valueOf('\ue918'));
        closeIcon.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnAdvanceSearch.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View localView) {
                Log.i("test", "timeSearchSpinner " + timeSearchSpinner.getSelectedItem().toString() + "channelSearchSpinner " + channelSearchSpinner.getSelectedItem().toString() + "columnSearchSpinner " + columnSearchSpinner.getSelectedItem().toString());
                // The listener is called before dismiss, while the view and its spinners still
                // hold the chosen values.
                mListener.advanceSearchClicked(view, keyword);
                dismiss();
            }
        });

        btnReset.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View localView) {
                // Reset puts every dropdown back on its first entry and empties the stock field,
                // leaving the dialog open.
                timeSearchSpinner.setSelection(0);
                channelSearchSpinner.setSelection(0);
                columnSearchSpinner.setSelection(0);
                authorSearchSpinner.setSelection(0);
                stock.setText("");
            }
        });
    }


    /**
     * Each dropdown gets an adapter over its own string-array resource, using the spinner_item row
     * layout.
     */
    private void initSpinner(View view) {
        ArrayAdapter<CharSequence> localArrayAdapter1 = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, getActivity().getResources().getStringArray(R.array.timesearch));
        timeSearchSpinner = view.findViewById(R.id.timeSearch);
        timeSearchSpinner.setAdapter(localArrayAdapter1);

        ArrayAdapter<CharSequence> localArrayAdapter3 = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, getActivity().getResources().getStringArray(R.array.channelsearch));
        channelSearchSpinner = view.findViewById(R.id.channelSearch);
        channelSearchSpinner.setAdapter(localArrayAdapter3);

        ArrayAdapter<CharSequence> localArrayAdapter5 = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, getActivity().getResources().getStringArray(R.array.columnsearch));
        columnSearchSpinner = view.findViewById(R.id.columnSearch);
        columnSearchSpinner.setAdapter(localArrayAdapter5);

        ArrayAdapter<CharSequence> localArrayAdapter6 = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, getActivity().getResources().getStringArray(R.array.authorsearch));
        authorSearchSpinner = view.findViewById(R.id.authorSearch);
        authorSearchSpinner.setAdapter(localArrayAdapter6);

        // A saved map must hold Integer indices under time, channel, column and author and a
        // non-null stock value; a missing key makes the unboxing or toString throw. Example:
        // {time=2, channel=0, column=1, author=0, stock=abc} selects the third time entry and the
        // second column entry and puts abc in the stock field.
        if (advanceStatus != null) {
            timeSearchSpinner.setSelection((Integer) advanceStatus.get("time"));
            channelSearchSpinner.setSelection((Integer) advanceStatus.get("channel"));
            columnSearchSpinner.setSelection((Integer) advanceStatus.get("column"));
            authorSearchSpinner.setSelection((Integer) advanceStatus.get("author"));
            stock.setText(advanceStatus.get("stock").toString());
        }
    }


}
