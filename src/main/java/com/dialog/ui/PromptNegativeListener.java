package com.dialog.ui;

import android.content.DialogInterface;
import android.view.View;

/**
 * Forwards a button click to the builder's negative listener.
 */
class PromptNegativeListener implements android.view.View.OnClickListener 
{
    final PromptDialogBuilder builder;

    PromptNegativeListener(PromptDialogBuilder builder)
    {
        this.builder = builder;
    }

    public void onClick(View view)
    {
		// Passes PromptDialog.current, which belongs to the last prompt dialog created.
		this.builder.negativeListener.onClick(PromptDialog.current, DialogInterface.BUTTON_NEGATIVE);
    }
}
