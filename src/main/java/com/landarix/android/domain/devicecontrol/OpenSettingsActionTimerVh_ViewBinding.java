/*
 * Butter Knife binding that fills in and clears an OpenSettingsActionTimerVh's icon and response
 * views, chaining to ResponseVh_ViewBinding for the parent's views.
 */
package com.landarix.android.domain.devicecontrol;

import android.view.View;
import android.widget.ImageView;

import butterknife.R;
import butterknife.internal.Utils;

import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.miderio.android.utils.view.font.HoundTextView;

public final class OpenSettingsActionTimerVh_ViewBinding extends ResponseVh_ViewBinding {
  private OpenSettingsActionTimerVh target;

  public OpenSettingsActionTimerVh_ViewBinding(OpenSettingsActionTimerVh target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required; a missing icon or response view makes construction fail.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.response = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.response, "field 'response'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    OpenSettingsActionTimerVh target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.response = null;

    super.unbind();
  }
}
