// Stand-in for the image-loading library's option cache-key updater.
package content;

import java.security.MessageDigest;

public interface Sink {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest md);
}
