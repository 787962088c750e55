/*
 * Rebuilds a Play services Status from a Parcel in SafeParcel layout: the object header gives the
 * end offset, tagged fields are read up to that offset, and the Status is built from the values
 * that arrived. Fields that never appear keep 0 or null, and a repeated field id overwrites the
 * earlier value.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {

   @Override
   public final Object[] newArray(int size) {
      return new Status[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int versionCode = 0;
      int statusCode = 0;
      String statusMessage = null;
      PendingIntent pendingIntent = null;
      ConnectionResult connectionResult = null;
      // Stops at the header's end offset, so bytes after this object that belong to an enclosing
      // parcel are left untouched.
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
            case 1:
               statusCode = SafeParcelReader.readInt(parcel, header);
               break;
            case 2:
               statusMessage = SafeParcelReader.createString(parcel, header);
               break;
            case 3:
               pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
               break;
            case 4:
               connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
               break;
            case 1000:
               versionCode = SafeParcelReader.readInt(parcel, header);
               break;
            default:
               // Unrecognised ids are skipped by their declared length, so extra fields from a
               // newer writer do not break reading.
               SafeParcelReader.skipUnknownField(parcel, header);
               break;
         }
      }

      // Fails if reading did not finish exactly at the end offset.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // A status that carries a connection result resolves through that result's pending intent.
      return connectionResult != null
            ? new Status(connectionResult, statusMessage, statusCode)
            : new Status(statusCode, statusMessage, pendingIntent);
   }
}
