/*
 * Requires startGame to reach JS exactly once and before the real-name state; the one-second sleep
 * lets a late duplicate call arrive before counting.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ss.union.game.sdk.core.base.account.model.User;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

public class AppStartTest extends AppTest {

    @Test
    public void verifiedAdultStartsTheGameOnceThenGetsTheRealNameState() throws Exception {
        startApp(new User(true, true));
        Thread.sleep(1000);
        List<String> js = js();
        assertEquals(1, Collections.frequency(js, JS + "startGame()"));
        assertTrue(js.indexOf(JS + "startGame()") < js.indexOf(JS + "setOhayooRealNameState(\"1\")"));
    }
}
