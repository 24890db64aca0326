/*
 * Binds the two_debug_session_hint_header layout, a LinearLayout root holding two HoundTextViews,
 * description_block and title. inflate always inflates without attaching, optionally adds the root
 * to parent, then calls bind. bind looks up both children in order and fails fast with a
 * NullPointerException naming the first one absent.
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

public final class TwoDebugSessionHintHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView descriptionBlock;

  @NonNull
  public final HoundTextView title;

  private TwoDebugSessionHintHeaderBinding(@NonNull final LinearLayout rootView,
      @NonNull final HoundTextView descriptionBlock, @NonNull final HoundTextView title) {
    this.rootView = rootView;
    this.descriptionBlock = descriptionBlock;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDebugSessionHintHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDebugSessionHintHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.two_debug_session_hint_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDebugSessionHintHeaderBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as one shared failure exit for both lookups, so only one throw
    // statement is needed after it.
    missingId: {
      id = R.id.description_block;
      final HoundTextView descriptionBlock = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBlock == null) {
        break missingId;
      }

      // id is overwritten before each lookup. If description_block resolves but title is missing,
      // the break leaves id equal to R.id.title and the message names title.
      id = R.id.title;
      final HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed; the root cast requires the layout's
      // top element to be a LinearLayout.
      return new TwoDebugSessionHintHeaderBinding((LinearLayout) rootView, descriptionBlock, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
