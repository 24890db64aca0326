/*
 * A conversation response model holding one string resource id for a sports header, kept
 * package-visible so its Parceler wrapper can read the field directly.
 */
package com.landarix.android.domain.sports.helper;

import androidx.annotation.StringRes;

import com.landarix.core.two.ConvoResponseModel;

import org.parceler.Parcel;

@Parcel
public class SportsHeader implements ConvoResponseModel {

    @StringRes
    int headerRes;

    public SportsHeader(int headerRes) {
        this.headerRes = headerRes;
    }

    public int getHeaderRes() {
        return headerRes;
    }

    public void setHeaderRes(int headerRes) {
        this.headerRes = headerRes;
    }
}
