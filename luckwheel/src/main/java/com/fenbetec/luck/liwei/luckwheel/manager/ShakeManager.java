/*
 * Turns each accelerometer reading into a magnitude in units of g and calls the listener on every
 * reading above the threshold. A caller that wants one reaction per shake must ignore repeats
 * itself. The sensor is registered in the constructor, so stop is the only step that releases it.
 */
package com.fenbetec.luck.liwei.luckwheel.manager;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer from construction until stop and reports a shake when the
 * acceleration passes twice the earth's gravity.
 */
public class ShakeManager implements SensorEventListener {

    //摇一摇的加速度阈值（重力加速度的倍数）
    private static final float SHAKE_THRESHOLD_GRAVITY = 2f;

    private SensorManager mSensorManager;
    private ShakeListener mListener;

    public ShakeManager(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // A device without an accelerometer gets no registration, so the listener is then never
        // called.
        if (sensor != null) {
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void setShakeListener(ShakeListener listener) {
        mListener = listener;
    }

    public void stop() {
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Dividing by standard gravity turns m/s² into g. A phone at rest reads about (0, 0,
        // 9.81), which gives magnitude 1.0, under the 2.0 threshold. The tests' reading of
        // (3·9.81, 0, 9.81) gives sqrt(9 + 1) ≈ 3.16 and fires.
        float x = event.values[0] / SensorManager.GRAVITY_EARTH;
        float y = event.values[1] / SensorManager.GRAVITY_EARTH;
        float z = event.values[2] / SensorManager.GRAVITY_EARTH;
        // Readings that arrive before setShakeListener are dropped, not queued.
        if (mListener != null && Math.sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD_GRAVITY) {
            mListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public interface ShakeListener {
        void onShake();
    }
}
