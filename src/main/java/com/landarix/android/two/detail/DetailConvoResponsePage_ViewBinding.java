/*
 * Binds the expanded RecyclerView into the page's recycler field and clears it on unbind, which
 * may run only once.
 */
package com.landarix.android.two.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class DetailConvoResponsePage_ViewBinding implements Unbinder {
    private DetailConvoResponsePage target;

    public DetailConvoResponsePage_ViewBinding(DetailConvoResponsePage target, View source) {
        this.target = target;

        // Throws if the layout has no expanded_recycler or it is not a RecyclerView.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.expanded_recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DetailConvoResponsePage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
