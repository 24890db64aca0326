/*
 * An expandable list entry for one contact with several phone numbers. A main row shows the
 * contact and a summary line, and below it sits one selectable row per number.
 * setValidPhoneNumbers must run before any selection change, because onSelectedCountChanged
 * rewrites the main row's secondary text and uses the fields that method sets.
 */
package com.landarix.android.vertical.sms.view;

import android.content.Context;
import android.util.AttributeSet;

import com.landarix.android.app.R;
import com.landarix.android.vertical.addressbook.view.ExpandDisambigCandidate;
import com.landarix.android.vertical.common.view.list.ImageTwoLineListItem;
import com.landarix.android.vertical.sms.model.ValidPhoneNumber;

import java.util.List;

public class SmsExpandCandidateView extends ExpandDisambigCandidate<ValidPhoneNumber> {

    private List<ValidPhoneNumber> validPhoneNumbers;
    private ImageTwoLineListItem mainContactView;

    public SmsExpandCandidateView(Context context) {
        super(context);
    }

    public SmsExpandCandidateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmsExpandCandidateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setValidPhoneNumbers(List<ValidPhoneNumber> phoneNumbers){

        // Fewer than two numbers is rejected; SmsDisambigView shows a single number as a plain row
        // instead.
        if(phoneNumbers == null || phoneNumbers.size() < 2){
            throw new IllegalArgumentException("Valid Number options list must contain at least two entries");
        }

        this.validPhoneNumbers = phoneNumbers;

        // The first number supplies the contact shown in the main row. The list size fills the
        // format placeholder, so three numbers gives a count of 3.
        mainContactView = mainViewFromValidContact(phoneNumbers.get(0));
        mainContactView.setSecondaryText(String.format(getString(R.string.v_email_x_addresses), validPhoneNumbers.size()));

        setMainView(mainContactView);
        // Every number, the first included, also gets its own selectable candidate row.
        for (ValidPhoneNumber validEmail : phoneNumbers) {
            addCandidate(candidateViewFromValidContact(validEmail), validEmail);
        }
    }

    @Override
    protected void onSelectedCountChanged(int selCount) {
        // Zero selected restores the total count and one selected uses a fixed string. Otherwise
        // the count is formatted in, so two selected gives 2 in the x-selected string.
        if(selCount == 0)
            mainContactView.setSecondaryText(String.format(getString(R.string.v_email_x_addresses), validPhoneNumbers.size()));
        else if (selCount == 1)
            mainContactView.setSecondaryText(getString(R.string.v_email_1_selected));
        else
            mainContactView.setSecondaryText(String.format(getString(R.string.v_email_x_selected), selCount));
    }

    private String getString(int resId){
        return getContext().getResources().getString(resId);
    }
}
