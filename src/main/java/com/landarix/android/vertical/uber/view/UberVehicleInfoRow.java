/*
 * Shows the assigned driver and vehicle: name, rating, make, model and plate, plus one main image
 * that can be tapped to switch between the driver photo and the vehicle photo. A call icon opens a
 * popup offering SMS or phone to the driver. Construction inflates the layout, caches child views
 * and posts a task that enlarges the call icon's touch area once its size is known. populate
 * stores the vehicle, which both click paths read later, so it must run before any tap.
 * isDisplayingDriverImage records which photo is currently loaded into the main image.
 */
package com.landarix.android.vertical.uber.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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

/**
 * The display of Vehicle make, model, license plate and
 * driver information.
 */
public class UberVehicleInfoRow extends FrameLayout implements View.OnClickListener {

    private ImageView mainImageView;
    private ImageView iconImageView;
    private TextView nameTextView;
    private TextView ratingTextView;
    private TextView makeTextView;
    private TextView modelTextView;
    private TextView licensePlateTextView;

    private UberVehicle uberVehicle;
    /**
     * True while the main image holds the driver photo. populate resets it and onClick flips it,
     * so it always tracks the last image requested.
     */
    boolean isDisplayingDriverImage;
    private String logUberProductName;
    private String logPickUpCity;

    public void setLogPickUpCity(String logPickUpCity) {
        this.logPickUpCity = logPickUpCity;
    }

    public void setLogUberProductName(String logUberProductName) {
        this.logUberProductName = logUberProductName;
    }

    /**
     * The constructors do not chain to each other, so each one repeats the flag reset and the
     * inflateView call.
     */
    public UberVehicleInfoRow(Context context) {
        super(context);
        isDisplayingDriverImage = false;
        inflateView(context, null, 0);
    }

