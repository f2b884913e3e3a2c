/*
 * Builds app metadata around the Application instance resolved from the DI container, creating a
 * new AppMetaData object on each call.
 */
package app.sdk.factories;

import android.app.Application;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.AppMetaData;

public final class AppMetaDataFactory implements ClassFactory<AppMetaData> {
    public static final AppMetaDataFactory INSTANCE = new AppMetaDataFactory();

    @Override
    public AppMetaData get(DiConstructor constructor) {
        return new AppMetaData(constructor.get(Application.class));
    }
}
