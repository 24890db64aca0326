/*
 * Shows the custom URLs stored for one endpoint as a plain list and reports the tapped entry to
 * the hosting activity. The endpoint travels as its key in the fragment arguments and is resolved
 * back in onCreate. The list is read once in onActivityCreated, and onAttach stores the listener
 * before any tap can arrive.
 */
package com.landarix.android.appcommon.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.dev.EndpointChangeListener;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.two.preferences.ConfigInterProc;

import java.util.ArrayList;
import java.util.List;

/**
 * The endpoint picker's list of the custom URLs entered before for the endpoint; tapping one
 * tells the host activity (an {@link EndpointChangeListener}) to use it. New URLs are entered in
 * the picker's text field.
 */
public class ListFragmentCustomEndpoints extends ListFragment {
    private static final String EXTRA_ENDPOINT_TYPE = "extra_endpoint_type";

    private EndpointChangeListener listener;
    private EndpointManager.Endpoint endpoint;
    private List<String> customValues;

    public static ListFragmentCustomEndpoints newInstance(EndpointManager.Endpoint endpoint) {
        ListFragmentCustomEndpoints frag = new ListFragmentCustomEndpoints();
        Bundle args = new Bundle();
        // Only the key goes into the Bundle, and onCreate turns it back into the endpoint.
        args.putString(EXTRA_ENDPOINT_TYPE, endpoint.getKey());
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time rather than on the first tap.
        if (!(activity instanceof EndpointChangeListener)) {
            throw new ClassCastException("Activity " + activity.getClass().getName()
                    + " must implement " + EndpointChangeListener.class.getName());
        }
        listener = (EndpointChangeListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the argument put there by newInstance.
        endpoint = Endpoints.getEndpointForKey(getArguments().getString(EXTRA_ENDPOINT_TYPE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_endpoint_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) getView().findViewById(R.id.tv_header)).setText("Custom Endpoints");
        // Hidden because this list only offers values already entered.
        getView().findViewById(R.id.bt_add_endpoint).setVisibility(View.GONE);

        // A snapshot copy in the stored set's iteration order. The shown list does not change if
        // the stored set changes later.
        customValues = new ArrayList<>(ConfigInterProc.get().getEndpointDevCustomValueSet(endpoint));
        setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, customValues) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // The text is forced to black whatever the theme gives the row.
                view.setTextColor(Color.BLACK);
                return view;
            }
        });
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The position indexes the same list the adapter shows, so the tapped row's URL is what
        // gets passed.
        listener.onEndpointChange(customValues.get(position));
    }
}
