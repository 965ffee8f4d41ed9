// Stand-in for the RecyclerView library's view-bounds callback.
package layout;

import android.view.View;

public interface Observer {
    int getAvailableCount();

    View getChildAt(int index);

    int getItemCount();

    int getLeftOffset(View v);

    int getRightOffset(View v);
}
