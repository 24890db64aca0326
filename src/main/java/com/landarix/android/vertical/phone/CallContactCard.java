/*
 * Shows one contact's name, photo and formatted number, and places the call when its action timer
 * completes. newInstance parses the JSON into a CallExactContact and stores it, wrapped by
 * Parceler, in the fragment arguments; onCreate unwraps it. onAttach saves the application context
 * and color pool, which onCreateCardView needs for the placeholder icon. The Android lifecycle
 * runs onAttach and onCreate before the view is built. createActionTimer configures the timer, and
 * the timer reports back through onActionComplete and onActionCancel.
 */
package com.landarix.android.vertical.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.vertical.addressbook.color.ContactIconColorPool;
import com.landarix.android.vertical.common.ActionTimerFragment;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.util.JsonUtils;
import com.landarix.android.vertical.phone.model.CallExactContact;
import com.landarix.android.vertical.phone.util.PhoneUtil;
import com.landarix.android.voicesdk.json.ParseException;
import com.landarix.core.model.addressbook.Contact;
import com.miderio.android.utils.view.ViewUtil;

import org.json.JSONObject;
import org.parceler.Parcels;

public class CallContactCard extends ResponseVerticalPage implements ActionTimerFragment.ActionTimerFragmentCallback {
    private static final String EXTRA_MODEL = "extra_model";

    private Context ctx;

    private ContactIconColorPool colorPool;

    /**
     * Set only in onCreate from the arguments; onCreateCardView and onActionComplete rely on it
     * being there.
     */
    private CallExactContact callExactContact;

    /**
     * A ParseException from JsonUtils.parse propagates to the caller, so no fragment is returned
     * for unparseable JSON. The arguments Bundle is set first so getArguments() is non-null on the
     * next line.
     */
    public static CallContactCard newInstance(JSONObject baseJson)
            throws ParseException {
        CallContactCard frag = new CallContactCard();
        frag.setArguments(new Bundle());

        CallExactContact callContacts = JsonUtils.parse(baseJson, CallExactContact.class);
        // CallExactContact is stored through Parcels.wrap rather than directly, so onCreate must
        // read it back under the same key with Parcels.unwrap.
        frag.getArguments().putParcelable(EXTRA_MODEL, Parcels.wrap(callContacts));
        return frag;
    }

    @Override
    public String getContentType() {
        return "PhoneCommand";
    }

    /**
     * Joins every JSON value of CALL_EXACT_CONTACT with no separator: values "A" and "B" give
     * "AB", and an empty list gives "".
     */
    @Override
    public String getSubContentType() {
        String subContentType = "";
        for (String subCommandKind : PhoneVerticalFactory.PhoneCommandKind.CALL_EXACT_CONTACT.getJsonValues()) {
            subContentType += subCommandKind;
        }
        return subContentType;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The application context outlives the activity and is used later for resources and the
        // color pool.
        ctx = activity.getApplicationContext();
        colorPool = ContactIconColorPool.getInstance(ctx);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments Bundle is restored when the fragment is recreated, so the model is rebuilt
        // from it each time onCreate runs.
        callExactContact = Parcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Inflated with no parent, so layout_ attributes on the layout's root element are not
        // applied.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.v_phone_call_contact, null);

        // Only the first contact is shown; an empty contact list throws IndexOutOfBoundsException
        // here.
        Contact contact = callExactContact.getContacts().get(0);

        // Show the formatted number and the contact name
        ViewUtil.setTextViewText(root, R.id.tv_number,
                PhoneUtil.formatNumber(callExactContact.getNumber()));
        ViewUtil.setTextViewText(root, R.id.tv_name, PhoneUtil.formatContactName(contact));

        ImageView contactImage = (ImageView) root.findViewById(R.id.iv_contact_image);

        // Builds the fallback icon from the contact's formatted name at the small list-image size.
        // It takes the next color from the pool, so each view creation consumes one color.
        Drawable placeHolder = new BitmapDrawable(ctx.getResources(),
                PhoneUtil.makeNoPhotoIcon(ctx, PhoneUtil.formatContactName(contact),
                        getResources().getDimensionPixelSize(R.dimen.list_item_image_size_small),
                        colorPool.nextColor()));

        // Glide loads the contact photo by lookup key, bound to this fragment's lifecycle, and
        // shows the generated placeholder if loading fails.
        Glide.with(this)
                .load(PhoneUtil.getContactImageUri(contact.getLookupKey()))
                .error(placeHolder)
                .into(contactImage);

        return root;
    }

    /**
     * Sets the timer's texts and icon; its completion and cancel reach this class through the
     * callback methods below.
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
            // The number is trimmed before building the URI, so " 555 1234 " becomes "tel:555
            // 1234". ACTION_CALL dials directly, which Android permits only with the CALL_PHONE
            // permission.
            intent.setData(Uri.parse("tel:" + callExactContact.getNumber().trim()));
            intent.setAction(Intent.ACTION_CALL);

            // Tags the intent with content type "Phone" and subtype "Call" for the logger.
            LoggerManager.setIntentContentType(intent, "Phone", "Call");

            startActivity(intent);

    }

    /**
     * Cancelling leaves nothing to undo, because no call is placed until the timer completes.
     */
    @Override
    public void onActionCancel() {

    }

}
