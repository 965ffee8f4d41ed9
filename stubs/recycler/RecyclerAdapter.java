// Stand-in for the RecyclerView library's Adapter.
package recycler;

import android.database.DataSetObservable;
import android.view.ViewGroup;

public abstract class RecyclerAdapter {
    /** notifyChanged() makes every list showing this adapter rebuild at its next layout. */
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    public void onViewAttachedToWindow(BaseViewHolder holder) {
    }

    public void onViewDetachedFromWindow(BaseViewHolder holder) {
    }
}
