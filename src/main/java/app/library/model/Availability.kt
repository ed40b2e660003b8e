/*
 * Carries three nullable availability strings: a localised status, a status and a status type.
 */
package app.library.model

data class Availability(val localisedStatus: String?, val status: String?, val statusType: String?)
