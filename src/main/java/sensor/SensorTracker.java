/*
 * Keeps one process-wide sensor listener that remembers the latest reading. onSensorChanged stores
 * each event's values and marks that a reading exists. stop removes the listener from the
 * SensorManager once a shared reference count reaches zero.
 */
package sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

final public class SensorTracker implements SensorEventListener {

    public SensorManager sensorManager = null;
    public int hasReading = 0;
    public float[] values = new float[3];
    public static SensorTracker instance;
    public int refCount;

    public List<String> names = new ArrayList<>();

    public SensorTracker(Context context) {

        // The application context is used for the service lookup. If it is null or the lookup
        // throws, sensorManager stays null and stop never touches it.
        context = context.getApplicationContext();
        if (context != null) {
            try {

                sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            } catch (Throwable err) {

            }
        }
    }

    public static SensorTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (SensorTracker.class) {
                if (instance == null) {
                    instance = new SensorTracker(context);
                }
            }
        }
        return instance;
    }


    @Override
    final public void onAccuracyChanged(Sensor sensor, int code) {
    }

    @Override
    final public void onSensorChanged(SensorEvent e) {
        this.values = e.values;
        hasReading = 1;
    }

    final public synchronized void stop() {
        try {
            // The count is decremented only when a manager exists. For example, with refCount 2
            // the first stop leaves 1, and the second reaches 0 and unregisters. Exceptions from
            // unregistering are swallowed.
            if (this.sensorManager != null && --this.refCount == 0) {
                this.sensorManager.unregisterListener(this);
            }
        } catch (Exception err) {
        }
    }
}
