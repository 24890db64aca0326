/*
 * Card with an empty layout that asks for one permission and then continues the conversation.
 * onStart issues the request only on first creation, not after recreation from saved state. When
 * the granted and denied sets arrive in onRequestPermissionsResult, the handler stores a runnable
 * instead of acting, and onResume posts it to the root view once. With nothing denied, the
 * original transaction from the arguments is committed. Otherwise a PermissionNotGrantedCard with
 * the permission's spoken and written responses is shown.
 */
package com.landarix.android.appcommon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.fragment.conversation.ConversationTransactionParcelable;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;

import java.util.Set;

public class RequestPermissionsCard extends VerticalPage {

    private static final String ARGS_CONVERSATION_TRANSACTION_PARCELABLE = "args_ct_parcelable";
    private final static String ARGS_REQUIRED_PERMISSIONS = "args_req_permissions";

    public static RequestPermissionsCard newInstance(Permission permission,
                                                     ConversationTransactionParcelable parcelable) {
        RequestPermissionsCard card = new RequestPermissionsCard();
        card.setArguments(new Bundle());
        card.getArguments().putString(ARGS_REQUIRED_PERMISSIONS, permission.name());
        card.getArguments().putParcelable(ARGS_CONVERSATION_TRANSACTION_PARCELABLE,
            HoundParcels.wrap(parcelable));
        return card;
    }

    private Permission requiredPermission;
    private ConversationTransactionParcelable ctSuccessParcelable;
    private Runnable postPermissionRequestResultRunnable;
    private View rootView;
    private boolean isRecreated = false;

    public RequestPermissionsCard() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means this card already went through onStart before recreation,
        // so the request is not sent again.
        this.isRecreated = (savedInstanceState != null);
        this.requiredPermission = Permission.valueOf(getArguments().getString(ARGS_REQUIRED_PERMISSIONS));
        this.ctSuccessParcelable =
         (ConversationTransactionParcelable) HoundParcels.unwrap(
            getArguments().getParcelable(ARGS_CONVERSATION_TRANSACTION_PARCELABLE)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_empty_page, container, false);
        return rootView;
    }

    @Override public void onStart() {
        super.onStart();

        // Setting the flag after the request keeps any later onStart of this instance from asking
        // again.
        if(!isRecreated){
            requestPermission(requiredPermission);
            isRecreated = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result handler is posted from onResume, so the transaction commits only while
        // resumed; it runs only once.
        if(rootView != null && postPermissionRequestResultRunnable != null){
            rootView.post(postPermissionRequestResultRunnable);
            postPermissionRequestResultRunnable = null;
        }
    }

    @Override
    protected void onRequestPermissionsResult(Set<Permission> granted, Set<Permission> denied) {
        super.onRequestPermissionsResult(granted, denied);
        // An empty denied set, including a result that lists no permissions at all, commits the
        // transaction.
        if(denied.isEmpty()){
            commitOriginalConversationTransaction();
        } else{
            showPermissionRejectedCard();
        }
    }

    /**
     * Only prepares the runnable, replacing any pending one; the original transaction is replayed
     * unchanged when onResume posts it.
     */
    private void commitOriginalConversationTransaction() {
        postPermissionRequestResultRunnable = new Runnable() {
            @Override
            public void run() {
                getVerticalCallbacks().beginConversationTransactionWithParcelable(ctSuccessParcelable)
                    .commit();
            }
        };
    }

    /**
     * The rejected card receives the same transaction, so a later grant through it can still
     * replay the original request.
     */
    private void showPermissionRejectedCard(){
        postPermissionRequestResultRunnable = new Runnable() {
            @Override
            public void run() {
                getVerticalCallbacks().beginConversationTransaction()
                    .setCard(PermissionNotGrantedCard.newInstance(requiredPermission, ctSuccessParcelable))
                    .setSpokenResponse(requiredPermission.getSpokenResponse())
                    .setSpokenResponseLong(requiredPermission.getSpokenResponseLong())
                    .setWrittenResponse(requiredPermission.getWrittenResponse())
                    .commit();
            }
        };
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
