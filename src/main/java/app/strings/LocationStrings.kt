/*
 * Lists the string keys for the locations feature: the branch list and its open or closed state,
 * sorting by name or distance, the location permission prompt, filters, and managing preferred
 * locations.
 */
package app.strings

enum class LocationStrings(@JvmField val key: String) {
    LOCATIONS("branchLocations"),
    /**
     * Uses the same closed key as BranchDetailsStrings.BRANCH_CLOSED.
     */
    CLOSED("closed"),
    OPEN("open"),
    LOCATION_COUNT("locationCount"),
    NO_LOCATION_FOUND("noLocationFound"),
    A_Z("aToz"),
    DISTANCE("distance"),
    DISTANCE_PROXIMITY_ACCESSIBILITY_LABEL("distanceProximityAccessibilityLabel"),
    ENABLE_LOCATION_TITLE("enableLocationServiceTitle"),
    ENABLE_LOCATION_SUBTITLE("enableLocationServiceSubtitle"),
    ENABLE_LOCATION_BUTTON_TITLE("enableLocationServiceButtonText"),
    LESS_THAN_DISTANCE("lessThanDistance"),
    FILTER_PREFERRED_LOCATION("filterLocationPreferredItemAccessibilityLabel"),

    /**
     * Accessibility labels for the two sort options, A to Z and distance.
     */
    A_Z_ACCESSIBILITY_LABEL("locationsAToZSortAccessibilityLabel"),
    DISTANCE_ACCESSIBILITY_LABEL("locationsDistanceSortAccessibilityLabel"),
    DAY_OPENING_STATUS("locationDayOpeningStatus"),

    FILTER_BUTTON_ACCESSIBILITY_LABEL("filterLocationButtonAccessibilityLabel"),
    FILTER_TITLE("locationsFilterTitle"),

    FILTER_CATEGORY_FACILITIES("filterLocationFacilities"),

    FILTER_ITEM_OPEN_NOW("filterLocationOpenNow"),

    /**
     * ZERO, ONE and OTHER hold the view-results button text for zero, one and several matches.
     */
    FILTER_VIEW_RESULTS_ZERO("locationsFilterViewResultsZero"),
    FILTER_VIEW_RESULTS_ONE("locationsFilterViewResultsOne"),
    FILTER_VIEW_RESULTS_OTHER("locationsFilterViewResultsOther"),

    REMOVE_LOCATION("removeLocation"),
    EDIT_LOCATION("accessibilityLabelEditLocation"),
    /**
     * Same key as SettingsStrings.PREFERRED_LOCATIONS, so both resolve to one text.
     */
    PREFERRED_LOCATIONS("preferredLocations"),

    PREFERRED_LOCATIONS_ACTIONS("locationActions"),
    PREFERRED_LOCATION_TITLE("preferredLocationTitle"),
    CHOOSE_LOCATION("preferredLocationChoose"),
    PREFERRED_LOCATION_REMOVE_CONFIRMATION("preferredLocationRemoveConfirmation"),
    PREFERRED_LOCATION_CANNOT_REMOVE_CONFIRMATION("preferredLocationErrorTitle"),
    ADD_PREFERRED_LOCATION_ACCESSIBILITY_LABEL("accessibilityAddPreferredLocationLabel"),
    TOMORROW_TIMING("tomorrowTiming"),
    LOCATION_NEXT_AVAILABILITY_TIME("opensAgainAt");
    fun getKey(): String = key
}
