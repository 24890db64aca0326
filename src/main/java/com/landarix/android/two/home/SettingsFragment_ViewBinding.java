/*
 * Assigns the launch_dev_settings view found under the given root to the fragment's button, and
 * unbind() later clears both that field and the held fragment.
 */
package com.landarix.android.two.home;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

/**
 * ButterKnife's binding for {@link SettingsFragment}: its one @BindView field.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.launch_dev_settings, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind() fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
