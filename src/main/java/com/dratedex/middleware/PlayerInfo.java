/*
 * A plain mutable bean with five role fields and no validation. Until a setter runs, the strings
 * stay null and the level stays 0. Callers fill it and hand the whole object to the user plugin in
 * one call.
 */
package com.dratedex.middleware;

/**
 * Holder for the role data that YW.subPlayerInfo hands to the user plugin.
 */
public class PlayerInfo{

	private String roleId;
	private String roleName;
	private int	   roleLevel;//等级
	private String serverId;
	private String serverName;

	public String getRoleId() {
		return roleId;
	}
	public String getRoleName() {
		return roleName;
	}
	public int getRoleLevel() {
		return roleLevel;
	}
	public String getServerId() {
		return serverId;
	}
	public String getServerName() {
		return serverName;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	/**
	 * Stores any int as given, negatives included, with no range check.
	 */
	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}
	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
