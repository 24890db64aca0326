/*
 * Binds the fragment_pip layout, a LinearLayout with a HoundSearchView icon and a HoundTextView
 * tagline. inflate builds the tree detached, adds it to parent when asked, and calls bind. bind
 * looks both children up by id and throws, naming the first one absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.view.HoundSearchView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class FragmentPipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundSearchView icon;

  @NonNull
  public final HoundTextView tagline;

  private FragmentPipBinding(@NonNull LinearLayout rootView, @NonNull HoundSearchView icon,
      @NonNull HoundTextView tagline) {
    this.rootView = rootView;
    this.icon = icon;
    this.tagline = tagline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the LinearLayout that bind casts. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If icon is missing, tagline is never searched and the message
    // names icon.
    missingId: {
      id = R.id.icon;
      HoundSearchView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tagline;
      HoundTextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      return new FragmentPipBinding((LinearLayout) rootView, icon, tagline);
    }
    // getResourceName turns the stored id back into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
