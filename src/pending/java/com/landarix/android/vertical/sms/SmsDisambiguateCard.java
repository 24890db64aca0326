/*
 * Turns a voice SMS command whose recipient names match more than one phone number into a card
 * with one selection view per ambiguous name, then passes the resolved message on to the compose
 * card. newInstance parses the command JSON into the send model and response payloads and stores
 * them as fragment arguments, which onCreate reads back. onViewCreated builds the views and
 * restores saved selections and colour index. The confirm button writes the chosen numbers into
 * each recipient field's valid numbers, clears the field's ambiguous entries and then starts a
 * conversation transaction.
 */
package com.landarix.android.vertical.sms;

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
import com.landarix.android.vertical.sms.model.DisambiguatePhoneNumber;
import com.landarix.android.vertical.sms.model.SendSms;
import com.landarix.android.vertical.sms.model.SendSmsVerticalState;
import com.landarix.android.vertical.sms.model.Sms;
import com.landarix.android.vertical.sms.model.SmsAddressField;
import com.landarix.android.vertical.sms.model.ValidPhoneNumber;
import com.landarix.android.vertical.sms.parser.SendSmsParser;
import com.landarix.android.vertical.sms.view.SmsDisambigView;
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

/**
 * Registers itself as the selection listener of every disambiguation view so that the first change
 * of choice relabels the confirm button.
 */
public class SmsDisambiguateCard extends ResponseVerticalPage implements ContactDisambiguationView.OnSelectedStateChangedListener {

    private static final String SUB_CONTENT_TYPE = "DisambiguateNumbers";
    private static final String PARCELED_DATA = "parceled_model";
    private static final String PARCELED_SENT_RESULT = "sent_result";
    private static final String PARCELED_COMPOSE_RESULT = "compose_result";
    private static final String PARCELED_SENDING_RESULT = "sending_result";
    private static final String TRANSCRIPTION = "search_transcription";
    private static final String EXTRA_COLOR_INDEX = "color_index";

    /**
     * Prefix only: the view's position in disambiguationCases is appended, so the first two views
     * are saved under "selected_indices0" and "selected_indices1".
     */
    private static final String EXTRA_SELECTED_INDICES = "selected_indices";
    private static final String EXTRA_UPDATED_BUTTON_TO_CONTINUE = "button_text_is_continue";

    private SendSms model;
    private DynamicResponse sentMessageResult;
    private DynamicResponse composeMessageResult;
    private DynamicResponse sendingMessageResult;
    private String transcription;

    private ViewGroup mainContainer;
    private TextView confirmButton;
    /**
     * Flips to true at most once, on the first selection change, and is saved in
     * onSaveInstanceState so the relabelled button survives recreation.
     */
    private boolean updatedButtonToContinue = false;
    /**
     * Number of children the inflated container already holds before any view is added here;
     * insertion indices subtract it so added views stay ahead of those original children.
     */
    private int mainContainerExistingChildren;
    /**
     * Index the shared colour pool started from when this card was first built; it is saved so a
     * rebuilt view hierarchy resumes the pool at the same place.
     */
    private int colorPoolStartIndex;



    /**
     * Insertion order is display order, and that order also gives the positions used for saved
     * selection keys and for the names in getVerticalState; each view maps to the field its
     * choices are written into.
     */
    private final Map<SmsDisambigView, SmsAddressField> disambiguationCases = new LinkedHashMap<SmsDisambigView, SmsAddressField>();

    /** Each field's valid numbers as they were before any choices were written into it. */
    private final Map<SmsAddressField, List<ValidPhoneNumber>> originalValidPhoneNumbers = new IdentityHashMap<SmsAddressField, List<ValidPhoneNumber>>();

