/*
 * Connects the title field of a WebLauncherVh to the tv_title view in the item layout and clears
 * it again on unbind. Both steps chain to the ResponseVh binding, which handles the base class's
 * views.
 */
package com.landarix.android.two.viewholder.weblauncher;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class WebLauncherVh_ViewBinding extends ResponseVh_ViewBinding {
  private WebLauncherVh target;

  @UiThread
  public WebLauncherVh_ViewBinding(WebLauncherVh target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type; the quoted field
    // name is used in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    WebLauncherVh target = this.target;
    // A second unbind fails here instead of clearing twice; the target is dropped before its
    // field, so the binding keeps no reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    super.unbind();
  }
}
