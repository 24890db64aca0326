/*
 * Binds a landscape view model's observable values to the playback views: artist and track names,
 * current and total time text, and the enabled state of the next and previous buttons. Setting the
 * view model, or a change in one of its observed fields, sets a bit in the shared mDirtyFlags mask
 * and requests a rebind. executeBindings later takes and clears that mask under the lock, re-reads
 * only the values whose bits are set, re-registers listeners on them, and writes the results into
 * the views. onFieldChange maps listener slots 0 to 5 to flag bits 0 to 5.
 */
package com.miderio.android.playerx_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miderio.android.playerx_ui.BR;
import com.miderio.android.playerx_ui.R;
import com.miderio.android.playerx_ui.viewmodel.YTLandscapeViewModel;

/**
 * Binding for the layout variant whose only variable is a YTLandscapeViewModel, accepted through
 * setVariable or setViewmodel.
 */
public class YoutubeApiPlaybackBindingLandImpl extends YoutubeApiPlaybackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expressions but are still exposed as fields, located by id and
     * placed in slots 7 to 11 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 6 of the 12-slot array are filled from the layout's binding tags: slot 0 is
        // the root, and slots 1 to 6 are the six bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.youtube_api_player_container, 7);
        sViewsWithIds.put(R.id.landscape_overlay_view, 8);
        sViewsWithIds.put(R.id.player_seek_bar, 9);
        sViewsWithIds.put(R.id.player_button, 10);
        sViewsWithIds.put(R.id.btn_collapse, 11);
    }

    public YoutubeApiPlaybackBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 12 views, indexed by the
        // tag and id slots described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private YoutubeApiPlaybackBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the base class is the number of observable listener slots, matching
        // local field ids 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.miderio.android.playerx_ui.view.PlayerButton) bindings[10]
            , (com.miderio.android.playerx_ui.view.PlayerSeekBar) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.miderio.android.components.view.BlockTouchFrameLayout) bindings[7]
            );
        // Clears the data binding tags that let mapBindings find these views, then setRootTag
        // links the root view back to this binding.
        this.artistName.setTag(null);
        this.nextButton.setTag(null);
        this.playbackCurrentTime.setTag(null);
        this.playbackTotalTime.setTag(null);
        this.previousButton.setTag(null);
        this.trackName.setTag(null);
        this.videoPlayerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a view
        // model is set, using null text and disabled buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which every mask in executeBindings includes, so all six views
                // refresh. Assigning instead of OR-ing loses nothing, because any bit already
                // pending is covered by that full refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set; there are no included bindings
            // to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewmodel is the only variable. Any other id returns false so the caller knows it was
        // not handled, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.miderio.android.playerx_ui.viewmodel.YTLandscapeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable YTLandscapeViewModel Viewmodel) {
        // Flag 0x40 is in every mask, so a new view model, or null, refreshes all six views and
        // moves the listeners onto the new model's fields.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true tells the
        // base class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelArtistName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelHasNextTrack((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelPlaybackDurationStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPlaybackProgressStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelHasPreviousTrack((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelTrackName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelArtistName(androidx.databinding.ObservableField<java.lang.String> Viewmodel_artistName, int fieldId) {
        // ObservableField and ObservableBoolean report a value change through notifyChange as
        // BR._all, and any other field id is ignored. The same pattern repeats for the five
        // handlers below, each setting its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasNextTrack(androidx.databinding.ObservableBoolean Viewmodel_hasNextTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlaybackDurationStr(androidx.databinding.ObservableField<java.lang.String> Viewmodel_playbackDurationStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlaybackProgressStr(androidx.databinding.ObservableField<java.lang.String> Viewmodel_playbackProgressStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasPreviousTrack(androidx.databinding.ObservableBoolean Viewmodel_hasPreviousTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTrackName(androidx.databinding.ObservableField<java.lang.String> Viewmodel_trackName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed in one locked step, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelArtistNameGet = null;
        boolean viewmodelHasNextTrackGet = false;
        java.lang.String viewmodelPlaybackDurationStrGet = null;
        java.lang.String viewmodelPlaybackProgressStrGet = null;
        boolean viewmodelHasPreviousTrackGet = false;
        java.lang.String viewmodelTrackNameGet = null;
        com.miderio.android.playerx_ui.viewmodel.YTLandscapeViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelArtistName = null;
        androidx.databinding.ObservableBoolean viewmodelHasNextTrack = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlaybackDurationStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlaybackProgressStr = null;
        androidx.databinding.ObservableBoolean viewmodelHasPreviousTrack = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTrackName = null;

        // 0xff covers all eight flags, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines the artistName bit 0x1 with 0x40 (view model) and 0x80 (invalidate
            // all). For example, a trackName change sets only 0x20: 0x20 & 0xc1 is 0, so this
            // block is skipped, while 0x20 & 0xe0 is non-zero, so only the track name is read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.artistName
                        viewmodelArtistName = viewmodel.getArtistName();
                    }
                    // Attaches the slot 0 listener to the current field so later set() calls reach
                    // onChangeViewmodelArtistName. Passing null, when there is no view model,
                    // clears the slot.
                    updateRegistration(0, viewmodelArtistName);


                    if (viewmodelArtistName != null) {
                        // read viewmodel.artistName.get()
                        viewmodelArtistNameGet = viewmodelArtistName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hasNextTrack
                        viewmodelHasNextTrack = viewmodel.getHasNextTrack();
                    }
                    updateRegistration(1, viewmodelHasNextTrack);


                    // If the view model or this field is null, the value stays false and the next
                    // button ends up disabled. The same fallback applies to the previous button.
                    if (viewmodelHasNextTrack != null) {
                        // read viewmodel.hasNextTrack.get()
                        viewmodelHasNextTrackGet = viewmodelHasNextTrack.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.playbackDurationStr
                        viewmodelPlaybackDurationStr = viewmodel.getPlaybackDurationStr();
                    }
                    updateRegistration(2, viewmodelPlaybackDurationStr);


                    if (viewmodelPlaybackDurationStr != null) {
                        // read viewmodel.playbackDurationStr.get()
                        viewmodelPlaybackDurationStrGet = viewmodelPlaybackDurationStr.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.playbackProgressStr
                        viewmodelPlaybackProgressStr = viewmodel.getPlaybackProgressStr();
                    }
                    updateRegistration(3, viewmodelPlaybackProgressStr);


                    if (viewmodelPlaybackProgressStr != null) {
                        // read viewmodel.playbackProgressStr.get()
                        viewmodelPlaybackProgressStrGet = viewmodelPlaybackProgressStr.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hasPreviousTrack
                        viewmodelHasPreviousTrack = viewmodel.getHasPreviousTrack();
                    }
                    updateRegistration(4, viewmodelHasPreviousTrack);


                    if (viewmodelHasPreviousTrack != null) {
                        // read viewmodel.hasPreviousTrack.get()
                        viewmodelHasPreviousTrackGet = viewmodelHasPreviousTrack.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.trackName
                        viewmodelTrackName = viewmodel.getTrackName();
                    }
                    updateRegistration(5, viewmodelTrackName);


                    if (viewmodelTrackName != null) {
                        // read viewmodel.trackName.get()
                        viewmodelTrackNameGet = viewmodelTrackName.get();
                    }
            }
        }
        // The apply phase reuses the read masks, so each view is written only when its value was
        // just read. With a missing view model or field, the text becomes null.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistName, viewmodelArtistNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.nextButton.setEnabled(viewmodelHasNextTrackGet);
        }
        // The progress bit 0x8 drives playbackCurrentTime and the duration bit 0x4 drives
        // playbackTotalTime, the reverse of their read order above.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playbackCurrentTime, viewmodelPlaybackProgressStrGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playbackTotalTime, viewmodelPlaybackDurationStrGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.previousButton.setEnabled(viewmodelHasPreviousTrackGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackName, viewmodelTrackNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.artistName
        flag 1 (0x2L): viewmodel.hasNextTrack
        flag 2 (0x4L): viewmodel.playbackDurationStr
        flag 3 (0x8L): viewmodel.playbackProgressStr
        flag 4 (0x10L): viewmodel.hasPreviousTrack
        flag 5 (0x20L): viewmodel.trackName
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
