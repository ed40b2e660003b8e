package app.di.data.modules;

/**
 * Application module instance handed to AppComponent; it declares no bindings of its own.
 */
public final class AppModule {}
