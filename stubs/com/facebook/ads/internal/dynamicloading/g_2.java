// Stand-in for the Facebook Audience Network SDK: records a proxied method (compile only).
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;

public class g_2 {
    public Method a;
}
