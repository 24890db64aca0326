/*
 * Shows a card that lets the user choose among candidate addresses for each ambiguous recipient of
 * a spoken email, then hands the resolved email to a compose card. newInstance parses the command
 * result into a ComposeEmail plus its follow-up responses and stores them as fragment arguments,
 * which onCreate reads back. onViewCreated builds one EmailDisambigView per ambiguous name across
 * the To, Cc and Bcc fields, and records each view with its field in an insertion-ordered map.
 * That order drives saving and restoring selections, the vertical state's name list, and the merge
 * of chosen addresses into the model when the confirm button is pressed.
 */
package com.landarix.android.vertical.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalState;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.addressbook.color.ContactIconColorPool;
import com.landarix.android.vertical.addressbook.view.ContactDisambiguationView;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.email.model.ComposeEmail;
import com.landarix.android.vertical.email.model.DisambiguateEmail;
import com.landarix.android.vertical.email.model.Email;
import com.landarix.android.vertical.email.model.EmailAddressField;
import com.landarix.android.vertical.email.model.SendEmailVerticalState;
import com.landarix.android.vertical.email.model.ValidEmail;
import com.landarix.android.vertical.email.parser.SendEmailParser;
import com.landarix.android.vertical.email.view.EmailDisambigView;
import com.landarix.android.voicesdk.json.ParseException;
import com.landarix.android.voicesdk.model.CommandResult;
import com.landarix.android.voicesdk.model.DynamicResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailDisambiguateCard extends ResponseVerticalPage implements ContactDisambiguationView.OnSelectedStateChangedListener{

    private static final String PARCELED_DATA = "parceled_model";
    private static final String PARCELED_SENT_RESULT = "sent_result";
    private static final String PARCELED_COMPOSE_RESULT = "compose_result";
    private static final String PARCELED_SENDING_RESULT = "sending_result";
    private static final String TRANSCRIPTION = "search_transcription";
    private static final String EXTRA_COLOR_INDEX = "color_index";
    private static final String SUB_CONTENT_TYPE = "DisambiguateEmails";

    /**
     * Selections are saved under this prefix plus the case's position in disambiguationCases, e.g.
     * "selected_indices0", "selected_indices1".
     */
    private static final String EXTRA_SELECTED_INDICES = "selected_indices";
    private static final String EXTRA_UPDATED_BUTTON_TO_CONTINUE = "button_text_is_continue";

    private DynamicResponse sentEmailResult;
    private DynamicResponse composeEmailResult;
    private DynamicResponse sendingEmailResult;
    private ComposeEmail model;
    private String transcription;

    private ViewGroup mainContainer;
    private int mainContainerExistingChildren;

    private boolean updatedButtonToContinue = false;
    private TextView confirmButton;

    /**
     * Keys keep insertion order, so iterating them matches the order views were added; several
     * views can map to the same field when that field has more than one ambiguous name.
     */
    private final Map<EmailDisambigView, EmailAddressField> disambiguationCases = new LinkedHashMap<>();

    /** Each field's valid emails as they were before any choices were written into it. */
    private final Map<EmailAddressField, List<ValidEmail>> originalValidEmails = new IdentityHashMap<>();

    //Remember this state for rotation and conversation state saving
    private int colorPoolStartIndex;

    public EmailDisambiguateCard() {
    }

    /**
     * Reads NativeData and SentEmailResult, plus SendingEmailResult when the email is to be sent
     * now or ComposeEmailResult otherwise; getJSONObject throws JSONException for any missing key,
     * which is rethrown as ParseException.
     */
    public static EmailDisambiguateCard newInstance(CommandResult searchResult) throws ParseException {
        EmailDisambiguateCard frag = new EmailDisambiguateCard();

        Bundle args = new Bundle();
        ComposeEmail model;
        DynamicResponse sentResult, composeResult, sendingResult;
        try {
            // Only the response matching isSendEmailNow is parsed, so the other stays null and is
            // never put into the bundle.
            composeResult = sendingResult = null;

            JSONObject baseJson = searchResult.getBaseJsonObj();
            JSONObject modelJson = baseJson.getJSONObject("NativeData");
            JSONObject sentEmailJson = baseJson.getJSONObject("SentEmailResult");
            model = SendEmailParser.INSTANCE.parse(modelJson);
            if (model.isSendEmailNow()) {
                JSONObject sendingEmailResultJson = baseJson.getJSONObject("SendingEmailResult");
                sendingResult = DynamicResponse.parseJson(sendingEmailResultJson);
            } else {
                JSONObject composeEmailResultJson = baseJson.getJSONObject("ComposeEmailResult");
                composeResult = DynamicResponse.parseJson(composeEmailResultJson);
            }
            sentResult = DynamicResponse.parseJson(sentEmailJson);
        } catch (JSONException ex) {
            throw new ParseException("Error creating DisambiguateCard from CommandResult", ex);
        }
        args.putParcelable(PARCELED_DATA, model);
        args.putParcelable(PARCELED_SENT_RESULT, sentResult);
        // Same branch as the parse above, so onCreate finds exactly one of the compose or sending
        // keys.
        if (model.isSendEmailNow()) {
            args.putParcelable(PARCELED_SENDING_RESULT, sendingResult);
        } else {
            args.putParcelable(PARCELED_COMPOSE_RESULT, composeResult);
        }
        args.putString(TRANSCRIPTION, searchResult.getTranscription());
        frag.setArguments(args);
        return frag;
    }

    @Override
    public String getContentType() {
        return "EmailCommand";
    }

    @Override
    public String getSubContentType() {
        return SUB_CONTENT_TYPE;
    }

    @Override
    public VerticalState getVerticalState() {
        // Reports the disambiguating step together with the names still being resolved, in view
        // order.
        SendEmailVerticalState sendEmailVerticalState = new SendEmailVerticalState();
        sendEmailVerticalState.setCompositionStep(SendEmailVerticalState.CompositionStep.DISAMBIGUATING);
        sendEmailVerticalState.setEmailContent(model.getEmailContent());
        sendEmailVerticalState.setDisambiguationOrderedList(getCurrentNamesDisambiguating());
        return sendEmailVerticalState;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = getArguments().getParcelable(PARCELED_DATA);
        sentEmailResult = getArguments().getParcelable(PARCELED_SENT_RESULT);
        // Compose is checked first; the argument bundle from newInstance holds only one of the two
        // keys.
        if (getArguments().containsKey(PARCELED_COMPOSE_RESULT)) {
            composeEmailResult = getArguments().getParcelable(PARCELED_COMPOSE_RESULT);
        } else if (getArguments().containsKey(PARCELED_SENDING_RESULT)) {
            sendingEmailResult = getArguments().getParcelable(PARCELED_SENDING_RESULT);
        }
        transcription = getArguments().getString(TRANSCRIPTION);
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_addressbook_disambiguate, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainContainer = (ViewGroup) view.findViewById(R.id.v_email_disambiguate_container);
        // Children already in the layout are counted here so that views added later are inserted
        // before them rather than after.
        mainContainerExistingChildren = mainContainer.getChildCount();

        confirmButton = (TextView)view.findViewById(R.id.btn_continue);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user's choices must be merged into the model before it is passed on to the
                // compose card.
                updateGlobalModelWithChoices();
                showComposeCard(model);
            }
        });
        // Restores the button text after rotation once any selection has already been changed.
        if(savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_UPDATED_BUTTON_TO_CONTINUE)) {
                updatedButtonToContinue = savedInstanceState.getBoolean(EXTRA_UPDATED_BUTTON_TO_CONTINUE);
                if (updatedButtonToContinue) {
                    confirmButton.setText(getString(R.string.v_email_continue));
                }
            }
        }

        ContactIconColorPool colorPool = ContactIconColorPool.getInstance(getActivity());
        //This situation is dependent on the order in which subfragments are creating their views
        // in relation to their parents.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_COLOR_INDEX)) {
            colorPoolStartIndex = savedInstanceState.getInt(EXTRA_COLOR_INDEX);
            colorPool.setIndex(colorPoolStartIndex);
        } else {
            colorPool.resetIndex();
            colorPoolStartIndex = colorPool.getIndex();
        }

        // Cleared before rebuilding so a recreated view does not keep entries for views from an
        // earlier layout.
        disambiguationCases.clear();
        setupDisambiguationCases(this.model, this.mainContainer);
        if (savedInstanceState != null) {
            // Must run after setupDisambiguationCases, since restoring matches saved arrays to
            // views by position in the rebuilt map.
            restoreDisambiguationSelectionState(savedInstanceState);
        }
    }

    /**
     * Assumes the model yields its cases in the same order as when saved; a position with no saved
     * array keeps the view's default selection.
     */
    private void restoreDisambiguationSelectionState(Bundle savedInstanceState) {
        int position = 0;
        for (EmailDisambigView emailDisambigView : this.disambiguationCases.keySet()) {
            String extraKey = EXTRA_SELECTED_INDICES + String.valueOf(position);
            if(savedInstanceState.containsKey(extraKey)) {
                emailDisambigView.selectIndices(savedInstanceState.getBooleanArray(extraKey));
            }
            position++;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        //Indicies must be carefully managed so it is restored in the correct order
        int position = 0;
        for (EmailDisambigView emailDisambigView : disambiguationCases.keySet()) {
            String extraKey = EXTRA_SELECTED_INDICES + String.valueOf(position);
            savedInstanceState.putBooleanArray(extraKey, emailDisambigView.getSelectedIndices());
            position++;
        }
        savedInstanceState.putInt(EXTRA_COLOR_INDEX, colorPoolStartIndex);
        savedInstanceState.putBoolean(EXTRA_UPDATED_BUTTON_TO_CONTINUE, this.updatedButtonToContinue);
    }

    /**
     * Query names of the disambiguation cases, in the order their views were added.
     */
    private List<String> getCurrentNamesDisambiguating() {
        List<String> namesDisambiguating = new ArrayList<>();
        for (EmailDisambigView emailDisambigView : this.disambiguationCases.keySet()) {
            namesDisambiguating.add(emailDisambigView.getDisambiguationModel().getQueryName());
        }
        return namesDisambiguating;
    }

    /**
     * Fields are visited in To, Cc, Bcc order, which fixes both the on-screen order and the
     * saved-state positions; null fields are skipped.
     */
    private void setupDisambiguationCases(ComposeEmail model, ViewGroup container) {

        boolean hasMultipleDisambigCases;
        Email emailData = model.getEmailContent();
        EmailAddressField toAddresses = emailData.getTo();
        EmailAddressField ccAddresses = emailData.getCc();
        EmailAddressField bccAddresses = emailData.getBcc();
        // A single count across all three fields decides whether every case gets a header.
        hasMultipleDisambigCases = totalDisambiguationCases(emailData) > 1;

        //Headers are shown when more than one disambig case will be added
        if (toAddresses != null) {
            setupDisambiguationsForField(toAddresses, container, hasMultipleDisambigCases);
        }
        if (ccAddresses != null) {
            setupDisambiguationsForField(ccAddresses, container, hasMultipleDisambigCases);
        }
        if (bccAddresses != null) {
            setupDisambiguationsForField(bccAddresses, container, hasMultipleDisambigCases);
        }
    }

    private void setupDisambiguationsForField(EmailAddressField addressField, ViewGroup container, boolean hasMultipleDisambigCases) {
        for (DisambiguateEmail disambiguateEmail : addressField.getDisambiguateEmails()) {

            EmailDisambigView emailDisambigView = new EmailDisambigView(getActivity());
            emailDisambigView.setDisambiguationModel(disambiguateEmail);
            emailDisambigView.addOnSelectedStateChangedListener(this);

            // A case gets a header when there are several cases overall or when it alone has
            // several candidates; otherwise only top padding is applied to the container.
            boolean disambigCaseHasMultipleCandidates = disambiguateEmail.getDisambiguateCandidates().size() > 1;
            //add header to disambig case when we have multiple disambig cases or if the case has more than one candidate
            boolean addHeaderToDisambigCase = hasMultipleDisambigCases || disambigCaseHasMultipleCandidates;
            if (addHeaderToDisambigCase) {
                addHeader(disambiguateEmail, container);
            } else {
                container.setPadding(0,getResources().getDimensionPixelSize(R.dimen.v_addressbook_disambig_case_spacing),0, 0);
            }
            // Index is the number of views added so far: with 2 layout children, the first insert
            // goes at 2 - 2 = 0 and the next at 3 - 2 = 1, keeping added views in order ahead of
            // the layout's own children.
            container.addView(emailDisambigView, container.getChildCount() - mainContainerExistingChildren);
            disambiguationCases.put(emailDisambigView, addressField);
        }
    }

    @Override
    public void onSelectedStateChanged() {
        if(!this.updatedButtonToContinue) {
            confirmButton.setText(getString(R.string.v_email_continue));
            this.updatedButtonToContinue = true;
        }
    }

    private void addHeader(DisambiguateEmail disambiguateEmail, ViewGroup container) {
        TextView textView = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.v_addressbook_disambiguate_list_header, container, false);
        // Upper-cased with Locale.US so the header text does not depend on the device locale.
        textView.setText(disambiguateEmail.getQueryName().toUpperCase(Locale.US));
        container.addView(textView, container.getChildCount() - this.mainContainerExistingChildren);
    }

    /**
     * Clears the ambiguous lists on all three fields, then rebuilds each field's valid emails from
     * its snapshot plus the selected candidates.
     */
    private void updateGlobalModelWithChoices() {
        Email originalEmailModel = model.getEmailContent();

        removeDisambiguationsFromModel(originalEmailModel);

        for (EmailAddressField field : this.disambiguationCases.values()) {
            // The snapshot is taken once per field, on the first merge, so pressing confirm again
            // starts from the original addresses rather than from the earlier merge's result.
            if (!originalValidEmails.containsKey(field)) {
                originalValidEmails.put(field, new ArrayList<>(field.getValidEmails()));
            }
            // Each field is reset before any appends; a field visited twice is just reset twice.
            // Example: To holds [a] and two cases pick b and c, giving [a, b, c]; a second press
            // again gives [a, b, c] instead of [a, b, c, b, c].
            field.setValidEmails(new ArrayList<>(originalValidEmails.get(field)));
        }

        for (EmailDisambigView emailDisambigView : this.disambiguationCases.keySet()) {
            EmailAddressField destAddrField = this.disambiguationCases.get(emailDisambigView);
            List<ValidEmail> fieldCurValidEmails = destAddrField.getValidEmails();
            //The selected candidates are appended to the field's already valid addresses
            fieldCurValidEmails.addAll(emailDisambigView.getSelectedValues());
            destAddrField.setValidEmails(fieldCurValidEmails);
        }
    }


    private void removeDisambiguationsFromModel(Email emailModel) {
        if (emailModel.getTo() != null) {
            emailModel.getTo().setDisambiguateEmails(Collections.<DisambiguateEmail>emptyList());
        }
        if (emailModel.getCc() != null) {
            emailModel.getCc().setDisambiguateEmails(Collections.<DisambiguateEmail>emptyList());
        }
        if (emailModel.getBcc() != null) {
            emailModel.getBcc().setDisambiguateEmails(Collections.<DisambiguateEmail>emptyList());
        }
    }

    /**
     * Sums the ambiguous-name lists of the non-null fields; zero or one case means headers come
     * only from multi-candidate cases.
     */
    private int totalDisambiguationCases(Email emailData) {
        int count = 0;
        if (emailData.getTo() != null) {
            count += emailData.getTo().getDisambiguateEmails().size();
        }
        if (emailData.getCc() != null) {
            count += emailData.getCc().getDisambiguateEmails().size();
        }
        if (emailData.getBcc() != null) {
            count += emailData.getBcc().getDisambiguateEmails().size();
        }
        return count;
    }

    /**
     * The compose card receives the model as modified by updateGlobalModelWithChoices and the
     * sent-email response; the transaction is then filled from the sending or compose response,
     * following the same isSendEmailNow choice made in newInstance.
     */
    private void showComposeCard(ComposeEmail composeEmail) {
        ConversationTransaction ct = getVerticalCallbacks().beginConversationTransaction();
        ct.setCard(ComposeEmailCard.newInstance(composeEmail, this.sentEmailResult));
        ct.setTranscription(transcription);
        if (composeEmail.isSendEmailNow()) {
            VerticalUtils.populateConversationTransaction(ct, this.sendingEmailResult);
        } else {
            VerticalUtils.populateConversationTransaction(ct, this.composeEmailResult);
        }
        ct.commit();
    }

}
