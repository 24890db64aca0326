/*
 * Declares the data-binding class for the two_fragment_hound_queue layout: typed fields for its
 * views plus one bindable QueueViewModel variable. Unlike the plain view bindings, it extends
 * ViewDataBinding and is abstract. The inflate and bind overloads fill in the default binding
 * component from DataBindingUtil and delegate to ViewDataBinding, which creates the concrete
 * instance for the layout id. setViewmodel is left to the concrete class, and getViewmodel reads
 * back the stored value.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.playerx.button.HoundPlayerXButton;
import com.landarix.android.two.player.queue.QueueViewModel;
import com.landarix.android.two.view.HoundSearchView;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * Abstract: instances come only from the static inflate and bind methods, which return a concrete
 * subclass chosen by ViewDataBinding for this layout id.
 */
public abstract class TwoFragmentHoundQueueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineNowPlaying;

  @NonNull
  public final Guideline guidelinePlaybackControls;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineUpNext;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final HoundTextView heading;

  @NonNull
  public final ImageButton minimizePlayerButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final HoundTextView nowPlaying;

  @NonNull
  public final HoundPlayerXButton playbackButton;

  @NonNull
  public final Space playbackUiContainerSpacer;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final RecyclerView queueRecycler;

  @NonNull
  public final ImageView repeatButton;

  @NonNull
  public final HoundSearchView searchButton;

  @NonNull
  public final ImageView shuffleButton;

  @NonNull
  public final View trackTitle;

  @NonNull
  public final HoundTextView upNext;

  /**
   * Holds the variable bound into the layout. It stays null until setViewmodel is called with a
   * value.
   */
  @Bindable
  protected QueueViewModel mViewmodel;

  /**
   * Protected, so only subclasses construct it. _localFieldCount goes to ViewDataBinding, which
   * uses it to size its tracking of observable fields; the view arguments are stored as given,
   * with no checks.
   */
  protected TwoFragmentHoundQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumArt, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorRoot,
      Guideline guidelineEnd, Guideline guidelineNowPlaying, Guideline guidelinePlaybackControls,
      Guideline guidelineStart, Guideline guidelineUpNext, Guideline guidelineVertical,
      HoundTextView heading, ImageButton minimizePlayerButton, ImageButton nextButton,
      HoundTextView nowPlaying, HoundPlayerXButton playbackButton, Space playbackUiContainerSpacer,
      ImageButton previousButton, RecyclerView queueRecycler, ImageView repeatButton,
      HoundSearchView searchButton, ImageView shuffleButton, View trackTitle,
      HoundTextView upNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArt = albumArt;
    this.constraintLayout = constraintLayout;
    this.coordinatorRoot = coordinatorRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineNowPlaying = guidelineNowPlaying;
    this.guidelinePlaybackControls = guidelinePlaybackControls;
    this.guidelineStart = guidelineStart;
    this.guidelineUpNext = guidelineUpNext;
    this.guidelineVertical = guidelineVertical;
    this.heading = heading;
    this.minimizePlayerButton = minimizePlayerButton;
    this.nextButton = nextButton;
    this.nowPlaying = nowPlaying;
    this.playbackButton = playbackButton;
    this.playbackUiContainerSpacer = playbackUiContainerSpacer;
    this.previousButton = previousButton;
    this.queueRecycler = queueRecycler;
    this.repeatButton = repeatButton;
    this.searchButton = searchButton;
    this.shuffleButton = shuffleButton;
    this.trackTitle = trackTitle;
    this.upNext = upNext;
  }

  /**
   * Accepts null, which clears the bound variable.
   */
  public abstract void setViewmodel(@Nullable QueueViewModel viewmodel);

  /**
   * Returns whatever was last stored in mViewmodel, or null before any model is set.
   */
  @Nullable
  public QueueViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TwoFragmentHoundQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers without a custom component can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentHoundQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches to root if attachToRoot is true, and returns
    // the binding registered for this layout id.
    return ViewDataBinding.<TwoFragmentHoundQueueBinding>inflateInternal(inflater, R.layout.two_fragment_hound_queue, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentHoundQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentHoundQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentHoundQueueBinding>inflateInternal(inflater, R.layout.two_fragment_hound_queue, null, false, component);
  }

  @NonNull
  public static TwoFragmentHoundQueueBinding bind(@NonNull View view) {
    // The view must be the root of an inflated two_fragment_hound_queue layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentHoundQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and returns the base type,
    // hence the cast. A view from a different layout does not yield a usable binding of this type.
    return (TwoFragmentHoundQueueBinding)bind(component, view, R.layout.two_fragment_hound_queue);
  }
}
