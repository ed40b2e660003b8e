/*
 * Counts per material kind; each may be null and is zero unless given.
 */
package app.library.model

data class MaterialType(
    val DIGITAL: Int? = 0,
    val PHYSICAL: Int? = 0
)
