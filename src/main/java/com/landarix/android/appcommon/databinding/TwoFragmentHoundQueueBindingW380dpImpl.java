/*
 * Binds a QueueViewModel to the queue screen for a layout that has no playback-controls guideline,
 * so one fewer view is mapped and that guideline reference is passed as null. playlistName drives
 * the heading, isVideo drives albumArt visibility, and trackName with artistName drive the
 * trackTitle text. Change handlers and setViewmodel OR bits into a synchronized dirty mask and
 * request a rebind; executeBindings swaps the mask out, recomputes only the values whose bits are
 * set, refreshes observable registrations and updates the views.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;

public class TwoFragmentHoundQueueBindingW380dpImpl extends TwoFragmentHoundQueueBinding  {

    /**
     * Null since no other bound layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the views found by ID; slots 0 to 3 are missing because the root and
        // the three expression-bearing views are located through their layout tags.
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
        sViewsWithIds.put(R.id.guideline_up_next, 15);
        sViewsWithIds.put(R.id.guideline_end, 16);
        sViewsWithIds.put(R.id.up_next, 17);
        sViewsWithIds.put(R.id.shuffle_button, 18);
        sViewsWithIds.put(R.id.repeat_button, 19);
        sViewsWithIds.put(R.id.queue_recycler, 20);
    }

    public TwoFragmentHoundQueueBindingW380dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20, one fewer than the layout that also carries a
        // playback-controls guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TwoFragmentHoundQueueBindingW380dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the four observables watched through localFieldId 0 to 3; the null stands
        // where the guideline_playback_controls view would go, so code using that field must
        // handle null with this layout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[11]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[7]
            , (com.landarix.android.two.playerx.button.HoundPlayerXButton) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (com.landarix.android.two.view.HoundSearchView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[2]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[17]
            );
        // Removes the mapping tags from the bound views once the fields hold them.
        this.albumArt.setTag(null);
        this.coordinatorRoot.setTag(null);
        this.heading.setTag(null);
        this.trackTitle.setTag(null);
        // Links this binding to its root view for later lookup from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment suffices because 0x20 is inside every mask executeBindings
                // tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 maps to the view model; other ids report false without changing anything.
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
        // The view model is stored before marking 0x10, which every later mask includes, so all
        // four values are reread from the new object.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots come from updateRegistration: 0 playlistName, 1 isVideo, 2 artistName, 3
        // trackName; true means the change requires a rebind.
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
        // Reacts only to fieldId 0, the whole-value notice an ObservableField sends on set; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsVideo(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        // 0x2 belongs only to mask 0x32, the albumArt visibility branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelArtistName(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        // 0x4 belongs to mask 0x3c, so the title is recomputed when the artist changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTrackName(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        // 0x8 also belongs to mask 0x3c; trackName is then reread via the 0x300 branch.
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
        // Swaps the mask to zero under the lock so updates landing during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landarix.android.two.player.queue.QueueViewModel viewmodel = mViewmodel;
        int viewmodelIsVideoViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelArtistNameTrackName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelArtistName = null;
        java.lang.String viewmodelPlaylistNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlaylistName = null;
        boolean viewmodelArtistNameIsNull = false;
        androidx.databinding.ObservableBoolean viewmodelIsVideo = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTrackName = null;
        java.lang.String viewmodelTrackNameGet = null;
        boolean viewmodelIsVideoGet = false;
        java.lang.String viewmodelArtistNameGet = null;
        java.lang.String viewmodelArtistNameIsNullTrackName = null;



        // True for any of the six change bits; the higher bits are only added locally below.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewmodel.playlistName
                    viewmodelPlaylistName = viewmodel != null ? viewmodel.getPlaylistName() : null;
                    // Slot 0 now listens to the current playlistName observable, or to nothing
                    // when it or the view model is null.
                    updateRegistration(0, viewmodelPlaylistName);


                    if (viewmodelPlaylistName != null) {
                        // read viewmodel.playlistName.get()
                        viewmodelPlaylistNameGet = viewmodelPlaylistName.get();
                    }
            }
            // Missing view model or field leaves the flag false, so albumArt stays VISIBLE; true
            // sets GONE, removing it from layout.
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
            // The artist value is fetched first since whether it is null picks the title formula.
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
                // Sets 0x200 when the artist is null and 0x100 otherwise, guaranteeing the 0x300
                // branch runs after any title-related change.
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
        // Only here is trackName read and registered under slot 3.
        if ((dirtyFlags & 0x300L) != 0) {


                // read viewmodel.trackName
                viewmodelTrackName = viewmodel != null ? viewmodel.getTrackName() : null;
                updateRegistration(3, viewmodelTrackName);


                if (viewmodelTrackName != null) {
                    // read viewmodel.trackName.get()
                    viewmodelTrackNameGet = viewmodelTrackName.get();
                }

            // With an artist present, track Song and artist Band become Song, the by_delimiter
            // string, Band, separated by single spaces; a null track is concatenated as null.
            if ((dirtyFlags & 0x100L) != 0) {
                    // read viewmodel.trackName.get() + " " + by_delimiter + " " + viewmodel.artistName.get()
                    viewmodelArtistNameTrackName = viewmodelTrackNameGet + " " + trackTitle.getResources().getString(R.string.by_delimiter) + " " + viewmodelArtistNameGet;
            }
        }

        // A null artist falls back to the bare track name, null when there is no view model.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read viewmodel.artistName.get() == null ? viewmodel.trackName.get() : the combined title
                viewmodelArtistNameIsNullTrackName = ((viewmodelArtistNameIsNull) ? (viewmodelTrackNameGet) : (viewmodelArtistNameTrackName));
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs only for isVideo, view model or full-refresh changes.
            this.albumArt.setVisibility(viewmodelIsVideoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter leaves the heading untouched when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, viewmodelPlaylistNameGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // The cast picks the TextView overload of the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.trackTitle, viewmodelArtistNameIsNullTrackName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
