package app.di;

import x.a.a.a.a;

/**
 * Base type joining the entry-point interfaces for the non-fragment scope.
 */
public abstract class BaseEntryPoint
    implements a,
        x.a.a.b.c.a.a_2,
        x.a.b.a {}
