package host;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Run listener of the test run (surefire): installs the host's stand-ins before the first test.
 */
public class InstallHost extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        AndroidKeyStoreStandIn.install();
    }
}
