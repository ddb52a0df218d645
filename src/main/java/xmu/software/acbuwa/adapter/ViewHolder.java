/*
 * Holds the three child views of one menu row so that getView can reuse them without new lookups.
 */
package xmu.software.acbuwa.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder
{
	public ImageView menuIcon;
	public TextView menuText;
	public ImageView newIcon;
	final MenuAdapter adapter;
	public ViewHolder(MenuAdapter adapter)
	{
		this.adapter=adapter;
	}
}
