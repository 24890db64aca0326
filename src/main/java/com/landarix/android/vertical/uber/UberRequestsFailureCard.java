/*
 * Shows a failed ride request as an error card. newInstance wraps the failure into the arguments
 * bundle, onCreate unwraps it into the field, and onCreateCardView reads that field, so the calls
 * must happen in that order. The card lists every error message and has an action button that
 * opens the ride app. The link for that button is built from the failed request's spec and
 * product.
 */
package com.landarix.android.vertical.uber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.view.ErrorCardView;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.uber.UberRequestFatalError;
import com.landarix.core.model.uber.UberRequestsFailure;

public class UberRequestsFailureCard extends ResponseVerticalPage {

    private UberRequestsFailure uberRequestsFailure;

    /**
     * Use this factory instead of the constructor. onCreate reads the argument under the same key,
     * and a card without arguments would throw a NullPointerException there.
     */
    public static UberRequestsFailureCard newInstance(UberRequestsFailure uberRequestsFailure){
        UberRequestsFailureCard uberRequestsFailureCard = new UberRequestsFailureCard();
        uberRequestsFailureCard.setArguments(new Bundle());
        uberRequestsFailureCard.getArguments().putParcelable("com.landarix.android.data", HoundParcels.wrap(uberRequestsFailure));
        return uberRequestsFailureCard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one used in newInstance. The cast assumes the wrapped object was
        // an UberRequestsFailure.
        uberRequestsFailure = (UberRequestsFailure) HoundParcels.unwrap(getArguments().getParcelable("com.landarix.android.data"));
    }

    @Override
    public String getSubContentType() {
        return "UberRequestsFailure";
    }

    @Override
    public String getContentType() {
        // The content type is the enum constant's name, and getSubContentType adds the finer
        // label.
        return CommandKind.UberCommand.name();
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.v_uber_requests_failure, container, false);
        final ErrorCardView errorCardView = (ErrorCardView) root.findViewById(R.id.error_card);
        errorCardView.setImageIcon(R.drawable.ic_something_wrong);

        // one error message per line
        StringBuilder errorMessage = new StringBuilder();
        // A separator is added only before the second and later messages, so there is no leading
        // or trailing newline. For example, errors "A" and "B" give "A\nB", and an empty error
        // list gives "".
        for(UberRequestFatalError e : uberRequestsFailure.getErrors()){
            if (errorMessage.length() > 0) {
                errorMessage.append("\n");
            }

            errorMessage.append(e.getErrorMessage());
        }
        errorCardView.setSecondaryText(errorMessage.toString());


        errorCardView.setActionText(R.string.v_uber_open_uber_app);
        errorCardView.setActionIcon(R.drawable.ic_uber_btn);
        errorCardView.setActionTextColor(getResources().getColor(R.color.v_uber_black));
        errorCardView.setActionOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The failure is read when the button is clicked. UberUtil builds the link from
                // the request spec and product, and then opens it with the current context.
                UberUtil.openActionUris(getContext(), UberUtil.getUberUri(getContext(), uberRequestsFailure.getUberRequestsSpec(), uberRequestsFailure.getUberProduct()));
            }
        });

        return root;
    }
}
