package app.ui.common

interface IndexPredicate {

    /**
     * Decides whether two positions refer to the same item.
     */
    fun isSame(position: Int, position1: Int): Boolean
}
