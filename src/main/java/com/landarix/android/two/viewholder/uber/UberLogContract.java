/*
 * Declares the logging calls the ride-booking views report through, covering booking requests and
 * receipts, opening the ride app, product display, booking and row selection, and location taps
 * and displays; the ordering of same-typed String parameters differs between methods, so callers
 * must match each signature exactly.
 */
package com.landarix.android.two.viewholder.uber;

public interface UberLogContract {

    void logBookingRequest(String currentCity, String productName, String uberRequestOrigin);

    void logBookingReceipt(String currentCity, String productName);

    void logOpenUberApp(String productName, String uberRequestOrigin);

    void logBookingProduct(boolean isAuto, String currentCity, String uberRequestOrigin, String productName);

    void logProductDisplay(String productName, int index, int uberProductsAvailable);

    void logProductBooked(String productName, int index, int uberProductsAvailable);

    void logProductRowSelected(boolean isExpanding, String productName, int index, int uberProductsAvailable);

    void logProductBookingButton(boolean isEnabled, String loggingProductName, int index, int size);

    void logBookingLocationTap(boolean isPickup, String city, String uberRequestOrigin, String currentCity);

    void logBookingLocationDisplay(boolean isPickup, String city, String uberRequestOrigin, String currentCity);
}
