/*
 * Gives typed access to the fragment_endpoint_list layout: a HoundButton, a ListView and a header
 * HoundTextView under a LinearLayout root. inflate builds the layout and passes its root to bind,
 * which finds the three views in order and throws on the first one it cannot find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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
    // attachToRoot stays false, so only the check below adds the view; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_endpoint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEndpointListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_add_endpoint;
      HoundButton btAddEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (btAddEndpoint == null) {
        break missingId;
      }

      // This is the platform id android.R.id.list, not an app id, so the layout must declare it as
      // @android:id/list; if it is missing, the message names android:id/list.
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentEndpointListBinding((LinearLayout) rootView, btAddEndpoint, list,
          tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
