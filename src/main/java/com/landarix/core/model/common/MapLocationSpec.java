/*
 * Holds one place decoded from JSON by Jackson, each field bound to the property named in its
 * annotation, with label marked MustExist under the class-level SanityCheck. Besides plain getters
 * and setters, it derives three things from its fields: whether both coordinates are present, a
 * map zoom from the radius, and a short city-and-country string. The boxed Boolean flags keep an
 * absent value as null, and their getters turn null into false. currentLocation and radius are
 * primitives, so they read as false and 0.0 when the JSON omits them.
 */
package com.landarix.core.model.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * A place as the back end describes it: label, address parts, coordinates (possibly approximate
 * or adjusted), a radius or bounding box to show, and its time zone.
 */
@SanityCheck
public class MapLocationSpec extends AnyExtra {

    /**
     * The only field marked MustExist; every other field may be absent.
     */
    @JsonProperty("Label")
    @MustExist
    String label;

    @JsonProperty("SpokenLabel")
    String spokenLabel;

    @JsonProperty("Address")
    String address;

    @JsonProperty("City")
    String city;

    @JsonProperty("Admin1")
    String admin1;

    @JsonProperty("Admin2")
    String admin2;

    @JsonProperty("Country")
    String country;

    /**
     * Boxed so a missing coordinate stays null; hasValidLocation tests this field and longitude
     * together.
     */
    @JsonProperty("Latitude")
    Double latitude;

    @JsonProperty("Longitude")
    Double longitude;

    @JsonProperty("CoordinatesAreApproximate")
    Boolean coordinatesAreApproximate;

    @JsonProperty("CoordinatesAreAdjusted")
    Boolean coordinatesAreAdjusted;

    /**
     * Primitive, so an omitted CurrentLocation reads as false and cannot be told apart from an
     * explicit false.
     */
    @JsonProperty("CurrentLocation")
    boolean currentLocation;

    /**
     * In miles, as getZoomLevelForRadius uses it; primitive, so it is 0.0 when the JSON omits it.
     */
    @JsonProperty("Radius")
    double radius;

    @JsonProperty("BoundingBox")
    BoundingBox boundingBox;

    @JsonProperty("TimeZone")
    String timeZone;

    @JsonProperty("Type")
    String type;

    @JsonProperty("TypeID")
    Integer typeId;

    @JsonProperty("Verified")
    Boolean verified;

    public MapLocationSpec() {
    }

    /**
     * Both coordinates are known.
     */
    public boolean hasValidLocation() {
        // Only null is tested, so 0.0 or out-of-range coordinates still count as valid.
        return latitude != null && longitude != null;
    }

    /**
     * Map zoom showing a circle of the radius (in miles): log2 of the earth's circumference in miles
     * over the circle's diameter.
     */
    @JsonIgnore
    public double getZoomLevelForRadius() {
        // Example: radius 10 gives 24901 / 20 = 1245.05, whose log2 is about 10.28. A radius of 0
        // makes x positive infinity and so the zoom, and a negative radius makes x negative and
        // the result NaN.
        double x = 24901.0 / (radius * 2.0);
        // Java has no log2, so the natural log of x is divided by the natural log of 2.
        return Math.log(x) / Math.log(2.0);
    }

    /**
     * "City, Country", or whichever of the two is known; "" when neither is.
     */
    public String toCityAndCountryString() {
        // Empty strings count as missing, so an empty city with country "France" returns "France"
        // alone, and null and "" for both return "".
        boolean hasCity = city != null && !city.isEmpty();
        boolean hasCountry = country != null && !country.isEmpty();
        if (hasCity && hasCountry) {
            return city + ", " + country;
        }
        return hasCity ? city : hasCountry ? country : "";
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSpokenLabel() {
        return spokenLabel;
    }

    public void setSpokenLabel(String spokenLabel) {
        this.spokenLabel = spokenLabel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdmin1() {
        return admin1;
    }

    public void setAdmin1(String admin1) {
        this.admin1 = admin1;
    }

    public String getAdmin2() {
        return admin2;
    }

    public void setAdmin2(String admin2) {
        this.admin2 = admin2;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * False when not stated. Ignored by Jackson, which writes the stated value from the field.
     */
    @JsonIgnore
    public Boolean getCoordinatesAreApproximate() {
        // The field is unboxed only after the null check, so a missing flag yields false instead
        // of throwing; the result is never null despite the boxed return type.
        return coordinatesAreApproximate != null && coordinatesAreApproximate;
    }

    public void setCoordinatesAreApproximate(Boolean coordinatesAreApproximate) {
        this.coordinatesAreApproximate = coordinatesAreApproximate;
    }

    /**
     * False when not stated.
     */
    public boolean getCoordinatesAreAdjusted() {
        // Same null-to-false rule as the approximate flag, but this getter is not marked
        // JsonIgnore.
        return coordinatesAreAdjusted != null && coordinatesAreAdjusted;
    }

    public void setCoordinatesAreAdjusted(Boolean coordinatesAreAdjusted) {
        this.coordinatesAreAdjusted = coordinatesAreAdjusted;
    }

    public boolean isCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(boolean currentLocation) {
        this.currentLocation = currentLocation;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    public void setBoundingBox(BoundingBox boundingBox) {
        this.boundingBox = boundingBox;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }
}
