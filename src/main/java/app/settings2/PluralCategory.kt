/*
 * Plural categories keyed by integer value, with a lookup map from each value to its category.
 */
package app.settings2

enum class PluralCategory(val value: Int) {
    ZERO(0),
    ONE(1),
    OTHER(2);

    companion object {
        private val map = values().associateBy(PluralCategory::value)
        fun getByValue() = map
    }
}
