/*
 * setUp places one order through QipabtPay with Help installed; each test then fires SYSDK's order
 * listener with a different result and reads SuperHelper's supersdkPay report.
 */
package com.dravirel.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.minisdk.sy.api.SYSDK;
import com.supersdk.common.bean.SupersdkPay;
import com.supersdk.presenter.SuperHelper;
import com.suyousdk.SySdk;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QipabtPayTest {
    @Before
    public void pay() {
        Activity activity = Host.start("qipabt");
        // The order goes through SySdk's Help, so it must exist before pay.
        SySdk.getInstance().help = new Help(activity);
        new QipabtPay(activity).pay(activity, Host.payParams());
        // Unpaid, as the billing stand-in answers at once: nothing is reported.
        assertNull(SuperHelper.geApi().supersdkPay);
    }

    @Test
    public void paidOrderIsReportedInYuan() {
        SYSDK.orderListener.onSuccess("{\"orderNum\":\"o1\"}");
        SupersdkPay pay = SuperHelper.geApi().supersdkPay;
        assertEquals(1, pay.count);
        // The price 650 fen arrives as 6.5.
        assertEquals(6.5f, pay.money, 0f);
        // orderNum fills both game_order_sn and remark; the int level 12 arrives as "12".
        assertEquals(List.of("o1", "o1", "gem60", "60 gems", "r1", "Hero", "12", "7", "S7"),
                List.of(pay.game_order_sn, pay.remark, pay.good_id, pay.good_name, pay.role_id, pay.role_name,
                        pay.role_level, pay.service_id, pay.service_name));
    }

    @Test
    public void resultWithoutOrderNumIsOnlyShown() {
        // Without orderNum the result text is only toasted.
        SYSDK.orderListener.onSuccess("{\"order\":\"o1\"}");
        assertNull(SuperHelper.geApi().supersdkPay);
        assertEquals("{\"order\":\"o1\"}", ShadowToast.getTextOfLatestToast());
    }
}
