/*
 * Fills a settings row's icon, title, subtitle, beta label and chevron fields from its view tree,
 * and the single-argument constructor uses the row itself as root. Each lookup throws on a missing
 * id or a class mismatch. unbind nulls all five fields and may run only once.
 */
package com.landarix.android.two.screen.settings.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderio.android.utils.view.font.HoundTextView;

public final class SettingsRowView_ViewBinding implements Unbinder {
    private SettingsRowView target;

    public SettingsRowView_ViewBinding(SettingsRowView target) {
        // Searches the row's own subtree, so its layout must be inflated first.
        this(target, target);
    }

    public SettingsRowView_ViewBinding(SettingsRowView target, View source) {
        this.target = target;

        // The icon and title ids resolve through the imported R class, while the other three name
        // the app's R in full; all five must be present in the row's layout.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", HoundTextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.subtitle, "field 'subtitle'", HoundTextView.class);
        target.beta = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.beta, "field 'beta'", HoundTextView.class);
        target.chevron = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.chevron, "field 'chevron'", ImageView.class);
    }

    @Override
    public void unbind() {
        SettingsRowView target = this.target;
        // Throws if bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.icon = null;
        target.title = null;
        target.subtitle = null;
        target.beta = null;
        target.chevron = null;
    }
}
