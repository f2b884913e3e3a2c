/*
 * Mapper that builds a component from a CreationContext by calling a static method on a registrar
 * chosen by kind: 0 calls TransportRegistrar, and any other value calls
 * FirebaseInstallationsRegistrar. The two shared constants cover both branches.
 */
package component.registrar;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import component.CreationContext;
import component.Mapper;

public final class RegistrarFunction implements Mapper {

    public static final RegistrarFunction TRANSPORT = new RegistrarFunction(0);
    public static final RegistrarFunction INSTALLATIONS = new RegistrarFunction(1);

    public final int kind;

    public RegistrarFunction(int value) {
        this.kind = value;
    }

    @Override
    public final Object apply(CreationContext ctx) {

        switch (kind) {
            case 0:
                return TransportRegistrar.a(ctx);
            default:
                return FirebaseInstallationsRegistrar.a(ctx);
        }
    }
}
