/*
 * Binds a small ConstraintLayout layout holding one EditText for an email address. inflate creates
 * the layout, and bind looks up that single EditText by ID. bind returns a binding when the
 * EditText is found and throws a NullPointerException naming the ID when it is not.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoEmailSignupPerfBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailSignupEditext;

  private TwoEmailSignupPerfBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailSignupEditext) {
    this.rootView = rootView;
    this.emailSignupEditext = emailSignupEditext;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoEmailSignupPerfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEmailSignupPerfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_email_signup_perf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEmailSignupPerfBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has a single failure exit: breaking out means the
    // EditText was missing and id holds its ID.
    missingId: {
      id = R.id.email_signup_editext;
      EditText emailSignupEditext = ViewBindings.findChildViewById(rootView, id);
      if (emailSignupEditext == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; other root types throw
      // ClassCastException.
      return new TwoEmailSignupPerfBinding((ConstraintLayout) rootView, emailSignupEditext);
    }
    // getResourceName turns the integer ID into a readable name, so the error shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
