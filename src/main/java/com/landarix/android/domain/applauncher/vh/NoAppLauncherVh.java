/*
 * Shows an app that is not installed. The row holds its name, company, an icon loaded with Glide
 * from a URL, an optional rating, and a store badge that opens the app's URL when tapped. bind
 * fills every view from the model's requested app. reset clears the texts, icon and row listener
 * and hides the rating bar.
 */
package com.landarix.android.domain.applauncher.vh;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.applauncher.RequestedApp;
import com.landarix.core.two.applauncher.AppLauncherModel;

public class NoAppLauncherVh extends ResponseVh<AppLauncherModel, CommandIdentity>  {

    ImageView appIcon;
    ImageView playBadge;
    TextView appName;
    TextView companyName;
    RatingBar appRatingBar;

    public NoAppLauncherVh(int layoutId, ViewGroup parent) {
        super(parent,layoutId);
        appIcon = itemView.findViewById(R.id.iv_app_icon);
        playBadge = itemView.findViewById(R.id.play_store_btn);
        appName = itemView.findViewById(R.id.tv_app_name);
        companyName = itemView.findViewById(R.id.tv_company_name);
        appRatingBar = itemView.findViewById(R.id.rb_rating);
    }

    @Override
    public void reset() {
        super.reset();
        appIcon.setImageResource(0);
        appName.setText("");
        companyName.setText("");
        itemView.setOnClickListener(null);
        // Hidden by default so a row without a rating never shows one left from an earlier bind.
        appRatingBar.setVisibility(View.GONE);
    }

    @Override
    public void bind(AppLauncherModel appLaunchModel, CommandIdentity identity) {
        super.bind(appLaunchModel, identity);
        // Final so the badge listener below can read it when tapped.
        final RequestedApp requestedApp= appLaunchModel.getRequestedApp();
        appName.setText(requestedApp.getAppName());
        companyName.setText(requestedApp.getCompanyName());
        // Loads the icon asynchronously, scoped to the item view's context.
        Glide.with(itemView.getContext()).load(requestedApp.getAppIconURL()).into(appIcon);
        // The badge listener is replaced on each bind; reset does not clear it.
        playBadge.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The URL is parsed when the badge is tapped; a missing URL or no activity to
                // handle it leaves the tap without effect.
                if (requestedApp.getAppURL() == null) {
                    return;
                }
                final Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(requestedApp.getAppURL()));
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No activity can handle the app URL.
                }
            }
        });
        if(requestedApp.getAppRating() == null){
            appRatingBar.setVisibility(View.GONE);
        }else {
            // The boxed rating is narrowed to float for the RatingBar; for example, 4.5 sets the
            // bar to 4.5f.
            float rating = (float) requestedApp.getAppRating().doubleValue();
            appRatingBar.setRating(rating);
            appRatingBar.setVisibility(View.VISIBLE);
        }


    }
}
