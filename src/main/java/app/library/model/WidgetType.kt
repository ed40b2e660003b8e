/*
 * Lists six widget kinds, each with a value string equal to its constant name.
 */
package app.library.model

enum class WidgetType(val value: String) {
    BIBS("BIBS"),
    ON_ORDER("ON_ORDER"),
    EVENTS("EVENTS"),
    FOR_LATER_SHELF("FOR_LATER_SHELF"),
    STAFF_LIST("STAFF_LIST"),
    CUSTOM_LINKS("CUSTOM_LINKS");
}
