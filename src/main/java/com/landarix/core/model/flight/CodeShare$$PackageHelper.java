package com.landarix.core.model.flight;

/**
 * Static field accessors for {@link CodeShare}, used by the generated parcelable code.
 */
public class CodeShare$$PackageHelper {

    /**
     * Field getter for code outside the class that cannot reach the package-private field.
     */
    public static AirlineFlightNumber accessCodeShare$FG$airlineFlightNumber(CodeShare codeShare) {
        return codeShare.airlineFlightNumber;
    }

    /**
     * Field setter matching the getter above; it stores the argument as given, null included.
     */
    public static void accessCodeShare$FS$airlineFlightNumber(CodeShare codeShare,
            AirlineFlightNumber airlineFlightNumber) {
        codeShare.airlineFlightNumber = airlineFlightNumber;
    }
}
