// Stand-in for the profileinstaller diagnostics callback.
package common;

public interface Receiver {
    void logCompressed();

    void reportResult(int code, Object error);
}
