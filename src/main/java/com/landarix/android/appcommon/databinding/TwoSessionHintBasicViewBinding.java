/*
 * Binds the bullets and image views of the two_session_hint_basic_view layout, which is inflated
 * straight into a caller-supplied parent rather than returned as a separate tree. inflate
 * therefore requires a parent, and bind then searches that parent for both ids and throws at the
 * first one missing. The parent becomes the binding's root, so getRoot returns the caller's own
 * container.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.session.view.BulletPointsView;

public final class TwoSessionHintBasicViewBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores whatever view it is given without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BulletPointsView bullets;

  @NonNull
  public final ImageView image;

  private TwoSessionHintBasicViewBinding(@NonNull View rootView,
      @NonNull BulletPointsView bullets, @NonNull ImageView image) {
    this.rootView = rootView;
    this.bullets = bullets;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSessionHintBasicViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly: there is no single-argument variant, and inflation depends
    // on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Called with a non-null root and no attach flag, the inflater adds the layout's content to
    // parent directly.
    inflater.inflate(R.layout.two_session_hint_basic_view, parent);
    // Binds against parent, not an inflated root, because the layout's views now live under
    // parent.
    return bind(parent);
  }

  @NonNull
  public static TwoSessionHintBasicViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // bullets is tried before image; id holds whichever lookup failed when the block exits.
    missingId: {
      id = R.id.bullets;
      BulletPointsView bullets = ViewBindings.findChildViewById(rootView, id);
      if (bullets == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // rootView is stored as-is, so the root is the container passed in.
      return new TwoSessionHintBasicViewBinding(rootView, bullets, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
