/*
 * Shows the assigned driver and vehicle: name, rating, make, model, plate, and one main image that
 * toggles between the driver's and the vehicle's picture. populate stores the vehicle and sets
 * isDisplayingDriverImage, which onClick then reads and flips when the main image is tapped. The
 * call icon opens a popup with SMS and dial actions that read the driver's phone number from the
 * stored vehicle. populate must run before any click, because both click paths dereference the
 * stored vehicle.
 */
package com.landarix.android.two.viewholder.uber.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.view.TouchDelegateFix;
import com.landarix.core.model.uber.UberDriver;
import com.landarix.core.model.uber.UberVehicle;

public class UberVehicleInfoRow extends FrameLayout implements View.OnClickListener {

    private ImageView mainImageView;
    private TextView nameTextView;
    private TextView ratingTextView;
    private ImageView iconImageView;
    private TextView makeTextView;
    private TextView modelTextView;
    private TextView licensePlateTextView;
    /**
     * True while mainImageView shows the driver's picture; populate sets it and onClick flips it.
     */
    boolean isDisplayingDriverImage = false;
    /**
     * Set by populate and read by the click handlers.
     */
    private UberVehicle uberVehicle;
    private String logUberProductName;
    private String logPickUpCity;

    public void setLogPickUpCity(String logPickUpCity) {
        this.logPickUpCity = logPickUpCity;
    }

    public void setLogUberProductName(String logUberProductName) {
        this.logUberProductName = logUberProductName;
    }

    /**
     * Each constructor calls the matching super constructor, then inflateView.
     */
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

    private void inflateView(Context context, AttributeSet attrs, int defStyleAttr) {

        // Attaches the layout's children to this row before the child lookups.
        inflate(context, R.layout.v_uber_vehicle_info_row, this);
        mainImageView = (ImageView) findViewById(R.id.iv_main);
        iconImageView = (ImageView) findViewById(R.id.iv_icon_call);
        nameTextView = (TextView) findViewById(R.id.tv_name);
        ratingTextView = (TextView) findViewById(R.id.tv_rating);
        makeTextView = (TextView) findViewById(R.id.tv_vehicle_make);
        modelTextView = (TextView) findViewById(R.id.tv_vehicle_model);
        licensePlateTextView = (TextView) findViewById(R.id.tv_license_plate);

        // Taps on the call icon reach onClick, which opens the contact popup.
        iconImageView.setOnClickListener(this);

        // fix for hitbox
        this.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                iconImageView.getHitRect(rect);

                final int minimumTouchSize = getResources().getDimensionPixelSize(R.dimen.minimum_touch_size);

                boolean needsFix = false;

                if (rect.width() < minimumTouchSize) {
                    // Negative insets grow the rectangle. For example, a 25px-wide icon with a
                    // 48px minimum gives -(23)/2 = -11, so the width becomes 47 because of integer
                    // division.
                    int inset = -(minimumTouchSize - rect.width()) / 2;
                    rect.inset(inset, 0);
                    needsFix = true;
                }

                if (rect.height() < minimumTouchSize) {
                    int inset = -(minimumTouchSize - rect.height()) / 2;
                    rect.inset(0, inset);
                    needsFix = true;
                }

                if (needsFix) {
                    // getHitRect is in the parent's coordinates, so the delegate is installed on
                    // the icon's parent.
                    View parent = (View) iconImageView.getParent();
                    parent.setTouchDelegate(new TouchDelegateFix(rect, iconImageView));
                }

            }
        });

    }

    /**
     * uberVehicle must be non-null; it is dereferenced directly.
     */
    public void populate(UberVehicle uberVehicle) {
        this.uberVehicle = uberVehicle;

        // Cleared first so the flag matches the image this call actually loads.
        isDisplayingDriverImage = false;

        UberDriver uberDriver = uberVehicle.getUberDriver();
        if (uberDriver != null) {
            nameTextView.setText(uberDriver.getName());
            // A null rating leaves the previous rating text in place.
            if (uberDriver.getRating() != null) {
                ratingTextView.setText(uberDriver.getRating().toString());
            }

            if (!TextUtils.isEmpty(uberDriver.getPictureUrl())) {
                Glide.with(getContext())
                        .load(uberDriver.getPictureUrl())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(mainImageView);
                isDisplayingDriverImage = true;
            }
        }

        // The call icon is visible only when a driver with a non-null phone number exists.
        if (uberDriver != null && uberDriver.getPhoneNumber() != null) {
            iconImageView.setVisibility(VISIBLE);
        } else {
            iconImageView.setVisibility(GONE);
        }

        makeTextView.setText(uberVehicle.getMake());
        modelTextView.setText(uberVehicle.getModel());
        licensePlateTextView.setText(uberVehicle.getLicensePlate());

        // If the driver picture is showing, tapping the main image can switch to the vehicle
        // picture. Otherwise the vehicle picture is shown directly and tapping is disabled. With
        // an empty vehicle URL, the listener set by an earlier populate is left unchanged.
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
    final public void onClick(View v) {
        if (v == iconImageView) {
            showContactDriverActionMenu();
        } else if (v == mainImageView) {
            // we only have two images to worry about,
            // switch between.
            if (isDisplayingDriverImage) {
                Glide.with(getContext()).load(uberVehicle.getPictureUrl())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(mainImageView);
                isDisplayingDriverImage = false;
            } else {

                // no driver image available.
                if (uberVehicle.getUberDriver() == null) {
                    return;
                }

                Glide.with(getContext()).load(uberVehicle.getUberDriver().getPictureUrl())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(mainImageView);
                isDisplayingDriverImage = true;
            }
        }
    }

    private void showContactDriverActionMenu() {
        View contactMenuView = LayoutInflater.from(getContext())
                .inflate(R.layout.v_uber_action_menu_contact_driver, null);
        final View smsDriver = contactMenuView.findViewById(R.id.action_sms);
        final View callDriver = contactMenuView.findViewById(R.id.action_call);

        // Styled as a list popup by passing the list popup window style attribute.
        final PopupWindow popupWindow = new PopupWindow(getContext(), null, androidx.preference.R.attr.listPopupWindowStyle);
        popupWindow.setContentView(contactMenuView);

        View.OnClickListener contactClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both actions build a URI from the driver's phone number; ACTION_DIAL opens the
                // dialer with the number filled in and does not place the call. Either tap
                // dismisses the popup.
                if (v == smsDriver) {
                    final Intent smsIntent = new Intent(Intent.ACTION_SENDTO,
                            Uri.fromParts("sms", uberVehicle.getUberDriver().getPhoneNumber(), null));
                    getContext().startActivity(smsIntent);
                } else if (v == callDriver) {
                    final Intent callIntent = new Intent(Intent.ACTION_DIAL,
                            Uri.fromParts("tel", uberVehicle.getUberDriver().getPhoneNumber(), null));
                    getContext().startActivity(callIntent);
                }

                popupWindow.dismiss();
            }
        };
        smsDriver.setOnClickListener(contactClickListener);
        callDriver.setOnClickListener(contactClickListener);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        // measure(0, 0) passes unspecified specs in both dimensions, so the measured width is the
        // menu's natural width, which then becomes the popup width.
        contactMenuView.measure(0, 0);
        popupWindow.setWidth(contactMenuView.getMeasuredWidth());

        // The popup overlaps the icon and is right-aligned to it instead of dropping below it.
        PopupWindowCompat.setOverlapAnchor(popupWindow, true);

        PopupWindowCompat.showAsDropDown(popupWindow, iconImageView, 0, 0, Gravity.RIGHT);
    }

}
