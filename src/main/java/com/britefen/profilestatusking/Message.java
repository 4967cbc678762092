/*
 * Plain holder for one status row, with public fields and accessors; HomeActivity sets only sms
 * and _ID, leaving category, fav and count null.
 */
package com.britefen.profilestatusking;

public class Message {

	public String _ID;
	public String category;
	public String sms;
	public String fav;
	public String count;
	
	
	public String get_count() {
		return count;
	}
	public void setcount(String count) {
		this.count = count;
	}
	public String get_ID() {
		return _ID;
	}
	public void setId(String id) {
		_ID = id;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public String getsms() {
		return sms;
	}
	public void setsms(String sms1) {
		sms = sms1;
	}
	public String getfav() {
		return fav;
	}
	public void setfav(String fv1) {
		fav = fv1;
	}
		
}
