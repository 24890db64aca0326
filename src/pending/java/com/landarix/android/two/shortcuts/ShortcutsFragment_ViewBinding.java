/*
 * Binds a ShortcutsFragment's title, recycler and scroll view fields from the views found under
 * source, and nulls them again on unbind.
 */
package com.landarix.android.two.shortcuts;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class ShortcutsFragment_ViewBinding implements Unbinder {
  private ShortcutsFragment target;

  @UiThread
  public ShortcutsFragment_ViewBinding(ShortcutsFragment target, View source) {
    this.target = target;

    target.shortcutsTitle = Utils.findRequiredViewAsType(source, R.id.shortcuts_title, "field 'shortcutsTitle'", TextView.class);
    target.shortcutsRecycler = Utils.findRequiredViewAsType(source, R.id.shortcuts_recycler, "field 'shortcutsRecycler'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.shortcuts_hub, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ShortcutsFragment target = this.target;
    // A second unbind throws because the first cleared target; the local copy keeps the fields
    // reachable after this.target is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shortcutsTitle = null;
    target.shortcutsRecycler = null;
    target.scrollView = null;
  }
}
