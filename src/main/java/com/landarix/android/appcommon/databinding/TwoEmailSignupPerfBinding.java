/*
 * Binds a small layout with one required EditText. The inflate paths load the layout and may
 * attach it to a parent, then hand the root to bind. Bind finds the field below the root and wraps
 * both in a new instance, or throws a NullPointerException naming the missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoEmailSignupPerfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailSignupEditext;

  private TwoEmailSignupPerfBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailSignupEditext) {
    this.rootView = rootView;
    this.emailSignupEditext = emailSignupEditext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEmailSignupPerfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEmailSignupPerfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout root itself; the manual addView then attaches
    // it only on request.
    View root = inflater.inflate(R.layout.two_email_signup_perf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEmailSignupPerfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so a failed lookup always reports this id.
      id = R.id.email_signup_editext;
      EditText emailSignupEditext = ViewBindings.findChildViewById(rootView, id);
      if (emailSignupEditext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after the child was
      // already found.
      return new TwoEmailSignupPerfBinding((ConstraintLayout) rootView, emailSignupEditext);
    }
    // Converts the id into its resource name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
