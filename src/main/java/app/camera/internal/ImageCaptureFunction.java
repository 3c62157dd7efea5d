/*
 * Function whose apply returns null in every mode, so mapping a value through it replaces that
 * value with null.
 */
package app.camera.internal;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;

import java.util.List;

public final class ImageCaptureFunction implements Function {
    public final int mode;

    public ImageCaptureFunction(int i) {
        this.mode = i;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // The argument is only cast. Modes 0 and above 1 expect a List and mode 1 a Void, so any
        // other non-null argument throws ClassCastException.
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                return null;
            case 1:
                Void value = (Void) obj;
                return null;
            default:
                List list2 = (List) obj;
                ImageCapture.Defaults defaults = ImageCapture.H;
                return null;
        }
    }
}
