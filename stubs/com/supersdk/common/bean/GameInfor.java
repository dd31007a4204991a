// Stand-in for Qipa's super SDK GameInfor: a plain holder for a role report.
package com.supersdk.common.bean;

public class GameInfor {
    public String role_type;
    public String service_id;
    public String service_name;
    public String role_id;
    public String role_name;
    public String role_level;
    public String describe;
    public String power_value;
    public String money;
    public String experience;
    public String vip;
    public String partyName;
    public long role_time;

    public void setRole_type(String role_type) { this.role_type = role_type; }
    public void setService_id(String service_id) { this.service_id = service_id; }
    public void setService_name(String service_name) { this.service_name = service_name; }
    public void setRole_id(String role_id) { this.role_id = role_id; }
    public void setRole_name(String role_name) { this.role_name = role_name; }
    public void setRole_level(String role_level) { this.role_level = role_level; }
    public void setDescribe(String describe) { this.describe = describe; }
    public void setPower_value(String power_value) { this.power_value = power_value; }
    public void setMoney(String money) { this.money = money; }
    public void setExperience(String experience) { this.experience = experience; }
    public void setVip(String vip) { this.vip = vip; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public void setRole_time(long role_time) { this.role_time = role_time; }
}
