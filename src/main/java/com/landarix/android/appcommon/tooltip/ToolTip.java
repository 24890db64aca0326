/*
 * Controls a hint that appears above or below the conversation panel, and coordinates it with the
 * prompt flow through static state that every caller shares. setSource records where the hint came
 * from, turns on Config's show flag and logs the display. show draws the top or bottom layout only
 * when the panel is fully at one end. A cancel tap or dismiss clears the flag, hides the views and
 * resets the source. For prompt hints, SafeToProceedEvent is posted either by dismiss, when no
 * prompt event is pending, or later by onTtsStop. For example, onHoundSearchInit marks the event
 * pending, a cancel then clears the flag, and dismiss posts at once.
 */
package com.landarix.android.appcommon.tooltip;

import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.onboarding.OnBoardingLog;
import com.landarix.android.appcommon.onboarding.prompts.PromptOperator;
import com.landarix.android.appcommon.onboarding.prompts.PromptUsher;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.logger.search.EventBus;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Shows, hides and dismisses the BTT ("tooltip") hint.
 */
public class ToolTip {
    /**
     * NONE is only the reset value; the IntDef below leaves it out, so lint rejects it as an
     * argument to setSource.
     */
    public static final int TOOLTIP_SOURCE_NONE = 0;
    public static final int TOOLTIP_SOURCE_DEEPLINK = 1;
    public static final int TOOLTIP_SOURCE_PROMPT = 2;

    /**
     * Source-retained, so it only constrains int arguments at lint time and does not exist at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TOOLTIP_SOURCE_DEEPLINK, TOOLTIP_SOURCE_PROMPT})
    @interface ToolTipSource
    {}

    /**
     * Changed only through setPromptEventState, so the optional listener sees every change.
     */
    private static boolean pendingPromptEvent;
    private static PromptOperator.PendingPromptListener pendingPromptListener;
    /**
     * Reset to NONE only by dismiss, and onTtsStop relies on that reset.
     */
    private static int toolTipSource = TOOLTIP_SOURCE_NONE;

    /**
     * Sets the source of the tooltip, enables it and logs its display.
     */
    public static void setSource(@ToolTipSource final int source, final ToolTipInfo toolTipInfo) {
        ToolTip.toolTipSource = source;
        // Config's show flag gates show() and dismiss(), so a hint can appear only after this
        // call.
        Config.get().setShowBTT(true);
        // Writes the default into the caller's ToolTipInfo, so later cancel logs use the same
        // source label.
        if (Strings.isNullOrEmpty(toolTipInfo.loggingSource)) {
            toolTipInfo.loggingSource = "fromDeepLink";
        }
        LoggerManager.getDefaultLogger().HoundEvent.hintText(toolTipInfo.tipText, Logger.HoundEventGroup.HintTextImpression.display, toolTipInfo.loggingSource);
    }

    /**
     * Sets a PendingPromptListener
     */
    public static void setPendingPromptListener(@Nullable final PromptOperator.PendingPromptListener listener) {
        ToolTip.pendingPromptListener = listener;
    }

    public static int getSource() {
        return toolTipSource;
    }

    /**
     * Marks a prompt event as pending when the tooltip came from a prompt.
     */
    public static void onHoundSearchInit() {
        // Only prompt-sourced hints hold back the prompt flow while a search is running.
        if (toolTipSource == TOOLTIP_SOURCE_PROMPT) {
            setPromptEventState(true);
        }
    }

    /**
     * Call this when the TTS has finished speaking.
     */
    public static void onTtsStop() {
        // A source of NONE means dismiss has already run, so the deferred event goes out only
        // after the hint is gone and speech has ended.
        if (toolTipSource == TOOLTIP_SOURCE_NONE && pendingPromptEvent) {
            EventBus.post(new PromptUsher.SafeToProceedEvent());
            setPromptEventState(false);
        }
    }

    /**
     * This is the entry point to show the ToolTip.
     * It checks first if the current state of the display should allow a ToolTip view or not.
     */
    public static void show(final ToolTipInfo toolTipInfo) {
        // tipText is nulled by dismiss, so calling show again with the same ToolTipInfo does
        // nothing until new text is set.
        if (toolTipInfo.tipText == null || !Config.get().getShowBTT()) {
            return; //no tip text or the button tooltip is disabled
        }

        // if we're in the middle of slide transition, don't display the BTT.
        float currentFraction = toolTipInfo.panelController.getLastFraction();
        // Only exact ends qualify: a fraction of 0 picks the top layout, 1 picks the bottom, and a
        // value such as 0.5 shows nothing and is not retried here.
        if ((currentFraction == 0) || (currentFraction == 1)) {
            final boolean atTop = (currentFraction == 0);

            String tipText = toolTipInfo.tipText;
            if (atTop) {
                // set bottom layout to GONE
                toolTipInfo.tooltipContainerBottom.setVisibility(View.GONE);
                // The other position's layout is hidden so only one hint is ever visible.
                toolTipInfo.tooltipCancelBottom.setVisibility(View.GONE);

                ViewUtil.setTextViewText(toolTipInfo.tooltipTitleTextView, tipText, View.GONE);

                toolTipInfo.tooltipContainer.setVisibility(View.VISIBLE);
                toolTipInfo.tooltipCancel.setVisibility(View.VISIBLE);

                toolTipInfo.tooltipContainer.startAnimation(AnimationUtils.loadAnimation(toolTipInfo.context, R.anim.tooltip_enter));

                toolTipInfo.tooltipCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        OnBoardingLog.analytics().promptBttCancelTap();
                        // The pending flag is cleared before dismiss, so dismiss sees no pending
                        // event and, for a prompt source, posts SafeToProceedEvent at once.
                        setPromptEventState(false);
                        LoggerManager.getDefaultLogger().HoundEvent.hintText(toolTipInfo.tipText, Logger.HoundEventGroup.HintTextImpression.tapCancel, toolTipInfo.loggingSource);
                        dismiss(toolTipInfo);
                    }
                });

