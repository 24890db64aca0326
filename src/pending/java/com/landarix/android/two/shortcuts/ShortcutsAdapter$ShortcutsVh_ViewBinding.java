/*
 * Fills the three view fields of ShortcutsAdapter.ShortcutsVh for ButterKnife: the constructor
 * looks each one up by id in the given item view, and unbind sets them back to null. The holder is
 * kept as the target until unbind, which can succeed only once.
 */
package com.landarix.android.two.shortcuts;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class ShortcutsAdapter$ShortcutsVh_ViewBinding implements Unbinder {
    private ShortcutsAdapter.ShortcutsVh target;

    @UiThread
    public ShortcutsAdapter$ShortcutsVh_ViewBinding(ShortcutsAdapter.ShortcutsVh target, View view) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted field name goes
        // into that error message.
        target.icon = Utils.findRequiredViewAsType(view, R.id.entry_icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.entry_title, "field 'title'", TextView.class);
        target.shortcutItem = Utils.findRequiredView(view, R.id.shortcut_item, "field 'shortcutItem'");
    }

    @Override
    public void unbind() {
        ShortcutsAdapter.ShortcutsVh target = this.target;
        if (target == null) {
            // The first unbind nulls the target, so a second call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.icon = null;
        target.title = null;
        target.shortcutItem = null;
    }
}
