/*
 * Plain holder for the three values SettingXml.getConfig reads from preferences: two flags and an
 * update-time string.
 */
package com.evvelia.hoctiengtrung.xml;

public class PaymentManagerModelXml {

	public boolean getIsPay() {
		return IsPay;
	}

	public void setIsPay(boolean isPay) {
		IsPay = isPay;
	}

	public boolean getIsTime() {
		return IsTime;
	}

	public void setIsTime(boolean isTime) {
		IsTime = isTime;
	}

	public String getUpdateTime() {
		return UpdateTime;
	}

	public void setUpdateTime(String updateTime) {
		UpdateTime = updateTime;
	}

	private boolean IsPay;
	private boolean IsTime;
	private String UpdateTime;

}
