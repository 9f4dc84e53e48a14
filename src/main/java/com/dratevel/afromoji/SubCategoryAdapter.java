/*
 * Fills the editor's horizontal strip from a list of drawable resource ids, one image cell per id,
 * with every image sized to one square worked out from the screen density. Taps are not handled
 * here: RecyclerItemClickListener, added to the RecyclerView as an item touch listener, watches
 * touches pass by and reports the child under a finished tap with its adapter position, which
 * indexes the same id list.
 */
package com.dratevel.afromoji;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows one icon per drawable id in the editor's strip. Taps are reported by
 * RecyclerItemClickListener with the tapped item's adapter position.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {

    private static final int ICON_SIZE_DP = 56;

    private final Context context;
    /**
     * Kept by reference and not copied, so after changing the list the caller must notify the
     * adapter for the count and cells to follow.
     */
    private final ArrayList<Integer> drawableIds;
    private final int iconSize;

    public SubCategoryAdapter(Context context, ArrayList<Integer> drawableIds) {
        this.context = context;
        this.drawableIds = drawableIds;
        // Converts 56 dp to pixels once: at density 2.0 that is 112 px, at 1.5 it is 84 px, and
        // the cast drops any fraction.
        iconSize = (int) (ICON_SIZE_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Calls resizeImage on every bind, including rebinds after scrolling; no drawable is
        // cached here.
        holder.imgItem.setImageDrawable(CreateNewEmojiActivity.resizeImage(context, drawableIds.get(position), iconSize, iconSize));
    }

    @Override
    public int getItemCount() {
        return drawableIds.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgItem;

        ViewHolder(View itemView) {
            super(itemView);
            imgItem = itemView.findViewById(R.id.imgItem);
        }
    }

    /**
     * Reports a single tap on a child of the list with that child and its adapter position. A scroll,
     * or a touch between children, reports nothing.
     */
    public static class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        private final OnItemClickListener listener;
        private final GestureDetector gestureDetector;

        public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
            this.listener = listener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes the detector's onTouchEvent true only for the up event
                    // that ends a tap; down, scroll and long-press events give false.
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            View child = view.findChildViewUnder(e.getX(), e.getY());
            if (child != null && gestureDetector.onTouchEvent(e)) {
                // The position is RecyclerView.NO_POSITION (-1) when the child no longer maps to
                // an adapter item, so a listener indexing a list should check it.
                listener.onItemClick(child, view.getChildAdapterPosition(child));
            }
            // Never intercepts, so the child and the list's own scrolling still get every event,
            // and onTouchEvent below is never called.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
