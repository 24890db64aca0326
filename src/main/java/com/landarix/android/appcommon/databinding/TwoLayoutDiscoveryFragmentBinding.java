/*
 * Wraps the discovery fragment layout: a FrameLayout root holding one RecyclerView. inflate
 * creates the layout and passes its root to bind, which returns a binding only if the recycler is
 * found and otherwise throws a NullPointerException naming the id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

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
    // Attachment stays off so the inflater returns the layout root for bind; a requested attach is
    // done afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_layout_discovery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLayoutDiscoveryFragmentBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported.
    int id;
    // With a single lookup, the only id the throw below can report is discovery_recycler.
    missingId: {
      id = R.id.discovery_recycler;
      RecyclerView discoveryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discoveryRecycler == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout; any other root type throws
      // ClassCastException.
      return new TwoLayoutDiscoveryFragmentBinding((FrameLayout) rootView, discoveryRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
