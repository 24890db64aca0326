/*
 * Shows a dialog with one text field where the user types a place, turns that text into a single
 * Address by geocoding it off the main thread, and reports the result to a listener. The static
 * show builds a picker instance and opens the dialog. The editor-action handler starts a
 * GeocodeAsyncTask, which runs the Geocoder in the background and passes its result to
 * onPostExecute on the main thread. The dialog field is shared so the focus and editor handlers
 * can reach the window after the builder has shown it.
 */
package com.landarix.android.vertical.common.map;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.font.HoundEditText;

import java.util.List;

/**
 * like place picker, just a lot simpler
 */
public class SimplePlacePicker {
    private static final String LOG_TAG = "SimplePlacePicker";

    /**
     * Held for building the dialog and creating the Geocoder in the background task.
     */
    private Context context;
    /**
     * Set only when builder.show returns; both listeners read it later, once the dialog exists.
     */
    private AlertDialog dialog;

    public static void show(Context context, final OnResultListener onResultListener) {
        new SimplePlacePicker(context).show(onResultListener);
    }

    private SimplePlacePicker(Context context) {
        this.context = context;
    }

    private void show(final OnResultListener onResultListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        final EditText editText = new HoundEditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setHint(R.string.v_uber_find_a_place_hint);
        editText.setHintTextColor(context.getResources().getColor(com.android.ex.chips.R.color.grey_5));
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // make keyboard show up at the appropriate time
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Forces the soft keyboard open once the field gains focus, so the user can
                    // type without tapping the field again.
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });

        // when the keyboard action is hit, geocode the entered text and close the dialog
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Any editor action triggers the lookup, since actionId is not checked; an empty
                // field still sends an empty string to the geocoder.
                String address = editText.getText().toString().trim();
                new GeocodeAsyncTask() {
                    @Override
                    protected void onPostExecute(Address address) {
                        if (onResultListener != null) {
                            onResultListener.onResult(address);
                        }
                    }
                }.execute(address);

                // The dialog closes right away, before the lookup finishes; the listener is still
                // called later from onPostExecute.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return true;
            }
        });


        // set editText as the alert dialog's view
        builder.setView(editText);

        dialog = builder.show();
    }

    public interface OnResultListener {
        void onResult(Address address);
    }

    /**
     * Inner class, so it can read the picker's context for the Geocoder.
     */
    private class GeocodeAsyncTask extends AsyncTask<String, Void, Address> {
        @Override
        protected Address doInBackground(String... params) {
            String placeName = params[0];

            // Devices without a geocoding backend skip the lookup and yield null.
            if (Geocoder.isPresent()) {
                try {
                    Geocoder geocoder = new Geocoder(context);
                    // Asks for at most one match, so the first entry is the only one that can be
                    // returned.
                    List<Address> addresses = geocoder.getFromLocationName(placeName, 1);
                    if (addresses != null && addresses.size() > 0) {
                        return addresses.get(0);
                    }
                } catch (Exception ex) {
                    Log.w(LOG_TAG, "Error Geocoding", ex);
                }
            }

            return null;
        }
    }
}
