/*
 * Holds no members; the loading presenter factory takes an instance of it and checks that instance
 * for null.
 */
package app.di.loading;

public final class LoadingModule {}
