// Stand-in for the menu library com.darwindeveloper.horizontalscrollmenulibrary, which no registry here
// serves: own code written from this app's calls. A horizontal, scrollable row of icons (with their text
// under them), one of them marked as selected; a tap on an item is reported with its position.
package com.darwindeveloper.horizontalscrollmenulibrary.custom_views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.darwindeveloper.horizontalscrollmenulibrary.extras.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class HorizontalScrollMenuView extends HorizontalScrollView {

    public interface OnHSMenuClickListener {
        void onHSMClick(MenuItem menuItem, int position);
    }

    private static final int ICON_SIZE_DP = 48;
    private static final int SELECTED_COLOR = Color.rgb(0xFF, 0xB3, 0x00);

    private final LinearLayout row;
    private final List<MenuItem> items = new ArrayList<>();
    private OnHSMenuClickListener listener;
    private int selected = -1;

    public HorizontalScrollMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public void addItem(String text, int drawableId) {
        items.add(new MenuItem(text, drawableId));
    }

    /** Shows the added items, keeping the selection that was set before. */
    public void showItems() {
        row.removeAllViews();
        int size = (int) (ICON_SIZE_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final MenuItem item = items.get(i);
            final int position = i;
            TextView view = new TextView(getContext());
            Drawable icon = ContextCompat.getDrawable(getContext(), item.getIcon());
            float scale = (float) size / Math.max(icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            icon.setBounds(0, 0, Math.round(icon.getIntrinsicWidth() * scale), Math.round(icon.getIntrinsicHeight() * scale));
            view.setCompoundDrawables(null, icon, null, null);
            view.setText(item.getText());
            view.setGravity(Gravity.CENTER);
            view.setPadding(size / 4, size / 8, size / 4, size / 8);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onHSMClick(item, position);
                    }
                }
            });
            row.addView(view);
        }
        setItemSelected(selected);
    }

    /** Marks that item, and only it, as selected. */
    public void setItemSelected(int position) {
        selected = position;
        for (int i = 0; i < row.getChildCount(); i++) {
            View view = row.getChildAt(i);
            view.setSelected(i == position);
            view.setBackgroundColor(i == position ? SELECTED_COLOR : Color.TRANSPARENT);
        }
    }

    public void setOnHSMenuClickListener(OnHSMenuClickListener listener) {
        this.listener = listener;
    }
}
