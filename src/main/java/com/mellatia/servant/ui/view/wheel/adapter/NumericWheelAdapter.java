/*
 * Supplies the consecutive integers minValue through maxValue as wheel-picker rows, each
 * optionally shaped by a String.format pattern. getItemText maps an index to minValue plus that
 * index. getItem reuses the base adapter's view, then colours and indents it by its distance from
 * selectPosition; setSelectPosition moves the highlight and triggers a redraw. The tag decides
 * which side gets the indentation.
 */
package com.mellatia.servant.ui.view.wheel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellatia.servant.R;

public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    // Values
    private int minValue;
    private int maxValue;

    // format
    private String format;
    private String tag;

    LinearLayout.LayoutParams lp;
    /**
     * This is a row index, not a value; the default of 2 is the third row.
     */
    private int selectPosition = 2;

    /**
     * Pixel margins for the selected row, its direct neighbours and all other rows, growing
     * outward from the selection.
     */
    private int marginBlack = 10;
    private int marginBlack1 = 30;
    private int marginBlack2 = 45;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataChangedEvent();
    }


    /**
     * Constructor
     *
     * @param context  the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param format   the format string
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format, String tag) {
        super(context, com.mellatia.servant.R.layout.video_brightness, 0);

        setItemTextResource(com.mellatia.servant.R.id.nav_host_fragment_container);

        this.format = format;

        this.maxValue = maxValue;
        this.minValue = minValue;

        this.tag = tag;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Out-of-range indexes give null. For example, min 1990 and max 2020 give 31 items, so
        // index 31 returns null.
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {

        View view = super.getItem(index, convertView, parent);

        TextView textView = view.findViewById(R.id.nav_host_fragment_container);

        // Same rule as getItemText: with format "%02d", min 1 and index 4, the text is "05".
        int value = minValue + index;

        String text = format != null ? String.format(format, value) : Integer.toString(value);

        textView.setText(text);

        // The cast requires the text view's parent to be a LinearLayout; setting margins changes
        // these params in place.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();


        // Example with selectPosition 2 and tag "yearTag": index 2 is black with a 10 px left
        // margin, indexes 1 and 3 are grey with 30 px, and the rest are lighter with 45 px.
        // "dayTag" uses right margins, and any other tag sets none; tag must be non-null.
        if (index == selectPosition) {
            textView.setTextColor(Color.BLACK);
            if (tag.equals("yearTag")) {
                layoutParams.setMargins(marginBlack, 0, 0, 0);
            } else if (tag.equals("dayTag")) {
                layoutParams.setMargins(0, 0, marginBlack, 0);
            }
        } else if (index - selectPosition == 1 || index - selectPosition == -1) {
            textView.setTextColor(Color.parseColor("#B4B4B4"));
            if (tag.equals("yearTag")) {
                layoutParams.setMargins(marginBlack1, 0, 0, 0);
            } else if (tag.equals("dayTag")) {
                layoutParams.setMargins(0, 0, marginBlack1, 0);
            }

        } else {
            textView.setTextColor(Color.parseColor("#D8D8D8"));
            if (tag.equals("yearTag")) {
                layoutParams.setMargins(marginBlack2, 0, 0, 0);
            } else if (tag.equals("dayTag")) {
                layoutParams.setMargins(0, 0, marginBlack2, 0);
            }

        }

        return view;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive, so min equal to max gives one item.
        return maxValue - minValue + 1;
    }

    /**
     * Set min value for adapter
     * @param minValue
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        // Signals invalidation, whereas setSelectPosition only signals a data change.
        notifyDataInvalidatedEvent();
    }

    /**
     * Set max value for adapter
     * @param maxValue
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        notifyDataInvalidatedEvent();
    }


}
