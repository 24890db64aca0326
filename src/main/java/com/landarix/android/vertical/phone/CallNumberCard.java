/*
 * newInstance parses the JSON into a CallNumber and stores it, Parceler-wrapped, under its key in
 * the fragment arguments. onCreate unwraps it into callNumber before onCreateCardView and
 * onActionComplete read it. The card view shows only the formatted number. The action timer
 * configured in createActionTimer drives onActionComplete, which builds and starts an ACTION_CALL
 * intent for the trimmed number.
 */
package com.landarix.android.vertical.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.vertical.common.ActionTimerFragment;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.util.JsonUtils;
import com.landarix.android.vertical.phone.model.CallNumber;
import com.landarix.android.vertical.phone.util.PhoneUtil;
import com.landarix.android.voicesdk.json.ParseException;
import com.miderio.android.utils.view.ViewUtil;

import org.json.JSONObject;
import org.parceler.Parcels;

/**
 * Card that displays a phone number with an icon and calls
 * that phone number when the action timer completes.
 */
public class CallNumberCard extends ResponseVerticalPage implements ActionTimerFragment.ActionTimerFragmentCallback {

    /**
     * Key under which newInstance stores the wrapped model and onCreate reads it back; both must
     * use this same constant.
     */
    private static final String EXTRA_CALL_NUMBER_MODEL = "number";

    private CallNumber callNumber;

    /**
     * A ParseException from parsing propagates, so no fragment is created for bad JSON. The empty
     * Bundle must be set before getArguments() is used below.
     */
    public static CallNumberCard newInstance(JSONObject nativeData) throws ParseException {
        CallNumberCard frag = new CallNumberCard();

        frag.setArguments(new Bundle());

        CallNumber number = JsonUtils.parse(nativeData, CallNumber.class);
        frag.getArguments().putParcelable(EXTRA_CALL_NUMBER_MODEL, Parcels.wrap(number));

        return frag;
    }

    @Override
    public String getContentType() {
        return "PhoneCommand";
    }

    /**
     * Concatenates every JSON value of CALL_NUMBER with no separator; an empty list yields "".
     */
    @Override
    public String getSubContentType() {
        String subContentType = "";
        for (String subCommandKind : PhoneVerticalFactory.PhoneCommandKind.CALL_NUMBER.getJsonValues()) {
            subContentType += subCommandKind;
        }
        return subContentType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parcels.unwrap undoes the Parcels.wrap done in newInstance, restoring the CallNumber,
        // also after fragment recreation.
        callNumber = Parcels.unwrap(getArguments().getParcelable(EXTRA_CALL_NUMBER_MODEL));
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated against the container with attachToRoot false, so the parent's layout params
        // apply but the caller still adds the view.
        View root = inflater.inflate(R.layout.v_phone_call_number, container, false);

        // Show the formatted number
        ViewUtil.setTextViewText(root, R.id.tv_number,
                PhoneUtil.formatNumber(callNumber.getNumber()));
        return root;
    }

    /**
     * The timer's texts and icon match CallContactCard's; completion reaches onActionComplete
     * through the callback interface.
     */
    @Override
    protected ActionTimerFragment.Builder createActionTimer() {
        ActionTimerFragment.Builder builder = new ActionTimerFragment.Builder();
        builder.setProgressText(getString(R.string.v_phone_calling));
        builder.setActionText(getString(R.string.v_phone_call));
        builder.setSingleAction(false);
        builder.setAllowActionAfterCancel(true);
        builder.setIconResId(R.drawable.ic_call_action_small);
        return builder;
    }

    @Override
    public void onActionComplete() {
            Intent intent = new Intent();
            // Leading and trailing spaces are trimmed: " 555 " gives "tel:555". ACTION_CALL dials
            // directly and needs the CALL_PHONE permission.
            intent.setData(Uri.parse("tel:" + callNumber.getNumber().trim()));
            intent.setAction(Intent.ACTION_CALL);

            LoggerManager.setIntentContentType(intent, "Phone", "Call");

            startActivity(intent);
    }

    @Override
    public void onActionCancel() {

    }

}