    /**
     * Requires NativeData and SentSMSResult, plus SendingSMSResult when the model says to send now
     * or ComposeSMSResult otherwise; a missing key raises JSONException, which is rethrown as
     * ParseException.
     */
    public static SmsDisambiguateCard newInstance(CommandResult searchResult) throws ParseException {
        SmsDisambiguateCard frag = new SmsDisambiguateCard();

        Bundle args = new Bundle();
        SendSms model;
        DynamicResponse sentMessageResult;
        DynamicResponse composeMessageResult = null;
        DynamicResponse sendingMessageResult = null;

        try {
            JSONObject baseJson = searchResult.getBaseJsonObj();
            JSONObject nativeData = baseJson.getJSONObject("NativeData");
            JSONObject sentMessageJson = baseJson.getJSONObject("SentSMSResult");

            model = SendSmsParser.INSTANCE.parse(nativeData);
            // Only the result matching the send mode is parsed; the other stays null and is never
            // put into the arguments, which lets onCreate tell which one exists.
            if (model.isSendSmsNow()) {
                JSONObject sendingMessageJson = baseJson.getJSONObject("SendingSMSResult");
                sendingMessageResult = DynamicResponse.parseJson(sendingMessageJson);
            } else {
                JSONObject composeMessageJson = baseJson.getJSONObject("ComposeSMSResult");
                composeMessageResult = DynamicResponse.parseJson(composeMessageJson);
            }
            sentMessageResult = DynamicResponse.parseJson(sentMessageJson);

        } catch (JSONException ex) {
            throw new ParseException("Error creating DisambiguateCard from CommandResult", ex);
        }

        args.putParcelable(PARCELED_DATA, model);
        args.putParcelable(PARCELED_SENT_RESULT, sentMessageResult);

        if (model.isSendSmsNow()) {
            args.putParcelable(PARCELED_SENDING_RESULT, sendingMessageResult);
        } else {
            args.putParcelable(PARCELED_COMPOSE_RESULT, composeMessageResult);
        }
        args.putString(TRANSCRIPTION, searchResult.getTranscription());
        frag.setArguments(args);

        return frag;
    }

    @Override
    public String getContentType() {
        return "SMSCommand";
    }

    @Override
    public String getSubContentType() {
        return SUB_CONTENT_TYPE;
    }

