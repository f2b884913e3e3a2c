/*
 * Completes a Maybe from a PixelCopy result. Success emits the bitmap the pixels were copied into,
 * and any other result code completes the Maybe empty, so a failed copy never becomes an error.
 */
package app.ads.render;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import io.reactivex.MaybeEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final MaybeEmitter emitter;
    public final Bitmap bitmap;

    public PixelCopyCallback(MaybeEmitter emitter, Bitmap bitmap) {
        this.emitter = emitter;
        this.bitmap = bitmap;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i2) {
        MaybeEmitter emitter = this.emitter;
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        // 0 is PixelCopy.SUCCESS
        if (i2 == 0) {
            // This is the destination bitmap that was given to the copy request.
            emitter.onSuccess(bitmap);
        } else {
            emitter.onComplete();
        }
    }
}
