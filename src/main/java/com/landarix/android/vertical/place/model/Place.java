/*
 * Models one place or restaurant, built either from a JSON object returned by the service or from
 * a Parcel, and exposes its fields through getters and setters. The JSON constructor requires an
 * ID, a name, an address object and a distance array. Everything else is optional, with null, -1
 * or empty-list defaults. Hours and the day's HourRange list reuse Hours parsing, while phone
 * numbers, links and attributes are built by their own JSON constructors. Parcel reading mirrors
 * writeToParcel field by field.
 */
package com.landarix.android.vertical.place.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.Address;
import com.landarix.android.vertical.common.model.DistanceFromReference;
import com.landarix.android.vertical.common.model.Link;
import com.landarix.android.vertical.common.model.PhoneNumber;
import com.landarix.android.voicesdk.json.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Place implements Parcelable {
    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            return new Place(in);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
    private final List<PhoneNumber> phoneNumbers = new ArrayList<>();
    private final List<HourRange> hoursToday = new ArrayList<>();
    private final List<Link> links = new ArrayList<>();
    private final List<Attribute> attributes = new ArrayList<>();
    private String category;
    private String id;
    private String name;
    private String email;
    private String cuisine;
    /**
     * Boxed so that three states survive: true, false, and null when the JSON key is absent.
     */
    private Boolean open24Hours;
    private Boolean openAtSpecificDateTime;
    /**
     * Price and rating are -1 when the JSON omits them, which keeps a missing value apart from a
     * real zero.
     */
    private int price;
    private double rating;

    private Address address;
    private DistanceFromReference distFromRef;
    /**
     * Null when the JSON has no "Hours" key; writeToParcel and the Parcel constructor use
     * writeValue and readValue, which carry that null through.
     */
    private Hours hours;
    private String timezoneId;

    public Place() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: strings, the two booleans,
     * price, rating, the four lists, the three nested objects, then the time zone. A new field
     * must go at the same position in both methods.
     */
    private Place(Parcel in) {
        category = in.readString();
        id = in.readString();
        name = in.readString();
        email = in.readString();
        cuisine = in.readString();
        // readValue returns null when a null was written, so an unknown open flag stays null
        // rather than becoming false.
        open24Hours = (Boolean) in.readValue(Boolean.class.getClassLoader());
        openAtSpecificDateTime = (Boolean) in.readValue(Boolean.class.getClassLoader());
        price = in.readInt();
        rating = in.readDouble();
        in.readTypedList(phoneNumbers, PhoneNumber.CREATOR);
        in.readTypedList(hoursToday, HourRange.CREATOR);
        in.readTypedList(links, Link.CREATOR);
        in.readTypedList(attributes, Attribute.CREATOR);
        address = (Address) in.readValue(Address.class.getClassLoader());
        distFromRef = (DistanceFromReference) in.readValue(DistanceFromReference.class.getClassLoader());
        hours = (Hours) in.readValue(Hours.class.getClassLoader());
        timezoneId = in.readString();
    }

    public Place(JSONObject json) throws ParseException {
        try {
            category = json.optString("Category", null);
            // ID and Name use getString, so a missing key throws JSONException and the whole Place
            // fails with ParseException; the optString calls fall back to null instead.
            id = json.getString("ID");
            name = json.getString("Name");
            email = json.optString("Email", null);

            open24Hours = optBooleanSafe(json, "Open24Hrs");
            openAtSpecificDateTime = optBooleanSafe(json, "OpenAtSpecificDateTime");
            price = json.optInt("Price", -1);
            rating = json.optDouble("Rating", -1);
            cuisine = json.optString("Cuisine", null);

            // Phone, Links and Attributes are optional, but if present each must be an array of
            // objects; any other shape aborts parsing with ParseException.
            if (json.has("Phone")) {
                JSONArray jsonAr = json.getJSONArray("Phone");
                for (int i = 0; i < jsonAr.length(); i++) {
                    phoneNumbers.add(new PhoneNumber(jsonAr.getJSONObject(i)));
                }
            }

            if (json.has("Links")) {
                JSONArray jsonAr = json.getJSONArray("Links");
                for (int i = 0; i < jsonAr.length(); i++) {
                    links.add(new Link(jsonAr.getJSONObject(i)));
                }
            }

            if (json.has("Hours")) {
                hours = new Hours(json.getJSONObject("Hours"));
            }

            if (json.has("Attributes")) {
                JSONArray jsonAr = json.getJSONArray("Attributes");
                for (int i = 0; i < jsonAr.length(); i++) {
                    attributes.add(new Attribute(jsonAr.getJSONObject(i)));
                }
            }

            // A missing or non-array "HoursToday" is skipped without error. If an element is bad,
            // its ParseException passes straight out, since it is not a JSONException.
            Hours.parseArray(json, "HoursToday", hoursToday);

            // Address and DistanceFromReference are required: getJSONObject and getJSONArray throw
            // when the keys are absent, so a place without them cannot be built.
            address = new Address(json.getJSONObject("Address"));
            distFromRef = new DistanceFromReference(json.getJSONArray("DistanceFromReference"));
            timezoneId = json.optString("TZ_ID", null);
        } catch (JSONException ex) {
            throw new ParseException("Error parsing Restaurant", ex);
        }
    }

    public String getTimezoneId() {
        return timezoneId;
    }

    public void setTimezoneId(String timezoneId) {
        this.timezoneId = timezoneId;
    }

    public Boolean getOpen24Hours() {
        return open24Hours;
    }

    public void setOpen24Hours(Boolean open24Hours) {
        this.open24Hours = open24Hours;
    }

    public Boolean getOpenAtSpecificDateTime() {
        return openAtSpecificDateTime;
    }

    public void setOpenAtSpecificDateTime(Boolean openAtSpecificDateTime) {
        this.openAtSpecificDateTime = openAtSpecificDateTime;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    /**
     * Returns null when the key is absent; when the key is present, getBoolean throws
     * JSONException if the value cannot be read as a boolean.
     */
    private static Boolean optBooleanSafe(JSONObject json, String attrName) throws JSONException {
        return json.has(attrName) ? json.getBoolean(attrName) : null;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public DistanceFromReference getDistFromRef() {
        return distFromRef;
    }

    public void setDistFromRef(DistanceFromReference distFromRef) {
        this.distFromRef = distFromRef;
    }

    public void setCuisine(String cuisine) {
        this.cuisine = cuisine;
    }

    public String getCuisine() {
        return cuisine;
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public Hours getHours() {
        return hours;
    }

    public void setHours(Hours hours) {
        this.hours = hours;
    }

    /**
     * Returns the live list, which is empty when the JSON had no usable HoursToday array.
     */
    public List<HourRange> getHoursToday() {
        return hoursToday;
    }

    public List<Link> getLinks() {
        return links;
    }

    @Override
    public String toString() {
        return "Restaurant[" + name + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(category);
        out.writeString(id);
        out.writeString(name);
        out.writeString(email);
        out.writeString(cuisine);
        out.writeValue(open24Hours);
        out.writeValue(openAtSpecificDateTime);
        out.writeInt(price);
        out.writeDouble(rating);
        out.writeTypedList(phoneNumbers);
        out.writeTypedList(hoursToday);
        out.writeTypedList(links);
        out.writeTypedList(attributes);
        out.writeValue(address);
        out.writeValue(distFromRef);
        out.writeValue(hours);
        out.writeString(timezoneId);
    }
}
