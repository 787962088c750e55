// Stand-in for com.aigestudio.wheelpicker.WheelPicker (not served by any registry): shows its items as a column of
// rows; tapping a row selects it and reports it to the listener, as scrolling the wheel to it would.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends LinearLayout {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List data = new ArrayList();
    private OnItemSelectedListener listener;
    private int selected;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
        selected = 0;
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(String.valueOf(data.get(i)));
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 16, 0, 16);
            row.setOnClickListener(v -> setSelectedItemPosition(position));
            addView(row);
        }
        showSelection();
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setSelectedItemPosition(int position) {
        selected = position;
        showSelection();
        if (listener != null) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == selected ? Color.BLACK : Color.GRAY);
        }
    }
}
