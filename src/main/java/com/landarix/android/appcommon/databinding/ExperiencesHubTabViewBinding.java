/*
 * Wraps a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent rather than a view of its own. There is no detached inflate form, and parent is
 * required. Bind then finds beta_tag and label among the parent's descendants.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ExperiencesHubTabViewBinding implements ViewBinding {
  /**
   * After inflate, this holds the caller's parent, so getRoot returns the container passed in, not
   * a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView betaTag;

  @NonNull
  public final HoundTextView label;

  private ExperiencesHubTabViewBinding(@NonNull View rootView, @NonNull HoundTextView betaTag,
      @NonNull HoundTextView label) {
    this.rootView = rootView;
    this.betaTag = betaTag;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperiencesHubTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This rejects null before inflation, with an exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent. The result is
    // not needed, because bind searches parent directly.
    inflater.inflate(R.layout.experiences_hub_tab_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExperiencesHubTabViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in id, so a miss breaks out to report that view.
    int id;
    missingId: {
      // Lookups run beta_tag then label, and a miss on beta_tag skips the label lookup.
      id = R.id.beta_tag;
      HoundTextView betaTag = ViewBindings.findChildViewById(rootView, id);
      if (betaTag == null) {
        break missingId;
      }

      id = R.id.label;
      HoundTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView is stored uncast, so unlike sibling bindings any View type is accepted as the
      // root.
      return new ExperiencesHubTabViewBinding(rootView, betaTag, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
