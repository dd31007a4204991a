// Stand-in for Qipa's super SDK SupersdkPay: a plain holder for a payment report.
package com.supersdk.common.bean;

public class SupersdkPay {
    public int count;
    public String game_order_sn;
    public String good_id;
    public String good_name;
    public float money;
    public String pay_time;
    public String remark;
    public String role_id;
    public String role_name;
    public String role_level;
    public String service_id;
    public String service_name;

    public void setCount(int count) { this.count = count; }
    public void setGame_order_sn(String game_order_sn) { this.game_order_sn = game_order_sn; }
    public void setGood_id(String good_id) { this.good_id = good_id; }
    public void setGood_name(String good_name) { this.good_name = good_name; }
    public void setMoney(float money) { this.money = money; }
    public void setPay_time(String pay_time) { this.pay_time = pay_time; }
    public void setRemark(String remark) { this.remark = remark; }
    public void setRole_id(String role_id) { this.role_id = role_id; }
    public void setRole_name(String role_name) { this.role_name = role_name; }
    public void setRole_level(String role_level) { this.role_level = role_level; }
    public void setService_id(String service_id) { this.service_id = service_id; }
    public void setService_name(String service_name) { this.service_name = service_name; }
}
