/*
 * Binds the autocomplete fragment's tips list, tips container, background overlay and top close
 * button, and wires the last two to fragment methods through click listeners. The constructor
 * stores each view on the fragment and also keeps its own references to the two clickable views.
 * Unbind nulls the fragment fields, then uses those kept references to remove the listeners, so
 * clicks after unbind no longer reach the fragment.
 */
package com.landarix.android.two.autocomplete;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class AutoCompleteFragment_ViewBinding implements Unbinder {
    private AutoCompleteFragment target;

    /**
     * Kept separately because unbind has already nulled the fragment's fields when it removes
     * these listeners.
     */
    private View backgroundOverlayView;
    private View closeButtonView;

    public AutoCompleteFragment_ViewBinding(final AutoCompleteFragment target, View source) {
        this.target = target;

        target.tipsRecycler = Utils.findRequiredViewAsType(source, R.id.tips_recycler, "field 'tipsRecycler'", RecyclerView.class);
        target.tipsContainer = Utils.findRequiredView(source, R.id.tips_container, "field 'tipsContainer'");
        View view;
        // The description names both field and method so a missing view's error says what depends
        // on it.
        view = Utils.findRequiredView(source, R.id.background_overlay, "field 'backgroundOverlay' and method 'onBackgroundClicked'");
        target.backgroundOverlay = view;
        backgroundOverlayView = view;
        // DebouncingOnClickListener collapses rapid repeated clicks into one call to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackgroundClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.top_close_button, "field 'closeButton', method 'onCloseClicked', and method 'hideSuggestions'");
        target.closeButton = view;
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // One click runs both methods in this order: onCloseClicked first, then
                // hideSuggestions.
                target.onCloseClicked();
                target.hideSuggestions();
            }
        });
    }

    @Override
    public void unbind() {
        AutoCompleteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tipsRecycler = null;
        target.tipsContainer = null;
        target.backgroundOverlay = null;
        target.closeButton = null;

        // Removing the listeners drops their captured reference to the fragment, so later clicks
        // call nothing.
        backgroundOverlayView.setOnClickListener(null);
        backgroundOverlayView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
