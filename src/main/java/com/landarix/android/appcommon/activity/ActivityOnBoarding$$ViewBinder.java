/*
 * Binds and clears the three view fields of the onboarding activity. bind looks up each required
 * view by id in the given source through the ButterKnife finder and casts it where the field type
 * needs it. unbind nulls the same fields.
 */
package com.landarix.android.appcommon.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.landarix.android.appcommon.R;

public class ActivityOnBoarding$$ViewBinder<T extends com.landarix.android.appcommon.activity.ActivityOnBoarding> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.pager_indicator, "field 'viewPageIndicator'");
    // No cast is needed here because the target field is declared as a plain View.
    target.viewPageIndicator = view;
    view = finder.findRequiredView(source, R.id.iv_parallax, "field 'parallaxView'");
    target.parallaxView = finder.castView(view, R.id.iv_parallax, "field 'parallaxView'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.viewPageIndicator = null;
    target.parallaxView = null;
  }
}
