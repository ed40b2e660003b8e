/*
 * Pairs a section title and LocationSection kind with untyped, nullable section data.
 */
package app.library.model

data class BranchSections(val title : String, val type : LocationSection, val sectionData : Any?)
