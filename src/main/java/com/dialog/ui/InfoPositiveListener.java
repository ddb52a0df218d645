package com.dialog.ui;

import android.content.DialogInterface;
import android.view.View;

/**
 * Forwards a button click to the builder's positive listener.
 */
class InfoPositiveListener implements android.view.View.OnClickListener 
{
    final InfoDialogBuilder builder;

    InfoPositiveListener(InfoDialogBuilder builder)
    {
        this.builder = builder;
    }

    public void onClick(View view)
    {
    	// Passes InfoDialog.current, which belongs to the last info dialog created.
    	this.builder.positiveListener.onClick(InfoDialog.current, DialogInterface.BUTTON_POSITIVE);
    }
}
