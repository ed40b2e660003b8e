/*
 * Named string constants used as bib availability and format prefixes.
 */
package distance

enum class BibPrefixes(val value: String) {
    BIB_AVAILABILITY_GATEWAY_PREFIX("circ_"),
    BIB_FORMAT_GATEWAY_PREFIX("FORMAT."),
    BIB_AVAILABILITY_FIREBASE_PREFIX ( "bibFormatAvailabilityStatus" )
}
