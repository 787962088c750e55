package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.yao.guang.antiaddictionsdk.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AntiAddictionDialogsTest {

    @Test
    public void touristDialogOffersGuestPlayOrLogin() {
        List<String> picked = new ArrayList<>();
        AntiAddictionTouristDialog.Listener2 listener = new AntiAddictionTouristDialog.Listener2() {
            @Override
            public void onTouristMode() {
                picked.add("tourist");
            }

            @Override
            public void onGoLogin() {
                picked.add("login");
            }
        };

        AntiAddictionTouristDialog guest = AntiAddictionTouristDialog.newInstance(listener);
        guest.show();
        assertTrue(guest.isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tourist_mode).performClick();
        assertFalse(guest.isShowing());

        AntiAddictionTouristDialog login = AntiAddictionTouristDialog.newInstance(listener);
        login.show();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tourist_go_login).performClick();
        assertFalse(login.isShowing());

        assertEquals(List.of("tourist", "login"), picked);
    }

    @Test
    public void touristTimeoutDialogSendsToRegisterOrExits() {
        List<String> picked = new ArrayList<>();
        TouristTimeoutDialog.TouristDialogListener listener = new TouristTimeoutDialog.TouristDialogListener() {
            @Override
            public void onRegister() {
                picked.add("register");
            }

            @Override
            public void onExit() {
                picked.add("exit");
            }
        };

        TouristTimeoutDialog register = TouristTimeoutDialog.create(listener);
        register.show();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tourist_go_register).performClick();
        assertFalse(register.isShowing());

        TouristTimeoutDialog exit = TouristTimeoutDialog.create(listener);
        exit.show();
        assertTrue(exit.isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tourist_exit).performClick();
        assertFalse(exit.isShowing());

        assertEquals(List.of("register", "exit"), picked);
    }

    @Test
    public void registerDialogHandsOverTheFormAndTheAgreementState() {
        AppContextHolder.init(RuntimeEnvironment.getApplication(), false);
        List<String> picked = new ArrayList<>();
        RegisterDialog.RegisterListener listener = new RegisterDialog.RegisterListener() {
            @Override
            public void onRegister(AdListener dialog, String name, String id, String account, String password,
                                   String confirmPassword, boolean privacyChecked) {
                picked.add(String.join("|", name, id, account, password, confirmPassword, String.valueOf(privacyChecked)));
                if (!privacyChecked) {
                    ((RegisterDialog) dialog).onFailure();
                }
            }

            @Override
            public void onCancel() {
                picked.add("cancel");
            }
        };

        RegisterDialog register = (RegisterDialog) RegisterDialog.newInstance(listener);
        register.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        ((EditText) shown.findViewById(R.id.edt_real_name)).setText("Li Lei");
        ((EditText) shown.findViewById(R.id.edt_ID)).setText("110101199003077777");
        ((EditText) shown.findViewById(R.id.edt_account)).setText("lilei");
        ((EditText) shown.findViewById(R.id.edt_password)).setText("secret1");
        ((EditText) shown.findViewById(R.id.edt_password_confirm)).setText("secret1");
        shown.findViewById(R.id.btn_register).performClick();
        assertEquals("Please accept the user agreement and the privacy policy first", ShadowToast.getTextOfLatestToast());

        shown.findViewById(R.id.checkbox).performClick();
        shown.findViewById(R.id.btn_register).performClick();
        assertTrue(register.isShowing());
        shown.findViewById(R.id.iv_close).performClick();
        assertFalse(register.isShowing());

        assertEquals(List.of(
                "Li Lei|110101199003077777|lilei|secret1|secret1|false",
                "Li Lei|110101199003077777|lilei|secret1|secret1|true",
                "cancel"), picked);
    }
}
