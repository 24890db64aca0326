/*
 * Card shown when a required permission is missing. Its arguments carry the permission name and,
 * optionally, the wrapped conversation transaction to replay once access is granted. The action
 * button does one of two things. If PermissionUtil reports the permission dialog hidden by the
 * user, it opens the app's system settings page. Otherwise it swaps in a RequestPermissionsCard
 * for the same permission and transaction. Icon and primary text come from the Permission value.
 */
package com.landarix.android.appcommon.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.fragment.conversation.ConversationTransactionParcelable;
import com.landarix.android.appcommon.util.PermissionUtil;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.miderio.android.utils.view.font.HoundTextView;

public class PermissionNotGrantedCard extends ResponseVerticalPage {
    private static final String ARGS_CONVERSATION_TRANSACTION_PARCELABLE = "args_ct_parcelable";
    private final static String ARGS_REQUIRED_PERMISSIONS = "args_req_permissions";
    private final static String EXTRA_MODEL = "extra_model";

    private ConversationTransactionParcelable ctSuccessParcelable;

    /**
     * The transaction parcelable may be null; it is then left out of the arguments, and
     * ctSuccessParcelable stays null after onCreate.
     */
    public static PermissionNotGrantedCard newInstance(Permission permission,
                                                       ConversationTransactionParcelable parcelable) {
        PermissionNotGrantedCard card = new PermissionNotGrantedCard();
        card.setArguments(new Bundle());
        card.getArguments().putString(ARGS_REQUIRED_PERMISSIONS, permission.name());
        if(parcelable != null){
            card.getArguments().putParcelable(ARGS_CONVERSATION_TRANSACTION_PARCELABLE,
                HoundParcels.wrap(parcelable));
        }
        return card;
    }

    private Permission requiredPermission;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // valueOf reverses the name() stored by newInstance, so the enum constant round-trips
        // through the Bundle.
        this.requiredPermission = Permission.valueOf(getArguments().getString(ARGS_REQUIRED_PERMISSIONS));

        if(getArguments().containsKey(ARGS_CONVERSATION_TRANSACTION_PARCELABLE)){
            this.ctSuccessParcelable =
                (ConversationTransactionParcelable) HoundParcels.unwrap(
                    getArguments().getParcelable(ARGS_CONVERSATION_TRANSACTION_PARCELABLE)
                );
        }
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.view_permission_not_granted_card, container, false);
        ImageView iconImage = (ImageView) rootView.findViewById(R.id.iv_permission_icon);
        TextView textPrimary = (TextView) rootView.findViewById(R.id.tv_text_primary);
        final HoundTextView actionButtonText = (HoundTextView) rootView.findViewById(R.id.tv_action_button_text);

        // The hidden check runs when the view is built and again on each click, so the action
        // follows the current state even if it changed after inflation. The settings variant shows
        // an icon background instead of the allow text.
        if(PermissionUtil.permissionDialogHiddenByUser(this, requiredPermission)){
            actionButtonText.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_settings_blue));
        } else{
            actionButtonText.setText(R.string.allow);
        }

        actionButtonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(PermissionUtil.permissionDialogHiddenByUser(PermissionNotGrantedCard.this, requiredPermission)){
                    // The package URI targets this app's details screen, where the user can grant
                    // the permission by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getContext().getPackageName());
                    intent.setData(uri);
                    getContext().startActivity(intent);
                } else {
                    // The transaction is handed on so the request card can commit it once access
                    // is granted.
                    getVerticalCallbacks().beginConversationTransaction().setCard(
                        RequestPermissionsCard.newInstance(requiredPermission, ctSuccessParcelable)
                    ).commit();
                }
            }
        });

        iconImage.setImageResource(requiredPermission.getImageResId());
        textPrimary.setText(requiredPermission.getDisplayText());
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getContentType() {
        return "";
    }

    @Override
    public String getSubContentType() {
        return "";
    }
}
