/*
 * Loads every stored status row into a shared static list, shows each row as text in a full-screen
 * list, and opens SMSViweActivity with the tapped row's text and id. onCreate must build the
 * MessagesAdapter before getMessages runs, because getMessages opens and closes that adapter. The
 * list stays in the static smslist so that SMSViweActivity can step through the same rows.
 */
package com.britefen.profilestatusking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class HomeActivity extends Activity {

	ListView list;
	MessagesAdapter adp;
	
	/**
	 * Shared with SMSViweActivity, which indexes into it for previous and next; it is replaced on
	 * each onCreate.
	 */
	public static ArrayList<Message> smslist;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_home);
		
		MainActivity.startAppAd.showAd();
		
		adp=new MessagesAdapter(this);
		
		smslist=getMessages();
		
		list=findViewById(R.id.list);
		
		list.setAdapter(new ListAdapter(this,smslist));
		
		list.setOnItemClickListener(new OnItemClickListener() {
	
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
			
				Intent i=new Intent(HomeActivity.this,SMSViweActivity.class);
				
				i.putExtra("sms",smslist.get(position).getsms());
				
				i.putExtra("position", smslist.get(position).get_ID());
				
				// If an SMSViweActivity is already in the task, the activities above it are closed
				// rather than a second copy being stacked.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				startActivity(i);
				
			}
		});
		
		
	}

	public ArrayList<Message> getMessages() {
		 
		ArrayList<Message> objlist_msg=new ArrayList<Message>();
		
		adp.open();
		Cursor c=adp.getsms();
		
		// Walks the cursor one row at a time for getCount steps; an empty result skips the loop
		// and returns an empty list.
		c.moveToFirst();
		
		for(int i =0;i<c.getCount();i++)
		{
			Message obj=new Message();
			
			String sms=c.getString(c.getColumnIndex("status"));
			String id=c.getString(c.getColumnIndex("id"));
			
			obj.setsms(sms);
			obj.setId(id);
			
			
			objlist_msg.add(obj);
			
			c.moveToNext();
		}
		adp.close();
		
		
		return objlist_msg;
	}

	public class ListAdapter extends BaseAdapter {
		
		private ArrayList<Message> objlist;
	    private Context context;
	 
	    public ListAdapter(Context context, ArrayList<Message> results) {
	        this.context = context;
	        objlist = results;
	    }
	 
	    public int getCount() {
	        return objlist.size();
	    }
	 
	    public Object getItem(int position) {
	        return null;
	    }
	 
	    public long getItemId(int position) {
	        return 0;
	    }
	 
	    @SuppressLint({ "ViewHolder", "InflateParams" })
	    public View getView(int position, View convertView, ViewGroup parent) {
	 
	        LayoutInflater inflater = (LayoutInflater) context
	                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	 
	        	// A fresh row is inflated on every call, and convertView is not reused.
	        	View rowView=inflater.inflate(R.layout.list_item, null);
	        
	        TextView txt=rowView.findViewById(R.id.text);
	 
	        // Stored text holds a literal backslash followed by n; each such pair becomes a real
	        // line break, so the row shows several lines.
	        String sms =objlist.get(position).getsms().replace("\\n","\n");
	       
	        txt.setText(sms);
	 
	       
	        return rowView;
	    }
	 
	}

	
	

}