                // An empty listener makes the container clickable, so taps on the hint are
                // consumed and do not reach the views behind it.
                toolTipInfo.tooltipContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                    }
                });

            } else { //at bottom handle bottom layout
                // set top layout to GONE
                toolTipInfo.tooltipContainer.setVisibility(View.GONE);
                toolTipInfo.tooltipCancel.setVisibility(View.GONE);

                //set bottom layout text visible
                ViewUtil.setTextViewText(toolTipInfo.tooltipTitleTextViewBottom, tipText, View.GONE);

                toolTipInfo.tooltipContainerBottom.setVisibility(View.VISIBLE);
                toolTipInfo.tooltipCancelBottom.setVisibility(View.VISIBLE);

                toolTipInfo.tooltipContainerBottom.startAnimation(AnimationUtils.loadAnimation(toolTipInfo.context, R.anim.tooltip_enter));

                // Posted so the line count is read after layout has wrapped the new text.
                toolTipInfo.tooltipTitleTextViewBottom.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) toolTipInfo.tooltipContainerBottom.getLayoutParams();
                        int textLines = toolTipInfo.tooltipTitleTextViewBottom.getLineCount();
                        int bottomMarginDp = 0;
                        // One line gets 15dp, two lines get 8dp, and any other count gets 0.
                        if (textLines == 1) {
                            bottomMarginDp = 15;
                        } else if (textLines == 2) {
                            bottomMarginDp = 8;
                        }
                        // Converts dp to pixels; for example, 15dp at density 2.0 gives 30px, and
                        // the cast drops any fraction.
                        int bottomMarginPx = (int) (bottomMarginDp * toolTipInfo.context.getResources().getDisplayMetrics().density);
                        mlp.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, bottomMarginPx);
                        toolTipInfo.tooltipContainerBottom.setLayoutParams(mlp);
                    }
                });



                toolTipInfo.tooltipCancelBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        OnBoardingLog.analytics().promptBttCancelTap();
                        // Same ordering as the top cancel handler, so dismiss posts the prompt
                        // event immediately.
                        setPromptEventState(false);
                        LoggerManager.getDefaultLogger().HoundEvent.hintText(toolTipInfo.tipText, Logger.HoundEventGroup.HintTextImpression.tapCancel, toolTipInfo.loggingSource);
                        dismiss(toolTipInfo);
                    }
                });

                // Consumes taps on the bottom hint, as the top container does.
                toolTipInfo.tooltipContainerBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                    }
                });
            }
        }
    }

    /**
     * Hides the ToolTip layouts of top and bottom.
     */
    public static void hide(final ToolTipInfo toolTipInfo) {
        // Each container is checked separately, so the exit animation runs only on the one that
        // was showing.
        if (toolTipInfo.tooltipContainer.getVisibility() == View.VISIBLE) {
            toolTipInfo.tooltipShield.setVisibility(View.GONE);
            toolTipInfo.tooltipContainer.setVisibility(View.GONE);
            toolTipInfo.tooltipContainer.startAnimation(AnimationUtils.loadAnimation(toolTipInfo.context, R.anim.tooltip_exit));
        }
        if (toolTipInfo.tooltipContainerBottom.getVisibility() == View.VISIBLE) {
            toolTipInfo.tooltipShield.setVisibility(View.GONE);
            toolTipInfo.tooltipContainerBottom.setVisibility(View.GONE);
            toolTipInfo.tooltipContainerBottom.startAnimation(AnimationUtils.loadAnimation(toolTipInfo.context, R.anim.tooltip_exit));
        }
    }

    /**
     * Tells you whether the ToolTip layout is showing or not.
     */
    public static boolean isShowing(final ToolTipInfo toolTipInfo) {
        // Reports showing if either position's container is visible.
        return (toolTipInfo.tooltipContainer.getVisibility() == View.VISIBLE || toolTipInfo.tooltipContainerBottom.getVisibility() == View.VISIBLE);
    }

    public static void dismiss(final ToolTipInfo toolTipInfo) {
        // Once the flag is off, later calls return at once, so the event is posted and the state
        // reset at most once per shown hint.
        if (Config.get().getShowBTT()) {
            Config.get().setShowBTT(false);
            hide(toolTipInfo);
            // While a prompt event is pending, the post is left to onTtsStop instead.
            if (toolTipSource == TOOLTIP_SOURCE_PROMPT && !pendingPromptEvent) {
                EventBus.post(new PromptUsher.SafeToProceedEvent());
            }
            // Clearing the text on the shared ToolTipInfo keeps show() from redisplaying this
            // hint.
            toolTipInfo.tipText = null;
            toolTipSource = TOOLTIP_SOURCE_NONE;
        }
    }

    /**
     * The single write point for the pending flag; the listener is optional and is skipped when
     * null.
     */
    private static void setPromptEventState(final boolean pending) {
        pendingPromptEvent = pending;
        if (pendingPromptListener != null) {
            pendingPromptListener.onEventStateChanged(pending);
        }
    }

}
