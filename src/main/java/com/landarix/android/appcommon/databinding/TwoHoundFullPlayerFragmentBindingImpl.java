/*
 * Concrete binding for the full-player layout. A static table assigns 27 view IDs to slots 1 to
 * 27, and the public constructor has the library walk the inflated tree into a 28-slot array with
 * the root in slot 0. Each slot is then cast to its type and handed to the parent constructor. The
 * layout has no variables or observable fields, so the dirty-flag state only records whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;

public class TwoHoundFullPlayerFragmentBindingImpl extends TwoHoundFullPlayerFragmentBinding  {

    /**
     * No included layouts take part in mapping, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array that mapBindings fills; for example, the view
        // with ID track_title lands in slot 12 and is passed on as trackTitle. Every slot must
        // stay within 1 to 27, below the count of 28 given to mapBindings, because slot 0 holds
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.full_player_background, 2);
        sViewsWithIds.put(R.id.playlist_name, 3);
        sViewsWithIds.put(R.id.album_art_img, 4);
        sViewsWithIds.put(R.id.album_art_img_expanded, 5);
        sViewsWithIds.put(R.id.playback_ui_container_spacer, 6);
        sViewsWithIds.put(R.id.playback_ui_container_spacer_expanded, 7);
        sViewsWithIds.put(R.id.playback_ui_container_spacer_floaty, 8);
        sViewsWithIds.put(R.id.floaty_album_stub, 9);
        sViewsWithIds.put(R.id.video_bottom_line, 10);
        sViewsWithIds.put(R.id.upper_content_barrier, 11);
        sViewsWithIds.put(R.id.track_title, 12);
        sViewsWithIds.put(R.id.artist_name, 13);
        sViewsWithIds.put(R.id.playback_button, 14);
        sViewsWithIds.put(R.id.previous_button, 15);
        sViewsWithIds.put(R.id.next_button, 16);
        sViewsWithIds.put(R.id.fullscreen_button, 17);
        sViewsWithIds.put(R.id.live_tag, 18);
        sViewsWithIds.put(R.id.playback_progress, 19);
        sViewsWithIds.put(R.id.stream_switcher_button, 20);
        sViewsWithIds.put(R.id.show_queue_button, 21);
        sViewsWithIds.put(R.id.search_button, 22);
        sViewsWithIds.put(R.id.minimize_player_button, 23);
        sViewsWithIds.put(R.id.previous_button_expanded, 24);
        sViewsWithIds.put(R.id.playback_button_expanded, 25);
        sViewsWithIds.put(R.id.next_button_expanded, 26);
        sViewsWithIds.put(R.id.lyrics_bottom_sheet, 27);
    }

    public TwoHoundFullPlayerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, the root plus the 27 mapped IDs. mapBindings has to run inside
        // this delegating call because the parent constructor needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TwoHoundFullPlayerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the count of observable fields. The casts follow the parent
        // constructor's parameter order, not slot order, so bindings[4] comes first as albumArtImg
        // and bindings[0], the root, goes to coordinatorRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Space) bindings[9]
            , (android.view.View) bindings[2]
            , (com.landarix.android.two.view.LockedImageButton) bindings[17]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[27]
            , (com.landarix.android.two.view.LockedImageButton) bindings[23]
            , (com.landarix.android.two.view.LockedImageButton) bindings[16]
            , (com.landarix.android.two.view.LockedImageButton) bindings[26]
            , (com.landarix.android.two.playerx.button.HoundPlayerXButton) bindings[14]
            , (com.landarix.android.two.playerx.button.HoundPlayerXButton) bindings[25]
            , (com.miderio.playerx.ui.view.PlayerSeekBar) bindings[19]
            , (android.view.View) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.landarix.android.two.view.LockedImageButton) bindings[15]
            , (com.landarix.android.two.view.LockedImageButton) bindings[24]
            , (com.landarix.android.two.view.HoundSearchView) bindings[22]
            , (com.landarix.android.two.view.LockedImageButton) bindings[21]
            , (com.landarix.android.two.view.LockedImageButton) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.Space) bindings[10]
            );
        // Clears the root view's plain tag once mapping has walked the tree.
        this.coordinatorRoot.setTag(null);
        // Links this binding to the root view so the library can find the binding from that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses since it has no variables to track
                // separately; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are registered and no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole update, since no view has bound expressions to
            // refresh.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer sets every bit, but invalidateAll in the constructor replaces that with 0x1,
     * so after construction the value is 0x1 until executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
