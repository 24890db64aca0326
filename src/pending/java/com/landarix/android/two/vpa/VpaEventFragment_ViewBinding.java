/*
 * Binds the container, icon, title, message and two action views of VpaEventFragment from a root
 * view the caller supplies, and nulls them on unbind. Unlike the weather bindings, every view is
 * required and no constructor takes only the target.
 */
package com.landarix.android.two.vpa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class VpaEventFragment_ViewBinding implements Unbinder {
  private VpaEventFragment target;

  public VpaEventFragment_ViewBinding(VpaEventFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field if the id is absent, so
    // construction fails rather than leaving a null field.
    target.containerView = Utils.findRequiredView(source, R.id.container, "field 'containerView'");
    // The icon and title ids come from butterknife's R class; the others come from the app's R.
    target.iconView = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'iconView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
    target.action1View = Utils.findRequiredViewAsType(source, R.id.action1, "field 'action1View'", TextView.class);
    target.action2View = Utils.findRequiredViewAsType(source, R.id.action2, "field 'action2View'", TextView.class);
  }

  @Override
  public void unbind() {
    VpaEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.iconView = null;
    target.titleView = null;
    target.messageView = null;
    target.action1View = null;
    target.action2View = null;
  }
}
