/*
 * Checked exception carrying only a message, for API-level failures.
 */
package error;

/**
 * 接口异常
 */
public final class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
