/*
 * Lists TipExpandable items as an icon plus a title and reports a selection through Listener. Each
 * MoreTipsVh.bind sets the title, draws an optional color oval behind the icon and loads the icon
 * image with Glide. Taps on the icon and on the title go to the same handler.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.bapi.model.TipExpandable;

import java.util.ArrayList;
import java.util.List;

public class MoreTipsAdapter extends RecyclerView.Adapter<MoreTipsAdapter.MoreTipsVh> {

    private static final String LOG_TAG = "TipsPage";

    public interface Listener {
        void onTipSelected(TipExpandable data);
    }

    private List<TipExpandable> dataSet;
    private Listener listener;

    MoreTipsAdapter(List<TipExpandable> dataSet, Listener listener) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.dataSet = dataSet == null
            ? new ArrayList<TipExpandable>() : dataSet;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public MoreTipsVh onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.home_more_tips_rv_item, parent, false);
        return new MoreTipsVh(view);
    }

    @Override
    public void onBindViewHolder(MoreTipsVh vh, int position) {
        TipExpandable data = dataSet.get(position);
        vh.bind(data, listener);
    }

    static class MoreTipsVh extends RecyclerView.ViewHolder {
        ImageButton itemIcon;
        TextView itemTitle;

        MoreTipsVh(View view) {
            super(view);

            itemIcon =  view.findViewById(R.id.item_icon);
            itemTitle =  view.findViewById(R.id.item_title);
        }

        /**
         * The icon background is replaced only when the tip has a color, so a recycled holder
         * reused for a tip without one keeps the previous oval; placeholderDrawable stays null in
         * that case.
         */
        void bind(final TipExpandable expandableTip, final Listener listener) {
            Context context = itemView.getContext();
            itemTitle.setText(expandableTip.getTitle());

            int iconSize = context.getResources().getDimensionPixelSize(R.dimen.home_auto_more_tips_icon_size);
            int imageSize = context.getResources().getDimensionPixelSize(R.dimen.home_auto_more_tips_icon_image_size);

            ShapeDrawable placeholderDrawable = null;
            if(! TextUtils.isEmpty(expandableTip.getImageBackgroundColor())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // which ends the bind.
                int color = Color.parseColor(expandableTip.getImageBackgroundColor());
                placeholderDrawable = new ShapeDrawable(new OvalShape());
                placeholderDrawable.mutate();
                placeholderDrawable.setIntrinsicHeight(iconSize);
                placeholderDrawable.setIntrinsicWidth(iconSize);
                placeholderDrawable.getPaint().setColor(color);
                itemIcon.setBackground(placeholderDrawable);
            }

            // Every URL, including null, goes to Glide, which decodes it to an imageSize square
            // and shows the white category icon on error.
            Glide.with(context)
                .load(expandableTip.getImageURL())
                .error(R.drawable.ic_category_placeholder_white_sm)
                .placeholder(placeholderDrawable)
                .override(imageSize, imageSize)
                .fitCenter()
                .into(itemIcon);

            // One handler instance serves both views, so icon and title taps always behave the
            // same.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the tap only shows a short Toast, and no selection is
                    // reported.
                    if(listener == null) {
                        Toast.makeText(v.getContext(), "Needs to be implemented", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    listener.onTipSelected(expandableTip);
                }
            };

            itemIcon.setOnClickListener(clickListener);
            itemTitle.setOnClickListener(clickListener);
        }
    }
}
