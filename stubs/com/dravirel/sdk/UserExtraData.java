// Stand-in for the host SDK framework's UserExtraData: a plain holder for the role data that the game reports.
package com.dravirel.sdk;

public class UserExtraData {
    public int dataType;
    public int serverID;
    public String serverName;
    public String roleID;
    public String roleName;
    public String roleLevel;
    public String roleVip;
    public long power;
    public int moneyNum;
    public long roleCTime;

    public int getDataType() { return dataType; }
    public int getServerID() { return serverID; }
    public String getServerName() { return serverName; }
    public String getRoleID() { return roleID; }
    public String getRoleName() { return roleName; }
    public String getRoleLevel() { return roleLevel; }
    public String getRoleVip() { return roleVip; }
    public long getPower() { return power; }
    public int getMoneyNum() { return moneyNum; }
    public long getRoleCTime() { return roleCTime; }
}
