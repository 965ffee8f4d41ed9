/*
 * View holder for a list row whose label is assigned after construction.
 */
package editor.text;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

public final class TextHolder extends BaseViewHolder {
    public TextView label;

    public TextHolder(View view) {
        super(view);
    }
}
