/*
 * Forwards a click on a dialog's positive button to the positiveListener stored on its
 * ChoiceDialogBuilder.
 */
package com.dialog.ui;

import android.content.DialogInterface;
import android.view.View;

class ChoicePositiveListener implements android.view.View.OnClickListener 
{
    final ChoiceDialogBuilder builder;
    final ChoiceDialog dialog;

    ChoicePositiveListener(ChoiceDialogBuilder builder, ChoiceDialog dialog)
    {
        this.builder = builder;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
    	// Passes the owning dialog and BUTTON_POSITIVE. The listener is read from the builder on
    	// each click.
    	this.builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

    }
}
