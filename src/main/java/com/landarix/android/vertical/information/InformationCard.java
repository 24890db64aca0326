/*
 * Card that shows a response's information nuggets, each driven by a NuggetDelegate from
 * NuggetDelegateProvider. onCreate rebuilds the nugget list from the fragment arguments and maps
 * each nugget to its delegate; that ordered map is then shared with the InfoNuggetRvAdapter and
 * walked to fan out furnishings, clicks, lifecycle events, state saves and permission results to
 * the delegates that implement the matching interface. Content and sub-content type strings are
 * derived from the domains used and the nugget kinds.
 */
package com.landarix.android.vertical.information;

import android.os.Bundle;
import android.view.View;

import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.vertical.addressbook.color.ContactIconColorPool;
import com.landarix.android.vertical.common.ResponseVerticalRvPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.delegate.NuggetDelegate;
import com.landarix.android.vertical.information.delegate.NuggetDelegateProvider;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.sdk.DomainItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InformationCard extends ResponseVerticalRvPage implements NuggetDelegateProvider.PermissionRequester {

    private final static String LOG_TAG = InformationCard.class.getSimpleName();

    /**
     * Argument keys written by newInstance and read in onCreate.
     */
    private final static String ARG_INFORMATION_NUGGETS = "arg_information_nuggets";
    private final static String ARG_PACKED_COMMAND = "arg_packed_command";
    private final static String ARG_DOMAINS_USED = "arg_domains_used";

    /**
     * LinkedHashMap keeps argument order, which becomes row order in the adapter; equal nuggets
     * share one entry, and a value is null when the provider returns no delegate.
     */
    private Map<InformationNugget, NuggetDelegate> nuggetMap =
            new LinkedHashMap<>(1);

    private ContentRvAdapter adapter;
    private PackedCommandKind packedCommand;
    private List<DomainItem> domains;

    /**
     * Fields are set directly as well as through the Bundle, so getContentType works before
     * onCreate; onCreate then overwrites them from the arguments.
     */
    public static InformationCard newInstance(PackedCommandKind packedCommand,
                                              List<DomainItem> domains,
                                              List<InformationNugget> informationNuggets) {
        InformationCard fragment = new InformationCard();
        fragment.packedCommand = packedCommand;
        fragment.domains = domains;

        Bundle args = new Bundle();
        args.putParcelable(ARG_PACKED_COMMAND, packedCommand);
        args.putParcelableArrayList(ARG_DOMAINS_USED, HoundParcels.wrap(domains));
        args.putParcelableArrayList(ARG_INFORMATION_NUGGETS, HoundParcels.wrap(informationNuggets));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public String getContentType() {
        // Drops "Query Glue" case-insensitively and removes duplicates, e.g. domains Weather,
        // Query Glue, Weather leave only Weather; HashSet order means the CSV order is not fixed
        // when several domains remain.
        Set<String> distinctDomains = new HashSet<>(domains.size());
        for(DomainItem domainItem : domains) {
            if(!domainItem.getDomain().equalsIgnoreCase("Query Glue")) {
                distinctDomains.add(domainItem.getDomain());
            }
        }
        String domainCsv = Util.formatAsCsv(new ArrayList<>(distinctDomains));
        return packedCommand.getCommandKind() + ":" + domainCsv;
    }

    @Override
    public String getSubContentType() {
        // One entry per distinct nugget kind in the map, with the same unordered CSV as above.
        Set<String> distinctSubContentTypes = new HashSet<>(nuggetMap.size());
        for (InformationNugget informationNugget : nuggetMap.keySet()) {
            distinctSubContentTypes.add(informationNugget.getNuggetKind());
        }
        String subContentType = "NuggetKind:" + Util.formatAsCsv(
                new ArrayList<>(distinctSubContentTypes));
        return subContentType;
    }

    /**
     * Kind of the first nugget in insertion order, or null when the map is empty.
     */
    public String getNuggetKind() {
        String nuggetKind = null;
        if (!this.nuggetMap.isEmpty()) {
            for (InformationNugget informationNugget : this.nuggetMap.keySet()) {
                nuggetKind = informationNugget.getNuggetKind();
                break;
            }
        }
        return nuggetKind;
    }

    /**
     * Taken from the first non-null delegate, so nuggets without a delegate are skipped; null if
     * none exists.
     */
    public String getSubNuggetKind() {
        String subNuggetKind = null;
        for (NuggetDelegate delegate : this.nuggetMap.values()) {
            if (delegate != null) {
                subNuggetKind = delegate.getSubNuggetKind();
                break;
            }
        }
        return subNuggetKind;
    }

    // fragment lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packedCommand = getArguments().getParcelable(ARG_PACKED_COMMAND);
        domains = HoundParcels.unwrap(getArguments().getParcelableArrayList(ARG_DOMAINS_USED));

        List<InformationNugget> nuggets = HoundParcels.unwrap(getArguments().getParcelableArrayList(
                ARG_INFORMATION_NUGGETS));

        // The nugget's index in the argument list is passed to the provider along with the
        // activity and callbacks.
        for (int i = 0; i < nuggets.size(); i++) {
            InformationNugget nugget = nuggets.get(i);
            nuggetMap.put(nugget, NuggetDelegateProvider.getDelegate(i, nugget, getActivity(),
                    getVerticalCallbacks(), this));
        }

        // Runs only after every delegate exists, so each delegate's onCreate sees the full map
        // already built.
        for (NuggetDelegate delegate : this.nuggetMap.values()) {
            if (delegate != null && delegate instanceof NuggetDelegate.FullLifecycle) {
                ((NuggetDelegate.FullLifecycle) delegate).onCreate(savedInstanceState);
            }
        }
    }

    @Override
    protected ContentRvAdapter getContentRvAdapter(Bundle savedInstanceState) {

        RvContentFurnishings rvContentFurnishings = getRvContentFurnishings(savedInstanceState);
        ContactIconColorPool contactIconColorPool =
                ContactIconColorPool.getInstance(getContext());
        // The adapter gets the same map instance, so nugget order and delegates match the card's.
        this.adapter = new InfoNuggetRvAdapter(rvContentFurnishings, savedInstanceState,
                this.nuggetMap, contactIconColorPool);

        for (NuggetDelegate delegate : this.nuggetMap.values()) {
            if (delegate != null) {
                // Each delegate receives the finished adapter before it is returned to the base
                // page.
                delegate.onGetContentRvAdapter(this.adapter);
            }
        }

        return this.adapter;
    }

    @Override
    protected RvContentFurnishings initRvContentFurnishings() {
        // Each non-null delegate gets a fresh default builder and overwrites the result, so the
        // last delegate's value, even null, is kept; null falls back to the base furnishings.
        RvContentFurnishings rvContentFurnishings = null;
        for (NuggetDelegate nuggetDelegate : this.nuggetMap.values()) {
            if (nuggetDelegate != null) {
                rvContentFurnishings = nuggetDelegate.getRvContentFurnishings(
                        initDefaultRvContentFurnishingsBuilder());
            }

        }

        if (rvContentFurnishings == null) {
            rvContentFurnishings = super.initRvContentFurnishings();
        }

        return rvContentFurnishings;
    }

    @Override
    public void onItemClicked(View view, int position) {
        // Delegates are asked in map order; the first to report the click handled stops dispatch,
        // otherwise the base page handles it.
        for (NuggetDelegate nuggetDelegate : this.nuggetMap.values()) {
            if (nuggetDelegate != null && nuggetDelegate.onItemClickHandled(view, position)) {
                return;
            }
        }
        super.onItemClicked(view, position);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only PartialLifecycle delegates are told about resume and pause; they receive the
        // adapter built in getContentRvAdapter.
        for (NuggetDelegate delegate : this.nuggetMap.values()) {
            if (delegate != null && delegate instanceof NuggetDelegate.PartialLifecycle) {
                ((NuggetDelegate.PartialLifecycle) delegate).onResume(this.adapter);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (NuggetDelegate delegate : this.nuggetMap.values()) {
            if (delegate != null && delegate instanceof NuggetDelegate.PartialLifecycle) {
                ((NuggetDelegate.PartialLifecycle) delegate).onPause(this.adapter);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (NuggetDelegate delegate : this.nuggetMap.values()) {
            // Destroy, save and low-memory events reach only FullLifecycle delegates.
            if (delegate != null && delegate instanceof NuggetDelegate.FullLifecycle) {
                ((NuggetDelegate.FullLifecycle) delegate).onDestroy();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (NuggetDelegate nuggetDelegate : this.nuggetMap.values()) {
            if (nuggetDelegate != null && nuggetDelegate instanceof NuggetDelegate.FullLifecycle) {
                ((NuggetDelegate.FullLifecycle) nuggetDelegate).onSaveInstanceState(outState);
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (NuggetDelegate nuggetDelegate : this.nuggetMap.values()) {
            if (nuggetDelegate != null && nuggetDelegate instanceof NuggetDelegate.FullLifecycle) {
                ((NuggetDelegate.FullLifecycle) nuggetDelegate).onLowMemory();
            }
        }
    }

    @Override
    public void request(Permission permission) {

    }

    @Override
    protected void onRequestPermissionsResult(
            Set<Permission> permissionsSucceed, Set<Permission> permissionsFailed) {
        super.onRequestPermissionsResult(permissionsSucceed, permissionsFailed);
        // Both permission result sets are forwarded unchanged to each delegate implementing
        // PermissionManager.
        for (NuggetDelegate nuggetDelegate : this.nuggetMap.values()) {
            if (nuggetDelegate != null && nuggetDelegate instanceof NuggetDelegate.PermissionManager) {
                ((NuggetDelegate.PermissionManager) nuggetDelegate)
                        .onRequestPermissionsResult(permissionsSucceed, permissionsFailed);
            }
        }
    }
}
