/*
 * Base fragment for onboarding module pages that keeps its host activity as a ModuleGuide when the
 * host implements it; otherwise parentGuide stays null.
 */
package com.landarix.android.two.ftue.modules;

import android.content.Context;

import com.landarix.android.two.permission.PermissionFragment;

public class BaseModuleFragment extends PermissionFragment {
    protected ModuleGuide parentGuide;

    public BaseModuleFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ModuleGuide) {
            this.parentGuide = (ModuleGuide) context;
        }
    }
}
