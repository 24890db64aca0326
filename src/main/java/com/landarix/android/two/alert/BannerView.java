/*
 * Banner row that inflates its own layout into itself and has its child views bound by ButterKnife
 * right after inflation. Callers fill it through bind, which hides the title when it is empty and
 * hides the divider and action together when there is no action text.
 */
package com.landarix.android.two.alert;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;

public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
        initialize(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @BindView(R.id.banner_icon)
    ImageView icon;

    @BindView(R.id.banner_title)
    TextView messageView;

    @BindView(R.id.banner_subtitle)
    TextView bodyView;

    @BindView(R.id.banner_action)
    TextView actionView;

    @BindView(R.id.divider)
    View divider;

    private void initialize(Context context) {
        // Every instance carries this fixed id, which is how BannerAlert detects a banner already
        // in a container and later finds it for removal.
        setId(R.id.banner_view_id);

        LayoutInflater.from(context).inflate(R.layout.two_banner_view, this);
        // Binding must follow inflation, because the lookups need the inflated children to exist.
        ButterKnife.bind(this);

        // Lets children draw outside this view's padding and bounds.
        setClipToPadding(false);
        setClipChildren(false);
    }

    public void bind(int iconRes,
                     String message,
                     String subtitle,
                     String action,
                     OnClickListener clickListener) {
        // Requires an existing drawable resource id.
        icon.setImageDrawable(ContextCompat.getDrawable(getContext(), iconRes));

        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(GONE);
        } else {
            messageView.setText(message);
            messageView.setVisibility(VISIBLE);
        }

        // The subtitle is always set, even when empty, so that view never hides.
        bodyView.setText(subtitle);

        if (!TextUtils.isEmpty(action)) {
            divider.setVisibility(VISIBLE);
            actionView.setVisibility(VISIBLE);
            actionView.setText(action);
            // A null listener leaves whatever listener the action view already had.
            if (clickListener != null) {
                actionView.setOnClickListener(clickListener);
            }
        } else {
            divider.setVisibility(GONE);
            actionView.setVisibility(GONE);
        }
    }

    /**
     * Removes the inflated children, including every bound view.
     */
    public void reset() {
        removeAllViews();
    }

}
