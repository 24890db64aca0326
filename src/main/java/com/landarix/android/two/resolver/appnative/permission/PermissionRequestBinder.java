/*
 * Shows permission request cards. Every view type gets a PermissionVh, and binding picks which
 * permissions to ask for from the item's view type: CONTACT_SYNC asks for contacts and phone
 * access, CALLING_PERMISSION for phone access only.
 */
package com.landarix.android.two.resolver.appnative.permission;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.permission.PermissionListModel;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.permission.PermissionVh;

import java.util.Arrays;
import java.util.List;

@Deprecated
public class PermissionRequestBinder implements ViewBinder<CommandIdentity, TerrierResult> {

    @Nullable
    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup container) {
        // The holder class does not depend on the view type; only the layout resource does.
        return new PermissionVh(container, convoView.getLayoutRes());
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<CommandIdentity> convoItem,
                               ResponseVh holder, TerrierResult terrierResult) {
        // Any view type other than the two handled cases leaves the holder unbound.
        switch (convoItem.getViewType()) {
            // Contact sync asks for READ_CONTACTS and CALL_PHONE together in one model.
            case CONTACT_SYNC: {
                ((PermissionVh) holder).bind(
                        new PermissionListModel(Permission.READ_CONTACTS,
                                Permission.CALL_PHONE), convoItem.getIdentity());
                break;
            }

            // Calling needs only CALL_PHONE.
            case CALLING_PERMISSION: {
                ((PermissionVh) holder).bind(
                        new PermissionListModel(Permission.CALL_PHONE),
                        convoItem.getIdentity());
                break;
            }

        }
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        // A new list of the two handled types is built on each call.
        return Arrays.asList(
                ConvoView.Type.CALLING_PERMISSION,
                ConvoView.Type.CONTACT_SYNC);
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return getSupportedViewTypes().contains(type);
    }
}
