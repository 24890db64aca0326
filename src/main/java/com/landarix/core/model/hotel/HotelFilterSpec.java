/*
 * A plain data holder for a hotel filter, mapped to JSON by Jackson through capitalized
 * @JsonProperty keys and carried in Android parcels by HotelFilterSpec$$Parcelable. That wrapper
 * reads and writes the package-private fields directly, not through the accessors below. Boxed
 * fields (Integer, Double, Boolean, Money, DateAndTime, enums) can hold null as an unset value,
 * while primitive fields default to 0 or false. The list fields start as empty ArrayLists, but
 * setters, JSON and the parcel reader can replace them with null, so callers must handle both.
 * Accessors store and return references directly, with no copying or checks.
 */
package com.landarix.core.model.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.common.Money;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * SanityCheck and MustExist come from com.landarix.java.sanity. Three fields carry MustExist:
 * conversationMode, queryType and resultCount.
 */
@SanityCheck
public class HotelFilterSpec {

    /**
     * Each JSON key is the field name with a capital first letter, fixed by the annotation.
     * Renaming a Java field keeps the JSON key, while changing an annotation value changes the
     * JSON format.
     */
    @JsonProperty("AvailableOnly")
    boolean availableOnly;
    
    @JsonProperty("AveragePrice")
    Money averagePrice;
    
    /**
     * Being a boxed Boolean, this field can be null when filled by JSON or the parcel reader.
     * setConversationMode takes a primitive, so through it only true or false can be stored.
     */
    @JsonProperty("ConversationMode")
    @MustExist
    Boolean conversationMode;
    
    /**
     * The Input and Final values for duration, start and end are separate fields. Nothing in this
     * class derives one from the other, so each must be set on its own.
     */
    @JsonProperty("DurationInDaysFinal")
    int durationInDaysFinal;
    
    @JsonProperty("DurationInDaysInput")
    int durationInDaysInput;
    
    /**
     * A nullable DateAndTime, parcelled as a nested Parcelable, so null survives the round trip.
     */
    @JsonProperty("EndDateAndTimeFinal")
    DateAndTime endDateAndTimeFinal;
    
    @JsonProperty("EndDateAndTimeInferred")
    boolean endDateAndTimeInferred;
    
    @JsonProperty("EndDateAndTimeInput")
    DateAndTime endDateAndTimeInput;
    
    @JsonProperty("EndDatePrintedForm")
    String endDatePrintedForm;
    
    @JsonProperty("EndDateSpokenForm")
    String endDateSpokenForm;
    
    @JsonProperty("ExpensiveFlag")
    boolean expensiveFlag;

    @JsonProperty("GuestCountIsPerRoom")
    boolean guestCountIsPerRoom;

    /**
     * The minimum and maximum bounds for guest rating, star rating and price are independent
     * fields. Nothing here checks that the minimum is at most the maximum.
     */
    @JsonProperty("GuestRatingMax")
    Integer guestRatingMax;

    @JsonProperty("GuestRatingMin")
    Integer guestRatingMin;

    @JsonProperty("InexpensiveFlag")
    boolean inexpensiveFlag;

    /**
     * A nullable nested spec, parcelled through its own wrapper with the shared identity tracking.
     */
    @JsonProperty("MapLocation")
    MapLocationSpec mapLocation;

    /**
     * The maximum, minimum and average prices are separate Money references. Each may be null, and
     * one Money instance may be shared between them, which the parcel format keeps as one object.
     */
    @JsonProperty("MaximumPrice")
    Money maximumPrice;

    @JsonProperty("MinimumPrice")
    Money minimumPrice;

    @JsonProperty("PriceIsTotal")
    boolean priceIsTotal;

    @JsonProperty("QueryType")
    @MustExist
    QueryType queryType;

    /**
     * A nullable Double. The parcel format keeps null distinct from 0.0 by writing a flag int
     * first.
     */
    @JsonProperty("Radius")
    Double radius;

    @JsonProperty("RadiusInferred")
    boolean radiusInferred;

    /**
     * Parcelled by constant name, so renaming a RadiusUnit constant changes which values a reader
     * accepts.
     */
    @JsonProperty("RadiusUnit")
    RadiusUnit radiusUnit;

    /**
     * A nullable Integer, so an unset room count (null) stays distinct from 0 in both JSON and
     * parcels.
     */
    @JsonProperty("RoomCount")
    Integer roomCount;

