package com.tbruyelle.rxpermissions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxPermissionsTest {

    @Test
    public void answersFromThePermissionsHeld() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RxPermissions permissions = new RxPermissions(activity);

        assertTrue(permissions.request(Manifest.permission.CAMERA).blockingFirst());
        assertFalse(permissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_SMS).blockingFirst());

        List<Permission> each = permissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.READ_SMS)
                .toList().blockingGet();
        assertEquals(2, each.size());
        assertTrue(each.get(0).granted);
        assertFalse(each.get(1).granted);
        assertEquals(Manifest.permission.READ_SMS, each.get(1).name);
    }
}
