/*
 * Holds one item group entry: an item's id and name, its voucher count and an imgsig value, all as
 * Strings with no parsing or validation.
 */
package data;

public class Newvoucher_Group_FeedItem {

	private String itemname;
	private String itemid;
	private String imgsig;
	private String vouchercount;

	public Newvoucher_Group_FeedItem() {
		super();
	}

	/**
	 * The argument order is itemid, itemname, vouchercount, imgsig, which differs from the field
	 * declaration order, so callers must follow this signature rather than the field list.
	 */
	public Newvoucher_Group_FeedItem(String itemid, String itemname,
			String vouchercount, String imgsig) {
		this.itemname = itemname;
		this.itemid = itemid;
		this.vouchercount = vouchercount;
		this.imgsig = imgsig;
	}

	public String getimgsig() {
		return imgsig;
	}

	public void setimgsig(String imgsig) {
		this.imgsig = imgsig;
	}

	public String getitemname() {
		return itemname;
	}

	public void setitemname(String itemname) {
		this.itemname = itemname;
	}

	public String getitemid() {
		return itemid;
	}

	public void setitemid(String itemid) {
		this.itemid = itemid;
	}

	public String getvouchercount() {
		return vouchercount;
	}

	public void setvouchercount(String vouchercount) {
		this.vouchercount = vouchercount;
	}

}
