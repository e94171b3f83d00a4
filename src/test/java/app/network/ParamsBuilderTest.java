/*
 * Checks what ParamsBuilder.getParams() returns, first for a guest and then after a password login
 * through the UI. Both expected maps start from fixed(), which holds merchantInfoId 1, merId 1 and
 * appDeviceType 2, and each test adds only the entries it expects beyond those.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import com.quaravex.plaxtvnew.app.util.CacheUtil;
import java.util.HashMap;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** The parameters every request carries, and which values are sent. */
@RunWith(RobolectricTestRunner.class)
public class ParamsBuilderTest {

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /**
     * A new mutable map on each call, so one test's additions never show up in another test's
     * expected map.
     */
    private static Map<String, Object> fixed() {
        Map<String, Object> m = new HashMap<>();
        m.put("merchantInfoId", 1);
        m.put("merId", 1);
        m.put("appDeviceType", 2);
        return m;
    }

    @Test
    public void guestSendsFixedParamsWithoutNullOrEmptyValues() {
        // addParam drops the null and "" values but keeps 0, so only null and empty values are
        // filtered. addParamAllowEmpty keeps "" but still drops null.
        Map<String, Object> params = new ParamsBuilder()
                .addParam("none", null).addParam("empty", "").addParam("name", "x").addParam("zero", 0)
                .addParamAllowEmpty("keptEmpty", "").addParamAllowEmpty("droppedNull", null)
                .getParams();

        Map<String, Object> expected = fixed();
        expected.put("name", "x");
        expected.put("zero", 0);
        expected.put("keptEmpty", "");
        // Copying into a HashMap makes the comparison HashMap's entry-by-entry equality, whatever
        // map type getParams returns.
        assertEquals(expected, new HashMap<>(params));
    }

    @Test
    public void loggedInUserAlsoSendsTokenAndUserId() {
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        new Host().launch(null).waitMs(600).click("to_account_login").click("cb_select1")
                .type("et_search", "13800000000").type("et_password", "123456").click("btn_login");

        Map<String, Object> expected = fixed();
        // The token is read back from CacheUtil, so the test holds whatever token the login stored
        // rather than a fixed value.
        expected.put("authToken", CacheUtil.INSTANCE.getToken());
        expected.put("userId", 1001L);
        // A fresh builder made after the login picks up the stored session, so the map gains
        // authToken and userId 1001.
        assertEquals(expected, new HashMap<>(new ParamsBuilder().getParams()));
    }
}
