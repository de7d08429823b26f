// Stand-in for the shop's REST server, written for this project: login, logout, OTP mails,
// registration, passwords, the user's organisations/accounts, user settings and the version policy.
package backend;

import backend.BackendServer.*;
import backend.Store.*;
import java.util.*;

final class AccountApi {
    private final Store st;

    AccountApi(Store st) {
        this.st = st;
    }

    void routes(BackendServer s) {
        s.route("POST", "auth", this::login);
        s.route("GET", "logout", this::logout);
        s.route("POST", "user/shipto/list", this::shipTos);
        s.route("POST", "settings/user", this::userSettings);
        s.route("POST", "version", this::version);
        s.route("POST", "otp/getOtp", this::registrationOtp);
        s.route("POST", "registration/user", this::register);
        s.route("POST", "otp/user/getOtp", this::userOtp);
        s.route("POST", "password/forgotPassword/resetPassword", this::resetPassword);
        s.route("POST", "password/update", this::changePassword);
    }

    /** The reply shape of the OTP, registration and password calls: one code, one message. */
    static Map<String, Object> answer(String code, String message) {
        return J.o("error", J.o(code, message));
    }

    private static Res loginError(String code, String message) {
        return new Res(401, J.o("securityInfoExt", J.o("error", J.o("errorCode", code, "errorMessage", message))));
    }

    Object login(Req r) {
        String login = J.first(r.body, "username", "login", "userName", "email");
        String password = r.s("password");
        User u = st.user(login);
        if (u == null || J.blank(password)) return loginError("401", "Invalid user name or password");
        if (u.locked) return loginError("-5", "Your account is locked.");
        if (!st.checkPassword(u, password)) {
            if (++u.failedLogins >= st.settings.lockAfterFailures) {
                u.locked = true;
                return loginError("-5", "Too many failed attempts: your account is locked.");
            }
            return loginError("401", "Invalid user name or password");
        }
        u.failedLogins = 0;
        String token = st.newSession(u);
        return J.o("token", token, "responseCode", 200, "securityInfoExt", J.o(
                "securityInfo", J.o("userId", u.userId, "username", u.email),
                "userCred", J.o("profile", J.o("firstName", u.firstName, "lastName", u.lastName, "userEmail", u.email))));
    }

    Object logout(Req r) {
        if (!J.blank(r.token)) st.sessions.remove(r.token.trim());
        return J.o();
    }

    private static Res sessionExpired() {
        return new Res(401, J.o("errorCode", "401", "errorMessage", "Your session has expired. Please log in again."));
    }

    Object shipTos(Req r) {
        if (r.user == null) return sessionExpired();
        List<Object> orgs = new ArrayList<>();
        for (Org o : st.orgsOf(r.user)) {
            List<Object> shipTos = new ArrayList<>();
            String preferred = null;
            for (ShipTo t : o.shipTos) {
                if (t.preferred) preferred = t.shipToAccountNum;
                shipTos.add(J.o("shipToAccountNum", t.shipToAccountNum, "soldToAccountNumber", t.soldToAccountNumber,
                        "preferredAccount", String.valueOf(t.preferred), "active", String.valueOf(t.active),
                        "countryId", o.countryId, "accountAddress", address(t.address)));
            }
            List<Object> partners = new ArrayList<>();
            for (Partner p : o.partners) {
                partners.add(J.o("accountNumber", p.accountNumber, "accountName", p.accountName, "active", String.valueOf(p.active)));
            }
            orgs.add(J.o("orgId", o.orgId, "orgName", o.orgName,
                    "currentOrganization", String.valueOf(o.orgId.equals(r.user.currentOrgId)),
                    "preferredShippingAccountNumber", preferred, "countryId", o.countryId, "currencyId", o.currencyId,
                    "shipToList", shipTos, "partnerAccountsList", partners));
        }
        return J.o("organizations", orgs);
    }

    static Map<String, Object> address(Address a) {
        if (a == null) return J.o();
        String text = a.name + ", " + a.line1 + (J.blank(a.line2) ? "" : ", " + a.line2) + ", " + a.city + ", "
                + a.state + " " + a.postalCode;
        return J.o("accountName", a.name, "addressLine1", a.line1, "addressLine2", a.line2 == null ? "" : a.line2,
                "city", a.city, "state", a.state, "postalCode", a.postalCode, "zipCode", a.postalCode,
                "countryId", a.countryId, "plainTextAddress", text);
    }

    Object userSettings(Req r) {
        if (r.user == null) return sessionExpired();
        Org org = st.orgFor(r.user, r.s("orgId"));
        boolean expected = org != null && org.expectedPrice;
        Map<String, Object> reply = J.o(
                "userSetting", J.o("docFeautures", java.util.Collections.singletonList(J.o(
                                "expectedPrice", String.valueOf(expected), "calculateExpectedPrice", String.valueOf(expected),
                                "displayListPrice", "true", "viewOrgQuotes", "true")),
                        "quotes", "true", "showListAndContractPrice", String.valueOf(org != null && org.contractPricing)),
                "showOxfordTermsInQuotes", r.user.showOxfordTermsInQuotes);
        if (org == null) {
            reply.put("errorCode", "403");
            reply.put("errorMessage", "Organisation " + r.s("orgId") + " is not available for this user");
        }
        return reply;
    }

