/*
 * Declares the data-binding type for the two_layout_lyrics_web layout: the collapsed title and
 * message, a Group and the web view are exposed as final fields. The lyrics panel view model sits
 * in mViewModel and is set only through the subclass's setViewModel. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts, which give the layout id to ViewDataBinding and return the concrete binding.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.playerx.ui.full.HoundLyricsPanelViewModel;
import com.landarix.android.two.view.NestedWebView;

public abstract class TwoLayoutLyricsWebBinding extends ViewDataBinding {
    @NonNull
    public final TextView collapsedMessage;
    @NonNull
    public final TextView collapsedTitle;
    @NonNull
    public final Group group;
    @NonNull
    public final NestedWebView lyricsWebview;
    protected HoundLyricsPanelViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches; the implementation
     * passes 2.
     */
    protected TwoLayoutLyricsWebBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView collapsedMessage, TextView collapsedTitle, Group group, NestedWebView lyricsWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsedMessage = collapsedMessage;
        this.collapsedTitle = collapsedTitle;
        this.group = group;
        this.lyricsWebview = lyricsWebview;
    }

    /**
     * Implementations store the model, raise its dirty bit and request a rebind.
     */
    public abstract void setViewModel(@Nullable HoundLyricsPanelViewModel ViewModel);

    @Nullable
    public HoundLyricsPanelViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TwoLayoutLyricsWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TwoLayoutLyricsWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<TwoLayoutLyricsWebBinding>inflateInternal(inflater, R.layout.two_layout_lyrics_web, root, attachToRoot, component);
    }

    @NonNull
    public static TwoLayoutLyricsWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TwoLayoutLyricsWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TwoLayoutLyricsWebBinding>inflateInternal(inflater, R.layout.two_layout_lyrics_web, null, false, component);
    }

    public static TwoLayoutLyricsWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoLayoutLyricsWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view is expected to be the root of
        // two_layout_lyrics_web.
        return (TwoLayoutLyricsWebBinding)bind(component, view, R.layout.two_layout_lyrics_web);
    }
}
