/*
 * Connects the home pager fragment to its inflated layout. The constructor looks up the pager,
 * toolbar and logo views by ID and stores them in the fragment's fields, and unbind clears them
 * again. Unbind may run only once per binding.
 */
package com.landarix.android.two.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class HomePagerFragment_ViewBinding implements Unbinder {
  private HomePagerFragment target;

  @UiThread
  public HomePagerFragment_ViewBinding(HomePagerFragment target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, fails here at binding time, and the quoted field
    // name appears in the error.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.houndLogo = Utils.findRequiredViewAsType(source, R.id.ab_logo, "field 'houndLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.toolbar = null;
    target.houndLogo = null;
  }
}
