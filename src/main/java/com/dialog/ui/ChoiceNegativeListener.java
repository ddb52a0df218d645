package com.dialog.ui;

import android.content.DialogInterface;
import android.view.View;

/**
 * Forwards a button click to the builder's negative listener.
 */
class ChoiceNegativeListener implements android.view.View.OnClickListener 
{
    final ChoiceDialogBuilder builder;

    ChoiceNegativeListener(ChoiceDialogBuilder builder)
    {
        this.builder = builder;
    }

    public void onClick(View view)
    {
		// Passes ChoiceDialog.current, which belongs to the last choice dialog created.
		this.builder.negativeListener.onClick(ChoiceDialog.current, DialogInterface.BUTTON_NEGATIVE);
    }
}
