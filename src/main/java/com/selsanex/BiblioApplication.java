package com.selsanex;

import app.di.InjectedApplication;

/**
 * The application class; InjectedApplication builds the component and injects it on creation.
 */
public class BiblioApplication extends InjectedApplication {}
