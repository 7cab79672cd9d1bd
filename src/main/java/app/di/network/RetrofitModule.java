/*
 * A stateless marker type; the Retrofit factories only require that the instance they hold is
 * non-null.
 */
package app.di.network;

public final class RetrofitModule {
}
