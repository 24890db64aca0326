/*
 * Binds the two-line row layout. inflate creates the tree from
 * R.layout.two_music_item_row_text_lines and hands its root to bind. bind looks up both text lines
 * and wraps them with the root in a holder, so callers reach the lines through fields instead of
 * searching the tree again.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicItemRowTextLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvLine1;

  @NonNull
  public final HoundTextView tvLine2;

  private TwoMusicItemRowTextLinesBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvLine1, @NonNull HoundTextView tvLine2) {
    this.rootView = rootView;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicItemRowTextLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params. Use the
    // three-argument form when the row will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicItemRowTextLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, so bind always gets the layout's own
    // root and not the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.two_music_item_row_text_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicItemRowTextLinesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was missing. If both
      // lines are absent, tv_line_1 is reported.
      id = R.id.tv_line_1;
      HoundTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line_2;
      HoundTextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TwoMusicItemRowTextLinesBinding((LinearLayout) rootView, tvLine1, tvLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
