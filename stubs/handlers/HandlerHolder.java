// Stand-in for the in-app update library: holder of the service's handler.
package handlers;

import android.os.Handler;

public class HandlerHolder {
    private final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }
}
