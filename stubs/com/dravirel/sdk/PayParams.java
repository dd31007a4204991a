// Stand-in for the host SDK framework's PayParams: a plain holder that the game fills; the price is in fen.
package com.dravirel.sdk;

public class PayParams {
    public String productId;
    public String productName;
    public String productDesc;
    public int price;
    public String roleId;
    public String roleName;
    public int roleLevel;
    public String serverId;
    public String serverName;
    public String vip;
    public String extension;
    public String extraParam;

    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getProductDesc() { return productDesc; }
    public int getPrice() { return price; }
    public double getPriceYuanDouble() { return price / 100.0; }
    public String getRoleId() { return roleId; }
    public String getRoleName() { return roleName; }
    public int getRoleLevel() { return roleLevel; }
    public String getServerId() { return serverId; }
    public String getServerName() { return serverName; }
    public String getVip() { return vip; }
    public String getExtension() { return extension; }
    public String getExtraParam() { return extraParam; }
}
