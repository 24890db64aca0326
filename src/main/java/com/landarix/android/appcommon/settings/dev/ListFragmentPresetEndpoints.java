/*
 * Shows the preset endpoints for one endpoint type as a tappable list and hands the chosen value
 * to the host activity through EndpointChangeListener. newInstance stores only the endpoint's key
 * in the arguments, and onCreate turns that key back into an Endpoint. onActivityCreated copies
 * that endpoint's presets into a list. The adapter rows and onListItemClick both index that same
 * list by position. The host activity must implement the listener, or attaching fails.
 */
package com.landarix.android.appcommon.settings.dev;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.dev.EndpointChangeListener;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ListFragmentPresetEndpoints extends ListFragment {

    /**
     * Argument key for the endpoint's key string; the Endpoint object itself is not put in the
     * bundle, only its key.
     */
    private static final String EXTRA_ENDPOINT_TYPE = "extra_endpoint_type";

    /**
     * Preset name/value pairs in the order the map's entry set returned them; adapter positions
     * and clicked positions both refer to this list.
     */
    private List<Map.Entry<String, String>> endpoints;
    private String defaultValue;
    private EndpointManager.Endpoint endpoint;
    private EndpointChangeListener listener;

    /**
     * endpoint must be non-null, since its key is read here.
     */
    public static ListFragmentPresetEndpoints newInstance(EndpointManager.Endpoint endpoint) {
        ListFragmentPresetEndpoints f = new ListFragmentPresetEndpoints();
        f.setArguments(new Bundle());
        f.getArguments().putString(EXTRA_ENDPOINT_TYPE, endpoint.getKey());
        return f;
    }

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);

        // Failing at attach time lets onListItemClick call listener later without a null or type
        // check.
        if (!(act instanceof EndpointChangeListener)) {
            throw new ClassCastException("Activity " + getActivity().getClass().getName() + " must implement " + EndpointChangeListener.class.getName());
        }

        listener = (EndpointChangeListener) getActivity();
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Relies on the arguments set by newInstance; a fragment built another way has no
        // arguments to read.
        endpoint = Endpoints.getEndpointForKey(getArguments().getString(EXTRA_ENDPOINT_TYPE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold tv_header and bt_add_endpoint, and a ListView with
        // android.R.id.list for ListFragment to bind the adapter to.
        return inflater.inflate(R.layout.fragment_endpoint_list, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((TextView) getView().findViewById(R.id.tv_header)).setText("Preset Endpoints");
        // The add button from the shared layout is hidden, so this screen only offers selection.
        getView().findViewById(R.id.bt_add_endpoint).setVisibility(View.GONE);

        // Copied into an ArrayList so entries can be looked up by position; it is rebuilt each
        // time the activity is created.
        endpoints = new ArrayList<>(
                EndpointManager.getInstance().getAllCustomPresets(endpoint).entrySet());

        setListAdapter(new EndpointAdapter());
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        Map.Entry<String, String> item = endpoints.get(position);

        // Sends the preset's value, not its display name, to the host.
        listener.onEndpointChange(item.getValue());
    }

    private class EndpointAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return endpoints.size();
        }

        @Override
        public Object getItem(int position) {
            return endpoints.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, so it is not stable if the list changes.
            return position;
        }

        @Override
        public View getView(int position, View arg1, ViewGroup parent) {
            // Reuses a recycled row when the ListView passes one, and inflates a two-line row only
            // when it does not.
            if (arg1 == null) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                arg1 = inflater.inflate(android.R.layout.simple_list_item_2, null);
            }

            TextView tv = (TextView) arg1.findViewById(android.R.id.text1);
            tv.setText(endpoints.get(position).getKey());
            // Fixed ARGB colours: opaque black for the preset name, grey for its value.
            tv.setTextColor(0xff000000);

            tv = (TextView) arg1.findViewById(android.R.id.text2);
            tv.setText(endpoints.get(position).getValue());
            tv.setTextColor(0xff888888);

            return arg1;
        }


    }
}
