/*
 * Builds a dropdown menu in a PopupWindow holding a ListView of text items. Callers add items with
 * addItem, register an ItemClickListener and call showAnchoredTo. A tap forwards the row position
 * to the listener and dismisses the window. The package-private items and inflater fields are read
 * directly by PopupItemAdapter.
 */
package com.milelia;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dorrevan.tv.R;

import java.util.ArrayList;

public class PopupListMenu implements OnItemClickListener{
	private PopupWindow popup;
    LayoutInflater inflater;
    private ListView listView;
    private Context context;
    private ItemClickListener listener;
    /**
     * Initial capacity 5; the list grows as items are added.
     */
    ArrayList items;
	
    public PopupListMenu(Context context) {
        this.context = context;
        items = new ArrayList(5);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = inflater.inflate(R.layout.list_popup_menu, null);
        listView = (ListView) menuView.findViewById(R.id.list);
        listView.setAdapter(new PopupItemAdapter(this));
        listView.setOnItemClickListener(this);
        int width = context.getResources().getDimensionPixelSize(R.dimen.popup_menu_width);
        popup = new PopupWindow(menuView, width, LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
    }
    public void hide()
    {
        popup.dismiss();
    }
  
    public void showAnchoredTo(View view) {
        int yoffset = context.getResources().getDimensionPixelSize(R.dimen.popup_menu_yoffset);
        // The x offset is fixed at -47 pixels; the y offset comes from the popup_menu_yoffset
        // dimension.
        popup.showAsDropDown(view, -47, yoffset);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        // Focusable and outside-touchable are set after the window is shown, so update() is needed
        // to apply them to the showing window.
        popup.update();
    }
    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
    public void addItem(String item)
    {
        items.add(item);
    }
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The listener is optional; without one a tap only hides the menu.
        if(listener != null)
            listener.onItemClick(position);
        hide();
	}
}
