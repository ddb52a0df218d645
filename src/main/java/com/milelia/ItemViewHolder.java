/*
 * Caches a popup row's label view so recycled rows skip findViewById.
 */
package com.milelia;

import android.widget.TextView;

final class ItemViewHolder {
    TextView label;
    final PopupItemAdapter owner;
    
    ItemViewHolder(PopupItemAdapter owner) {
        this.owner = owner;
    }
}
