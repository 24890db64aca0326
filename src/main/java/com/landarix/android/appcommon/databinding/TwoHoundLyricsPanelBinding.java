/*
 * Declares the typed handle for the lyrics panel layout: four view fields set once by the
 * constructor, a bindable view-model slot, and static factories that either inflate the layout or
 * attach to a view that is already inflated. Each inflate or bind overload without a component
 * argument forwards to its deprecated twin, passing the data binding library's default component.
 * That twin then hands the layout id to the library's internal inflate or bind. Subclasses must
 * supply setViewModel, and the getter only returns the stored field, which stays null until a
 * model is set.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.playerx.ui.full.HoundLyricsPanelViewModel;

public abstract class TwoHoundLyricsPanelBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final TwoLayoutLyricsNativeBinding lyricsPanelNative;
    @NonNull
    public final TwoLayoutLyricsWebBinding lyricsPanelWeb;
    @NonNull
    public final View pullUpHandle;
    /**
     * Written by the subclass's setViewModel and read at the start of each binding pass, so it is
     * null until the first set.
     */
    @Bindable
    protected HoundLyricsPanelViewModel mViewModel;

    protected TwoHoundLyricsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar loadingIndicator, TwoLayoutLyricsNativeBinding lyricsPanelNative,
        TwoLayoutLyricsWebBinding lyricsPanelWeb, View pullUpHandle) {
        // _localFieldCount tells the base class how many observable slots the subclass tracks for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = loadingIndicator;
        this.lyricsPanelNative = lyricsPanelNative;
        this.lyricsPanelWeb = lyricsPanelWeb;
        this.pullUpHandle = pullUpHandle;
    }

    public abstract void setViewModel(@Nullable HoundLyricsPanelViewModel viewModel);

    @Nullable
    public HoundLyricsPanelViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TwoHoundLyricsPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TwoHoundLyricsPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root only as a layout parent, with attachToRoot deciding whether the inflated
        // tree is actually added to it.
        return ViewDataBinding.<TwoHoundLyricsPanelBinding>inflateInternal(inflater, R.layout.two_hound_lyrics_panel, root, attachToRoot, component);
    }

    @NonNull
    public static TwoHoundLyricsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TwoHoundLyricsPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach false means the returned root has no layout params from a
        // parent.
        return ViewDataBinding.<TwoHoundLyricsPanelBinding>inflateInternal(inflater, R.layout.two_hound_lyrics_panel, null, false, component);
    }

    public static TwoHoundLyricsPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoHoundLyricsPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding class from the layout id; the cast assumes the view was
        // inflated from this panel layout.
        return (TwoHoundLyricsPanelBinding)bind(component, view, R.layout.two_hound_lyrics_panel);
    }
}
