/*
 * Binds two_session_hint_basic_view, a layout inflated straight into a caller-supplied parent, so
 * the binding's root is that parent, not an element of the layout. The only inflate overload
 * requires the parent. It inflates into it and then runs bind on the parent, which finds the
 * bullets view and the image beneath it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.session.view.BulletPointsView;

public final class TwoSessionHintBasicViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BulletPointsView bullets;

  @NonNull
  public final ImageView image;

  private TwoSessionHintBasicViewBinding(@NonNull View rootView, @NonNull BulletPointsView bullets,
      @NonNull ImageView image) {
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
    // The parent is mandatory: the layout's views must go into an existing container, and the
    // annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so after this call they are
    // parent's descendants and no addView step is needed.
    inflater.inflate(R.layout.two_session_hint_basic_view, parent);
    // bind searches the parent, so the bullets and image ids must be unique within it; for a
    // repeated id, which match comes back is not controlled here.
    return bind(parent);
  }

  @NonNull
  public static TwoSessionHintBasicViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // No cast is needed because rootView is stored as a plain View.
      return new TwoSessionHintBasicViewBinding(rootView, bullets, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
