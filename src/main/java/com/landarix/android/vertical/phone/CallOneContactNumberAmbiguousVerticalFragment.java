/*
 * Shows one contact with several phone numbers as a tappable list. Tapping the header opens the
 * contact's details, and tapping a row calls that number. The JSON newInstance parses through
 * OneContactAmbiguousResponseParser and turns a ParseException into a VerticalException. It then
 * delegates to the model overload, which stores the ContactModel in the arguments as a plain
 * Parcelable, with no Parceler wrapping. onCreate reads it back, and onCreateCardView builds the
 * header plus one row per number through inflateNumberRow. Each row's click listener holds its own
 * Number.
 */
package com.landarix.android.vertical.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.util.HoundUriFactory;
import com.landarix.android.vertical.phone.model.ContactModel;
import com.landarix.android.vertical.phone.model.Number;
import com.landarix.android.vertical.phone.parser.OneContactAmbiguousResponseParser;
import com.landarix.android.voicesdk.json.ParseException;
import com.miderio.android.utils.view.ViewUtil;

import org.json.JSONObject;

public class CallOneContactNumberAmbiguousVerticalFragment extends ResponseVerticalPage {
    /**
     * Shared by both newInstance overloads and onCreate; the value stored under it is the
     * ContactModel itself.
     */
    private static final String EXTRA_MODEL = "base_model";

    private ContactModel contact;

    /**
     * Callers get a VerticalException carrying the ParseException as its cause, never the
     * ParseException directly.
     */
    public static CallOneContactNumberAmbiguousVerticalFragment newInstance(JSONObject baseJson)
            throws VerticalException {
        try {
            ContactModel contact = OneContactAmbiguousResponseParser.parse(baseJson);

            return newInstance(contact);
        } catch (ParseException ex) {
            throw new VerticalException(ex);
        }
    }

    public static CallOneContactNumberAmbiguousVerticalFragment newInstance(
            ContactModel contact) {
        CallOneContactNumberAmbiguousVerticalFragment frag
                = new CallOneContactNumberAmbiguousVerticalFragment();

        Bundle args = new Bundle();
        // ContactModel is put directly as a Parcelable, so onCreate gets it back with
        // getParcelable and no unwrap step.
        args.putParcelable(EXTRA_MODEL, contact);
        frag.setArguments(args);

        return frag;
    }

    @Override
    public String getContentType() {
        return "PhoneCommand";
    }

    @Override
    public String getSubContentType() {
        // Joins every JSON value of CALL_ONE_CONTACT_NUMBER_AMBIGUOUS with no separator; values
        // "A" and "B" give "AB".
        String subContentType = "";
        for (String subCommandKind : PhoneVerticalFactory.PhoneCommandKind.CALL_ONE_CONTACT_NUMBER_AMBIGUOUS
                .getJsonValues()) {
            subContentType += subCommandKind;
        }
        return subContentType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments Bundle is kept across recreation, so the contact is restored from it
        // whenever onCreate runs.
        contact = getArguments().getParcelable(EXTRA_MODEL);
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Inflated without a parent, so the layout root's layout_ attributes are not applied.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.v_phone_contact_with_list, null);

        // Header/Contact View
        // //////////////////////////////////////////////////

        View header = root.findViewById(R.id.header_container);
        // Clicking anywhere in the header opens the contact's details screen through
        // launchViewContact.
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchViewContact();
            }
        });

        ViewUtil.setTextViewText(root, R.id.tv_title, contact.getName());

        // set possible subtitle of the contact
        ViewUtil.setTextViewText(root, R.id.tv_subtitle, contact.getSubtitle(), View.GONE);

        // set image

        ImageView contactImage = (ImageView) root.findViewById(R.id.iv_contact_image);
        // The image URI comes from the contact's lookup id. No error placeholder is given to
        // Glide, so a failed load leaves the ImageView as the layout set it.
        Uri contactImageUri = HoundUriFactory.createContactImageUri(contact.getLookupId());
        Glide.with(this)
                .load(contactImageUri.toString())
                .into(contactImage);

        // Phone Numbers
        // ///////////////////////////////////////////////////
        
        ViewGroup numberContainer = (ViewGroup) root.findViewById(R.id.v_item_container);

        // One row per number in list order; an empty number list leaves the container with no
        // rows. The final variable lets each row's listener keep its own Number.
        for (final Number number : contact.getNumbers()) {
            View item = inflateNumberRow(inflater, numberContainer, number);
            numberContainer.addView(item);
        }

        return root;
    }

    private View inflateNumberRow(LayoutInflater inflater, ViewGroup container,
            final Number number) {
        // attachToRoot is false so the row is not added here; the caller's addView adds it once.
        View root = inflater.inflate(R.layout.v_phone_number_item, container,
                false);

        // set the number
        ViewUtil.setTextViewText(root, R.id.tv_number, number.getNumber());

        // set the Label
        ViewUtil.setTextViewText(root, R.id.tv_label, number.getLabel(), View.GONE);

        // set the click behavior to call the number
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNumber(number);
            }
        });

        return root;
    }

    /**
     * Convenience method for calling the passed in phone number.
     */
    private void callNumber(Number number) {
            // Trims the number before building the URI, so " 555 " becomes "tel:555". ACTION_CALL
            // dials directly and needs the CALL_PHONE permission.
            Intent intent = new Intent();
            intent.setData(Uri.parse("tel:" + number.getNumber().trim()));
            intent.setAction(Intent.ACTION_CALL);

            // Tags the intent with content type "Phone" and subtype "Call" for the logger.
            LoggerManager.setIntentContentType(intent, "Phone", "Call");

            startActivity(intent);
    }

    /**
     * Convenience method for opening the contact's details screen.
     */
    private void launchViewContact() {

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // Appends the lookup id to the contacts lookup URI, and ACTION_VIEW opens that
            // contact's entry.
            intent.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, contact.getLookupId()));

            // Logged as "Contacts"/"Contact", distinct from the "Phone"/"Call" tag used for
            // dialing.
            LoggerManager.setIntentContentType(intent, "Contacts", "Contact");

            startActivity(intent);

    }
}
