package app.ads.render;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import il.l_2;

import zm.Intrinsics;

/**
 * Delivers a PixelCopy result to an emitter: the bitmap on success, completion without a value
 * otherwise.
 */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final l_2 emitter;
    public final Bitmap bitmap;

    public PixelCopyCallback(l_2 l_2Var, Bitmap bitmap) {
        this.emitter = l_2Var;
        this.bitmap = bitmap;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i2) {
        l_2 emitter = this.emitter;
        Bitmap bitmap = this.bitmap;
        Intrinsics.e(emitter, "$emitter");
        // 0 is PixelCopy.SUCCESS
        if (i2 == 0) {
            ((ul.c_2.a_2) emitter).l(bitmap);
        } else {
            ((ul.c_2.a_2) emitter).k();
        }
    }
}
