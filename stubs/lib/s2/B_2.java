// Stand-in for kotlinx.coroutines.StandaloneCoroutine (obfuscated name): the Job a launch returns.
package s2;

import kotlinx.coroutines.Job;

public final class B_2 implements h0_2 {
    public final Job job;

    B_2(Job job) { this.job = job; }

    @Override public void b(java.util.concurrent.CancellationException cause) { job.cancel(cause); }
}
