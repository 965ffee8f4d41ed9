// Stand-in for the RecyclerView library: builds a holder for every item at the next measure pass,
// lays them out in a line or a grid, hands every touch to its item-touch listeners first, and
// scrolls along its own axis as a finger drags it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import layout.LayoutHost;
import layout.LayoutParamsCompat;
import recycler.BaseViewHolder;
import recycler.RecyclerAdapter;

public class RecyclerView extends ViewGroup {

    public interface OnItemTouchListener {
        /** Sees every event on the list; true takes the rest of the gesture. */
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(MotionEvent e);
    }

    /**
     * Layout settings of a list; the subclasses keep them. As a view-bounds host it answers from the
     * list that owns it: capacity is the list's width, set at each layout pass.
     */
    public abstract static class LayoutManager extends LayoutHost {
        RecyclerView owner;

        @Override
        public int getUsedCount() {
            return owner.getPaddingRight();
        }

        @Override
        public View childAt(int index) {
            return owner.getChildAt(index);
        }

        @Override
        public int size() {
            return owner.getPaddingLeft();
        }
    }

    public final ArrayList<OnItemTouchListener> onItemTouchListeners = new ArrayList<>();
    private final ArrayList<BaseViewHolder> holders = new ArrayList<>();
    private LayoutManager layout;
    private RecyclerAdapter adapter;
    private boolean dirty;
    private OnItemTouchListener touchTarget;
    /** Content size of the last layout pass; a drag scrolls within it. */
    private int contentWidth, contentHeight;
    private float lastX, lastY;
    private boolean dragging;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            changed();
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Holders are rebuilt at the next measure pass. */
    void changed() {
        dirty = true;
        requestLayout();
    }

    public void setLayoutManager(LayoutManager manager) {
        layout = manager;
        if (manager != null) {
            manager.owner = this;
        }
        changed();
    }

