/*
 * Takes the Application Robolectric built from the manifest and checks that SySdk hears
 * attachBaseContext first, SuperApplication's onCreate runs before SySdk's, and configuration
 * changes are forwarded with the same objects.
 */
package com.dravirel.channel;

import static org.junit.Assert.assertEquals;

import android.content.res.Configuration;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QipabtApplicationTest {
    @Test
    public void forwardsAppHooksToSySdkAfterSuperApplication() {
        // The cast fails if the manifest names another application class.
        QipabtApplication app = (QipabtApplication) RuntimeEnvironment.getApplication();
        Configuration config = new Configuration();
        app.onConfigurationChanged(config);

        assertEquals(List.of(
                "SySdk: AppOnAttachBaseContext " + app + " " + app.getBaseContext(),
                "SuperApplication: onCreate",
                "SySdk: AppOnCreate " + app,
                "SySdk: AppOnConfigurationChanged " + app + " " + config),
                Host.log("SySdk", "SuperApplication"));
    }
}
