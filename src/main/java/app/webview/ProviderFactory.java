/*
 * Builds a new object on each g() call, chosen by the type given at construction: 0 makes a
 * SignalGenerator, 1 an ImageComponent and any other type a ServiceComponent. Each branch takes a
 * Context from the provider argument and a second value from the factory argument, cast to the
 * class that branch needs. Nothing is cached, so repeated calls return distinct objects.
 */
package app.webview;

import adclient.AdSettings;

import adinfo.SdkInfo;

import android.content.Context;

import com.google.android.gms.internal.ads.AE;
import com.google.android.gms.internal.ads.BE;
import com.google.android.gms.internal.ads.FE;
import com.google.android.gms.internal.ads.Qf;
import com.google.android.gms.internal.ads.St;
import com.google.android.gms.internal.ads.Wf;
import com.google.android.gms.internal.ads.bm;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.ie;
import com.google.android.gms.internal.ads.je;

import java.util.ArrayList;

import support.ImageComponent;

public final class ProviderFactory implements BE {
   public final int type;
   public final FE factory;
   public final Qf provider;

   public ProviderFactory(Qf provider, FE factory, int type) {
      this.type = type;
      this.provider = provider;
      this.factory = factory;
   }

   @Override
   public final Object g() {
      int type = this.type;
      FE factory = this.factory;
      Qf provider = this.provider;
      switch(type) {
      case 0: {
         Context context = provider.a();
         c8 flag = g8.a;
         // The ids are read from the shared AdSettings registry on each g() call.
         ArrayList ids = AdSettings.instance.idRegistry.getIds();
         SdkInfo info = ((Wf)factory).a();
         return new SignalGenerator(context, ids, info);
      }
      case 1: {
         // This branch gets its Context from g() with a cast, not from a().
         Context context = (Context)provider.g();
         SdkInfo info = (SdkInfo)((Wf)factory).g();
         return new ImageComponent(context, info);
      }
      default: {
         Context context = provider.a();
         bm component = (bm)((AE)factory).g();
         ie service = je.a;
         St.r(service);
         return new ServiceComponent(context, component, service);
      }
      }
   }
}
