package com.dialog.ui;

import android.content.DialogInterface;
import android.view.View;

/**
 * Forwards a button click to the builder's negative listener.
 */
class InfoNegativeListener implements android.view.View.OnClickListener 
{
    final InfoDialogBuilder builder;

    InfoNegativeListener(InfoDialogBuilder builder)
    {
        this.builder = builder;
    }

    public void onClick(View view)
    {
		// Passes InfoDialog.current, which belongs to the last info dialog created.
		this.builder.negativeListener.onClick(InfoDialog.current, DialogInterface.BUTTON_NEGATIVE);
    }
}
