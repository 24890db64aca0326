/*
 * Binds a LinearLayout-rooted screen layout that holds a Toolbar and a ViewStub. inflate builds
 * the root detached, adds it to a parent only on request, and passes it to bind. bind finds both
 * views by ID and casts the root, or throws naming the first ID it did not find.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;

public final class TwoFaqActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The stub is bound as a ViewStub, and an inflated ViewStub replaces itself in its parent, so
   * this field keeps referring to the stub rather than to the view it inflates.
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
    // The parent gives the root its layout params, while attachment waits for addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_faq_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFaqActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The toolbar is looked up before the stub, so when both are absent the exception names the
    // toolbar.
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

      // The root must be a LinearLayout, so another root type fails this cast after both lookups
      // succeed.
      return new TwoFaqActivityBinding((LinearLayout) rootView, toolbar, webViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
