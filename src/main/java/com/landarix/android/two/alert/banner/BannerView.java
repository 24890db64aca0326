/*
 * A FrameLayout that inflates the banner layout into itself and keeps references to its parts for
 * bind. bind fills the icon, the title, the subtitle and an optional action button with its close
 * handler. reset strips every child, so the views captured during initialization are no longer
 * displayed after it.
 */
package com.landarix.android.two.alert.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landarix.android.R;
import com.landarix.android.databinding.TwoBannerViewBinding;

public class BannerView extends FrameLayout {

    ImageView icon;
    TextView messageView;
    TextView bodyView;
    TextView actionView;
    TextView dismiss;
    View divider;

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

    private void initialize(Context context) {
        // Every instance gets the same id, banner_view_id.
        setId(R.id.banner_view_id);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        TwoBannerViewBinding bannerViewBinding = TwoBannerViewBinding.inflate(layoutInflater, this);
        icon = bannerViewBinding.bannerIcon;
        messageView = bannerViewBinding.bannerTitle;
        bodyView = bannerViewBinding.bannerDismiss;
        // bodyView and dismiss point at the same bannerDismiss view, so the subtitle text and the
        // close listener both land on that one widget.
        dismiss = bodyView;
        actionView = bannerViewBinding.bannerAction;
        divider = bannerViewBinding.divider;
        // With clipping turned off, children can draw outside this view's padding and bounds.
        setClipToPadding(false);
        setClipChildren(false);
    }

    public void bind(int drawableRes, String title, String subtitle, String actionBtnText, OnClickListener actionBtnOnClick, OnClickListener closeBtnOnClick) {
        // drawableRes of -1 means no icon is shown, as in ToastAlert.
        icon.setImageDrawable(drawableRes == -1 ? null : ContextCompat.getDrawable(getContext(), drawableRes));
        if (TextUtils.isEmpty(title)) {
            messageView.setVisibility(GONE);
        } else {
            messageView.setText(title);
            messageView.setVisibility(VISIBLE);
        }
        bodyView.setText(subtitle);
        if (!TextUtils.isEmpty(actionBtnText)) {
            divider.setVisibility(VISIBLE);
            actionView.setVisibility(VISIBLE);
            actionView.setText(actionBtnText);
            // A null action listener leaves whatever listener the action view already had.
            if (actionBtnOnClick != null) {
                actionView.setOnClickListener(actionBtnOnClick);
            }
            // The close listener is set only when an action label is present; with an empty label,
            // the dismiss view keeps its previous listener.
            dismiss.setOnClickListener(closeBtnOnClick);
        } else {
            divider.setVisibility(GONE);
            actionView.setVisibility(GONE);
        }

    }

    public void reset() {
        removeAllViews();
    }
}
