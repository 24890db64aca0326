/*
 * Binds the single writtenResponse TextView of a greeting hint into HintGreetingVh after the base
 * ResponseVh_ViewBinding has bound its fields; unbind undoes both in reverse order.
 */
package com.landarix.android.two.viewholder.session;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class HintGreetingVh_ViewBinding extends ResponseVh_ViewBinding {
  private HintGreetingVh target;

  public HintGreetingVh_ViewBinding(HintGreetingVh target, View source) {
    super(target, source);

    this.target = target;

    target.writtenResponse = Utils.findRequiredViewAsType(source, R.id.written_response, "field 'writtenResponse'", TextView.class);
  }

  @Override
  public void unbind() {
    HintGreetingVh target = this.target;
    // Throws on a repeated unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.writtenResponse = null;

    super.unbind();
  }
}
