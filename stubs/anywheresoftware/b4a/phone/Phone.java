// Stand-in for B4A's Phone library: device facts and settings, sensors (SensorManager), orientation and the screen
// wake lock.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
    public static int getSdkVersion() { return Build.VERSION.SDK_INT; }

    /** A secure setting by name (as B4A reads settings such as location_providers_allowed); "" when unset. */
    public String GetSettings(String setting) {
        String v = Settings.Secure.getString(BA.applicationContext.getContentResolver(), setting);
        if (v == null) v = Settings.System.getString(BA.applicationContext.getContentResolver(), setting);
        return v == null ? "" : v;
    }

    private static SensorManager sensorManager() {
        return (SensorManager) BA.applicationContext.getSystemService(Context.SENSOR_SERVICE);
    }

    /** One sensor: <eventname>_SensorChanged(values As Float()) on each reading. */
    public static class PhoneSensors {
        public static final int TYPE_ACCELEROMETER = Sensor.TYPE_ACCELEROMETER, TYPE_MAGNETIC_FIELD = Sensor.TYPE_MAGNETIC_FIELD,
                TYPE_ORIENTATION = 3, TYPE_GYROSCOPE = Sensor.TYPE_GYROSCOPE, TYPE_LIGHT = Sensor.TYPE_LIGHT,
                TYPE_PRESSURE = Sensor.TYPE_PRESSURE, TYPE_PROXIMITY = Sensor.TYPE_PROXIMITY,
                TYPE_TEMPERATURE = 7;
        private int type, delay = SensorManager.SENSOR_DELAY_NORMAL;
        private SensorEventListener listener;

        public void Initialize(int sensorType) {
            type = sensorType;
        }

        /** False when the device has no such sensor. */
        public boolean StartListening(final BA ba, String eventName) {
            StopListening(ba);
            Sensor s = sensorManager().getDefaultSensor(type);
            if (s == null) return false;
            final String event = eventName.toLowerCase(BA.cul) + "_sensorchanged";
            listener = new SensorEventListener() {
                public void onSensorChanged(SensorEvent e) {
                    ba.raiseEvent(PhoneSensors.this, event, (Object) e.values.clone());
                }

                public void onAccuracyChanged(Sensor sensor, int accuracy) { }
            };
            return sensorManager().registerListener(listener, s, delay);
        }

        public void StopListening(BA ba) {
            if (listener != null) sensorManager().unregisterListener(listener);
            listener = null;
        }
    }

    /** The device's orientation: <eventname>_OrientationChanged(azimuth, pitch, roll), in degrees. */
    public static class PhoneOrientation {
        private SensorEventListener listener;

        @SuppressWarnings("deprecation")
        public boolean StartListening(final BA ba, String eventName) {
            StopListening();
            Sensor s = sensorManager().getDefaultSensor(Sensor.TYPE_ORIENTATION);
            if (s == null) return false;
            final String event = eventName.toLowerCase(BA.cul) + "_orientationchanged";
            listener = new SensorEventListener() {
                public void onSensorChanged(SensorEvent e) {
                    ba.raiseEvent(PhoneOrientation.this, event, e.values[0], e.values[1], e.values[2]);
                }

                public void onAccuracyChanged(Sensor sensor, int accuracy) { }
            };
            return sensorManager().registerListener(listener, s, SensorManager.SENSOR_DELAY_UI);
        }

        public void StopListening() {
            if (listener != null) sensorManager().unregisterListener(listener);
            listener = null;
        }
    }

    /** Keeps the screen on (KeepAlive) or the CPU running (PartialLock) until released. */
    public static class PhoneWakeState {
        /**
         * partial is never set in this stub, which has no PartialLock, unlike B4A's
         * PhoneWakeState, which also offers PartialLock and ReleasePartialLock.
         */
        private static PowerManager.WakeLock keepAlive, partial;

        private static PowerManager power() {
            return (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
        }

        @SuppressWarnings("deprecation")
        public static void KeepAlive(BA ba, boolean brightScreen) {
            ReleaseKeepAlive();
            int flags = (brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK) | PowerManager.ACQUIRE_CAUSES_WAKEUP;
            keepAlive = power().newWakeLock(flags, "B4A:KeepAlive");
            keepAlive.acquire();
        }

        public static void ReleaseKeepAlive() {
            if (keepAlive != null && keepAlive.isHeld()) keepAlive.release();
            keepAlive = null;
        }
    }
}
