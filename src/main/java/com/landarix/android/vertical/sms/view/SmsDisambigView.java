/*
 * Builds the list of contact candidates shown when a phone number must be chosen for an SMS.
 * setDisambiguationModel keeps the model and then walks its candidates in order. A candidate with
 * more than one labeled number becomes an expandable SmsExpandCandidateView; any other candidate
 * becomes a single selectable row. Both kinds are added through the inherited addCandidate
 * methods, and getDisambiguationModel hands back the same model later.
 */
package com.landarix.android.vertical.sms.view;

import android.content.Context;

import com.landarix.android.vertical.addressbook.view.ContactDisambiguationView;
import com.landarix.android.vertical.common.view.list.SelectableRowItem;
import com.landarix.android.vertical.sms.model.DisambiguatePhoneNumber;
import com.landarix.android.vertical.sms.model.SmsDisambiguationCandidate;
import com.landarix.android.vertical.sms.model.ValidPhoneNumber;

import java.util.List;

public class SmsDisambigView extends ContactDisambiguationView<ValidPhoneNumber>{

    private DisambiguatePhoneNumber disambiguateEmailModel;

    public SmsDisambigView(Context context) {
        super(context);
    }

    public void setDisambiguationModel(DisambiguatePhoneNumber disambiguateEmailModel) {
        this.disambiguateEmailModel = disambiguateEmailModel;
        // Exactly one candidate makes its multi-number view open expanded. With two or more
        // candidates, every expandable view starts collapsed.
        boolean startExpanded = disambiguateEmailModel.getDisambiguateCandidates().size() == 1;

        for (SmsDisambiguationCandidate disambiguateCandidate : disambiguateEmailModel.getDisambiguateCandidates()) {

            if(contactWithMultipleNumbers(disambiguateCandidate)){
                List<ValidPhoneNumber> validPhoneNumbersOfCandidate =
                        ValidPhoneNumber.fromDisambiguationCandidate(disambiguateCandidate);

                SmsExpandCandidateView expandCandidateView = new SmsExpandCandidateView(getContext());
                expandCandidateView.setExpanded(startExpanded);
                // The list passed here always has at least two numbers, because only candidates
                // that pass contactWithMultipleNumbers reach this branch.
                expandCandidateView.setValidPhoneNumbers(validPhoneNumbersOfCandidate);
                addCandidate(expandCandidateView);

            } else {

                // A single candidate gets a plain selectable row, registered together with its
                // number so a selection can be mapped back to it.
                ValidPhoneNumber validEmailOfCandidate =
                        ValidPhoneNumber.singleFromDisambiguationCandidate(disambiguateCandidate);

                SelectableRowItem selectableRowItem = selectableRowItemFromValidContact(validEmailOfCandidate);

                addCandidate(selectableRowItem, validEmailOfCandidate);
            }

        }
    }

    public DisambiguatePhoneNumber getDisambiguationModel(){
        return disambiguateEmailModel;
    }



    /**
     * Counts as multiple only above one labeled number, so a contact with one number takes the
     * single-row path.
     */
    private static boolean contactWithMultipleNumbers(SmsDisambiguationCandidate disambiguateCandidate){
        return disambiguateCandidate.getLabeledPhoneNumbers().size() > 1;
    }



}
