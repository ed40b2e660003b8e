package app.main.di

import w.w.a0.c.b_2

/**
 * Adapts a plain lambda to the b_2 interface.
 */
class CallbackWrapper(val callback: () -> Unit): b_2
