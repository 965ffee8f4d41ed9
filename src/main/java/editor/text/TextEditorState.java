/*
 * Shared mutable state for the text editor's listeners: shadow parameters, color data, the context
 * used for toasts and dialogs, and three buttons. TextSeekListener writes one shadow field per bar
 * and reads all of them back to rebuild the whole shadow, so every listener built on one instance
 * sees the same values.
 */
package editor.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

public final class TextEditorState {
    public String[] colorNames;
    public TypedArray colors;
    public int colorResId;
    /**
     * Shadow values start at 0 and are changed by seek bars; together they form one shadow layer.
     */
    public int shadowRadius;
    public int shadowDx;
    public int shadowDy;
    public int shadowColor;
    public final Context context;
    public final ImageView buttonFirst;
    public final ImageView buttonSecond;
    public final ImageView buttonThird;

    /**
     * Stores only the context and the first three buttons; the other arguments are not kept.
     */
    public TextEditorState(Context context, RelativeLayout layoutFirst, RelativeLayout layoutSecond, RelativeLayout layoutThird, RelativeLayout layoutFourth, RecyclerView recyclerFirst, RecyclerView recyclerSecond, RecyclerView recyclerThird, ImageView buttonFirst, ImageView buttonSecond, ImageView buttonThird, ImageView buttonFourth, SeekBar seekBarFirst, SeekBar seekBarSecond, SeekBar seekBarThird, SeekBar seekBarFourth) {
        this.context = context;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
    }
}
