/*
 * Holds month and day text, a Date and two int codes for one item; the public static codes are not
 * final, so every instance and caller shares their current values.
 */
package unnamed;

import java.util.Date;

public class CalendarItem {
	/**
	 * Changing these through the static setters or by direct assignment affects all code that
	 * reads them afterwards, but never rewrites itemType values already stored in existing items.
	 */
	public static int ITEM_TYPE_DAY = 0x1;
	public static int DEFAULT_ITEM_STATE = 0x4;
	public static int DEFAULT_ITEM_TYPE = 0x1;
	public static int ITEM_TYPE_MONTH = 0x2;
	public static int ITEM_KIND_TWO = 0x2;
	public static int ITEM_KIND_THREE = 0x3;

	public String month;
	public String day;
	public Date date;
	public int itemType;
	public int itemState;

	{
		// itemType starts as the literal 1. itemState copies DEFAULT_ITEM_STATE as it is when the
		// object is built, so later changes to that field leave existing items unchanged.
		itemType = 1;
		itemState = DEFAULT_ITEM_STATE;
	}

	public static int getItemTypeMonth() {
		return ITEM_TYPE_MONTH;
	}

	public static void setItemTypeMonth(int itemTypeMonth) {
		ITEM_TYPE_MONTH = itemTypeMonth;
	}

	public static void setItemTypeDay(int itemTypeDay) {
		ITEM_TYPE_DAY = itemTypeDay;
	}

	public static int getItemTypeDay() {
		return ITEM_TYPE_DAY;
	}

	public Date getDate() {
		return date;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public void setItemState(int itemState) {
		this.itemState = itemState;
	}

	public int getItemState() {
		return itemState;
	}

	public String getMonth() {
		return month;
	}

	public String getDay() {
		return day;
	}

	public int getItemType() {
		return itemType;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setDay(String day) {
		this.day = day;
	}
}
