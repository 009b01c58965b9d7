/*
 * Keeps app-wide settings and shared editing state as public static fields that any class can read
 * or overwrite. Values live for as long as the class stays loaded and are reset only when code
 * assigns them again; there is no locking or volatile marking, so access from several threads is
 * unguarded.
 */
package com.telrania;

public class Temp {
	
	public static String packagename = "com.telrania";
	/**
	 * User-facing messages are stored as Unicode escape sequences, so edits must keep them
	 * escaped.
	 */
	public static String tempproblem = "\u0d24\u0d3e\u0d32\u0d4d\u200d\u0d15\u0d4d\u0d15\u0d3e\u0d32\u0d3f\u0d15 \u0d2a\u0d4d\u0d30\u0d36\u0d4d\u200c\u0d28\u0d02 ! \u0d05\u0d32\u0d4d\u200d\u0d2a\u0d4d\u0d2a\u0d38\u0d2e\u0d2f\u0d02 \u0d15\u0d34\u0d3f\u0d1e\u0d4d\u0d1e\u0d4d \u0d36\u0d4d\u0d30\u0d2e\u0d3f\u0d15\u0d4d\u0d15\u0d42...";
	public static String nointernet = "\u0d07\u0d28\u0d4d\u0d31\u0d30\u0d4d\u200d\u0d28\u0d46\u0d31\u0d4d\u0d31\u0d4d \u0d07\u0d32\u0d4d\u0d32 , \u0d26\u0d2f\u0d35\u0d3e\u0d2f\u0d3f \u0d07\u0d28\u0d4d\u0d31\u0d30\u0d4d\u200d\u0d28\u0d46\u0d31\u0d4d\u0d31\u0d4d \u0d13\u0d23\u0d4d\u200d \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d42.";
	
	/**
	 * The base address ends with a slash, so a path joined by plain concatenation needs no leading
	 * slash.
	 */
	public static String weblink = "http://shopapi.example/bigdeal/";
	public static String foldername = "TelraNia";
	
	public static String apptitle = "Offer Shoppi Shops";

	//registration values 
	public static String registrationsucess = "\u0d35\u0d33\u0d30\u0d46 \u0d28\u0d28\u0d4d\u0d26\u0d3f ! \u0d24\u0d3e\u0d19\u0d4d\u0d15\u0d33\u0d41\u0d1f\u0d46 \u0d30\u0d1c\u0d3f\u0d38\u0d4d\u200c\u0d1f\u0d4d\u0d30\u0d47\u0d37\u0d28\u0d4d\u200d \u0d2a\u0d42\u0d30\u0d4d\u200d\u0d24\u0d4d\u0d24\u0d3f\u0d2f\u0d3e\u0d2f\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41. ";
	
	//for shop deatils
	public static String edit_shopname="";
	public static String edit_latitude="";
	public static String edit_longitude="";
	public static String edit_place="";
	public static String edit_ownername="";
	public static String edit_mobile1="";
	public static String edit_mobile2="";
	public static String edit_shopid = "";
	
	public static String edit_catid="";
	public static String edit_orginalprice="";
	public static String edit_itemname="";
	/**
	 * Unlike the neighbouring text fields, these start as "0" rather than empty, so a check for
	 * emptiness will not treat them as unset.
	 */
	public static String edit_dtype="0";
	public static String edit_productid="0";
	public static String edit_dscription="";
	public static String edit_maxorder="";
	public static String edit_minimumorder="";
	public static String edit_ddisc="";
	
	public static String edit_offerprice="";
	public static String edit_unittype="";
	public static String edit_imgsig1="0";
	
	/**
	 * Set to 0 by default; these int flags carry no meaning beyond what assigning code gives them.
	 */
	public static int isshopedit = 0;
	
	//for saleman
	public static String editsale_id = "";
	public static String editsale_name = "";
	
	public static String editsale_mobile="";
	public static String editsale_idcardno="";
	public static String editsale_place="";
	public static String editsale_address="";
	public static String editsale_shopid="";
	public static String editsale_imgsig="";
	
	public static int issalesmanedit = 0;
	
	public static int isproductedit = 0;
	public static String edit_imgsig2="";
	public static String edit_imgsig3="";
	public static String edit_deliverycharge = "";
	/**
	 * Defaults to "1" rather than empty.
	 */
	public static String edit_intervel = "1";
	
	
	//for add img

	public static String img_link = "",img_title="",img_imgsig = "";
	
	public static String productid = "", productname = "";
	
}