    @JsonProperty("SpecificHotelQuestion")
    boolean specificHotelQuestion;

    @JsonProperty("StarRatingMax")
    Integer starRatingMax;

    @JsonProperty("StarRatingMin")
    Integer starRatingMin;

    @JsonProperty("StartDateAndTimeFinal")
    DateAndTime startDateAndTimeFinal;

    @JsonProperty("StartDateAndTimeInferred")
    boolean startDateAndTimeInferred;

    @JsonProperty("StartDateAndTimeInput")
    DateAndTime startDateAndTimeInput;

    @JsonProperty("StartDatePrintedForm")
    String startDatePrintedForm;

    @JsonProperty("StartDateSpokenForm")
    String startDateSpokenForm;

    /**
     * Starts at 0 explicitly, the same value a primitive int gets anyway. Unlike the boxed counts
     * and ratings, it cannot be null, so 0 cannot be told apart from an unset value.
     */
    @JsonProperty("ResultCount")
    @MustExist
    int resultCount = 0;
    
    /**
     * Each list starts empty, so a newly built spec returns empty lists, not null. The Integer
     * elements may themselves be null, and the parcel format keeps such elements.
     */
    @JsonProperty("StarRatingsInclude")
    List<Integer> starRatingsInclude = new ArrayList<Integer>();
    
    @JsonProperty("StarRatingsExclude")
    List<Integer> starRatingsExclude = new ArrayList<Integer>();

    /**
     * The amenity lists hold objects that their own wrappers parcel, sharing identity tracking
     * with this spec.
     */
    @JsonProperty("AmenitiesInclude")
    List<AmenitiesInclude> amenitiesInclude = new ArrayList<AmenitiesInclude>();

    @JsonProperty("AmenitiesExclude")
    List<AmenitiesExclude> amenitiesExclude = new ArrayList<AmenitiesExclude>();

    /**
     * Adult and child counts are lists of Integer, not single numbers, and nothing here ties their
     * lengths to roomCount.
     */
    @JsonProperty("AdultCount")
    List<Integer> adultCount = new ArrayList<Integer>();

    @JsonProperty("ChildrenCount")
    List<Integer> childrenCount = new ArrayList<Integer>();

    /**
     * Sort criteria and sort order are two separate String lists, and nothing here ties their
     * lengths or positions together.
     */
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
    
    /**
     * The hotel include and exclude lists are independent, and nothing here stops the same value
     * from appearing in both.
     */
    @JsonProperty("HotelsInclude")
    List<Integer> hotelsInclude = new ArrayList<Integer>();
    
    @JsonProperty("HotelsExclude")
    List<Integer> hotelsExclude = new ArrayList<Integer>();

    /**
     * Getters return the stored list itself, so adding to or clearing the result changes this spec
     * and what it parcels.
     */
    public List<String> getAccommodationTypesExclude() {
        return accommodationTypesExclude;
    }

    public List<String> getAccommodationTypesInclude() {
        return accommodationTypesInclude;
    }

    public List<Integer> getAdultCount() {
        return adultCount;
    }

    public List<AmenitiesExclude> getAmenitiesExclude() {
        return amenitiesExclude;
    }

    public List<AmenitiesInclude> getAmenitiesInclude() {
        return amenitiesInclude;
    }

    public Money getAveragePrice() {
        return averagePrice;
    }

    public List<Integer> getChildrenCount() {
        return childrenCount;
    }

    /**
     * Primitive getters like this one return 0 or false when the field was never set.
     */
    public int getDurationInDaysFinal() {
        return durationInDaysFinal;
    }

    public int getDurationInDaysInput() {
        return durationInDaysInput;
    }

    public DateAndTime getEndDateAndTimeFinal() {
        return endDateAndTimeFinal;
    }

    public boolean getEndDateAndTimeInferred() {
        return endDateAndTimeInferred;
    }

    public DateAndTime getEndDateAndTimeInput() {
        return endDateAndTimeInput;
    }

    public String getEndDatePrintedForm() {
        return endDatePrintedForm;
    }

    public String getEndDateSpokenForm() {
        return endDateSpokenForm;
    }

    public List<String> getFranchiseNamesExclude() {
        return franchiseNamesExclude;
    }

    public List<String> getFranchiseNamesInclude() {
        return franchiseNamesInclude;
    }

