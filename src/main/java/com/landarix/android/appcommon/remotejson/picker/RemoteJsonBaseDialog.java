/*
 * Base dialog for picking one entry from the remote JSON listing and storing it as the active test
 * choice. onCreateDialog wires the buttons and a dev/qa server radio group, then starts a loader
 * whose result replaces the list. Subclasses supply the loader, the place where the chosen entry
 * is stored (setRemoteJson) and the id that is currently stored (getRemoteId). Tapping a row
 * stores that entry at once and highlights it. Done then reports the entry to the
 * SelectionListener, while Cancel, Back, or Done with nothing chosen end as a cancel; switching
 * server clears the stored choice and reloads.
 */
package com.landarix.android.appcommon.remotejson.picker;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.LoaderManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Loader;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.two.remotejson.RemoteJson;
import com.landarix.android.appcommon.remotejson.RemoteJsonList;
import com.landarix.android.appcommon.remotejson.SdkAsyncTaskLoaderHelper;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.java.utils.Strings;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RemoteJsonBaseDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Receives the outcome when the dialog closes: onRemoteJsonDone with the chosen entry, or
     * onRemoteJsonCancel.
     */
    public interface SelectionListener {
        public void onRemoteJsonDone(RemoteJson remoteJson);
        public void onRemoteJsonCancel();
    }

    /**
     * Reads its rows straight from remoteFileList, so it is only created after a successful load
     * has set that field.
     */
    protected class RemoteJsonAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return remoteFileList.getList().size();
        }

        @Override
        public Object getItem(int position) {
            return remoteFileList.getList().get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so rows are told apart by position, as onItemClick does.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are reused as they are; both texts and the background are set again
            // on every call, so no state from an earlier row remains.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_remote_json, parent, false);
            }
            RemoteJson json = remoteFileList.getList().get(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(json.getTitle());
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(json.getSubtitle());
            // The highlight follows the stored id from getRemoteId rather than the last tap, and
            // binding the highlighted row also records it in selectedItem, so a choice stored in
            // an earlier session counts when Done is pressed.
            if (json.getId().equals(getRemoteId())) {
                convertView.setBackgroundColor(ContextCompat.getColor(RemoteJsonBaseDialog.this.getActivity(), R.color.blue_7));
                selectedItem = json;
            } else {
                convertView.setBackground(null);
            }
            return convertView;
        }
    }

    /**
     * One loader slot: refreshList restarts this same id, so a refresh replaces the load in
     * progress.
     */
    protected static final int LOADER_ID = 0;

    protected ListView listView;

    /**
     * Set whenever the dialog closes without a chosen entry; onDismiss reads it to send the cancel
     * callback.
     */
    private boolean userCancelled;

    /**
     * Null until the first successful load; the adapter and onItemClick both read it.
     */
    protected RemoteJsonList remoteFileList;

    protected RemoteJsonAdapter adapter;

    protected SelectionListener selectionListener;

    /**
     * The entry that Done reports; set by a tap or by binding the highlighted row, and cleared
     * when the server changes.
     */
    private RemoteJson selectedItem;

    protected final LoaderManager.LoaderCallbacks<RemoteJsonList> loaderCallbacks = new LoaderManager.LoaderCallbacks<RemoteJsonList>() {

        @Override
        public Loader<RemoteJsonList> onCreateLoader(int id, Bundle args) {
            return getLoader();
        }

        @Override
        public void onLoadFinished(Loader<RemoteJsonList> loader, RemoteJsonList data) {
            // A null result means the loader failed, so the previous list and adapter stay as they
            // were and only a toast is shown.
            if (data != null) {
                remoteFileList = data;
                adapter = new RemoteJsonAdapter();
                listView.setAdapter(adapter);
                String selectedId = getRemoteId();
                // Scrolls to the row whose id matches the stored choice; for a match at index 5,
                // setSelection(5) brings row 5 into view, and with no match the list stays at its
                // current position.
                for (int i = 0; i < adapter.getCount(); i++) {
                    RemoteJson json = remoteFileList.getList().get(i);
                    if (json.getId().equals(selectedId)) {
                        listView.setSelection(i);
                        break;
                    }
                }
                // Item clicks are wired only once data exists, so onItemClick never runs while
                // remoteFileList is still null.
                listView.setOnItemClickListener(RemoteJsonBaseDialog.this);
            } else {
                Util.showStyledToast(RemoteJsonBaseDialog.this.getActivity(), "Error Loading Remote JSON List", Toast.LENGTH_LONG);
            }
        }

        @Override
        public void onLoaderReset(Loader<RemoteJsonList> loader) {

        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(R.layout.activity_remote_json_list);
        // Touching outside or the default Back handling will not close the dialog; the Back key is
        // handled by the listener set in onResume instead.
        dialog.setCancelable(false);
        listView = (ListView) dialog.findViewById(R.id.listview);
        dialog.findViewById(R.id.refresh_list).setOnClickListener(this);
        dialog.findViewById(R.id.remote_json_done).setOnClickListener(this);
        dialog.findViewById(R.id.remote_json_cancel).setOnClickListener(this);

        // The two radio buttons use the first two entries of the endpoint array: dev takes index 0
        // and qa takes index 1.
        String[] endpoints = getResources().getStringArray(R.array.remote_sample_json_endpoints);
        // SparseArray keeps its keys sorted by value, so keyAt and indexOfKey use the numeric
        // order of the radio ids and not the order of the put calls; the saved index matches the
        // endpoints order only while the dev id sorts below the qa id.
        final SparseArray<String> endpointSparseArray = new SparseArray<>(2);
        endpointSparseArray.put(R.id.dev_remote_json, endpoints[0]);
        endpointSparseArray.put(R.id.qa_remote_json, endpoints[1]);

        int selectedIndex = ConfigInterProc.get().getRemoteJsonEndpointIndex();
        RadioGroup serverSelectRadioGroup = (RadioGroup) dialog.findViewById(R.id.server_radio_group);
        // The saved endpoint index selects which radio is checked, so it must be 0 or 1.
        serverSelectRadioGroup.check(endpointSparseArray.keyAt(selectedIndex));
        serverSelectRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The new index is saved before the reload starts, and the loader reads its
                // endpoint from Config when it runs.
                int index = endpointSparseArray.indexOfKey(checkedId);
                ConfigInterProc.get().setRemoteJsonEndpointIndex(index);
                refreshList();
                // The stored choice belongs to the old server, so it is cleared in the subclass
                // store through setRemoteJson(null) and also in selectedItem.
                setRemoteJson(null);
                selectedItem = null;
            }
        });

        // initLoader reuses an existing loader with this id, for example after the dialog is
        // recreated, instead of starting a new fetch.
        getLoaderManager().initLoader(LOADER_ID, null, loaderCallbacks);
        return dialog;
    }

    /**
     * Supplies the loader for the listing; onCreateLoader calls it on the first init and on every
     * restart.
     */
    protected abstract Loader<RemoteJsonList> getLoader();

    /**
     * Persists the picked entry, or clears it when given null after a server switch.
     */
    protected abstract void setRemoteJson(RemoteJson remoteJson);

    /**
     * Returns the id of the currently stored entry, which is used to highlight that row and scroll
     * to it.
     */
    protected abstract String getRemoteId();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The entry is stored right away, before Done is pressed; neither Cancel nor Back undoes
        // this store.
        selectedItem = remoteFileList.getList().get(position);
        setRemoteJson(selectedItem);
        // Rebinding the rows redraws the highlight, which follows getRemoteId, so it moves only
        // when the subclass store updates that id.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.remote_json_done:
                if (selectionListener != null) {
                    // Done with nothing chosen counts as a cancel: setting the flag makes
                    // onDismiss send onRemoteJsonCancel.
                    if (selectedItem == null) {
                        userCancelled = true;
                    } else {
                        selectionListener.onRemoteJsonDone(selectedItem);
                    }
                }
                dismiss();
                break;
            case R.id.remote_json_cancel:
                if (selectionListener != null) {
                    selectionListener.onRemoteJsonCancel();
                }
                userCancelled = true;
                dismiss();
                break;
            case R.id.refresh_list:
                refreshList();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every close path that sets userCancelled reaches the cancel callback here, after the
        // dialog has been dismissed.
        if (userCancelled && selectionListener != null) {
            selectionListener.onRemoteJsonCancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog is null when the fragment is not shown as a dialog, and in that case there is
        // no key listener to attach.
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Acting only on the key release handles one Back press once; because the
                        // dialog is not cancelable, this listener is the only thing that closes it
                        // on Back.
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            userCancelled = true;
                            dismiss();
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Restarting drops the current load and fetches again from the endpoint configured now; the
     * old rows stay visible until the new result arrives.
     */
    protected void refreshList() {
        getLoaderManager().restartLoader(LOADER_ID, null, loaderCallbacks);
        Util.showStyledToast(getActivity(), "Refreshing...", Toast.LENGTH_SHORT);
    }

    @Override
    public int getTheme() {
        return R.style.RemoteJsonDialog;
    }

    /**
     * Performs the same fetch as RemoteJsonListLoader but is built on SdkAsyncTaskLoaderHelper;
     * every picker subclass returns this loader.
     */
    public static class SdkRemoteJsonListLoader extends SdkAsyncTaskLoaderHelper<RemoteJsonList> {

        private static final String LOG_TAG = "ListLoader";

        public static final String API_TOKEN = "YOUR_API_TOKEN";

        public SdkRemoteJsonListLoader(Context context) {
            super(context);
        }

        @Override
        public RemoteJsonList loadInBackground() {
            try {
                String urlStr = Config.get().getRemoteJsonEndpoint()+"getAll?token="+URLEncoder.encode(API_TOKEN, "UTF-8");
                Log.d(LOG_TAG, "Requesting from "+Config.get().getRemoteJsonEndpoint());
                URL url = new URL(urlStr);
                HttpURLConnection httpUrlConnection = Util.openUnsecureHttpURLConection(url);
                String jsonStr = Strings.convertStreamToString(httpUrlConnection.getInputStream());
                httpUrlConnection.getInputStream().close();
                JSONObject jsonObject = new JSONObject(jsonStr);
                return RemoteJsonList.parseJson(jsonObject);
            } catch (MalformedURLException e) {
                Log.e(LOG_TAG, "MalformedURLException", e);
                return null;
            } catch (IOException e) {
                Log.e(LOG_TAG, "IO Exception", e);
                return null;
            } catch (JSONException e) {
                Log.e(LOG_TAG, "Error in the JSON", e);
                return null;
            }
        }

    }

}
