/*
 * Holds one shared instance that switches a camera's torch on or off through
 * CameraManager.setTorchMode. init picks the camera and must run before turnOnFlash or
 * turnOffFlash. If init has not run or found no camera with a flash, both calls only log.
 */
package com.galbemex.noobcameraflash.managers;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.galbemex.noobcameraflash.Utilities.BS;

/**
 * Turns the camera flash on and off as a torch, through camera2's torch mode.
 */
public class NoobCameraManager {
    private static final NoobCameraManager instance = new NoobCameraManager();
    private CameraManager cameraManager;
    private String cameraId;

    public static NoobCameraManager getInstance() {
        return instance;
    }

    /**
     * Finds the first camera with a flash unit.
     */
    public void init(Context context) throws CameraAccessException, SecurityException {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Cleared first, so an init that finds no flash camera does not keep an id from an earlier
        // init.
        cameraId = null;
        for (String id : cameraManager.getCameraIdList()) {
            Boolean flash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            // FLASH_INFO_AVAILABLE can be null, and Boolean.TRUE.equals treats null as no flash
            // without unboxing it.
            if (Boolean.TRUE.equals(flash)) {
                cameraId = id;
                break;
            }
        }
        if (cameraId == null)
            BS.Log("NoobCameraManager: no camera with a flash");
    }

    public void turnOnFlash() throws CameraAccessException {
        setTorch(true);
    }

    public void turnOffFlash() throws CameraAccessException {
        setTorch(false);
    }

    private void setTorch(boolean on) throws CameraAccessException {
        // With no camera id the call logs and returns instead of calling setTorchMode.
        if (cameraId == null) {
            BS.Log("NoobCameraManager: no flash to turn " + (on ? "on" : "off"));
            return;
        }
        cameraManager.setTorchMode(cameraId, on);
        BS.Log("NoobCameraManager: flash " + (on ? "on" : "off"));
    }
}
