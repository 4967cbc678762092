/*
 * Shows one status text full screen and lets the user copy it, share it, open a store search, or
 * step to neighbouring entries. It reads the text and a position string from the launching intent,
 * then moves through HomeActivity.smslist by the index po, so that list must already be filled.
 * Back presses go to the ad object first, then to the normal finish.
 */
package com.britefen.profilestatusking;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;

public class SMSViweActivity extends Activity
{

	
TextView smsview;
	ImageView copy,moreapp,pre,send,next;
	
	String sms,position;
	/**
	 * Index into HomeActivity.smslist; stays 0 when parsing fails.
	 */
	int po;
	private StartAppAd startAppAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_smsview);
		startAppAd = new StartAppAd(SMSViweActivity.this);
		
	
		smsview=findViewById(R.id.smsview);
		copy=findViewById(R.id.copy);
		moreapp=findViewById(R.id.moreapp);
		pre=findViewById(R.id.pre);
		send=findViewById(R.id.send);
		next=findViewById(R.id.next);

		sms=getIntent().getStringExtra("sms");
		position=getIntent().getStringExtra("position");
		
		// Turns stored backslash-n pairs into line breaks, matching how HomeActivity shows the
		// same text.
		sms=sms.replace("\\n","\n");
		
		smsview.setText(sms);
		
		try
		{
			// The position extra carries the row's id from HomeActivity, so po is that id as a
			// number; with an id of 3, the first tap on next shows the smslist entry at index 4.
			po=Integer.parseInt(position);
		}
		catch(NumberFormatException nfe)
		{
			System.out.println("Could not parse " + nfe);
		}
		
		copy.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies what is shown now, which after prev or next may be a neighbouring entry
				// rather than the original extra.
				clipboard.setText(smsview.getText());
				Toast.makeText(SMSViweActivity.this, "Text Copy", Toast.LENGTH_SHORT).show();
			}
		});
		
		moreapp.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				 Uri uri = Uri.parse("market://search?q=pub:Example Publisher"); 
			    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
			    // If no app can open the store link, the exception is caught and a toast is shown
			    // instead.
			    try {
			        startActivity(myAppLinkToMarket);
			    } catch (ActivityNotFoundException e) {
			        Toast.makeText(SMSViweActivity.this, "You don't have Google Play installed", 
			                Toast.LENGTH_LONG).show();
			    }
				
			}
		});
		
		pre.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				try
				{
				// Steps down only while po is above 0, so the first entry is the lower bound; at
				// po 1 it goes to 0 and stops.
				if(po>0)
				{
					po--;
					
					String sms=HomeActivity.smslist.get(po).getsms().replace("\\n","\n");
					smsview.setText(sms);
				}
				}
				catch (Exception e) {
					// out-of-range positions are ignored
				}
				
			}
		});
		
		send.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent s= new Intent(android.content.Intent.ACTION_SEND);
				s.setType("text/plain");
				
				// The shared text is the shown text, then a line with a dash and the app name,
				// then the app's store page link built from the package name, in parentheses.
				s.putExtra(android.content.Intent.EXTRA_TEXT,smsview.getText().toString()+ "\n" + 
						"-" + getApplicationContext().getResources().getString(R.string.app_name)+"\n"+
						"("+
						"https://play.google.com/store/apps/details?id=" + getPackageName()+"\n"+")");
            	
				startActivity(Intent.createChooser(s,getApplicationContext().getResources().getString(R.string.app_name)));
			}
		});
		
		
		next.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Moves only when po is below size-1, so after the step po is at most size-1;
				// with size 5 and po 3 it goes to 4 and stops.
				if(po<HomeActivity.smslist.size()-1)
				{
					po++;
					
					String sms=HomeActivity.smslist.get(po).getsms().replace("\\n","\n");
					smsview.setText(sms);
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
	    // The ad library gets the back press before super, which finishes the activity.
	    startAppAd.onBackPressed();
	    super.onBackPressed();
	}

}
