/*
 * Binds a QueueViewModel to the queue screen's views: the heading shows playlistName, albumArt is
 * hidden or shown from isVideo, and trackTitle shows a title built from trackName and artistName.
 * A 64-bit dirty mask records what changed: bits 0x1 to 0x8 for the four observables, 0x10 for a
 * new view model and 0x20 for a full refresh. setViewmodel and the onChange handlers set bits and
 * request a rebind. executeBindings later takes and clears the mask, rereads only the affected
 * values, re-registers listeners on them and writes the results to the views, with every mask
 * access synchronized on the instance.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;

public class TwoFragmentHoundQueueBindingImpl extends TwoFragmentHoundQueueBinding  {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view ID to its slot in the bindings array; slots 0 to 3 are absent
        // because they hold the root and the three views carrying bound expressions, which
        // mapBindings finds by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 4);
        sViewsWithIds.put(R.id.minimize_player_button, 5);
        sViewsWithIds.put(R.id.search_button, 6);
        sViewsWithIds.put(R.id.now_playing, 7);
        sViewsWithIds.put(R.id.playback_ui_container_spacer, 8);
        sViewsWithIds.put(R.id.playback_button, 9);
        sViewsWithIds.put(R.id.previous_button, 10);
        sViewsWithIds.put(R.id.next_button, 11);
        sViewsWithIds.put(R.id.guideline_start, 12);
        sViewsWithIds.put(R.id.guideline_vertical, 13);
        sViewsWithIds.put(R.id.guideline_now_playing, 14);
        sViewsWithIds.put(R.id.guideline_playback_controls, 15);
        sViewsWithIds.put(R.id.guideline_up_next, 16);
        sViewsWithIds.put(R.id.guideline_end, 17);
        sViewsWithIds.put(R.id.up_next, 18);
        sViewsWithIds.put(R.id.shuffle_button, 19);
        sViewsWithIds.put(R.id.repeat_button, 20);
        sViewsWithIds.put(R.id.queue_recycler, 21);
    }

    public TwoFragmentHoundQueueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one past the highest index 21 used in the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TwoFragmentHoundQueueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can watch, matching localFieldId 0 to 3
        // in onFieldChange; each slot is cast to the type its parameter expects, so moving a view
        // to another index must be mirrored here.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[11]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[7]
            , (com.landarix.android.two.playerx.button.HoundPlayerXButton) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (com.landarix.android.two.view.HoundSearchView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[2]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[18]
            );
        // Clears the tags that located these views during mapping; from here on they are reached
        // only through the fields.
        this.albumArt.setTag(null);
        this.coordinatorRoot.setTag(null);
        this.heading.setTag(null);
        this.trackTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to evaluate every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone passes every mask tested in
                // executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked, since it has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one accepted; any other id returns false so the caller learns
        // this layout has no such variable.
        if (9 == variableId) {
            setViewmodel((com.landarix.android.two.player.queue.QueueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.landarix.android.two.player.queue.QueueViewModel Viewmodel) {
        // The field is written before the bit is set, so the next pass reads the new object; 0x10
        // is in every mask, so all values are reread from it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // playlistName, 1 isVideo, 2 artistName, 3 trackName. Returning true tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPlaylistName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelArtistName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTrackName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPlaylistName(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        // fieldId 0 means the whole value changed, which is what a set on an ObservableField
        // reports; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsVideo(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        // Bit 0x2 reaches only the albumArt visibility branch, mask 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelArtistName(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        // Bit 0x4 is in mask 0x3c, so an artist change rebuilds the whole track title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTrackName(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        // Bit 0x8 is also in mask 0x3c; trackName itself is reread through the 0x300 branch that
        // the artist step always enables.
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
        // Copies and zeroes the mask under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landarix.android.two.player.queue.QueueViewModel viewmodel = mViewmodel;
        int viewmodelIsVideoViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewmodelIsVideo = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTrackName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlaylistName = null;
        java.lang.String viewmodelPlaylistNameGet = null;
        boolean viewmodelIsVideoGet = false;
        java.lang.String viewmodelTrackNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelArtistName = null;
        java.lang.String viewmodelArtistNameGet = null;
        java.lang.String viewmodelArtistNameTrackName = null;
        boolean viewmodelArtistNameIsNull = false;
        java.lang.String viewmodelArtistNameIsNullTrackName = null;



        // 0x3f covers the six change bits; the 0x40 to 0x200 bits are only ever added to the local
        // copy during this pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewmodel.playlistName
                    viewmodelPlaylistName = viewmodel != null ? viewmodel.getPlaylistName() : null;
                    // Registering under slot 0 moves the listener to the current observable, or
                    // drops it when the view model or field is null, so later changes come back
                    // through onFieldChange.
                    updateRegistration(0, viewmodelPlaylistName);


                    if (viewmodelPlaylistName != null) {
                        // read viewmodel.playlistName.get()
                        viewmodelPlaylistNameGet = viewmodelPlaylistName.get();
                    }
            }
            // With no view model or isVideo field the flag stays false and albumArt ends VISIBLE;
            // true makes it GONE, which also frees its layout space.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewmodel.isVideo
                    viewmodelIsVideo = viewmodel != null ? viewmodel.isVideo() : null;
                    updateRegistration(1, viewmodelIsVideo);


                    if (viewmodelIsVideo != null) {
                        // read viewmodel.isVideo.get()
                        viewmodelIsVideoGet = viewmodelIsVideo.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelIsVideoGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.isVideo.get() ? View.GONE : View.VISIBLE
                    viewmodelIsVideoViewGONEViewVISIBLE = ((viewmodelIsVideoGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // artistName is read first whenever the title may change, because its nullness decides
            // how trackName is used.
            if ((dirtyFlags & 0x3cL) != 0) {


                    // read viewmodel.artistName
                    viewmodelArtistName = viewmodel != null ? viewmodel.getArtistName() : null;
                    updateRegistration(2, viewmodelArtistName);


                    if (viewmodelArtistName != null) {
                        // read viewmodel.artistName.get()
                        viewmodelArtistNameGet = viewmodelArtistName.get();
                    }


                    // read viewmodel.artistName.get() == null
                    viewmodelArtistNameIsNull = (viewmodelArtistNameGet) == (null);
                // Exactly one of 0x200 (null artist) or 0x100 (artist present) is set whenever
                // this block runs, and the 0x300 test below depends on that to reread trackName.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewmodelArtistNameIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // Entered exactly when the artist step ran; trackName is registered under slot 3 only
        // here.
        if ((dirtyFlags & 0x300L) != 0) {


                // read viewmodel.trackName
                viewmodelTrackName = viewmodel != null ? viewmodel.getTrackName() : null;
                updateRegistration(3, viewmodelTrackName);


                if (viewmodelTrackName != null) {
                    // read viewmodel.trackName.get()
                    viewmodelTrackNameGet = viewmodelTrackName.get();
                }

            // The combined text is built only for a non-null artist: track Song and artist Band
            // give Song, the by_delimiter string and Band joined by single spaces; a null track
            // name is concatenated as the text null.
            if ((dirtyFlags & 0x100L) != 0) {
                    // read viewmodel.trackName.get() + " " + by_delimiter + " " + viewmodel.artistName.get()
                    viewmodelArtistNameTrackName = viewmodelTrackNameGet + " " + trackTitle.getResources().getString(R.string.by_delimiter) + " " + viewmodelArtistNameGet;
            }
        }

        // For a null artist the title is the track name alone, which is null when there is no view
        // model.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read viewmodel.artistName.get() == null ? viewmodel.trackName.get() : the combined title
                viewmodelArtistNameIsNullTrackName = ((viewmodelArtistNameIsNull) ? (viewmodelTrackNameGet) : (viewmodelArtistNameTrackName));
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Skipped unless isVideo, the view model or a full refresh changed, so unrelated
            // updates leave visibility alone.
            this.albumArt.setVisibility(viewmodelIsVideoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The TextViewBindingAdapter setter skips the write when the text is unchanged,
            // avoiding needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, viewmodelPlaylistNameGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // The cast selects the TextView overload of the adapter for trackTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.trackTitle, viewmodelArtistNameIsNullTrackName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
