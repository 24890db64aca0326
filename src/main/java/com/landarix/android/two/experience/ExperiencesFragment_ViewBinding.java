/*
 * Binds the experiences pager and its tab strip from the fragment's view into ExperiencesFragment,
 * and nulls both on unbind so that the fields drop the old view hierarchy.
 */
package com.landarix.android.two.experience;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landarix.android.app.R;

public final class ExperiencesFragment_ViewBinding implements Unbinder {
  private ExperiencesFragment target;

  public ExperiencesFragment_ViewBinding(ExperiencesFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.experiences_pager, "field 'viewPager'",
        ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.experiences_tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ExperiencesFragment target = this.target;
    // Throws if the binding is already unbound, so each binding must be paired with exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
  }
}
