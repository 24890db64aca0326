/*
 * Holds direct references to the three child views of the fragment_endpoint_list layout, whose
 * root is a LinearLayout. Both inflate overloads inflate without attaching, add the result to the
 * parent when asked, and then pass it to bind. bind finds each child by id and throws at the first
 * one absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class FragmentEndpointListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundButton btAddEndpoint;

  @NonNull
  public final ListView list;

  @NonNull
  public final HoundTextView tvHeader;

  private FragmentEndpointListBinding(@NonNull LinearLayout rootView,
      @NonNull HoundButton btAddEndpoint, @NonNull ListView list, @NonNull HoundTextView tvHeader) {
    this.rootView = rootView;
    this.btAddEndpoint = btAddEndpoint;
    this.list = list;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEndpointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEndpointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, so bind can
    // cast it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_endpoint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEndpointListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing and
    // later lookups never run.
    missingId: {
      id = R.id.bt_add_endpoint;
      HoundButton btAddEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (btAddEndpoint == null) {
        break missingId;
      }

      // The list uses the platform id android.R.id.list rather than an id from the app's R class.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_header;
      HoundTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new FragmentEndpointListBinding((LinearLayout) rootView, btAddEndpoint, list,
          tvHeader);
    }
    // getResourceName turns the failing id into its full resource name. For example, if only the
    // header is absent, the message ends in id/tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
