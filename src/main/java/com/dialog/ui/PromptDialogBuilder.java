/*
 * Stores a title, message, button texts and listeners, and on each create inflates the prompt
 * layout into a new themed PromptDialog. Buttons with no text are hidden. Clicks on visible
 * buttons with listeners go through PromptPositiveListener or PromptNegativeListener, which look
 * the listener up on this builder at click time and pass the dialog. The setters return this for
 * chaining and only affect later creates.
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

public class PromptDialogBuilder {
	private Context context = null;
	private String title = null;
	private String message = null;
	private String positiveText = null;
	private String negativeText = null;
	private View customView = null;

	/**
	 * Package-visible because the Prompt forwarders read them from the builder whenever a button
	 * is clicked.
	 */
	DialogInterface.OnClickListener positiveListener = null;
	DialogInterface.OnClickListener negativeListener = null;
	
	public PromptDialogBuilder(Context context)
	{
		this.context = context;
	}
	
	/**
	 * Builds a new dialog on each call and returns it.
	 * The click forwarders are handed the dialog they belong to.
	 */
	public PromptDialog create()
	{
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		PromptDialog dialog = new PromptDialog(this.context, R.style.Dialog);
		// Inflated without a parent, so the width and height passed to addContentView decide its
		// size.
		View layout = inflater.inflate(R.layout.dialog_prompt, null);
		dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		TextView titleView = (TextView) layout.findViewById(R.id.title);
		// An unset title is null and shows as empty text.
		titleView.setText(this.title);
		
		if (this.positiveText != null)
		{
			//if has a custromized text then set the text
			Button buttonPositive = (Button) layout.findViewById(R.id.buttonPositive);
			buttonPositive.setText(this.positiveText);
			
			// A button with text but no listener is visible but inert. The forwarder never
			// dismisses the dialog, so the caller's listener must do so if wanted.
			if (positiveListener != null)
		    {
				buttonPositive.setOnClickListener(new PromptPositiveListener(this, dialog));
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
				// The forwarder holds this builder, not the listener, so a later setNegativeButton
				// changes what this dialog's button calls.
				buttonNegative.setOnClickListener(new PromptNegativeListener(this, dialog));
		    }
		}
		else
		{
			layout.findViewById(R.id.buttonNegative).setVisibility(View.GONE);
		}
	    // The message is preferred; the custom view is inserted only when message is null.
	    if (this.message != null)
	    {
	    	((TextView) layout.findViewById(R.id.message)).setText(this.message);
	    } 
	    else if (customView != null)
	    {
	        ((LinearLayout)layout.findViewById(R.id.message)).removeAllViews();
	        ((LinearLayout)layout.findViewById(R.id.message)).addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    }
	    // Replaces the dialog content attached by addContentView with the same layout, now filled.
	    dialog.setContentView(layout);

		
		return dialog;
	}
	
	public PromptDialogBuilder setTitle(String title)
	{
		this.title = title;
		return this;
	}
	
	/**
	 * Takes effect at the next create. A null message lets a custom view take its place.
	 */
	public PromptDialogBuilder setMessage(String message)
	{
		this.message = message;
		return this;
	}

	/**
	 * Text and listener are kept as a pair. Null text hides the positive button on the next
	 * create, even with a listener.
	 */
	public PromptDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener)
	{
		this.positiveText = text;
		this.positiveListener = listener;
		return this;
	}
	public PromptDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener)
	{
		this.negativeText = text;
		this.negativeListener = listener;
		return this;
	}
}
