/*
 * Holds the filter settings of one hotel search as a mutable bean that Jackson maps to and from
 * JSON, each field bound to a capitalized key through JsonProperty. It has no logic of its own:
 * every field has a plain getter and setter, and nothing derives one field from another, checks a
 * range or compares a minimum with its maximum. Fields come in groups, such as input and final
 * dates, include and exclude lists, and minimum and maximum bounds, and callers must keep the
 * members of a group consistent themselves. Boxed numbers stay null when unset, while primitive
 * fields fall back to false or 0.
 */
package com.landarix.core.model.sdk.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.core.model.sdk.common.Money;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * MustExist appears on exactly three fields, queryType, resultCount and conversationMode; no other
 * field carries it.
 */
@SanityCheck
public class HotelFilterSpec {


    /**
     * No constructor or initializer sets queryType, so it is null until deserialization or
     * setQueryType gives it a value.
     */
    @JsonProperty("QueryType")
    @MustExist
    QueryType queryType;

    /**
     * As a primitive initialized to 0, resultCount cannot tell a missing ResultCount key from an
     * explicit 0, because Jackson leaves the initializer value in place when the key is absent.
     */
    @JsonProperty("ResultCount")
    @MustExist
    int resultCount = 0;

    /**
     * Stays null when the MapLocation key is absent, and the getter returns that null as is.
     */
    @JsonProperty("MapLocation")
    MapLocationSpec mapLocation;

    /**
     * Primitive booleans such as this read false when their key is missing, so false covers both
     * omitted and explicitly false; expensiveFlag and inexpensiveFlag may both be true, since no
     * check excludes that pair.
     */
    @JsonProperty("ExpensiveFlag")
    boolean expensiveFlag;
    @JsonProperty("AvailableOnly")
    boolean availableOnly;
    @JsonProperty("InexpensiveFlag")
    boolean inexpensiveFlag;

    //Hotel Details Filter
    @JsonProperty("StartDateAndTimeInferred")
    boolean startDateAndTimeInferred;
    @JsonProperty("EndDateAndTimeInferred")
    boolean endDateAndTimeInferred;
    /**
     * The list fields start as empty ArrayLists, so a default instance returns empty lists rather
     * than null. An explicit JSON null, or a null passed to a setter, replaces the list with null.
     * The same amenity may sit in both the include and the exclude list, since nothing compares
     * them.
     */
    @JsonProperty("AmenitiesInclude")
    List<AmenitiesInclude> amenitiesInclude = new ArrayList<>();
    @JsonProperty("AmenitiesExclude")
    List<AmenitiesExclude> amenitiesExclude = new ArrayList<>();
    /**
     * The spoken and printed forms are free strings; nothing here parses them or keeps them in
     * step with the DateAndTime fields.
     */
    @JsonProperty("EndDateSpokenForm")
    String endDateSpokenForm;

    @JsonProperty("EndDatePrintedForm")
    String endDatePrintedForm;

    /**
     * Input and Final values are independent fields: setting one never touches the other, so a
     * caller that changes an input must also update the final value if the two should agree.
     */
    @JsonProperty("StartDateAndTimeFinal")
    DateAndTime startDateAndTimeFinal;

    @JsonProperty("EndDateAndTimeInput")
    DateAndTime endDateAndTimeInput;

    /**
     * radiusUnit and radius are stored separately, so a radius with a null unit, or a unit with no
     * radius, is accepted.
     */
    @JsonProperty("RadiusUnit")
    RadiusUnit radiusUnit;

    /**
     * Being a boxed Boolean, conversationMode can be null, but isConversationMode unboxes it to a
     * primitive, so that getter throws NullPointerException until the field has been given a
     * value.
     */
    @JsonProperty("ConversationMode")
    @MustExist
    Boolean conversationMode;

    @JsonProperty("EndDateAndTimeFinal")
    DateAndTime endDateAndTimeFinal;

    /**
     * Star rating lists hold any Integer values with no range check; for example, [3, 4] in the
     * include list and [4] in the exclude list are both kept exactly as given.
     */
    @JsonProperty("StarRatingsInclude")
    List<Integer> starRatingsInclude = new ArrayList<>();

    @JsonProperty("StarRatingsExclude")
    List<Integer> starRatingsExclude = new ArrayList<>();

    @JsonProperty("StartDateAndTimeInput")
    DateAndTime startDateAndTimeInput;

