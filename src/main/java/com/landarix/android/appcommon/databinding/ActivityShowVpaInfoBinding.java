/*
 * Binds the show_vpa_info layout: a LinearLayout root with two Buttons, two EditText fields for
 * lowered and raised volume, and a HoundTextView named tvRegId. bind resolves the five children in
 * a fixed order and throws on the first absent one, so callers receive either a complete binding
 * or an exception.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityShowVpaInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emailLogs;

  @NonNull
  public final Button resetDefaultVol;

  /**
   * An EditText, so its text can be edited by the user; callers read its content through this
   * reference, since the binding holds no values of its own.
   */
  @NonNull
  public final EditText tvLoweredVolume;

  @NonNull
  public final EditText tvRaisedVolume;

  @NonNull
  public final HoundTextView tvRegId;

  private ActivityShowVpaInfoBinding(@NonNull LinearLayout rootView, @NonNull Button emailLogs,
      @NonNull Button resetDefaultVol, @NonNull EditText tvLoweredVolume,
      @NonNull EditText tvRaisedVolume, @NonNull HoundTextView tvRegId) {
    this.rootView = rootView;
    this.emailLogs = emailLogs;
    this.resetDefaultVol = resetDefaultVol;
    this.tvLoweredVolume = tvLoweredVolume;
    this.tvRaisedVolume = tvRaisedVolume;
    this.tvRegId = tvRegId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowVpaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowVpaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToParent set to true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_show_vpa_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowVpaInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // Worked case: with email_logs and reset_default_vol present but tv_lowered_volume absent, id
    // equals R.id.tv_lowered_volume at the break. The message reports that id, and
    // tv_raised_volume and tv_reg_id are not searched for.
    missingId: {
      id = R.id.email_logs;
      Button emailLogs = ViewBindings.findChildViewById(rootView, id);
      if (emailLogs == null) {
        break missingId;
      }

      id = R.id.reset_default_vol;
      Button resetDefaultVol = ViewBindings.findChildViewById(rootView, id);
      if (resetDefaultVol == null) {
        break missingId;
      }

      id = R.id.tv_lowered_volume;
      EditText tvLoweredVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvLoweredVolume == null) {
        break missingId;
      }

      id = R.id.tv_raised_volume;
      EditText tvRaisedVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvRaisedVolume == null) {
        break missingId;
      }

      id = R.id.tv_reg_id;
      HoundTextView tvRegId = ViewBindings.findChildViewById(rootView, id);
      if (tvRegId == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping the two EditText values would
      // still compile but would bind the volume fields the wrong way round.
      return new ActivityShowVpaInfoBinding((LinearLayout) rootView, emailLogs, resetDefaultVol,
          tvLoweredVolume, tvRaisedVolume, tvRegId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
