/*
 * Builds a parcelable list of Place objects from a JSON response, gathering entries from both the
 * "RestaurantList" and "PlaceList" arrays into one list, and rebuilds that list from a Parcel.
 * Callers set a separate restaurant-only flag after construction.
 */
package com.landarix.android.vertical.place.command;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.place.model.Place;
import com.landarix.android.voicesdk.json.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowListPlace implements Parcelable {
    public static final Creator<ShowListPlace> CREATOR = new Creator<ShowListPlace>() {
        @Override
        public ShowListPlace createFromParcel(Parcel in) {
            return new ShowListPlace(in);
        }

        @Override
        public ShowListPlace[] newArray(int size) {
            return new ShowListPlace[size];
        }
    };
    /**
     * Both constructors fill this list in place, and getPlaceList hands out this same list, so a
     * caller's changes alter this object.
     */
    private final List<Place> placeList = new ArrayList<>();
    private boolean isRestaurantOnly;

    public ShowListPlace() {
    }

    private ShowListPlace(Parcel in) {
        // Reads entries in the order writeToParcel wrote them, appending to the freshly created
        // empty list.
        in.readTypedList(placeList, Place.CREATOR);
    }

    public ShowListPlace(JSONObject json) throws ParseException {
        try {
            // Restaurants are added first, then places; if neither key is present the list stays
            // empty. A non-object element, or a key whose value is not an array, raises
            // JSONException, which becomes a ParseException.
            if (json.has("RestaurantList")) {
                JSONArray jsonAr = json.getJSONArray("RestaurantList");
                for (int i = 0; i < jsonAr.length(); i++) {
                    Place rest = new Place(jsonAr.getJSONObject(i));
                    placeList.add(rest);
                }
            }

            if (json.has("PlaceList")) {
                JSONArray jsonAr = json.getJSONArray("PlaceList");
                for (int i = 0; i < jsonAr.length(); i++) {
                    Place rest = new Place(jsonAr.getJSONObject(i));
                    placeList.add(rest);
                }
            }

        } catch (JSONException ex) {
            throw new ParseException("Error parsing ShowList", ex);
        }
    }

    public List<Place> getPlaceList() {
        return placeList;
    }

    public void setRestaurantOnly(boolean isRestaurantOnly) {
        this.isRestaurantOnly = isRestaurantOnly;
    }

    public boolean isRestaurantOnly() {
        return isRestaurantOnly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(placeList);
    }
}
