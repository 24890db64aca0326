/*
 * Adapter for the store page showing at most one card for an app that is not installed. The card
 * shows name, publisher, an optional rating, and an icon loaded by Glide from its URL. Tapping the
 * card opens the app URL with `ACTION_VIEW`. A null model gives zero items, otherwise there is
 * exactly one. Unlike the launch adapter, it reads everything from the `AppLauncher` model rather
 * than from `PackageManager`.
 */
package com.landarix.android.vertical.applauncher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.core.model.applauncher.AppLauncher;
import com.landarix.core.model.applauncher.RequestedApp;
import com.miderio.android.utils.view.ViewUtil;

public class PlayStoreContentAdapter extends ContentRvAdapter<PlayStoreContentAdapter.ViewHolder> {
    /**
     * The same constant is returned for every position and accepted by `isViewTypeSupplier`.
     */
    private static final int STORE_APP_TYPE = 831;
    /**
     * May be null, which `getItemCount` turns into an empty list so `onBindViewHolder` is not
     * reached.
     */
    private AppLauncher model;

    public PlayStoreContentAdapter(RvContentFurnishings furnishings, AppLauncher model) {
        super(furnishings);
        this.model = model;
    }

    @Override
    public PlayStoreContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = RvViewInflater.inflateIntoFrame(R.layout.v_applauncher_playstore_card, parent) ;
        return new PlayStoreContentAdapter.ViewHolder(view, getFurnishings());
    }

    @Override
    public void onBindViewHolder(PlayStoreContentAdapter.ViewHolder holder, int position) {
        // Base binding runs first, then the card's own fields are filled.
        super.onBindViewHolder(holder, position);

        final Context context = holder.itemView.getContext();
        final RequestedApp app = model.getRequestedApp();
        ViewUtil.setTextViewText( holder.appName, app.getAppName());
        ViewUtil.setTextViewText( holder.appPublisher, app.getCompanyName());
        // A null rating hides the bar with `INVISIBLE`, which keeps its space in the layout.
        if (app.getAppRating() != null) {
            // The boxed rating is converted to float; for example, 4.5 sets the bar to 4.5.
            float rating = app.getAppRating().floatValue();
            holder.ratingBar.setRating(rating);
        } else {
            holder.ratingBar.setVisibility(View.INVISIBLE);
        }

        // The load is scoped to the item view's context and writes into the icon view once the
        // image arrives.
        Glide.with(context)
                .load(app.getAppIconURL())
                .into(holder.appIcon);

        // Set on the whole item view and replaced on every bind. It captures the `RequestedApp`
        // read above, so the URL check happens at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens whatever handles the app URL; a missing URL or no activity to handle
                // it leaves the tap without effect.
                if (app.getAppURL() == null) {
                    return;
                }
                Intent playStore = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getAppURL()));
                try {
                    v.getContext().startActivity(playStore);
                } catch (ActivityNotFoundException e) {
                    // No activity can handle the app URL.
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An absent model gives no card rather than an empty one.
        if (model == null) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return STORE_APP_TYPE;
    }

    @Override
    public boolean isViewTypeSupplier(int viewType) {
        return STORE_APP_TYPE == viewType;
    }


    /**
     * Fields are package-private and final, filled once from the card layout's IDs.
     */
    protected static class ViewHolder extends ContentRvAdapter.ViewHolder {

        final RatingBar ratingBar;
        final ImageView appIcon;
        final TextView appName;
        final TextView appPublisher;

        public ViewHolder(View itemView, RvContentFurnishings furnishings) {
            super(itemView, furnishings);
            ratingBar = itemView.findViewById(R.id.rb_rating);
            appIcon = itemView.findViewById(R.id.iv_app_icon);
            appName = itemView.findViewById(R.id.tv_app_name);
            appPublisher = itemView.findViewById(R.id.tv_app_publisher);
        }
    }

}
