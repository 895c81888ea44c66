/*
 * Builds a titled alert whose one button opens an update link. newInstance stores the title,
 * message and link in fields through private setters, and onCreateDialog reads them to build an
 * AlertDialog. Its positive button starts an ACTION_VIEW intent for the link, and there is no
 * negative button.
 */
package com.dorvarix.android.text.iet.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.dorvarix.news.R;

public class ForceUpdateDialogFragment extends DialogFragment {

    private String error;
    private String description;
    private String url;

    /**
     * Sets the three fields that onCreateDialog reads; error becomes the dialog title.
     */
    public static ForceUpdateDialogFragment newInstance(String error, String description, String url) {
        ForceUpdateDialogFragment frag = new ForceUpdateDialogFragment();

        frag.setTitle(error);
        frag.setDescription(description);
        frag.setUrl(url);

        return frag;
    }

    private void setTitle(String error) {
        this.error = error;
    }

    private void setDescription(String description) {
        this.description = description;
    }

    private void setUrl(String url) {

        this.url = url;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title comes from error and the message from description; the button label is the
        // going_to_update string resource.
        return new AlertDialog.Builder(getActivity())
                .setTitle(error)
                .setMessage(description)
                .setPositiveButton(R.string.going_to_update,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // A null url or no app handling the intent throws here. The
                                // exception is caught and logged, and the dialog still closes as
                                // usual after a positive-button click.
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(url));
                                    startActivity(intent);
                                } catch (Exception e)
                                {
                                    Log.e("ForceUpdateDialogFragment", "Cannot open update url: " + url, e);
                                }
                            }
                        }
                )
                .create();
    }

}
