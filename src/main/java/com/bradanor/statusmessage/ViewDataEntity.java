/*
 * Plain data holder with a field, a getter and a setter for each value and no other logic. Most
 * values are held as strings and four are ints; setters store what they are given without parsing
 * or checking, and getters return it unchanged. An unset string reads back as null and an unset
 * int as 0.
 */
package com.bradanor.statusmessage;

public class ViewDataEntity {
	
	  
	/**
	 * These values are kept as raw strings, so any numeric or date meaning must be parsed by the
	 * code that reads them.
	 */
	String type,category,amount,reminderbeforedate,reminderid,notes;
	String repeattype,repeat,repeatcount,repeatupto;
	
	String itemname,dateid,duedate,duedatehms,remindertime;
	String completedate_paid;
	String left_status_uop;
	/**
	 * Day, month and year are separate ints with no check that together they form a real date;
	 * each is 0 until set.
	 */
	int eventid,eventyear,eventday,eventmonth;
	
	 
	
	/**
	 * Returns the stored month as set, with no range applied.
	 */
	public int getEventmonth() {
		return eventmonth;
	}
	public void setEventmonth(int eventmonth) {
		this.eventmonth = eventmonth;
	}
	public int getEventid() {
		return eventid;
	}
	public void setEventid(int eventid) {
		this.eventid = eventid;
	}
	public int getEventyear() {
		return eventyear;
	}
	public void setEventyear(int eventyear) {
		this.eventyear = eventyear;
	}
	public int getEventday() {
		return eventday;
	}
	public void setEventday(int eventday) {
		this.eventday = eventday;
	}
	 
	/**
	 * Like the other string accessors, this returns null until the setter has been called.
	 */
	public String getCompletedate_paid() {
		return completedate_paid;
	}
	public void setCompletedate_paid(String completedate_paid) {
		this.completedate_paid = completedate_paid;
	}
	public String getLeft_status_uop() {
		return left_status_uop;
	}
	public void setLeft_status_uop(String left_status_uop) {
		this.left_status_uop = left_status_uop;
	}
	   
	public String getRemindertime() {
		return remindertime;
	}
	public void setRemindertime(String remindertime) {
		this.remindertime = remindertime;
	}
	public String getDuedatehms() {
		return duedatehms;
	}
	public void setDuedatehms(String duedatehms) {
		this.duedatehms = duedatehms;
	}
	
	public String getItemname() {
		return itemname;
	}
	public void setItemname(String itemname) {
		this.itemname = itemname;
	}
	
	
	/**
	 * The amount is a string, so callers must parse it themselves before doing arithmetic.
	 */
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	
	public String getDateid() {
		return dateid;
	}
	public void setDateid(String dateid) {
		this.dateid = dateid;
	}
	public String getDuedate() {
		return duedate;
	}
	public void setDuedate(String duedate) {
		this.duedate = duedate;
	}
	
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public String getReminderbeforedate() {
		return reminderbeforedate;
	}
	public void setReminderbeforedate(String reminderbeforedate) {
		this.reminderbeforedate = reminderbeforedate;
	}

	public String getReminderid() {
		return reminderid;
	}
	public void setReminderid(String reminderid) {
		this.reminderid = reminderid;
	}
	
	/**
	 * repeat, repeattype, repeatcount and repeatupto are independent strings; nothing here keeps
	 * them consistent with each other.
	 */
	public String getRepeat() {
		return repeat;
	}
	public void setRepeat(String repeat) {
		this.repeat = repeat;
	}
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	public String getRepeatupto() {
		return repeatupto;
	}
	public void setRepeatupto(String repeatupto) {
		this.repeatupto = repeatupto;
	}
	public String getRepeatcount() {
		return repeatcount;
	}
	public void setRepeatcount(String repeatcount) {
		this.repeatcount = repeatcount;
	}
	public String getRepeattype() {
		return repeattype;
	}
	public void setRepeattype(String repeattype) {
		this.repeattype = repeattype;
	}
	
}
