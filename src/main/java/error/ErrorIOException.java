/*
 * IOException whose constructor argument, named message, is passed on as the cause.
 */
package error;

import java.io.IOException;

public final class ErrorIOException extends IOException {

    public ErrorIOException(Throwable message) {
        super(message);
    }
}
