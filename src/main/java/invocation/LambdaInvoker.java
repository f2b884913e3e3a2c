package invocation;

import ym.l_2;

/**
 * Runs the block held by a Tasks.Task passed as the argument and returns its result.
 */
public class LambdaInvoker implements l_2 {
    @Override // ym.l_2
    public Object invoke(Object obj) {
        // Throws ClassCastException if obj is not a Tasks.Task.
        return ((Tasks.Task) obj).block.invoke();
    }
}
