/*
 * Binds a card row with a LinearLayout root holding an icon image and a response text. inflate
 * always passes the new view to bind. bind resolves the icon and then the response, returning a
 * binding when both are present and otherwise throwing with the first missing view's resource
 * name.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAutoCardRvBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final HoundTextView response;

  private TwoAutoCardRvBinding(LinearLayout rootView, ImageView icon, HoundTextView response) {
    this.rootView = rootView;
    this.icon = icon;
    this.response = response;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TwoAutoCardRvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoAutoCardRvBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false only applies the parent's layout params. Attaching happens below on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_auto_card_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoAutoCardRvBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // Any null lookup jumps past the return to the throw. Because the icon is checked first, a
    // layout missing both views reports the icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.response;
      HoundTextView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TwoAutoCardRvBinding((LinearLayout) rootView, icon, response);
    }
    // getResourceName converts the numeric ID into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
