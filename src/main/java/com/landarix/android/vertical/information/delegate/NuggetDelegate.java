/*
 * Defines the contract each kind of information nugget implements, so that one recycler adapter
 * can show mixed rows. A delegate supplies furnishings, creates and binds a typed view holder,
 * reports a view type and may consume item clicks. The nested interfaces are optional add-ons: a
 * delegate implements PartialLifecycle or FullLifecycle to receive host lifecycle events, and
 * PermissionManager to receive permission results.
 */
package com.landarix.android.vertical.information.delegate;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.InfoNuggetRvAdapter;
import com.landarix.core.model.nugget.InformationNugget;

import java.util.Set;

/**
 * H is the view holder type bound to N, the nugget type, so onBindViewHolder receives both already
 * typed.
 */
public interface NuggetDelegate<H extends ContentRvAdapter.ViewHolder, N extends InformationNugget> {

    RvContentFurnishings getRvContentFurnishings(RvContentFurnishings.Builder builder);

    /**
     * Returns the base holder type, which lets callers create holders without knowing the
     * delegate's H.
     */
    ContentRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, RvContentFurnishings rvContentFurnishings);

    void onBindViewHolder(H holder, N nugget,
                          InfoNuggetRvAdapter rvAdapter, Bundle savedInstanceState);

    /**
     * Each delegate shown returns a single fixed InfoNuggetViewType constant for its class.
     */
    int getItemViewType();

    /**
     * Among the delegates shown, date-and-time, unit conversion and web search return null, while
     * movie, person and theater return a command name.
     */
    String getSubNuggetKind();

    void onGetContentRvAdapter(ContentRvAdapter contentRvAdapter);

    /**
     * Save custom view instance to bundle. Each delegate is responsible for namespacing their bundle entries.
     */
    void onSaveOutState(Bundle outState);

    /**
     * @return true if touch action is consumed.
     */
    boolean onItemClickHandled(View view, int position);

    interface PartialLifecycle {

        void onResume(ContentRvAdapter contentRvAdapter);

        void onPause(ContentRvAdapter contentRvAdapter);

    }

    /**
     * Adds create, destroy, state-saving and low-memory callbacks on top of resume and pause.
     * TheaterNuggetDelegate forwards all of these to its map view.
     */
    interface FullLifecycle extends PartialLifecycle {

        void onCreate(Bundle savedInstanceState);

        void onDestroy();

        void onSaveInstanceState(Bundle outState);

        void onLowMemory();

    }

    interface PermissionManager {

        void onRequestPermissionsResult(Set<Permission> permissions, Set<Permission> permissionsPermanentlyDenied);

    }
}
