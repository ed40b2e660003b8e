/*
 * Material formats; only PHYSICAL is defined, so every value is PHYSICAL.
 */
package app.library.model

enum class MaterialFormat {
    PHYSICAL
}