    public void setAdapter(RecyclerAdapter newAdapter) {
        if (adapter != null) {
            adapter.observable.unregisterObserver(observer);
        }
        clear();
        invalidate();
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.observable.registerObserver(observer);
        }
        changed();
    }

    /** Removes every item view (detach callbacks fire for attached ones) and unbinds the holders. */
    private void clear() {
        removeAllViewsInLayout();
        for (BaseViewHolder h : holders) {
            h.ownerRecyclerView = null;
            h.position = -1;
        }
        holders.clear();
    }

    private void rebuild() {
        dirty = false;
        clear();
        final RecyclerAdapter a = adapter;
        int count = a == null ? 0 : a.getItemCount();
        for (int pos = 0; pos < count; pos++) {
            int type = a.getItemViewType(pos);
            final BaseViewHolder h = a.onCreateViewHolder(this, type);
            h.itemViewType = type;
            h.ownerRecyclerView = this;
            h.position = pos;
            a.onBindViewHolder(h, pos);
            h.itemView.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    a.onViewAttachedToWindow(h);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    a.onViewDetachedFromWindow(h);
                }
            });
            holders.add(h);
            LayoutParams p = h.itemView.getLayoutParams();
            addViewInLayout(h.itemView, -1, p == null ? generateDefaultLayoutParams() : p, true);
        }
    }

    @Override
    protected void onMeasure(int wSpec, int hSpec) {
        if (dirty) {
            rebuild();
        }
        int[] size = arrange(true, wSpec, hSpec);
        setMeasuredDimension(resolveSize(size[0], wSpec), resolveSize(size[1], hSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int[] size = arrange(false, MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        contentWidth = size[0];
        contentHeight = size[1];
        if (layout != null) {
            layout.capacity = r - l;
        }
        scrollAlong(0);
    }

    /** A horizontal LinearLayoutManager lays out a row; every other list is a column or a grid. */
    private boolean horizontal() {
        return layout instanceof LinearLayoutManager && ((LinearLayoutManager) layout).orientation == 0;
    }

    /** Scrolls by d along the list's axis, kept within the content of the last layout pass. */
    private void scrollAlong(int d) {
        if (horizontal()) {
            scrollTo(Math.max(0, Math.min(getScrollX() + d, contentWidth - getWidth())), 0);
        } else {
            scrollTo(0, Math.max(0, Math.min(getScrollY() + d, contentHeight - getHeight())));
        }
    }

    /** Spec along the list's own axis: fixed sizes and MATCH_PARENT as usual, WRAP_CONTENT unbounded. */
    private static int scrollSpec(int spec, int padding, int dim) {
        return dim == LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : getChildMeasureSpec(spec, padding, dim);
    }

    /** Measures (measure true) or places the children in a line or a vertical grid; returns the content size. */
    private int[] arrange(boolean measure, int wSpec, int hSpec) {
        boolean horizontal = horizontal();
        GridLayoutManager grid = layout instanceof GridLayoutManager ? (GridLayoutManager) layout : null;
        int spans = grid == null ? 1 : Math.max(1, grid.spanCount);
        int pl = getPaddingLeft(), pt = getPaddingTop();
        int ph = pl + getPaddingRight(), pv = pt + getPaddingBottom();
        int avail = Math.max(0, MeasureSpec.getSize(wSpec) - ph);
        int cellMode = MeasureSpec.getMode(wSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY;
        int x = 0, y = 0, line = 0, used = 0, maxW = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int mh = lp.leftMargin + lp.rightMargin, mv = lp.topMargin + lp.bottomMargin;
            if (horizontal) {
                if (measure) {
                    c.measure(scrollSpec(wSpec, ph + mh, lp.width), getChildMeasureSpec(hSpec, pv + mv, lp.height));
                }
                x += mh + place(measure, c, pl + x + lp.leftMargin, pt + lp.topMargin)[0];
                line = Math.max(line, c.getMeasuredHeight() + mv);
                continue;
            }
            int span = grid == null || grid.spanSizeLookup == null ? 1 : Math.max(1, Math.min(spans, grid.spanSizeLookup.getSpanSize(i)));
            if (used + span > spans) {
                y += line;
                line = 0;
                used = 0;
            }
            int cellX = avail / spans * used;
            if (measure) {
                c.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(avail / spans * span, cellMode), mh, lp.width), scrollSpec(hSpec, pv + mv, lp.height));
            }
            int[] s = place(measure, c, pl + cellX + lp.leftMargin, pt + y + lp.topMargin);
            used += span;
            line = Math.max(line, s[1] + mv);
            maxW = Math.max(maxW, cellX + s[0] + mh);
        }
        return horizontal ? new int[]{x + ph, line + pv} : new int[]{maxW + ph, y + line + pv};
    }

    private static int[] place(boolean measure, View c, int left, int top) {
        int w = c.getMeasuredWidth(), h = c.getMeasuredHeight();
        if (!measure) {
            c.layout(left, top, left + w, top + h);
        }
        return new int[]{w, h};
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParamsCompat(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParamsCompat(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new LayoutParamsCompat(p);
    }

    /** Any margin params are kept as they are (item code swaps in LinearLayout params). */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** The topmost item view containing (x, y). */
    public View findChildViewUnder(float x, float y) {
        x += getScrollX();
        y += getScrollY();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            float tx = c.getTranslationX(), ty = c.getTranslationY();
            if (x >= c.getLeft() + tx && x <= c.getRight() + tx && y >= c.getTop() + ty && y <= c.getBottom() + ty) {
                return c;
            }
        }
        return null;
    }

    /** The holder built for this item view, or null for a foreign view. */
    public BaseViewHolder getChildViewHolder(View child) {
        if (child.getParent() instanceof RecyclerView) {
            for (BaseViewHolder h : ((RecyclerView) child.getParent()).holders) {
                if (h.itemView == child) {
                    return h;
                }
            }
        }
        return null;
    }

    /** Adapter position of vh in this list, -1 when it is not one of its current items. */
    public int getAdapterPositionInRecyclerView(BaseViewHolder vh) {
        return vh.ownerRecyclerView == this && holders.contains(vh) ? vh.position : -1;
    }

    /** Every listener sees each event first; one that intercepts gets the rest of the gesture. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchTarget = null;
        }
        if (touchTarget != null) {
            touchTarget.onTouchEvent(ev);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchTarget = null;
            }
            return true;
        }
        for (int i = 0; i < onItemTouchListeners.size(); i++) {
            if (onItemTouchListeners.get(i).onInterceptTouchEvent(this, ev)) {
                touchTarget = onItemTouchListeners.get(i);
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /** A move past the touch slop along the list's axis is taken from the item under the finger. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
            dragging = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            startDrag(ev);
        }
        return dragging;
    }

    private void startDrag(MotionEvent ev) {
        float moved = horizontal() ? ev.getX() - lastX : ev.getY() - lastY;
        if (!dragging && Math.abs(moved) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /** Keeps the gesture coming when no item takes the down event (onInterceptTouchEvent saw it), and scrolls with a drag. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            startDrag(ev);
            if (dragging) {
                // Whole pixels are scrolled; the rest of the move is kept for the next one.
                int dx = (int) (lastX - ev.getX()), dy = (int) (lastY - ev.getY());
                lastX -= dx;
                lastY -= dy;
                scrollAlong(horizontal() ? dx : dy);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return true;
    }
}
