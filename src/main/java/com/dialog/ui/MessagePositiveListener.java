package com.dialog.ui;

import android.content.DialogInterface;
import android.view.View;

/**
 * Forwards a button click to the builder's positive listener.
 */
class MessagePositiveListener implements android.view.View.OnClickListener 
{
    final MessageDialogBuilder builder;

    MessagePositiveListener(MessageDialogBuilder builder)
    {
        this.builder = builder;
    }

    public void onClick(View view)
    {
    	// Reports the dialog held in MessageDialog.current, not the one owning the clicked view.
    	this.builder.positiveListener.onClick(MessageDialog.current, DialogInterface.BUTTON_POSITIVE);
    }
}
