/*
 * Checks that the Application Robolectric builds from the manifest is the same instance that
 * MainApplication.curApplication holds.
 */
package com.cocos.game;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void manifestStartsMainApplication() {
        Object app = RuntimeEnvironment.getApplication();
        assertSame(app, MainApplication.curApplication);
    }
}
