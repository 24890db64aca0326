/*
 * Binds the two_layout_discovery_fragment layout. inflate builds the view tree, and bind looks up
 * its one required child, the discovery RecyclerView, under the FrameLayout root. When that child
 * is found, the holder keeps both views; otherwise a NullPointerException names the missing id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoLayoutDiscoveryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView discoveryRecycler;

  private TwoLayoutDiscoveryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView discoveryRecycler) {
    this.rootView = rootView;
    this.discoveryRecycler = discoveryRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLayoutDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLayoutDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params; addView does the
    // attaching and then needs a non-null parent.
    View root = inflater.inflate(R.layout.two_layout_discovery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLayoutDiscoveryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // discovery_recycler is the only id searched; if it is missing, the break leaves that id for
    // the message below.
    missingId: {
      id = R.id.discovery_recycler;
      RecyclerView discoveryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discoveryRecycler == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, and it must be a FrameLayout or this
      // throws ClassCastException.
      return new TwoLayoutDiscoveryFragmentBinding((FrameLayout) rootView, discoveryRecycler);
    }
    // The id from the break is resolved to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
