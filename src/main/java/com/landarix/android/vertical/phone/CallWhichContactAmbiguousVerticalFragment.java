/*
 * Shows a card listing the several contacts a call request could mean, and either dials or narrows
 * the choice when one is tapped. newInstance parses the response JSON into a WhichContactAmbiguous
 * and stores it in the fragment arguments. onCreate reads it back into the contacts field, which
 * onCreateCardView needs before it builds one row per contact. A tapped contact with exactly one
 * number is called at once. Any other count of numbers opens a follow-up card, through a
 * conversation transaction, for picking among that contact's numbers.
 */
package com.landarix.android.vertical.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.util.HoundUriFactory;
import com.landarix.android.vertical.phone.model.ContactModel;
import com.landarix.android.vertical.phone.model.WhichContactAmbiguous;
import com.landarix.android.vertical.phone.parser.WhichContactAmbiguousResponseParser;
import com.landarix.android.voicesdk.json.ParseException;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class CallWhichContactAmbiguousVerticalFragment extends ResponseVerticalPage {

    private static final String EXTRA_MODEL = "base_model";

    private WhichContactAmbiguous contacts;

    /**
     * Parsing happens here, so a malformed response fails as a VerticalException before any card
     * exists. The parsed model travels in the arguments bundle, which the framework restores when
     * the fragment is recreated.
     */
    public static CallWhichContactAmbiguousVerticalFragment newInstance(JSONObject baseJson) throws VerticalException {
        try {
            CallWhichContactAmbiguousVerticalFragment frag = new CallWhichContactAmbiguousVerticalFragment();
            Bundle args = new Bundle();
            WhichContactAmbiguous contacts = WhichContactAmbiguousResponseParser.parse(baseJson);
            args.putParcelable(EXTRA_MODEL, contacts);
            frag.setArguments(args);

            return frag;
        }
        catch (ParseException ex) {
            throw new VerticalException(ex);
        }

    }

    @Override
    public String getContentType() {
        return "PhoneCommand";
    }

    @Override
    public String getSubContentType() {
        // Concatenates every JSON value of this command kind with no separator, so values "A" and
        // "B" give "AB", and an empty list gives "".
        String subContentType = "";
        for (String subCommandKind : PhoneVerticalFactory.PhoneCommandKind.CALL_WHICH_CONTACT_NUMBER_AMBIGUOUS.getJsonValues()) {
            subContentType += subCommandKind;
        }
        return subContentType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateCardView, which iterates contacts and would hit a null field
        // otherwise.
        contacts = (WhichContactAmbiguous) getArguments().getParcelable(EXTRA_MODEL);
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's own root comes back. Rows are appended after
        // any children the layout already has, in parsed order.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.v_phone_call_which_contact_amb, null);

        for (final ContactModel contact : contacts.getContacts()) {
            View item = inflateRow(inflater, root, contact);
            root.addView(item);
        }

        return root;
    }

    private View inflateRow(LayoutInflater inflater, ViewGroup container, final ContactModel contact) {
        // With attachToRoot false the row is returned rather than the container, and the caller
        // attaches it with addView.
        final View root = inflater.inflate(R.layout.v_phone_contact_item, container, false);

        ViewUtil.setTextViewText(root, R.id.tv_name, contact.getName());

        ImageView contactImage = (ImageView) root.findViewById(R.id.iv_contact_image);
        // The image URI is built from the contact's lookup key, and Glide.with(this) ties the load
        // to this fragment's lifecycle.
        Uri contactImageUri = HoundUriFactory.createContactImageUri(contact.getLookupId());

        Glide.with(this).load(contactImageUri.toString()).into(contactImage);

        ViewUtil.setTextViewText(root, R.id.tv_number, getNumberList(contact));

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickContact(contact);
            }
        });

        return root;
    }

    /**
     * Joins each number's text with ", ", so "555-0100" and "555-0199" give "555-0100, 555-0199".
     * A contact with no numbers yields an empty string.
     */
    private static String getNumberList(ContactModel contact) {
        ArrayList<String> numberList = new ArrayList<>();
        for (com.landarix.android.vertical.phone.model.Number number : contact.getNumbers()) {
            numberList.add(number.getNumber());
        }

        return TextUtils.join(", ", numberList);
    }

    private void onClickContact(ContactModel contact) {
        // Only a single number is dialed directly. Zero or two or more numbers fall through to the
        // follow-up card, whose written and spoken prompts name the contact.
        if (contact.getNumbers().size() == 1) {
            callNumber(contact.getNumbers().get(0).getNumber());
        }
        else {
            ConversationTransaction ct = getVerticalCallbacks().beginConversationTransaction();
            ct.setWrittenResponse(getString(R.string.v_phone_call_contact_multi_written, contact.getName()));
            ct.setSpokenResponse(getString(R.string.v_phone_call_contact_multi_spoken, contact.getName()));
            ct.setCard(CallOneContactNumberAmbiguousVerticalFragment.newInstance(contact));
            ct.commit();
        }
    }

    private void callNumber(String number) {
        Intent intent = new Intent();
        // Surrounding whitespace is trimmed before building the tel: URI. ACTION_CALL places the
        // call without opening the dialer, which Android allows only with the CALL_PHONE
        // permission.
        intent.setData(Uri.parse("tel:" + number.trim()));
        intent.setAction(Intent.ACTION_CALL);
        LoggerManager.setIntentContentType(intent, "Phone", "Call");
        startActivity(intent);
    }

}
