package com.dialog.ui;

import android.content.DialogInterface;
import android.view.View;

/**
 * Forwards a button click to the builder's positive listener.
 */
class PromptPositiveListener implements android.view.View.OnClickListener 
{
    final PromptDialogBuilder builder;

    PromptPositiveListener(PromptDialogBuilder builder)
    {
        this.builder = builder;
    }

    public void onClick(View view)
    {
    	// Passes PromptDialog.current, which belongs to the last prompt dialog created.
    	this.builder.positiveListener.onClick(PromptDialog.current, DialogInterface.BUTTON_POSITIVE);
    }
}