    /**
     * Boxed, so null means no room count was supplied, which differs from a stored 0.
     */
    @JsonProperty("RoomCount")
    Integer roomCount;

    /**
     * Neither the lengths of adultCount and childrenCount nor their relation to roomCount or
     * guestCountIsPerRoom are checked by this class.
     */
    @JsonProperty("AdultCount")
    List<Integer> adultCount = new ArrayList<>();

    @JsonProperty("ChildrenCount")
    List<Integer> childrenCount = new ArrayList<>();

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
     * Both duration fields are primitive ints defaulting to 0 and are never computed from the
     * dates; start and end values three days apart still leave both at 0 until they are set.
     */
    @JsonProperty("DurationInDaysInput")
    int durationInDaysInput;

    @JsonProperty("DurationInDaysFinal")
    int durationInDaysFinal;

    @JsonProperty("SpecificHotelQuestion")
    boolean specificHotelQuestion;

    /**
     * The three Money fields are independent: a minimumPrice above maximumPrice, or an
     * averagePrice outside them, is stored without complaint, and priceIsTotal does not alter any
     * of them.
     */
    @JsonProperty("AveragePrice")
    Money averagePrice;
    @JsonProperty("MinimumPrice")
    Money minimumPrice;
    @JsonProperty("MaximumPrice")
    Money maximumPrice;
    @JsonProperty("PriceIsTotal")
    boolean priceIsTotal;


    /**
     * sortCriteria and sortOrder are separate lists whose lengths nothing here keeps equal, so
     * code pairing them index by index must allow for a mismatch.
     */
    @JsonProperty("SortCriteria")
    List<String> sortCriteria = new ArrayList<>();

    @JsonProperty("SortOrder")
    List<String> sortOrder = new ArrayList<>();

    /**
     * Accommodation types and franchise names are raw strings stored without trimming or case
     * folding.
     */
    @JsonProperty("AccommodationTypesInclude")
    List<String> accommodationTypesInclude = new ArrayList<>();

    @JsonProperty("AccommodationTypesExclude")
    List<String> accommodationTypesExclude = new ArrayList<>();

    @JsonProperty("FranchiseNamesInclude")
    List<String> franchiseNamesInclude = new ArrayList<>();

    @JsonProperty("FranchiseNamesExclude")
    List<String> franchiseNamesExclude = new ArrayList<>();

    /**
     * Hotel entries are Integer values; as with the other pairs, one value may appear in both the
     * include and the exclude list.
     */
    @JsonProperty("HotelsInclude")
    List<Integer> hotelsInclude = new ArrayList<>();

    @JsonProperty("HotelsExclude")
    List<Integer> hotelsExclude = new ArrayList<>();

    /**
     * Boxed bounds that stay null when absent; the class neither checks that the minimum is at
     * most the maximum nor reconciles these with starRatingsInclude and starRatingsExclude.
     */
    @JsonProperty("StarRatingMin")
    Integer starRatingMin;
    @JsonProperty("StarRatingMax")
    Integer starRatingMax;

    /**
     * Guest rating bounds follow the same rules as the star rating bounds: null when absent, with
     * no ordering or range check.
     */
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
     * Returns the stored list itself, not a copy, so adding to the result changes this filter.
     */
    public List<AmenitiesInclude> getAmenitiesInclude() {
        return amenitiesInclude;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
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

    public boolean isConversationMode() {
        return conversationMode;
    }

    /**
     * The parameter is a primitive, so once this setter runs conversationMode is non-null and
     * isConversationMode can no longer throw.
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
     * May return null, so callers that unbox the result to int must check for null first.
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
     * Returns null when no radius was supplied; unboxing that to double throws
     * NullPointerException.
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

    /**
     * Each price getter returns null when its key was absent.
     */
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

    /**
     * Returns the live list, so sorting or editing the result reorders or changes this filter's
     * criteria.
     */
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
     * Accepts any Integer, including null or numbers outside a star scale, and stores it
     * unchanged.
     */
    public void setStarRatingMin(Integer starRatingMin){
        this.starRatingMin = starRatingMin;
    }

    public Integer getStarRatingMin(){
        return starRatingMin;
    }

    public void setStarRatingMax(Integer starRatingMax){
        this.starRatingMax = starRatingMax;
    }

    public Integer getStarRatingMax(){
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
     * Stores the value unchanged, even when it is below guestRatingMin.
     */
    public void setGuestRatingMax(Integer guestRatingMax) {
        this.guestRatingMax = guestRatingMax;
    }
}
