/*
 * Wraps one tip TextView built from a HoundTipInfo. The constructor converts the dp constants to
 * pixels and stores them in the info, then inflates the tip, adds it to the info's root layout and
 * has HoundTipDesigner place it by the anchor. show and hide switch visibility, restyleTip swaps
 * in a new view when the position changes, and dismiss removes the view and drops the info
 * reference.
 */
package com.landarix.android.appcommon.tooltip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.landarix.android.R;
import com.miderio.android.utils.view.ViewUtil;

public class HoundToolTip {
    public static class Builder {
        private HoundTipInfo tipInfo;

        public Builder(HoundTipInfo tipInfo) {
            this.tipInfo = tipInfo;
        }

        public HoundToolTip build(Context context) {
            return new HoundToolTip(context, tipInfo);
        }
    }

    private HoundTipInfo info;
    private TextView tip;

    private static final int X_MARGIN_DP = 8;
    private static final int Y_MARGIN_DP = 0;
    private static final int PADDING_DP = 16;
    private static final int TIP_ARROW_HEIGHT_DP = 4;


    HoundToolTip(Context context, HoundTipInfo info) {
        final int xMarginPx = ViewUtil.convertDpToPixelsDimen(context.getResources(), X_MARGIN_DP);
        final int yMarginPx = ViewUtil.convertDpToPixelsDimen(context.getResources(), Y_MARGIN_DP);
        final int paddingPx = ViewUtil.convertDpToPixelsDimen(context.getResources(), PADDING_DP);
        // Integer half of the converted arrow height; if 4dp became 8px, the offset is 4px.
        final int tipArrowOffsetPx = ViewUtil.convertDpToPixelsDimen(context.getResources(), TIP_ARROW_HEIGHT_DP) / 2;

        this.info = info;
        // makeTip reads the message, position and click listener from info, so info must be
        // assigned first.
        this.tip = makeTip(context);

        info.xMarginPx = xMarginPx;
        info.yMarginPx = yMarginPx;
        info.paddingPx = paddingPx;
        info.tipArrowOffsetPx = tipArrowOffsetPx;

        // Added before reposition because the designer reads and changes the tip's layout params,
        // which an inflated view without a parent gets from addView.
        info.rootLayout.addView(tip);
        HoundTipDesigner.reposition(tip, info);

        HoundTipLog.logDisplay(info);
    }

    public HoundTipInfo getInfo() {
        return info;
    }

    public void show() {
        if (tip.getVisibility() == View.VISIBLE) {
            return;
        }
        tip.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // INVISIBLE rather than GONE, so the view keeps its measured size and position.
        if (tip.getVisibility() == View.INVISIBLE) {
            return;
        }
        tip.setVisibility(View.INVISIBLE);
    }

    public void dismiss(boolean tapCancelled) {
        if (tapCancelled) {
            HoundTipLog.logTapCancel(getInfo());
        }
        // info is cleared after removal, so later calls on this instance that use info cannot
        // succeed.
        info.rootLayout.removeView(tip);
        info = null;
    }

    public View getTip() {
        return tip;
    }

    public void restyleTip(Context context, @HoundTipInfo.TipPosition int position) {
        // Background and gravity are set only when a tip is made, so a new position needs a new
        // view; the same position changes nothing.
        if (position == info.getPosition()) {
            return;
        }

        info.rootLayout.removeView(tip);
        info.setPosition(position);
        tip = makeTip(context);

        info.rootLayout.addView(tip);

        HoundTipDesigner.reposition(tip, info);
    }

    // private

    private TextView makeTip(Context context) {
        // Inflated with no parent, so the layout params come later from addView.
        @SuppressLint("InflateParams")
        TextView tip = (TextView) View.inflate(context, R.layout.two_hound_tool_tip, null);
        tip.setText(info.getMessage());

        HoundTipDesigner.applyBackgroundAndGravity(context, tip, info.getPosition());

        if (info.getClickListener() != null) {
            tip.setOnClickListener(info.getClickListener());
        }
        return tip;
    }
}
