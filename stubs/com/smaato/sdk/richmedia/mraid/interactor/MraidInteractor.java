// Stand-in for the Smaato SDK's MraidInteractor (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;

import java.util.List;

/**
 * Every static method here has an empty body, so none of them changes the interactor passed in or
 * calls any Callback method; only the abstract methods do anything, through whatever class
 * implements them.
 */
public interface MraidInteractor {
    interface Callback {
        void processHide();

        void processVisibilityParamsCheck();

        void processCollapse();

        void processLoadCompleted();

        void onAdViolation(String text1, String text2);

        void processRestoreOriginalOrientation();
    }

    static void r(MraidInteractor.Callback callback) {
    }

    static void f(MraidOrientationProperties mraidOrientationProperties, MraidInteractor.Callback callback) {
    }

    static void j(List list, MraidInteractor.Callback callback) {
    }

    static void F(MraidInteractor mraidInteractor, MraidInteractor.Callback callback) {
    }

    void handleExpand(String text);

    static void A(MraidInteractor mraidInteractor, MraidLocationProperties mraidLocationProperties) {
    }

    static void t(MraidInteractor mraidInteractor, Rect rect) {
    }

    static void n(MraidInteractor mraidInteractor, Boolean value) {
    }

    static void G(MraidInteractor mraidInteractor, Rect rect) {
    }

    void handleOrientationPropertiesChange(MraidOrientationProperties mraidOrientationProperties);

    static void y(MraidInteractor mraidInteractor, MraidAppOrientation mraidAppOrientation) {
    }

    static void v(MraidInteractor mraidInteractor, Rect rect) {
    }

    static void q(MraidInteractor mraidInteractor, MraidAudioVolumeLevel mraidAudioVolumeLevel) {
    }

    static void d(MraidInteractor mraidInteractor, MraidStateMachineFactory.State state) {
    }

    static void u(MraidInteractor mraidInteractor, MraidExposureProperties mraidExposureProperties) {
    }

    static void B(MraidInteractor mraidInteractor, Rect rect) {
    }

    static void s(MraidInteractor mraidInteractor, List list) {
    }

    static void C(Rect rect, MraidInteractor.Callback callback) {
    }

    static void m(Rect rect, MraidInteractor.Callback callback) {
    }

    static void z(MraidStateMachineFactory.State state, MraidInteractor.Callback callback) {
    }

    static void x(MraidInteractor mraidInteractor, MraidInteractor.Callback callback) {
    }

    static void b(Boolean value, MraidInteractor.Callback callback) {
    }

    static void w(MraidExposureProperties mraidExposureProperties, MraidInteractor.Callback callback) {
    }

    void handleUrlOpen(String text);

    static void l(MraidInteractor mraidInteractor, MraidStateMachineFactory.State state1, MraidStateMachineFactory.State state2, Metadata metadata) {
    }

    static void E(MraidAudioVolumeLevel mraidAudioVolumeLevel, MraidInteractor.Callback callback) {
    }

    static void i(Rect rect, MraidInteractor.Callback callback) {
    }

    static void o(MraidInteractor.Callback callback) {
    }

    static void k(MraidInteractor.Callback callback) {
    }

    static void H(MraidInteractor.Callback callback) {
    }
}
