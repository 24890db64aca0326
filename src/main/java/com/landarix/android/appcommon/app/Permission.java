/*
 * Pairs each Android runtime permission with the texts and icon used when asking the user for it,
 * and offers two lookups over those pairs. Each constant holds the manifest permission string,
 * short and long spoken prompts, a written prompt, a display title and a drawable resource id. All
 * of these are fixed when the class loads and are read through getters. isGranted asks the
 * platform whether a constant's permission is held right now, and fromPermissionName turns a
 * manifest string back into its constant.
 */
package com.landarix.android.appcommon.app;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.landarix.android.R;

public enum Permission {
    FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION,
            "",
            "",
            "",
            "",
            R.drawable.ic_home),
    COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION,
            "",
            "",
            "",
            "",
            R.drawable.ic_home),
    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO,
            "",
            "",
            "",
            "",
            R.drawable.ic_home),
    SEND_SMS(Manifest.permission.SEND_SMS,
            "Please grant Hound permission to send text messages to continue",
            "Please grant Hound permission to send text messages to continue",
            "Please grant Hound permission to send text messages to continue",
            "Allow Hound to send text messages?",
            R.drawable.two_ic_sms_send),
    CALL_PHONE(Manifest.permission.CALL_PHONE,
            "Please grant Hound permission to make phone calls to continue",
            "Please grant Hound permission to make phone calls to continue",
            "Please grant Hound permission to make phone calls to continue",
            "Allow Hound to make phone calls?",
            R.drawable.two_ic_phone),
    /**
     * READ_CALENDAR and WRITE_CALENDAR share the same texts and icon, so a prompt built from
     * either one looks the same.
     */
    READ_CALENDAR(Manifest.permission.READ_CALENDAR,
            "Please grant Hound permission to access your calendar to continue",
            "Please grant Hound permission to access your calendar to continue",
            "Please grant Hound permission to access your calendar to continue",
            "Allow Hound to access your calendar?",
            R.drawable.ic_calendar),
    WRITE_CALENDAR(Manifest.permission.WRITE_CALENDAR,
            "Please grant Hound permission to access your calendar to continue",
            "Please grant Hound permission to access your calendar to continue",
            "Please grant Hound permission to access your calendar to continue",
            "Allow Hound to access your calendar?",
            R.drawable.ic_calendar),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE,
            "Please grant Hound permission to access your SD card",
            "Please grant Hound permission to access your SD card",
            "Please grant Hound permission to access your SD card",
            "Allow Hound to access your SD card?",
            R.drawable.ic_home),
    READ_CONTACTS(Manifest.permission.READ_CONTACTS,
            "Please grant Hound permission to continue.",
            "Please grant Hound permission to continue.",
            "Please grant Hound permission to continue.",
            "Please grant Hound permission to continue.",
            R.drawable.ic_contacts);

    /**
     * Manifest permission string, the key for both isGranted and fromPermissionName; each constant
     * needs a distinct value, because the reverse lookup returns the first match in declaration
     * order.
     */
    private final String permissionName;
    private final String spokenResponse;
    private final String spokenResponseLong;
    private final String writtenResponse;
    private final String displayText;
    private final int imageResId;

    private Permission(String permissionName, String spokenResponse, String spokenResponseLong, String
            writtenResponse, String displayText, int imageResId) {
        this.permissionName = permissionName;
        this.spokenResponse = spokenResponse;
        this.spokenResponseLong = spokenResponseLong;
        this.writtenResponse = writtenResponse;
        this.displayText = displayText;
        this.imageResId = imageResId;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public String getSpokenResponse() {
        return spokenResponse;
    }

    public String getSpokenResponseLong() {
        return spokenResponseLong;
    }

    public String getWrittenResponse() {
        return writtenResponse;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getDisplayText() {
        return displayText;
    }

    /**
     * Returns true only for PERMISSION_GRANTED, so any other state reported by
     * ContextCompat.checkSelfPermission counts as not granted. The answer holds only for the
     * moment of the call, so it must be checked again after the user responds to a request.
     */
    public static boolean isGranted(Permission permission, Context context) {
        int permissionState = ContextCompat.checkSelfPermission(
                context, permission.permissionName);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose manifest string
     * equals the argument. An unknown name gives null, and so does a null argument, since
     * String.equals(null) is false for every constant; callers must check for null before using
     * the result.
     */
    public static Permission fromPermissionName(String permissionName) {
        for (Permission permission : Permission.values()) {
            if (permission.getPermissionName().equals(permissionName)) {
                return permission;
            }
        }

        return null;
    }
}
