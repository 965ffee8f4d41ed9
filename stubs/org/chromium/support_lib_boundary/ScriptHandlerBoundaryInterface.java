// Stand-in for the WebView support library's script handler boundary interface.
package org.chromium.support_lib_boundary;

public interface ScriptHandlerBoundaryInterface {
    void remove();
}
