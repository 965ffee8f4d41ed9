// Stand-in for AbsSavedState: a saved state that carries its super state.
package state;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyState implements Parcelable {
    public static final EmptyState INSTANCE = new EmptyState();
    public static final Parcelable.Creator<EmptyState> CREATOR = new StateCreator(0);

    public final Parcelable superState;

    protected EmptyState() {
        superState = null;
    }

    /** A null super state stands for INSTANCE. */
    public EmptyState(Parcel parcel, ClassLoader loader) {
        Parcelable s = parcel.readParcelable(loader);
        superState = s != null ? s : INSTANCE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
