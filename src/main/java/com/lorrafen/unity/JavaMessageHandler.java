/*
 * A callback that takes one message as its name and its data string.
 */
package com.lorrafen.unity;

/**
 * Receives the messages sent to Unity; Unity's C# side implements it and hands it to
 * UnityPlugin.UnityInit.
 */
public interface JavaMessageHandler {
    void onMessage(String name, String data);
}
