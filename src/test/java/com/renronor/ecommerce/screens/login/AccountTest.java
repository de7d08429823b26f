/*
 * Robolectric tests of sign-in and the account screens: drawer login, the first-launch
 * walkthrough, registration and password reset with the mailed OTP, password change and its rules,
 * logout, lockout, session timeout and step screens that are recreated. Screens are reached by
 * clicking views by id, and each started activity is built with startNext. Registration and forgot
 * password show one step fragment at a time in fl_view. Because of that, step must be called again
 * after each advance instead of keeping an older view. Toast texts come from the custom view each
 * toast carries, in the order they were shown, and lastToast gives the newest one. USER, PASSWORD,
 * backend, app, login and startMain come from ShopTest.
 */
package com.renronor.ecommerce.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.cart.model.CartItem;
import app.cart.store.CartManager;
import app.cart.store.CartState;
import app.cart.store.EncryptedPrefs;
import app.cart.store.SearchHistory;
import app.cart.store.UserSession;

import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.UnitsOfMeasure;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.ShopTest;
import com.renronor.ecommerce.screens.main.MainActivity;
import com.renronor.ecommerce.screens.walkthrough.WalkThroughActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class AccountTest extends ShopTest {
    /** ButterKnife's click debounce is a static that a posted runnable re-enables: let it run. */
    /** The texts of every toast shown so far (the app's toasts carry a custom view). */
    private List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast t : shadowOf(app).getShownToasts()) {
            // Reads tv_message from each toast's own view, not from Toast text.
            out.add(((TextView) t.getView().findViewById(R.id.tv_message)).getText().toString());
        }
        return out;
    }

    private void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // The condition already holds, so this wait cannot fail; it only serves as a settle point
        // after the click.
        waitUntil("tap", () -> true);
    }

    /**
     * setText fills the field directly, without key events.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Drawer "Login", typed credentials, the Login button; returns the main screen it opens. */
    private MainActivity loginFromDrawer(MainActivity main, String email, String password) {
        tap(main, R.id.ll_nav_login);
        LoginActivity login = this.<LoginActivity>startNext(main).get();
        type(login, R.id.etUserName, email);
        type(login, R.id.etPassword, password);
        tap(login, R.id.btnLogin);
        // A successful login finishes the login screen. That screen then starts a new main screen,
        // which afterLogin builds.
        waitUntil("main screen", login::isFinishing);
        return afterLogin(login);
    }

    private MainActivity afterLogin(Activity from) {
        MainActivity next = this.<MainActivity>startNext(from).get();
        // The check passes once the drawer layout is visible on the new main screen.
        waitUntil("greeting", () -> next.findViewById(R.id.drawerLayout).getVisibility() == View.VISIBLE);
        return next;
    }

    /** The shown step of a screen that stacks its steps as fragments in fl_view. */
    private static View step(AppCompatActivity a) {
        // Returns the fragment currently shown in fl_view; with none there, getView would be
        // called on null.
        return a.getSupportFragmentManager().findFragmentById(R.id.fl_view).getView();
    }

    /**
     * Same as the Activity overload, but scoped to one step's view so duplicate ids in other steps
     * are not hit.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private void tap(View root, int id) {
        root.findViewById(id).performClick();
        waitUntil("tap", () -> true);
    }

    private String lastToast() {
        List<String> all = toasts();
        // null when nothing has been shown, so equality checks fail instead of throwing.
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    private static String greeting(MainActivity main) {
        return ((TextView) main.findViewById(R.id.user_name)).getText().toString();
    }

    @Test
    public void a1LoginFromDrawerShowsGreetingAndOrganisation() {
        MainActivity main = loginFromDrawer(startMain(), USER, PASSWORD);
        // The fetching-data toast must have been shown during login; the failure message lists
        // every toast.
        assertTrue(toasts().toString(), toasts().contains(app.getString(R.string.fetching_data)));
        // The greeting is the user's first name followed by '!'.
        assertEquals("Asha!", greeting(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_select_org).getVisibility());
        assertTrue(((TextView) main.findViewById(R.id.tv_org)).getText().toString().startsWith("Acme Life Sciences"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_select_partner).getVisibility());
    }

    @Test
    public void a5WalkthroughOnFirstLaunchOnly() {
        // Built directly with Robolectric so that the walkthrough start from a first launch can be
        // observed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WalkThroughActivity walk = this.<WalkThroughActivity>startNext(main).get();
        ViewPager pager = walk.findViewById(R.id.vp_walkthrough);
        Button skip = walk.findViewById(R.id.btn_skip);
        // Three pages. The button reads Skip until the last page, index 2, where it becomes Done;
        // false jumps without animation.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Skip", skip.getText().toString());
        pager.setCurrentItem(2, false);
        assertEquals("Done", skip.getText().toString());
        skip.performClick();
        assertTrue(walk.isFinishing());
        // Stored as the string "true"; the "false" default makes a missing key fail.
        assertEquals("true", EncryptedPrefs.getString("WELCOME_SHOWN", "false"));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second launch starts no other screen.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void a2RegisterWithMailedOtpEndsLoggedIn() {
        MainActivity main = startMain();
        tap(main, R.id.ll_nav_login);
        LoginActivity login = this.<LoginActivity>startNext(main).get();
        tap(login, R.id.tvRegisterLabel);
        RegistrationActivity reg = this.<RegistrationActivity>startNext(login).get();
        String email = "meera.iyer@example.com";
        type(step(reg), R.id.etUserName, email);
        tap(step(reg), R.id.btn_send);
        // Step 2 is recognised by its first-name field.
        waitUntil("step 2", () -> step(reg).findViewById(R.id.etFirstName) != null);
        View two = step(reg);
        // Step 2 carries over the email entered in step 1.
        assertEquals(email, ((TextView) two.findViewById(R.id.etUserName)).getText().toString());
        type(two, R.id.etFirstName, "Meera");
        type(two, R.id.etLastName, "Iyer");
        type(two, R.id.etPhone, "9876543210");
        type(two, R.id.etPassword, "Meera@2024");
        tap(two, R.id.btn_proceed);
        // Option 3 needs no shipping account number, unlike option 1.
        tap(step(reg), R.id.ll_3);
        tap(step(reg), R.id.btn_proceed);
        View four = step(reg);
        type(four, R.id.etCompanyName, "Iyer Labs");
        type(four, R.id.etAddress, "12 MG Road");
        type(four, R.id.etCity, "Pune");
        type(four, R.id.etState, "MH");
        type(four, R.id.etZipCode, "411001");
        // The OTP the backend mailed for this email.
        type(four, R.id.etOtp, backend.otpFor(email));
        tap(four, R.id.ll_terms);
        tap(four, R.id.btn_proceed);
        // Registration ends logged in and closes the screen, and afterLogin then checks the new
        // greeting.
        waitUntil("registered and logged in", reg::isFinishing);
        assertTrue(toasts().toString(), toasts().contains("Your account has been created"));
        assertEquals("Meera!", greeting(afterLogin(reg)));
    }

    /** Drawer Login, "Forgot password", Ravi's login id sent: the reset step with its mailed OTP. */
    private ActivityController<ForgotPasswordActivity> forgotPassword() {
        MainActivity main = startMain();
        tap(main, R.id.ll_nav_login);
        LoginActivity login = this.<LoginActivity>startNext(main).get();
        tap(login, R.id.tvForgotPassword);
        ActivityController<ForgotPasswordActivity> controller = startNext(login);
        ForgotPasswordActivity forgot = controller.get();
        // Step 1 sends the login id. Step 2 is recognised by its OTP field.
        type(step(forgot), R.id.etUserName, "ravi.kumar@example.com");
        tap(step(forgot), R.id.btn_send);
        waitUntil("step 2", () -> step(forgot).findViewById(R.id.etOtp) != null);
        return controller;
    }

    @Test
    public void a3ResetPasswordWithMailedOtpEndsLoggedIn() {
        ForgotPasswordActivity forgot = forgotPassword().get();
        View reset = step(forgot);
        type(reset, R.id.etOtp, backend.otpFor("ravi.kumar@example.com"));
        type(reset, R.id.etPassword, "Ravi@2025");
        type(reset, R.id.etPasswordConfirm, "Ravi@2025");
        tap(reset, R.id.btn_update);
        waitUntil("reset and logged in", forgot::isFinishing);
        assertTrue(toasts().toString(), toasts().contains("Your password has been reset"));
        // A successful reset also logs the user in.
        assertEquals("Ravi!", greeting(afterLogin(forgot)));
    }

    @Test
    public void a4ChangePasswordFromDrawer() {
        // Logged in before the main screen starts, so the drawer offers change password.
        login(USER, PASSWORD);
        MainActivity main = startMain();
        tap(main, R.id.change_Password_Txt);
        ChangePasswordActivity change = this.<ChangePasswordActivity>startNext(main).get();
        type(change, R.id.etOldPassword, PASSWORD);
        type(change, R.id.etPassword, "Asha@2025");
        type(change, R.id.etPasswordConfirm, "Asha@2025");
        tap(change, R.id.btn_update);
        waitUntil("changed", () -> "Your password has been changed".equals(lastToast()));
        // Success empties the password fields.
        assertEquals("", ((TextView) change.findViewById(R.id.etOldPassword)).getText().toString());
        assertEquals("", ((TextView) change.findViewById(R.id.etPassword)).getText().toString());
    }

    @Test
    public void a6LogoutFromDrawerClearsTheSession() {
        login(USER, PASSWORD);
        MainActivity main = startMain();
        // Cart items, cart quantities and a search term are seeded so that logout can be shown to
        // clear each of them.
        Product product = new Product();
        product.catalogNumber = "NL-T200-B";
        UnitsOfMeasure uom = new UnitsOfMeasure();
        uom.setCode("PK");
        CartManager.getInstance().addItem(new CartItem(product, uom), 2);
        CartState.getInstance().setQuantity(new CartItem(product, uom), 3);
        SearchHistory.getInstance().addSearchTerm("pipette");
        // When logged in, the same drawer row asks for confirmation; btn_right confirms the
        // logout.
        tap(main, R.id.ll_nav_login);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitUntil("logged out", () -> !UserSession.getInstance().isLoggedIn());
        // The greeting falls back to Guest, and the organisation and partner rows hide.
        assertEquals("Guest!", greeting(main));
        assertEquals(View.GONE, main.findViewById(R.id.ll_select_org).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_select_partner).getVisibility());
        assertTrue(CartManager.getInstance().getItems().isEmpty());
        assertTrue(CartState.getInstance().getItems().isEmpty());
        assertTrue(SearchHistory.getInstance().terms.isEmpty());
    }

    @Test
    public void loginNeedsBothFieldsAndRightCredentials() {
        MainActivity main = startMain();
        tap(main, R.id.ll_nav_login);
        LoginActivity login = this.<LoginActivity>startNext(main).get();
        type(login, R.id.etUserName, USER);
        tap(login, R.id.btnLogin);
        // A missing field is refused locally, so the toast is already there without waiting.
        assertEquals("Please enter all the fields!", lastToast());
        type(login, R.id.etPassword, "Wrong@2024");
        tap(login, R.id.btnLogin);
        // The server refusal keeps the screen open and enables the button again.
        waitUntil("refused", () -> "Invalid user name or password".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void lockedAccountToastsAndOpensForgotPassword() {
        MainActivity main = startMain();
        tap(main, R.id.ll_nav_login);
        LoginActivity login = this.<LoginActivity>startNext(main).get();
        type(login, R.id.etUserName, "vikram.shah@example.com");
        type(login, R.id.etPassword, "Vikram@2024");
        tap(login, R.id.btnLogin);
        // A locked account shows two toasts and starts the forgot password screen.
        waitUntil("locked", () -> toasts().contains("Your account has been locked!\nTry resetting your password."));
        assertTrue(toasts().toString(), toasts().contains("Your account is locked."));
        assertEquals(ForgotPasswordActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongOtpIsRefused() {
        ForgotPasswordActivity forgot = forgotPassword().get();
        String otp = backend.otpFor("ravi.kumar@example.com");
        View reset = step(forgot);
        // Picks a code sure to differ from the mailed one: 111111 if the mail sent 000000,
        // otherwise 000000.
        type(reset, R.id.etOtp, otp.equals("000000") ? "111111" : "000000");
        type(reset, R.id.etPassword, "Ravi@2025");
        type(reset, R.id.etPasswordConfirm, "Ravi@2025");
        // Counting first means only a toast from this tap ends the wait.
        int before = toasts().size();
        tap(reset, R.id.btn_update);
        waitUntil("refused", () -> toasts().size() > before);
        // After the refusal, the loader view reference is cleared.
        assertNull(forgot.loaderView);
        assertFalse(forgot.isFinishing());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    /** BaseActivity.validatePassword as written, on the change-password screen: first failing rule wins. */
    @Test
    public void passwordRulesOfValidatePassword() {
        login(USER, PASSWORD);
        MainActivity main = startMain();
        tap(main, R.id.change_Password_Txt);
        ChangePasswordActivity change = this.<ChangePasswordActivity>startNext(main).get();
        type(change, R.id.etOldPassword, PASSWORD);
        // Each row is new password, confirmation and expected toast. The rows break one rule each,
        // in the order the rules are checked. Row 1 mismatches although both passwords are valid.
        // "Abc1!" has 5 characters, fewer than 8. "Abcdefg12" has 9 characters with both cases and
        // a digit but no symbol. '%' lies outside the allowed symbols.
        String[][] cases = {
                {"Abcdef1!", "Abcdef1@", "Password confirmation mismatch"},
                {"Abc1!", "Abc1!", "Passwords must be a minimum of 8 characters"},
                {"abcdefg1!", "abcdefg1!", "Passwords must contain an uppercase and a lowercase character"},
                {"ABCDEFG1!", "ABCDEFG1!", "Passwords must contain an uppercase and a lowercase character"},
                {"Abcdefgh!", "Abcdefgh!", "Password must contain a number"},
                {"Abcdefg12", "Abcdefg12", "Password must contain one of these symbols !, @, #, $ or &"},
                {"Abcdefg1%", "Abcdefg1%", "Allowable characters are letters, numbers, !, @, #, $ and &"},
        };
        for (String[] c : cases) {
            type(change, R.id.etPassword, c[0]);
            type(change, R.id.etPasswordConfirm, c[1]);
            tap(change, R.id.btn_update);
            // The password is the message, so a failure names its case.
            assertEquals(c[0], c[2], lastToast());
        }
        // Refusals keep the old password, unlike a success, which empties the fields.
        assertEquals(PASSWORD, ((TextView) change.findViewById(R.id.etOldPassword)).getText().toString());
    }

    @Test
    public void changePasswordAfterSessionExpiredShowsTimeoutSheet() {
        login(USER, PASSWORD);
        MainActivity main = startMain();
        tap(main, R.id.change_Password_Txt);
        ChangePasswordActivity change = this.<ChangePasswordActivity>startNext(main).get();
        // Sessions expire after the screen is open, so the update call is the first request made
        // on an expired session.
        backend.expireSessions();
        type(change, R.id.etOldPassword, PASSWORD);
        type(change, R.id.etPassword, "Asha@2025");
        type(change, R.id.etPasswordConfirm, "Asha@2025");
        tap(change, R.id.btn_update);
        // The timeout sheet is the fragment tagged confirm_btm_dialog.
        waitUntil("timeout sheet", () -> change.getSupportFragmentManager().findFragmentByTag("confirm_btm_dialog") != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(
                "Your session has timed out! \nPlease login or continue as a guest user."));
        // The local session is dropped as well.
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    /** A recreated step screen (a rotation) shows the steps it had, each once, and counts them for Back. */
    @Test
    public void stepScreensKeepTheirStepsWhenRecreated() {
        MainActivity main = startMain();
        tap(main, R.id.ll_nav_login);
        LoginActivity login = this.<LoginActivity>startNext(main).get();
        tap(login, R.id.tvRegisterLabel);
        ActivityController<RegistrationActivity> reg = startNext(login);
        type(step(reg.get()), R.id.etUserName, "meera.iyer@example.com");
        tap(step(reg.get()), R.id.btn_send);
        waitUntil("step 2", () -> step(reg.get()).findViewById(R.id.etFirstName) != null);
        // After recreation, exactly two step fragments exist, with none added twice. The step
        // counter is 2 and the typed email survives.
        reg.recreate();
        waitUntil("idle", () -> true);
        assertEquals(2, reg.get().getSupportFragmentManager().getFragments().size());
        assertEquals(2, reg.get().step);
        assertEquals("meera.iyer@example.com", ((TextView) step(reg.get()).findViewById(R.id.etUserName)).getText().toString());

        ActivityController<ForgotPasswordActivity> forgot = forgotPassword();
        forgot.recreate();
        waitUntil("idle", () -> true);
        assertEquals(2, forgot.get().getSupportFragmentManager().getFragments().size());
        // Forgot password keeps both steps and counts them in stackDepth for Back.
        assertEquals(2, forgot.get().stackDepth);

        login(USER, PASSWORD);
        MainActivity loggedIn = startMain();
        tap(loggedIn, R.id.change_Password_Txt);
        ActivityController<ChangePasswordActivity> change = startNext(loggedIn);
        change.recreate();
        waitUntil("idle", () -> true);
        // The single-step change password screen keeps exactly one fragment.
        assertEquals(1, change.get().getSupportFragmentManager().getFragments().size());
    }

    /** Each registration step refuses what it checks with its toast and stays on the step. */
    @Test
    public void registrationStepsRefuseMissingInput() {
        MainActivity main = startMain();
        tap(main, R.id.ll_nav_login);
        LoginActivity login = this.<LoginActivity>startNext(main).get();
        tap(login, R.id.tvRegisterLabel);
        RegistrationActivity reg = this.<RegistrationActivity>startNext(login).get();
        type(step(reg), R.id.etUserName, "not-an-email");
        tap(step(reg), R.id.btn_send);
        // A malformed email is refused locally, before any request.
        assertEquals(app.getString(R.string.invalid_email), lastToast());
        type(step(reg), R.id.etUserName, USER);
        tap(step(reg), R.id.btn_send);
        // An existing account is refused by the server, so this toast needs a wait.
        waitUntil("server refusal", () -> "User already exists".equals(lastToast()));
        type(step(reg), R.id.etUserName, "new.user@example.com");
        tap(step(reg), R.id.btn_send);
        waitUntil("step 2", () -> step(reg).findViewById(R.id.etFirstName) != null);
        tap(step(reg), R.id.btn_proceed);
        // Step 2 checks the first name before the other fields.
        assertEquals("First Name is required", lastToast());
        type(step(reg), R.id.etFirstName, "New");
        type(step(reg), R.id.etLastName, "User");
        type(step(reg), R.id.etPhone, "9000000000");
        type(step(reg), R.id.etPassword, "short");
        tap(step(reg), R.id.btn_proceed);
        // Step 2 has its own length message, worded apart from the change password rules.
        assertEquals("Password must be a minimum of 8 characters", lastToast());
        type(step(reg), R.id.etPassword, "New@2024x");
        tap(step(reg), R.id.btn_proceed);
        tap(step(reg), R.id.btn_proceed);
        // Proceeding on step 3 with no option chosen is refused.
        assertEquals("You must choose an option!", lastToast());
        tap(step(reg), R.id.ll_1);
        tap(step(reg), R.id.btn_proceed);
        // Option 1 needs a shipping account number, which is empty here.
        assertEquals("Enter a valid Shipping Account Number or choose another option!", lastToast());
        tap(step(reg), R.id.ll_3);
        tap(step(reg), R.id.btn_proceed);
        // The first proceed reaches step 4; the second one, with terms unticked, is refused.
        tap(step(reg), R.id.btn_proceed);
        assertEquals("You need to accept our Terms!", lastToast());
        View privacy = step(reg).findViewById(R.id.tv_privacy);
        long now = SystemClock.uptimeMillis();
        // A raw down and up at (1, 1) on the privacy text, with one event time, acts as a tap. It
        // ticks the privacy box but not the terms box.
        privacy.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        privacy.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(((CheckBox) step(reg).findViewById(R.id.cb_privacy)).isChecked());
        assertFalse(((CheckBox) step(reg).findViewById(R.id.cb_terms)).isChecked());
        tap(step(reg), R.id.ll_terms);
        tap(step(reg), R.id.btn_proceed);
        assertEquals("Company Name is required", lastToast());
        // Every refusal on step 4 leaves the screen on step 4.
        assertEquals(4, reg.step);
    }
}
