/*
 * Looks up a shortcuts screen's loading view and recycler list by id in a given root view, stores
 * them on the target, and clears those fields again on unbind.
 */
package com.landarix.android.two.experience.shortcuts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class ShortcutsExperience_ViewBinding implements Unbinder {
  private ShortcutsExperience target;

  public ShortcutsExperience_ViewBinding(ShortcutsExperience target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.shortcutsRecycler = Utils.findRequiredViewAsType(source, R.id.shortcuts_recycler, "field 'shortcutsRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShortcutsExperience target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.shortcutsRecycler = null;
  }
}
