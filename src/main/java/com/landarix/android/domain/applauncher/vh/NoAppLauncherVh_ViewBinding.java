/*
 * Binds the holder's icon, badge image, name and company texts and rating bar in addition to the
 * base ResponseVh fields, and releases all of them on unbind.
 */
package com.landarix.android.domain.applauncher.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class NoAppLauncherVh_ViewBinding extends ResponseVh_ViewBinding {
  private NoAppLauncherVh target;

  public NoAppLauncherVh_ViewBinding(NoAppLauncherVh target, View source) {
    super(target, source);

    this.target = target;

    target.appIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'appIcon'", ImageView.class);
    // The badge field is filled from the play_store_btn id; field name and id differ, so renaming
    // either means changing this line.
    target.playBadge = Utils.findRequiredViewAsType(source, R.id.play_store_btn, "field 'playBadge'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'appName'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'companyName'", TextView.class);
    // The type check requires a RatingBar; any other widget under rb_rating fails binding with an
    // exception.
    target.appRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'appRatingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    NoAppLauncherVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appIcon = null;
    target.playBadge = null;
    target.appName = null;
    target.companyName = null;
    target.appRatingBar = null;

    // super.unbind runs after the local fields are cleared, so a second call stops at the check
    // above before reaching the base.
    super.unbind();
  }
}
