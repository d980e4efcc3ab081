/*
 * Covers mail and redemption as seen from JS. Mail must cross the bridge with quotes and
 * backslashes intact and survive a failed query, and each redemption must store its JSON answer
 * and notify JS.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.core.base.account.model.User;
import com.ss.union.game.sdk.mail.LGMailService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

public class MailAndRedemptionTest extends AppTest {

    /**
     * Asks for the mail and waits for the setMailJson script. The log is then cleared, so a later
     * call finds only its own script.
     */
    private JSONArray mailReachingJs() throws Exception {
        SdkController.getMailJson();
        waitFor(() -> js().stream().anyMatch(s -> s.startsWith(JS + "setMailJson(")));
        String script = js().stream().filter(s -> s.startsWith(JS + "setMailJson(")).findFirst().get();
        ShadowLog.clear();
        // Strips the prefix and the closing parenthesis, leaving the quoted string literal.
        // JSONTokener unquotes it, and the result is parsed as the array.
        String literal = script.substring((JS + "setMailJson(").length(), script.length() - 1);
        return new JSONArray((String) new JSONTokener(literal).nextValue());
    }

    @Test
    public void mailReachesJsIntactAndAFailedLookKeepsIt() throws Exception {
        LGMailService mail = LGAccountManager.getMailService();
        startApp(new User(true, true));
        // The quotes and backslash check that the JSON, quoted a second time as a JS literal,
        // arrives unchanged.
        mail.addMail("Welcome", "say \"hi\" \\ 100 coins");
        SdkController.lookMail();
        ShadowLooper.idleMainLooper();
        JSONArray mails = mailReachingJs();
        JSONObject last = mails.getJSONObject(mails.length() - 1);
        assertEquals("say \"hi\" \\ 100 coins", last.getString("content"));
        // After a failed query the previously kept mail must reach JS unchanged.
        mail.failNextQuery(500, "server busy");
        SdkController.lookMail();
        ShadowLooper.idleMainLooper();
        assertEquals(mails.toString(), mailReachingJs().toString());
    }

    @Test
    public void codeGrantsItsItemsOnceAndTellsJs() {
        // Registered before start-up so the code exists when it is redeemed.
        LGAccountManager.getRedemptionCodeService().addCode("GIFT1", Map.of("金币", 100));
        startApp(new User(true, true));
        assertNull(SdkController.getRedemptionJson());
        // The first use grants the items, reuse gives 1003, an empty code 1001 and an unknown one
        // 1002.
        for (String[] expected : new String[][]{
                {"GIFT1", "{\"code\":0,\"items\":{\"金币\":100}}"},
                {"GIFT1", "{\"code\":1003,\"msg\":\"code already used\"}"},
                {"", "{\"code\":1001,\"msg\":\"empty code\"}"},
                {"NOPE", "{\"code\":1002,\"msg\":\"unknown code\"}"}}) {
            SdkController.queryRedemptionCode(expected[0]);
            ShadowLooper.idleMainLooper();
            assertEquals(expected[1], SdkController.getRedemptionJson());
        }
        // Each of the four answers must send its own redemptionCodeReady().
        waitFor(() -> js().stream().filter((JS + "redemptionCodeReady()")::equals).count() == 4);
    }
}
