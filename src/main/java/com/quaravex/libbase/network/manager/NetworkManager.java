/*
 * Provides one process-wide NetworkManager whose only state is a ListenerList of NetworkListener.
 * The instance is created on the first call to Companion.getInstance(), which reads lazyInstance.
 * That Lazy runs in SYNCHRONIZED mode, so concurrent first calls still receive the same object.
 * NetworkManagerInitializer is the factory that the Lazy runs once.
 */
package com.quaravex.libbase.network.manager;

import connectivity.NetworkListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import listeners.ListenerList;

import org.jetbrains.annotations.NotNull;

public final class NetworkManager {
   @NotNull
   public static final CompanionObject Companion = new CompanionObject((DefaultConstructorMarker)null);
   @NotNull
   public static final Lazy<NetworkManager> lazyInstance;
   @NotNull
   public final ListenerList<NetworkListener> listeners = new ListenerList();

   @NotNull
   public final ListenerList<NetworkListener> getListeners() {
      return this.listeners;
   }

   public NetworkManager() {
   }

   /**
    * Takes a Kotlin DefaultConstructorMarker and ignores it; the initializer calls it with null.
    */
   public NetworkManager(DefaultConstructorMarker marker) {
      this();
   }

   public static final Lazy getLazyInstance() {
      return lazyInstance;
   }

   static {
      lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, NetworkManager.NetworkManagerInitializer.INSTANCE);
   }

   public static final class CompanionObject {
      public CompanionObject() {
      }

      public CompanionObject(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final NetworkManager getInstance() {
         return (NetworkManager)NetworkManager.getLazyInstance().getValue();
      }
   }

   // Creates the single instance on first access of the lazy value.
   public static final class NetworkManagerInitializer extends Lambda<NetworkManager> implements Function0<NetworkManager> {
      @NotNull
      public static final NetworkManager.NetworkManagerInitializer INSTANCE = new NetworkManager.NetworkManagerInitializer();

      public NetworkManagerInitializer() {
         super(0);
      }

      @Override
      @NotNull
      public final NetworkManager invoke() {
         return new NetworkManager((DefaultConstructorMarker)null);
      }
   }
}
