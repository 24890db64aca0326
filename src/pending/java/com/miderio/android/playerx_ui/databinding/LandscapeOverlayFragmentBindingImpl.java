/*
 * Keeps the four text views of the landscape overlay in step with the YTLandscapeViewModel's
 * observable strings. mDirtyFlags records what changed: bits 0 to 3 for the four ObservableFields,
 * bit 4 for a new view model and bit 5 for a full invalidation. setViewmodel and the field
 * listeners set bits and request a rebind. executeBindings later takes the flags, re-reads only
 * the affected fields, moves listeners to the current field objects and writes only the matching
 * text views.
 */
package com.miderio.android.playerx_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miderio.android.playerx_ui.BR;
import com.miderio.android.playerx_ui.R;
import com.miderio.android.playerx_ui.viewmodel.YTLandscapeViewModel;

public class LandscapeOverlayFragmentBindingImpl extends LandscapeOverlayFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the five views without bound text are listed here. Slots 0 to 4 hold the root and
        // the four text views, and the constructor clears the tags on those five views.
        sViewsWithIds.put(R.id.player_seek_bar, 5);
        sViewsWithIds.put(R.id.previous_button, 6);
        sViewsWithIds.put(R.id.player_button, 7);
        sViewsWithIds.put(R.id.next_button, 8);
        sViewsWithIds.put(R.id.btn_collapse, 9);
    }

    public LandscapeOverlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LandscapeOverlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of listener slots, one for each observed ObservableField, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.miderio.android.playerx_ui.view.PlayerButton) bindings[7]
            , (com.miderio.android.playerx_ui.view.PlayerSeekBar) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.artistName.setTag(null);
        this.landscapeOverlayView.setTag(null);
        this.playbackCurrentTime.setTag(null);
        this.playbackTotalTime.setTag(null);
        this.trackName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is the full-invalidation bit, which every mask in executeBindings
                // includes, so the next pass refreshes all four texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type throws a ClassCastException at the
        // cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((YTLandscapeViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewmodel(@Nullable YTLandscapeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 4 is in all four masks, so a new view model re-reads every field and
            // re-registers listeners on its ObservableFields.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs callbacks watching this binding's viewmodel property;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so 0 to 3
        // select the field; returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPlaybackProgressStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelArtistName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelPlaybackDurationStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTrackName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPlaybackProgressStr(androidx.databinding.ObservableField<java.lang.String> ViewmodelPlaybackProgressStr, int fieldId) {
        // ObservableField.set reports its change with BR._all; any other property id leaves the
        // flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelArtistName(androidx.databinding.ObservableField<java.lang.String> ViewmodelArtistName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlaybackDurationStr(androidx.databinding.ObservableField<java.lang.String> ViewmodelPlaybackDurationStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTrackName(androidx.databinding.ObservableField<java.lang.String> ViewmodelTrackName, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPlaybackProgressStrGet = null;
        com.miderio.android.playerx_ui.viewmodel.YTLandscapeViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelArtistNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelArtistName = null;
        java.lang.String viewmodelPlaybackDurationStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTrackName = null;
        java.lang.String viewmodelTrackNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlaybackDurationStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlaybackProgressStr = null;

        // 0x3f covers all six bits; when none is set, the reads are skipped and every mask below
        // fails too.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 5, bit 4 and bit 0. For example, a change to playbackProgressStr alone
            // sets 0x1, which passes only this mask and its matching setText, so the other three
            // texts are left untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.playbackProgressStr
                        viewmodelPlaybackProgressStr = viewmodel.getPlaybackProgressStr();
                    }
                    // Slot 0 now listens to the current field object. When viewmodel is null, the
                    // field stays null, the old listener is dropped and the text is later set to
                    // null.
                    updateRegistration(0, viewmodelPlaybackProgressStr);


                    if (viewmodelPlaybackProgressStr != null) {
                        // read viewmodel.playbackProgressStr.get()
                        viewmodelPlaybackProgressStrGet = viewmodelPlaybackProgressStr.get();
                    }
            }
            // 0x32 adds bit 1, artistName, to the full-invalidation and view model bits; the same
            // read, register and get steps follow for slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.artistName
                        viewmodelArtistName = viewmodel.getArtistName();
                    }
                    updateRegistration(1, viewmodelArtistName);


                    if (viewmodelArtistName != null) {
                        // read viewmodel.artistName.get()
                        viewmodelArtistNameGet = viewmodelArtistName.get();
                    }
            }
            // 0x34 pairs bit 2, playbackDurationStr, with the same two bits and registers slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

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
            // 0x38 pairs bit 3, trackName, with the same two bits and registers slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.trackName
                        viewmodelTrackName = viewmodel.getTrackName();
                    }
                    updateRegistration(3, viewmodelTrackName);


                    if (viewmodelTrackName != null) {
                        // read viewmodel.trackName.get()
                        viewmodelTrackNameGet = viewmodelTrackName.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask that read its value, so
        // an unset bit leaves that text as it was.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistName, viewmodelArtistNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playbackCurrentTime, viewmodelPlaybackProgressStrGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playbackTotalTime, viewmodelPlaybackDurationStrGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackName, viewmodelTrackNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.playbackProgressStr
        flag 1 (0x2L): viewmodel.artistName
        flag 2 (0x4L): viewmodel.playbackDurationStr
        flag 3 (0x8L): viewmodel.trackName
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
