/*
 * Parcelable creator that rebuilds SuperCardToast.ReferenceHolder objects from a Parcel through
 * their Parcel constructor and allocates typed arrays of the requested size.
 */
package app.toast;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.johnpersano.supertoasts.SuperCardToast;

public final class ReferenceHolderCreator implements Parcelable.Creator<SuperCardToast.ReferenceHolder>
{
   @Override
   public SuperCardToast.ReferenceHolder createFromParcel(final Parcel in)
   {
      return new SuperCardToast.ReferenceHolder(in);
   }

   @Override
   public SuperCardToast.ReferenceHolder[] newArray(final int size)
   {
      return new SuperCardToast.ReferenceHolder[size];
   }
}
