/*
 * Holds one zero-length String array shared by all its users.
 */
package app.di;

public final class Constants {

    public static final String[] emptyStrings = new String[0];
}
