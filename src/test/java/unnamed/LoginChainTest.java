package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.ju.lang.ad.data.TorreRixLoginResultData;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.view.PrivacyCheckBox;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginChainTest {

    @Test
    public void loginWithoutAnAccountShowsTheLoginDialogWhichNeedsTheAgreementAndReportsAFailedLogin() throws Exception {
        TestModules.use(AppInfoProvider.class, ApiClientTest.TestAppInfo.class);
        SdkFacade.initSdk(RuntimeEnvironment.getApplication(), AdConfig5.builder().setBaseUrl("http://localhost").build());
        List<TorreRixLoginResultData> results = new ArrayList<>();

        assertFalse(LoginFacade.Companion.getInstance().login(result -> {
            results.add(result);
            return kotlin.Unit.INSTANCE;
        }));

        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        ((EditText) login.findViewById(R.id.edt_account)).setText("player");
        ((EditText) login.findViewById(R.id.edt_password)).setText("secret");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(
                R.string.module_anti_addiction_dialog_login_not_accept_privacy_error), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), results);

        ((PrivacyCheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // The login request's header names are hidden strings (""), so it fails before it is sent.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        assertEquals(TorreRixLoginResultData.Action.LOGIN_FAILED, results.get(0).getAction());
        assertTrue(login.isShowing());
    }
}
