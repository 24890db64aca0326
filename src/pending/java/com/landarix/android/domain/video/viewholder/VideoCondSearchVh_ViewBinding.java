/*
 * Binds the vertical LinearLayout of a VideoCondSearchVh on top of the base ResponseVh binding. It
 * clears the layout on unbind before the base class clears its own fields.
 */
package com.landarix.android.domain.video.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class VideoCondSearchVh_ViewBinding extends ResponseVh_ViewBinding {
  private VideoCondSearchVh target;

  public VideoCondSearchVh_ViewBinding(VideoCondSearchVh target, View source) {
    super(target, source);

    this.target = target;

    target.verticalLayout = Utils.findRequiredViewAsType(source, R.id.vertical_layout, "field 'verticalLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A null target here means unbind has already run, so a second call throws.
    VideoCondSearchVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalLayout = null;

    super.unbind();
  }
}
