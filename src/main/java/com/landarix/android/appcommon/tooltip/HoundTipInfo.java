/*
 * Holds the settings for one tip: the anchor view, the root layout the tip is added to, its
 * message, click listener, position, sequence number and logging source. The pixel margins,
 * padding and arrow offset are package-private so that HoundToolTip can fill them in before
 * HoundTipDesigner reads them to place the tip.
 */
package com.landarix.android.appcommon.tooltip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HoundTipInfo {
    public ViewGroup rootLayout;
    public View anchor;
    /**
     * HoundTipDesigner treats any position other than TIP_LEFT as TIP_ABOVE.
     */
    public static final int TIP_ABOVE = 1;
    public static final int TIP_LEFT = 2;

    /**
     * Source-retained, so lint can check ints passed where TipPosition is expected; setPosition
     * itself takes a plain int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            TIP_ABOVE,
            TIP_LEFT
    })
    public @interface TipPosition {}
    /**
     * A tip sits above its anchor unless setPosition says otherwise.
     */
    private int position = TIP_ABOVE;
    private int sequenceNumber;

    // Margins and padding of the tip view
    int xMarginPx, yMarginPx;
    int paddingPx;
    /**
     * Half the arrow height; for tips above the anchor it moves that much padding from the top to
     * the bottom.
     */
    int tipArrowOffsetPx;
    private String message;
    private View.OnClickListener clickListener;
    /**
     * A tip counts as coming from a deep link unless setLoggingSource says otherwise.
     */
    private String loggingSource = HoundTipLog.FROM_DEEPLINK;

    public HoundTipInfo(View anchor, ViewGroup rootLayout, int sequenceNumber) {
        this.anchor = anchor;
        this.rootLayout = rootLayout;
        this.sequenceNumber = sequenceNumber;

        // The fields are assigned first, then a LinearLayout root is rejected; the designer places
        // the tip with setX/setY from the root's origin, which assumes the root does not lay its
        // children out one after another.
        if (rootLayout instanceof LinearLayout) {
            throw new IllegalArgumentException("rootLayout for the tip cannot be a LinearLayout.");
        }
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getLoggingSource() {
        return loggingSource;
    }

    public void setLoggingSource(String loggingSource) {
        this.loggingSource = loggingSource;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
