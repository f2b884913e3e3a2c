/*
 * Thread factory whose kind sets the thread name. Kind 0, the DEFAULT_FACTORY used by
 * UnityExecutors, names threads Unity-Plugin-Thread, and any other kind names them
 * heartbeat-information-executor. New threads take their daemon status and priority from the
 * thread that creates them.
 */
package unity;

import heartbeat.HeartbeatExecutors;
import io.reactivex.Scheduler;

import java.util.concurrent.ThreadFactory;

public final class UnityThreadFactory implements ThreadFactory {
	
	public static final UnityThreadFactory DEFAULT_FACTORY = new UnityThreadFactory(0);
    public static final UnityThreadFactory HEARTBEAT_FACTORY = new UnityThreadFactory(1);
    public final int kind;

    public UnityThreadFactory(int kind) {
		this.kind = kind;
	}
	
    @Override
    public final Thread newThread(Runnable runnable) {
		switch (this.kind){
			case 0: {
				Scheduler scheduler = UnityExecutors.scheduler;
				return new Thread(runnable, "Unity-Plugin-Thread");
			}
			default: {
				ThreadFactory factory = HeartbeatExecutors.THREAD_FACTORY;
				return new Thread(runnable, "heartbeat-information-executor");
			}
		}
    }
}
