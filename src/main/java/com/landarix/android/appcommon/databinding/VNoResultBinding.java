/*
 * Binds the v_no_result layout, a CardView root with two text views, tv_search and
 * tv_transcription. The inflate overloads inflate the layout and delegate to bind, which looks up
 * both children and throws if either is absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VNoResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HoundTextView tvSearch;

  @NonNull
  public final HoundTextView tvTranscription;

  private VNoResultBinding(@NonNull CardView rootView, @NonNull HoundTextView tvSearch,
      @NonNull HoundTextView tvTranscription) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
    this.tvTranscription = tvTranscription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach.
   */
  @NonNull
  public static VNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it; the addView below runs only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.v_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_search is checked before tv_transcription, so when both are missing the message names
   * tv_search; a root that is not a CardView throws ClassCastException only after both lookups
   * pass.
   */
  @NonNull
  public static VNoResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_search;
      HoundTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_transcription;
      HoundTextView tvTranscription = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscription == null) {
        break missingId;
      }

      return new VNoResultBinding((CardView) rootView, tvSearch, tvTranscription);
    }
    // The message is built from the failed id's resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
