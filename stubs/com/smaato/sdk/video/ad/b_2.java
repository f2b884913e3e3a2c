// Stand-in for the Smaato SDK's b_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.model.VastScenario;

public class b_2 {
    public static void a(b_2 builder, SomaApiContext apiContext, AdPresenterBuilder.Listener listener, VastResult result) {
    }

    public void buildAdPresenter(Either result, Object listener, VastScenario scenario, Object request) {
    }

    public class b_3 {
        public final b_2 this$0 = b_2.this;
        public Object a;
        public Object c;
    }
}
