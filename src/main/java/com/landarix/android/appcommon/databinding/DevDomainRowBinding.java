/*
 * Binds the dev_domain_row layout: a LinearLayoutCompat root holding one HoundTextView,
 * domainText. inflate inflates without attaching and adds the root to the parent itself when
 * asked. bind requires domain_text and otherwise throws a NullPointerException naming that id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DevDomainRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HoundTextView domainText;

  private DevDomainRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HoundTextView domainText) {
    this.rootView = rootView;
    this.domainText = domainText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DevDomainRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevDomainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root that bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.dev_domain_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevDomainRowBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    // One lookup; a miss breaks out with id still set to R.id.domain_text.
    missingId: {
      id = R.id.domain_text;
      HoundTextView domainText = ViewBindings.findChildViewById(rootView, id);
      if (domainText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; any other root throws ClassCastException.
      return new DevDomainRowBinding((LinearLayoutCompat) rootView, domainText);
    }
    // The resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
