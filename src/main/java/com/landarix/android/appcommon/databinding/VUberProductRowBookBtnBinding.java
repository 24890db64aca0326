/*
 * Binds a layout whose root is itself the text view, so tvBook and getRoot return the same object
 * and bind performs no ID lookup.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VUberProductRowBookBtnBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView tvBook;

  private VUberProductRowBookBtnBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView tvBook) {
    this.rootView = rootView;
    this.tvBook = tvBook;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VUberProductRowBookBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VUberProductRowBookBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is a separate step that needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.v_uber_product_row_book_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUberProductRowBookBtnBinding bind(@NonNull View rootView) {
    // Null is turned into an exception naming the argument before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This single cast serves both fields; a root of any other type fails here with a
    // ClassCastException.
    HoundTextView view = (HoundTextView) rootView;

    return new VUberProductRowBookBtnBinding(view, view);
  }
}
