/*
 * Binds the two_faq_activity layout: a LinearLayout root with a Toolbar and a ViewStub. bind looks
 * up toolbar and then web_view_stub, and throws a NullPointerException naming the first one that
 * is missing. The stub is stored as a ViewStub, so the content it stands for exists only after a
 * caller inflates it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoFaqActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * After ViewStub.inflate replaces the stub in the hierarchy, this field still points to the
   * detached stub. Callers should keep the view that inflate returns.
   */
  @NonNull
  public final ViewStub webViewStub;

  private TwoFaqActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ViewStub webViewStub) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webViewStub = webViewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFaqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. With attachToParent true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.two_faq_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFaqActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // toolbar is checked first, so when both views are absent the message names toolbar.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_stub;
      ViewStub webViewStub = ViewBindings.findChildViewById(rootView, id);
      if (webViewStub == null) {
        break missingId;
      }

      // Both children were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new TwoFaqActivityBinding((LinearLayout) rootView, toolbar, webViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
