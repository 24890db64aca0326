/*
 * Binds layout_full_seek_bar, which is inflated directly into the given parent, so that parent
 * serves as the binding's root. bind demands an AppCompatSeekBar with the seek_bar id under it and
 * otherwise throws a NullPointerException with that id's resource name.
 */
package com.miderio.playerx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.playerx.ui.R;

public final class LayoutFullSeekBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  public LayoutFullSeekBarBinding(@NonNull View rootView, @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call adds the views to it directly; there is no
    // overload that returns them detached.
    inflater.inflate(R.layout.layout_full_seek_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFullSeekBarBinding bind(@NonNull View rootView) {
    // Breaks out of missingId holding the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // rootView stays a plain View, since any parent type can host these views.
      return new LayoutFullSeekBarBinding(rootView, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
