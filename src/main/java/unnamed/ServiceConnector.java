/*
 * Binds one service for a host and passes its connection callbacks on to every registered
 * ServiceConnection, tracking bind state, the last component name and the binder. bindService
 * starts binding and posts a timeout message to the host's handler, which either connection
 * callback or unbindService removes. The callbacks update shared fields under the host's lock. The
 * connections map is filled through addConnection and emptied by removeConnection, and
 * hasNoConnections tells the caller when none remain.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class ServiceConnector implements ServiceConnection, ConnectionListener {
   private final ConnectionSettings settings;
   /**
    * Keys are the registered connections; only the values receive forwarded callbacks.
    */
   private final Map<ServiceConnection, ServiceConnection> connections;
   public final BindingContext host;
   private ComponentName componentName;
   @Nullable
   private IBinder binder;
   private boolean bound;
   // 1 = connected, 2 = disconnected, 3 = connecting
   private int state;

   public ServiceConnector(BindingContext host, ConnectionSettings settings) {
      this.host = host;
      this.settings = settings;
      this.connections = new HashMap<>();
      // Starts disconnected (2) until bindService is called.
      this.state = 2;
   }

   public final void bindService(String tag) {
      this.state = 3;
      this.bound = BindingContext.getConnectionTracker(this.host).bindService(BindingContext.getContext(this.host), tag, this.settings.createIntent(BindingContext.getContext(this.host)), this, this.settings.getBindFlags());
      if (this.bound) {
         // Schedule a timeout message that is cancelled once the service connects
         Message msg = BindingContext.getHandler(this.host).obtainMessage(1, this.settings);
         // The message carries settings as its object, so removeMessages(1, settings) cancels only
         // this connector's timeout.
         BindingContext.getHandler(this.host).sendMessageDelayed(msg, BindingContext.getBindTimeoutMillis(this.host));
      } else {
         // Binding failed, so state reverts to disconnected and the connection is unbound; an
         // IllegalArgumentException from that unbind attempt is ignored.
         this.state = 2;

         try {
            BindingContext.getConnectionTracker(this.host).unbindService(BindingContext.getContext(this.host), this);
         } catch (IllegalArgumentException e) {
         }
      }
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      synchronized(BindingContext.getLock(this.host)) {
         BindingContext.getHandler(this.host).removeMessages(1, this.settings);
         this.binder = binder;
         this.componentName = name;
         for (ServiceConnection connection : this.connections.values()) {
            connection.onServiceConnected(name, binder);
         }

         // State becomes connected only after every listener has been notified, all under the host
         // lock.
         this.state = 1;
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      synchronized(BindingContext.getLock(this.host)) {
         BindingContext.getHandler(this.host).removeMessages(1, this.settings);
         // The binder is cleared but the component name is kept, so getComponentName still reports
         // which service dropped.
         this.binder = null;
         this.componentName = name;
         for (ServiceConnection connection : this.connections.values()) {
            connection.onServiceDisconnected(name);
         }

         this.state = 2;
      }
   }

   public final void addConnection(
      ServiceConnection connection, ServiceConnection connectionToListen, String tag) {
      // The tag is not used; re-adding a connection replaces its forwarding target.
      this.connections.put(connection, connectionToListen);
   }

   public final boolean hasConnection(ServiceConnection connection) {
      return this.connections.containsKey(connection);
   }

   public final void unbindService(String tag) {
      BindingContext.getHandler(this.host).removeMessages(1, this.settings);
      BindingContext.getConnectionTracker(this.host).unbindService(BindingContext.getContext(this.host), this);
      this.bound = false;
      this.state = 2;
   }

   public final void removeConnection(ServiceConnection connection, String tag) {
      this.connections.remove(connection);
   }

   public final boolean hasNoConnections() {
      return this.connections.isEmpty();
   }

   public final int getState() {
      return this.state;
   }

   public final ComponentName getComponentName() {
      return this.componentName;
   }

   public final boolean isBound() {
      return this.bound;
   }

   @Nullable
   public final IBinder getBinder() {
      return this.binder;
   }
}
