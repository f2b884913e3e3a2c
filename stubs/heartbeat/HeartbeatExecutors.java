// Stand-in for the heartbeat executors of the Firebase SDK (not served): only the thread factory
// that the code reads.
package heartbeat;

import java.util.concurrent.ThreadFactory;

import unity.UnityThreadFactory;

public final class HeartbeatExecutors {
    public static final ThreadFactory THREAD_FACTORY = UnityThreadFactory.HEARTBEAT_FACTORY;
}