    public UberVehicleInfoRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        isDisplayingDriverImage = false;
        inflateView(context, attrs, 0);
    }

    public UberVehicleInfoRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isDisplayingDriverImage = false;
        inflateView(context, attrs, defStyleAttr);
    }

    private void inflateView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.v_uber_vehicle_info_row, this);

        mainImageView = (ImageView)findViewById(R.id.iv_main);
        iconImageView = (ImageView)findViewById(R.id.iv_icon_call);
        nameTextView = (TextView)findViewById(R.id.tv_name);
        ratingTextView = (TextView)findViewById(R.id.tv_rating);
        makeTextView = (TextView)findViewById(R.id.tv_vehicle_make);
        modelTextView = (TextView)findViewById(R.id.tv_vehicle_model);
        licensePlateTextView = (TextView)findViewById(R.id.tv_license_plate);

        // This view is the listener for both the call icon and the main image; onClick tells the
        // two apart by identity.
        iconImageView.setOnClickListener(this);

        // Posting defers the work until after layout. Before that, getHitRect would return an
        // empty rectangle and no enlargement could be computed.
        post(new Runnable() {
            @Override
            public void run() {
                // Enlarge the call icon's touch area up to the minimum touch size
                Rect callIconRect = new Rect();
                boolean touchAreaChanged = false;
                iconImageView.getHitRect(callIconRect);

                Resources resources = getResources();
                int minimumTouchSize = resources.getDimensionPixelSize(R.dimen.minimum_touch_size);
                if (callIconRect.width() < minimumTouchSize) {
                    // A negative inset grows the rectangle by the shortfall split over both sides.
                    // For example, a 24 px icon with a 48 px minimum is inset by -12 on each side
                    // and becomes 48 wide; an odd shortfall such as 23 to 48 gives -12 per side
                    // and a width of 47.
                    callIconRect.inset(-(minimumTouchSize - callIconRect.width()) / 2, 0);
                    touchAreaChanged = true;
                }
                if (callIconRect.height() < minimumTouchSize) {
                    callIconRect.inset(0, -(minimumTouchSize - callIconRect.height()) / 2);
                    touchAreaChanged = true;
                }
                if (touchAreaChanged) {
                    // getHitRect reports coordinates in the parent's space, and a TouchDelegate
                    // must be installed on an ancestor, so the delegate goes on the icon's direct
                    // parent.
                    View callIconWrapper = (View) iconImageView.getParent();
                    TouchDelegateFix touchDelegateFix = new TouchDelegateFix(callIconRect, iconImageView);
                    callIconWrapper.setTouchDelegate(touchDelegateFix);
                }
            }
        });
    }

    /**
     * The vehicle is dereferenced immediately, so it must be non-null.
     */
    public void populate(UberVehicle uberVehicle) {
        this.uberVehicle = uberVehicle;
        isDisplayingDriverImage = false;

        final UberDriver uberDriver = uberVehicle.getUberDriver();
        if (uberDriver != null) {
            nameTextView.setText(uberDriver.getName());
            // A null rating leaves the rating text unchanged.
            if (uberDriver.getRating()!= null) {
                ratingTextView.setText(uberDriver.getRating().toString());
            }

            // The driver photo takes priority and is loaded first; the flag records that it is
            // showing.
            if (!TextUtils.isEmpty(uberDriver.getPictureUrl())) {
                Glide.with(getContext())
                    .load(uberDriver.getPictureUrl())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mainImageView);
                isDisplayingDriverImage = true;
            }
        }

        // The call icon is shown only when a phone number exists, since both popup actions need
        // that number.
        if (uberDriver != null && uberDriver.getPhoneNumber() != null) {
            iconImageView.setVisibility(VISIBLE);
        } else {
            iconImageView.setVisibility(GONE);
        }

        makeTextView.setText(uberVehicle.getMake());
        modelTextView.setText(uberVehicle.getModel());

        licensePlateTextView.setText(uberVehicle.getLicensePlate());

        // When both photos exist, the driver photo stays and the image becomes tappable to swap.
        // Otherwise the vehicle photo is loaded and tapping is disabled. When there is no vehicle
        // photo URL, the listener is left as it was.
        if (!TextUtils.isEmpty(uberVehicle.getPictureUrl())) {
            if (isDisplayingDriverImage) {
                mainImageView.setOnClickListener(this);
            } else {
                Glide.with(getContext())
                    .load(uberVehicle.getPictureUrl())
                    .into(mainImageView);
                mainImageView.setOnClickListener(null);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == iconImageView) {
            showContactDriverActionMenu();
        } else if (v == mainImageView) {
            // Each tap loads the other photo with a cross-fade and flips the flag. This path is
            // reachable only after populate saw both URLs.
            if (isDisplayingDriverImage) {
                Glide.with(getContext())
                    .load(uberVehicle.getPictureUrl())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mainImageView);
                isDisplayingDriverImage = false;
            } else {
                Glide.with(getContext())
                    .load(uberVehicle.getUberDriver().getPictureUrl())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mainImageView);
                isDisplayingDriverImage = true;
            }
        }
    }

    /**
     * Builds a new popup on each call and anchors it to the call icon.
     */
    private void showContactDriverActionMenu() {

        // inflate menu
        final View content = LayoutInflater.from(getContext()).inflate(
                R.layout.v_uber_action_menu_contact_driver,
                null);

        final View smsDriver = content.findViewById(R.id.action_sms);
        final View callDriver = content.findViewById(R.id.action_call);

        // create action menu
        final PopupWindow actionMenu = new PopupWindow(getContext(), null, androidx.preference.R.attr.listPopupWindowStyle);

        actionMenu.setContentView(content);

        // One listener serves both actions. SENDTO with an sms: URI opens a messaging app
        // addressed to the driver, and DIAL with a tel: URI opens the dialer without placing the
        // call. The popup is dismissed after either action.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == smsDriver) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("sms", uberVehicle.getUberDriver().getPhoneNumber(), null));
                    getContext().startActivity(intent);
                }
                else if (v == callDriver) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", uberVehicle.getUberDriver().getPhoneNumber(), null));
                    getContext().startActivity(intent);
                }
                actionMenu.dismiss();
            }
        };

        smsDriver.setOnClickListener(onClickListener);
        callDriver.setOnClickListener(onClickListener);

        // A focusable popup receives key and touch input, so the back key can dismiss it.
        actionMenu.setFocusable(true);
        actionMenu.setOutsideTouchable(false);

        // measure menu width
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED gives the content's natural width, which becomes the popup
        // width.
        actionMenu.setWidth(content.getMeasuredWidth());

        // With overlap enabled, the popup covers the icon instead of appearing below it, and
        // Gravity.RIGHT aligns its right edge with the icon's right edge.
        PopupWindowCompat.setOverlapAnchor(actionMenu, true);
        PopupWindowCompat.showAsDropDown(actionMenu, iconImageView, 0, 0, Gravity.RIGHT);

    }
}
