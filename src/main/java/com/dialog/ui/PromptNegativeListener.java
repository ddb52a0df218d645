/*
 * Hands a click on a prompt dialog's negative button to the negativeListener of its
 * PromptDialogBuilder.
 */
package com.dialog.ui;

import android.content.DialogInterface;
import android.view.View;

class PromptNegativeListener implements android.view.View.OnClickListener 
{
    final PromptDialogBuilder builder;
    final PromptDialog dialog;

    PromptNegativeListener(PromptDialogBuilder builder, PromptDialog dialog)
    {
        this.builder = builder;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
		// Reads the listener from the builder on each click and passes the dialog with
		// BUTTON_NEGATIVE.
		this.builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
