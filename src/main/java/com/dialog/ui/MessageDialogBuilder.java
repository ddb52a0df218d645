/*
 * Builds a themed MessageDialog from the message layout with the stored title and message, one new
 * dialog per create. It remembers the newest dialog in created, so dismiss can close it later.
 * create must run before dismiss. Button clicks, when wired, go through MessagePositiveListener or
 * MessageNegativeListener, which read the listener from this builder.
 */
package com.dialog.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrevan.tv.R;

public class MessageDialogBuilder {
	private Context context = null;
	private String title = null;
	private String message = null;
	private String positiveText = null;
	private String negativeText = null;
	private View customView = null;
	/**
	 * Set by every create, so it always refers to the newest dialog. It stays null until the first
	 * create.
	 */
	private MessageDialog created = null;

	/**
	 * Package-visible so the Message forwarders can fetch them when a button is clicked.
	 */
	DialogInterface.OnClickListener positiveListener = null;
	DialogInterface.OnClickListener negativeListener = null;
	
	public MessageDialogBuilder(Context context)
	{
		this.context = context;
	}
	
	/**
	 * Builds a new dialog on each call and returns it.
	 * The click forwarders are handed the dialog they belong to.
	 */
	public MessageDialog create()
	{
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		MessageDialog dialog = new MessageDialog(this.context, R.style.Dialog);
		// Stored before the layout is filled, so dismiss targets this dialog even if a later step
		// throws.
		created = dialog;
		// Inflated without a parent; width and height come from the params passed to
		// addContentView below.
		View layout = inflater.inflate(R.layout.dialog_message, null);
		dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		TextView titleView = (TextView) layout.findViewById(R.id.title);
		titleView.setText(this.title);
		
		// A button is shown only when its text is non-null, and gets a forwarder only when its
		// listener is also non-null.
		if (this.positiveText != null)
		{
			//if has a custromized text then set the text
			Button buttonPositive = (Button) layout.findViewById(R.id.buttonPositive);
			buttonPositive.setText(this.positiveText);
			
			if (positiveListener != null)
		    {
				buttonPositive.setOnClickListener(new MessagePositiveListener(this, dialog));
		    }
		}
		else
		{
			//hide it
			layout.findViewById(R.id.buttonPositive).setVisibility(View.GONE);
		}
		
		if (this.negativeText != null)
		{
			Button buttonNegative = (Button) layout.findViewById(R.id.buttonNegative);
			buttonNegative.setText(this.negativeText);
			
			if (negativeListener != null)
		    {
				buttonNegative.setOnClickListener(new MessageNegativeListener(this, dialog));
		    }
		}
		else
		{
			layout.findViewById(R.id.buttonNegative).setVisibility(View.GONE);
		}
	    // A non-null message is written as text, and the custom view is used only when message is
	    // null.
	    if (this.message != null)
	    {
	    	((TextView) layout.findViewById(R.id.message)).setText(this.message);
	    } 
	    else if (customView != null)
	    {
	        ((LinearLayout)layout.findViewById(R.id.message)).removeAllViews();
	        ((LinearLayout)layout.findViewById(R.id.message)).addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    }
	    // Makes the filled layout the dialog's entire content, replacing what addContentView
	    // added.
	    dialog.setContentView(layout);

		
		return dialog;
	}
	
	/**
	 * Dismisses the message dialog this builder created last. Always returns null.
	 */
	public MessageDialog dismiss()
	{
		// Throws NullPointerException if create was never called. After several creates, earlier
		// dialogs stay open.
		created.dismiss();
		return null;
	}
	
	public MessageDialogBuilder setTitle(String title)
	{
		this.title = title;
		return this;
	}
	
	/**
	 * Takes effect at the next create; dialogs already built keep their text.
	 */
	public MessageDialogBuilder setMessage(String message)
	{
		this.message = message;
		return this;
	}

}
