/*
 * Binds a person "about" page whose root LinearLayout is itself the aboutContainer, so the object
 * has no child views to look up. Both inflate overloads load the layout and pass its root to bind,
 * and bind only checks for null and casts.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class VEntPersonAboutPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutContainer;

  private VEntPersonAboutPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutContainer) {
    this.rootView = rootView;
    this.aboutContainer = aboutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VEntPersonAboutPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEntPersonAboutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_ent_person_about_page, parent, false);
    // Attaching is done here rather than by the inflater. Passing attachToParent true with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntPersonAboutPageBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument a named NullPointerException, because there is no
    // child lookup that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // aboutContainer and the value returned by getRoot() are the same object, so views added to
    // aboutContainer go straight into the root. No missing-id error can occur, and only a
    // non-LinearLayout root fails, at the cast.
    LinearLayout aboutContainer = (LinearLayout) rootView;

    return new VEntPersonAboutPageBinding((LinearLayout) rootView, aboutContainer);
  }
}
