/*
 * Creates a new Context-based object on each g() call: type 0 yields a ContextBoundComponent and
 * any other type a ContextService, both built from the provider's a() result.
 */
package app.webview;

import adutil.ContextService;

import android.content.Context;

import com.google.android.gms.internal.ads.BE;
import com.google.android.gms.internal.ads.Qf;

public final class ProviderSupplier implements BE {
   public final int type;
   public final Qf provider;

   public ProviderSupplier(Qf provider, int type) {
      this.type = type;
      this.provider = provider;
   }

   @Override
   public final Object g() {
      switch(this.type) {
      case 0: {
         Context context = this.provider.a();
         return new ContextBoundComponent(context);
      }
      default: {
         Context context = this.provider.a();
         return new ContextService(context);
      }
      }
   }
}
