/*
 * Binds a status bar whose root is a ViewAnimator and exposes one child text view, tvCompleted.
 * The root is also exposed as uberRootAnimator, so that field and getRoot return the same object.
 * bind checks the single child before casting the root. A missing tv_completed therefore throws
 * with the id's resource name, while a root of the wrong class throws ClassCastException.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUberRequestStatusBarBinding implements ViewBinding {
  @NonNull
  private final ViewAnimator rootView;

  @NonNull
  public final HoundTextView tvCompleted;

  @NonNull
  public final ViewAnimator uberRootAnimator;

  private TwoUberRequestStatusBarBinding(@NonNull ViewAnimator rootView,
      @NonNull HoundTextView tvCompleted, @NonNull ViewAnimator uberRootAnimator) {
    this.rootView = rootView;
    this.tvCompleted = tvCompleted;
    this.uberRootAnimator = uberRootAnimator;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUberRequestStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUberRequestStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.two_uber_request_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberRequestStatusBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // There is only one lookup, so if the block breaks, id is always R.id.tv_completed.
    missingId: {
      id = R.id.tv_completed;
      HoundTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      // The root itself serves as the animator, so this cast and the one passed to the constructor
      // give the same instance.
      ViewAnimator uberRootAnimator = (ViewAnimator) rootView;

      return new TwoUberRequestStatusBarBinding((ViewAnimator) rootView, tvCompleted,
          uberRootAnimator);
    }
    // Reached only when tv_completed was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
