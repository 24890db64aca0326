/*
 * Binds a layout whose LinearLayout root holds two LinearLayout children, actionCall and
 * actionSms, looked up by ID. The inflate overloads inflate the layout and pass it to bind. bind
 * checks the children in that order and throws naming the first missing ID.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class VUberActionMenuContactDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionCall;

  @NonNull
  public final LinearLayout actionSms;

  private VUberActionMenuContactDriverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionCall, @NonNull LinearLayout actionSms) {
    this.rootView = rootView;
    this.actionCall = actionCall;
    this.actionSms = actionSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VUberActionMenuContactDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VUberActionMenuContactDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the flag alone decides it; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.v_uber_action_menu_contact_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUberActionMenuContactDriverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, and a null result breaks to the throw. So if
    // action_call is found and action_sms is missing, the message names action_sms.
    missingId: {
      id = R.id.action_call;
      LinearLayout actionCall = ViewBindings.findChildViewById(rootView, id);
      if (actionCall == null) {
        break missingId;
      }

      id = R.id.action_sms;
      LinearLayout actionSms = ViewBindings.findChildViewById(rootView, id);
      if (actionSms == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as a
      // ClassCastException instead of the missing-view message.
      return new VUberActionMenuContactDriverBinding((LinearLayout) rootView, actionCall, actionSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
