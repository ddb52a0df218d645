/*
 * Feeds a PopupListMenu's items into its ListView, reading the menu's items list and inflater
 * directly. Each new row gets an ItemViewHolder stored as its tag, so recycled rows reuse the
 * cached label instead of searching again.
 */
package com.milelia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorrevan.tv.R;

final class PopupItemAdapter extends BaseAdapter {
    public int getCount() {
        return popup.items.size();
    }

    public Object getItem(int position) {
        return popup.items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        if(convertView == null) {
            convertView = popup.inflater.inflate(R.layout.list_popup_menu_item, null);
            holder = new ItemViewHolder(this);
            convertView.setTag(holder);
            holder.label = (TextView) convertView.findViewById(R.id.text);
        }
        else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // Items must be CharSequence values; addItem only adds Strings, so the cast holds.
        holder.label.setText((CharSequence) popup.items.get(position));
        return convertView;
    }

    /**
     * The menu that owns the item list and inflater this adapter reads.
     */
    final PopupListMenu popup;

    PopupItemAdapter(PopupListMenu popup) {
       
        super();
        this.popup = popup;
    }
}
