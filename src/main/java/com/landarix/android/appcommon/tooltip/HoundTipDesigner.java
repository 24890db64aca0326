package com.landarix.android.appcommon.tooltip;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landarix.android.R;

/**
 * Computes background, gravity and on-screen placement of a tip view relative to its root layout;
 * stateless, all input comes from HoundTipInfo.
 */
class HoundTipDesigner {
    private static final String LOG_TAG = HoundTipDesigner.class.getSimpleName();

    static void applyBackgroundAndGravity(Context context, View tip, @HoundTipInfo.TipPosition int position) {
        if (context == null) {
            Log.e(LOG_TAG, "Cannot do anything with a null context; aborting");
            return;
        }

        // Any value other than TIP_LEFT, including unknown ones, is styled as a tip above the
        // anchor.
        if (position != HoundTipInfo.TIP_LEFT) { // position == HoundTipInfo.TIP_ABOVE
            tip.setBackground(ContextCompat.getDrawable(context, R.drawable.tool_tip));
            if (tip instanceof TextView) {
                ((TextView) tip).setGravity(Gravity.CENTER_HORIZONTAL);
            }
        } else {
            tip.setBackground(ContextCompat.getDrawable(context, R.drawable.tooltip_left));
            if (tip instanceof TextView) {
                ((TextView) tip).setGravity(Gravity.LEFT);
            }
        }
    }

    /**
     * Call only after the tip is added to the root layout, since the width branch edits the tip's
     * existing layout params.
     */
    static void reposition(View tip, HoundTipInfo info) {
        Point coordsOnRoot = getTipCoordinates(tip, info);

        tip.setX(coordsOnRoot.x);
        tip.setY(coordsOnRoot.y);
    }

    /**
     * Computes the coordinates of a tip, relative to the root layout, based on the position of an anchor.
     *
     * @param tip  the tip to be positioned
     * @param info the tip's anchor, root layout and dimensions
     */
    private static Point getTipCoordinates(final View tip,
            final HoundTipInfo info) {
        Point coordinates = new Point();
        int rootLayoutCoords[] = new int[2];
        // Both locations are screen coordinates; subtracting the root's location converts them to
        // root-relative values for setX/setY.
        info.rootLayout.getLocationOnScreen(rootLayoutCoords);
        int anchorCoords[] = new int[2];
        info.anchor.getLocationOnScreen(anchorCoords);

        // Cannot use getWidth() or getHeight() alone since the anchor may be scaled.
        // We use the scaled values of the height/width instead.

        if (info.getPosition() != HoundTipInfo.TIP_LEFT) { // position == HoundTipInfo.TIP_ABOVE

            // The x helper must run before the y line below, because it re-measures the tip and y
            // depends on the new measured height.
            coordinates.x = xForTipAbove(tip, info, rootLayoutCoords, anchorCoords) -
                    rootLayoutCoords[0];
            coordinates.y = anchorCoords[1] - tip.getMeasuredHeight() - info.yMarginPx -
                    rootLayoutCoords[1];

        } else { // position == HoundTipInfo.TIP_LEFT

            // Scaled height, e.g. scaleY 0.5 on a 100 px anchor gives 50, so the vertical center
            // is 25 px below the anchor top.
            int anchorScaledHeight = (int) (info.anchor.getScaleY() * info.anchor.getHeight());

            int anchorVerticalCenter = anchorCoords[1] + anchorScaledHeight / 2;
            coordinates.x = xForTipLeft(tip, info, rootLayoutCoords, anchorCoords) -
                    rootLayoutCoords[0];
            // Centers the tip vertically on the anchor: a 40 px tip beside a center at 300 gets y
            // 280 before the root offset.
            coordinates.y = anchorVerticalCenter - tip.getMeasuredHeight() / 2 -
                    rootLayoutCoords[1];
        }

        return coordinates;
    }

    // Private helpers

    private static int xForTipAbove(View tip, HoundTipInfo info, int[] rootCoords, int[] anchorCoords) {

        // Top padding shrinks and bottom padding grows by the arrow offset, keeping text visually
        // centered above the arrow drawn at the bottom.
        tip.setPadding(info.paddingPx, info.paddingPx - info.tipArrowOffsetPx, info.paddingPx,
                info.paddingPx + info.tipArrowOffsetPx);
        tip.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        ViewGroup.LayoutParams tipLayoutParams = tip.getLayoutParams();

        // Ensure that the tip is not wider than the parent.
        int rootLayoutWidth = info.rootLayout.getWidth() - info.rootLayout.getPaddingLeft()
                - info.rootLayout.getPaddingRight();
        if (tip.getMeasuredWidth() > rootLayoutWidth) {
            // The tip view is wider than the available width of the root layout
            tipLayoutParams.width = rootLayoutWidth - (info.xMarginPx * 2); // account for margins as well
            tipLayoutParams.height = LayoutParams.WRAP_CONTENT;
            tip.setLayoutParams(tipLayoutParams);

            // measure() method will not pick up the layout params, so we force it to do its thing
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(rootLayoutWidth, View.MeasureSpec.EXACTLY);
            // The exact spec uses the full available width, not the narrower layout-params width.
            tip.measure(widthMeasureSpec, LayoutParams.WRAP_CONTENT);

            // An over-wide tip is pinned to the root's left padding plus margin instead of
            // centered on the anchor.
            return rootCoords[0] + info.rootLayout.getPaddingLeft() + info.xMarginPx;

        } else {
            int anchorScaledWidth = (int) (info.anchor.getScaleX() * info.anchor.getWidth());
            // Center the tip horizontally over the anchor
            return anchorCoords[0] + anchorScaledWidth / 2 - tip.getMeasuredWidth() / 2;
        }
    }

    private static int xForTipLeft(View tip, HoundTipInfo info, int[] rootLayoutCoords, int[] anchorCoords) {
        tip.setPadding(info.paddingPx, info.paddingPx, info.paddingPx, info.paddingPx);
        tip.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        ViewGroup.LayoutParams tipLayoutParams = tip.getLayoutParams();
        // Space between the root's left padding and the anchor's left edge; zero or negative when
        // the anchor touches the left side.
        int widthAvailable = anchorCoords[0] - rootLayoutCoords[0] - info.rootLayout.getPaddingLeft();

        if (tip.getMeasuredWidth() > widthAvailable) {
            // The tip view is wider than the space left of the anchor
            tipLayoutParams.width = widthAvailable - info.xMarginPx; // account for margins as well
            tipLayoutParams.height = LayoutParams.WRAP_CONTENT;
            tip.setLayoutParams(tipLayoutParams);

            // measure() method will not pick up the layout params, so we force it to do its thing
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthAvailable, View.MeasureSpec.EXACTLY);
            tip.measure(widthMeasureSpec, LayoutParams.WRAP_CONTENT);

            // An over-wide tip starts at the root's left padding plus margin, so its right edge
            // may overlap the anchor.
            return rootLayoutCoords[0] + info.rootLayout.getPaddingLeft() + info.xMarginPx;
        } else {
            // Place the tip's right edge at the anchor's left edge
            return anchorCoords[0] - tip.getMeasuredWidth();
        }
    }
}
