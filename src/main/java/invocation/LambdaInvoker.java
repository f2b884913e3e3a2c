/*
 * Runs the block of the Tasks.Task it is given and returns that block's result.
 */
package invocation;

import kotlin.jvm.functions.Function1;

public class LambdaInvoker implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return ((Tasks.Task) obj).block.invoke();
    }
}
