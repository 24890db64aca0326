/*
 * Wraps the CardView root of the v_email_discard_email layout together with its mail_app_button
 * child. Both inflate overloads lead to bind, which finds the child by id and builds the instance,
 * or throws an exception naming the id it could not find.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class VEmailDiscardEmailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout mailAppButton;

  private VEmailDiscardEmailBinding(@NonNull CardView rootView,
      @NonNull FrameLayout mailAppButton) {
    this.rootView = rootView;
    this.mailAppButton = mailAppButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VEmailDiscardEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEmailDiscardEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's layout params, and passing false makes inflate
    // return the layout root itself, which bind casts. Attaching happens below instead, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.v_email_discard_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEmailDiscardEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after the break, it still holds the id that was not
      // found.
      id = R.id.mail_app_button;
      FrameLayout mailAppButton = ViewBindings.findChildViewById(rootView, id);
      if (mailAppButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new VEmailDiscardEmailBinding((CardView) rootView, mailAppButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
