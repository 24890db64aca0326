/*
 * Shows a call-a-local-business result in the phone layout, using the image, name and number views
 * that PhoneVh binds. reset blanks those views, and bind fills them from the model's LocalResult
 * and number. The image URL is the first photo of the LocalResult, and the placeholder is a letter
 * icon drawn from the business name. A tap passes the trimmed number to PhoneVh's call listener.
 * The action timer is enabled only while the call-phone permission is granted.
 */
package com.landarix.android.two.viewholder.phone;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.fixtures.ActionTimer;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.LocalResultPhoto;
import com.landarix.core.two.phone.CallLocalBusinessContact;

import java.util.List;

public class CallBusinessVh extends PhoneVh<CallLocalBusinessContact, CommandIdentity> implements ActionTimer<CallLocalBusinessContact> {

    public CallBusinessVh(ViewGroup parent, int resId) {
        super(parent, resId);
    }

    @Override
    public void reset() {
        super.reset();
        // Clearing text and image before the next bind keeps a recycled holder from briefly
        // showing the previous business.
        contactName.setText("");
        contactNumber.setText("");
        contactImage.setImageResource(0);
    }

    @Override
    public void bind(@NonNull CallLocalBusinessContact data, @NonNull CommandIdentity identity) {
        super.bind(data, identity);

        final LocalResult localResult = data.getLocalResult();
        // With no LocalResult, the name and image stay as reset left them, and only the number
        // line is filled.
        if (localResult != null) {

            contactName.setText(localResult.getName());

            // A null URL is passed on unchanged, so only the name-based placeholder is given to
            // the image load.
            final String businessImageUrl = getImageUrl(localResult);
            bindContactImage(contactImage, localResult.getName(), businessImageUrl);
        }

        contactNumber.setText(data.getNumber());
    }

    /**
     * Returns the first photo's URL, or null when localResult is null or its photo list is null or
     * empty; any later photos are ignored.
     */
    private String getImageUrl(LocalResult localResult){
        if (localResult == null) {
            return null;
        }

        final List<LocalResultPhoto> photos = localResult.getPhotos();
        if (photos != null && photos.size() > 0) {
            return photos.get(0).getUrl();
        }

        return null;
    }

    @Override
    public View.OnClickListener getClickListener(CallLocalBusinessContact data) {
        return getClickListener(data.getNumber().trim());
    }

    @Override
    public boolean isTimerEnabled(CallLocalBusinessContact data) {
        // Permission is checked again on each call, so granting it later changes what the timer
        // reports for later binds.
        return Permission.CALL_PHONE.isGranted();
    }

    @Override
    public String getActionText(CallLocalBusinessContact data) {
        return itemView.getContext().getString(R.string.action_timer_call);
    }

    @Override
    public FixtureType[] getFixtures() {
        // A new one-element array is built on each call, naming the action timer as the only
        // fixture.
        return new FixtureType[]{FixtureType.ActionTimer};
    }

    @Override
    public boolean isActionButtonVisible(CallLocalBusinessContact data) {
        return true;
    }
}
