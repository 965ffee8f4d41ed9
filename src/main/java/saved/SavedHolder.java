package saved;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.RaltaRa.LogoMaker3D.SavedWorking.SaveWork;
import com.RaltaRa.LogoMaker3D.SavedWorking.ShowSave;

import recycler.BaseViewHolder;

/**
 * Cell of the saved-works grid. A tap on the snapshot selects this file and opens ShowSave.
 */
public final class SavedHolder extends BaseViewHolder implements View.OnClickListener {
    public ImageView snapshot;

    public SavedHolder(View view) {
        super(view);
    }

    @Override
    public final void onClick(View view) {
        SaveWork.selectedIndex = getPosition();
        Context context = view.getContext();
        context.startActivity(new Intent(context, ShowSave.class));
    }
}
