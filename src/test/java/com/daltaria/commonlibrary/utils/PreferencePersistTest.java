/*
 * Checks that UserPreference and PublicPreference values written by one instance are read back by
 * a new instance on the same app. UserPreference values are kept per uid given to setUserid. u1
 * sees what it stored, while u2 gets the defaults, "" for the school id and false for the password
 * flag. getClassShowName gives false for a class stored as false and true for a class with nothing
 * stored. PublicPreference is checked the same way, without a uid.
 */
package com.daltaria.commonlibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencePersistTest {

    @Test
    public void userValuesPersistPerUid() {
        Application app = RuntimeEnvironment.getApplication();
        // Each instance gets the app and uid through setUserid before any store or get.
        UserPreference first = new UserPreference();
        first.setUserid(app, "u1");
        first.storeCurrentSchoolId("sch1");
        first.storeCurrentStudentName("小明");
        first.storeIsHasPassword(true);
        first.storeClassShowName("g1", false);

        UserPreference again = new UserPreference();
        again.setUserid(app, "u1");
        assertEquals("sch1", again.getCurrentSchoolId());
        assertEquals("小明", again.getCurrentStudentName());
        assertTrue(again.getIsHasPassword());
        assertFalse(again.getClassShowName("g1"));
        // Nothing was stored for g2, so this reads the default, which is true.
        assertTrue(again.getClassShowName("g2"));

        UserPreference other = new UserPreference();
        other.setUserid(app, "u2");
        assertEquals("", other.getCurrentSchoolId());
        assertFalse(other.getIsHasPassword());
    }

    @Test
    public void publicValuesPersistAcrossInstances() {
        Application app = RuntimeEnvironment.getApplication();
        PublicPreference first = new PublicPreference(app);
        first.storeToken("t-1");
        first.storeUid("u1");
        first.storeAutoLogin(1);
        first.storeLoginType(2);
        first.storeThirdAccountType("weixin");

        PublicPreference again = new PublicPreference(app);
        assertEquals("t-1", again.getToken());
        assertEquals("u1", again.getUid());
        assertEquals(1, again.getAutoLogin());
        assertEquals(2, again.getLoginType());
        assertEquals("weixin", again.getThirdAccountUserType());
    }
}
