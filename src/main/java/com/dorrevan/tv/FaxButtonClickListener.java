/*
 * Click handler that shows or hides the fax screen's sliding menu by toggling its menu scroll
 * view.
 */
package com.dorrevan.tv;

import android.view.View;

class FaxButtonClickListener implements View.OnClickListener {
    final C_fax_Activity activity;

    FaxButtonClickListener(C_fax_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getMenuScrollView().toggleMenu();
    }
}
