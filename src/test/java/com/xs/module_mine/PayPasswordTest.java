/*
 * Drives the wallet pay-password screen against the test server: a signed-in user sets a six-digit
 * pin, then resets it after a phone code, and TradeFixtures reads the stored password back to
 * prove each change. The helpers open PasswordActivity through its ARouter path, wait for the pin
 * page of its navigation host before typing, and request a reset code and wait for its
 * confirmation toast. Setting a password also changes CommonEvent's shared setPasswordEvent, so
 * the first test sets it to false before it starts.
 */
package com.xs.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xs.lib_commom.CommonEvent;
import com.xs.lib_commom.view.verifyedittext.PhoneCode;
import com.xs.module_mine.fragment.ChangePasswordFragment;
import com.xs.module_mine.fragment.ChangePasswordSecondFragment;
import com.xs.ot_android.LoginHelper;

import org.junit.Test;

import otserver.TradeFixtures;

/** M6 setting and resetting the wallet's pay password; the phone code and set-versus-reset rules. */
public class PayPasswordTest extends MineTest {

    private static PasswordActivity openPassword(String flow) {
        // The extra's key and value are both the flow name. The tests show that createPassword
        // lands on the pin page and forgetPassword lands on the code page. open then starts the
        // activity that the route asked the system for.
        ARouter.getInstance().build("/mine_activity/PasswordActivity").withString(flow, flow).navigation();
        PasswordActivity screen = open(PasswordActivity.class);
        idle();
        return screen;
    }

    private static void enterPin(PasswordActivity screen, String pin) throws InterruptedException {
        // The pin page appears only after navigation: at once for a new password, or after the
        // code for a reset. Typing the six digits on PhoneCode with no click is enough to submit.
        await(() -> page(screen) instanceof ChangePasswordSecondFragment);
        ((PhoneCode) screen.findViewById(R.id.phone_code)).setText(pin);
    }

    private static PasswordActivity sendCode(String phone) throws Exception {
        // Signs in first so that the code request carries this user's token. It returns only once
        // the sent-code toast shows, so server.lastCode then holds the code that was just issued.
        LoginHelper.login(phone);
        PasswordActivity reset = openPassword("forgetPassword");
        assertTrue(page(reset) instanceof ChangePasswordFragment);
        reset.findViewById(R.id.btn_send_code).performClick();
        await(() -> "验证码已发送".equals(lastToast()));
        return reset;
    }

    @Test
    public void payPasswordIsSetThenResetWithThePhoneCode() throws Exception {
        LoginHelper.login("13522220010");
        // Cleared first so that the TRUE checked below can only come from this set.
        CommonEvent.INSTANCE.getSetPasswordEvent().setValue(false);
        PasswordActivity set = openPassword("createPassword");
        enterPin(set, "123456");
        await(set::isFinishing);
        assertEquals(Boolean.TRUE, CommonEvent.INSTANCE.getSetPasswordEvent().getValue());
        assertTrue(TradeFixtures.payPasswordIs(server, "13522220010", "123456"));

        PasswordActivity reset = sendCode("13522220010");
        type(reset, R.id.et_code, server.lastCode("13522220010"));
        reset.findViewById(R.id.btn_next).performClick();
        enterPin(reset, "654321");
        await(reset::isFinishing);
        assertTrue(TradeFixtures.payPasswordIs(server, "13522220010", "654321"));
    }

    @Test
    public void wrongPhoneCodeGoesNoFurther() throws Exception {
        PasswordActivity reset = sendCode("13522220011");
        // Picks a code that surely differs from the one sent: 1111 when the server sent 0000, and
        // 0000 otherwise.
        type(reset, R.id.et_code, "0000".equals(server.lastCode("13522220011")) ? "1111" : "0000");
        reset.findViewById(R.id.btn_next).performClick();
        await(() -> "验证码错误".equals(lastToast()));
        assertTrue(page(reset) instanceof ChangePasswordFragment);
    }

    @Test
    public void setIsRefusedOnceAPasswordExists() throws Exception {
        LoginHelper.login("13522220013");
        // Seeds a password before opening the screen. The set flow is then refused with a toast,
        // the screen stays open and the stored pin is unchanged.
        TradeFixtures.payPassword(server, "13522220013", "111111");
        PasswordActivity set = openPassword("createPassword");
        enterPin(set, "222222");
        await(() -> "支付密码已设置".equals(lastToast()));
        assertFalse(set.isFinishing());
        assertTrue(TradeFixtures.payPasswordIs(server, "13522220013", "111111"));
    }
}
