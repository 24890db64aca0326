/*
 * Binds the dev_domain_row layout, a LinearLayoutCompat root with a single text view under
 * domain_text. Both inflate overloads end in bind, which builds the binding only when that one
 * view is found under the root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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
    // Attachment is kept off in the inflater call so that bind receives the row itself. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dev_domain_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevDomainRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.domain_text;
      HoundTextView domainText = ViewBindings.findChildViewById(rootView, id);
      if (domainText == null) {
        break missingId;
      }

      return new DevDomainRowBinding((LinearLayoutCompat) rootView, domainText);
    }
    // The only way to get here is a null from the domain_text lookup, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
