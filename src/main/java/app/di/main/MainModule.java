/*
 * Holds no members; the main presenter factory takes an instance of it and checks that instance
 * for null.
 */
package app.di.main;

public final class MainModule {}
