/*
 * Binds five views of ActivityShowVpaInfo into its fields: one text view, two editable fields and
 * two buttons. Unbind clears them again. Only references are set here, and no listeners are
 * attached.
 */
package com.landarix.android.two.dev.settings.tabs.inspect;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class ActivityShowVpaInfo_ViewBinding implements Unbinder {
  private ActivityShowVpaInfo target;

  public ActivityShowVpaInfo_ViewBinding(ActivityShowVpaInfo target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this constructor runs; otherwise the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityShowVpaInfo_ViewBinding(ActivityShowVpaInfo target, View source) {
    this.target = target;

    target.regIdTextView = Utils.findRequiredViewAsType(source, R.id.tv_reg_id, "field 'regIdTextView'", TextView.class);
    target.musicVolumeDuringTts = Utils.findRequiredViewAsType(source, R.id.tv_lowered_volume, "field 'musicVolumeDuringTts'", EditText.class);
    target.musicVolume = Utils.findRequiredViewAsType(source, R.id.tv_raised_volume, "field 'musicVolume'", EditText.class);
    target.resetVolume = Utils.findRequiredViewAsType(source, R.id.reset_default_vol, "field 'resetVolume'", Button.class);
    target.emailLogs = Utils.findRequiredViewAsType(source, R.id.email_logs, "field 'emailLogs'", Button.class);
  }

  @Override
  public void unbind() {
    ActivityShowVpaInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first marks the binding as spent before the fields are nulled.
    this.target = null;

    target.regIdTextView = null;
    target.musicVolumeDuringTts = null;
    target.musicVolume = null;
    target.resetVolume = null;
    target.emailLogs = null;
  }
}
