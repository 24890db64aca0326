/*
 * Builds and shows a custom toast with a message and an optional icon, taken from either a
 * drawable resource or an image URL. Callers fill a Builder, whose defaults mean "no drawable"
 * (-1) and an unknown alert type, and then call show or showShort. Both go to the private show,
 * which inflates the toast layout, picks the icon and logs the display unless the type is unknown.
 */
package com.landarix.android.two.alert;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;

public class ToastAlert {

    private static final String LOG_TAG = ToastAlert.class.getSimpleName();

    private int drawableRes;
    private String message;
    private AlertType alertType;
    private String imageUrl;
    private boolean hideIcon;

    public static class Builder {

        /**
         * -1 is the "no drawable" value that show tests for; any real resource id replaces it.
         */
        private int drawableRes = -1;
        private String message;
        private String imageUrl;
        private boolean hideIcon = false;
        private AlertType alertType = AlertType.ALERT_UNKNOWN;

        public Builder addIcon(@DrawableRes int drawableRes) {
            this.drawableRes = drawableRes;
            return this;
        }

        /**
         * The string is resolved when the builder runs, through the application graph's context,
         * not the context later passed to show.
         */
        public Builder addMessage(@StringRes int textRes) {
            addMessage(HoundApplication.getGraph().getContext().getString(textRes));
            return this;
        }

        public Builder addMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder addImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setAlertType(AlertType alertType) {
            this.alertType = alertType;
            return this;
        }

        public Builder hideIcon(boolean hideIcon) {
            this.hideIcon = hideIcon;
            return this;
        }

        public ToastAlert build() {
            return new ToastAlert(drawableRes, message, alertType, imageUrl, hideIcon);
        }

    }

    ToastAlert(int drawableRes, String message, AlertType alertType, String imageUrl, boolean hideIcon) {
        this.drawableRes = drawableRes;
        this.message = message;
        this.alertType = alertType;
        this.imageUrl = imageUrl;
        this.hideIcon = hideIcon;
    }

    public AlertType getAlertType() {
        return alertType;
    }

    public void showShort(Context context) {
        show(context, Toast.LENGTH_SHORT);
    }

    public void show(Context context) {
        show(context, Toast.LENGTH_LONG);
    }

    /**
     * A null context returns before logging, so nothing is shown or recorded.
     */
    private void show(Context context, int duration) {
        if (context == null) {
            return;
        }

        logDisplay();

        Toast toast = Toast.makeText(context, null, duration);

        View layout = LayoutInflater.from(context).inflate(R.layout.two_toast_alert, null);
        TextView title = layout.findViewById(R.id.toast_title);
        title.setText(message);

        ImageView imageView = layout.findViewById(R.id.toast_icon);
        // A drawable resource always wins, and hideIcon only suppresses the URL image. For
        // example, addIcon(x) with hideIcon(true) still shows x, while no drawable and a null URL
        // hide the view.
        if (drawableRes != -1) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
        } else if (imageUrl != null && !hideIcon) {
            // Glide is bound to the application context, so the load follows the application's
            // lifecycle rather than the caller's.
            Glide.with(context.getApplicationContext())
                .load(imageUrl)
                .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }

        toast.setView(layout);
        // Pins the toast to the top edge at full width, pushed down by the toast_alert_top_offset
        // dimension in pixels.
        toast.setGravity(Gravity.TOP|Gravity.FILL_HORIZONTAL, 0, context.getResources().getDimensionPixelSize(R.dimen.toast_alert_top_offset));
        toast.show();
    }

    private void logDisplay() {
        // Unknown-type alerts, the builder default, are still shown but are not logged.
        if (alertType == AlertType.ALERT_UNKNOWN) return;

        AlertLoggingKt.logToastAlertDisplay(alertType);
    }

}
