/*
 * Holds the parameters of a hotel search filter: dates, guest and room counts, price bounds, star
 * and guest ratings, location and radius, sort settings, and include/exclude lists for amenities,
 * accommodation types, franchises and hotels. Jackson maps each field to and from the PascalCase
 * JSON name in its @JsonProperty. The HotelFilterSpec$$Parcelable wrapper in the same package
 * reads and writes the package-private fields directly to move the spec through an Android Parcel.
 * Getters and setters do plain field access with no validation or copying. Dates come in Input,
 * Final and Inferred variants plus PrintedForm and SpokenForm strings, all stored independently.
 */
package com.landarix.android.vertical.hotel.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.common.model.MapLocationSpec;
import com.landarix.android.vertical.common.model.Money;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are package-private so the parcel wrapper in this package can assign them without
 * setters. Adding a field means adding it to both the wrapper's read and write sequences at the
 * same position.
 */
@SanityCheck
public class HotelFilterSpec {
    /**
     * queryType travels through the parcel with writeParcelable, so QueryType must implement
     * Parcelable.
     */
    @JsonProperty("QueryType")
    @MustExist
    QueryType queryType;

    /**
     * Starts at 0 and, as a primitive, cannot be absent. A JSON document without this key leaves
     * the 0 in place.
     */
    @JsonProperty("ResultCount")
    @MustExist
    int resultCount = 0;

    /**
     * Written with writeParcelable like the other object-valued fields, so a null location
     * survives the parcel as null.
     */
    @JsonProperty("MapLocation")
    MapLocationSpec mapLocation;

    @JsonProperty("ExpensiveFlag")
    boolean expensiveFlag;

    @JsonProperty("AvailableOnly")
    boolean availableOnly;

    @JsonProperty("InexpensiveFlag")
    boolean inexpensiveFlag;

    @JsonProperty("StartDateAndTimeInferred")
    boolean startDateAndTimeInferred;

    @JsonProperty("EndDateAndTimeInferred")
    boolean endDateAndTimeInferred;

    /**
     * List fields start as empty ArrayLists, so a newly built spec returns non-null lists from
     * their getters. Setters, an explicit JSON null, or a parcel size of -1 can still leave them
     * null, so readers should check.
     */
    @JsonProperty("AmenitiesInclude")
    List<AmenitiesInclude> amenitiesInclude = new ArrayList<AmenitiesInclude>();

    @JsonProperty("AmenitiesExclude")
    List<AmenitiesExclude> amenitiesExclude = new ArrayList<AmenitiesExclude>();

    @JsonProperty("EndDateSpokenForm")
    String endDateSpokenForm;

    @JsonProperty("EndDatePrintedForm")
    String endDatePrintedForm;

    @JsonProperty("StartDateAndTimeFinal")
    DateAndTime startDateAndTimeFinal;

    @JsonProperty("EndDateAndTimeInput")
    DateAndTime endDateAndTimeInput;

    @JsonProperty("RadiusUnit")
    RadiusUnit radiusUnit;

    /**
     * A Boolean object rather than a primitive, so it can be absent. It stays null until JSON or
     * the parcel sets it.
     */
    @JsonProperty("ConversationMode")
    @MustExist
    Boolean conversationMode;

    @JsonProperty("EndDateAndTimeFinal")
    DateAndTime endDateAndTimeFinal;

    /**
     * Star ratings to include and to exclude are separate lists. Nothing here stops a rating from
     * appearing in both.
     */
    @JsonProperty("StarRatingsInclude")
    List<Integer> starRatingsInclude = new ArrayList<Integer>();

    @JsonProperty("StarRatingsExclude")
    List<Integer> starRatingsExclude = new ArrayList<Integer>();

    @JsonProperty("StartDateAndTimeInput")
    DateAndTime startDateAndTimeInput;

    /**
     * Nullable Integers such as roomCount and the star and guest rating bounds distinguish unset
     * (null) from 0. The parcel keeps that difference with a -1 marker.
     */
    @JsonProperty("RoomCount")
    Integer roomCount;

    @JsonProperty("AdultCount")
    List<Integer> adultCount = new ArrayList<Integer>();

    @JsonProperty("ChildrenCount")
    List<Integer> childrenCount = new ArrayList<Integer>();

