/*
 * Binds the two_small_talk_rv layout, a FrameLayout root holding a HoundTextView, to the houndTalk
 * field. Both inflate overloads inflate the layout, optionally attach it and pass the root to
 * bind. bind fails with a NullPointerException naming hound_talk if that view is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSmallTalkRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView houndTalk;

  private TwoSmallTalkRvBinding(@NonNull FrameLayout rootView, @NonNull HoundTextView houndTalk) {
    this.rootView = rootView;
    this.houndTalk = houndTalk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSmallTalkRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSmallTalkRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attachment happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.two_small_talk_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSmallTalkRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hound_talk;
      HoundTextView houndTalk = ViewBindings.findChildViewById(rootView, id);
      if (houndTalk == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout, and any other root type throws a ClassCastException
      // here.
      return new TwoSmallTalkRvBinding((FrameLayout) rootView, houndTalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
