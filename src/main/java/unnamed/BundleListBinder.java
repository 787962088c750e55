/*
 * Moves a list of Bundles across a Binder in pages. onTransact answers code 1 with Bundles from a
 * requested index until the reply reaches a size limit. readAll repeats the call from its running
 * index until a reply ends with the done marker.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Utility class for transferring a {@code List<Bundle>} between processes using a {@link Binder}. */
public final class BundleListBinder extends Binder {

  /**
   * Reply markers: ITEM comes before each Bundle, and MORE or DONE closes a page.
   */
  private static final int STATUS_DONE = 0;
  private static final int STATUS_ITEM = 1;
  private static final int STATUS_MORE = 2;

  private final ImmutableList<Bundle> bundles;

  /** Creates an instance from a {@link List}. The list is copied using {@link ImmutableList#copyOf}. */
  public BundleListBinder(List<Bundle> bundles) {
    this.bundles = ImmutableList.copyOf(bundles);
  }

  /**
   * Reads an {@code ImmutableList<Bundle>} from a {@link IBinder} backed by a
   * {@link BundleListBinder}.
   */
  public static ImmutableList<Bundle> readAll(IBinder binder) {
    ImmutableList.Builder<Bundle> bundles = ImmutableList.builder();
    int position = 0;
    int status = STATUS_ITEM;
    while (status != STATUS_DONE) {
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
        // Each pass sends the index of the next wanted Bundle; for example, after reading 3 of 5
        // the next request carries 3.
        parcel.writeInt(position);
        try {
          // A RemoteException is rethrown unchecked, and the finally block still recycles both
          // parcels.
          binder.transact(/* code= */ 1, parcel, reply, /* flags= */ 0);
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        }
        status = reply.readInt();
        while (status == STATUS_ITEM) {
          // A null Bundle fails checkNotNull here; position counts only the Bundles actually
          // received.
          bundles.add(Assertions.checkNotNull(reply.readBundle()));
          position++;
          status = reply.readInt();
        }
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    }
    return bundles.build();
  }

  @Override
  public boolean onTransact(int code, Parcel data, @Nullable Parcel reply, int flags)
      throws RemoteException {
    if (code != /* method code= */ 1) {
      return super.onTransact(code, data, reply, flags);
    }
    if (reply == null) {
      return false;
    }
    int size = bundles.size();
    int position = data.readInt();
    // The size check runs before each write, so a page holds at least one Bundle whenever any
    // remain, and it may pass the limit by its last Bundle.
    while (position < size && reply.dataSize() < maxReplySizeBytes) {
      reply.writeInt(STATUS_ITEM);
      reply.writeBundle(bundles.get(position));
      position++;
    }
    reply.writeInt(position < size ? STATUS_MORE : STATUS_DONE);
    return true;
  }

  /**
   * Uses the platform's suggested IPC size on API 30 and above, and 65536 bytes otherwise.
   */
  private static final int maxReplySizeBytes =
      Util.SDK_INT >= 30 ? IBinder.getSuggestedMaxIpcSizeBytes() : 65536;
}
