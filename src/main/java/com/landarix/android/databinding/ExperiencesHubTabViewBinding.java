/*
 * Binds a tab view whose content is inflated straight into a parent the caller supplies, and that
 * parent then serves as the binding's root. The only inflate overload requires the parent,
 * inflates into it and binds against it. getRoot therefore returns that parent rather than a view
 * created here. bind finds beta_tag and label below the given view and throws a
 * NullPointerException naming the first one missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ExperiencesHubTabViewBinding implements ViewBinding {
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
    // The parent is mandatory because it becomes the root. A null parent fails here with the
    // message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to the non-null parent, so the parent
    // is bound next rather than any separate layout root.
    inflater.inflate(R.layout.experiences_hub_tab_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExperiencesHubTabViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // rootView is stored uncast as a plain View, since it is whatever parent was passed in, or
      // whatever view was given to bind.
      return new ExperiencesHubTabViewBinding(rootView, betaTag, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
