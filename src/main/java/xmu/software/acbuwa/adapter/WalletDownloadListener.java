/*
 * Confirm-button listener for the wallet's first-use prompt: it closes the dialog, then starts
 * downloading the wallet package from the configured base URL.
 */
package xmu.software.acbuwa.adapter;

import android.content.DialogInterface;

import com.dorrevan.tv.AppConfig;
import com.dorrevan.tv.DS;

class WalletDownloadListener implements DialogInterface.OnClickListener {
	final MenuAdapter adapter;
	
	WalletDownloadListener(MenuAdapter adapter){
		this.adapter=adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		String payUrl = AppConfig.BASE_URL + "qianbao.apk";
		DS.startDownload(payUrl, 1000, "我的钱包");
	}
}
