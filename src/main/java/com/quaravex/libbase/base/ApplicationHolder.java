package com.quaravex.libbase.base;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ApplicationHolder {
   @NotNull
   public static final Lazy<Application> applicationLazy = LazyKt.lazy(ApplicationHolder.ApplicationInitializer.INSTANCE);

   @NotNull
   public static final Application getApplication() {
      return (Application)applicationLazy.getValue();
   }

   // Supplies the application instance on first access of the lazy value.
   public static final class ApplicationInitializer extends Lambda<Application> implements Function0<Application> {
      @NotNull
      public static final ApplicationHolder.ApplicationInitializer INSTANCE = new ApplicationHolder.ApplicationInitializer();

      public ApplicationInitializer() {
         super(0);
      }

      @Override
      @NotNull
      public final Application invoke() {
         // The result is cached after the first call, so a later BaseApp instance is not seen here.
         return BaseApp.getInstance();
      }
   }
}
