/*
 * Binds the two_debug_session_hint_row layout: a LinearLayout root holding content,
 * preview_layout, preview_title and title. bind resolves the four children in that fixed order and
 * stops at the first missing one. The binding is therefore either complete, with every field
 * non-null, or not built at all. The inflate overloads only create the tree and optionally attach
 * it before delegating to bind.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoDebugSessionHintRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView content;

  @NonNull
  public final LinearLayout previewLayout;

  @NonNull
  public final HoundTextView previewTitle;

  @NonNull
  public final HoundTextView title;

  private TwoDebugSessionHintRowBinding(@NonNull final LinearLayout rootView,
      @NonNull final HoundTextView content, @NonNull final LinearLayout previewLayout,
      @NonNull final HoundTextView previewTitle, @NonNull final HoundTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.previewLayout = previewLayout;
    this.previewTitle = previewTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDebugSessionHintRowBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDebugSessionHintRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.two_debug_session_hint_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDebugSessionHintRowBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id still set to the id just tried, and the
    // throw after the block reports it.
    missingId: {
      id = R.id.content;
      final HoundTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // preview_layout is typed as LinearLayout. The generic result of findChildViewById is cast
      // to that type, so a view of another class under this id throws ClassCastException instead
      // of taking the break.
      id = R.id.preview_layout;
      final LinearLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.preview_title;
      final HoundTextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      id = R.id.title;
      final HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four children are non-null here, which the NonNull fields depend on; the root must be
      // a LinearLayout.
      return new TwoDebugSessionHintRowBinding((LinearLayout) rootView, content, previewLayout,
          previewTitle, title);
    }
    // Example: a row layout lacking preview_title passes the first two lookups and breaks with id
    // set to R.id.preview_title, so the message names that resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
