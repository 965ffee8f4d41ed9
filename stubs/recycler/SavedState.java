// Stand-in for the RecyclerView library's SavedState.
package recycler;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import state.StateCreator;

public class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(1);

    /**
     * Reads no layout-manager state, unlike RecyclerView's.
     */
    public SavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
