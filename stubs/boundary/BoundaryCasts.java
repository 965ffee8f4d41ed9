// Stand-in for the WebView support library's boundary casts: an interface proxy over a handler.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {
    @SuppressWarnings("unchecked")
    public static <T> T castTo(Class<T> iface, InvocationHandler h) {
        return h == null ? null : (T) Proxy.newProxyInstance(iface.getClassLoader(), new Class[]{iface}, h);
    }
}
