/*
 * Exposes a B4A flashlight through the NoobCameraManager singleton. Initialize it from the context
 * first, then switch the flash. Camera access failures reach the caller unchanged.
 */
package main;

import android.hardware.camera2.CameraAccessException;

import anywheresoftware.b4a.BA;

import com.galbemex.noobcameraflash.managers.NoobCameraManager;

@BA.Author("Sam Roe")
@BA.ShortName("FlashLight")
@BA.Version(1.00f)
public class MainFlashLight {

    public void initialize(BA ba) throws CameraAccessException, SecurityException {

        // Every method here goes to the same singleton, so this init call sets up the state that
        // the turn-on and turn-off calls use.
        NoobCameraManager.getInstance().init(ba.context);

    }

    public void turnOnFlash() throws CameraAccessException {

        NoobCameraManager.getInstance().turnOnFlash();

    }

    public void turnOffFlash() throws CameraAccessException {

        NoobCameraManager.getInstance().turnOffFlash();

    }
}
