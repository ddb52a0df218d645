/*
 * Relays a click on a message dialog's negative button to its builder's negativeListener.
 */
package com.dialog.ui;

import android.content.DialogInterface;
import android.view.View;

class MessageNegativeListener implements android.view.View.OnClickListener 
{
    final MessageDialogBuilder builder;
    final MessageDialog dialog;

    MessageNegativeListener(MessageDialogBuilder builder, MessageDialog dialog)
    {
        this.builder = builder;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
		// Fetches the listener on each click and passes the owning dialog plus BUTTON_NEGATIVE.
		this.builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
