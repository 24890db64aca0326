/*
 * Lists the preset endpoints for one endpoint type and reports the chosen preset's value to the
 * hosting activity. newInstance stores the endpoint's key in the arguments, and onCreate turns
 * that key back into an Endpoint. onActivityCreated copies that endpoint's custom presets from
 * EndpointManager into a list, which backs both the adapter and the click handler. A tap passes
 * the selected entry's value to the activity, which onAttach requires to be an
 * EndpointChangeListener.
 */
package com.landarix.android.appcommon.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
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
     * Argument key that newInstance writes and onCreate reads back.
     */
    private static final String EXTRA_ENDPOINT_TYPE = "extra_endpoint_type";
    private EndpointChangeListener listener;
    private EndpointManager.Endpoint endpoint;
    private String defaultValue;
    /**
     * Snapshot of preset name-to-value pairs, taken once in onActivityCreated; a list index equals
     * the row position, so the adapter and onListItemClick index it directly.
     */
    private List<Map.Entry<String, String>> endpoints;

    public static ListFragmentPresetEndpoints newInstance(EndpointManager.Endpoint endpoint) {
        ListFragmentPresetEndpoints frag = new ListFragmentPresetEndpoints();
        // The key travels in the arguments bundle, so the fragment can find its endpoint again
        // after the system re-creates it.
        frag.setArguments(new Bundle());
        frag.getArguments().putString(EXTRA_ENDPOINT_TYPE, endpoint.getKey());
        return frag;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //listener exceptions
        if(! (activity instanceof EndpointChangeListener)) {
            // Fails at attach time, so listener is set before any list click can reach
            // onListItemClick.
            throw new ClassCastException("Activity " + getActivity().getClass().getName()
                    +" must implement " + EndpointChangeListener.class.getName());
        }
        listener = (EndpointChangeListener) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance, because only that path puts the key into the
        // arguments read here.
        endpoint = Endpoints.getEndpointForKey(getArguments().getString(EXTRA_ENDPOINT_TYPE));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_endpoint_list, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) getView().findViewById(R.id.tv_header)).setText("Preset Endpoints");
        // The shared list layout has an add button, and this screen hides it since it only picks
        // from existing presets.
        getView().findViewById(R.id.bt_add_endpoint).setVisibility(View.GONE);
        // Copying the entry set into an ArrayList gives indexed access, and the rows follow the
        // map's iteration order.
        endpoints = new ArrayList<>(EndpointManager.getInstance()
                .getAllCustomPresets(endpoint).entrySet());

        EndpointAdapter adapter = new EndpointAdapter();
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Position indexes straight into the snapshot, matching getCount and getItem.
        Map.Entry<String, String> endpoint = endpoints.get(position);
        // Only the value goes to the listener; the key is just the row title.
        listener.onEndpointChange(endpoint.getValue());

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
            // The id is the row position, since entries have no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View newView = convertView;
            // A recycled row is reused as is, and a new two-line row is inflated only when none is
            // offered.
            if(convertView == null) {
                newView = LayoutInflater.from(getActivity()).inflate(android.R.layout.simple_list_item_2, null);
            }

            TextView title = (TextView) newView.findViewById(android.R.id.text1);
            title.setText(endpoints.get(position).getKey());
            // Colors are set on every bind so recycled rows look the same as new ones.
            title.setTextColor(Color.BLACK);
            TextView subtitle = (TextView) newView.findViewById(android.R.id.text2);
            subtitle.setText(endpoints.get(position).getValue());
            subtitle.setTextColor(Color.GRAY);
            return newView;
        }
    }

}
