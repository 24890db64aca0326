/*
 * Gives typed access to the views of the landscape_overlay_fragment layout and holds the
 * YTLandscapeViewModel that the layout binds to. Callers inflate or bind through the static
 * factories, then pass a view model to setViewmodel. The concrete subclass implements that setter
 * so that storing a view model also schedules a rebind. The view fields are final and set once by
 * the protected constructor, while mViewmodel can change at any time and is read back through
 * getViewmodel.
 */
package com.miderio.android.playerx_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miderio.android.playerx_ui.R;
import com.miderio.android.playerx_ui.view.PlayerButton;
import com.miderio.android.playerx_ui.view.PlayerSeekBar;
import com.miderio.android.playerx_ui.viewmodel.YTLandscapeViewModel;

public abstract class LandscapeOverlayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView artistName;

  @NonNull
  public final ImageButton btnCollapse;

  @NonNull
  public final ConstraintLayout landscapeOverlayView;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final TextView playbackCurrentTime;

  @NonNull
  public final TextView playbackTotalTime;

  @NonNull
  public final PlayerButton playerButton;

  @NonNull
  public final PlayerSeekBar playerSeekBar;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final TextView trackName;

  @Bindable
  protected YTLandscapeViewModel mViewmodel;

  /**
   * Subclasses pass the views in this order; _localFieldCount sizes the listener slots for the
   * view model's observable fields.
   */
  protected LandscapeOverlayFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView artistName, ImageButton btnCollapse,
      ConstraintLayout landscapeOverlayView, ImageButton nextButton, TextView playbackCurrentTime,
      TextView playbackTotalTime, PlayerButton playerButton, PlayerSeekBar playerSeekBar,
      ImageButton previousButton, TextView trackName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistName = artistName;
    this.btnCollapse = btnCollapse;
    this.landscapeOverlayView = landscapeOverlayView;
    this.nextButton = nextButton;
    this.playbackCurrentTime = playbackCurrentTime;
    this.playbackTotalTime = playbackTotalTime;
    this.playerButton = playerButton;
    this.playerSeekBar = playerSeekBar;
    this.previousButton = previousButton;
    this.trackName = trackName;
  }

  /**
   * Implementations store the value in mViewmodel and trigger a rebind; null is accepted and
   * leaves the bound texts null.
   */
  public abstract void setViewmodel(@Nullable YTLandscapeViewModel viewmodel);

  /**
   * Returns whatever the last setViewmodel call stored, or null before the first call.
   */
  @Nullable
  public YTLandscapeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate; the view model still has to be set
   * afterwards.
   */
  @NonNull
  public static LandscapeOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandscapeOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LandscapeOverlayFragmentBinding>inflateInternal(inflater, R.layout.landscape_overlay_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LandscapeOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandscapeOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LandscapeOverlayFragmentBinding>inflateInternal(inflater, R.layout.landscape_overlay_fragment, null, false, component);
  }

  /**
   * The view must be the root of a landscape_overlay_fragment tree for the cast below to hold.
   */
  public static LandscapeOverlayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandscapeOverlayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LandscapeOverlayFragmentBinding)bind(component, view, R.layout.landscape_overlay_fragment);
  }
}
