/*
 * Immutable row model for one checkbox filter; its generated equality drives content diffing in
 * CheckBoxFilterDelegate.
 */
package app.ui.sections

data class CheckBoxFilter(
    val sectionId: String?,
    val itemId: String,
    val title: String,
    val subtitle: String? = null,
    val isPreferred: Boolean = false,
    val isChecked: Boolean,
    val isEnabled: Boolean = true,
    val checkedTint: Int?,
    val uncheckedTint: Int?,
)