    public boolean getGuestCountIsPerRoom() {
        return guestCountIsPerRoom;
    }

    public Integer getGuestRatingMax() {
        return guestRatingMax;
    }

    public Integer getGuestRatingMin() {
        return guestRatingMin;
    }

    public List<Integer> getHotelsExclude() {
        return hotelsExclude;
    }

    public List<Integer> getHotelsInclude() {
        return hotelsInclude;
    }

    public MapLocationSpec getMapLocation() {
        return mapLocation;
    }

    public Money getMaximumPrice() {
        return maximumPrice;
    }

    public Money getMinimumPrice() {
        return minimumPrice;
    }

    public boolean getPriceIsTotal() {
        return priceIsTotal;
    }

    public QueryType getQueryType() {
        return queryType;
    }

    public Double getRadius() {
        return radius;
    }

    public boolean getRadiusInferred() {
        return radiusInferred;
    }

    public RadiusUnit getRadiusUnit() {
        return radiusUnit;
    }

    public int getResultCount() {
        return resultCount;
    }

    public Integer getRoomCount() {
        return roomCount;
    }

    public List<String> getSortCriteria() {
        return sortCriteria;
    }

    public List<String> getSortOrder() {
        return sortOrder;
    }

    public boolean getSpecificHotelQuestion() {
        return specificHotelQuestion;
    }

    public Integer getStarRatingMax() {
        return starRatingMax;
    }

    public Integer getStarRatingMin() {
        return starRatingMin;
    }

    public List<Integer> getStarRatingsExclude() {
        return starRatingsExclude;
    }

    public List<Integer> getStarRatingsInclude() {
        return starRatingsInclude;
    }

    public DateAndTime getStartDateAndTimeFinal() {
        return startDateAndTimeFinal;
    }

    public boolean getStartDateAndTimeInferred() {
        return startDateAndTimeInferred;
    }

    public DateAndTime getStartDateAndTimeInput() {
        return startDateAndTimeInput;
    }

    public String getStartDatePrintedForm() {
        return startDatePrintedForm;
    }

    public String getStartDateSpokenForm() {
        return startDateSpokenForm;
    }

    /**
     * Returns the primitive field, which is false unless set.
     */
    public boolean isAvailableOnly() {
        return availableOnly;
    }

    public boolean isConversationMode() {
        return conversationMode;
    }

    public boolean isExpensiveFlag() {
        return expensiveFlag;
    }

    public boolean isInexpensiveFlag() {
        return inexpensiveFlag;
    }

    /**
     * Setters store the reference given, null included. Later changes to the passed list show up
     * in this spec.
     */
    public void setAccommodationTypesExclude(List<String> accommodationTypesExclude) {
        this.accommodationTypesExclude = accommodationTypesExclude;
    }

    public void setAccommodationTypesInclude(List<String> accommodationTypesInclude) {
        this.accommodationTypesInclude = accommodationTypesInclude;
    }

    public void setAdultCount(List<Integer> adultCount) {
        this.adultCount = adultCount;
    }

    public void setAmenitiesExclude(List<AmenitiesExclude> amenitiesExclude) {
        this.amenitiesExclude = amenitiesExclude;
    }

    public void setAmenitiesInclude(List<AmenitiesInclude> amenitiesInclude) {
        this.amenitiesInclude = amenitiesInclude;
    }

    public void setAvailableOnly(boolean availableOnly) {
        this.availableOnly = availableOnly;
    }

