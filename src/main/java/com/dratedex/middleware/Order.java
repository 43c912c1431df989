/*
 * Holds the data for one purchase, which YW.pay hands unchanged to the pay plugin. Every value is
 * a String except roleLevel, and the accessors only store and return values with no checks or
 * conversion.
 */
package com.dratedex.middleware;

public class Order{

	/**
	 * Keeps its capitalised name; its accessors are getGameName and setGameName.
	 */
	private String GameName; //游戏名称
	private String orderID; 
	/**
	 * The only numeric field; it stays 0 unless setRoleLevel is called.
	 */
	private int	   roleLevel;//等级
	private String productDesc;//商品描述
	private String productId; //商品Id
	private String productName; //商品名字
	/**
	 * Stored as text, so any number format is left to the pay plugin to interpret.
	 */
	private String money;       //消费金额
	private String ratio;       //兑换比例
	private String roleId;
	private String roleName;
	private String coinNum;
	/**
	 * Like every String field here, this is null until its setter runs.
	 */
	private String extension;
	private String uid;
	
	public String getCoinNum() {
		return coinNum;
	}
	public String getExtension() {
		return extension;
	}
	public String getGameName() {
		return GameName;
	}
	public String getMoney() {
		return money;
	}
	public String getOrderID() {
		return orderID;
	}
	public String getProductDesc() {
		return productDesc;
	}
	public String getProductId() {
		return productId;
	}
	public String getProductName() {
		return productName;
	}
	public String getRatio() {
		return ratio;
	}
	public String getRoleId() {
		return roleId;
	}
	public int getRoleLevel() {
		return roleLevel;
	}
	public String getRoleName() {
		return roleName;
	}
	
	public String getUid() {
		return uid;
	}
	
	public void setCoinNum(String coinNum) {
		this.coinNum = coinNum;
	}
	public void setExtension(String extension) {
		this.extension = extension;
	}
	public void setGameName(String gameName) {
		GameName = gameName;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}
	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public void setRatio(String ratio) {
		this.ratio = ratio;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	
	public void setUid(String uid) {
		this.uid = uid;
	}

}
