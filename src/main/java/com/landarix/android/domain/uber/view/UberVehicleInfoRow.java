/*
 * Shows the driver and vehicle for a ride, toggles the large image between the driver photo and
 * the vehicle photo, and offers SMS and dial actions through a popup anchored on the call icon.
 * Inflation caches the child views and, once layout has run, enlarges the call icon's touch area.
 * populate stores the vehicle and sets isDisplayingDriverImage. onClick and the popup listeners
 * read that stored vehicle and flag, so they rely on populate having been called first.
 */
package com.landarix.android.domain.uber.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.landarix.android.R;
import com.landarix.android.appcommon.view.TouchDelegateFix;
import com.landarix.core.model.uber.UberDriver;
import com.landarix.core.model.uber.UberVehicle;

public class UberVehicleInfoRow extends FrameLayout implements View.OnClickListener {

    private String logUberProductName;
    private String logPickUpCity;

    public void setLogPickUpCity(String logPickUpCity) {
        this.logPickUpCity = logPickUpCity;
    }

    public void setLogUberProductName(String logUberProductName){
        this.logUberProductName = logUberProductName;
    }

    private TextView licensePlateTextView;
    private TextView makeTextView;
    private TextView modelTextView;
    private TextView nameTextView;
    private TextView ratingTextView;

    private ImageView mainImageView;
    private ImageView iconImageView;

    /**
     * This is the vehicle last passed to populate. Image toggling and the SMS and dial intents
     * read the driver and pictures from it.
     */
    private UberVehicle uberVehicle;
    /**
     * This is true while mainImageView shows the driver photo. populate sets it and each tap on
     * the image flips it.
     */
    boolean isDisplayingDriverImage = false;
    public UberVehicleInfoRow(Context context) {
        super(context);
        inflateView(context, null, 0);
    }

