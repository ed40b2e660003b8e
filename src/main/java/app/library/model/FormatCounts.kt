/*
 * Sums the physical and digital counts, counting null as zero; for example, PHYSICAL 3 and DIGITAL
 * null gives 3.
 */
package app.library.model

fun MaterialType.totalCount(): Int {
    val physical = PHYSICAL ?: 0
    val digital = DIGITAL ?: 0
    return physical + digital
}
