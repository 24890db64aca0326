/*
 * Shows one card for calling a local business: the business name, its formatted number and a
 * photo, with a placeholder icon drawn from the name as the load-failure image. newInstance parses
 * the model from the command result's native data and stores it as a parcel in the arguments;
 * onCreate unwraps it, so it is ready before the card view is built. Tapping the number, or
 * letting the action timer complete, starts a direct ACTION_CALL to that number. That is why the
 * page declares the call-phone permission.
 */
package com.landarix.android.vertical.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.vertical.addressbook.color.ContactIconColorPool;
import com.landarix.android.vertical.common.ActionTimerFragment;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.phone.util.PhoneUtil;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.phone.CallLocalBusinessContact;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.miderio.android.utils.view.ViewUtil;

public class CallLocalBusinessCard extends ResponseVerticalPage implements
        ActionTimerFragment.ActionTimerFragmentCallback {

    private static final String EXTRA_MODEL = "extra_model";

    /**
     * Set in onAttach, before onCreateCardView uses them to build the placeholder icon.
     */
    private Context ctx;
    private CallLocalBusinessContact callLocalBusiness;
    private ContactIconColorPool colorPool;

    /**
     * Parses the native data into a CallLocalBusinessContact and stores it wrapped in the
     * arguments; a parse failure throws ParseException before any card is returned.
     */
    public static CallLocalBusinessCard newInstance(CommandResultInterface commandResult)
            throws ParseException {
        CallLocalBusinessCard card = new CallLocalBusinessCard();
        card.setArguments(new Bundle());
        CallLocalBusinessContact model = HoundMapper.get().read(commandResult.getNativeData(),
                CallLocalBusinessContact.class);
        card.getArguments().putParcelable(EXTRA_MODEL, HoundParcels.wrap(model));
        return card;
    }

    @Override
    public Permission getRequiredPermission() {
        return Permission.CALL_PHONE;
    }

    @Override
    public String getContentType() {
        return "PhoneCommand";
    }

    @Override
    public String getSubContentType() {
        // Joins every JSON value of the exact-contact command kind with no separator; values "A"
        // and "B" would give "AB".
        String callExactContact = "";
        for (String s : PhoneVerticalFactory.PhoneCommandKind.CALL_EXACT_CONTACT.getJsonValues()) {
            callExactContact += s;
        }
        return callExactContact;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ctx = activity.getApplicationContext();
        colorPool = ContactIconColorPool.getInstance(ctx);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callLocalBusiness = (CallLocalBusinessContact) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup parentContainer,
                                 Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params from the XML are not applied.
        ViewGroup cardView = (ViewGroup) inflater.inflate(R.layout.v_phone_call_contact, null);

        ViewUtil.setTextViewText(cardView, R.id.tv_name, callLocalBusiness.getLocalResult().getName());
        ViewUtil.setTextViewText(cardView, R.id.tv_number, PhoneUtil.formatNumber(
                callLocalBusiness.getNumber()));

        ImageView vContactImage = (ImageView) cardView.findViewById(R.id.iv_contact_image);
        BitmapDrawable d = new BitmapDrawable(ctx.getResources(),
                PhoneUtil.makeNoPhotoIcon(ctx,
                        PhoneUtil.formatContactName(callLocalBusiness.getLocalResult()),
                        getResources().getDimensionPixelSize(
                                R.dimen.list_item_image_size_small),
                        colorPool.nextColor()));
        // The first photo's URL is used only when the list exists, is non-empty and its first item
        // is non-null; otherwise the URL stays null.
        String localBusinessImage = null;
        if (callLocalBusiness.getLocalResult().getPhotos() != null
                && !callLocalBusiness.getLocalResult().getPhotos().isEmpty()
                && callLocalBusiness.getLocalResult().getPhotos().get(0) != null) {
            localBusinessImage = (callLocalBusiness.getLocalResult().getPhotos().get(0))
                    .getUrl();
        }
        // The placeholder is given as the error drawable, shown when the image cannot be loaded.
        Glide.with(this)
                .load(localBusinessImage)
                .error(d)
                .into(vContactImage);

        TextView vNumber = (TextView) cardView.findViewById(R.id.tv_number);
        // Tapping the number dials at once, with the same intent onActionComplete builds;
        // whitespace around the number is trimmed first.
        vNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setData(Uri.parse("tel:" + callLocalBusiness.getNumber().trim()));
                intent.setAction(Intent.ACTION_CALL);
                LoggerManager.setIntentContentType(intent, "Phone", "Call");
                startActivity(intent);
            }
        });
        return cardView;
    }

    /**
     * Sets the countdown's progress and action labels and the call icon, turns off single-action,
     * and still allows the action after a cancel.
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

    /**
     * Runs when the timer completes and places the call directly, with the intent tagged as
     * Phone/Call for logging.
     */
    @Override
    public void onActionComplete() {
        Intent intent = new Intent();
        intent.setData(Uri.parse("tel:" + callLocalBusiness.getNumber().trim()));
        intent.setAction(Intent.ACTION_CALL);
        LoggerManager.setIntentContentType(intent, "Phone", "Call");
        startActivity(intent);
    }

    @Override
    public void onActionCancel() {
    }
}
