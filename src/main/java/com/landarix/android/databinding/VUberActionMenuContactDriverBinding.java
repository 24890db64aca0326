/*
 * Binds the contact-driver action menu layout: its root LinearLayout and two LinearLayout children
 * found by id, one for calling and one for SMS. Every inflate path ends in bind. bind requires
 * both children and reports the first missing one by its resource name.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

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
    // Parent is used only for layout params here. Adding is done in the next step, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v_uber_action_menu_contact_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUberActionMenuContactDriverBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id whose lookup failed.
    int id;
    missingId: {
      // Children are checked in order: call first, then SMS. Each check sets id before the lookup,
      // so the break below carries the right id into the error message.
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

      // The root is cast only after both lookups pass. A root that is not a LinearLayout but has
      // both children therefore throws ClassCastException here.
      return new VUberActionMenuContactDriverBinding((LinearLayout) rootView, actionCall, actionSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
