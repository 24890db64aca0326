/*
 * Shows a permission request as a response card. bind fills a description and an icon from the
 * model's first permission, and a tap asks the shared search callback to request every permission
 * in the model. The ActionTimer hooks set up a fixed "allow" action button with no countdown.
 * reset clears the text and the icon so a recycled holder shows nothing stale before the next
 * bind.
 */
package com.landarix.android.two.viewholder.permission;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.permission.PermissionListModel;
import com.landarix.android.two.permission.params.PermissionParams;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.ActionTimer;

@Deprecated
public class PermissionVh extends ResponseVh<PermissionListModel,CommandIdentity> implements ActionTimer<PermissionListModel> {

    /**
     * Field initializers run after the superclass constructor, so itemView is already set when
     * these lookups happen.
     */
    TextView permissionDesc = (TextView) itemView.findViewById(R.id.tv_permission_desc);
    ImageView permissionIcon = (ImageView) itemView.findViewById(R.id.iv_permission_icon);

    public PermissionVh(ViewGroup parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void reset() {
        super.reset();
        permissionDesc.setText("");
        // A resource id of 0 clears the drawable rather than loading an image.
        permissionIcon.setImageResource(0);
    }

    @Override
    public void bind(PermissionListModel permission, CommandIdentity commandIdentity) {
        super.bind(permission, commandIdentity);

        // Only the first entry supplies the title and icon, so the list must hold at least one
        // permission.
        PermissionParams permissionParams = permission.getPermissions().get(0);
        permissionDesc.setText(permissionParams.getTitleRes());
        permissionIcon.setImageResource(permissionParams.getImageResId());
    }

    @Override
    public View.OnClickListener getClickListener(final PermissionListModel permission) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole list is requested, not just the entry whose title and icon are shown.
                HoundApplication.getGraph2()
                        .getOmniSearchCallback()
                        .requestPermissions(permission.getPermissions());
            }
        };
    }

    @Override
    public boolean isActionButtonVisible(PermissionListModel permission) {
        return true;
    }

    @Override
    public String getActionText(PermissionListModel permission) {
        return itemView.getContext().getString(R.string.action_timer_allow);
    }

    @Override
    public int getActionDrawable() {
        return R.drawable.ic_open_action;
    }

    @Override
    public boolean isTimerEnabled(PermissionListModel permission) {
        // Returning false keeps the action as a plain button with no countdown.
        return false;
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.ActionTimer};
    }
}
