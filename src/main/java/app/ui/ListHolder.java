/*
 * Ad row holder: a nested RecyclerView plus a flag telling whether its ad adapter is attached.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseViewHolder;

public final class ListHolder extends BaseViewHolder {

    public RecyclerView recycler;
    public boolean loaded;


    public ListHolder(View view) {
        super(view);
    }
}
