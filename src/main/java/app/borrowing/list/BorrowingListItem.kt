/*
 * Defines the two row kinds of the borrowing list, each with an optional navigation target. Header
 * adds size attributes built from fixed margin and padding steps. Status holds an icon Int, a
 * title, a value and an optional subtitle.
 */
package app.borrowing.list

sealed class BorrowingListItem(open val navAction: NavTarget?) {
    data class Header(
        val label: String,
        val sizeAttributes: SizeAttributes,
        val value: String?,
        override val navAction: NavTarget?,
    ) : BorrowingListItem(navAction) {
        data class SizeAttributes(val margin: Margin, val padding: Padding) {
            enum class Margin {
                NONE, SMALL, REGULAR, LARGE
            }

            enum class Padding {
                SMALL, REGULAR
            }
        }
    }

    data class Status(
        val icon: Int,
        val title: String,
        val value: String,
        val subtitle: String?,
        override val navAction: NavTarget?,
    ) : BorrowingListItem(navAction)

}
