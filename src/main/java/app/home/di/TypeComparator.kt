/*
 * Orders dashboard sections by their type; any element that is not a DashboardSection makes
 * compare throw.
 */
package app.home.di

import app.library.model.DashboardSection
import java.util.Comparator

class TypeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as DashboardSection).type, (o2 as DashboardSection).type)
    }
}
