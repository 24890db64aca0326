/*
 * Routes view-holder creation and binding for template view types to whichever template binder
 * claimed each type. The constructor fills one type-to-binder map, first from the command binder
 * and then from the nugget binder, so a type that both claim ends up with the nugget binder. The
 * supported types are exactly the map's keys. A call for a type that is not in the map logs an
 * error and then either returns a null holder or skips binding.
 */
package com.landarix.android.two.resolver.template;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.appnative.NativeViewBinder;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.viewholder.ResponseVh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dispatches template view types to the command or nugget template binder
 * that registered them.
 */
public class TemplateViewBinder implements ViewBinder {
    private static final String LOG_TAG = "TemplateViewBinder";

    /**
     * Each view type maps to exactly one binder; a later registration replaces an earlier one.
     */
    private Map<ConvoView.Type, ViewBinder> templateBinders = new HashMap<>();

    public TemplateViewBinder(CommandTemplateViewBinder commandTemplateViewBinder,
                              NuggetTemplateViewBinder nuggetTemplateViewBinder) {
        addVhProtocol(commandTemplateViewBinder.getSupportedViewTypes(), commandTemplateViewBinder);
        // Registered after the command binder, so it overrides any view type the command binder
        // also listed.
        addVhProtocol(nuggetTemplateViewBinder.getSupportedViewTypes(), nuggetTemplateViewBinder);
    }

    /**
     * A null or empty type list registers nothing, leaving that binder unreachable through this
     * dispatcher.
     */
    private void addVhProtocol(List<ConvoView.Type> vhtypes, ViewBinder protocol) {
        if (vhtypes == null || vhtypes.isEmpty()) {
            return;
        }
        for (ConvoView.Type vt : vhtypes) {
            templateBinders.put(vt, protocol);
        }
    }

    public static NativeViewBinder get() {
        return HoundApplication.getGraph2().getNativeViewBinder();
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        // A new list built from the key set, so changing it does not alter the map; its order
        // follows HashMap iteration, not registration order.
        return new ArrayList<>(templateBinders.keySet());
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return templateBinders.containsKey(type);
    }

    /**
     * @param type specified by a producer (nugget or command) for what type of view to create
     * @return view holder via appropriate view binder
     */
    @Override
    public ResponseVh createViewHolder(ConvoView type, ViewGroup parent) {
        ConvoView.Type vhType = type.getViewType();
        // Callers are expected to have checked isTypeSupported already; if they have not, they get
        // null back and must handle it.
        if (!isTypeSupported(vhType)) {
            Log.e(LOG_TAG, "Should have specified earlier that type is not supported: " + vhType);
            return null;
        }
        return templateBinders.get(vhType).createViewHolder(type, parent);
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item modelItem, ResponseVh viewHolder, Object model) {
        // The check uses the item's own view type, not a ConvoView, and an unsupported item is
        // left unbound.
        if (!isTypeSupported(modelItem.getViewType())) {
            Log.e(LOG_TAG, "Should have specified earlier that type is not supported: " + modelItem);
            return;
        }
        templateBinders.get(modelItem.getViewType()).bindViewHolder(modelItem, viewHolder, model);
    }

}
