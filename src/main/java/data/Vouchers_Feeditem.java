/*
 * Holds one voucher row with the owning user's name and place, as thirteen String fields, each
 * with a getter and a setter. No parsing or checks happen here: qty, totalamount and discount stay
 * text, and any unset field reads as null.
 */
package data;

public class Vouchers_Feeditem {

	private String sn;
	private String voucherid;
	private String userid;
	private String shopid;
	private String productid;
	private String qty;
	private String unittype;
	private String totalamount;
	private String discount;
	private String status;
	private String username;
	private String userplace;
	private String productname;

	/**
	 * Leaves every field null until the setters are called.
	 */
	public Vouchers_Feeditem() {
		super();
	}

	/**
	 * The last three arguments are productname, username and userplace, while productname is
	 * declared last among the fields. Passing the arguments in field order would store the user's
	 * name in productname.
	 */
	public Vouchers_Feeditem(String sn, String voucherid, String userid,
			String shopid, String productid, String qty, String unittype,
			String totalamount, String discount, String status, String productname, String username, String userplace) {
		this.sn = sn;
		this.voucherid = voucherid;
		this.userid = userid;
		this.shopid = shopid;
		this.productid = productid;
		this.qty = qty;
		this.unittype = unittype;
		this.totalamount = totalamount;
		this.discount = discount;
		this.status = status;
		this.username = username;
		this.userplace = userplace;
		this.productname = productname;
	}
	
	/**
	 * Like every accessor here, this returns the stored reference, and the matching setter
	 * overwrites it without checking for null or empty values.
	 */
	public String getusername() {
		return username;
	}

	public void setusername(String username) {
		this.username = username;
	}
	
	public String getuserplace() {
		return userplace;
	}

	public void setuserplace(String userplace) {
		this.userplace = userplace;
	}

	public String getsn() {
		return sn;
	}

	public void setsn(String sn) {
		this.sn = sn;
	}

	public String getvoucherid() {
		return voucherid;
	}

	public void setvoucherid(String voucherid) {
		this.voucherid = voucherid;
	}

	public String getuserid() {
		return userid;
	}

	public void setuserid(String userid) {
		this.userid = userid;
	}

	public String getshopid() {
		return shopid;
	}

	public void setshopid(String shopid) {
		this.shopid = shopid;
	}

	public String getproductid() {
		return productid;
	}

	public void setproductid(String productid) {
		this.productid = productid;
	}

	public String getqty() {
		return qty;
	}

	public void setqty(String qty) {
		this.qty = qty;
	}

	public String getunittype() {
		return unittype;
	}

	public void setunittype(String unittype) {
		this.unittype = unittype;
	}

	public String gettotalamount() {
		return totalamount;
	}

	public void settotalamount(String totalamount) {
		this.totalamount = totalamount;
	}

	/**
	 * discount is kept as its own String beside totalamount, and nothing here derives one from the
	 * other, so any net price is worked out by the caller.
	 */
	public String getdiscount() {
		return discount;
	}

	public void setdiscount(String discount) {
		this.discount = discount;
	}

	public String getstatus() {
		return status;
	}

	public void setstatus(String status) {
		this.status = status;
	}

	public String getproductname() {
		return productname;
	}

	public void setproductname(String productname) {
		this.productname = productname;
	}

}
