/*
 * Shows short toast messages from any thread by posting to the main looper and reusing one shared
 * Toast. init must run first: it builds the Toast from the application context, and until then
 * show posts a runnable that does nothing. Callers use the single instance from getInstance.
 */
package com.cylefen.merchants.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

public class ZToast {

	private static Handler handler = new Handler(Looper.getMainLooper());
	private  static Toast toast;

	private static ZToast instance = new ZToast();
	public static ZToast getInstance(){
		return instance;
	}

	private UIToastRunable runnable = new UIToastRunable();
	
	public void init(Context context){
		toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
	}

	public void show(String msg){
		runnable.setText(msg);
		handler.post(runnable);
	}

	private ZToast(){}
	
	class UIToastRunable implements Runnable{
		
		private String text = null;
		public void setText(String text){
			this.text = text;
		}
		@Override
		public void run() {
			if(toast != null){
				toast.setDuration(Toast.LENGTH_SHORT);
				// Text toasts have no view of their own on newer Android (and under Robolectric).
				if (toast.getView() != null) toast.getView().setVisibility(View.VISIBLE);
				toast.setText(text);
				toast.show();
			}
		}
		
	}

}
