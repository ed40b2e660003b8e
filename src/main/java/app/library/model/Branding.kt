/*
 * Holds two optional colour strings, where only disableColor can be reassigned after construction.
 */
package app.library.model

data class Branding (val primaryBrandColor : String? = null, var disableColor : String? = null)
