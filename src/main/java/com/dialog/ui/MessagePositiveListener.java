/*
 * Relays a click on a message dialog's positive button to its builder's positiveListener.
 */
package com.dialog.ui;

import android.content.DialogInterface;
import android.view.View;

class MessagePositiveListener implements android.view.View.OnClickListener 
{
    final MessageDialogBuilder builder;
    final MessageDialog dialog;

    MessagePositiveListener(MessageDialogBuilder builder, MessageDialog dialog)
    {
        this.builder = builder;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
    	// Fetches the listener on each click and passes the owning dialog plus BUTTON_POSITIVE.
    	this.builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
