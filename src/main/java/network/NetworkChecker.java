/*
 * Single-method online check; ConnectivityChecker implements it with ConnectivityManager.
 */
package network;

public interface NetworkChecker {

    boolean isOnline();
}