    Object version(Req r) {
        Store.Settings s = st.settings;
        return J.o("mandatoryAndriodVersion", s.mandatoryAndroid, "preferredAndriodVersion", s.preferredAndroid,
                "mandatoryAndriodVersionUpdateMessage", s.mandatoryMessage,
                "preferredAndriodVersionUpdateMessage", s.preferredMessage);
    }

    private static boolean validEmail(String e) {
        return e != null && e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    Object registrationOtp(Req r) {
        String email = J.first(r.body, "email", "login");
        if (!validEmail(email)) return answer("400", "Please enter a valid email address");
        if (st.user(email) != null) return answer("409", "User already exists");
        st.mailOtp(email, "register");
        return answer("200", "An OTP has been sent to " + email);
    }

    Object register(Req r) {
        String email = J.first(r.body, "email", "login");
        String password = r.s("password");
        if (!validEmail(email)) return answer("400", "Please enter a valid email address");
        if (st.user(email) != null) return answer("409", "User already exists");
        if (J.blank(r.s("firstName")) || J.blank(r.s("lastName"))) return answer("400", "First and last name are required");
        String problem = Store.passwordProblem(password);
        if (problem != null) return answer("400", problem);
        String account = J.first(r.body, "accountNumber");
        Org org = null;
        if ("yes".equalsIgnoreCase(r.s("permanentAccount")) && !account.isEmpty()) {
            org = st.orgOfAccount(account);
            if (org == null) return answer("404", "Shipping account number " + account + " was not found");
        }
        String otpProblem = st.useOtp(email, "register", r.s("otp"));
        if (otpProblem != null) return answer("403", otpProblem);

        User u = new User();
        u.userId = "U" + (++st.nextUser);
        u.email = email;
        u.firstName = r.s("firstName").trim();
        u.lastName = r.s("lastName").trim();
        u.phone = J.first(r.body, "phoneNumber");
        st.setPassword(u, password);
        if (org == null) org = newOrganisation(r, u);
        u.orgIds.add(org.orgId);
        u.currentOrgId = org.orgId;
        st.users.put(J.lc(email), u);
        return answer("200", "Your account has been created");
    }

    /** A new organisation (company, or the person for "personal") with one ship-to at the given address. */
    private Org newOrganisation(Req r, User u) {
        Address a = new Address();
        String company = J.first(r.body, "companyName");
        a.name = company.isEmpty() || "personal".equalsIgnoreCase(r.s("permanentAccount"))
                ? u.firstName + " " + u.lastName : company;
        a.line1 = J.first(r.body, "address1", "address", "addressLine1");
        a.line2 = J.first(r.body, "address2", "addressLine2");
        a.city = J.first(r.body, "city");
        a.state = J.first(r.body, "state");
        a.postalCode = J.first(r.body, "zipcode", "zipCode", "postalCode");
        a.countryId = J.first(r.body, "country", "countryId").isEmpty() ? "IND" : J.first(r.body, "country", "countryId");
        Org o = new Org();
        o.orgId = "ORG-" + (++st.nextOrg);
        o.orgName = a.name;
        o.countryId = a.countryId;
        o.billTo = a;
        ShipTo t = new ShipTo();
        t.shipToAccountNum = String.valueOf(++st.nextAccount);
        t.soldToAccountNumber = String.valueOf(st.nextAccount + 100000);
        t.preferred = true;
        t.address = a;
        o.shipTos.add(t);
        st.orgs.put(o.orgId, o);
        return o;
    }

    Object userOtp(Req r) {
        String login = J.first(r.body, "login", "email");
        User u = st.user(login);
        if (u == null) return answer("404", "No such user");
        st.mailOtp(u.email, "reset");
        return answer("200", "An OTP has been sent to " + u.email);
    }

    Object resetPassword(Req r) {
        User u = st.user(J.first(r.body, "login", "email"));
        if (u == null) return answer("404", "No such user");
        String password = r.s("newPassword");
        String problem = Store.passwordProblem(password);
        if (problem != null) return answer("400", problem);
        String otpProblem = st.useOtp(u.email, "reset", r.s("otp"));
        if (otpProblem != null) return answer("403", otpProblem);
        st.setPassword(u, password);
        u.locked = false;
        u.failedLogins = 0;
        st.endSessionsOf(u);
        return answer("200", "Your password has been reset");
    }

    Object changePassword(Req r) {
        if (r.user == null) return answer("401", "Your session has expired. Please log in again.");
        String current = r.s("currentPassword");
        String password = r.s("password");
        if (!st.checkPassword(r.user, current)) return answer("403", "The current password is not correct");
        String problem = Store.passwordProblem(password);
        if (problem != null) return answer("400", problem);
        if (password.equals(current)) return answer("400", "The new password must differ from the current one");
        st.setPassword(r.user, password);
        return answer("200", "Your password has been changed");
    }
}
