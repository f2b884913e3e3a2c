// Stand-in for the Unity player (the engine is not here): the current activity, and messages to
// Unity's game objects printed instead of delivered.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("UnitySendMessage " + gameObject + "." + method + ": " + message);
    }
}
