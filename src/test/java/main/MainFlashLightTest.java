/*
 * Checks that MainFlashLight and Main switch on the torch of the camera that reports a flash.
 * Camera 0 is added without FLASH_INFO_AVAILABLE and camera 1 with it, so seeing torch mode turn
 * on for camera 1 shows the code passes over a first camera that has no flash.
 */
package main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import anywheresoftware.b4a.BA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class MainFlashLightTest {
    @Test
    public void torchOnAndOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        CameraCharacteristics withFlash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(withFlash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("1", withFlash);
        BA ba = new BA(app, null, null, "com.dorbenia.go", "x");

        MainFlashLight flashLight = new MainFlashLight();
        flashLight.initialize(ba);
        flashLight.turnOnFlash();
        assertTrue(shadowOf(cameras).getTorchMode("1"));
        flashLight.turnOffFlash();
        assertFalse(shadowOf(cameras).getTorchMode("1"));

        // Main is checked against the same camera list, and only turning on is asserted for it.
        Main main = new Main();
        main.initialize(ba);
        main.turnOnFlash();
        assertTrue(shadowOf(cameras).getTorchMode("1"));
    }
}
