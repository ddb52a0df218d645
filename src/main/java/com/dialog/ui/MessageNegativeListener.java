package com.dialog.ui;

import android.content.DialogInterface;
import android.view.View;

/**
 * Forwards a button click to the builder's negative listener.
 */
class MessageNegativeListener implements android.view.View.OnClickListener 
{
    final MessageDialogBuilder builder;

    MessageNegativeListener(MessageDialogBuilder builder)
    {
        this.builder = builder;
    }

    public void onClick(View view)
    {
		// Passes MessageDialog.current, which belongs to the last message dialog created.
		this.builder.negativeListener.onClick(MessageDialog.current, DialogInterface.BUTTON_NEGATIVE);
    }
}
