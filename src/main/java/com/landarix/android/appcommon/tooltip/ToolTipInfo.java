/*
 * Mutable holder of the context, views, panel controller, text and logging label that ToolTip's
 * static methods read. ToolTip also writes back to it: dismiss nulls tipText, and setSource fills
 * in loggingSource when it is empty.
 */
package com.landarix.android.appcommon.tooltip;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.landarix.android.appcommon.conversation.ConversationPanelController;

public class ToolTipInfo {
    public Context context;
    /**
     * Null after dismiss, which makes show() return without drawing.
     */
    public String tipText;
    /**
     * Its last fraction decides whether show() uses the top views, the bottom views or none.
     */
    public ConversationPanelController panelController;
    public View tooltipContainerBottom;
    public View tooltipCancelBottom;
    public TextView tooltipTitleTextView;
    public View tooltipContainer;
    public View tooltipCancel;
    public TextView tooltipTitleTextViewBottom;
    /**
     * Hidden by ToolTip.hide whenever a visible container is hidden.
     */
    public View tooltipShield;
    /**
     * Label attached to display and cancel log events.
     */
    public String loggingSource;

    public ToolTipInfo(Context context, String tipText, ConversationPanelController panelController, View tooltipContainerBottom, View tooltipCancelBottom, TextView tooltipTitleTextView, View tooltipContainer, View tooltipCancel, TextView tooltipTitleTextViewBottom, View tooltipShield, String loggingSource) {
        this.context = context;
        this.tipText = tipText;
        this.panelController = panelController;
        this.tooltipContainerBottom = tooltipContainerBottom;
        this.tooltipCancelBottom = tooltipCancelBottom;
        this.tooltipTitleTextView = tooltipTitleTextView;
        this.tooltipContainer = tooltipContainer;
        this.tooltipCancel = tooltipCancel;
        this.tooltipTitleTextViewBottom = tooltipTitleTextViewBottom;
        this.tooltipShield = tooltipShield;
        this.loggingSource = loggingSource;
    }
}
