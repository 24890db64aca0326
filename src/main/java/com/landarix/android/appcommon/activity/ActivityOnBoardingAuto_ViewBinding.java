/*
 * Fills ActivityOnBoardingAuto's page indicator and ViewPager fields from the layout, and clears
 * both again on unbind.
 */
package com.landarix.android.appcommon.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.appcommon.R;

public class ActivityOnBoardingAuto_ViewBinding implements Unbinder {
  private ActivityOnBoardingAuto target;

  public ActivityOnBoardingAuto_ViewBinding(ActivityOnBoardingAuto target) {
    // Binding against the activity itself searches its decor view, so both ids are looked up
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityOnBoardingAuto_ViewBinding(ActivityOnBoardingAuto target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing and names the field in the message, so a
    // layout without the view fails at bind time.
    target.viewPageIndicator = Utils.findRequiredView(source, R.id.pager_indicator, "field 'viewPageIndicator'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityOnBoardingAuto target = this.target;
    // unbind may run once; a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPageIndicator = null;
    target.viewPager = null;
  }
}
