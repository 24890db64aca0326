/*
 * Binds the book-button layout, whose root is itself the text view. The binding therefore exposes
 * one view twice, as getRoot() and as tvBook.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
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
    // Parent gives layout params only. Adding happens in the next step, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v_uber_product_row_book_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUberProductRowBookBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done. The root is cast directly, and a root of another type throws
    // ClassCastException.
    HoundTextView tvBook = (HoundTextView) rootView;

    // The same object fills both fields.
    return new VUberProductRowBookBtnBinding(tvBook, tvBook);
  }
}
