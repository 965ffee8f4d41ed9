// Stand-in for a library view's parcelled SavedState.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import state.StateCreator;

public class ParcelState extends AbsSavedState {
    public static final Parcelable.Creator<ParcelState> CREATOR = new StateCreator(2);

    public ParcelState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
