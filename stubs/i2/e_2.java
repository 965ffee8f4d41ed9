// Stand-in for the in-app update library's AppUpdateManager interface (marker).
package i2;

public interface e_2 {
}
