/*
 * Shows a call to a bare number with no contact attached, so only the number and image views are
 * reset and filled, and contactName is never touched. The image is always the placeholder icon
 * built from "#". A tap starts a call with the trimmed number, and the timer follows the
 * call-phone permission.
 */
package com.landarix.android.two.viewholder.phone;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.fixtures.ActionTimer;
import com.landarix.core.two.phone.CallNumber;

public class CallNumberVh extends PhoneVh<CallNumber, CommandIdentity> implements ActionTimer<CallNumber> {

    public CallNumberVh(ViewGroup parent, int resId) {
        super(parent, resId);
    }

    @Override
    public void reset() {
        super.reset();
        contactNumber.setText("");
        contactImage.setImageResource(0);
    }

    @Override
    public void bind(@NonNull CallNumber data, @NonNull CommandIdentity identity) {
        super.bind(data, identity);

        contactNumber.setText(data.getNumber());
        // With a null URL, only the placeholder is given to the image load; "#" is the title, and
        // makeNoPhotoIcon draws its one character.
        bindContactImage(contactImage, "#", null);
    }

    @Override
    public View.OnClickListener getClickListener(CallNumber data) {
        // The number is captured when the listener is built, so it reflects the data bound at that
        // time.
        return getClickListener(data.getNumber().trim());
    }

    @Override
    public boolean isTimerEnabled(CallNumber data) {
        return Permission.CALL_PHONE.isGranted();
    }

    @Override
    public String getActionText(CallNumber data) {
        return itemView.getContext().getString(R.string.action_timer_call);
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.ActionTimer};
    }

    @Override
    public boolean isActionButtonVisible(CallNumber data) {
        return true;
    }
}
