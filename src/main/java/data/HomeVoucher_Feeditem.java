/*
 * Holds one voucher row together with the contact and delivery details of its user, as eighteen
 * String fields, each with a getter and a setter. Values are stored exactly as given: nothing is
 * parsed, checked or combined. Callers must convert quantities and amounts themselves, and any
 * field left unset reads as null.
 */
package data;

public class HomeVoucher_Feeditem {

	/**
	 * Every field is a String, including the count and money values qty, totalamount and discount,
	 * so a value such as "2.50" stays text until a caller parses it.
	 */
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
	private String productname;
	private String user_name;
	private String user_place;
	private String user_mobile1;
	private String user_mobile2;
	private String user_address;
	private String user_pincode;
	private String user_landmark;

	/**
	 * Leaves every field null, so callers using this constructor must fill the fields through the
	 * setters before reading them.
	 */
	public HomeVoucher_Feeditem() {
		super();
	}

	/**
	 * Parameters bind by position in the same order as the field declarations. Swapping two String
	 * arguments still compiles and silently stores, for example, the shop id under userid.
	 */
	public HomeVoucher_Feeditem(String sn, String voucherid, String userid,
			String shopid, String productid, String qty, String unittype,
			String totalamount, String discount, String status,
			String productname, String user_name, String user_place,
			String user_mobile1, String user_mobile2, String user_address,
			String user_pincode, String user_landmark) {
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
		this.productname = productname;

		// The user_ fields follow productname in the same positional order, ending with
		// user_landmark as the eighteenth argument.
		this.user_name = user_name;
		this.user_place = user_place;
		this.user_mobile1 = user_mobile1;
		this.user_mobile2 = user_mobile2;
		this.user_address = user_address;
		this.user_pincode = user_pincode;
		this.user_landmark = user_landmark;
	}

	/**
	 * Getters return the stored reference unchanged, and setters replace it with no checks, so
	 * null or empty strings pass through as they are.
	 */
	public String getuser_landmark() {
		return user_landmark;
	}

	public void setuser_landmark(String user_landmark) {
		this.user_landmark = user_landmark;
	}

	public String getuser_pincode() {
		return user_pincode;
	}

	public void setuser_pincode(String user_pincode) {
		this.user_pincode = user_pincode;
	}

	public String getuser_address() {
		return user_address;
	}

	public void setuser_address(String user_address) {
		this.user_address = user_address;
	}

	public String getuser_mobile2() {
		return user_mobile2;
	}

	public void setuser_mobile2(String user_mobile2) {
		this.user_mobile2 = user_mobile2;
	}

	public String getuser_mobile1() {
		return user_mobile1;
	}

	public void setuser_mobile1(String user_mobile1) {
		this.user_mobile1 = user_mobile1;
	}

	public String getuser_place() {
		return user_place;
	}

	public void setuser_place(String user_place) {
		this.user_place = user_place;
	}

	public String getuser_name() {
		return user_name;
	}

	public void setuser_name(String user_name) {
		this.user_name = user_name;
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