    public UberVehicleInfoRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context, attrs, 0);
    }

    public UberVehicleInfoRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context, attrs, defStyleAttr);
    }

    /**
     * All three constructors call this. It inflates into this view, caches the children, routes
     * call-icon taps to onClick and schedules the touch-area adjustment.
     */
    private void inflateView(Context context, AttributeSet attrs, int defStyleAttr) {
        View.inflate(context, R.layout.two_uber_vehicle_info_row, this);

        mainImageView = findViewById(R.id.iv_main);
        iconImageView = findViewById(R.id.iv_icon_call);
        nameTextView = findViewById(R.id.tv_name);
        ratingTextView = findViewById(R.id.tv_rating);
        makeTextView = findViewById(R.id.tv_vehicle_make);
        modelTextView = findViewById(R.id.tv_vehicle_model);
        licensePlateTextView = findViewById(R.id.tv_license_plate);

        iconImageView.setOnClickListener(this);

        // Increase clickable area on call icon.
        post(new Runnable() {
            @Override
            public void run() {
                // This runs from post, after the view has been laid out, so getHitRect returns
                // real bounds in the parent's coordinates instead of an empty rectangle.
                Rect bounds = new Rect();
                iconImageView.getHitRect(bounds);
                int minTouchSize = getResources().getDimensionPixelSize(R.dimen.minimum_touch_size);

                boolean needsTouchDelegate = false;
                if (bounds.width() < minTouchSize) {
                    // A negative inset grows the rectangle on both sides. A 24px width with a 48px
                    // minimum gives -(24)/2 = -12, so the width becomes 48. Integer division
                    // truncates, so a 25px width grows by 11 on each side to 47.
                    bounds.inset(-(minTouchSize - bounds.width()) / 2, 0);
                    needsTouchDelegate = true;
                }

                if (bounds.height() < minTouchSize) {
                    bounds.inset(0, -(minTouchSize - bounds.height()) / 2);
                    needsTouchDelegate = true;
                }

                // The delegate is set on the icon's parent because the hit rect is in parent
                // coordinates and the parent is the view that forwards touches inside those bounds
                // to the icon.
                if (needsTouchDelegate) {
                    ((View) iconImageView.getParent()).setTouchDelegate(new TouchDelegateFix(bounds, iconImageView));
                }
            }
        });
    }

    /**
     * uberVehicle must be non-null because its driver is read directly. The flag is reset first so
     * only a successful driver-photo load marks the driver image as shown.
     */
    public void populate(UberVehicle uberVehicle) {
        this.uberVehicle = uberVehicle;
        isDisplayingDriverImage = false;
        UberDriver driver = uberVehicle.getUberDriver();

        if (driver != null) {
            nameTextView.setText(driver.getName());

            // A null rating leaves the previous rating text in place.
            if (driver.getRating() !=null) {
                ratingTextView.setText(driver.getRating().toString()) ;
            }
            if (!TextUtils.isEmpty(driver.getPictureUrl())) {
                Glide.with(getContext()).load(driver.getPictureUrl())
                        .transition(DrawableTransitionOptions.withCrossFade()).into(mainImageView);

                isDisplayingDriverImage = true;
            }
        }

        // The call icon only appears when a phone number exists, since both popup actions build
        // their URIs from that number.
        if (driver == null || driver.getPhoneNumber() == null) {
            iconImageView.setVisibility(GONE);
        } else {
            iconImageView.setVisibility(VISIBLE);
        }

        makeTextView.setText(uberVehicle.getMake());
        modelTextView.setText(uberVehicle.getModel());
        licensePlateTextView.setText(uberVehicle.getLicensePlate());

        // When both photos exist and the driver photo is showing, tapping the image toggles
        // between them. Otherwise the vehicle photo is loaded and the image is made non-clickable.
        if (!TextUtils.isEmpty(uberVehicle.getPictureUrl())) {
            if (isDisplayingDriverImage) {
                mainImageView.setOnClickListener(this);
            } else {
                Glide.with(getContext()).load(uberVehicle.getPictureUrl()).into(mainImageView);
                mainImageView.setOnClickListener(null);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // Both the call icon and the main image share this listener, so the tapped view selects
        // the action.
        if (v == iconImageView) {
            showContactDriverActionMenu();

        } else if (v == mainImageView) {
            // The current image is swapped for the other photo and the flag is updated to match,
            // so the next tap swaps back.
            if (isDisplayingDriverImage) {
                Glide.with(getContext()).load(uberVehicle.getPictureUrl())
                        .transition(DrawableTransitionOptions.withCrossFade()).into(mainImageView);

                isDisplayingDriverImage = false;

            } else if (uberVehicle.getUberDriver() != null) {
                Glide.with(getContext()).load(uberVehicle.getUberDriver().getPictureUrl())
                        .transition(DrawableTransitionOptions.withCrossFade()).into(mainImageView);

                isDisplayingDriverImage = true;
            }
        }
    }

    /**
     * A new popup is inflated on every tap of the call icon. Its two actions share one listener,
     * which dismisses the popup afterwards.
     */
    private void showContactDriverActionMenu() {
        View view =
                View.inflate(getContext(), R.layout.v_uber_action_menu_contact_driver, null);
        final View smsDriver = view.findViewById(R.id.action_sms);
        final View callDriver = view.findViewById(R.id.action_call);
        final PopupWindow popupWindow = new PopupWindow(getContext(), null,
                    R.attr.listPopupWindowStyle);

        popupWindow.setContentView(view);

        final OnClickListener onClickListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (v == smsDriver) {
                    // ACTION_SENDTO with an sms URI opens a messaging app addressed to the driver,
                    // while the branch below uses ACTION_DIAL with a tel URI, which opens the
                    // dialer without placing the call.
                    Intent smsIntent = new Intent(Intent.ACTION_SENDTO,
                            Uri.fromParts("sms",
                            uberVehicle.getUberDriver().getPhoneNumber(), null));
                    getContext().startActivity(smsIntent);
                } else if (v == callDriver) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL,
                            Uri.fromParts("tel",
                            uberVehicle.getUberDriver().getPhoneNumber(), null));

                    getContext().startActivity(callIntent);
                }

                // The popup is dismissed after either action, and also on any other click routed
                // to this listener.
                popupWindow.dismiss();
            }
        };

        smsDriver.setOnClickListener(onClickListener);
        callDriver.setOnClickListener(onClickListener);

        // Focusable lets the popup take input focus while it is shown.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        // Measuring with 0 for both specs means UNSPECIFIED, so the measured width is the
        // content's natural width, and that value becomes the popup width.
        view.measure(0,0);
        popupWindow.setWidth(view.getMeasuredWidth());

        PopupWindowCompat.setOverlapAnchor(popupWindow, true);
        // The popup overlaps its anchor, so it opens over the call icon rather than below it. The
        // last argument is the gravity used to align it to the icon.
        PopupWindowCompat.showAsDropDown(popupWindow, iconImageView, 0, 0, 5);
    }
}
