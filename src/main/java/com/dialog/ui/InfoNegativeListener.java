/*
 * Passes a click on an info dialog's negative button on to the negativeListener held by its
 * InfoDialogBuilder.
 */
package com.dialog.ui;

import android.content.DialogInterface;
import android.view.View;

class InfoNegativeListener implements android.view.View.OnClickListener 
{
    final InfoDialogBuilder builder;
    final InfoDialog dialog;

    InfoNegativeListener(InfoDialogBuilder builder, InfoDialog dialog)
    {
        this.builder = builder;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
		// Reads the builder's listener on each click and hands it the dialog with BUTTON_NEGATIVE.
		this.builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
