/*
 * Binds the timers screen. It stores the timer list view on the fragment and attaches debounced
 * click listeners to the settings and add-timer controls, which call the fragment's no-argument
 * handlers. Those two clickable views are held only in this class's fields, so unbind is what
 * removes their listeners before it clears the rest. Calling unbind twice throws.
 */
package com.landarix.android.two.screen.settings.page.timers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.timer.view.AppTimerListView;

public final class TimersFragment_ViewBinding implements Unbinder {
    private TimersFragment target;
    private View view7f090615;
    private View view7f090614;

    public TimersFragment_ViewBinding(final TimersFragment target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", AppTimerListView.class);
        // Looked up only to attach a listener; the handler takes no arguments, so the clicked view
        // is dropped.
        view = Utils.findRequiredView(source, R.id.timer_page_settings, "method 'onTimerSettingsClicked'");
        this.view7f090615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onTimerSettingsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.timer_page_add_time, "method 'onAddTimerClicked'");
        this.view7f090614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onAddTimerClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TimersFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.listView = null;
        // Detach each listener before dropping the reference, since the listener holds the
        // fragment.
        this.view7f090615.setOnClickListener(null);
        this.view7f090615 = null;
        this.view7f090614.setOnClickListener(null);
        this.view7f090614 = null;
    }
}
