/*
 * Keeps the lyrics panel's views in step with its view model by recording which inputs changed in
 * a bit mask and applying only the affected updates on the next binding pass. Setting the model, a
 * change in either of its two live values, or a change reported by either included child binding
 * sets a bit, and requestRebind schedules executeBindings. That method swaps the mask for zero
 * under the lock and recomputes the visibilities the set bits touch. The loading flag drives the
 * progress bar, the type of the lyrics value picks which of two containers shows, and both child
 * bindings are rebound at the end of every pass.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.two.playerx.ui.full.LyricsPanelLyrics;

public class TwoHoundLyricsPanelBindingImpl extends TwoHoundLyricsPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 to 2 are the root and two containers, 3 is the progress bar, 4 and 5 are
        // the included layouts placed in containers 1 and 2, and 6 is the handle.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"two_layout_lyrics_native"},
            new int[] {4},
            new int[] {com.landarix.android.appcommon.R.layout.two_layout_lyrics_native});
        sIncludes.setIncludes(2, 
            new String[] {"two_layout_lyrics_web"},
            new int[] {5},
            new int[] {com.landarix.android.appcommon.R.layout.two_layout_lyrics_web});
        sViewsWithIds = new SparseIntArray();
        // The handle is located by its view id rather than by a binding tag, which is why the
        // constructor clears no tag on it.
        sViewsWithIds.put(com.landarix.android.appcommon.R.id.pull_up_handle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public TwoHoundLyricsPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and child bindings in the
        // slot order used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TwoHoundLyricsPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local observable slots 0 to 3, matching the cases in onFieldChange:
        // loading flag, web child, lyrics value, native child.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[3]
            , (com.landarix.android.appcommon.databinding.TwoLayoutLyricsNativeBinding) bindings[4]
            , (com.landarix.android.appcommon.databinding.TwoLayoutLyricsWebBinding) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Binding tags are cleared once the views are mapped; setContainedBinding ties each
        // included binding to this one.
        this.loadingIndicator.setTag(null);
        setContainedBinding(this.lyricsPanelNative);
        setContainedBinding(this.lyricsPanelWeb);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forcing the invalidate-all bit makes the first pass compute every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x20 alone is enough: every mask tested in
                // executeBindings (0x31, 0x34, 0x35) contains it, so each branch runs.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too; their passes run from the end of executeBindings.
        lyricsPanelNative.invalidateAll();
        lyricsPanelWeb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The panel counts as pending when its own mask is non-zero or when either child still
            // has changes to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyricsPanelNative.hasPendingBindings()) {
            return true;
        }
        if (lyricsPanelWeb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id this binding uses for viewModel, the same id notified in
        // setViewModel; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.landarix.android.two.playerx.ui.full.HoundLyricsPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landarix.android.two.playerx.ui.full.HoundLyricsPanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in both the loading mask 0x31 and the lyrics mask 0x34, so a new model
            // rereads both live values and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's bindable viewModel property, using the same id 8.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children receive the same owner so their live data observers follow the same lifecycle.
        lyricsPanelNative.setLifecycleOwner(lifecycleOwner);
        lyricsPanelWeb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to fieldId 0, the whole-object change, and returns true so the
        // base class requests a rebind; any other fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingLd((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLyricsPanelWeb((com.landarix.android.appcommon.databinding.TwoLayoutLyricsWebBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLyricsLd((androidx.lifecycle.LiveData<com.landarix.android.two.playerx.ui.full.LyricsPanelLyrics>) object, fieldId);
            case 3 :
                return onChangeLyricsPanelNative((com.landarix.android.appcommon.databinding.TwoLayoutLyricsNativeBinding) object, fieldId);
        }
        // Unknown slots leave the mask untouched.
        return false;
    }
    private boolean onChangeViewModelIsLoadingLd(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is part of the loading mask 0x31 only.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyricsPanelWeb(com.landarix.android.appcommon.databinding.TwoLayoutLyricsWebBinding LyricsPanelWeb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLyricsLd(androidx.lifecycle.LiveData<com.landarix.android.two.playerx.ui.full.LyricsPanelLyrics> ViewModelLyricsLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is part of the lyrics mask 0x34 only.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyricsPanelNative(com.landarix.android.appcommon.databinding.TwoLayoutLyricsNativeBinding LyricsPanelNative, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that lands during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingLdValue = null;
        int viewModelIsLoadingLdViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingLd = null;
        com.landarix.android.two.playerx.ui.full.HoundLyricsPanelViewModel viewModel = mViewModel;
        boolean isStaticLyrics = false;
        com.landarix.android.two.playerx.ui.full.LyricsPanelLyrics viewModelLyricsLdValue = null;
        androidx.lifecycle.LiveData<com.landarix.android.two.playerx.ui.full.LyricsPanelLyrics> viewModelLyricsLd = null;
        boolean isWebLyrics = false;
        int isWebLyricsViewVISIBLEViewGONE = 0;
        int isTimedLyricsViewViewVISIBLEViewGONE = 0;

        // 0x35 is the union of 0x31 and 0x34: a new model, either live value changing, or a full
        // invalidation enters here.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingLd
                        viewModelIsLoadingLd = viewModel.isLoadingLd();
                    }
                    // Registration runs even with null, so a null model or null live data drops
                    // the old observer on slot 0 instead of leaving it attached.
                    updateLiveDataRegistration(0, viewModelIsLoadingLd);


                    if (viewModelIsLoadingLd != null) {
                        // read viewModel.isLoadingLd.getValue()
                        viewModelIsLoadingLdValue = viewModelIsLoadingLd.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingLd.getValue())
                    boolean viewModelIsLoadingLdValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLdValue);
                if((dirtyFlags & 0x31L) != 0) {
                    // A null flag unboxes to false, so with no model or no value the bar is GONE;
                    // for example, a value of true sets 0x800 and gives VISIBLE.
                    if(viewModelIsLoadingLdValueBoolean1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingLd.getValue())?(View.VISIBLE):(View.GONE)
                    viewModelIsLoadingLdViewVISIBLEViewGONE = ((viewModelIsLoadingLdValueBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lyricsLd
                        viewModelLyricsLd = viewModel.getLyricsLd();
                    }
                    // Slot 2 is re-pointed at the current lyrics live data, or cleared when there
                    // is none.
                    updateLiveDataRegistration(2, viewModelLyricsLd);


                    if (viewModelLyricsLd != null) {
                        // read viewModel.lyricsLd.getValue()
                        viewModelLyricsLdValue = viewModelLyricsLd.getValue();
                    }


                    // read viewModel.lyricsLd.getValue() instanceof LyricsPanelLyrics.StaticLyrics
                    isStaticLyrics = viewModelLyricsLdValue instanceof LyricsPanelLyrics.StaticLyrics;
                    // read viewModel.lyricsLd.getValue() instanceof LyricsPanelLyrics.WebLyrics
                    isWebLyrics = viewModelLyricsLdValue instanceof LyricsPanelLyrics.WebLyrics;
                if((dirtyFlags & 0x34L) != 0) {
                    // Bit 0x100 marks "not StaticLyrics" and is what gates the TimedLyrics check
                    // further down.
                    if(isStaticLyrics) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Only a WebLyrics value makes the web container VISIBLE; null or any other type
                // gives GONE.
                if((dirtyFlags & 0x34L) != 0) {
                    if(isWebLyrics) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.lyricsLd.getValue() instanceof LyricsPanelLyrics.WebLyrics ? View-VISIBLE : View-GONE
                    isWebLyricsViewVISIBLEViewGONE = ((isWebLyrics) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Worked cases: StaticLyrics sets 0x200, skips this test and stays true; TimedLyrics sets
        // 0x100 and turns true here; WebLyrics or null sets 0x100 and ends false.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.lyricsLd.getValue() instanceof LyricsPanelLyrics.TimedLyrics
                // only reached when the value is not StaticLyrics, so isStaticLyrics ends up as StaticLyrics || TimedLyrics
                isStaticLyrics = viewModelLyricsLdValue instanceof LyricsPanelLyrics.TimedLyrics;
        }

        // Runs after the TimedLyrics step, so the native container's visibility uses the combined
        // result.
        if ((dirtyFlags & 0x34L) != 0) {

        if((dirtyFlags & 0x34L) != 0) {
            if(isStaticLyrics) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


                // read (StaticLyrics || TimedLyrics) ? View-VISIBLE : View-GONE
                isTimedLyricsViewViewVISIBLEViewGONE = ((isStaticLyrics) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // Views are touched only for branches whose bits were set; the others keep their current
        // visibility.
        if ((dirtyFlags & 0x31L) != 0) {

            this.loadingIndicator.setVisibility(viewModelIsLoadingLdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // StaticLyrics or TimedLyrics shows container 1, which holds the native include;
            // WebLyrics shows container 2, which holds the web include; null shows neither.
            this.mboundView1.setVisibility(isTimedLyricsViewViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(isWebLyricsViewVISIBLEViewGONE);
        }
        // Child passes run every time, after this binding's own views have been updated.
        executeBindingsOn(lyricsPanelNative);
        executeBindingsOn(lyricsPanelWeb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingLd
        flag 1 (0x2L): lyricsPanelWeb
        flag 2 (0x4L): viewModel.lyricsLd
        flag 3 (0x8L): lyricsPanelNative
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): StaticLyrics || TimedLyrics is false
        flag 7 (0x80L): StaticLyrics || TimedLyrics is true
        flag 8 (0x100L): viewModel.lyricsLd.getValue() instanceof LyricsPanelLyrics.StaticLyrics is false
        flag 9 (0x200L): viewModel.lyricsLd.getValue() instanceof LyricsPanelLyrics.StaticLyrics is true
        flag 10 (0x400L): safeUnbox(viewModel.isLoadingLd.getValue()) is false
        flag 11 (0x800L): safeUnbox(viewModel.isLoadingLd.getValue()) is true
        flag 12 (0x1000L): viewModel.lyricsLd.getValue() instanceof LyricsPanelLyrics.WebLyrics is false
        flag 13 (0x2000L): viewModel.lyricsLd.getValue() instanceof LyricsPanelLyrics.WebLyrics is true
    flag mapping end*/
}