    @Override
    public VerticalState getVerticalState() {
        SendSmsVerticalState sendSmsVerticalState = new SendSmsVerticalState();
        sendSmsVerticalState.setCompositionStep(SendSmsVerticalState.CompositionStep.DISAMBIGUATING);
        sendSmsVerticalState.setSmsContent(model.getSmsContent());
        sendSmsVerticalState.setDisambiguationOrderedList(getCurrentNamesDisambiguating());
        return sendSmsVerticalState;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = getArguments().getParcelable(PARCELED_DATA);
        sentMessageResult = getArguments().getParcelable(PARCELED_SENT_RESULT);
        // Whichever result key newInstance stored decides which field is filled; the other field
        // stays null.
        if (getArguments().containsKey(PARCELED_COMPOSE_RESULT)) {
            composeMessageResult = getArguments().getParcelable(PARCELED_COMPOSE_RESULT);
        } else if (getArguments().containsKey(PARCELED_SENDING_RESULT)) {
            sendingMessageResult = getArguments().getParcelable(PARCELED_SENDING_RESULT);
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
        mainContainer = (ViewGroup)view.findViewById(R.id.v_email_disambiguate_container);
        // Taken before any header or selection view is added, so it counts only the layout's own
        // children.
        mainContainerExistingChildren = mainContainer.getChildCount();

        confirmButton = (TextView)view.findViewById(R.id.btn_continue);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model must be updated first so that the compose card is created from the
                // chosen numbers rather than the ambiguous ones.
                updateGlobalModelWithChoices();
                showComposeCard(model);
            }
        });

        if(savedInstanceState != null && savedInstanceState.containsKey(EXTRA_UPDATED_BUTTON_TO_CONTINUE)){
            updatedButtonToContinue = savedInstanceState.getBoolean(EXTRA_UPDATED_BUTTON_TO_CONTINUE);
            if(updatedButtonToContinue){
                confirmButton.setText(getString(R.string.v_email_continue));
            }
        }

        //color pool handling
        ContactIconColorPool colorPool = ContactIconColorPool.getInstance(getActivity());
        // On recreation the saved start index is pushed back into the shared pool; on first
        // creation the pool is reset and its start recorded.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_COLOR_INDEX)) {
            colorPoolStartIndex = savedInstanceState.getInt(EXTRA_COLOR_INDEX);
            colorPool.setIndex(colorPoolStartIndex);
        } else {
            colorPool.resetIndex();
            colorPoolStartIndex = colorPool.getIndex();
        }

        // Clears entries left from an earlier view hierarchy, so positions start again at 0 and
        // match the saved keys.
        disambiguationCases.clear();
        setupDisambiguationCases(model, mainContainer);

        if(savedInstanceState != null){
            // Runs after setup because selections are matched to views by position; this relies on
            // the same model producing views in the same order.
            restoreDisambiguationSelectionState(savedInstanceState);
        }
    }

    /**
     * A position without a saved key leaves that view in its default selection.
     */
    private void restoreDisambiguationSelectionState(Bundle savedInstanceState){
        int position = 0;
        for (SmsDisambigView emailDisambigView : disambiguationCases.keySet()) {
            String extraKey = EXTRA_SELECTED_INDICES + String.valueOf(position);
            if(savedInstanceState.containsKey(extraKey)){
                emailDisambigView.selectIndices(savedInstanceState.getBooleanArray(extraKey));
            }
            position++;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        int position = 0;
        for (SmsDisambigView smsDisambigView : disambiguationCases.keySet()) {
            String extraKey = EXTRA_SELECTED_INDICES + String.valueOf(position);
            savedInstanceState.putBooleanArray(extraKey, smsDisambigView.getSelectedIndices());
            position++;
        }
        // The start index is saved, not the pool's current index, so a restore replays the same
        // sequence from the beginning.
        savedInstanceState.putInt(EXTRA_COLOR_INDEX, colorPoolStartIndex);
        savedInstanceState.putBoolean(EXTRA_UPDATED_BUTTON_TO_CONTINUE, updatedButtonToContinue);
    }

    private List<String> getCurrentNamesDisambiguating() {
        List<String> namesDisambiguating = new ArrayList<String>();
        for (SmsDisambigView smsDisambigView : disambiguationCases.keySet()) {
            namesDisambiguating.add(smsDisambigView.getDisambiguationModel().getQueryName());
        }

        return namesDisambiguating;
    }

    private void setupDisambiguationCases(SendSms model, ViewGroup container) {
        Sms smsContent = model.getSmsContent();
        SmsAddressField toAddresses = smsContent.getTo();
        // Computed across the whole message, so it is true only when two or more names are
        // ambiguous.
        boolean hasMultipleDisambigCases = totalDisambiguationCases(smsContent) > 1;

        if (toAddresses != null) {
            setupDisambiguationsForField(toAddresses, container, hasMultipleDisambigCases);
        }
    }

    private void setupDisambiguationsForField(SmsAddressField addressField, ViewGroup container, boolean hasMultipleDisambigCases) {
        for (DisambiguatePhoneNumber disambiguatePhoneNumber : addressField.getDisambiguatePhoneNumbers()) {
            SmsDisambigView smsDisambigView = new SmsDisambigView(getActivity());
            smsDisambigView.setDisambiguationModel(disambiguatePhoneNumber);
            smsDisambigView.addOnSelectedStateChangedListener(this);

            boolean addHeaderToDisambigCase;
            boolean disambigCaseHasMultipleCandidates = disambiguatePhoneNumber.getDisambiguateCandidates().size()
                    > 1;
            // The header is left out only when there is at most one ambiguous name and it has at
            // most one candidate; one name with three candidates, or two names with one candidate
            // each, both get headers. Without a header, top padding is set on the container
            // instead.
            if (!hasMultipleDisambigCases && !disambigCaseHasMultipleCandidates) {
                addHeaderToDisambigCase = false;
            } else {
                addHeaderToDisambigCase = true;
            }

            if (addHeaderToDisambigCase) {
                addHeader(disambiguatePhoneNumber, container);
            } else {
                container.setPadding(0, getResources()
                        .getDimensionPixelSize(R.dimen.v_addressbook_disambig_case_spacing), 0, 0);
            }

            // With 2 original children, the first header goes to index 0 and the following view to
            // index 1, so added views keep their order above the original children.
            container.addView(smsDisambigView, container.getChildCount() - mainContainerExistingChildren);
            disambiguationCases.put(smsDisambigView, addressField);
        }
    }

    @Override
    public void onSelectedStateChanged() {
        // Only the first change relabels the button; later changes find the flag already set.
        if(!updatedButtonToContinue){
            confirmButton.setText(getString(R.string.v_email_continue));
            updatedButtonToContinue = true;
        }
    }

    private void addHeader(DisambiguatePhoneNumber disambiguatePhoneNumber, ViewGroup container) {

        TextView textView = (TextView)LayoutInflater.from(container.getContext())
                .inflate(R.layout.v_addressbook_disambiguate_list_header, container, false);
        // A fixed Locale.US keeps the upper-casing independent of the device language.
        textView.setText(disambiguatePhoneNumber.getQueryName().toUpperCase(Locale.US));

        container.addView(textView, container.getChildCount() - mainContainerExistingChildren);
    }

    private void updateGlobalModelWithChoices() {
        Sms smsContent = model.getSmsContent();
        // The ambiguous entries are emptied before the chosen numbers are merged in.
        removeDisambiguationsFromModel(smsContent);

        // A field appears once per view among the values, but containsKey takes its snapshot only
        // once, on the first confirm. Each confirm then resets the field to a copy of that
        // snapshot, so pressing confirm twice does not add the choices twice.
        for (SmsAddressField field : disambiguationCases.values()) {
            if (!originalValidPhoneNumbers.containsKey(field)) {
                originalValidPhoneNumbers.put(field, new ArrayList<ValidPhoneNumber>(field.getValidPhoneNumbers()));
            }
            field.setValidPhoneNumbers(new ArrayList<ValidPhoneNumber>(originalValidPhoneNumbers.get(field)));
        }

        // Example: a field holding [A] whose two views have B and C selected ends as [A, B, C],
        // and after a second confirm it is again [A, B, C] rather than [A, B, C, B, C].
        for (SmsDisambigView smsDisambigView : disambiguationCases.keySet()) {
            SmsAddressField destAddrField = disambiguationCases.get(smsDisambigView);
            List<ValidPhoneNumber> fieldCurValidPhoneNumbers = destAddrField.getValidPhoneNumbers();
            // Appends to the list the field returns, which is the copy set in the loop above, and
            // then sets it back on the field.
            fieldCurValidPhoneNumbers.addAll(smsDisambigView.getSelectedValues());
            destAddrField.setValidPhoneNumbers(fieldCurValidPhoneNumbers);
        }
    }

    /**
     * Only the "to" field has ambiguous entries here; with no "to" field nothing is changed.
     */
    private void removeDisambiguationsFromModel(Sms smsModel) {
        if(smsModel.getTo() != null){
            smsModel.getTo().setDisambiguatePhoneNumbers(Collections.<DisambiguatePhoneNumber>emptyList());
        }
    }

    /**
     * Picks the response with the same isSendSmsNow test as newInstance, so the result used here
     * is the one that was parsed and stored. Card, transcription and response are set before
     * commit.
     */
    private void showComposeCard(SendSms sendSms) {
        ConversationTransaction ct = getVerticalCallbacks().beginConversationTransaction();
        ct.setCard(ComposeSmsCard.newInstance(sendSms, sentMessageResult));
        ct.setTranscription(transcription);
        if (sendSms.isSendSmsNow()) {
            VerticalUtils.populateConversationTransaction(ct, sendingMessageResult);
        } else {
            VerticalUtils.populateConversationTransaction(ct, composeMessageResult);
        }
        ct.commit();
    }

    /**
     * Zero when there is no "to" field; otherwise the number of ambiguous names in that field.
     */
    private int totalDisambiguationCases(Sms sms) {
        int count = 0;
        if(sms.getTo() != null) {
            count += sms.getTo().getDisambiguatePhoneNumbers().size();
        }
        return count;
    }
}
