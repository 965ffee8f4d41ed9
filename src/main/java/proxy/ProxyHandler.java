/*
 * Invocation handler for dynamic proxies whose behavior is chosen by kind: kind 0 forwards each
 * call by reflection to an ActionHelper, and any other kind records the called method on the
 * target object and returns null.
 */
package proxy;

import com.facebook.ads.internal.dynamicloading.g_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.common.ActionHelper;

public final class ProxyHandler implements InvocationHandler {
    public final int kind;
    public final Object target;

    public ProxyHandler(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        switch (this.kind) {
            case 0: {
                ActionHelper helper = (ActionHelper) this.target;
                ClassLoader classLoader = ActionHelper.class.getClassLoader();
                try {
                    // Reloads the method's declaring type by name through ActionHelper's class
                    // loader and invokes the matching declared method with the same parameter
                    // types.
                    return Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(helper, args);
                } catch (InvocationTargetException e) {
                    // Unwrapping rethrows the callee's own exception rather than the reflection
                    // wrapper.
                    throw e.getTargetException();
                } catch (ReflectiveOperationException e2) {
                    throw new RuntimeException("Reflection failed for method " + method, e2);
                }
            }
            default:
                String name = method.getName();
                // toString calls are not recorded and also return null.
                if (!"toString".equals(name)) {
                    ((g_2) this.target).a = method;
                }
                return null;
        }
    }
}
