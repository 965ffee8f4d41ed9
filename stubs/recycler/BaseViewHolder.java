// Stand-in for the RecyclerView library's ViewHolder.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder {
    public final View itemView;
    public int itemViewType;
    /** The owning list, null while unbound. */
    public RecyclerView ownerRecyclerView;
    /** Set by the list before each bind, -1 while unbound. */
    public int position = -1;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public int getPosition() {
        return position;
    }
}
