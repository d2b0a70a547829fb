// Stand-in for linecorp APNG's decode error (com.linecorp:apng, not served).
package com.linecorp.apng.decoder;

/**
 * Thrown when an animated PNG stream cannot be decoded.
 */
public class ApngException extends Exception {

    public ApngException(String message) {
        super(message);
    }
}
