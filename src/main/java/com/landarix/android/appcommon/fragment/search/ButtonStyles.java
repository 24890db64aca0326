/*
 * Non-instantiable holder of static styling entry points for a search panel view, each taking the
 * Android context together with the panel.
 */
package com.landarix.android.appcommon.fragment.search;

import android.content.Context;

import com.landarix.android.vertical.common.view.search.SearchPanelView;

public final class ButtonStyles {

    private ButtonStyles() {
    }

    public static void applyRemoteJsonStyles(Context context, SearchPanelView searchPanelView) {
    }

    public static void applyDefaultStyle(Context context, SearchPanelView searchPanelView) {
    }
}
