/*
 * Binds a list of TipExpandable items to single image buttons and reports taps through a Listener.
 * The adapter only hands out holders and items; AutoViewHolder.bind does the work. It paints an
 * optional oval background from the tip's color and sets elevation. It then shows the image either
 * from a drawable resource id or through a Glide load, and sends clicks back to the listener given
 * at construction.
 */
package com.landarix.android.appcommon.fragment.navigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.bapi.model.TipExpandable;

import java.util.List;

public class HomeAutoRvAdapter extends RecyclerView.Adapter<HomeAutoRvAdapter.AutoViewHolder> {

    interface Listener {
        void onItemClicked(View view, TipExpandable tip);
    }

    /**
     * Kept as the reference the caller passed, so the caller's later edits to that list show here
     * only after the caller notifies the adapter.
     */
    private List<TipExpandable> dataSet;
    private Listener listener;

    HomeAutoRvAdapter(List<TipExpandable> dataSet, Listener listener) {
        this.dataSet = dataSet;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public HomeAutoRvAdapter.AutoViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.home_auto_rv_item, parent, false);
        return new HomeAutoRvAdapter.AutoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeAutoRvAdapter.AutoViewHolder vh, int position) {
        TipExpandable data = dataSet.get(position);
        vh.bind(data, position, listener);
    }

    static class AutoViewHolder extends RecyclerView.ViewHolder {
        ImageButton itemBackdrop;

        AutoViewHolder(View view) {
            super(view);

            itemBackdrop = (ImageButton) view.findViewById(R.id.item_backdrop);
        }

        /**
         * Runs on every bind of a recycled holder, so each property it sets is reset per item. The
         * background is the exception: it is replaced only when the tip has a color, so a holder
         * reused for a tip without one keeps the previous oval.
         */
        void bind(final TipExpandable data, int position, final Listener listener) {
            Context context = itemView.getContext();

            int iconSize = context.getResources().getDimensionPixelSize(R.dimen.home_auto_small_icon_size);
            int imageSize = context.getResources().getDimensionPixelSize(R.dimen.home_auto_small_icon_image_size);

            ShapeDrawable placeholderDrawable = null;
            // Color.parseColor takes forms such as #RRGGBB, and a string it cannot parse throws
            // IllegalArgumentException during the bind.
            if(!TextUtils.isEmpty(data.getImageBackgroundColor())) {
                int color = Color.parseColor(data.getImageBackgroundColor());
                placeholderDrawable = new ShapeDrawable(new OvalShape());
                placeholderDrawable.mutate();
                // A fixed intrinsic size of iconSize pixels lets Glide draw the oval at a set size
                // when it is the placeholder; without a color the drawable stays null and null is
                // passed as the placeholder.
                placeholderDrawable.setIntrinsicHeight(iconSize);
                placeholderDrawable.setIntrinsicWidth(iconSize);
                placeholderDrawable.getPaint().setColor(color);
                itemBackdrop.setBackground(placeholderDrawable);
            }

            //Set elevation
            ViewCompat.setElevation(itemBackdrop,
                    context.getResources().getDimensionPixelSize(R.dimen.onboarding_elevation));

            // An image URL made only of digits is taken as a drawable resource id.
            // An empty string is ruled out first, since TextUtils.isDigitsOnly returns true for it
            // and Integer.valueOf would then throw.
            if(!TextUtils.isEmpty(data.getImageURL()) && TextUtils.isDigitsOnly(data.getImageURL())) {
                //Load drawable
                Glide.with(context).clear(itemBackdrop);
                // The Glide clear just above cancels any request still aimed at this recycled
                // view, so a late network load cannot overwrite the resource drawable set here.
                itemBackdrop.setImageDrawable(
                    ContextCompat.getDrawable(context,
                        Integer.valueOf(data.getImageURL())));
            } else {
                // Any other URL, including null or empty, goes to Glide. Glide decodes it to an
                // imageSize square, shows the color oval while loading and falls back to the white
                // category icon on failure.
                Glide.with(context)
                    .load(data.getImageURL())
                    .error(R.drawable.ic_category_placeholder_white_sm)
                    .placeholder(placeholderDrawable)
                    .override(imageSize, imageSize)
                    .fitCenter()
                    .into(itemBackdrop);
            }

            // A fresh listener on every bind makes the tap report the tip bound now, not one from
            // an earlier use of this holder.
            itemBackdrop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClicked(view, data);
                }
            });
        }
    }
}
