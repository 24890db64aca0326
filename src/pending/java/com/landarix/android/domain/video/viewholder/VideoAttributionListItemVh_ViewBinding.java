/*
 * Binds the attribution logo ImageView of a VideoAttributionListItemVh after the base ResponseVh
 * binding. On unbind it clears the logo before handing off to the base class.
 */
package com.landarix.android.domain.video.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class VideoAttributionListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private VideoAttributionListItemVh target;

  public VideoAttributionListItemVh_ViewBinding(VideoAttributionListItemVh target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if attribution_logo is absent or is not an ImageView, so the layout must
    // include it.
    target.attributionImage = Utils.findRequiredViewAsType(source, R.id.attribution_logo, "field 'attributionImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoAttributionListItemVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attributionImage = null;

    super.unbind();
  }
}
