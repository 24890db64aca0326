/*
 * Connects the conversation activity's @Bind fields to views in its layout. bind looks up each id
 * in the source through the finder and stores the view in the matching field of the target. unbind
 * writes null back into the same twelve fields. Every lookup is required, so a layout that lacks
 * any of these ids stops binding with an error naming the field.
 */
package com.landarix.android.appcommon.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landarix.android.appcommon.R;

/**
 * T is bounded by the activity class, so this code can write the activity's package-private fields
 * directly. The binder and the activity must therefore stay in the same package, and the fields
 * must not become private.
 */
public class ActivityConversation$$ViewBinder<T extends com.landarix.android.appcommon.activity.ActivityConversation> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each field is assigned before the next lookup, so a
    // failure partway leaves the earlier fields already set.
    View view;
    // The text views go through castView, so a view with the wrong type fails here at bind time
    // with the field name in the error.
    view = finder.findRequiredView(source, R.id.tv_wk_title, "field 'wkTitleTextView'");
    target.wkTitleTextView = finder.castView(view, R.id.tv_wk_title, "field 'wkTitleTextView'");
    view = finder.findRequiredView(source, R.id.tv_wk_phrase, "field 'wkPhraseTextView'");
    target.wkPhraseTextView = finder.castView(view, R.id.tv_wk_phrase, "field 'wkPhraseTextView'");
    view = finder.findRequiredView(source, R.id.tooltip_shield, "field 'tooltipShield'");
    // Plain View fields take the found view as it is; only the TextView fields go through
    // castView.
    target.tooltipShield = view;
    view = finder.findRequiredView(source, R.id.tooltip_container, "field 'tooltipContainer'");
    target.tooltipContainer = view;
    view = finder.findRequiredView(source, R.id.iv_tooltip_cancel, "field 'tooltipCancel'");
    target.tooltipCancel = view;
    view = finder.findRequiredView(source, R.id.iv_tooltip_cancel_bottom, "field 'tooltipCancelBottom'");
    target.tooltipCancelBottom = view;
    view = finder.findRequiredView(source, R.id.tv_tooltip_title, "field 'tooltipTitleTextView'");
    target.tooltipTitleTextView = finder.castView(view, R.id.tv_tooltip_title, "field 'tooltipTitleTextView'");
    view = finder.findRequiredView(source, R.id.tooltip_container_bottom, "field 'tooltipContainerBottom'");
    target.tooltipContainerBottom = view;
    view = finder.findRequiredView(source, R.id.tv_tooltip_title_bottom, "field 'tooltipTitleTextViewBottom'");
    target.tooltipTitleTextViewBottom = finder.castView(view, R.id.tv_tooltip_title_bottom, "field 'tooltipTitleTextViewBottom'");
    view = finder.findRequiredView(source, R.id.tips_tooltip, "field 'showTipsTooltip'");
    target.showTipsTooltip = view;
    view = finder.findRequiredView(source, R.id.car_mode_dim_overlay, "field 'carModeDimOverlay'");
    target.carModeDimOverlay = view;
    view = finder.findRequiredView(source, R.id.disable_car_mode, "field 'disableCarModeButton'");
    target.disableCarModeButton = view;
  }

  /**
   * Clears every bound reference, so the activity's views can be collected after unbinding.
   */
  @Override public void unbind(T target) {
    target.wkTitleTextView = null;
    target.wkPhraseTextView = null;
    target.tooltipShield = null;
    target.tooltipContainer = null;
    target.tooltipCancel = null;
    target.tooltipCancelBottom = null;
    target.tooltipTitleTextView = null;
    target.tooltipContainerBottom = null;
    target.tooltipTitleTextViewBottom = null;
    target.showTipsTooltip = null;
    target.carModeDimOverlay = null;
    target.disableCarModeButton = null;
  }
}
