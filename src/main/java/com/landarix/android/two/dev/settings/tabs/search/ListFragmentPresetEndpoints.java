/*
 * Shows the preset endpoints stored for one endpoint type and reports the value of the tapped row
 * to the host activity. The endpoint key goes from newInstance into the fragment arguments, and
 * onCreate turns it back into an EndpointManager.Endpoint. onActivityCreated copies that
 * endpoint's custom presets into a list and binds it through the inner adapter, which reads the
 * same list that onListItemClick indexes. The lifecycle order matters: onAttach sets the listener,
 * onCreate sets the endpoint, and onActivityCreated fills the list, so a click always finds all
 * three ready.
 */
package com.landarix.android.two.dev.settings.tabs.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import com.landarix.android.R;
import com.landarix.android.appcommon.dev.EndpointChangeListener;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ListFragmentPresetEndpoints extends ListFragment {

    private static final String EXTRA_ENDPOINT_TYPE = "extra_endpoint_type";

    /**
     * Filled once in onActivityCreated; the adapter rows and the click handler both index this
     * list by position, so they agree only while it is not rebuilt.
     */
    private List<Map.Entry<String, String>> endpoints;
    private EndpointChangeListener listener;
    private EndpointManager.Endpoint endpoint;
    private String defaultValue;

    public static ListFragmentPresetEndpoints newInstance(EndpointManager.Endpoint endpoint) {
        ListFragmentPresetEndpoints f = new ListFragmentPresetEndpoints();

        Bundle args = new Bundle();
        f.setArguments(args);

        // Only the key is stored, because a Bundle can hold a String and the arguments are
        // restored when the fragment is recreated.
        f.getArguments().putString(EXTRA_ENDPOINT_TYPE, endpoint.getKey());

        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Checking here makes a host without the listener fail when the fragment attaches, rather
        // than on the first click.
        if(!(activity instanceof EndpointChangeListener)) {
            throw new ClassCastException(
                "Activity " + getActivity().getClass().getName() + " must implement " +
                    EndpointChangeListener.class.getName()
            );
        }

        listener = (EndpointChangeListener) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be resolved before onActivityCreated, which passes this endpoint to
        // getAllCustomPresets.
        endpoint = Endpoints.getEndpointForKey(getArguments().getString(EXTRA_ENDPOINT_TYPE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_endpoint_list, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((TextView)getView().findViewById(R.id.tv_header)).setText("Preset Endpoints");
        // This list offers no way to add an endpoint, so the shared layout's add button is hidden.
        getView().findViewById(R.id.bt_add_endpoint).setVisibility(View.GONE);

        // Copying the entry set into an ArrayList gives indexed access for positions; row order
        // follows the map's iteration order.
        endpoints = new ArrayList<Map.Entry<String, String>>(EndpointManager.getInstance().getAllCustomPresets(endpoint).entrySet());
        setListAdapter(new EndpointAdapter());
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        final Map.Entry<String,String> entry = endpoints.get(position);
        // Only the entry's value is reported; its key serves only as the row title shown in text1.
        listener.onEndpointChange(entry.getValue());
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
            // The position doubles as the id, so ids match rows only while the list stays the
            // same.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Recycled rows are reused, and every text and color is set again below, so a reused
            // row never keeps stale content.
            if(convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(android.R.layout.simple_list_item_2, null);
            }

            TextView name = (TextView)convertView.findViewById(android.R.id.text1);
            name.setText(endpoints.get(position).getKey());
            name.setTextColor(getResources().getColor(R.color.primary_text_color));

            TextView value = (TextView)convertView.findViewById(android.R.id.text2);
            value.setText(endpoints.get(position).getValue());
            value.setTextColor(getResources().getColor(R.color.secondary_text_color));

            return convertView;
        }
    }
}
