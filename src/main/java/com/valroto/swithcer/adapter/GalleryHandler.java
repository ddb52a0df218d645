/*
 * Runs on the looper of the thread that constructed the adapter and turns message code 0 into a
 * refresh of that GalleryImageAdapter. Other codes go straight to the base Handler, and exceptions
 * are only printed.
 */
package com.valroto.swithcer.adapter;

import android.os.Handler;
import android.os.Message;

class GalleryHandler
  extends Handler

{
  final GalleryImageAdapter adapter;
  
  GalleryHandler(GalleryImageAdapter adapter)
  {
	 this.adapter = adapter;
  }

  public void handleMessage(Message msg)
  {
    try
    {
      switch (msg.what)
      {
      case 0:
        adapter.notifyDataSetChanged();
      }
      
      super.handleMessage(msg);
    }

    catch (Exception e){
      e.printStackTrace();
    }
  }
}
