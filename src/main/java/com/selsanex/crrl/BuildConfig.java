package com.selsanex.crrl;

/** What a normal Android build generates for this app (build fields of the "riverbend" flavour). */
public final class BuildConfig {
  public static final String[] LIBRARY_IDENTIFIER_LIST = {"riverbendhub"};
}