    public void setAveragePrice(Money averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setChildrenCount(List<Integer> childrenCount) {
        this.childrenCount = childrenCount;
    }

    /**
     * The primitive argument is autoboxed into the Boolean field.
     */
    public void setConversationMode(boolean conversationMode) {
        this.conversationMode = conversationMode;
    }

    public void setDurationInDaysFinal(int durationInDaysFinal) {
        this.durationInDaysFinal = durationInDaysFinal;
    }

    public void setDurationInDaysInput(int durationInDaysInput) {
        this.durationInDaysInput = durationInDaysInput;
    }

    public void setEndDateAndTimeFinal(DateAndTime endDateAndTimeFinal) {
        this.endDateAndTimeFinal = endDateAndTimeFinal;
    }

    public void setEndDateAndTimeInferred(boolean endDateAndTimeInferred) {
        this.endDateAndTimeInferred = endDateAndTimeInferred;
    }

    public void setEndDateAndTimeInput(DateAndTime endDateAndTimeInput) {
        this.endDateAndTimeInput = endDateAndTimeInput;
    }

    public void setEndDatePrintedForm(String endDatePrintedForm) {
        this.endDatePrintedForm = endDatePrintedForm;
    }

    public void setEndDateSpokenForm(String endDateSpokenForm) {
        this.endDateSpokenForm = endDateSpokenForm;
    }

    public void setExpensiveFlag(boolean expensiveFlag) {
        this.expensiveFlag = expensiveFlag;
    }

    public void setFranchiseNamesExclude(List<String> franchiseNamesExclude) {
        this.franchiseNamesExclude = franchiseNamesExclude;
    }

    public void setFranchiseNamesInclude(List<String> franchiseNamesInclude) {
        this.franchiseNamesInclude = franchiseNamesInclude;
    }

    public void setGuestCountIsPerRoom(boolean guestCountIsPerRoom) {
        this.guestCountIsPerRoom = guestCountIsPerRoom;
    }

    public void setGuestRatingMax(Integer guestRatingMax) {
        this.guestRatingMax = guestRatingMax;
    }

    public void setGuestRatingMin(Integer guestRatingMin) {
        this.guestRatingMin = guestRatingMin;
    }

    public void setHotelsExclude(List<Integer> hotelsExclude) {
        this.hotelsExclude = hotelsExclude;
    }

    public void setHotelsInclude(List<Integer> hotelsInclude) {
        this.hotelsInclude = hotelsInclude;
    }

    public void setInexpensiveFlag(boolean inexpensiveFlag) {
        this.inexpensiveFlag = inexpensiveFlag;
    }

    public void setMapLocation(MapLocationSpec mapLocation) {
        this.mapLocation = mapLocation;
    }

    public void setMaximumPrice(Money maximumPrice) {
        this.maximumPrice = maximumPrice;
    }

    public void setMinimumPrice(Money minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public void setPriceIsTotal(boolean priceIsTotal) {
        this.priceIsTotal = priceIsTotal;
    }

    /**
     * Passing null clears the query type. It is then parcelled as a null name and read back as
     * null.
     */
    public void setQueryType(QueryType queryType) {
        this.queryType = queryType;
    }

    /**
     * Passing null clears the radius. It is parcelled as flag -1 alone and comes back as null, not
     * 0.0.
     */
    public void setRadius(Double radius) {
        this.radius = radius;
    }

    public void setRadiusInferred(boolean radiusInferred) {
        this.radiusInferred = radiusInferred;
    }

    public void setRadiusUnit(RadiusUnit radiusUnit) {
        this.radiusUnit = radiusUnit;
    }

    /**
     * There is no range check; negative values are stored and parcelled unchanged.
     */
    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public void setRoomCount(Integer roomCount) {
        this.roomCount = roomCount;
    }

    public void setSortCriteria(List<String> sortCriteria) {
        this.sortCriteria = sortCriteria;
    }

    public void setSortOrder(List<String> sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSpecificHotelQuestion(boolean specificHotelQuestion) {
        this.specificHotelQuestion = specificHotelQuestion;
    }

    public void setStarRatingMax(Integer starRatingMax) {
        this.starRatingMax = starRatingMax;
    }

    public void setStarRatingMin(Integer starRatingMin) {
        this.starRatingMin = starRatingMin;
    }

    public void setStarRatingsExclude(List<Integer> starRatingsExclude) {
        this.starRatingsExclude = starRatingsExclude;
    }

    public void setStarRatingsInclude(List<Integer> starRatingsInclude) {
        this.starRatingsInclude = starRatingsInclude;
    }

    public void setStartDateAndTimeFinal(DateAndTime startDateAndTimeFinal) {
        this.startDateAndTimeFinal = startDateAndTimeFinal;
    }

    public void setStartDateAndTimeInferred(boolean startDateAndTimeInferred) {
        this.startDateAndTimeInferred = startDateAndTimeInferred;
    }

    public void setStartDateAndTimeInput(DateAndTime startDateAndTimeInput) {
        this.startDateAndTimeInput = startDateAndTimeInput;
    }

    public void setStartDatePrintedForm(String startDatePrintedForm) {
        this.startDatePrintedForm = startDatePrintedForm;
    }

    public void setStartDateSpokenForm(String startDateSpokenForm) {
        this.startDateSpokenForm = startDateSpokenForm;
    }
}
