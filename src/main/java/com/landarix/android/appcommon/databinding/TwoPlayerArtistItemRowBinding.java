/*
 * Declares the data-binding class for the two_player_artist_item_row layout and exposes its artist
 * image, name and tag views. This class is abstract and extends ViewDataBinding, so its inflate
 * and bind helpers delegate to ViewDataBinding, which picks the concrete binding for the layout
 * id. The non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which accept an explicit component.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public abstract class TwoPlayerArtistItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView artistImage;

  @NonNull
  public final HoundTextView artistName;

  @NonNull
  public final HoundTextView artistTag;

  /**
   * The binding component, root and _localFieldCount are passed unchanged to ViewDataBinding; the
   * three views arrive already resolved and are only stored as public fields.
   */
  protected TwoPlayerArtistItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView artistImage, HoundTextView artistName, HoundTextView artistTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistImage = artistImage;
    this.artistName = artistName;
    this.artistTag = artistTag;
  }

  @NonNull
  public static TwoPlayerArtistItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoPlayerArtistItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and honours root and attachToRoot as
    // LayoutInflater does, then returns the binding typed to this class.
    return ViewDataBinding.<TwoPlayerArtistItemRowBinding>inflateInternal(inflater, R.layout.two_player_artist_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static TwoPlayerArtistItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoPlayerArtistItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The component argument is forwarded so the
    // binding is created with it.
    return ViewDataBinding.<TwoPlayerArtistItemRowBinding>inflateInternal(inflater, R.layout.two_player_artist_item_row, null, false, component);
  }

  public static TwoPlayerArtistItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoPlayerArtistItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding looked up by layout id, so
    // this cast relies on that id being mapped to a subclass of this class.
    return (TwoPlayerArtistItemRowBinding)bind(component, view, R.layout.two_player_artist_item_row);
  }
}
