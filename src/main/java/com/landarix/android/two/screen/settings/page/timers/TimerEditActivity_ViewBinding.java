/*
 * Looks up the timer edit screen's title and time text fields, assigns them to the activity, and
 * clears them again in unbind.
 */
package com.landarix.android.two.screen.settings.page.timers;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TimerEditActivity_ViewBinding implements Unbinder {
    private TimerEditActivity target;

    public TimerEditActivity_ViewBinding(TimerEditActivity target) {
        // Uses the window's decor view as the search root, so it must run after the content view
        // is set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public TimerEditActivity_ViewBinding(TimerEditActivity target, View source) {
        this.target = target;

        target.editTitle = Utils.findRequiredViewAsType(source, R.id.timer_edit_title, "field 'editTitle'", EditText.class);
        target.editTime = Utils.findRequiredViewAsType(source, R.id.timer_edit_time, "field 'editTime'", EditText.class);
    }

    @Override
    public void unbind() {
        TimerEditActivity target = this.target;
        // Throws if bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editTitle = null;
        target.editTime = null;
    }
}
