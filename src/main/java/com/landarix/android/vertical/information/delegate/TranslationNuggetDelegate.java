/*
 * Renders a translation nugget in the information list and makes its attribution clickable. It
 * inflates the translation row, binds the nugget and the adapter's shared attribution furnishings,
 * and opens the attribution provider's URL in a viewer when it is tapped. The click listener is
 * registered with the content adapter when the adapter is handed over and on resume, and removed
 * again on pause, so it is attached only while the screen is active.
 */
package com.landarix.android.vertical.information.delegate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.AttributionFixture;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.InfoNuggetRvAdapter;
import com.landarix.android.vertical.information.InfoNuggetViewType;
import com.landarix.android.vertical.information.viewholder.TranslationNuggetVh;
import com.landarix.core.model.nugget.TranslationNugget;

public class TranslationNuggetDelegate
        implements NuggetDelegate<TranslationNuggetVh, TranslationNugget>, NuggetDelegate.PartialLifecycle {
    /**
     * Read by the attribution click listener when a tap happens; this is the nugget given to the
     * constructor, not the one passed to onBindViewHolder.
     */
    TranslationNugget nugget;
    private VerticalCallbacks verticalCallbacks;

    public TranslationNuggetDelegate(TranslationNugget nugget, VerticalCallbacks verticalCallbacks) {
        this.nugget = nugget;
        this.verticalCallbacks = verticalCallbacks;
    }

    @Override
    public int getItemViewType() {
        return InfoNuggetViewType.TRANSLATION;
    }

    @Override
    public String getSubNuggetKind() {
        // Translation nuggets have no sub-kind.
        return null;
    }

    @Override
    public void onGetContentRvAdapter(ContentRvAdapter contentRvAdapter) {
        // A null adapter means there is nothing to register with yet; the listener is added again
        // in onResume.
        if (contentRvAdapter == null) {
            return;
        }
        contentRvAdapter.addAttributionListener(attributionClickListener);
    }

    @Override
    public RvContentFurnishings getRvContentFurnishings(RvContentFurnishings.Builder builder) {
        // Adds this nugget's attribution so the adapter can show it with the row.
        return builder
                .addAttribution(new AttributionFixture(nugget.getAttribution()))
                .build();
    }

    @Override
    public ContentRvAdapter.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType, RvContentFurnishings furnishings) {
        View itemView =
                RvViewInflater.inflateIntoFrame(R.layout.nugget_translation_rv_item, parent);

        return new TranslationNuggetVh(itemView, furnishings);
    }

    @Override
    public void onBindViewHolder(
            TranslationNuggetVh viewHolder, TranslationNugget nugget, InfoNuggetRvAdapter adapter, Bundle bundle) {
        viewHolder.bind(nugget, verticalCallbacks);

        // Attribution is drawn from the adapter's furnishings and listeners, which include the one
        // this delegate registered.
        viewHolder.bindAttribution(adapter.getFurnishings(), adapter.getAttributionListeners());
    }

    @Override
    public void onSaveOutState(Bundle outState) {

    }

    @Override
    public void onResume(ContentRvAdapter contentRvAdapter) {
        if (contentRvAdapter == null) {
            return;
        }
        contentRvAdapter.addAttributionListener(attributionClickListener);
    }

    @Override
    public void onPause(ContentRvAdapter contentRvAdapter) {
        if (contentRvAdapter == null) {
            return;
        }
        // Paired with the add in onResume, so no click can reach this delegate while it is paused.
        contentRvAdapter.removeAttributionListener(attributionClickListener);
    }


    /**
     * Created during construction; it reads the nugget field at click time, so it reflects the
     * current value of that field.
     */
    private View.OnClickListener attributionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Each of these checks stops the click quietly when there is no nugget, no attribution
            // or no provider URL to open.
            if (nugget == null) return;


            if (nugget.getAttribution() == null) return;



            String url = nugget.getAttribution().getProviderUrl();

            if (url == null) return;


            // ACTION_VIEW with the URL as data lets the system pick an app, usually a browser, to
            // show the provider page.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            v.getContext().startActivity(intent);
        }
    };


    @Override
    public boolean onItemClickHandled(View view, int position) {
        // Row clicks outside the attribution are left to the adapter.
        return false;
    }
}
