package com.landarix.android.vertical.email.view;

import android.content.Context;
import android.util.AttributeSet;

import com.landarix.android.app.R;
import com.landarix.android.vertical.addressbook.view.ExpandDisambigCandidate;
import com.landarix.android.vertical.common.view.list.ImageTwoLineListItem;
import com.landarix.android.vertical.email.model.ValidEmail;

import java.util.List;

/**
 * A view that represents a single selectable contact person represented by a list of valid email addresses.
 * Has a mainContactView in the form of a {@link ImageTwoLineListItem} containing a SecondaryText indicating how many
 * addresses are included if no emails are selected for the contact.
 * If a user selects any addresses of the contact the SecondaryText updates to show how many addresses are currently
 * selected
 */
public class EmailExpandCandidateView extends ExpandDisambigCandidate<ValidEmail> {

    private ImageTwoLineListItem mainContactView;
    private List<ValidEmail> validEmails;

    public EmailExpandCandidateView(Context context) {
        super(context);
    }

    public EmailExpandCandidateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmailExpandCandidateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * @param validEmails List of options related to a single contact
     */
    public void setValidEmails(List<ValidEmail> validEmails) {
        // Rejecting fewer than two entries keeps an expandable group meaningful. It also
        // guarantees that get(0) below always exists.
        if (validEmails == null || validEmails.size() < 2) {
            throw new IllegalArgumentException("Valid Email Options list must contain at least two entries");
        }
        this.validEmails = validEmails;

        // setup mainView with associated select address count
        mainContactView = mainViewFromValidContact(validEmails.get(0));
        // The header uses the first email's contact for its image and name, and initially shows
        // the total address count.
        mainContactView.setSecondaryText(String.format(getString(R.string.v_email_x_addresses), validEmails.size()));
        setMainView(mainContactView);

        // setup child email candidate views
        for (ValidEmail validEmail : validEmails) {
            addCandidate(candidateViewFromValidContact(validEmail), validEmail);
        }
    }

    /**
     * Called when the number of selected addresses changes so that the count shown can be updated
     * @param selCount number of selected addresses from this collection
     */
    @Override
    protected void onSelectedCountChanged(int selCount) {
        // Case zero restores the total-count text shown by setValidEmails. It relies on
        // validEmails and mainContactView being set first, so setValidEmails must run before any
        // selection can change.
        if (selCount == 0) {
            // no addresses selected
            mainContactView.setSecondaryText(String.format(getString(R.string.v_email_x_addresses), validEmails.size()));
        } else if (selCount == 1) {
            // 1 address selected
            mainContactView.setSecondaryText(getString(R.string.v_email_1_selected));
        } else {
            // more than one address selected
            mainContactView.setSecondaryText(String.format(getString(R.string.v_email_x_selected), selCount));
        }
    }

    private String getString(int resId) {
        return getContext().getResources().getString(resId);
    }
}
