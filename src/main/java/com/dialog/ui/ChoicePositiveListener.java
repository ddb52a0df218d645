package com.dialog.ui;

import android.content.DialogInterface;
import android.view.View;

/**
 * Forwards a button click to the builder's positive listener.
 */
class ChoicePositiveListener implements android.view.View.OnClickListener 
{
    final ChoiceDialogBuilder builder;

    ChoicePositiveListener(ChoiceDialogBuilder builder)
    {
        this.builder = builder;
    }

    public void onClick(View view)
    {
    	// Passes ChoiceDialog.current, which belongs to the last choice dialog created.
    	this.builder.positiveListener.onClick(ChoiceDialog.current, DialogInterface.BUTTON_POSITIVE);

    }
}