    /**
     * Null when no radius is given. radiusUnit and radiusInferred are separate fields and are not
     * changed with it.
     */
    @JsonProperty("Radius")
    Double radius;

    @JsonProperty("GuestCountIsPerRoom")
    boolean guestCountIsPerRoom;

    @JsonProperty("RadiusInferred")
    boolean radiusInferred;

    @JsonProperty("StartDateSpokenForm")
    String startDateSpokenForm;

    @JsonProperty("StartDatePrintedForm")
    String startDatePrintedForm;

    /**
     * Primitive ints, so 0 is both the default and a real value, and the durations have no unset
     * state.
     */
    @JsonProperty("DurationInDaysInput")
    int durationInDaysInput;

    @JsonProperty("DurationInDaysFinal")
    int durationInDaysFinal;

    @JsonProperty("SpecificHotelQuestion")
    boolean specificHotelQuestion;

    /**
     * The three Money fields go through writeParcelable, so Money must implement Parcelable.
     */
    @JsonProperty("AveragePrice")
    Money averagePrice;

    @JsonProperty("MinimumPrice")
    Money minimumPrice;

    @JsonProperty("MaximumPrice")
    Money maximumPrice;

    @JsonProperty("PriceIsTotal")
    boolean priceIsTotal;

    @JsonProperty("SortCriteria")
    List<String> sortCriteria = new ArrayList<String>();

    @JsonProperty("SortOrder")
    List<String> sortOrder = new ArrayList<String>();

    @JsonProperty("AccommodationTypesInclude")
    List<String> accommodationTypesInclude = new ArrayList<String>();

    @JsonProperty("AccommodationTypesExclude")
    List<String> accommodationTypesExclude = new ArrayList<String>();

    @JsonProperty("FranchiseNamesInclude")
    List<String> franchiseNamesInclude = new ArrayList<String>();

    @JsonProperty("FranchiseNamesExclude")
    List<String> franchiseNamesExclude = new ArrayList<String>();

    @JsonProperty("HotelsInclude")
    List<Integer> hotelsInclude = new ArrayList<Integer>();

    @JsonProperty("HotelsExclude")
    List<Integer> hotelsExclude = new ArrayList<Integer>();

    @JsonProperty("StarRatingMin")
    Integer starRatingMin;

    @JsonProperty("StarRatingMax")
    Integer starRatingMax;

    @JsonProperty("GuestRatingMin")
    Integer guestRatingMin;

    @JsonProperty("GuestRatingMax")
    Integer guestRatingMax;

    public QueryType getQueryType() {
        return queryType;
    }

