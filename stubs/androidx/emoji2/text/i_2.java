// Stand-in for the emoji2 library's metadata repo loader.
package androidx.emoji2.text;

import platform.PlatformHelper;

public interface i_2 {
    void a(PlatformHelper callback);
}
