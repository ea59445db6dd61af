package com.dorbenia.go;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Test stand-in for the app's tarikh_service, the service that the alarm receiver Rec starts, while com/dorbenia/go
 * is left out of the build. Delete it once the app's own tarikh_service compiles (PNAlarmManagerTest checks).
 */
public class tarikh_service extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