    public void setQueryType(QueryType queryType) {
        this.queryType = queryType;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public MapLocationSpec getMapLocation() {
        return mapLocation;
    }

    public void setMapLocation(MapLocationSpec mapLocation) {
        this.mapLocation = mapLocation;
    }

    public boolean isExpensiveFlag() {
        return expensiveFlag;
    }

    public void setExpensiveFlag(boolean expensiveFlag) {
        this.expensiveFlag = expensiveFlag;
    }

    public boolean isAvailableOnly() {
        return availableOnly;
    }

    public void setAvailableOnly(boolean availableOnly) {
        this.availableOnly = availableOnly;
    }

    public boolean isInexpensiveFlag() {
        return inexpensiveFlag;
    }

    public void setInexpensiveFlag(boolean inexpensiveFlag) {
        this.inexpensiveFlag = inexpensiveFlag;
    }

    public boolean getStartDateAndTimeInferred() {
        return startDateAndTimeInferred;
    }

    public void setStartDateAndTimeInferred(boolean startDateAndTimeInferred) {
        this.startDateAndTimeInferred = startDateAndTimeInferred;
    }

    public boolean getEndDateAndTimeInferred() {
        return endDateAndTimeInferred;
    }

    public void setEndDateAndTimeInferred(boolean endDateAndTimeInferred) {
        this.endDateAndTimeInferred = endDateAndTimeInferred;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this spec directly.
     */
    public List<AmenitiesInclude> getAmenitiesInclude() {
        return amenitiesInclude;
    }

    /**
     * Stores the given list reference, so later changes by the caller show through. null is
     * accepted.
     */
    public void setAmenitiesInclude(List<AmenitiesInclude> amenitiesInclude) {
        this.amenitiesInclude = amenitiesInclude;
    }

    public List<AmenitiesExclude> getAmenitiesExclude() {
        return amenitiesExclude;
    }

    public void setAmenitiesExclude(List<AmenitiesExclude> amenitiesExclude) {
        this.amenitiesExclude = amenitiesExclude;
    }

    public String getEndDateSpokenForm() {
        return endDateSpokenForm;
    }

    public void setEndDateSpokenForm(String endDateSpokenForm) {
        this.endDateSpokenForm = endDateSpokenForm;
    }

    public String getEndDatePrintedForm() {
        return endDatePrintedForm;
    }

    public void setEndDatePrintedForm(String endDatePrintedForm) {
        this.endDatePrintedForm = endDatePrintedForm;
    }

    public DateAndTime getStartDateAndTimeFinal() {
        return startDateAndTimeFinal;
    }

    public void setStartDateAndTimeFinal(DateAndTime startDateAndTimeFinal) {
        this.startDateAndTimeFinal = startDateAndTimeFinal;
    }

    public DateAndTime getEndDateAndTimeInput() {
        return endDateAndTimeInput;
    }

    public void setEndDateAndTimeInput(DateAndTime endDateAndTimeInput) {
        this.endDateAndTimeInput = endDateAndTimeInput;
    }

    public RadiusUnit getRadiusUnit() {
        return radiusUnit;
    }

    public void setRadiusUnit(RadiusUnit radiusUnit) {
        this.radiusUnit = radiusUnit;
    }

    /**
     * Unboxes the Boolean field, so this throws NullPointerException while conversationMode is
     * still null, its initial value.
     */
    public boolean isConversationMode() {
        return conversationMode;
    }

    /**
     * Takes a primitive, so this setter can only store true or false and cannot return the field
     * to null.
     */
    public void setConversationMode(boolean conversationMode) {
        this.conversationMode = conversationMode;
    }

    public DateAndTime getEndDateAndTimeFinal() {
        return endDateAndTimeFinal;
    }

    public void setEndDateAndTimeFinal(DateAndTime endDateAndTimeFinal) {
        this.endDateAndTimeFinal = endDateAndTimeFinal;
    }

    public List<Integer> getStarRatingsInclude() {
        return starRatingsInclude;
    }

    public void setStarRatingsInclude(List<Integer> starRatingsInclude) {
        this.starRatingsInclude = starRatingsInclude;
    }

    public List<Integer> getStarRatingsExclude() {
        return starRatingsExclude;
    }

    public void setStarRatingsExclude(List<Integer> starRatingsExclude) {
        this.starRatingsExclude = starRatingsExclude;
    }

    public DateAndTime getStartDateAndTimeInput() {
        return startDateAndTimeInput;
    }

    public void setStartDateAndTimeInput(DateAndTime startDateAndTimeInput) {
        this.startDateAndTimeInput = startDateAndTimeInput;
    }

    /**
     * May return null when no room count is set, so callers doing arithmetic must check first.
     */
    public Integer getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(Integer roomCount) {
        this.roomCount = roomCount;
    }

    public List<Integer> getAdultCount() {
        return adultCount;
    }

    public void setAdultCount(List<Integer> adultCount) {
        this.adultCount = adultCount;
    }

    public List<Integer> getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(List<Integer> childrenCount) {
        this.childrenCount = childrenCount;
    }

    /**
     * May be null, and unboxing the result without a check throws NullPointerException.
     */
    public Double getRadius() {
        return radius;
    }

    public void setRadius(Double radius) {
        this.radius = radius;
    }

    public boolean getGuestCountIsPerRoom() {
        return guestCountIsPerRoom;
    }

    public void setGuestCountIsPerRoom(boolean guestCountIsPerRoom) {
        this.guestCountIsPerRoom = guestCountIsPerRoom;
    }

    public boolean getRadiusInferred() {
        return radiusInferred;
    }

    public void setRadiusInferred(boolean radiusInferred) {
        this.radiusInferred = radiusInferred;
    }

    public String getStartDateSpokenForm() {
        return startDateSpokenForm;
    }

    public void setStartDateSpokenForm(String startDateSpokenForm) {
        this.startDateSpokenForm = startDateSpokenForm;
    }

    public String getStartDatePrintedForm() {
        return startDatePrintedForm;
    }

    public void setStartDatePrintedForm(String startDatePrintedForm) {
        this.startDatePrintedForm = startDatePrintedForm;
    }

    public int getDurationInDaysInput() {
        return durationInDaysInput;
    }

    public void setDurationInDaysInput(int durationInDaysInput) {
        this.durationInDaysInput = durationInDaysInput;
    }

    public int getDurationInDaysFinal() {
        return durationInDaysFinal;
    }

    public void setDurationInDaysFinal(int durationInDaysFinal) {
        this.durationInDaysFinal = durationInDaysFinal;
    }

    public boolean getSpecificHotelQuestion() {
        return specificHotelQuestion;
    }

    public void setSpecificHotelQuestion(boolean specificHotelQuestion) {
        this.specificHotelQuestion = specificHotelQuestion;
    }

    public Money getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(Money averagePrice) {
        this.averagePrice = averagePrice;
    }

    public Money getMinimumPrice() {
        return minimumPrice;
    }

    public void setMinimumPrice(Money minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public Money getMaximumPrice() {
        return maximumPrice;
    }

    public void setMaximumPrice(Money maximumPrice) {
        this.maximumPrice = maximumPrice;
    }

    public boolean getPriceIsTotal() {
        return priceIsTotal;
    }

    public void setPriceIsTotal(boolean priceIsTotal) {
        this.priceIsTotal = priceIsTotal;
    }

    public List<String> getSortCriteria() {
        return sortCriteria;
    }

    public void setSortCriteria(List<String> sortCriteria) {
        this.sortCriteria = sortCriteria;
    }

    public List<String> getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(List<String> sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List<String> getAccommodationTypesInclude() {
        return accommodationTypesInclude;
    }

    public void setAccommodationTypesInclude(List<String> accommodationTypesInclude) {
        this.accommodationTypesInclude = accommodationTypesInclude;
    }

    public List<String> getAccommodationTypesExclude() {
        return accommodationTypesExclude;
    }

    public void setAccommodationTypesExclude(List<String> accommodationTypesExclude) {
        this.accommodationTypesExclude = accommodationTypesExclude;
    }

    public List<String> getFranchiseNamesInclude() {
        return franchiseNamesInclude;
    }

    public void setFranchiseNamesInclude(List<String> franchiseNamesInclude) {
        this.franchiseNamesInclude = franchiseNamesInclude;
    }

    public List<String> getFranchiseNamesExclude() {
        return franchiseNamesExclude;
    }

    public void setFranchiseNamesExclude(List<String> franchiseNamesExclude) {
        this.franchiseNamesExclude = franchiseNamesExclude;
    }

    public List<Integer> getHotelsInclude() {
        return hotelsInclude;
    }

    public void setHotelsInclude(List<Integer> hotelsInclude) {
        this.hotelsInclude = hotelsInclude;
    }

    public List<Integer> getHotelsExclude() {
        return hotelsExclude;
    }

    public void setHotelsExclude(List<Integer> hotelsExclude) {
        this.hotelsExclude = hotelsExclude;
    }

    /**
     * Accepts null to clear the lower star bound. No check against starRatingMax is made.
     */
    public void setStarRatingMin(Integer starRatingMin) {
        this.starRatingMin = starRatingMin;
    }

    public Integer getStarRatingMin() {
        return starRatingMin;
    }

    public void setStarRatingMax(Integer starRatingMax) {
        this.starRatingMax = starRatingMax;
    }

    public Integer getStarRatingMax() {
        return starRatingMax;
    }

    public Integer getGuestRatingMin() {
        return guestRatingMin;
    }

    public void setGuestRatingMin(Integer guestRatingMin) {
        this.guestRatingMin = guestRatingMin;
    }

    public Integer getGuestRatingMax() {
        return guestRatingMax;
    }

    /**
     * No ordering check against guestRatingMin is made; the two bounds are stored independently.
     */
    public void setGuestRatingMax(Integer guestRatingMax) {
        this.guestRatingMax = guestRatingMax;
    }


}
