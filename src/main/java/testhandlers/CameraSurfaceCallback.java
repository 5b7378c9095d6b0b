package testhandlers;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity;

import java.io.IOException;

/** Shows the opened camera's preview on the test screen's surface while it exists. */
public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
    public final BloodPressureTestNewCameraActivity activity;

    public CameraSurfaceCallback(BloodPressureTestNewCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The camera may have been opened (permission granted later) after the surface appeared.
        startPreview(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Camera camera = activity.camera;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    private void startPreview(SurfaceHolder holder) {
        Camera camera = activity.camera;
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
