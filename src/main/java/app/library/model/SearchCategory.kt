/*
 * Search facet categories paired with key strings, which need not match their names.
 */
package app.library.model

enum class SearchCategory(val key: String) {
    LOCATION_AVAILABILITY("STATUS"),
    FORMAT("FORMAT"),
    ACQUISITION_DATE("NEWLY_ACQUIRED"),
    AUDIENCE("AUDIENCE"),
    LANGUAGE("LANGUAGE"),
    ON_ORDER("ON_ORDER");
}
