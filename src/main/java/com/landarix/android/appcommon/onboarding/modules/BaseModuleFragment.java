/*
 * Base fragment for onboarding modules: on attach it keeps the attaching context as its
 * ModuleGuide when that context implements the interface; otherwise parentGuide stays null.
 */
package com.landarix.android.appcommon.onboarding.modules;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class BaseModuleFragment extends Fragment {

    protected ModuleGuide parentGuide;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ModuleGuide) {
            parentGuide = (ModuleGuide) context;
        }
    }

    //override in each fragment
    public void onContinueClicked() {

    }

}
