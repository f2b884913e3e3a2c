package com.iab.omid.library.jungroup.walking;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the view tree walker (shrunk name): g the walker, h the main handler, i the handler of
 * the running walk and k its task.
 */
public final class b_2 {
    public static final b_2 g = new b_2();
    public static final Handler h = new Handler(Looper.getMainLooper());
    public static Handler i;
    public static final Runnable k = () -> { };
    public final List<Object> a = new ArrayList<>();
}
