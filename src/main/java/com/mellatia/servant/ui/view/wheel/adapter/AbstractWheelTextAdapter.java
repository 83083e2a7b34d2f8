/*
 * A base wheel adapter that turns indexed texts into item views and keeps a list of
 * DataSetObserver instances. Subclasses supply getItemsCount and getItemText. After changing their
 * data they call a notify method, which calls every registered observer in registration order.
 */
package com.mellatia.servant.ui.view.wheel.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * Wheel adapter whose items are texts: the item layout with the text put into itemTextResourceId.
 * Tells its observers when the data changes.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected Context context;
    protected int itemResourceId;
    protected int itemTextResourceId;
    private final List<DataSetObserver> datasetObservers = new LinkedList<>();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    /**
     * Affects only views bound after the call. Views already shown keep their text until getItem
     * binds them again.
     */
    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Indexes outside 0..getItemsCount()-1 give null instead of a view, for example index 5
        // with five items.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A recycled view is used as it is, so it must come from the itemResourceId layout for the
        // text view lookup to succeed.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemResourceId, parent, false);
        }
        TextView textView = convertView.findViewById(itemTextResourceId);
        textView.setText(getItemText(index));
        return convertView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // No view is supplied for empty positions.
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Duplicates are kept, so an observer registered twice is notified twice, and one
        // unregister call removes only one entry.
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        datasetObservers.remove(observer);
    }

    protected void notifyDataChangedEvent() {
        for (DataSetObserver observer : datasetObservers) {
            observer.onChanged();
        }
    }

    protected void notifyDataInvalidatedEvent() {
        for (DataSetObserver observer : datasetObservers) {
            observer.onInvalidated();
        }
    }
}
