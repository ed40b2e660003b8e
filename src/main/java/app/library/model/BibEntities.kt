/*
 * Holds an optional map of bib data keyed by string identifiers.
 */
package app.library.model

data class BibEntities(
    val bibs: Map<String, BibsData>?,
)
