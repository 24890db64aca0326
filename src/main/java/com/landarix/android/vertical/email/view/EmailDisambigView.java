/*
 * Fills a contact disambiguation list from a DisambiguateEmail model. Each candidate with more
 * than one email becomes an expandable row holding all of its addresses, and every other candidate
 * becomes a plain selectable row. The model is kept so callers can read it back after setup.
 */
package com.landarix.android.vertical.email.view;

import android.content.Context;

import com.landarix.android.vertical.addressbook.view.ContactDisambiguationView;
import com.landarix.android.vertical.common.view.list.SelectableRowItem;
import com.landarix.android.vertical.email.model.DisambiguateEmail;
import com.landarix.android.vertical.email.model.EmailDisambigCandidate;
import com.landarix.android.vertical.email.model.ValidEmail;

import java.util.List;

public class EmailDisambigView extends ContactDisambiguationView<ValidEmail> {

    private DisambiguateEmail disambiguateEmailModel;

    public EmailDisambigView(Context context) {
        super(context);
    }

    public void setDisambiguationModel(DisambiguateEmail disambiguationEmail) {
        this.disambiguateEmailModel = disambiguationEmail;

        // Expandable rows start open only when the model has exactly one candidate, so a lone
        // contact shows its addresses at once. With two or more candidates, every expandable row
        // starts collapsed.
        boolean startExpanded = disambiguationEmail.getDisambiguateCandidates().size() == 1;
        for (EmailDisambigCandidate disambiguateCandidate : disambiguationEmail.getDisambiguateCandidates()) {
            if (contactWithMultipleEmails(disambiguateCandidate)) {
                List<ValidEmail> validEmailsOfCandidate = ValidEmail.fromDisambiguationCandidate(disambiguateCandidate);

                EmailExpandCandidateView expandCandidateView = new EmailExpandCandidateView(getContext());
                expandCandidateView.setExpanded(startExpanded);
                expandCandidateView.setValidEmails(validEmailsOfCandidate);
                addCandidate(expandCandidateView);
            } else {
                ValidEmail validEmailOfCandidate = ValidEmail.singleFromDisambiguationCandidate(disambiguateCandidate);
                SelectableRowItem selectableRowItem = selectableRowItemFromValidContact(validEmailOfCandidate);
                addCandidate(selectableRowItem, validEmailOfCandidate);
            }
        }
    }

    public DisambiguateEmail getDisambiguationModel() {
        return disambiguateEmailModel;
    }

    /**
     * True only when the candidate has two or more emails, which is the same test that picks the
     * expandable row above.
     */
    private static boolean contactWithMultipleEmails(EmailDisambigCandidate disambiguateCandidate) {
        return disambiguateCandidate.getEmails().size() > 1;
    }
}
