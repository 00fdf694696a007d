// Stand-in for App Inventor's AccelerometerSensor: only the members that the screens call.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/** Raises Shaking when the acceleration jumps between two readings, as a shaken phone's does. */
public class AccelerometerSensor extends AndroidNonvisibleComponent implements SensorEventListener {
    /** The summed change over the three axes, in m/s², beyond which a reading counts as a shake. */
    private static final float SHAKE_THRESHOLD = 15f;
    /** The least time between two Shaking events, in milliseconds: the jolts of one shake raise it once. */
    private static final long MINIMUM_INTERVAL = 400;
    private float[] last;
    private long lastShaking = -MINIMUM_INTERVAL;

    public AccelerometerSensor(ComponentContainer container) {
        super(container.$form());
    }

    /** Listens only while its screen is in front; a reading from before it left is no baseline. */
    @Override
    void inFront(boolean inFront) {
        SensorManager manager = (SensorManager) form.getSystemService(Context.SENSOR_SERVICE);
        if (inFront) {
            manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_GAME);
        } else {
            manager.unregisterListener(this);
            last = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float change = 0;
        for (int axis = 0; last != null && axis < 3; axis++) {
            change += Math.abs(event.values[axis] - last[axis]);
        }
        last = event.values.clone();
        long now = SystemClock.uptimeMillis();
        // Sensitivity and interval are fixed here and only Shaking is raised, unlike App
        // Inventor's AccelerometerSensor, which has Sensitivity and MinimumInterval properties and
        // also raises AccelerationChanged for readings.
        if (change > SHAKE_THRESHOLD && now - lastShaking >= MINIMUM_INTERVAL) {
            lastShaking = now;
            EventDispatcher.dispatchEvent(this, "Shaking");
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
