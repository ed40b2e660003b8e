/*
 * Unit systems that decide whether distances are shown in kilometers or miles.
 */
package distance

enum class DistanceUnitSystem { IMPERIAL_US, IMPERIAL, METRIC }
