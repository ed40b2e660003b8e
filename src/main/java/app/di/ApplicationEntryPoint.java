package app.di;

import x.a.b.a;

/**
 * Application-level entry point: exposes application injection alongside the other interfaces.
 */
public abstract class ApplicationEntryPoint
        implements ApplicationInjector, x.a.a.b.c.b_2.c, a {}
