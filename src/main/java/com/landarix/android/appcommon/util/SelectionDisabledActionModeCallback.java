/*
 * Turns off text selection by making the selection action mode fail to start.
 */
package com.landarix.android.appcommon.util;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * A text selection action mode that never starts, so a text field offers no cut/copy/paste
 * selection bar.
 */
public class SelectionDisabledActionModeCallback implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false here cancels the action mode, so the selection bar never appears.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Also reports that no menu change was made on the rare paths that reach it.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // No item is handled, because no menu is ever shown.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
