/*
 * Binds two views of an expanded TV show header holder, the header image and the header view,
 * after the parent binding; unbind nulls both before unbinding the parent.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.TvShowHeaderView;

public class TvShowHeaderExpVh_ViewBinding extends ResponseVh_ViewBinding {
  private TvShowHeaderExpVh target;

  public TvShowHeaderExpVh_ViewBinding(TvShowHeaderExpVh target, View source) {
    super(target, source);

    this.target = target;

    // headerImage is looked up before headerView, so if both ids are missing the error names
    // 'headerImage'.
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImage'", ImageView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", TvShowHeaderView.class);
  }

  @Override
  public void unbind() {
    TvShowHeaderExpVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImage = null;
    target.headerView = null;

    super.unbind();
  }
}
