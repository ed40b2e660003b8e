package app.home.di

import app.library.model.DashboardSection
import b.f.a.c.d.l.m.b_2
import java.util.Comparator

/**
 * Orders items by their DashboardSection type; any element of another type throws
 * ClassCastException.
 */
class TypeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return b_2.C((o1 as DashboardSection).getType(), (o2 as DashboardSection).getType())
    }
}
