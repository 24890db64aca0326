package com.landarix.core.two.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.common.Money;
import com.landarix.core.util.EnumDeserializer;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class HotelFilterSpec {
    /*
     * ONLY AVAILABLE HOTELS
     * TRUE if user asks for AVAILABLE hotels
     * IF user asks for ALL hotels, this value should be FALSE
     */
    @JsonProperty("AvailableOnly")
    boolean availableOnly;

    /*
     * AVERAGE BUDGET
     * DEFAULT: null
     */
    @JsonProperty("AveragePrice")
    Money averagePrice;

    /*
     * CONVERSATION MODE
     */
    @MustExist
    @JsonProperty("ConversationMode")
    Boolean conversationMode;

    /*
     * DURATION IN DAYS FINAL
     * IF DEALING WITH A DATE/TIME REFERENCE:
     * this represents the INTEGER number of Days between the original
     * START (final) and END (final) Dates
     * IF DEALING WITH AN INTEGER NUMBER OF NIGHTS (FOR DURATION OF STAY)
     * this represents the number of nights
     */
    @JsonProperty("DurationInDaysFinal")
    int durationInDaysFinal;

    /*
     * DURATION IN DAYS INPUT
     * This is the original INTEGER Days between the original user input
     * START and END Dates
     */
    @JsonProperty("DurationInDaysInput")
    int durationInDaysInput;

    /*
     * END DATE/TIME
     */
    @JsonProperty("EndDateAndTimeFinal")
    DateAndTime endDateAndTimeFinal;

    /*
     * END DATE INFERRED
     * TRUE if DateTime parameters were NOT set by the user
     * FALSE if DateTime parameters WERE explicitly set by the user
     */
    @JsonProperty("EndDateAndTimeInferred")
    boolean endDateAndTimeInferred;

    /*
     * END DATE/TIME INPUT
     * INPUT DATA VALUE
     */
    @JsonProperty("EndDateAndTimeInput")
    DateAndTime endDateAndTimeInput;

    /*
     * END DATE PRINTED FORM
     */
    @JsonProperty("EndDatePrintedForm")
    String endDatePrintedForm;

    /*
     * END DATE SPOKEN FORM
     */
    @JsonProperty("EndDateSpokenForm")
    String endDateSpokenForm;

    /*
     * EXPENSIVE FLAG
     * TRUE if user asks for an EXPENSIVE Hotel
     */
    @JsonProperty("ExpensiveFlag")
    boolean expensiveFlag;

    /*
     * GUEST COUNT IS PER ROOM
     */
    @JsonProperty("GuestCountIsPerRoom")
    boolean guestCountIsPerRoom;

    /*
     * GUEST RATING MAX
     * Maximum allowed rating for returned hotels
     * NULL IF NO MAX RATING IS SET BY USER
     */
    @JsonProperty("GuestRatingMax")
    Integer guestRatingMax;

    /*
     * GUEST RATING MIN
     * Minimum allowed rating for returned hotels
     * NULL IF NO MIN RATING IS SET BY USER
     */
    @JsonProperty("GuestRatingMin")
    Integer guestRatingMin;

    /*
     * INEXPENSIVE FLAG
     * TRUE if user asks for an INEXPENSIVE Hotel
     */
    @JsonProperty("InexpensiveFlag")
    boolean inexpensiveFlag;

    /*
    * MAP LOCATION
    */
    @JsonProperty("MapLocation")
    MapLocationSpec mapLocation;

    /*
     * MAXIMUM PRICE
     * DEFAULT: null
     */
    @JsonProperty("MaximumPrice")
    Money maximumPrice;

    /*
     * MINIMUM PRICE
     * DEFAULT: null
     */
    @JsonProperty("MinimumPrice")
    Money minimumPrice;

    /*
     * PRICE IS TOTAL
     * any price guidelines supplied by the user are for the TOTAL stay, i.e. ALL ROOMS COMBINED!
     */
    @JsonProperty("PriceIsTotal")
    boolean priceIsTotal;

    /*
     * QUERY TYPE
     * USER WANTS: SEARCH, RESERVATION or HOTEL_QUESTION
     */
    @MustExist
    @JsonProperty("QueryType")
    QueryType queryType;

    /*
     * RADIUS
     *
     * NULL IF NO RADIUS PARAMETERS ARE SET
     */
    @JsonProperty("Radius")
    Double radius;

    /*
     * RADIUS INFERRED
     * TRUE if PARAMETERS WERE NOT SET
     * FALSE if PARAMETERS WERE SET
     */
    @JsonProperty("RadiusInferred")
    boolean radiusInferred;

    /*
     * RADIUS UNIT
     * MILES/KILOMETERS
     */
    @JsonProperty("RadiusUnit")
    RadiusUnit radiusUnit;

    /*
     * ROOM COUNT
     * The number of unique ROOMS you need for the entire stay
     */
    @JsonProperty("RoomCount")
    Integer roomCount;

    /*
     * SPECIFIC HOTEL QUESTION
     * TRUE if user asks for SPECIFIC HOTEL
     */
    @JsonProperty("SpecificHotelQuestion")
    boolean specificHotelQuestion;

    /*
     * STAR RATING MAX
     * Maximum # of stars for returned hotels
     * NULL IF NO MAX # OF STARS IS SET BY USER
     */
    @JsonProperty("StarRatingMax")
    Integer starRatingMax;

    /*
     * STAR RATING MIN
     * Minimum # of stars for returned hotels
     * NULL IF NO MIN # OF STARS IS SET BY USER
     */
    @JsonProperty("StarRatingMin")
    Integer starRatingMin;

    /*
     * START DATE/TIME
     * The start date of the hotel stay
     */
    @JsonProperty("StartDateAndTimeFinal")
    DateAndTime startDateAndTimeFinal;

    /*
     * START DATE INFERRED
     * TRUE if DateTime parameters were NOT set by the user
     * FALSE if DateTime parameters WERE set by the user
     */
    @JsonProperty("StartDateAndTimeInferred")
    boolean startDateAndTimeInferred;

    /*
     * START DATE/TIME INPUT
     * INPUT DATA VALUE
     * The start date of the hotel stay
     */
    @JsonProperty("StartDateAndTimeInput")
    DateAndTime startDateAndTimeInput;

    /*
     * START DATE PRINTED FORM
     * The start date of the hotel stay
     */
    @JsonProperty("StartDatePrintedForm")
    String startDatePrintedForm;

    @JsonProperty("StartDateSpokenForm")
    String startDateSpokenForm;

    /*
     * RESULT COUNT
     * the number of Results the user wants
     */
    @MustExist
    @JsonProperty("ResultCount")
    int resultCount = 0;

    /**
     * The list fields from here on start as empty ArrayLists, so a JSON payload that omits a key
     * leaves an empty list rather than null. Setters and parcel reads can still store null, so
     * readers must not assume a list is non-null.
     */
    @JsonProperty("StarRatingsInclude")
    List<Integer> starRatingsInclude = new ArrayList<>();

    @JsonProperty("StarRatingsExclude")
    List<Integer> starRatingsExclude = new ArrayList<>();

    @JsonProperty("AmenitiesInclude")
    List<AmenitiesInclude> amenitiesInclude = new ArrayList<>();

    @JsonProperty("AmenitiesExclude")
    List<AmenitiesExclude> amenitiesExclude = new ArrayList<>();

    /*
     * NUMBER OF ADULTS EACH ROOM MUST ACCOMMODATE
     */
    @JsonProperty("AdultCount")
    List<Integer> adultCount = new ArrayList<>();

    /*
     * NUMBER OF Children EACH ROOM MUST ACCOMMODATE
     */
    @JsonProperty("ChildrenCount")
    List<Integer> childrenCount = new ArrayList<>();

    /*
    SORT - Order the results.
    */
    @JsonProperty("SortCriteria")
    List<String> sortCriteria = new ArrayList<>();

    @JsonProperty("SortOrder")
    List<String> sortOrder = new ArrayList<>();

    /*
     * HOTEL AccommodationTypes INCLUDE
     */
    @JsonProperty("AccommodationTypesInclude")
    List<String> accommodationTypesInclude = new ArrayList<>();

    /*
     * HOTEL AccommodationTypes EXCLUDE
     */
    @JsonProperty("AccommodationTypesExclude")
    List<String> accommodationTypesExclude = new ArrayList<>();

    /*
     * HOTEL FranchiseNames INCLUDE
     */
    @JsonProperty("FranchiseNamesInclude")
    List<String> franchiseNamesInclude = new ArrayList<>();

    /*
     * HOTEL FranchiseNames EXCLUDE
     */
    @JsonProperty("FranchiseNamesExclude")
    List<String> franchiseNamesExclude = new ArrayList<>();

    /*
     * HOTELS INCLUDE
     */
    @JsonProperty("HotelsInclude")
    List<Integer> hotelsInclude = new ArrayList<>();

    /*
     * HOTELS EXCLUDE
     */
    @JsonProperty("HotelsExclude")
    List<Integer> hotelsExclude = new ArrayList<>();

    //------------------------------------------------------------------
    // Getters
    //------------------------------------------------------------------

    public List<String> getAccommodationTypesExclude() {
        // List getters return the stored list itself, not a copy. Changes a caller makes to it
        // change this spec, and the result is null after a null was set or a null list was read
        // from a parcel.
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
     * Example: a stay starting on day 10 and ending on day 13 gives 3. The field is a primitive
     * int, so a payload without the key yields 0.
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

    /**
     * The inferred flags are primitives that default to false. By the field rule, false means the
     * user set the dates, so a payload that omits the key reads as explicitly set.
     */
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

    /**
     * Null means the user set no maximum. Test for null, not 0, because 0 is a value the user
     * could set as a bound.
     */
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

    /**
     * Null means no radius was set. radiusUnit is stored separately, so a non-null radius does not
     * guarantee a non-null unit.
     */
    public Double getRadius() {
        return radius;
    }

    public boolean getRadiusInferred() {
        return radiusInferred;
    }

    public RadiusUnit getRadiusUnit() {
        return radiusUnit;
    }

    /**
     * The field starts at 0, so a payload without ResultCount yields 0 rather than failing to
     * parse.
     */
    public int getResultCount() {
        return resultCount;
    }

    /**
     * Null means no room count was given. 0 is kept distinct from null.
     */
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
     * A payload that omits AvailableOnly leaves false, which the field rule reads as a request for
     * all hotels.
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

    //------------------------------------------------------------------
    // Setters
    //------------------------------------------------------------------

    public void setAccommodationTypesExclude(List<String> accommodationTypesExclude) {
        // List setters keep the caller's list object, so later changes the caller makes to that
        // list show up here. Null is accepted as is.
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
     * The parameter is a primitive, so this can set true or false but cannot put the field back to
     * null.
     */
    public void setConversationMode(boolean value) {
        this.conversationMode = value;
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

    public void setQueryType(QueryType queryType) {
        this.queryType = queryType;
    }

    /**
     * Null is accepted and stands for no radius.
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

    //------------------------------------------------------------------
    // Enums and corresponding EnumDeserializers
    //------------------------------------------------------------------

    @JsonDeserialize(using = QueryTypeEnumDeserializer.class)
    public enum QueryType {
        /**
         * Constant names go into parcels through name() and come back through Enum.valueOf, which
         * throws IllegalArgumentException for an unknown name. Renaming a constant therefore
         * breaks reading parcels written under the old name.
         */
        SEARCH,
        RESERVATION,
        HOTEL_QUESTION
    }

    @JsonDeserialize(using = RadiusTypeEnumDeserializer.class)
    public enum RadiusUnit {
        /**
         * The same name-based parcel rule as QueryType applies here: renaming KILOMETERS or MILES
         * breaks reading older parcels.
         */
        KILOMETERS,
        MILES
    }

    public static class QueryTypeEnumDeserializer extends EnumDeserializer<QueryType> {
        public QueryTypeEnumDeserializer() {
            super(QueryType.class);
        }

        /**
         * This hands SEARCH to EnumDeserializer as the default for QueryType.
         * RadiusTypeEnumDeserializer has no such override and keeps whatever its base class
         * supplies.
         */
        @Override
        public QueryType getDefault() {
            return QueryType.SEARCH;
        }
    }

    public static class RadiusTypeEnumDeserializer extends EnumDeserializer<RadiusUnit> {
        public RadiusTypeEnumDeserializer() {
            super(RadiusUnit.class);
        }
    }
}
