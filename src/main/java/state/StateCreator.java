/*
 * Parcelable creator that rebuilds one of three saved-state types picked by kind: 0 for the empty
 * AbsSavedState, 1 for SavedState, and any other value for ParcelState. The one-argument read
 * passes a null class loader and the two-argument read passes the caller's, while newArray returns
 * an array of the same type.
 */
package state;

import android.view.AbsSavedState;
import recycler.SavedState;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelState;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // The empty state carries no superState, so a non-null one in the parcel is
                // rejected rather than dropped.
                if (parcel.readParcelable(null) == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 1:
                return new SavedState(parcel, null);
            default:
                return new ParcelState(parcel, null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                if (parcel.readParcelable(classLoader) == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 1:
                return new SavedState(parcel, classLoader);
            default:
                return new ParcelState(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new AbsSavedState[i];
            case 1:
                return new SavedState[i];
            default:
                return new ParcelState[i];
        }
    }
}
