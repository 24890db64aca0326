/*
 * Binds activity_show_vpa_info: a LinearLayout root holding two Buttons, two EditText fields and a
 * HoundTextView, exposed as final fields. Callers get an instance from an inflate overload or from
 * bind on a tree they already have. bind finds the five children in a fixed order and throws with
 * the name of the first missing one. Because the fields are set once, a binding refers only to the
 * tree it was built from.
 */
package com.landarix.android.databinding;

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

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityShowVpaInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emailLogs;

  @NonNull
  public final Button resetDefaultVol;

  /**
   * Typed as EditText, the widget class for editable text, and so is tvRaisedVolume; callers read
   * and write their text through these fields.
   */
  @NonNull
  public final EditText tvLoweredVolume;

  @NonNull
  public final EditText tvRaisedVolume;

  @NonNull
  public final HoundTextView tvRegId;

  /**
   * Only bind calls this, after confirming all five children exist.
   */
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
    View root = inflater.inflate(R.layout.activity_show_vpa_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowVpaInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported in the exception.
    int id;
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

      // Both volume views must be EditText or a subclass, since the found view is cast to that
      // type on assignment.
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

      // Reached only if all five lookups succeed; a layout without tv_reg_id passes the first four
      // checks and leaves with id set to tv_reg_id.
      return new ActivityShowVpaInfoBinding((LinearLayout) rootView, emailLogs, resetDefaultVol,
          tvLoweredVolume, tvRaisedVolume, tvRegId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
