/*
 * Callback interface that receives the tapped row position from PopupListMenu.
 */
package com.milelia;

public interface ItemClickListener {
	public void onItemClick(int position);
}
